/*
 * Computes a pay breakdown from a TaxCalBean passed in the fragment arguments and displays it.
 * initData reads the bean and works out each personal and company contribution as a percentage of
 * its base. It then derives the taxable amount, picks a progressive bracket, and stores the
 * finished TaxCalRetBean in the view model's result. initObserve listens to that result and passes
 * each value to updateUiContent, which fills the text views and a per-category list of personal
 * and company amounts. Create the fragment through newInstance so the bean sits under the key that
 * initData reads.
 */
package com.valtaza.calculator.tax;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.TaxCalRetBinding;

import com.valtaza.calculator.tax.model.TaxCalBean;
import com.valtaza.calculator.tax.model.TaxCalRetBean;
import com.valtaza.calculator.tax.model.WageRateBean;
import com.wuai.sheng.R;

import viewmodel.TaxCalRetViewModel;

import tax.ui.WageRateAdapter;

import com.blankj.utilcode.util.NumberUtils;

import stark.common.basic.base.BaseFragment;
import stark.common.basic.event.EventStatProxy;

import java.util.ArrayList;

public class TaxCalRetFragment extends BaseFragment<TaxCalRetViewModel, TaxCalRetBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_cal_ret;
    }

    @Override
    public TaxCalRetViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaxCalRetViewModel.class);
    }

    @Override
    public void initData() {
        // The bean stays null when there are no arguments or the key is absent; in that case
        // nothing is computed, result is never set, and the screen keeps its layout defaults.
        TaxCalBean calModel = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            calModel = (TaxCalBean) bundle.getSerializable("cal_model");
        }
        if (calModel != null) {
            TaxCalRetBean calRetBean = new TaxCalRetBean();
            float preTaxSalary = calModel.preTaxSalary;
            calRetBean.salaryBeforeTax = preTaxSalary;
            float sheBaoBase = calModel.sheBaoBase;
            // Each rate is a percentage of its base, so a rate of 8 on a base of 10000 gives 10000
            // * 8 / 100 = 800. The chained assignment stores the amount in the result bean and
            // also keeps a local copy for the totals below.
            float yanglaoPersonal = calRetBean.yanglaoPersonal = calModel.yangLaoPersonal * sheBaoBase / 100.0F;
            float yanglaoCompany = calRetBean.yanglaoCompany = calModel.yangLaoCompany * sheBaoBase / 100.0F;
            float yiliaoPersonal = calRetBean.yiliaoPersonal = calModel.yiLiaoPersonal * sheBaoBase / 100.0F;
            float yiliaoCompany = calRetBean.yiliaoCompany = calModel.yiLiaoCompany * sheBaoBase / 100.0F;
            float shiyePersonal = calRetBean.shiyePersonal = calModel.shiYePersonal * sheBaoBase / 100.0F;
            float shiyeCompany = calRetBean.shiyeCompany = calModel.shiYeCompany * sheBaoBase / 100.0F;
            float gongshangPersonal = calRetBean.gongshangPersonal = calModel.gongShangPersonal * sheBaoBase / 100.0F;
            float gongshangCompany = calRetBean.gongshangCompany = calModel.gongShangCompany * sheBaoBase / 100.0F;
            float shengyuPersonal = calRetBean.shengyuPersonal = calModel.shengYuPersonal * sheBaoBase / 100.0F;
            float shengyuCompany = calRetBean.shengyuCompany = sheBaoBase * calModel.shengYuCompany / 100.0F;
            // The gjj amounts use their own base, gjjBase, and not sheBaoBase.
            float gjjBase = calModel.gjjBase;
            float gjjPersonal = calModel.gjjPersonal * gjjBase / 100.0F;
            calRetBean.gjjPersonal = gjjPersonal;
            float gjjCompany = calRetBean.gjjCompany = gjjBase * calModel.gjjCompany / 100.0F;
            // Only the five personal amounts make up personalSheBao; gjjPersonal is kept apart and
            // subtracted on its own when computing the taxable amount.
            float personalSheBao = yanglaoPersonal + yiliaoPersonal + shiyePersonal + gongshangPersonal + shengyuPersonal;
            calRetBean.personalSheBao = personalSheBao;
            calRetBean.personalGjj = gjjPersonal;
            // Taxable income is the pre-tax salary minus the threshold, the personal contributions
            // and the extra deduction. It goes negative when these deductions exceed the salary.
            float taxable = preTaxSalary - calModel.threshold - personalSheBao - gjjPersonal - calModel.deduction;
            // Progressive brackets: tax rate in percent and its quick deduction
            float taxRate;
            float quickDeduction;
            // Each upper bound is inclusive, so a taxable amount of exactly 36000 still uses 3%.
            // For example, taxable 50000 falls in the second band and gives 50000 * 10 / 100 -
            // 2520 = 2480.
            if (taxable <= 36000.0F) {
                taxRate = 3.0F;
                quickDeduction = 0.0F;
            } else if (taxable <= 144000.0F) {
                taxRate = 10.0F;
                quickDeduction = 2520.0F;
            } else if (taxable <= 300000.0F) {
                taxRate = 20.0F;
                quickDeduction = 16920.0F;
            } else if (taxable <= 420000.0F) {
                taxRate = 25.0F;
                quickDeduction = 31920.0F;
            } else if (taxable <= 660000.0F) {
                taxRate = 30.0F;
                quickDeduction = 52920.0F;
            } else if (taxable <= 960000.0F) {
                taxRate = 35.0F;
                quickDeduction = 85920.0F;
            } else {
                taxRate = 45.0F;
                quickDeduction = 181920.0F;
            }
            // A negative taxable amount yields a negative product in the 3% band, and that result
            // is clamped to zero here so the stored tax is never below zero.
            if ((calRetBean.personalIncomeTax = taxable * taxRate / 100.0F - quickDeduction) < 0.0F) {
                calRetBean.personalIncomeTax = 0.0F;
            }
            // The personal total is everything withheld from the employee: contributions, gjj and
            // tax. The take-home salary is the pre-tax salary minus this total.
            float personalJlAmount = calRetBean.personalJlAmount = personalSheBao + gjjPersonal + calRetBean.personalIncomeTax;
            // The company total adds only employer contributions and does not affect the take-home
            // figure.
            calRetBean.companyJlAmount = yanglaoCompany + yiliaoCompany + shiyeCompany + gongshangCompany + shengyuCompany + gjjCompany;
            calRetBean.handSalary = preTaxSalary - personalJlAmount;
            // Publishing through the view model triggers the observer registered in initObserve,
            // which renders the bean.
            mViewModel.result.setValue(calRetBean);
        }
    }

    @Override
    public void initObserve() {
        super.initObserve();
        // The observer is bound to this fragment's lifecycle, so updates are delivered only while
        // the fragment is active.
        mViewModel.result.observe(this, calRetBean -> updateUiContent(calRetBean));
    }

    private void updateUiContent(TaxCalRetBean calRetBean) {
        // Every amount on this screen is formatted with two decimal places.
        mDataBinding.d.setText(NumberUtils.format(calRetBean.handSalary, 2));

        mDataBinding.i.setText(NumberUtils.format(calRetBean.salaryBeforeTax, 2));
        mDataBinding.h.setText(NumberUtils.format(calRetBean.personalSheBao, 2));
        mDataBinding.e.setText(NumberUtils.format(calRetBean.personalGjj, 2));
        mDataBinding.f.setText(NumberUtils.format(calRetBean.personalIncomeTax, 2));

        // The two totals are prefixed with a localized label, unlike the bare numbers above them.
        mDataBinding.g.setText(getString(R.string.personal_jl_amount) + ": " + NumberUtils.format(calRetBean.personalJlAmount, 2));
        mDataBinding.c.setText(getString(R.string.company_jl_amount) + ": " + NumberUtils.format(calRetBean.companyJlAmount, 2));

        // A new layout manager and adapter are created for each result, replacing any list shown
        // before.
        LinearLayoutManager mgr = new LinearLayoutManager(getContext());
        mDataBinding.b.setLayoutManager(mgr);
        WageRateAdapter adapter = new WageRateAdapter();
        ArrayList<WageRateBean> rates = new ArrayList<>();
        Resources resources = getContext().getResources();
        // The list is a header row followed by one row per category, each pairing the personal and
        // company amounts from the result bean.
        rates.add(new WageRateBean(WageRateBean.Type.HEAD, resources.getString(R.string.ming_xi),
                resources.getString(R.string.personal), resources.getString(R.string.company)));
        rates.add(new WageRateBean(WageRateBean.Type.YANG_LAO, resources.getString(R.string.yang_lao),
                NumberUtils.format(calRetBean.yanglaoPersonal, 2), NumberUtils.format(calRetBean.yanglaoCompany, 2)));
        rates.add(new WageRateBean(WageRateBean.Type.YI_LIAO, resources.getString(R.string.yi_liao),
                NumberUtils.format(calRetBean.yiliaoPersonal, 2), NumberUtils.format(calRetBean.yiliaoCompany, 2)));
        rates.add(new WageRateBean(WageRateBean.Type.SHI_YE, resources.getString(R.string.shi_ye),
                NumberUtils.format(calRetBean.shiyePersonal, 2), NumberUtils.format(calRetBean.shiyeCompany, 2)));
        rates.add(new WageRateBean(WageRateBean.Type.GONG_SHANG, resources.getString(R.string.gong_shang),
                NumberUtils.format(calRetBean.gongshangPersonal, 2), NumberUtils.format(calRetBean.gongshangCompany, 2)));
        rates.add(new WageRateBean(WageRateBean.Type.SHENG_YU, resources.getString(R.string.sheng_yu),
                NumberUtils.format(calRetBean.shengyuPersonal, 2), NumberUtils.format(calRetBean.shengyuCompany, 2)));
        rates.add(new WageRateBean(WageRateBean.Type.GONG_JI_JIN, resources.getString(R.string.provident_fund),
                NumberUtils.format(calRetBean.gjjPersonal, 2), NumberUtils.format(calRetBean.gjjCompany, 2)));
        // The rows are assigned and notified before the adapter is attached to the list.
        adapter.rates = rates;
        adapter.notifyDataSetChanged();
        mDataBinding.b.setAdapter(adapter);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.a);
    }

    /**
     * The argument key must match the one initData reads. A null bean is stored as it is, and
     * initData then computes nothing.
     */
    public static TaxCalRetFragment newInstance(TaxCalBean calModel) {
        TaxCalRetFragment fragment = new TaxCalRetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cal_model", calModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showError(Object o) {
    }
}
