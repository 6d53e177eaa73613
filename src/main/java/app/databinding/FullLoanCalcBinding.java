/*
 * Exposes the views of a loan form as public final fields: a calculate button, eight InputUnitView
 * inputs (fund and commercial amounts and rates, iuvLpr, basis, discount and year), two
 * LinearLayout groups and two TextSwitch toggles. Subclasses find the views in their layouts and
 * pass them in. This class stores them once, at construction, and adds no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.TextSwitch;

public abstract class FullLoanCalcBinding extends ViewDataBinding {

    // views
    public final Button input;
    public final InputUnitView iuvBasis;
    public final InputUnitView iuvCommercialAmount;
    public final InputUnitView iuvCommercialInterestRate;
    public final InputUnitView iuvFundAmount;
    public final InputUnitView iuvFundInterestRate;
    public final InputUnitView iuvLoanInterestDiscount;
    public final InputUnitView iuvLpr;
    public final InputUnitView iuvYear;
    public final LinearLayout llBaseInterestRate;
    public final LinearLayout llLprBasis;
    public final TextSwitch tsBasis;
    public final TextSwitch tsInterestMethod;

    /**
     * Parameters follow alphabetical field order, not layout order, so callers must match
     * positions exactly. The compiler catches swaps only across view types; two InputUnitView
     * arguments can be exchanged silently.
     */
    public FullLoanCalcBinding(Object bindingComponent, View root, int localFieldCount
            , Button input, InputUnitView iuvBasis, InputUnitView iuvCommercialAmount, InputUnitView iuvCommercialInterestRate, InputUnitView iuvFundAmount
            , InputUnitView iuvFundInterestRate, InputUnitView iuvLoanInterestDiscount, InputUnitView iuvLpr, InputUnitView iuvYear
            , LinearLayout llBaseInterestRate, LinearLayout llLprBasis, TextSwitch tsBasis, TextSwitch tsInterestMethod
    ) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.iuvBasis = iuvBasis;
        this.iuvCommercialAmount = iuvCommercialAmount;
        this.iuvCommercialInterestRate = iuvCommercialInterestRate;
        this.iuvFundAmount = iuvFundAmount;
        this.iuvFundInterestRate = iuvFundInterestRate;
        this.iuvLoanInterestDiscount = iuvLoanInterestDiscount;
        this.iuvLpr = iuvLpr;
        this.iuvYear = iuvYear;
        this.llBaseInterestRate = llBaseInterestRate;
        this.llLprBasis = llLprBasis;
        this.tsBasis = tsBasis;
        this.tsInterestMethod = tsInterestMethod;
    }

}
