/*
 * Drives the altimeter screen under Robolectric, with an accelerometer registered through the
 * sensor-manager shadow. An eye height is entered through a dialog, and each shutter press takes
 * the tilt angle from the last sensor reading. The angles and eye height then give the distance,
 * height and angle rows shown on AltimeterRetActivity. openFromHome can register the sensor before
 * the screen is built, shoot sends a gravity reading for a chosen elevation, and rows reads the
 * result list. Only openFromHome(true) sets the accelerometer field that shoot uses.
 */
package com.valtaza.camera.kit.height;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wuai.sheng.R;

import flc.ast.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AltimeterDefActivityTest {
    private Sensor accelerometer;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private AltimeterDefActivity openFromHome(boolean withAccelerometer) {
        if (withAccelerometer) {
            accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
            // The sensor is added before the home and altimeter screens are built, so it is
            // present when the altimeter screen looks for sensors.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).addSensor(accelerometer);
        }
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.mDataBinding.btnAltimeter.performClick();
        AltimeterDefActivity act = Robolectric.buildActivity(AltimeterDefActivity.class, shadowOf(home).getNextStartedActivity())
            .setup().get();
        // Forgets the camera permission request it starts.
        shadowOf(act).clearNextStartedActivities();
        return act;
    }

    private static void enterEyeHeight(AltimeterDefActivity act, String height) {
        act.findViewById(R.id.btnEyeHeight).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etHeight)).setText(height);
        dialog.findViewById(R.id.btnConfirm).performClick();
    }

    /** Aims the camera at the given elevation (degrees) and presses the shutter. */
    private void shoot(AltimeterDefActivity act, double elevation) {
        double rad = Math.toRadians(elevation);
        // Gravity lies in the y-z plane. Elevation 0 puts all 9.81 on y; +45 splits it into 6.94
        // on y and -6.94 on z; -45 flips the sign of z.
        float[] gravity = {0, (float) (9.81 * Math.cos(rad)), (float) (-9.81 * Math.sin(rad))};
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
            .sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, gravity).build());
        act.findViewById(R.id.btnShutter).performClick();
    }

    private static String[] rows(AltimeterRetActivity ret) {
        RecyclerView rv = ret.findViewById(R.id.rvRet);
        String[] rows = new String[rv.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            View row = rv.getChildAt(i);
            rows[i] = ((TextView) row.findViewById(R.id.tvName)).getText() + " " + ((TextView) row.findViewById(R.id.tvValue)).getText();
        }
        return rows;
    }

    @Test
    public void computesTheHeightFromTheEyeHeightAndTheAimedAngles() {
        AltimeterDefActivity act = openFromHome(true);
        enterEyeHeight(act, "1.5");
        assertEquals("眼睛高度：1.50米", ((TextView) act.findViewById(R.id.tvEyeHeight)).getText().toString());
        TextView step = act.findViewById(R.id.tvStep);
        assertEquals("把相机十字对准物体的底部", step.getText().toString());
        shoot(act, -45);
        assertEquals("-45.0°", ((TextView) act.findViewById(R.id.tvAngle)).getText().toString());
        assertEquals("把相机十字对准物体的顶部", step.getText().toString());
        shoot(act, 45);
        AltimeterRetActivity ret = Robolectric.buildActivity(AltimeterRetActivity.class, shadowOf(act).getNextStartedActivity())
            .setup().get();
        String[] rows = rows(ret);
        // Aiming at the base at -45° from 1.5 m gives a distance of 1.5 / tan 45° = 1.50. The top
        // at +45° adds 1.5 × tan 45°, so the height is 1.5 + 1.5 = 3.00.
        assertEquals("距离 1.50米", rows[0]);
        assertEquals("高度 3.00米", rows[1]);
        assertEquals("角度 45.0°", rows[2]);
        // Back leaves the altimeter too.
        ret.findViewById(R.id.ivBack).performClick();
        assertTrue(ret.isFinishing());
        assertTrue(act.isFinishing());
    }

    @Test
    public void theThreeStepMethodTakesTheDistanceFromTheGround() {
        AltimeterDefActivity act = openFromHome(true);
        act.findViewById(R.id.btnHelp).performClick();
        RecyclerView help = act.findViewById(R.id.rvHelp);
        // Measuring and laying out by hand makes the help list create its rows, which are needed
        // to read and click row 1.
        help.measure(0, 0);
        help.layout(0, 0, 1000, 4000);
        TextView steps = help.getChildAt(1).findViewById(R.id.tvStepTip);
        assertTrue(steps.getText().toString().startsWith("1、把相机十字对准物体的下方的地面, 点击"));
        // Clicking row 1 picks that method and hides the help panel.
        help.getChildAt(1).performClick();
        assertEquals(View.GONE, act.findViewById(R.id.llHelp).getVisibility());
        enterEyeHeight(act, "2");
        shoot(act, -45);
        shoot(act, 0);
        // Two shots are not enough for this method, so no result screen has started yet.
        assertNull(shadowOf(act).getNextStartedActivity());
        shoot(act, 45);
        String[] rows = rows(Robolectric.buildActivity(AltimeterRetActivity.class, shadowOf(act).getNextStartedActivity())
            .setup().get());
        assertEquals("距离 2.00米", rows[0]);
        // The ground at -45° from 2 m puts the object 2 away. The bottom at 0° and the top at 45°
        // then span 2 × (tan 45° - tan 0°) = 2.00.
        assertEquals("高度 2.00米", rows[1]);
    }

    @Test
    public void refusesWhatCannotBeMeasured() {
        AltimeterDefActivity act = openFromHome(true);
        // The shutter asks for the eye height first, and only a positive one is taken.
        act.findViewById(R.id.btnShutter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入眼睛离地面的高度（米）", toast());
        // An empty height is refused with a toast, and the dialog stays open for another try.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        // A ground point above the horizon gives no distance.
        enterEyeHeight(act, "1.5");
        shoot(act, 10);
        shoot(act, 20);
        assertNull(shadowOf(act).getNextStartedActivity());
        assertEquals("对准地面时请把相机朝下", toast());
    }

    @Test
    public void withoutAnAccelerometerShowsNoAngle() {
        AltimeterDefActivity act = openFromHome(false);
        // With no accelerometer the angle shows --. The shutter is refused with a toast even after
        // an eye height is given.
        assertEquals("--", ((TextView) act.findViewById(R.id.tvAngle)).getText().toString());
        enterEyeHeight(act, "1.5");
        act.findViewById(R.id.btnShutter).performClick();
        assertEquals("没有可用的角度传感器", toast());
    }
}
