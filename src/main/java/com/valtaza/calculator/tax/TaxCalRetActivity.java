/*
 * Shows the salary tax result. start puts the TaxCalBean into the intent under "cal_model", and
 * getFragment reads it back under the same key to build TaxCalRetFragment, so the two keys must
 * match.
 */
package com.valtaza.calculator.tax;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valtaza.calculator.BaseTitleFragmentActivity;
import com.valtaza.calculator.tax.model.TaxCalBean;
import com.wuai.sheng.R;

import stark.common.basic.utils.IntentUtil;

/**
 * Hosts TaxCalRetFragment for the salary input passed as "cal_model".
 */
public class TaxCalRetActivity extends BaseTitleFragmentActivity {

    @Override
    public String getTitleText() {
        return getString(R.string.calculate_result);
    }

    @Override
    public Fragment getFragment() {
        // The extra is read as a Serializable and cast, so it must be the TaxCalBean that start
        // placed.
        return TaxCalRetFragment.newInstance((TaxCalBean) getIntent().getSerializableExtra("cal_model"));
    }

    public static void start(Context context, TaxCalBean calModel) {
        Intent intent = IntentUtil.getIntent(context, TaxCalRetActivity.class);
        intent.putExtra("cal_model", calModel);
        context.startActivity(intent);
    }
}
