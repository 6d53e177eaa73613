/*
 * Binds the picture-filter screen's four views to the single-letter fields a to d, found once from
 * the inflated root. mapBindings fills a five-slot array with the root LinearLayout at slot 0 and
 * each mapped id at its slot. The private constructor casts slots 1 to 4 into the fields in the
 * same order as viewIdMap. No data binding runs, so the rebind methods report nothing pending.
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
 * Binding of activity_pic_filter: a back, b the picture, c save, d the filter list.
 */
public class ActivityPicFilterBinding extends ViewDataBinding
{

    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final RecyclerView d;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        // These values decide which field gets which view: ivPic maps to 2, so bindings[2] becomes
        // b.
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivPic, 2);
        viewIdMap.put(R.id.ivSave, 3);
        viewIdMap.put(R.id.rvFilter, 4);
    }

    public ActivityPicFilterBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivityPicFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        a = (ImageView) bindings[1];
        b = (ImageView) bindings[2];
        c = (ImageView) bindings[3];
        d = (RecyclerView) bindings[4];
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
