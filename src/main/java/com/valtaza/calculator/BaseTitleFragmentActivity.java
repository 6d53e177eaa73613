/*
 * Hosts one fragment below a title bar: subclasses supply the title text and the fragment, and may
 * adjust the bar through configTitleBar. initView wires the bar's clicks back to this activity,
 * where the left button goes back, and then places the fragment into the container view.
 */
package com.valtaza.calculator;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.TitleFragmentActivityBinding;

import com.hjq.bar.TitleBar;
import com.wuai.sheng.R;

import com.hjq.bar.OnTitleBarListener;

import stark.common.basic.base.BaseNoModelActivity;

import com.blankj.utilcode.util.FragmentUtils;

public abstract class BaseTitleFragmentActivity extends BaseNoModelActivity<TitleFragmentActivityBinding>
    implements OnTitleBarListener {

    @Override
    public int onCreate() {
        return R.layout.activity_cal_title_fragment;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.setTitle(getTitleText());
        mDataBinding.titleBar.setOnTitleBarListener(this);
        // Runs after the default title and listener are set, so a subclass override can replace
        // either of them.
        configTitleBar(mDataBinding.titleBar);
        FragmentUtils.replace(getSupportFragmentManager(), getFragment(), R.id.fl_container);
    }

    public void configTitleBar(TitleBar titleBar) {
    }

    public abstract String getTitleText();

    public abstract Fragment getFragment();

    @Override
    public void initData() {

    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    @Override
    public void onRightClick(View v) {

    }
}
