package flc.ast;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import app.binding.ActivityHomeBinding;
import app.terms.TermsContext;
import app.terms.TermsHostImpl;
import app.terms.WarnDialogConfig;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtaza.calculator.general.GeneralCalActivity;
import com.wuai.sheng.R;

import flc.ast.activity.BulletScreenActivity;
import flc.ast.activity.CountDownDayActivity;
import flc.ast.activity.EatActivity;
import flc.ast.activity.HandLightActivity;
import flc.ast.activity.TimeScreenActivity;
import flc.ast.fragment.MathFragment;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.constant.ThemeMode;

/**
 * The app's start: the math tools menu and one entry for each screen nothing else opens. Asks for
 * consent to the terms on the first start and confirms before leaving on back.
 */
public class HomeActivity extends BaseNoModelActivity<ActivityHomeBinding> implements TermsContext {
    private static final String KEY_TERMS_AGREED = "terms_agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home, new MathFragment()).commit();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.btnGeneralCalNight.setOnClickListener(this);
        mDataBinding.btnCountDownDay.setOnClickListener(this);
        mDataBinding.btnBulletScreen.setOnClickListener(this);
        mDataBinding.btnEat.setOnClickListener(this);
        mDataBinding.btnHandLight.setOnClickListener(this);
        mDataBinding.btnTimeScreen.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (!SPUtils.getInstance().getBoolean(KEY_TERMS_AGREED, false)) {
            new TermsHostImpl().show(this, this);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btnGeneralCalNight) {
            GeneralCalActivity.start(this, ThemeMode.NIGHT);
        } else if (v.getId() == R.id.btnCountDownDay) {
            startActivity(CountDownDayActivity.class);
        } else if (v.getId() == R.id.btnBulletScreen) {
            startActivity(BulletScreenActivity.class);
        } else if (v.getId() == R.id.btnEat) {
            startActivity(EatActivity.class);
        } else if (v.getId() == R.id.btnHandLight) {
            startActivity(HandLightActivity.class);
        } else if (v.getId() == R.id.btnTimeScreen) {
            startActivity(TimeScreenActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.exit,
                        (dialog, which) -> DefExitAppDialog.b(((AlertDialog) dialog).getButton(which)))
                .show();
    }

    @Override
    public void onAgreeClick() {
        SPUtils.getInstance().put(KEY_TERMS_AGREED, true);
    }

    @Override
    public void onDisagreeClick() {
        WarnDialogConfig config = new WarnDialogConfig("温馨提示");
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(config.title)
                .setCancelable(false)
                .setPositiveButton(config.message, (d, which) -> ActivityUtils.finishAllActivities())
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(config.color);
    }

    @Override
    public void onTermsClick() {
        showText(R.string.terms_user, R.string.terms_user_text);
    }

    @Override
    public void onPrivacyClick() {
        showText(R.string.terms_privacy, R.string.terms_privacy_text);
    }

    private void showText(int title, int text) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(text).setPositiveButton(R.string.known, null).show();
    }
}
