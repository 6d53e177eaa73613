/*
 * Fills FullLoanCalcBinding from a layout holding the fund and commercial loan inputs, the two
 * TextSwitch toggles, their LinearLayout groups and a calculate button. The constructor maps the
 * thirteen ids into slots, reorders them into the parent's parameter order, clears the root's
 * layout tag and marks the binding dirty. Since nothing is observed or bound, executeBindings only
 * resets dirtyFlags, and the views are driven elsewhere through the inherited fields.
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
import stark.common.basic.view.TextSwitch;

public class FundCommercialLoanBinding extends FullLoanCalcBinding {

    /**
     * Thirteen ids take slots 1 to 13 in layout order; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();


    /**
     * Overwritten with 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public FundCommercialLoanBinding(DataBindingComponent component, View root) {
        // The count of 14 is the highest slot, 13, plus one; adding an id to viewIdMap means
        // raising this count.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, viewIdMap));
    }

    private FundCommercialLoanBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical parameters: bindings[8] (iuv_basis) is
        // the second argument, right after the button, and bindings[1] (iuv_fund_amount) is the
        // fifth.
        super(component, root, 0, (Button) bindings[13], (InputUnitView) bindings[8], (InputUnitView) bindings[3],
                (InputUnitView) bindings[10], (InputUnitView) bindings[1], (InputUnitView) bindings[2],
                (InputUnitView) bindings[11], (InputUnitView) bindings[6], (InputUnitView) bindings[12],
                (LinearLayout) bindings[9], (LinearLayout) bindings[5], (TextSwitch) bindings[7],
                (TextSwitch) bindings[4]);
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag before setRootTag ties the root to this binding.
        mboundView0.setTag(null);

        setRootTag(root);

        // Marks the binding dirty and schedules a rebind, which reaches executeBindings.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.iuv_fund_amount, 1);
        viewIdMap.put(R.id.iuv_fund_interest_rate, 2);
        viewIdMap.put(R.id.iuv_commercial_amount, 3);
        viewIdMap.put(R.id.ts_interest_method, 4);
        viewIdMap.put(R.id.ll_lpr_basis, 5);
        viewIdMap.put(R.id.iuv_lpr, 6);
        viewIdMap.put(R.id.ts_basis, 7);
        viewIdMap.put(R.id.iuv_basis, 8);
        viewIdMap.put(R.id.ll_base_interest_rate, 9);
        viewIdMap.put(R.id.iuv_commercial_interest_rate, 10);
        viewIdMap.put(R.id.iuv_loan_interest_discount, 11);
        viewIdMap.put(R.id.iuv_year, 12);
        viewIdMap.put(R.id.btn_cal, 13);
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings clears the flag.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Returns false because no observable fields are registered; the parent was given a local
        // field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
