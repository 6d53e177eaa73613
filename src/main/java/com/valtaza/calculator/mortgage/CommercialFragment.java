/*
 * Supplies a commercial-loan form to BaseMortFragment by mapping InputFormBaseBinding fields onto
 * its getters. The fund getters and the loan-method getter return null, so calculate validates
 * only the commercial amount, the chosen rate method and year. initData attaches
 * CalculateClickListener to the submit button, and performCalculateClick is the static path back
 * into calculate.
 */
package com.valtaza.calculator.mortgage;

import action.CalculateClickListener;

import android.view.View;

import com.wuai.sheng.R;

import app.databinding.InputFormBaseBinding;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.TextSwitch;

public class CommercialFragment extends BaseMortFragment<InputFormBaseBinding> {

    private void onCalculateClick(View view) {
        calculate();
    }

    // Entry point called by the click listener set in initData.
    public static void performCalculateClick(CommercialFragment fragment, View view) {
        fragment.onCalculateClick(view);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mort_commercial;
    }

    @Override
    public InputUnitView getFundAmountView() {
        // Null here makes calculate skip the fund checks, leaving fundAmount and fundRate at
        // LoanParams defaults.
        return null;
    }

    @Override
    public InputUnitView getFundInterestView() {
        return null;
    }

    @Override
    public InputUnitView getCommercialAmountView() {
        return mDataBinding.inputOne;
    }

    @Override
    public TextSwitch getInterestMethodView() {
        return mDataBinding.switchSecond;
    }

    @Override
    public TextSwitch getLoanMethodView() {
        // With no loan-method switch, param.loanMethod keeps its LoanParams default.
        return null;
    }

    @Override
    public InputUnitView getLprView() {
        return mDataBinding.inputFive;
    }

    @Override
    public TextSwitch getBasisAddSubView() {
        return mDataBinding.switchFirst;
    }

    @Override
    public InputUnitView getBasisInputView() {
        return mDataBinding.inputTwo;
    }

    @Override
    public InputUnitView getCommercialInterestView() {
        return mDataBinding.inputThree;
    }

    @Override
    public InputUnitView getInterestDiscountView() {
        return mDataBinding.inputFour;
    }

    @Override
    public InputUnitView getYearView() {
        return mDataBinding.inputSix;
    }

    @Override
    public View getLprBasisContainer() {
        // groupSecond is the container shown at rate-method index 0, which holds the LPR and basis
        // inputs; groupFirst is shown otherwise.
        return mDataBinding.groupSecond;
    }

    @Override
    public View getBaseInterestContainer() {
        return mDataBinding.groupFirst;
    }

    @Override
    public void initData() {
        mDataBinding.submitButton.setOnClickListener(new CalculateClickListener(this));
    }
}
