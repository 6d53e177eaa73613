/*
 * Hosts a GeneralCalFragment in the fl_fragment container, using a ThemeMode carried by the
 * launching intent. start() puts the theme in the "theme_mode" extra. onCreate reads it in
 * initMyData before calling super.onCreate, and initView builds the fragment with that theme.
 */
package com.valtaza.calculator.general;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.ActivityCalGeneralBinding;

import com.wuai.sheng.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.constant.ThemeMode;
import stark.common.basic.utils.StatusBarUtils;

public class GeneralCalActivity extends BaseNoModelActivity<ActivityCalGeneralBinding> {

    private ThemeMode mThemeMode = ThemeMode.LIGHT;

    /**
     * A fragment that is already added is left as is; commit() schedules the add instead of
     * running it at once.
     */
    private void addFragment(Fragment fragment) {
        if (fragment.isAdded()) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.fl_fragment, fragment).commit();
    }

    private void initMyData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null, which falls back to LIGHT; a null intent keeps the
            // field's LIGHT default.
            mThemeMode = (ThemeMode) intent.getSerializableExtra("theme_mode");
            if (mThemeMode == null) {
                mThemeMode = ThemeMode.LIGHT;
            }
        }

        int uiFlags;
        // LIGHT asks for dark status-bar icons; other modes pass the light-navigation-bar flag
        // instead.
        if (mThemeMode == ThemeMode.LIGHT) {
            uiFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            uiFlags = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        StatusBarUtils.setStatusBarTranslate(this, uiFlags);
    }

    public static void start(Context context, ThemeMode themeMode) {
        Intent starter = new Intent(context, GeneralCalActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("theme_mode", themeMode);
        context.startActivity(starter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        addFragment(GeneralCalFragment.newInstance(mThemeMode));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cal_general;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme and bar flags are set before the base onCreate runs.
        initMyData();
        super.onCreate(savedInstanceState);
    }
}
