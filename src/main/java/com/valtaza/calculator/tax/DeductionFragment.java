/*
 * Loads the saved deduction items, or six defaults, into a DeductionViewModel LiveData and shows
 * them through DeductionAdapter. initObserve registers the observer before it sets the value, so
 * the list reaches the adapter through that observer. getDeductionBeanList exposes the adapter's
 * current data so DeductionActivity can save and return it.
 */
package com.valtaza.calculator.tax;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.DeductionBinding;

import com.valtaza.calculator.tax.model.DataProvider;
import com.valtaza.calculator.tax.model.DeductionBean;
import com.wuai.sheng.R;

import java.util.ArrayList;
import java.util.List;

import viewmodel.DeductionViewModel;

import stark.common.basic.base.BaseFragment;
import stark.common.basic.event.EventStatProxy;

import tax.ui.DeductionAdapter;

public class DeductionFragment extends BaseFragment<DeductionViewModel, DeductionBinding> {

    private DeductionAdapter mAdapter;

    /**
     * 最终需要回传给计算器的扣除信息
     */
    public ArrayList<DeductionBean> getDeductionBeanList() {
        if (mAdapter != null) {
            // The cast needs the adapter to hold an ArrayList; null comes back before initView has
            // created the adapter.
            return (ArrayList<DeductionBean>) mAdapter.getData();
        }
        return null;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_deduction;
    }

    @Override
    public DeductionViewModel initViewModel() {
        return new ViewModelProvider(this).get(DeductionViewModel.class);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new DeductionAdapter();
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initObserve() {
        super.initObserve();
        // 更新列表数据
        mViewModel.deductions.observe(this, list -> {
            // Skips the update while the adapter does not exist yet.
            if (mAdapter != null) {
                mAdapter.setNewInstance(list);
            }
        });
        List<DeductionBean> deductions = DataProvider.getDeductions();
        // 没有保存过的扣除项时使用默认列表
        if (deductions == null || deductions.size() <= 0) {
            // The defaults are all unchecked, with amounts 1000, 400, 0, 1000, 1500 and 2000,
            // stored as strings in the order listed.
            deductions = new ArrayList<>();
            Resources resources = getContext().getResources();
            deductions.add(new DeductionBean(false, resources.getString(R.string.children_education), String.valueOf(1000)));
            deductions.add(new DeductionBean(false, resources.getString(R.string.continue_education), String.valueOf(400)));
            deductions.add(new DeductionBean(false, resources.getString(R.string.serious_illness_medical), String.valueOf(0)));
            deductions.add(new DeductionBean(false, resources.getString(R.string.home_loan_interest), String.valueOf(1000)));
            deductions.add(new DeductionBean(false, resources.getString(R.string.housing_rent), String.valueOf(1500)));
            deductions.add(new DeductionBean(false, resources.getString(R.string.support_elderly), String.valueOf(2000)));
        }
        mViewModel.deductions.setValue(deductions);
    }

    @Override
    public void showError(Object msg) {

    }

    @Override
    public void initData() {

    }
}
