/*
 * Lets the user pick a payment city and returns its CityWage under "wage". An ordinary city is
 * returned at once. The entry named by CUSTOM first opens CustomWageActivity, and a successful
 * result from it is passed on unchanged as this screen's result.
 */
package com.valtaza.calculator.tax;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valtaza.calculator.BaseTitleFragmentActivity;
import com.valtaza.calculator.tax.model.CityWage;
import com.wuai.sheng.R;

public class SelectCityActivity extends BaseTitleFragmentActivity {

    private static final String CUSTOM = "自定义";

    @Override
    public String getTitleText() {
        return getString(R.string.payment_city);
    }

    @Override
    public Fragment getFragment() {
        SelectCityFragment selectCityFragment = new SelectCityFragment();
        selectCityFragment.setListener(this::onCityPicked);
        return selectCityFragment;
    }

    /**
     * 选择城市
     */
    private void onCityPicked(CityWage cityWage) {
        // The match is on the exact display name, so the list's custom entry must use this same
        // text.
        if (CUSTOM.equals(cityWage.cityName)) {
            CustomWageActivity.start(this, cityWage, REQ_CUSTOM_WAGE);
        } else {
            Intent data = new Intent();
            data.putExtra("wage", cityWage);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    private static final int REQ_CUSTOM_WAGE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled custom screen leaves the city list open for another choice.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CUSTOM_WAGE) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
