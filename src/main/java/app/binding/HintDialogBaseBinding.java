/*
 * Holds the hint text and the cancel and confirm images of the hint dialog layout as final fields.
 * mapBindings fills a four-slot array from viewIdMap, with the root at slot 0 and the three
 * children at slots 1 to 3. The private constructor casts slots 1 to 3 into the fields.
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
 * Binding of dialog_days_delete_style: a hint with cancel and confirm buttons.
 */
public class HintDialogBaseBinding extends ViewDataBinding
{

    public final TextView hintText;
    public final ImageView cancelImage;
    public final ImageView confirmImage;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.tvHint, 1);
        viewIdMap.put(R.id.ivCancel, 2);
        viewIdMap.put(R.id.ivConfirm, 3);
    }

    public HintDialogBaseBinding(DataBindingComponent bindingComponent, View root)
    {
        // Runs the single tree walk, where 4 is the slot count: the highest slot, 3, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private HintDialogBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 0 is the number of observable fields tracked, so onFieldChange below never has a
        // field to report.
        super(bindingComponent, root, 0);
        hintText = (TextView) bindings[1];
        cancelImage = (ImageView) bindings[2];
        confirmImage = (ImageView) bindings[3];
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
