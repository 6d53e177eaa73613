/*
 * Hosts the general calculator fragment, themed by a ThemeMode carried in the launching intent.
 * start builds that intent. initData first reads the theme and sets the status bar flag, then adds
 * GeneralCalFragment into the fl_fragment container with that theme.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.CalculatorBinding;

import com.wuai.sheng.R;

import flc.ast.BaseAc;
import flc.ast.fragment.GeneralCalFragment;

import stark.common.basic.constant.ThemeMode;
import stark.common.basic.utils.StatusBarUtils;

public class CalculatorActivity extends BaseAc<CalculatorBinding> {
    /**
     * Default used until the intent is read, and again whenever the intent carries no theme.
     */
    private ThemeMode mThemeMode = ThemeMode.LIGHT;

    @Override
    public int onCreate() {
        return R.layout.activity_calculator;
    }

    /**
     * Adding a fragment instance that is already attached would fail, so such an instance is
     * ignored.
     */
    private void addFragment(Fragment fragment) {
        if (fragment.isAdded()) {
            return;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, fragment).commit();
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        initMyData();
        // Added once the intent is read, so the fragment receives the theme passed in it.
        addFragment(GeneralCalFragment.newInstance(mThemeMode));
    }

    private void initMyData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields null, which falls back to LIGHT below.
            mThemeMode = (ThemeMode) intent.getSerializableExtra("theme_mode");
            if (mThemeMode == null) {
                mThemeMode = ThemeMode.LIGHT;
            }
        }
        // The flag passed depends on the theme.
        StatusBarUtils.setStatusBarTranslate(this, mThemeMode == ThemeMode.LIGHT ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            : View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    /**
     * A non-Activity context has no task to join, so it needs FLAG_ACTIVITY_NEW_TASK; the
     * "theme_mode" key must match the one read in initMyData.
     */
    public static void start(Context context, ThemeMode themeMode) {
        Intent intent = new Intent(context, CalculatorActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("theme_mode", themeMode);
        context.startActivity(intent);
    }

}
