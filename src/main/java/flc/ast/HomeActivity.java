package flc.ast;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import app.altimeter.ui.DialogClickListener;
import app.binding.ActivityHomeBinding;
import app.terms.TermsContext;
import app.terms.TermsHostImpl;
import app.terms.WarnDialogConfig;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtaza.calculator.general.GeneralCalActivity;
import com.valtaza.camera.kit.height.AltimeterDefActivity;
import com.wuai.sheng.R;

import flc.ast.activity.RulerActivity;
import flc.ast.fragment.MathFragment;

import stark.common.basic.base.BaseNoModelActivity;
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
        mDataBinding.btnRuler.setOnClickListener(this);
        mDataBinding.btnAltimeter.setOnClickListener(this);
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
        } else if (v.getId() == R.id.btnRuler) {
            startActivity(RulerActivity.class);
        } else if (v.getId() == R.id.btnAltimeter) {
            startActivity(AltimeterDefActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.exit,
                        (dialog, which) -> DialogClickListener.exitListener.onClick(((AlertDialog) dialog).getButton(which)))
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
