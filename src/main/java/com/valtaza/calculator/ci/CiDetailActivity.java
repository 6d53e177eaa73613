/*
 * Shows one finished calculation as a summary line built from a CiDetailRet plus a list of its
 * detail rows. The result arrives only through start(), which stores it in a static field before
 * launching the activity. initView reads that field: it closes the screen when the field is null,
 * and otherwise fills the summary and gives the rows, together with the chosen method, to
 * CiEachDetailAdapter.
 */
package com.valtaza.calculator.ci;

import listener.BackClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.calculator.ci.model.CiDetailRet;
import com.valtaza.calculator.ci.model.CiDurationUnit;
import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiMethod;
import com.valtaza.calculator.ci.model.CiProject;
import com.valtaza.calculator.ci.model.CiRate;
import com.wuai.sheng.R;

import app.databinding.CiDetailBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

import com.blankj.utilcode.util.SpanUtils;

import cihelper.CiEachDetailAdapter;

public class CiDetailActivity extends BaseNoModelActivity<CiDetailBinding> {
    // Result handed over from the calculator screen through a static field
    private static CiDetailRet sCiDetailRet;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ci_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackClickListener(this));

        // sCiDetailRet is set by start(); opened any other way, or after the process restarts, it
        // is null and there is no result to show.
        if (sCiDetailRet == null) {
            finish();
            return;
        }
        setRetText();
        mDataBinding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built with the chosen method, and then the detail rows from the snapshot
        // are handed to it.
        StkProviderMultiAdapter<CiEachDetail> adapter = new CiEachDetailAdapter(sCiDetailRet.ciMethod);
        adapter.setNewInstance(sCiDetailRet.detailList);
        mDataBinding.rvDetail.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    private void setRetText() {
        // The summary is appended piece by piece in this order: project label, amount, rate label
        // and percentage, duration and unit, method label, result heading. create() then applies
        // it to tvRet at the end.
        SpanUtils stb = SpanUtils.with(mDataBinding.tvRet);
        stb.append(getString(sCiDetailRet.ciProject == CiProject.CAL_INCOME ? R.string.cal_ci_principal : R.string.cal_ci_bxhj));
        // Two decimals are used, so an amount of 1000.0 prints as "1000.00" followed by the yuan
        // string.
        stb.append(String.format("%.2f", sCiDetailRet.amount) + getString(R.string.yuan) + "，");
        stb.append(getString(sCiDetailRet.ciRate == CiRate.YEAR ? R.string.cal_ci_nll :
                (sCiDetailRet.ciRate == CiRate.MONTH ? R.string.cal_ci_yll : R.string.cal_ci_rll)));
        // The rate is stored as a fraction, so it is scaled back to a percentage here: 0.05 prints
        // as "5.00%".
        stb.append(String.format("%.2f", sCiDetailRet.rate * 100) + "%，");
        stb.append(getString(R.string.cal_ci_tz));
        stb.append(String.valueOf(sCiDetailRet.duration));
        stb.append(getString(sCiDetailRet.ciDurationUnit == CiDurationUnit.YEAR ? R.string.cal_ci_year :
                (sCiDetailRet.ciDurationUnit == CiDurationUnit.MONTH ? R.string.cal_ci_month : R.string.cal_ci_day)));
        stb.append("，");
        stb.append(getString(sCiDetailRet.ciMethod == CiMethod.YEAR ? R.string.cal_ci_anfl :
                (sCiDetailRet.ciMethod == CiMethod.MONTH ? R.string.cal_ci_ayfl : R.string.cal_ci_arfl)));
        stb.append(getString(R.string.calculate_result) + "：");
        // In CAL_PRINCIPAL mode, when hasDifferentCiMethodInList() returns true, a tip is
        // appended, and the background color applies only to that last appended piece.
        if (sCiDetailRet.ciProject == CiProject.CAL_PRINCIPAL && sCiDetailRet.hasDifferentCiMethodInList()) {
            stb.append(getString(R.string.cal_ci_ret_err_tip));
            stb.setBackgroundColor(Color.parseColor("#FAE380"));
        }
        stb.create();
    }

    public static void start(Context context, CiDetailRet ciDetailRet) {
        Intent intent = IntentUtil.getIntent(context, CiDetailActivity.class);
        // The field must be set before startActivity, because the new activity's initView reads
        // it. A second call replaces the earlier result.
        sCiDetailRet = ciDetailRet;
        context.startActivity(intent);
    }
}
