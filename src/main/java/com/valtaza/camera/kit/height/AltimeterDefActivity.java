/*
 * Runs a measuring round of two or three shutter taps over the camera preview, each saving the
 * accelerometer's current camera elevation into mShots. The help list sets mSteps and restarts the
 * round, showStep names the next target from mShotCount, and the last tap of a round resets it
 * before working out the result. A result screen opens only when an eye height is set, a reading
 * exists and the ground shot points below the horizon.
 */
package com.valtaza.camera.kit.height;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.altimeter.ui.AltimeterDefClickListener;
import app.altimeter.ui.DialogClickListener;
import app.altimeter.ui.HelpAdapter;
import app.altimeter.ui.HelpItem;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.camera.kit.BaseCameraActivity;
import com.wuai.sheng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera altimeter. Once the eye height is entered, each shutter tap records the camera's
 * elevation: bottom then top of an object standing on the ground (the first method), or the ground
 * under the object, its bottom, then its top (the second). distance = eye height / tan(depression
 * to the ground point, the bottom in the first method); height = distance * (tan(top) -
 * tan(bottom)). The help list explains both methods; a tap on one picks it.
 */
public class AltimeterDefActivity extends BaseCameraActivity<ViewDataBinding> implements SensorEventListener {
    private SensorManager mSensorManager;
    /** Elevation of the camera's view in degrees, NaN while no accelerometer reports. */
    private float mAngle = Float.NaN;
    private float mEyeHeight;
    /**
     * Shots per round: 2 for the first help entry, 3 for the second; the screen starts with the
     * two-shot method.
     */
    private int mSteps = 2;
    /**
     * Elevations in the order taken; three slots fit the longer method, and the two-shot one uses
     * only slots 0 and 1.
     */
    private final float[] mShots = new float[3];
    /**
     * Shots taken in the current round; between taps it stays below mSteps, since the last tap of
     * a round sets it back to 0.
     */
    private int mShotCount;
    private TextView tvAngle;
    private TextView tvEyeHeight;
    private TextView tvStep;
    private View llHelp;

    @Override
    public int getLensFacing() {
        return CameraSelector.LENS_FACING_BACK;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_altimeter_def;
    }

    @Override
    public PreviewView getPreviewView() {
        return findViewById(R.id.previewView);
    }

    @Override
    public void initView() {
        // Starts the camera permission request and preview binding of BaseCameraActivity before
        // the views here are wired.
        super.initView();
        tvAngle = findViewById(R.id.tvAngle);
        tvEyeHeight = findViewById(R.id.tvEyeHeight);
        tvStep = findViewById(R.id.tvStep);
        llHelp = findViewById(R.id.llHelp);
        findViewById(R.id.ivBack).setOnClickListener(new AltimeterDefClickListener(this, 0));
        findViewById(R.id.btnHelp).setOnClickListener(new AltimeterDefClickListener(this, 1));
        findViewById(R.id.btnEyeHeight).setOnClickListener(new AltimeterDefClickListener(this, 2));
        findViewById(R.id.btnShutter).setOnClickListener(new AltimeterDefClickListener(this, 3));
        llHelp.setOnClickListener(DialogClickListener.altimeterListener);
        HelpAdapter adapter = new HelpAdapter();
        adapter.setList(helpItems());
        // Taps on the help rows come back to onItemClickCallback, which reads the row position as
        // the chosen method.
        adapter.setOnItemClickListener(this);
        RecyclerView rvHelp = findViewById(R.id.rvHelp);
        rvHelp.setLayoutManager(new LinearLayoutManager(this));
        rvHelp.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Shows the first target before any shot: the bottom, as the two-shot method is the
        // default.
        showStep();
    }

    private List<HelpItem> helpItems() {
        List<HelpItem> items = new ArrayList<>();
        // Order matters: position 0 (ground) picks two shots and position 1 (air) three in
        // onItemClickCallback.
        int[] titles = {R.string.ck_help_ground, R.string.ck_help_air};
        for (int title : titles) {
            HelpItem item = new HelpItem();
            item.title = getString(title);
            item.imageResId = R.drawable.ic_ck_help_tip;
            items.add(item);
        }
        return items;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Looked up on each resume; without an accelerometer nothing is registered, mAngle stays
        // NaN and the shutter answers with the no-sensor toast.
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            tvAngle.setText(R.string.ck_no_angle);
        } else {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so no readings arrive while the screen is not
        // in front.
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        // The back camera looks along -z; its elevation follows from where gravity's reaction points.
        mAngle = (float) Math.toDegrees(Math.atan2(-v[2], Math.hypot(v[0], v[1])));
        tvAngle.setText(getString(R.string.ck_degree, mAngle));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Any row other than the first picks the three-shot method; the round restarts, dropping
        // shots already taken.
        mSteps = position == 0 ? 2 : 3;
        mShotCount = 0;
        showStep();
        llHelp.setVisibility(View.GONE);
    }

    public void setEyeHeight(float height) {
        mEyeHeight = height;
        tvEyeHeight.setText(getString(R.string.ck_eye_height_value, height));
    }

    /** Shows what the next shot aims at. */
    private void showStep() {
        // Shifts into the target list so the two-shot method skips the ground entry: with mSteps 2
        // the counts 0 and 1 give indexes 1 and 2 (bottom, top); with 3 the counts 0, 1, 2 give 0,
        // 1, 2.
        int index = mShotCount + 3 - mSteps;
        int[] targets = {R.string.ck_ground_under_object, R.string.ck_bottom, R.string.ck_top};
        tvStep.setText(getString(R.string.ck_bx_dz_wt) + getString(targets[index]));
    }

    public static void onBackClick(AltimeterDefActivity act, View view) {
        act.finish();
    }

    public static void onHelpClick(AltimeterDefActivity act, View view) {
        act.llHelp.setVisibility(act.llHelp.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void onEyeHeightClick(AltimeterDefActivity act, View view) {
        new AltimeterInputHeightDialog(act).show();
    }

    /**
     * The touches on the help overlay stop there.
     */
    public static void onHelpOverlayClick(View view) {
    }

    /** Shutter: records the current elevation; the last shot of the method shows the result. */
    public static void onShutterClick(AltimeterDefActivity act, View view) {
        // Without an eye height no shot is taken; the tap opens the input dialog, whose confirm
        // calls setEyeHeight.
        if (act.mEyeHeight <= 0) {
            onEyeHeightClick(act, view);
            return;
        }
        // NaN means no reading has arrived, whether or not an accelerometer exists.
        if (Float.isNaN(act.mAngle)) {
            ToastUtils.showShort(R.string.ck_no_sensor);
            return;
        }
        // Stores the shot in the next free slot, then counts it.
        act.mShots[act.mShotCount++] = act.mAngle;
        if (act.mShotCount < act.mSteps) {
            act.showStep();
            return;
        }
        // The round resets before the result is checked, so a rejected round also starts over from
        // the first target.
        act.mShotCount = 0;
        act.showStep();
        // With two shots ground and bottom are both mShots[0] and top is mShots[1]; with three
        // they are mShots[0], mShots[1] and mShots[2].
        float ground = act.mShots[0];
        float bottom = act.mShots[act.mSteps - 2];
        float top = act.mShots[act.mSteps - 1];
        // The ground point must lie below the horizon; at 0° or above its depression is not
        // positive and gives no finite positive distance.
        if (ground >= 0) {
            ToastUtils.showShort(R.string.ck_aim_ground);
            return;
        }
        // Example: eye height 1.5 m and the ground at -30° give 1.5 / tan 30° ≈ 2.60 m.
        double distance = act.mEyeHeight / Math.tan(Math.toRadians(-ground));
        // Continuing: top at 45° and bottom at -30° give 2.60 × (1 + 0.577) ≈ 4.10 m; a bottom
        // below the horizon has a negative tangent, which adds to the height.
        double height = distance * (Math.tan(Math.toRadians(top)) - Math.tan(Math.toRadians(bottom)));
        // The top's elevation is what the result screen shows as the angle.
        AltimeterRetActivity.start(act, (float) distance, (float) height, top);
    }
}
