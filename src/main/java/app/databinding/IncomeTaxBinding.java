/*
 * Binds the income tax result layout. Three text views and the container map to slots 1 to 4,
 * mapBindings collects them from the root view, and the constructor passes them to TaxBaseBinding
 * with the container first. There are no variables or observable fields, so the dirty flag only
 * records that a binding pass is due, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * 税前收入、个税与到手工资
 */
public class IncomeTaxBinding extends TaxBaseBinding
{

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        // Result text views take slots 1 to 3 and the container slot 4, so the public constructor
        // asks for 5 slots.
        viewIdMap.put(R.id.tv_hand_salary, 1);
        viewIdMap.put(R.id.tv_personal_income_tax, 2);
        viewIdMap.put(R.id.tv_pre_tax_income, 3);
        viewIdMap.put(R.id.rlEv1Container, 4);
    }

    public long mDirtyFlags = -1L;

    public IncomeTaxBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private IncomeTaxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The container in bindings[4] is passed first, followed by slots 1, 2 and 3 (hand salary,
        // personal income tax, pre-tax income) in that order.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout's tag is cleared first, then this binding is recorded on the root
        // and the first pass is scheduled.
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
        // Every variableId is reported as set; the value is discarded.
        boolean variableSet = true;
        return variableSet;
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
            // No view changes here; the text views are left for other code to fill.
            mDirtyFlags = 0;
        }
    }
}
