/*
 * Hosts TaxOtherRetFragment under a result title and passes along a TaxCalRetBean received as an
 * intent extra. start puts the bean under the key that getFragment reads, so the two keys must
 * stay the same.
 */
package com.valtaza.calculator.tax;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valtaza.calculator.BaseTitleFragmentActivity;
import com.valtaza.calculator.tax.model.TaxCalRetBean;
import com.wuai.sheng.R;

public class TaxOtherRetActivity extends BaseTitleFragmentActivity {

    @Override
    public Fragment getFragment() {
        Intent intent = getIntent();
        TaxCalRetBean retModel = null;
        if (intent != null) {
            retModel = (TaxCalRetBean) intent.getSerializableExtra("ret_model");
        }
        // A missing intent or extra yields null, and the fragment handles this by leaving its
        // views unfilled.
        return TaxOtherRetFragment.newInstance(retModel);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.calculate_result);
    }

    public static void start(Context context, TaxCalRetBean retModel) {
        Intent starter = new Intent(context, TaxOtherRetActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("ret_model", retModel);
        context.startActivity(starter);
    }
}
