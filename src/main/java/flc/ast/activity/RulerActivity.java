/*
 * Shows a camera screen on the rear lens with a ruler view set to a fixed unit type and a back
 * button. Tapping the protractor control asks for camera permission and, once it is granted, opens
 * AngleMeasureFragment over this activity. While the activity is alive, it publishes its rule text
 * view through the public static tvRule, which puts that view within reach of other classes.
 */
package flc.ast.activity;

import app.binding.RulerBinding;

import android.Manifest;
import android.hardware.SensorManager;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.view.PreviewView;

import com.valtaza.camera.kit.BaseCameraActivity;
import com.wuai.sheng.R;

import flc.ast.fragment.AngleMeasureFragment;

import java.text.DecimalFormat;

import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.StkTextView;

public class RulerActivity extends BaseCameraActivity<RulerBinding> {
    private SensorManager mSensorManager;
    private boolean mClickAngleMeasure = true;
    private float mDisDegree = 0;
    private float mDegree = 0;
    private float[] mAccelerometerValues = new float[3];
    private float[] mMagneticFieldValues = new float[3];
    private float[] mValues = new float[3];
    /**
     * Static; it is reassigned on every initData and cleared when the activity that set it is
     * destroyed.
     */
    public static StkTextView tvRule;
    private float[] mInR = new float[9];
    private float[] mInclineMatrix = new float[9];
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.#°");

    @Override
    public int getLensFacing() {
        return CameraSelector.LENS_FACING_BACK;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_ruler;
    }

    @Override
    public PreviewView getPreviewView() {
        return mDataBinding.previewView;
    }

    @Override
    public void initData() {
        // This overwrites any view left there by another instance, so the newest activity to run
        // initData owns tvRule until its own onDestroy.
        tvRule = mDataBinding.ruleText;
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.rulerView.setUnitType(1);

        // The activity itself is the listener, and the click arrives in onClickCallback, which
        // matches it on the ivProtractor id.
        mDataBinding.protractorImage.setOnClickListener(this);

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivProtractor) {
            // The dialog is created only inside onGranted, so if camera permission is refused,
            // nothing here opens or reacts.
            StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.req_hint5))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        AngleMeasureFragment dialog = new AngleMeasureFragment();
                        dialog.show(getSupportFragmentManager(), "view");
                    }
                }).request();
        }
    }

    @Override
    protected void onDestroy() {
        // Clear the static only if it still points at this activity's view; if a newer instance
        // has already replaced it, that instance's view must stay published.
        if (tvRule == mDataBinding.ruleText) {
            tvRule = null;
        }
        super.onDestroy();
    }
}
