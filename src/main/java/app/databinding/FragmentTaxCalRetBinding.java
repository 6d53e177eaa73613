/*
 * Locates the tax result screen's views and passes nine of them to TaxCalRetBinding: a container,
 * the detail list and seven TextViews. It binds no data, so its only work is one dirty bit, which
 * invalidateAll sets before scheduling a rebind and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuai.sheng.R;

/**
 * Layout fragment_tax_cal_ret.
 */
public class FragmentTaxCalRetBinding extends TaxCalRetBinding
{

    /**
     * The ids take slots 1 to 9 in the order listed, with the root at 0, so mapBindings needs ten
     * slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.tv_hand_salary, 1);
        viewIdMap.put(R.id.tv_pre_tax_income, 2);
        viewIdMap.put(R.id.tv_personal_she_bao, 3);
        viewIdMap.put(R.id.tv_personal_gjj, 4);
        viewIdMap.put(R.id.tv_personal_income_tax, 5);
        viewIdMap.put(R.id.tv_personal_jl_amount, 6);
        viewIdMap.put(R.id.tv_company_jl_amount, 7);
        viewIdMap.put(R.id.rv_detail, 8);
        viewIdMap.put(R.id.rlEv1Container, 9);
    }

    public long mDirtyFlags = -1L;

    public FragmentTaxCalRetBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private FragmentTaxCalRetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments are not in slot order: the TextViews go 7, 1, 4, 5, 6, 3, 2, so the first is
        // tv_company_jl_amount and the last is tv_pre_tax_income. All seven share a type, so a
        // misplaced slot compiles and runs but binds the wrong view.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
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
        // Accepts any variable id and ignores the value.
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
