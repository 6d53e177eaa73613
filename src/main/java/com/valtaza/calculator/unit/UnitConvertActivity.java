/*
 * Opens the converter for one UnitType: start() stores the type as a Serializable extra under
 * "type", and both the title bar and the fragment read it back from the Intent.
 */
package com.valtaza.calculator.unit;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valtaza.calculator.BaseTitleFragmentActivity;
import com.wuai.sheng.R;

import s7.UnitType;

import stark.common.basic.utils.IntentUtil;

/**
 * The unit converter of one category under a title bar naming it.
 */
public class UnitConvertActivity extends BaseTitleFragmentActivity {

    public static void start(Context context, UnitType type) {
        Intent intent = IntentUtil.getIntent(context, UnitConvertActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public String getTitleText() {
        // Indexes the names array by the enum's ordinal, so R.array.unit_type_names must list its
        // names in UnitType's declaration order.
        return getResources().getStringArray(R.array.unit_type_names)[getType().ordinal()];
    }

    @Override
    public Fragment getFragment() {
        return UnitConvertFragment.newInstance(getType());
    }

    private UnitType getType() {
        // Precondition: the activity is launched through start(), the one place shown that sets
        // this extra.
        return (UnitType) getIntent().getSerializableExtra("type");
    }
}
