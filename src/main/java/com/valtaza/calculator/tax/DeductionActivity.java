/*
 * Shows the list of special additional deductions and, on back, stores it and returns it to the
 * caller. The right action in the title bar opens SpecDescActivity. The fragment is created once
 * and kept in a field, so onBackPressed can read its list.
 */
package com.valtaza.calculator.tax;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;
import com.valtaza.calculator.BaseTitleFragmentActivity;
import com.valtaza.calculator.tax.model.DataProvider;
import com.wuai.sheng.R;

public class DeductionActivity extends BaseTitleFragmentActivity {

    private DeductionFragment mDeductionFragment;

    public static void start(Activity context, int requestCode) {
        Intent starter = new Intent(context, DeductionActivity.class);
        context.startActivityForResult(starter, requestCode);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.spec_additional_deduction);
    }

    @Override
    public Fragment getFragment() {
        if (mDeductionFragment == null) {
            mDeductionFragment = new DeductionFragment();
        }
        return mDeductionFragment;
    }

    @Override
    public void configTitleBar(TitleBar titleBar) {
        super.configTitleBar(titleBar);
        titleBar.setRightTitle(R.string.spec_description);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        startActivity(SpecDescActivity.class);
    }

    @Override
    public void onBackPressed() {
        // Back always saves and answers RESULT_OK with the list under "deductions", even when
        // nothing was changed. The list is null if the fragment never created its adapter.
        DataProvider.saveDeductions(mDeductionFragment.getDeductionBeanList());

        final Intent result = new Intent();
        result.putParcelableArrayListExtra("deductions", mDeductionFragment.getDeductionBeanList());
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
