/*
 * Locates the salary tax form's views and keeps them as its own final fields, since it extends
 * ViewDataBinding directly. mapBindings fills a ten-slot array, and the private constructor casts
 * each slot to its field. It then clears the root tag, records this binding on the root and
 * schedules a rebind. Binding itself does nothing beyond clearing the dirty bit that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Layout fragment_tax_cal: salary, city, bases and deductions of the salary tax form.
 */
public class FragmentTaxCalBinding extends ViewDataBinding
{

    /**
     * Nine ids map to slots 1 to 9 and slot 0 is the root, which is where the count of 10 comes
     * from; adding a view needs a new slot here and a larger count.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.et_salary, 1);
        viewIdMap.put(R.id.ll_city, 2);
        viewIdMap.put(R.id.tv_city, 3);
        viewIdMap.put(R.id.et_she_bao_base, 4);
        viewIdMap.put(R.id.et_gjj_base, 5);
        viewIdMap.put(R.id.ll_deduction, 6);
        viewIdMap.put(R.id.tv_deduction, 7);
        viewIdMap.put(R.id.tv_calculate, 8);
        viewIdMap.put(R.id.rlEv1Container, 9);
    }

    public final RelativeLayout container;

    public final EditText etGjjBase;

    public final EditText etSalary;

    public final EditText etSheBaoBase;

    public final LinearLayout llCity;

    public final LinearLayout llDeduction;

    public final TextView tvCalculate;

    public final TextView tvCity;

    public final TextView tvDeduction;

    /**
     * Starts as all ones, and the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentTaxCalBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private FragmentTaxCalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        // Each cast must match the view in its slot; for example, slot 9 (rlEv1Container) must be
        // a RelativeLayout or construction throws ClassCastException.
        container = (RelativeLayout) bindings[9];
        etGjjBase = (EditText) bindings[5];
        etSalary = (EditText) bindings[1];
        etSheBaoBase = (EditText) bindings[4];
        llCity = (LinearLayout) bindings[2];
        llDeduction = (LinearLayout) bindings[6];
        tvCalculate = (TextView) bindings[8];
        tvCity = (TextView) bindings[3];
        tvDeduction = (TextView) bindings[7];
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
        // Takes any variable id as set while keeping nothing.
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
