/*
 * Tests for the food-choice lucky panel and for the screen that edits its eight choices. The first
 * test starts a spin and drains the main looper while the panel's spin thread posts steps. It then
 * checks that the highlight rests on the chosen cell and does not move after the stop. The second
 * test follows editing end to end: the edit button starts ModifyEatActivity for a result, empty
 * input is refused with a toast, and the saved choices are handed back to the panel's screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.binding.ModifyEatBinding;

import flc.ast.view.LuckyMonkeyPanelView;
import flc.ast.view.PanelItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EatTest {

    @Test
    public void spinStopsOnTheChosenCell() throws InterruptedException {
        EatActivity activity = Robolectric.setupActivity(EatActivity.class);
        LuckyMonkeyPanelView panel = activity.mDataBinding.luckyPanel;
        // The panel's running flag must already be true right after the click, before any posted
        // step has run.
        activity.mDataBinding.actionImage.performClick();
        assertTrue(panel.running);
        // The spin thread posts each step to the main looper; run them as they come.
        long end = System.currentTimeMillis() + 15000;
        // The deadline is wall-clock time because the steps come from a real thread. The 10 ms
        // sleep gives that thread time to post its next step between looper runs.
        while (panel.running && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(panel.running);
        // Run on past the stop: a step the spin thread still posts must not move the highlight.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Once stopped, the panel is expected to report accelerating as true.
        assertTrue(panel.accelerating);
        assertEquals(panel.stayIndex, panel.currentIndex);
        // The panel has eight cells. Only the stay cell shows its overlay, and the others use
        // INVISIBLE, not GONE.
        for (int i = 0; i < 8; i++) {
            int overlay = ((PanelItemView) panel.panelItems[i]).overlay.getVisibility();
            assertEquals(i == panel.stayIndex ? View.VISIBLE : View.INVISIBLE, overlay);
        }
    }

    @Test
    public void editedChoicesShowOnThePanel() {
        EatActivity activity = Robolectric.setupActivity(EatActivity.class);
        LuckyMonkeyPanelView panel = activity.mDataBinding.luckyPanel;
        assertEquals("火锅", panel.contentText1.getText().toString());
        assertEquals("披萨", panel.contentText8.getText().toString());
        activity.mDataBinding.editImage.performClick();
        // Request code 200 is what the panel's screen uses to pick out this edit result.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);

        // Building the editor from the started intent gives it whatever extras the panel's screen
        // sent, which is why its first field already shows the first cell's text.
        ModifyEatActivity modify = Robolectric.buildActivity(ModifyEatActivity.class, started.intent).setup().get();
        ModifyEatBinding m = modify.mDataBinding;
        assertEquals("火锅", m.etContent1.getText().toString());
        m.etContent8.setText("");
        m.ivSave.performClick();
        // The toast is posted, so the looper must run before it can be read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("内容不能为空", toast.getText().toString());
        assertFalse(modify.isFinishing());

        // The surrounding spaces are trimmed, so the panel later shows just the word.
        m.etContent1.setText(" 寿司 ");
        m.etContent8.setText("炒饭");
        m.ivSave.performClick();
        assertTrue(modify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        // Robolectric does not route results by itself. receiveResult matches the started intent
        // to request code 200 and passes the editor's result intent back to the panel's screen.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        assertEquals("寿司", panel.contentText1.getText().toString());
        assertEquals("炒饭", panel.contentText8.getText().toString());
    }
}
