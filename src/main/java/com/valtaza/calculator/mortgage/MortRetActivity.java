/*
 * Shows the loan result screen for a set of loan parameters. start() puts the LoanParams into the
 * intent under "loan", and initData() reads them back and places a MortResultFragment built from
 * them into fl_container. initView() records a stat event and makes the title bar's left button
 * act as back.
 */
package com.valtaza.calculator.mortgage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.wuai.sheng.R;

import com.hjq.bar.OnTitleBarListener;

import app.databinding.TitleBarBaseBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

import com.blankj.utilcode.util.FragmentUtils;

import model.LoanParams;

public class MortRetActivity extends BaseNoModelActivity<TitleBarBaseBinding> {
    public static void start(Context context, LoanParams loanParams) {
        Intent intent = new Intent(context, MortRetActivity.class);
        intent.putExtra("loan", loanParams);
        // Starting an activity from a non-Activity context such as an application or service
        // requires FLAG_ACTIVITY_NEW_TASK, otherwise Android throws on startActivity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_mort_result;
    }

    @Override
    public void initData() {
        LoanParams loanParams = getIntent().getParcelableExtra("loan");
        // Without the "loan" extra no fragment is placed, so the container stays empty.
        if (loanParams != null) {
            MortResultFragment mortResultFragment = MortResultFragment.newInstance(loanParams);
            FragmentUtils.replace(getSupportFragmentManager(), mortResultFragment, R.id.fl_container);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The title bar's left button behaves exactly like the system back button.
                onBackPressed();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }
}
