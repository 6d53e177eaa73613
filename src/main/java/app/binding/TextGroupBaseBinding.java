/*
 * Holds the five text views of one history row as final fields. mapBindings walks the row's root
 * into a six-slot array, where viewIdMap puts tvText1 to tvText5 at slots 1 to 5. The private
 * constructor reads them back so that tvTextN becomes the Nth field; for example, tvText3 becomes
 * tertiaryText. No text is set in this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of item_rv_record_style: one history row (location, max, min, average, date).
 */
public class TextGroupBaseBinding extends ViewDataBinding
{

    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    public final TextView quinaryText;

    /**
     * Slot N holds tvTextN, so the map's order and the field order must change together.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.tvText1, 1);
        viewIdMap.put(R.id.tvText2, 2);
        viewIdMap.put(R.id.tvText3, 3);
        viewIdMap.put(R.id.tvText4, 4);
        viewIdMap.put(R.id.tvText5, 5);
    }

    public TextGroupBaseBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private TextGroupBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        primaryText = (TextView) bindings[1];
        secondaryText = (TextView) bindings[2];
        tertiaryText = (TextView) bindings[3];
        quaternaryText = (TextView) bindings[4];
        quinaryText = (TextView) bindings[5];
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
        // Always false, as no bound value exists that could be waiting for an update.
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
