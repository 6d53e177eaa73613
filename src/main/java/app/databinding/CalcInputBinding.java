/*
 * Holds typed references to a calculate button and three InputUnitView inputs for amount, loan
 * interest rate and year, so screens can read them without lookups. Subclasses find the views and
 * pass them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.InputUnitView;

public abstract class CalcInputBinding extends ViewDataBinding {

    // views
    public final Button input;
    public final InputUnitView iuvAmount;
    public final InputUnitView iuvLoanInterestRate;
    public final InputUnitView iuvYear;

    /**
     * Stores each argument exactly as given; localFieldCount goes straight to ViewDataBinding.
     */
    public CalcInputBinding(Object bindingComponent, View root, int localFieldCount
            , Button input, InputUnitView iuvAmount, InputUnitView iuvLoanInterestRate
            , InputUnitView iuvYear
    ) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.iuvAmount = iuvAmount;
        this.iuvLoanInterestRate = iuvLoanInterestRate;
        this.iuvYear = iuvYear;
    }

}
