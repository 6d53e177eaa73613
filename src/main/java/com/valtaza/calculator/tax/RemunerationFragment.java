/*
 * Sets up the shared other-income calculator for labour remuneration, supplying the pre-tax income
 * title and hint and choosing the REMUNERATION formula in BaseTaxOtherFragment.
 */
package com.valtaza.calculator.tax;

import com.wuai.sheng.R;

import income.IncomeType;

public class RemunerationFragment extends BaseTaxOtherFragment {

    @Override
    public String getIncomeTitle() {
        return getString(R.string.pre_tax_income_yuan);
    }

    @Override
    public IncomeType getIncomeType() {
        return IncomeType.REMUNERATION;
    }

    @Override
    public String getEditTextHint() {
        return getString(R.string.input_pre_tax_income);
    }
}
