/*
 * Opens as the app's home: it places MathFragment in the layout and adds buttons for the other
 * tools. This activity is the click listener for every button, and onClickCallback tells the
 * buttons apart. Fixed buttons are matched by view id; unit buttons created in initView are
 * matched by the UnitType in their tag. Tools that need the microphone or pictures first go
 * through StkPermissionHelper, and picture tools pass their mode to AlbumSelActivity through
 * static fields. Terms consent is kept in SPUtils under KEY_TERMS_AGREED: initData reads it and
 * onAgreeClick writes it.
 */
package flc.ast;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.altimeter.ui.DialogClickListener;
import app.binding.ActivityHomeBinding;
import app.terms.TermsContext;
import app.terms.TermsHostImpl;
import app.terms.WarnDialogConfig;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtaza.calculator.ci.CiCalActivity;
import com.valtaza.calculator.general.GeneralCalActivity;
import com.valtaza.calculator.mortgage.MortgageActivity;
import com.valtaza.calculator.tax.TaxCalActivity;
import com.valtaza.calculator.unit.UnitConvertActivity;
import com.valtaza.camera.kit.height.AltimeterDefActivity;
import com.wuai.sheng.R;

import constant.MortgageShowMode;

import flc.ast.activity.AlbumSelActivity;
import flc.ast.activity.BulletScreenActivity;
import flc.ast.activity.CountDownDayActivity;
import flc.ast.activity.EatActivity;
import flc.ast.activity.HandLightActivity;
import flc.ast.activity.NoiseCheckActivity;
import flc.ast.activity.RulerActivity;
import flc.ast.activity.TimeScreenActivity;
import flc.ast.fragment.MathFragment;

import mode.ShowMode;
import s7.UnitType;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.constant.ThemeMode;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The app's start: the math tools menu and one entry for each screen nothing else opens. Asks for
 * consent to the terms on the first start and confirms before leaving on back.
 */
public class HomeActivity extends BaseNoModelActivity<ActivityHomeBinding> implements TermsContext {
    /**
     * SPUtils key, read in initData and set to true in onAgreeClick.
     */
    private static final String KEY_TERMS_AGREED = "terms_agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the activity is being recreated and the fragment manager restores
        // MathFragment itself; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home, new MathFragment()).commit();
        }
    }

    @Override
    public int onCreate() {
        // The layout behind mDataBinding, whose type is ActivityHomeBinding.
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.btnGeneralCalNight.setOnClickListener(this);
        mDataBinding.btnMortgage.setOnClickListener(this);
        mDataBinding.btnNoiseCheck.setOnClickListener(this);
        mDataBinding.btnTaxCal.setOnClickListener(this);
        mDataBinding.btnCiCal.setOnClickListener(this);
        // Names are indexed by enum ordinal, so the array needs at least as many entries as
        // UnitType values, in the same order. For example, the constant with ordinal 2 shows
        // unitNames[2]; a shorter array throws ArrayIndexOutOfBoundsException.
        String[] unitNames = getResources().getStringArray(R.array.unit_type_names);
        for (UnitType type : UnitType.values()) {
            Button button = new Button(this);
            button.setText(unitNames[type.ordinal()]);
            // These buttons get no id, so in onClickCallback they pass every id test and are
            // recognised by this tag.
            button.setTag(type);
            button.setOnClickListener(this);
            mDataBinding.llUnitConvert.addView(button);
        }
        mDataBinding.btnRuler.setOnClickListener(this);
        mDataBinding.btnAltimeter.setOnClickListener(this);
        mDataBinding.btnCountDownDay.setOnClickListener(this);
        mDataBinding.btnBulletScreen.setOnClickListener(this);
        mDataBinding.btnEat.setOnClickListener(this);
        mDataBinding.btnHandLight.setOnClickListener(this);
        mDataBinding.btnTimeScreen.setOnClickListener(this);
        mDataBinding.btnPicCrop.setOnClickListener(this);
        mDataBinding.btnPicFilter.setOnClickListener(this);
        mDataBinding.btnPicGrid.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A missing key reads as false, so the terms dialog appears on the first start and on
        // every start until true is stored.
        if (!SPUtils.getInstance().getBoolean(KEY_TERMS_AGREED, false)) {
            // The activity is passed for both arguments; as a TermsContext it receives the agree,
            // disagree, terms and privacy callbacks below.
            new TermsHostImpl().show(this, this);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btnGeneralCalNight) {
            GeneralCalActivity.start(this, ThemeMode.NIGHT);
        } else if (v.getId() == R.id.btnMortgage) {
            MortgageActivity.start(this, MortgageShowMode.ALL);
        } else if (v.getId() == R.id.btnNoiseCheck) {
            // The meter needs the microphone; location only names the district.
            StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION).reqPermissionDesc(getString(R.string.noise_permission_desc))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(NoiseCheckActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        // Denial of any of the three permissions arrives here, but only the
                        // microphone is needed. If RECORD_AUDIO was granted, a refused location
                        // still opens the meter.
                        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            startActivity(NoiseCheckActivity.class);
                        }
                    }
                }).request();
        } else if (v.getId() == R.id.btnTaxCal) {
            TaxCalActivity.start(this, ShowMode.ALL);
        } else if (v.getId() == R.id.btnCiCal) {
            startActivity(CiCalActivity.class);
        } else if (v.getTag() instanceof UnitType) {
            UnitConvertActivity.start(this, (UnitType) v.getTag());
        } else if (v.getId() == R.id.btnRuler) {
            startActivity(RulerActivity.class);
        } else if (v.getId() == R.id.btnAltimeter) {
            startActivity(AltimeterDefActivity.class);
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
        } else if (v.getId() == R.id.btnPicCrop) {
            // 100, 110 and 120 pick crop, filter and nine-grid in the album.
            startAlbum(100);
        } else if (v.getId() == R.id.btnPicFilter) {
            startAlbum(110);
        } else if (v.getId() == R.id.btnPicGrid) {
            startAlbum(120);
        }
    }

    /**
     * Asks to read the pictures (and, up to Android 9, to write them), then opens the album, which
     * leads to crop (100), filter (110) or nine-grid (120).
     */
    private void startAlbum(int enterType) {
        // Worked example: API 33 asks only for READ_MEDIA_IMAGES; API 29 to 32 ask for
        // READ_EXTERNAL_STORAGE; API 28 and below add WRITE_EXTERNAL_STORAGE.
        String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : Build.VERSION.SDK_INT >= 29 ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Static state set before the request, so it is in place whichever callback opens the
        // album. The last tap wins.
        AlbumSelActivity.sEnterType = enterType;
        StkPermissionHelper.permission(permissions).reqPermissionDesc(getString(R.string.pic_permission_desc))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The album opens in both outcomes; this flag tells it whether reading
                        // pictures was allowed.
                        AlbumSelActivity.sHasPermission = Boolean.TRUE;
                        startActivity(AlbumSelActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        AlbumSelActivity.sHasPermission = Boolean.FALSE;
                        startActivity(AlbumSelActivity.class);
                    }
                }).request();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. Cancel has no listener and only dismisses; Exit
        // hands the clicked button to DialogClickListener.exitListener.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.exit,
                        (dialog, which) -> DialogClickListener.exitListener.onClick(((AlertDialog) dialog).getButton(which)))
                .show();
    }

    @Override
    public void onAgreeClick() {
        // Persisting true makes initData skip the terms dialog on later starts.
        SPUtils.getInstance().put(KEY_TERMS_AGREED, true);
    }

    @Override
    public void onDisagreeClick() {
        // The config's title becomes the dialog title, its message becomes the single button's
        // text, and its color becomes that button's text color.
        WarnDialogConfig config = new WarnDialogConfig("温馨提示");
        // Not cancelable, so the only way out is the button, which finishes every activity.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(config.title)
                .setCancelable(false)
                .setPositiveButton(config.message, (d, which) -> ActivityUtils.finishAllActivities())
                .show();
        // The button is read after show(), because AlertDialog has not created its buttons before
        // then.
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

    /**
     * A plain text dialog whose one button only dismisses it; it is shared by the terms and
     * privacy links.
     */
    private void showText(int title, int text) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(text).setPositiveButton(R.string.known, null).show();
    }
}
