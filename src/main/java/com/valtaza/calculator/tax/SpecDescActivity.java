/*
 * Title-bar screen that shows the special deduction description through SpecDescFragment, opened
 * from the right action in DeductionActivity.
 */
package com.valtaza.calculator.tax;

import androidx.fragment.app.Fragment;

import com.valtaza.calculator.BaseTitleFragmentActivity;
import com.wuai.sheng.R;

public class SpecDescActivity extends BaseTitleFragmentActivity {

    @Override
    public String getTitleText() {
        return getString(R.string.spec_description);
    }

    @Override
    public Fragment getFragment() {
        return new SpecDescFragment();
    }
}
