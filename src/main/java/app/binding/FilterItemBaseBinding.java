/*
 * Keeps final references to the name text, thumbnail and selection mark of one filter list entry.
 * mapBindings walks the entry's root into a four-slot array, putting tvName, ivIcon and ivSelector
 * at slots 1, 2 and 3. The private constructor reads them back in that order. The class sets no
 * text, image or visibility itself.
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
 * Binding of item_filter, one entry of the filter list: its name, thumbnail and the mark shown when
 * it is chosen.
 */
public class FilterItemBaseBinding extends ViewDataBinding
{

    public final TextView nameText;
    public final ImageView iconImage;
    public final ImageView selectorImage;

    /**
     * Shared by every instance: keys are view ids and values are slots in the array that
     * mapBindings returns.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.tvName, 1);
        viewIdMap.put(R.id.ivIcon, 2);
        viewIdMap.put(R.id.ivSelector, 3);
    }

    public FilterItemBaseBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FilterItemBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        nameText = (TextView) bindings[1];
        iconImage = (ImageView) bindings[2];
        selectorImage = (ImageView) bindings[3];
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
        // Always false, since no bound value can change, so callers asking whether an update is
        // pending are told none is.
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
