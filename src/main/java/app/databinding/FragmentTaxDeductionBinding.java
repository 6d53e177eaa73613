/*
 * Finds the deduction screen's list and container and passes them to DeductionBinding. With
 * nothing to bind, its state is one dirty bit, which invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuai.sheng.R;

/**
 * Layout fragment_tax_deduction.
 */
public class FragmentTaxDeductionBinding extends DeductionBinding
{

    /**
     * The list is in slot 1, the container in slot 2 and the root in slot 0, three slots in all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.rlEv1Container, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentTaxDeductionBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FragmentTaxDeductionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Container first, then list, matching DeductionBinding's parameters rather than slot
        // order.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be fetched back from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it now; the flag set above is what makes
        // hasPendingBindings report work.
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
            mDirtyFlags = 0;
        }
    }
}
