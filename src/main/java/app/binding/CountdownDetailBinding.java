/*
 * Keeps final references to the six child views of the countdown layout. The public constructor
 * has ViewDataBinding.mapBindings walk the root's view tree once into a seven-slot array, and each
 * view whose id is in viewIdMap lands at that id's slot. The private constructor then copies slots
 * 1 to 6 into the fields and treats slot 0 as the root. No variables are bound, so the rebind
 * asked for at the end of construction reaches an empty executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of activity_countdown_detail, the running countdown: back, pause and reset (in
 * pauseLayout), play (gone at start) and the time text.
 */
public class CountdownDetailBinding extends ViewDataBinding
{

    public final ImageView backImage;
    public final ImageView pauseImage;
    public final ImageView resetImage;
    public final ImageView playImage;
    public final LinearLayout pauseLayout;
    public final TextView timeView;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivPause, 2);
        viewIdMap.put(R.id.ivReset, 3);
        viewIdMap.put(R.id.ivPlay, 4);
        viewIdMap.put(R.id.llPause, 5);
        viewIdMap.put(R.id.tvTime, 6);
    }

    public CountdownDetailBinding(DataBindingComponent bindingComponent, View root)
    {
        // Size 7 is the highest slot in viewIdMap, 6, plus one, so adding a view means raising
        // this number as well as adding a map entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private CountdownDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout gives that id a different view type,
        // so the field types and the layout must agree.
        backImage = (ImageView) bindings[1];
        pauseImage = (ImageView) bindings[2];
        resetImage = (ImageView) bindings[3];
        playImage = (ImageView) bindings[4];
        pauseLayout = (LinearLayout) bindings[5];
        timeView = (TextView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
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
