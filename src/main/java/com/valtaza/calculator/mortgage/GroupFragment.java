/*
 * Supplies the combined loan form to BaseMortFragment, returning a FullLoanCalcBinding view for
 * every getter except the loan-method switch. calculate thus checks fund amount, fund rate,
 * commercial amount, the selected rate branch and year in that order, and loanMethod stays at its
 * LoanParams default. A click on the binding's input view reaches calculate through
 * CalculateClickListener and performCalculateClick.
 */
package com.valtaza.calculator.mortgage;

import action.CalculateClickListener;

import android.view.View;

import com.wuai.sheng.R;

import app.databinding.FullLoanCalcBinding;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.TextSwitch;

public class GroupFragment extends BaseMortFragment<FullLoanCalcBinding> {

    private void onCalculateClick(View view) {
        calculate();
    }

    // Entry point called by the click listener set in initData.
    public static void performCalculateClick(GroupFragment fragment, View view) {
        fragment.onCalculateClick(view);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mort_group;
    }

    @Override
    public InputUnitView getFundAmountView() {
        return mDataBinding.iuvFundAmount;
    }

    @Override
    public InputUnitView getFundInterestView() {
        return mDataBinding.iuvFundInterestRate;
    }

    @Override
    public InputUnitView getCommercialAmountView() {
        return mDataBinding.iuvCommercialAmount;
    }

    @Override
    public TextSwitch getInterestMethodView() {
        // Index 0 of tsInterestMethod shows llLprBasis and hides llBaseInterestRate; other indices
        // swap them.
        return mDataBinding.tsInterestMethod;
    }

    @Override
    public TextSwitch getLoanMethodView() {
        return null;
    }

    @Override
    public InputUnitView getLprView() {
        return mDataBinding.iuvLpr;
    }

    @Override
    public TextSwitch getBasisAddSubView() {
        // Position 1 of tsBasis subtracts the basis from the LPR; any other position adds it.
        return mDataBinding.tsBasis;
    }

    @Override
    public InputUnitView getBasisInputView() {
        return mDataBinding.iuvBasis;
    }

    @Override
    public InputUnitView getCommercialInterestView() {
        return mDataBinding.iuvCommercialInterestRate;
    }

    @Override
    public InputUnitView getInterestDiscountView() {
        return mDataBinding.iuvLoanInterestDiscount;
    }

    @Override
    public InputUnitView getYearView() {
        // The year field is capped at 30 by the base class's year handling.
        return mDataBinding.iuvYear;
    }

    @Override
    public View getLprBasisContainer() {
        return mDataBinding.llLprBasis;
    }

    @Override
    public View getBaseInterestContainer() {
        return mDataBinding.llBaseInterestRate;
    }

    @Override
    public void initData() {
        mDataBinding.input.setOnClickListener(new CalculateClickListener(this));
    }
}
