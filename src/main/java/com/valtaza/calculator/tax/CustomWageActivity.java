/*
 * Hosts CustomWageFragment to edit one city's rates and returns the edited city to its caller.
 * start puts the CityWage in the "wage" extra and launches for a result. getFragment reads it back
 * and keeps the fragment it creates, so the Save action in the title bar can call that fragment's
 * save method.
 */
package com.valtaza.calculator.tax;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;
import com.valtaza.calculator.BaseTitleFragmentActivity;
import com.valtaza.calculator.tax.model.CityWage;
import com.wuai.sheng.R;

import stark.common.basic.utils.FastClickUtil;

public class CustomWageActivity extends BaseTitleFragmentActivity {

    private CustomWageFragment mCustomWageFragment;

    public static void start(Activity context, CityWage cityWage, int requestCode) {
        Intent starter = new Intent(context, CustomWageActivity.class);
        starter.putExtra("wage", cityWage);
        context.startActivityForResult(starter, requestCode);
    }


    @Override
    public String getTitleText() {
        return getString(R.string.custom);
    }

    @Override
    public Fragment getFragment() {
        CityWage wage = (CityWage) getIntent().getSerializableExtra("wage");
        mCustomWageFragment = CustomWageFragment.newInstance(wage);
        return mCustomWageFragment;
    }

    @Override
    public void configTitleBar(TitleBar titleBar) {
        super.configTitleBar(titleBar);
        titleBar.setRightTitle(R.string.save);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Taps that FastClickUtil reports as too quick are dropped before save runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        mCustomWageFragment.save();
    }
}
