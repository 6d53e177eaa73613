/*
 * Edits the contribution rates and the social insurance and housing fund base limits of one
 * CityWage, then stores them and hands the city back. The city comes in through the fragment
 * arguments and is passed into CustomWageViewModel by a factory. The ViewModel holds both editable
 * lists, so initView builds them only while they are still null. The two RateEditAdapters get
 * those same list objects, and save reads them back from the ViewModel, checks every row, folds
 * them into a new CityWage.RateInfo, stores it through DataProvider and returns the updated city.
 */
package com.valtaza.calculator.tax;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.CustomWageBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.model.DataProvider;
import com.valtaza.calculator.tax.model.WageRateBean;
import com.wuai.sheng.R;

import java.util.ArrayList;
import java.util.List;

import viewmodel.CustomWageViewModel;

import stark.common.basic.base.BaseFragment;
import stark.common.basic.event.EventStatProxy;

import tax.ui.RateEditAdapter;

public class CustomWageFragment extends BaseFragment<CustomWageViewModel, CustomWageBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_custom_wage;
    }

    /**
     * The city goes into the arguments Bundle as a Serializable under "wage", the key
     * initViewModel reads.
     */
    public static CustomWageFragment newInstance(CityWage cityWage) {
        CustomWageFragment fragment = new CustomWageFragment();
        Bundle args = new Bundle();
        args.putSerializable("wage", cityWage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CustomWageViewModel initViewModel() {
        final Bundle arguments = getArguments();
        // Missing arguments give a null city, and initView then builds no base-limit list.
        final CityWage wage = arguments == null ? null : (CityWage) arguments.getSerializable("wage");
        // The factory runs only when this fragment's ViewModelStore has no CustomWageViewModel
        // yet; an existing instance comes back as it is, with its lists.
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new CustomWageViewModel(wage);
            }
        }).get(CustomWageViewModel.class);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        LinearLayoutManager wageLayoutManager = new LinearLayoutManager(getContext());
        mDataBinding.wageRecyclerView.setLayoutManager(wageLayoutManager);
        RateEditAdapter wageAdapter = new RateEditAdapter(true);
        List<WageRateBean> wageRates = mViewModel.wageRates;
        // The list is built once and cached in the ViewModel, so a recreated view reuses the same
        // bean list.
        if (wageRates == null) {
            wageRates = DataProvider.getWageRateItems(mViewModel.wage);
            mViewModel.wageRates = wageRates;
        }
        wageAdapter.rates = wageRates;
        wageAdapter.notifyDataSetChanged();
        mDataBinding.wageRecyclerView.setAdapter(wageAdapter);

        LinearLayoutManager customLayoutManager = new LinearLayoutManager(getContext());
        mDataBinding.customRecyclerView.setLayoutManager(customLayoutManager);
        RateEditAdapter customAdapter = new RateEditAdapter(false);
        List<WageRateBean> customRates = mViewModel.customRates;
        if (customRates == null) {
            CityWage wage = mViewModel.wage;
            // 只有城市带有费率信息时才生成基数列表
            if (wage != null && wage.rate != null) {
                // Three rows: a label header, then the social insurance base and the housing fund
                // base. save later reads the first value column (getPersonal) of each base row as
                // the minimum and the second (getCompany) as the maximum.
                customRates = new ArrayList<>();
                mViewModel.customRates = customRates;
                Resources resources = getContext().getResources();
                customRates.add(new WageRateBean(WageRateBean.Type.HEAD, resources.getString(R.string.project),
                        resources.getString(R.string.zui_di), resources.getString(R.string.zui_gao)));
                CityWage.RateInfo rate = mViewModel.wage.rate;
                customRates.add(new WageRateBean(WageRateBean.Type.SHE_BAO_BASE, resources.getString(R.string.social_base),
                        rate.shebaoMin, rate.shebaoMax));
                customRates.add(new WageRateBean(WageRateBean.Type.GONG_JI_JIN_BASE, resources.getString(R.string.fund_base),
                        rate.gongJiJinMin, rate.gongJiJinMax));
            }
        }
        // customRates is still null here when the city had no rate info; the adapter then gets
        // null and save will not go on.
        customAdapter.rates = customRates;
        customAdapter.notifyDataSetChanged();
        mDataBinding.customRecyclerView.setAdapter(customAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(Object msg) {

    }

    /**
     * Succeeds only when both lists exist and every row, header included, has non-empty personal
     * and company values. If a list is missing, nothing happens at all; if a value is empty, a
     * toast appears and the screen stays open.
     */
    public void save() {
        boolean success = false;
        List<WageRateBean> wageRates = mViewModel.wageRates;
        List<WageRateBean> customRates = mViewModel.customRates;
        if (wageRates != null && customRates != null) {
            success = true;
            for (WageRateBean bean : wageRates) {
                if (TextUtils.isEmpty(bean.getPersonal()) || TextUtils.isEmpty(bean.getCompany())) {
                    success = false;
                    break;
                }
            }
            if (success) {
                for (WageRateBean bean : customRates) {
                    if (TextUtils.isEmpty(bean.getPersonal()) || TextUtils.isEmpty(bean.getCompany())) {
                        success = false;
                        break;
                    }
                }
            }
            if (success) {
                // The lists are merged so that one switch can map each row type onto its pair of
                // RateInfo fields; types with no case, such as HEAD, are skipped.
                List<WageRateBean> allRates = new ArrayList<>();
                allRates.addAll(wageRates);
                allRates.addAll(customRates);
                // A new RateInfo replaces the city's old one whole, so any field that no row sets
                // keeps RateInfo's default.
                CityWage.RateInfo rateInfo = new CityWage.RateInfo();
                for (WageRateBean bean : allRates) {
                    switch (bean.getType()) {
                        case YANG_LAO:
                            rateInfo.yanglaoPerson = bean.getPersonal();
                            rateInfo.yanglaoCompany = bean.getCompany();
                            break;
                        case YI_LIAO:
                            rateInfo.yiliaoPerson = bean.getPersonal();
                            rateInfo.yiliaoCompany = bean.getCompany();
                            break;
                        case SHI_YE:
                            rateInfo.shiyePerson = bean.getPersonal();
                            rateInfo.shiyeCompany = bean.getCompany();
                            break;
                        case GONG_SHANG:
                            rateInfo.gongShangPerson = bean.getPersonal();
                            rateInfo.gongShangCompany = bean.getCompany();
                            break;
                        case SHENG_YU:
                            rateInfo.shengyuPerson = bean.getPersonal();
                            rateInfo.shengyuCompany = bean.getCompany();
                            break;
                        case GONG_JI_JIN:
                            rateInfo.jiJinPerson = bean.getPersonal();
                            rateInfo.jiJinCompany = bean.getCompany();
                            break;
                        // For the base rows the two columns hold the minimum and the maximum, not
                        // personal and company shares.
                        case SHE_BAO_BASE:
                            rateInfo.shebaoMin = bean.getPersonal();
                            rateInfo.shebaoMax = bean.getCompany();
                            break;
                        case GONG_JI_JIN_BASE:
                            rateInfo.gongJiJinMin = bean.getPersonal();
                            rateInfo.gongJiJinMax = bean.getCompany();
                            break;
                    }
                }
                CityWage cityWage = mViewModel.wage;
                // The ViewModel's city object is changed in place, and that same object is saved
                // and then sent back as the result.
                cityWage.rate = rateInfo;
                DataProvider.saveCustomWage(cityWage);
            } else {
                ToastUtils.showShort(R.string.custom_param_null_tip);
            }
        }
        // The result carries the updated city under "wage", which SelectCityActivity passes on to
        // its own caller.
        if (success) {
            Intent data = new Intent();
            data.putExtra("wage", mViewModel.wage);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }
}
