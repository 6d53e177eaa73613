/*
 * Tests RulerActivity under Robolectric, opening it through HomeActivity's ruler button. One test
 * grants the camera permission where no camera exists and checks that the preview stays idle while
 * the ruler still measures a drag and the back image closes the screen. The other test adds fake
 * accelerometer and magnetic sensors, checks that the protractor dialog (fragment tag "view")
 * opens only after the camera grant, feeds readings for a 30-degree tilt, then calibrates and
 * closes the dialog, checking the orientation before and after.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.DialogFragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.wuai.sheng.R;

import flc.ast.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opening the activity from the real Intent fired by HomeActivity follows the user's path.
     * setup() runs create, start and resume, and idle() then flushes the work those steps posted.
     */
    private static RulerActivity openFromHome() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.mDataBinding.btnRuler.performClick();
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class, shadowOf(home).getNextStartedActivity())
            .setup().get();
        idle();
        return ruler;
    }

    @Test
    public void opensWithoutACameraAndShowsTheRuler() throws Exception {
        // The grant has to come before the activity opens so that its start-up sees the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RulerActivity ruler = openFromHome();
        // The granted camera is not there: no preview, the ruler works on.
        ListenableFuture<ProcessCameraProvider> provider = ProcessCameraProvider.getInstance(ruler);
        // The camera provider future completes off the main thread, so the test polls it for at
        // most 200 × 50 ms = 10 s before idling and reading it.
        for (int i = 0; i < 200 && !provider.isDone(); i++) {
            Thread.sleep(50);
        }
        idle();
        assertTrue(provider.get().getAvailableCameraInfos().isEmpty());
        assertEquals(PreviewView.StreamState.IDLE, ruler.mDataBinding.previewView.getPreviewStreamState().getValue());
        assertTrue(ruler.mDataBinding.rulerView.isShown());
        assertTrue(ruler.mDataBinding.rulerView.getHeight() > 0);
        // tvRule is a static field of RulerActivity, so it is read from the class, not from the
        // instance.
        assertEquals("厘米", RulerActivity.tvRule.getText().toString());
        // Dragged from 1 cm to 3 cm below the ruler's top edge at the test's density.
        float cm = ruler.getResources().getDisplayMetrics().ydpi / 2.54f;
        ruler.mDataBinding.rulerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, cm, 0));
        ruler.mDataBinding.rulerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 3 * cm, 0));
        assertEquals("3.0厘米", RulerActivity.tvRule.getText().toString());
        ruler.mDataBinding.backImage.performClick();
        assertTrue(ruler.isFinishing());
    }

    @Test
    public void protractorOpensAfterTheCameraGrantAndShowsThePitch() {
        // The sensors are added before the activity opens, so they are already registered when the
        // code looks them up.
        ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
        RulerActivity ruler = openFromHome();
        // Without the camera permission the protractor stays closed.
        ruler.mDataBinding.protractorImage.performClick();
        idle();
        assertNull(ruler.getSupportFragmentManager().findFragmentByTag("view"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ruler.mDataBinding.protractorImage.performClick();
        idle();
        DialogFragment dialog = (DialogFragment) ruler.getSupportFragmentManager().findFragmentByTag("view");
        TextView degree = dialog.getView().findViewById(R.id.tv_degree);
        TextView data = dialog.getView().findViewById(R.id.tv_data);
        // Tilted by 30 degrees about the x axis.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 4.905f, 8.496f}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{0, 20, -40}).build());
        assertEquals("30°", degree.getText().toString());
        // The second line is the complement, 90 − 30 = 60°.
        assertEquals("30°\n60°", data.getText().toString());

        // Calibrating shows "0.0°", and the next magnetic event alone brings the degree text to
        // "0°". The current tilt has become the zero.
        dialog.getView().findViewById(R.id.btn_calibrate).performClick();
        assertEquals("0.0°", data.getText().toString());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{0, 20, -40}).build());
        assertEquals("0°", degree.getText().toString());

        // The activity is landscape while the dialog is open, and closing the dialog with
        // ivStraight removes the fragment and asks for portrait again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ruler.getRequestedOrientation());
        dialog.getView().findViewById(R.id.ivStraight).performClick();
        idle();
        assertNull(ruler.getSupportFragmentManager().findFragmentByTag("view"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ruler.getRequestedOrientation());
    }
}
