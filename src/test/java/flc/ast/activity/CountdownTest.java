/*
 * Picks five seconds on the countdown setup screen's time wheels and starts the countdown screen
 * with the resulting intent. It then steps the main looper's fake clock to check the shown
 * remaining time as the countdown runs, pauses, resumes, stops at zero and resets.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import app.binding.CountdownDetailBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountdownTest {

    /** What a wheel does when the user lets it settle on a value. */
    private static void turn(TimeWheelLayout wheels, int index, int value) {
        NumberPicker wheel = (NumberPicker) wheels.getChildAt(index);
        int old = wheel.getValue();
        wheel.setValue(value);
        // setValue does not fire the change listener, so onValueChange is called directly with the
        // old and new values.
        wheels.onValueChange(wheel, old, value);
    }

    /** The shown HH:MM:SS in seconds. */
    private static int seconds(CountdownDetailBinding b) {
        String[] f = b.timeView.getText().toString().split(":");
        // For example, 01:02:03 gives 3600 + 120 + 3 = 3723.
        return Integer.parseInt(f[0]) * 3600 + Integer.parseInt(f[1]) * 60 + Integer.parseInt(f[2]);
    }

    private static void wait(int seconds) {
        // idleFor advances the paused looper's clock and runs every task due within that span, so
        // no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void pickedTimeCountsDownPausesResumesAndEnds() {
        CountdownActivity setup = Robolectric.setupActivity(CountdownActivity.class);
        // Wheel 0 is moved to 1 and back to 0 around setting wheel 2 to 5; the net pick reads
        // later as five seconds.
        turn(setup.mDataBinding.timePicker, 0, 1);
        turn(setup.mDataBinding.timePicker, 2, 5);
        turn(setup.mDataBinding.timePicker, 0, 0);
        setup.mDataBinding.actionImage.performClick();
        Intent next = shadowOf(setup).getNextStartedActivity();
        assertEquals(CountdownDetailActivity.class.getName(), next.getComponent().getClassName());

        CountdownDetailBinding b = Robolectric.buildActivity(CountdownDetailActivity.class, next).setup().get().mDataBinding;
        // Remaining time shows truncated to whole seconds, so the just-started 0:05 may read 0:04.
        int start = seconds(b);
        assertTrue(start == 5 || start == 4);
        wait(2);
        assertEquals(start - 2, seconds(b));

        b.pauseImage.performClick();
        assertEquals(View.VISIBLE, b.playImage.getVisibility());
        wait(5);
        assertEquals(start - 2, seconds(b));

        b.playImage.performClick();
        assertEquals(View.VISIBLE, b.pauseLayout.getVisibility());
        wait(1);
        assertEquals(start - 3, seconds(b));
        // Remaining time was at most 2 seconds here, so 5 more seconds run it out, and the display
        // shows all zeros rather than a negative time.
        wait(5);
        assertEquals("00:00:00", b.timeView.getText().toString());

        b.resetImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reset restores the picked duration, which again may read one second short because of
        // truncation.
        assertTrue(seconds(b) == 5 || seconds(b) == 4);
    }
}
