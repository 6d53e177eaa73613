/*
 * Tests the hand light screen and the time screen. The light test registers a camera with
 * Robolectric's CameraManager shadow, then checks the torch mode and the two icons after each tap.
 * Without a registered camera, a tap must leave the off icons in place. The time screen must ask
 * for landscape, show a running hh:mm:ss clock and close on back.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.camera2.CameraManager;
import android.widget.ImageView;
import android.widget.TextClock;

import app.binding.CameraBaseBinding;

import com.wuai.sheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class LightAndTimeScreenTest {

    /**
     * Returns the drawable resource id the image was created from, so icons can be compared by
     * resource.
     */
    private static int art(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchesTheTorchOnAndOff() {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Camera "0" with default characteristics gives the screen a torch it can switch.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraBaseBinding b = Robolectric.setupActivity(HandLightActivity.class).mDataBinding;
        b.actionImage.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.drawable.aalights, art(b.lightImage));
        assertEquals(R.drawable.aaguanbi, art(b.actionImage));
        b.actionImage.performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.drawable.aalight, art(b.lightImage));
        assertEquals(R.drawable.aadakai, art(b.actionImage));
    }

    @Test
    public void withoutACameraTheLightStaysOff() {
        // No camera is registered here, so the tap must leave both images on their off art.
        CameraBaseBinding b = Robolectric.setupActivity(HandLightActivity.class).mDataBinding;
        b.actionImage.performClick();
        assertEquals(R.drawable.aalight, art(b.lightImage));
        assertEquals(R.drawable.aadakai, art(b.actionImage));
    }

    @Test
    public void timeScreenShowsARunningClockInLandscape() {
        TimeScreenActivity activity = Robolectric.setupActivity(TimeScreenActivity.class);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        TextClock time = activity.findViewById(R.id.tcTime);
        // Robolectric leaves the window's visibility GONE here; a shown window tells the clock so.
        time.onVisibilityAggregated(true);
        // The clock text is also the failure message, so a mismatch shows what was displayed.
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        activity.mDataBinding.backImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
