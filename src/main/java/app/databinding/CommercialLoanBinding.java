/*
 * Concrete CalcInputBinding for a layout with amount, year and interest-rate inputs plus a
 * calculate button. The views are found once by id into an array whose slots come from viewIdMap,
 * then passed to the parent in its parameter order. There are no variables or observable fields,
 * so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

import stark.common.basic.view.InputUnitView;

public class CommercialLoanBinding extends CalcInputBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public CommercialLoanBinding(DataBindingComponent component, View root) {
        // Five slots: the root sits at 0 and btn_cal at the highest slot, 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private CommercialLoanBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order differs from slot order: iuv_loan_interest_rate in slot 3 is the third
        // argument, and iuv_year in slot 2 is the fourth.
        super(component, root, 0, (Button) bindings[4], (InputUnitView) bindings[1], (InputUnitView) bindings[3],
                (InputUnitView) bindings[2]);
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that the layout set on the root; setRootTag then ties the root
        // view to this binding.
        mboundView0.setTag(null);

        setRootTag(root);

        // Sets dirtyFlags to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.iuv_amount, 1);
        viewIdMap.put(R.id.iuv_year, 2);
        viewIdMap.put(R.id.iuv_loan_interest_rate, 3);
        viewIdMap.put(R.id.btn_cal, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
