/*
 * Supplies a form with only amount, rate and year fields to BaseMortFragment; every other getter
 * returns null. calculate therefore checks and reads just fundAmount, fundRate and year. The
 * rate-method block is skipped entirely, so baseRate and loanMethod stay at LoanParams defaults. A
 * click on the binding's input view reaches calculate through CalculateClickListener and
 * performCalculateClick.
 */
package com.valtaza.calculator.mortgage;

import action.CalculateClickListener;

import android.view.View;

import com.wuai.sheng.R;

import app.databinding.CalcInputBinding;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.TextSwitch;

public class FundFragment extends BaseMortFragment<CalcInputBinding> {

    private void onCalculateClick(View view) {
        calculate();
    }

    // Entry point called by the click listener set in initData.
    public static void performCalculateClick(FundFragment fragment, View view) {
        fragment.onCalculateClick(view);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mort_fund;
    }

    @Override
    public InputUnitView getFundAmountView() {
        return mDataBinding.iuvAmount;
    }

    @Override
    public InputUnitView getFundInterestView() {
        return mDataBinding.iuvLoanInterestRate;
    }

    @Override
    public InputUnitView getCommercialAmountView() {
        return null;
    }

    @Override
    public TextSwitch getInterestMethodView() {
        // A null rate-method switch also means initView attaches no InterestMethodListener, so the
        // container getters below are never used.
        return null;
    }

    @Override
    public TextSwitch getLoanMethodView() {
        return null;
    }

    @Override
    public InputUnitView getLprView() {
        return null;
    }

    @Override
    public TextSwitch getBasisAddSubView() {
        return null;
    }

    /**
     * Basis and year share InputValueListener in the base class; only the year listener is
     * attached for this form.
     */
    @Override
    public InputUnitView getBasisInputView() {
        return null;
    }

    @Override
    public InputUnitView getCommercialInterestView() {
        return null;
    }

    @Override
    public InputUnitView getInterestDiscountView() {
        return null;
    }

    @Override
    public InputUnitView getYearView() {
        return mDataBinding.iuvYear;
    }

    @Override
    public View getLprBasisContainer() {
        return null;
    }

    @Override
    public View getBaseInterestContainer() {
        return null;
    }

    /**
     * Clicks reach calculate() through CalculateClickListener.
     */
    @Override
    public void initData() {
        mDataBinding.input.setOnClickListener(new CalculateClickListener(this));
    }
}
