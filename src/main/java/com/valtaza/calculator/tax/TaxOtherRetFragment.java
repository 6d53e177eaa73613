/*
 * Shows the take-home salary, income tax and pre-tax salary from a TaxCalRetBean that newInstance
 * places in the fragment arguments. All the work happens in initView; initData is empty and the
 * fragment has no view model.
 */
package com.valtaza.calculator.tax;

import android.os.Bundle;

import app.databinding.TaxBaseBinding;

import com.valtaza.calculator.tax.model.TaxCalRetBean;
import com.wuai.sheng.R;

import com.blankj.utilcode.util.NumberUtils;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class TaxOtherRetFragment extends BaseNoModelFragment<TaxBaseBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_other_ret;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.a);

        TaxCalRetBean retModel = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            retModel = (TaxCalRetBean) bundle.getSerializable("ret_model");
        }
        // With no arguments or no bean, the views keep their layout defaults.
        if (retModel == null) {
            return;
        }
        // Values are formatted to two decimal places, matching TaxCalRetFragment.
        mDataBinding.b.setText(NumberUtils.format(retModel.handSalary, 2));
        mDataBinding.c.setText(NumberUtils.format(retModel.personalIncomeTax, 2));
        mDataBinding.d.setText(NumberUtils.format(retModel.salaryBeforeTax, 2));
    }

    @Override
    public void initData() {
    }

    /**
     * Stores the bean under the key that initView reads; a null bean is stored too and handled
     * there.
     */
    public static TaxOtherRetFragment newInstance(TaxCalRetBean retModel) {
        TaxOtherRetFragment fragment = new TaxOtherRetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ret_model", retModel);
        fragment.setArguments(bundle);
        return fragment;
    }
}
