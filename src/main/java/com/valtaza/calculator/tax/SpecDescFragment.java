/*
 * Shows the special deduction description layout and, when the view is set up, passes its
 * container view to EventStatProxy; it loads no data.
 */
package com.valtaza.calculator.tax;

import com.wuai.sheng.R;

import app.databinding.ContainerBaseBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class SpecDescFragment extends BaseNoModelFragment<ContainerBaseBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_spec_desc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
    }

    @Override
    public void initData() {

    }
}
