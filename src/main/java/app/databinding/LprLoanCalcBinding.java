/*
 * Builds an InputFormBaseBinding for a loan form with amount and year inputs, an interest-method
 * TextSwitch, a basis TextSwitch, two LinearLayout groups, iuvLpr, basis, commercial rate and
 * discount inputs, and a calculate button. The constructor maps the eleven ids into slots, passes
 * them to the parent in a fixed positional order, clears the root's tag and marks the binding
 * dirty. Nothing is bound from variables, so executeBindings only clears dirtyFlags.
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

public class LprLoanCalcBinding extends InputFormBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Replaced by 1 in the constructor via invalidateAll.
     */
    public long dirtyFlags = -1;

    public LprLoanCalcBinding(DataBindingComponent component, View root) {
        // The count of 12 is btn_cal's slot, 11, plus one; slot 0 holds the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIdMap));
    }

    private LprLoanCalcBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order is set by the parent constructor, not by slots: the button (slot 11)
        // comes first, then iuv_amount (1), then iuv_basis (7). Any reordering of the parent's
        // parameters must be mirrored here.
        super(component, root, 0, (Button) bindings[11], (InputUnitView) bindings[1], (InputUnitView) bindings[7],
                (InputUnitView) bindings[9], (InputUnitView) bindings[10], (InputUnitView) bindings[5],
                (InputUnitView) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[4],
                (TextSwitch) bindings[6], (TextSwitch) bindings[3]);
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag registers this binding.
        mboundView0.setTag(null);

        setRootTag(root);

        // Leaves the binding pending, so the first frame runs executeBindings.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.iuv_amount, 1);
        viewIdMap.put(R.id.iuv_year, 2);
        viewIdMap.put(R.id.ts_interest_method, 3);
        viewIdMap.put(R.id.ll_lpr_basis, 4);
        viewIdMap.put(R.id.iuv_lpr, 5);
        viewIdMap.put(R.id.ts_basis, 6);
        viewIdMap.put(R.id.iuv_basis, 7);
        viewIdMap.put(R.id.ll_base_interest_rate, 8);
        viewIdMap.put(R.id.iuv_commercial_interest_rate, 9);
        viewIdMap.put(R.id.iuv_loan_interest_discount, 10);
        viewIdMap.put(R.id.btn_cal, 11);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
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
        // Always false: no observable fields exist to trigger rebinds.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the pending state only; views keep whatever values other code sets.
            this.dirtyFlags = 0;
        }
    }
}
