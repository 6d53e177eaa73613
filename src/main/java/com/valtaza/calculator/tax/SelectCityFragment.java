/*
 * Shows the city pick list from SelectCityViewModel and reports a tapped city through
 * CityPickCallback. The adapter shows pickItems, while a tap looks up the CityWage at the same
 * position in the ViewModel's cities list, so the two lists must stay aligned by index. A letter
 * index bar beside the list scrolls to the first item whose letter contains the chosen one.
 */
package com.valtaza.calculator.tax;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.CityListBaseBinding;

import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.model.DataProvider;
import com.valtaza.calculator.tax.model.PickItem;
import com.wuai.sheng.R;

import java.util.Arrays;
import java.util.List;

import viewmodel.SelectCityViewModel;

import stark.common.basic.base.BaseFragment;
import stark.common.basic.event.EventStatProxy;

import tax.ui.PickItemAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SelectCityFragment extends BaseFragment<SelectCityViewModel, CityListBaseBinding> {

    private PickItemAdapter mAdapter;
    private CityPickCallback mListener;

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_sel_city;
    }

    @Override
    public SelectCityViewModel initViewModel() {
        return new ViewModelProvider(this).get(SelectCityViewModel.class);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new PickItemAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> itemAdapter, View v, int position) {
                // The position comes from the adapter's pick items but indexes cities; with no
                // listener set, the tap is ignored.
                CityWage cityWage = mViewModel.cities.get(position);
                if (mListener != null) {
                    mListener.onCityPicked(cityWage);
                }
            }
        });
        mDataBinding.recyclerView.setAdapter(mAdapter);
        // 右侧字母索引条
        mDataBinding.indexBar.setLetters(Arrays.asList(DataProvider.LETTERS));
        // 跳到对应的首字母位置
        mDataBinding.indexBar.setOnLetterChangeListener((position, letter) -> {
            // Stays -1 when the letter is empty, the list has no items or no item's letter
            // contains the letter, and -1 is then passed to the scroll call as it is.
            int toPosition = -1;
            if (!TextUtils.isEmpty(letter)) {
                List<PickItem> data = mAdapter.getData();
                if (data != null && data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        String itemLetter = data.get(i).getLetter();
                        // Uses contains rather than equals, so an item letter string holding
                        // several letters matches any of them; the first match wins.
                        if (itemLetter != null && itemLetter.contains(letter)) {
                            toPosition = i;
                            break;
                        }
                    }
                }
            }
            layoutManager.scrollToPositionWithOffset(toPosition, 0);
        });
    }

    @Override
    public void initObserve() {
        super.initObserve();
        // 更新城市列表数据
        mViewModel.pickItems.observe(this, pickItems -> {
            if (mAdapter != null) {
                mAdapter.setNewInstance(pickItems);
            }
        });
    }

    @Override
    public void showError(Object msg) {

    }

    @Override
    public void initData() {

    }

    /**
     * SelectCityActivity sets this right after it creates the fragment.
     */
    public void setListener(CityPickCallback listener) {
        this.mListener = listener;
    }

    public interface CityPickCallback {
        void onCityPicked(CityWage cityWage);
    }
}
