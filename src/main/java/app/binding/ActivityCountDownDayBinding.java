/*
 * Holds direct references to the five views of the countdown-days list screen, found once when the
 * binding is built from an inflated root view. The public constructor has mapBindings walk the
 * tree and drop each view whose id is in viewIdMap into that array slot, with slot 0 for the root
 * LinearLayout. The private constructor then casts each slot into a field. No variables or
 * observable fields are bound, so the rebind that invalidateAll schedules has nothing to do.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuai.sheng.R;

/**
 * Binding of activity_count_down_day: the countdown-days list: back, the two add buttons, the list and the empty view.
 */
public class ActivityCountDownDayBinding extends ViewDataBinding
{

    public final ImageView backImage;
    public final ImageView rightAddImage;
    public final ImageView addImage;
    public final RecyclerView daysRecycler;
    public final LinearLayout emptyLayout;

    /**
     * Maps each layout id to its slot in the bindings array; every value must stay below the size
     * passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivRAdd, 2);
        viewIdMap.put(R.id.ivAdd, 3);
        viewIdMap.put(R.id.rvDays, 4);
        viewIdMap.put(R.id.llEmpty, 5);
    }

    public ActivityCountDownDayBinding(DataBindingComponent bindingComponent, View root)
    {
        // Size 6 is the root slot plus the five ids mapped to 1 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ActivityCountDownDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        backImage = (ImageView) bindings[1];
        rightAddImage = (ImageView) bindings[2];
        addImage = (ImageView) bindings[3];
        daysRecycler = (RecyclerView) bindings[4];
        emptyLayout = (LinearLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
    }
}
