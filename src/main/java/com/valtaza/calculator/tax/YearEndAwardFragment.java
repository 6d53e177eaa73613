/*
 * Configures BaseTaxOtherFragment for year-end awards by returning a localized title, an input
 * hint and the YEAR_END_AWARD income type.
 */
package com.valtaza.calculator.tax;

import com.wuai.sheng.R;

import income.IncomeType;

public class YearEndAwardFragment extends BaseTaxOtherFragment {

    @Override
    public String getIncomeTitle() {
        return getString(R.string.year_end_awards_yuan);
    }

    @Override
    public String getEditTextHint() {
        return getString(R.string.input_year_end_awards);
    }

    @Override
    public IncomeType getIncomeType() {
        return IncomeType.YEAR_END_AWARD;
    }
}
