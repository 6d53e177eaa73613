/*
 * Lets the user choose a project, method, rate period and duration unit from pop-up menus, then
 * reads an amount, a percentage rate and a duration from text fields and runs the calculation.
 * Every menu choice is written at once to one shared CiCalculator, which also supplies the
 * starting labels in initView. The calculate button checks and parses the inputs, hands them to
 * that calculator and, on success, shows the result and keeps a CiDetailRet snapshot. The detail
 * link passes that snapshot on to CiDetailActivity.
 */
package com.valtaza.calculator.ci;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.calculator.ci.model.CiCalculator;
import com.valtaza.calculator.ci.model.CiDetailRet;
import com.valtaza.calculator.ci.model.CiDurationUnit;
import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiErr;
import com.valtaza.calculator.ci.model.CiMethod;
import com.valtaza.calculator.ci.model.CiProject;
import com.valtaza.calculator.ci.model.CiRate;
import com.wuai.sheng.R;

import app.databinding.CiCalBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class CiCalActivity extends BaseNoModelActivity<CiCalBinding> {

    /**
     * One calculator lives as long as the screen: the menus write its enum settings and the
     * calculate button writes its numbers, so settings chosen before one calculation carry over to
     * later ones.
     */
    private CiCalculator mCiCalculator = new CiCalculator();
    /**
     * Snapshot of the inputs and detail rows from the latest successful calculation. It stays null
     * until a calculation succeeds, and the detail link does nothing while it is null.
     */
    private CiDetailRet mCiDetailRet;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ci_cal;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);

        mDataBinding.ivBack.setOnClickListener(v -> handleBackClick(v));

        // The project label is set through updateCiProjectView because that choice also swaps the
        // amount and result labels. Each of the three branches below sets a single text from the
        // calculator's current setting.
        updateCiProjectView();
        mDataBinding.tvProject.setOnClickListener(v -> handleProjectClick(v));
        if (mCiCalculator.getCiMethod() == CiMethod.YEAR) {
            mDataBinding.tvMethod.setText(R.string.cal_ci_anfl);
        } else if (mCiCalculator.getCiMethod() == CiMethod.MONTH) {
            mDataBinding.tvMethod.setText(R.string.cal_ci_ayfl);
        } else {
            mDataBinding.tvMethod.setText(R.string.cal_ci_arfl);
        }
        mDataBinding.tvMethod.setOnClickListener(v -> handleMethodClick(v));
        if (mCiCalculator.getCiRate() == CiRate.YEAR) {
            mDataBinding.tvRate.setText(R.string.cal_ci_nll);
        } else if (mCiCalculator.getCiRate() == CiRate.MONTH) {
            mDataBinding.tvRate.setText(R.string.cal_ci_yll);
        } else {
            mDataBinding.tvRate.setText(R.string.cal_ci_rll);
        }
        mDataBinding.tvRate.setOnClickListener(v -> handleRateClick(v));
        if (mCiCalculator.getCiDurationUnit() == CiDurationUnit.YEAR) {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_year);
        } else if (mCiCalculator.getCiDurationUnit() == CiDurationUnit.MONTH) {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_month);
        } else {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_day);
        }
        mDataBinding.tvDurationUnit.setOnClickListener(v -> handleDurationUnitClick(v));

        // The calculate and detail buttons use the activity's shared click listener, which
        // dispatches by view id in onClickCallback; the other views use lambdas.
        mDataBinding.btnCal.setOnClickListener(this);
        mDataBinding.tvLookDetail.setOnClickListener(this);
    }


    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Clicks from ids other than these two buttons fall through the switch and are ignored.
        switch (view.getId()) {
            case R.id.btnCal:
                handleClickCal();
                break;
            case R.id.tvLookDetail:
                handleClickLookDetail();
                break;
        }
    }

    private void handleBackClick(View v) {
        onBackPressed();
    }

    private void handleProjectClick(View v) {
        showCiProjMenu();
    }

    private void handleMethodClick(View v) {
        showCiMethodMenu();
    }

    private void handleRateClick(View v) {
        showCiRateMenu();
    }

    private void handleDurationUnitClick(View v) {
        showCiDurationUnitMenu();
    }

    private void showCiProjMenu() {
        // The listener maps position 0 to CAL_INCOME and every other position to CAL_PRINCIPAL, so
        // the order of this array must match that mapping.
        int[] textIds = {R.string.cal_ci_flzz_jssy, R.string.cal_ci_flxz_fsbj};
        showMenu(mDataBinding.tvProject, textIds, (position, menuContent) -> {
            if (position == 0) {
                mCiCalculator.setCiProject(CiProject.CAL_INCOME);
            } else {
                mCiCalculator.setCiProject(CiProject.CAL_PRINCIPAL);
            }
            updateCiProjectView();
        });
    }

    /**
     * In CAL_INCOME mode the amount field gets the cal_ci_crbj_xz_m label and the result gets
     * cal_ci_bxhj_zz_m. CAL_PRINCIPAL swaps both the texts and the colors, so the entered amount
     * and the shown result trade roles.
     */
    private void updateCiProjectView() {
        if (mCiCalculator.getCiProject() == CiProject.CAL_INCOME) {
            mDataBinding.tvProject.setText(R.string.cal_ci_flzz_jssy);
            mDataBinding.tvAmountLabel.setText(R.string.cal_ci_crbj_xz_m);
            mDataBinding.tvAmountLabel.setTextColor(Color.parseColor("#0000FF"));
            mDataBinding.tvResultLabel.setText(R.string.cal_ci_bxhj_zz_m);
            mDataBinding.tvResultLabel.setTextColor(Color.parseColor("#FF0000"));
        } else {
            mDataBinding.tvProject.setText(R.string.cal_ci_flxz_fsbj);
            mDataBinding.tvAmountLabel.setText(R.string.cal_ci_bxhj_zz_m);
            mDataBinding.tvAmountLabel.setTextColor(Color.parseColor("#FF0000"));
            mDataBinding.tvResultLabel.setText(R.string.cal_ci_crbj_xz_m);
            mDataBinding.tvResultLabel.setTextColor(Color.parseColor("#0000FF"));
        }
    }

    private void showCiMethodMenu() {
        // Positions 0, 1 and any other map to YEAR, MONTH and DAY. The label and the calculator
        // are set in the same branch, so the array must stay in the order year, month, day.
        int[] textIds = {R.string.cal_ci_anfl, R.string.cal_ci_ayfl, R.string.cal_ci_arfl};
        showMenu(mDataBinding.tvMethod, textIds, (position, menuContent) -> {
            if (position == 0) {
                mDataBinding.tvMethod.setText(R.string.cal_ci_anfl);
                mCiCalculator.setCiMethod(CiMethod.YEAR);
            } else if (position == 1) {
                mDataBinding.tvMethod.setText(R.string.cal_ci_ayfl);
                mCiCalculator.setCiMethod(CiMethod.MONTH);
            } else {
                mDataBinding.tvMethod.setText(R.string.cal_ci_arfl);
                mCiCalculator.setCiMethod(CiMethod.DAY);
            }
        });
    }

    private void showCiRateMenu() {
        // Uses the same index mapping as the method menu: 0 is YEAR, 1 is MONTH and anything else
        // is DAY.
        int[] textIds = {R.string.cal_ci_nll, R.string.cal_ci_yll, R.string.cal_ci_rll};
        showMenu(mDataBinding.tvRate, textIds, (position, menuContent) -> {
            if (position == 0) {
                mDataBinding.tvRate.setText(R.string.cal_ci_nll);
                mCiCalculator.setCiRate(CiRate.YEAR);
            } else if (position == 1) {
                mDataBinding.tvRate.setText(R.string.cal_ci_yll);
                mCiCalculator.setCiRate(CiRate.MONTH);
            } else {
                mDataBinding.tvRate.setText(R.string.cal_ci_rll);
                mCiCalculator.setCiRate(CiRate.DAY);
            }
        });
    }

    private void showCiDurationUnitMenu() {
        // Uses the same index mapping again, so the order of the unit array decides which enum
        // each item sets.
        int[] textIds = {R.string.cal_ci_year, R.string.cal_ci_month, R.string.cal_ci_day};
        showMenu(mDataBinding.tvDurationUnit, textIds, (position, menuContent) -> {
            if (position == 0) {
                mDataBinding.tvDurationUnit.setText(R.string.cal_ci_year);
                mCiCalculator.setCiDurationUnit(CiDurationUnit.YEAR);
            } else if (position == 1) {
                mDataBinding.tvDurationUnit.setText(R.string.cal_ci_month);
                mCiCalculator.setCiDurationUnit(CiDurationUnit.MONTH);
            } else {
                mDataBinding.tvDurationUnit.setText(R.string.cal_ci_day);
                mCiCalculator.setCiDurationUnit(CiDurationUnit.DAY);
            }
        });
    }

    /**
     * Resolves each string id into its item text, then attaches a list pop-up to the anchor view.
     * The listener gets the clicked index, and the callers turn that index into an enum value.
     */
    private void showMenu(View anchorView, int[] textIds, OnSelectListener onSelectListener) {
        String[] menuItems = new String[textIds.length];
        for (int i = 0; i < menuItems.length; i++) {
            menuItems[i] = getResources().getString(textIds[i]);
        }
        // Because of isDestroyOnDismiss the pop-up is released after each choice, so every click
        // builds a new one.
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(anchorView)
                .isCenterHorizontal(false)
                .hasShadowBg(false)
                .asAttachList(menuItems, null, onSelectListener)
                .setContentGravity(Gravity.CENTER)
                .show();
    }

    private void handleClickCal() {
        // Inputs are read in a fixed order: amount, rate, duration. The first empty field gets
        // focus and a toast, and the calculation stops there.
        String amountStr = mDataBinding.etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            mDataBinding.etAmount.requestFocus();
            ToastUtils.showShort(R.string.please_input_value);
            return;
        }
        // Text that is no number, such as ".", counts as 0, which the calculator refuses as an
        // invalid amount.
        double amount;
        try {
            amount = Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // Each value goes into the calculator as soon as it is parsed, so an early return on a
        // later empty field leaves the earlier values already set.
        mCiCalculator.setAmount(amount);

        String rateStr = mDataBinding.etRate.getText().toString().trim();
        if (TextUtils.isEmpty(rateStr)) {
            mDataBinding.etRate.requestFocus();
            ToastUtils.showShort(R.string.please_input_value);
            return;
        }
        // The rate is entered as a percentage; like the amount, text that is no number counts as 0
        float rate;
        try {
            // For example, "5" becomes 0.05f and "abc" becomes 0.
            rate = Float.parseFloat(rateStr) / 100.0f;
        } catch (NumberFormatException e) {
            rate = 0;
        }
        mCiCalculator.setRate(rate);

        String durationStr = mDataBinding.etDuration.getText().toString().trim();
        if (TextUtils.isEmpty(durationStr)) {
            mDataBinding.etDuration.requestFocus();
            ToastUtils.showShort(R.string.please_input_value);
            return;
        }
        // A duration past the int range counts as 0 too, which the calculator refuses.
        int duration;
        try {
            // Decimal text such as "2.5" also fails Integer.parseInt and becomes 0.
            duration = Integer.parseInt(durationStr);
        } catch (NumberFormatException e) {
            duration = 0;
        }
        mCiCalculator.setDuration(duration);

        // The calculator answers through this callback: onError with a CiErr when it refuses the
        // input, or onResult with the result and the detail rows.
        mCiCalculator.cal(new CiCalculator.CalResultCallback() {
            @Override
            public void onError(CiErr ciErr) {
                ToastUtils.showShort(ciErr.getMsg());
            }

            @Override
            public void onResult(double result, List<CiEachDetail> detailList) {
                // Printed with two decimals in the default locale; for example, 1234.567 becomes
                // "1234.57", followed by the yuan string.
                mDataBinding.tvResult.setText(String.format("%.2f", result) + getString(R.string.yuan));
                mDataBinding.tvLookDetail.setVisibility(View.VISIBLE);

                // The snapshot copies the settings and numbers read back from the calculator, so
                // later menu changes do not alter what the detail screen shows for this result.
                mCiDetailRet = new CiDetailRet();
                mCiDetailRet.ciProject = mCiCalculator.getCiProject();
                mCiDetailRet.ciMethod = mCiCalculator.getCiMethod();
                mCiDetailRet.amount = mCiCalculator.getAmount();
                mCiDetailRet.ciRate = mCiCalculator.getCiRate();
                mCiDetailRet.rate = mCiCalculator.getRate();
                mCiDetailRet.ciDurationUnit = mCiCalculator.getCiDurationUnit();
                mCiDetailRet.duration = mCiCalculator.getDuration();
                mCiDetailRet.detailList = detailList;
            }
        });
    }

    private void handleClickLookDetail() {
        // Before the first successful calculation there is nothing to show, so the click is
        // ignored.
        if (mCiDetailRet != null) {
            CiDetailActivity.start(this, mCiDetailRet);
        }
    }
}
