/*
 * Finds the title, amount input and calculate text of this form and gives them to TaxOtherBinding.
 * It keeps one dirty bit and binds nothing when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Layout fragment_tax_other.
 */
public class FragmentTaxOtherBinding extends TaxOtherBinding
{

    /**
     * The title is in slot 1, the amount in slot 2 and calculate in slot 3, with the root in slot
     * 0, so four slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.et_amount, 2);
        viewIdMap.put(R.id.tv_calculate, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentTaxOtherBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentTaxOtherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Passed as amount (slot 2), calculate (slot 3) and title (slot 1); the two TextViews
        // could be swapped without any error.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value means pending, and 1 is the only bit set.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Zero here ends the pending state that the constructor and invalidateAll started.
            mDirtyFlags = 0;
        }
    }
}
