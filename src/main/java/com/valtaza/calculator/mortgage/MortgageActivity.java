/*
 * Hosts the mortgage calculator, which shows one of three loan fragments (commercial, fund, group)
 * in fl_container. The MortgageShowMode extra, defaulting to ALL, picks the title and the first
 * fragment, and decides whether the TextSwitch is shown. In ALL mode the TextSwitch index chooses
 * the fragment. Fragments are created lazily on first request and then reused. showFragment hides
 * the current one and adds or shows the new one, so a fragment that is switched away from is
 * hidden but stays added and keeps its state. mCurShowFragment is the shared record of which
 * fragment is on screen.
 */
package com.valtaza.calculator.mortgage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wuai.sheng.R;

import app.databinding.ActivityCalMortgageBinding;

import com.hjq.bar.OnTitleBarListener;

import constant.MortgageShowMode;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.TextSwitch;

public class MortgageActivity extends BaseNoModelActivity<ActivityCalMortgageBinding> {
    /**
     * The same key is written by start() and read back in initView().
     */
    private static final String KEY_SHOW_MODE = "show_mode";

    private CommercialFragment mCommercialFragment;
    private FundFragment mFundFragment;
    private GroupFragment mGroupFragment;

    /**
     * This is null until the first showFragment call. Afterwards it is the fragment that the next
     * switch must hide.
     */
    private Fragment mCurShowFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_cal_mortgage;
    }

    @Override
    public void initData() {

    }

    /**
     * A null fragment, or one already added and visible, returns early, so reselecting the current
     * tab commits nothing.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null)
            return;
        if (fragment.isAdded() && fragment.isVisible())
            return;

        FragmentManager fm = getSupportFragmentManager();
        // Builds a single transaction so the hide of the old fragment and the add or show
        // of the new one commit together.
        FragmentTransaction ft = fm.beginTransaction();

        // Hide the currently shown fragment, then add or show the requested one
        if (mCurShowFragment != null) {
            ft.hide(mCurShowFragment);
        }

        // The first request adds the fragment to the container. Later requests only show the
        // instance that is already added.
        if (!fragment.isAdded()) {
            ft.add(R.id.fl_container, fragment);
        } else {
            ft.show(fragment);
        }

        mCurShowFragment = fragment;
        ft.commit();
    }

    /**
     * Each of these helpers creates its fragment once on first use and hands the same instance to
     * showFragment afterwards.
     */
    private void showCommercialFragment() {
        if (mCommercialFragment == null)
            mCommercialFragment = new CommercialFragment();
        showFragment(mCommercialFragment);
    }

    private void showFundFragment() {
        if (mFundFragment == null)
            mFundFragment = new FundFragment();
        showFragment(mFundFragment);
    }

    private void showGroupFragment() {
        if (mGroupFragment == null)
            mGroupFragment = new GroupFragment();
        showFragment(mGroupFragment);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        // If the intent has no mode extra, or start() was called with a null mode, the screen
        // falls back to ALL.
        MortgageShowMode showMode = MortgageShowMode.ALL;
        Intent intent = getIntent();
        if (intent != null) {
            MortgageShowMode m = (MortgageShowMode) intent.getSerializableExtra(KEY_SHOW_MODE);
            if (m != null) showMode = m;
        }

        int titleResId = R.string.mortgage_calculation;
        // Example: FUND_ONLY uses the provident_fund title, hides the switch and shows the fund
        // fragment. ALL keeps the default title, shows the switch and opens the commercial
        // fragment first.
        if (showMode != MortgageShowMode.COMMERCIAL_ONLY) {
            if (showMode == MortgageShowMode.FUND_ONLY) {
                titleResId = R.string.provident_fund;
                mDataBinding.textSwitch.setVisibility(View.GONE);
                showFundFragment();
            } else if (showMode == MortgageShowMode.GROUP_ONLY) {
                titleResId = R.string.group_loan;
                mDataBinding.textSwitch.setVisibility(View.GONE);
                showGroupFragment();
            } else {
                mDataBinding.textSwitch.setVisibility(View.VISIBLE);
                showCommercialFragment();
            }
        } else {
            titleResId = R.string.commercial_loan_full;
            mDataBinding.textSwitch.setVisibility(View.GONE);
            showCommercialFragment();
        }

        mDataBinding.titleBar.setTitle(titleResId);
        mDataBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onTitleClick(View v) {
            }
        });

        // Index 0 shows the commercial fragment and 1 shows the fund fragment. Any other index
        // shows the group fragment.
        mDataBinding.textSwitch.setListener(new TextSwitch.IListener() {
            @Override
            public void onSelectedItem(int index) {
                if (index == 0)
                    showCommercialFragment();
                else if (index == 1)
                    showFundFragment();
                else
                    showGroupFragment();
            }
        });
    }

    public static void start(Context context, MortgageShowMode mode) {
        Intent intent = new Intent(context, MortgageActivity.class);
        intent.putExtra(KEY_SHOW_MODE, mode);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK for startActivity to succeed.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
