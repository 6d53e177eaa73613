/*
 * Collects the salary inputs and fills both bases from the salary, kept within the chosen city's
 * limits. On Calculate it hands a TaxCalBean with the city's rates to the result screen. The
 * chosen city and the summed deduction are kept in fields: initData loads the saved ones, and the
 * city and deduction screens replace them through onActivityResult. fillBases reads mCityWage, so
 * a city must be set before the salary text changes.
 */
package com.valtaza.calculator.tax;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FragmentTaxCalBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.model.DataProvider;
import com.valtaza.calculator.tax.model.DeductionBean;
import com.valtaza.calculator.tax.model.TaxCalBean;
import com.wuai.sheng.R;

import java.math.BigDecimal;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.Str2NumUtil;

/**
 * Salary tax form: monthly salary, paying city, insurance and fund bases (the salary within the
 * city's limits) and the special deductions; Calculate opens the result.
 */
public class TaxCalFragment extends BaseNoModelFragment<FragmentTaxCalBinding> {
    private static final int REQ_CITY = 1;
    private static final int REQ_DEDUCTION = 2;
    /**
     * A fixed monthly threshold passed in every TaxCalBean; it is not read from the city.
     */
    private static final float THRESHOLD = 5000;

    private CityWage mCityWage;
    private float mDeduction;

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_cal;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.llCity.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), SelectCityActivity.class), REQ_CITY));
        mDataBinding.llDeduction.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), DeductionActivity.class), REQ_DEDUCTION));
        mDataBinding.tvCalculate.setOnClickListener(v -> calculate());
        mDataBinding.etSalary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every salary edit rewrites both base fields, replacing any base the user typed
                // by hand.
                fillBases();
            }
        });
    }

    @Override
    public void initData() {
        setCity(DataProvider.getSelCityWage());
        setDeductions(DataProvider.getDeductions());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQ_CITY) {
            CityWage wage = (CityWage) data.getSerializableExtra("wage");
            // The chosen city is saved before it is applied, so initData restores it next time;
            // deduction results are only applied here.
            DataProvider.saveSelCityWage(wage);
            setCity(wage);
        } else if (requestCode == REQ_DEDUCTION) {
            setDeductions(data.<DeductionBean>getParcelableArrayListExtra("deductions"));
        }
    }

    private void setCity(CityWage wage) {
        mCityWage = wage;
        mDataBinding.tvCity.setText(wage.cityName);
        fillBases();
    }

    private void setDeductions(List<DeductionBean> deductions) {
        mDeduction = 0;
        if (deductions != null) {
            for (DeductionBean bean : deductions) {
                if (bean.isChecked()) {
                    // Only checked items count, each value parsed by Str2NumUtil; a null list
                    // leaves the total at 0.
                    mDeduction += Str2NumUtil.parse(bean.getValue());
                }
            }
        }
        mDataBinding.tvDeduction.setText(plain(mDeduction));
    }

    /** Both bases follow the salary, kept within the city's limits. */
    private void fillBases() {
        float salary = Str2NumUtil.parse(mDataBinding.etSalary.getText().toString());
        CityWage.RateInfo rate = mCityWage.rate;
        mDataBinding.etSheBaoBase.setText(clamp(salary, rate.shebaoMin, rate.shebaoMax));
        mDataBinding.etGjjBase.setText(clamp(salary, rate.gongJiJinMin, rate.gongJiJinMax));
    }

    private static String clamp(float value, String min, String max) {
        // The limits are parsed from the city's strings on each call. With limits 2000 and 20000,
        // a salary of 25000 gives "20000" and a salary of 1500 gives "2000".
        return plain(Math.max(Float.parseFloat(min), Math.min(Float.parseFloat(max), value)));
    }

    /** The amount without trailing zeros, e.g. 6821 or 10000.5. */
    private static String plain(float value) {
        // Going through String.valueOf keeps the float's short decimal form. toPlainString is
        // needed because 10000.0 with its zeros stripped becomes 1E+4.
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    private void calculate() {
        float salary = Str2NumUtil.parse(mDataBinding.etSalary.getText().toString());
        // A salary of zero or less stops here with focus on the field; the bases are not checked.
        if (salary <= 0) {
            mDataBinding.etSalary.requestFocus();
            ToastUtils.showShort(R.string.input_pre_tax_income);
            return;
        }
        CityWage.RateInfo rate = mCityWage.rate;
        TaxCalBean bean = new TaxCalBean();
        bean.preTaxSalary = salary;
        // The bases come from the edit fields, so a base changed by hand after the last salary
        // edit is the one used.
        bean.sheBaoBase = Str2NumUtil.parse(mDataBinding.etSheBaoBase.getText().toString());
        bean.gjjBase = Str2NumUtil.parse(mDataBinding.etGjjBase.getText().toString());
        bean.threshold = THRESHOLD;
        bean.deduction = mDeduction;
        // Each rate string is parsed on its own and passed on as given, with no conversion from
        // percent.
        bean.yangLaoPersonal = Float.parseFloat(rate.yanglaoPerson);
        bean.yangLaoCompany = Float.parseFloat(rate.yanglaoCompany);
        bean.yiLiaoPersonal = Float.parseFloat(rate.yiliaoPerson);
        bean.yiLiaoCompany = Float.parseFloat(rate.yiliaoCompany);
        bean.shiYePersonal = Float.parseFloat(rate.shiyePerson);
        bean.shiYeCompany = Float.parseFloat(rate.shiyeCompany);
        bean.gongShangPersonal = Float.parseFloat(rate.gongShangPerson);
        bean.gongShangCompany = Float.parseFloat(rate.gongShangCompany);
        bean.shengYuPersonal = Float.parseFloat(rate.shengyuPerson);
        bean.shengYuCompany = Float.parseFloat(rate.shengyuCompany);
        bean.gjjPersonal = Float.parseFloat(rate.jiJinPerson);
        bean.gjjCompany = Float.parseFloat(rate.jiJinCompany);
        TaxCalRetActivity.start(getContext(), bean);
    }
}
