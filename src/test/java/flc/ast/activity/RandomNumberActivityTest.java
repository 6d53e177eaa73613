/*
 * Runs RandomNumberActivity under Robolectric and works it through its data binding: text goes
 * into the fields a and b, views are clicked, and the result views are then checked for visibility
 * and content. The first test draws numbers between 3 and 5 twice, each time after a different
 * choice (g, then h), and checks how many result views stay visible. The second test checks the
 * toast the activity shows for each kind of input it refuses.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.binding.ActivityRandomNumberBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RandomNumberActivityTest {

    /**
     * Both checks must pass. The view has to be VISIBLE, and its text has to parse as an integer
     * within min..max, both ends included. With 3 and 5, the texts "3", "4" and "5" pass and "6"
     * fails. Text that is not a number makes parseInt throw, which errors the test.
     */
    private static void assertInRange(TextView view, int min, int max) {
        assertEquals(View.VISIBLE, view.getVisibility());
        int value = Integer.parseInt(view.getText().toString());
        assertTrue(value + " not in range", value >= min && value <= max);
    }

    @Test
    public void drawsTheChosenCountOfNumbersInRange() {
        RandomNumberActivity activity = Robolectric.setupActivity(RandomNumberActivity.class);
        ActivityRandomNumberBinding b = activity.mDataBinding;
        assertTrue(b.f.isSelected());
        b.a.setText("3");
        b.b.setText("5");
        b.g.performClick();
        b.c.performClick();
        assertInRange(b.j, 3, 5);
        assertInRange(b.k, 3, 5);
        assertInRange(b.l, 3, 5);

        // After h is clicked and the draw is run again, l must be GONE and k must still hold an
        // in-range number, so this choice shows fewer results than g.
        b.h.performClick();
        b.c.performClick();
        assertEquals(View.GONE, b.l.getVisibility());
        assertInRange(b.k, 3, 5);
    }

    @Test
    public void refusesAMinimumNotBelowTheMaximumOrMissing() {
        RandomNumberActivity activity = Robolectric.setupActivity(RandomNumberActivity.class);
        ActivityRandomNumberBinding b = activity.mDataBinding;
        b.a.setText("5");
        b.b.setText("5");
        b.c.performClick();
        // Idling the main looper runs the work posted so far, so the toast is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, b.j.getVisibility());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("左边的值必须小于右边", toast.getText().toString());

        // Only a is cleared, while b keeps "5". The later toast replaces the first as the latest
        // one.
        b.a.setText("");
        b.c.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入内容", toast.getText().toString());
    }
}
