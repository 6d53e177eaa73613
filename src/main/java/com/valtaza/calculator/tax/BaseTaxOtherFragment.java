/*
 * Takes one pre-tax amount for a non-salary income type and turns it into a tax result screen.
 * Subclasses supply the title, the input hint and the income type, and initView shows the first
 * two and wires the button to calculate. calculate checks the text, picks a formula by
 * getIncomeType, and fills a TaxCalRetBean with the gross amount, the tax and the after-tax
 * amount. It then hands the bean to goCalRetActivity, which opens TaxOtherRetActivity.
 */
package com.valtaza.calculator.tax;

import android.text.TextUtils;

import app.databinding.TaxOtherBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calculator.tax.model.TaxCalRetBean;
import com.wuai.sheng.R;

import income.IncomeType;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.Str2NumUtil;

public abstract class BaseTaxOtherFragment extends BaseNoModelFragment<TaxOtherBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_other;
    }

    public abstract String getIncomeTitle();

    /**
     * Decides which branch of calculate runs; only REMUNERATION and YEAR_END_AWARD build a result
     * bean.
     */
    public abstract IncomeType getIncomeType();

    public abstract String getEditTextHint();


    @Override
    public void initView() {
        mDataBinding.title.setText(getIncomeTitle());
        mDataBinding.amountEdit.setHint(getEditTextHint());
        mDataBinding.calculateButton.setOnClickListener(view -> calculate());
    }

    @Override
    public void initData() {

    }

    private void calculate() {
        String text = mDataBinding.amountEdit.getText().toString().trim();
        // Empty text, or a value that parses to zero or less, keeps focus on the field, shows a
        // toast and stops, so the formulas below only see positive amounts.
        if (TextUtils.isEmpty(text) || Str2NumUtil.parse(text) <= 0) {
            mDataBinding.amountEdit.requestFocus();
            ToastUtils.showShort(R.string.input_valid_amount_tip);
            return;
        }
        float money = Str2NumUtil.parse(text);
        TaxCalRetBean calRetBean = null;
        switch (getIncomeType()) {
            case REMUNERATION:
                calRetBean = new TaxCalRetBean();
                calRetBean.salaryBeforeTax = money;
                // Example: 3000 is under 4000, so 800 comes off, leaving 2200 in tier a: 2200 ×
                // 20% − 0 = 440 tax and 2560 after tax. For 30000, 20% comes off, leaving 24000 in
                // tier b: 7200 − 2000 = 5200 tax.
                float salary = calRetBean.salaryBeforeTax;
                // 税前劳务所得不足4000元减除800元，4000元以上减除20%
                if (salary < 4000) {
                    salary -= 800;
                } else {
                    salary *= 0.8f;
                }
                float rate, deduction;
                // a、不超过2万元的部分，税率为20%，速算扣除数为0元；
                // b、超过2万元至5万元的部分，税率为30%，速算扣除数为2000元；
                // c、超过5万元的部分，税率为40%，速算扣除数为7000元。
                if (salary < 20000) { // a
                    rate = 20;
                    deduction = 0;
                } else if (salary < 50000) { // b
                    rate = 30;
                    deduction = 2000;
                } else { // c
                    rate = 40;
                    deduction = 7000;
                }
                calRetBean.personalIncomeTax = salary * rate / 100 - deduction;
                // Amounts under 800 make the taxable value negative (500 becomes −300 and the tax
                // −60), so the tax is floored at zero.
                if (calRetBean.personalIncomeTax < 0) {
                    calRetBean.personalIncomeTax = 0;
                }
                // 税后劳务所得=税前收入-个人所得税
                calRetBean.handSalary = calRetBean.salaryBeforeTax - calRetBean.personalIncomeTax;
                break;
            case YEAR_END_AWARD:
                calRetBean = new TaxCalRetBean();
                calRetBean.salaryBeforeTax = money;
                // Dividing the annual amount by 12 only picks the bracket; the rate and the quick
                // deduction are then applied to the whole annual amount.
                float monthSalary = calRetBean.salaryBeforeTax / 12;
                // a、不超过3000元的部分，税率为3%，速算扣除数为0元；
                // b、超过3000元至12000元的部分，税率为10%，速算扣除数为210元；
                // c、超过12000元至25000元的部分，税率为20%，速算扣除数为1410元；
                // d、超过25000至35000元的部分，税率为25%，速算扣除数为2660元；
                // e、超过35000至55000元的部分，税率为30%，速算扣除数为4410元；
                // f、超过55000至80000元的部分，税率为35%，速算扣除数为7160元；
                // g、超过80000的部分，税率为45%，速算扣除数为15160元；
                if (monthSalary <= 3000) {// a
                    rate = 3;
                    deduction = 0;
                } else if (monthSalary <= 12000) {// b
                    rate = 10;
                    deduction = 210;
                } else if (monthSalary <= 25000) {// c
                    rate = 20;
                    deduction = 1410;
                } else if (monthSalary <= 35000) {// d
                    rate = 25;
                    deduction = 2660;
                } else if (monthSalary <= 55000) {// e
                    rate = 30;
                    deduction = 4410;
                } else if (monthSalary <= 80000) {// f
                    rate = 35;
                    deduction = 7160;
                } else {// g
                    rate = 45;
                    deduction = 15160;
                }
                // Example: 60000 gives a monthly share of 5000, which is tier b, so the tax is 10%
                // × 60000 − 210 = 5790 and 54210 is left after tax.
                calRetBean.personalIncomeTax = rate * calRetBean.salaryBeforeTax / 100 - deduction;
                if (calRetBean.personalIncomeTax < 0) {
                    calRetBean.personalIncomeTax = 0;
                }
                // 税后所得=税前收入-个人所得税
                calRetBean.handSalary = calRetBean.salaryBeforeTax - calRetBean.personalIncomeTax;
                break;
            default:
                break;
        }
        goCalRetActivity(calRetBean);
    }

    /**
     * Public and non-final, so a subclass can override where the result bean goes.
     */
    public void goCalRetActivity(TaxCalRetBean calRetBean) {
        TaxOtherRetActivity.start(getContext(), calRetBean);
    }
}
