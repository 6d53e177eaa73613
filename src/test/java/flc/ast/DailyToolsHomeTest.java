/*
 * Checks that each of the home screen's five tool buttons opens its own screen. It clicks them in
 * turn on one Robolectric-built HomeActivity and reads the intent each click starts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import app.binding.ActivityHomeBinding;

import flc.ast.activity.BulletScreenActivity;
import flc.ast.activity.CountDownDayActivity;
import flc.ast.activity.EatActivity;
import flc.ast.activity.HandLightActivity;
import flc.ast.activity.TimeScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DailyToolsHomeTest {

    @Test
    public void homeOpensEachDailyTool() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ActivityHomeBinding b = home.mDataBinding;
        ShadowActivity shadow = shadowOf(home);
        // The two arrays are paired by index, so a button and its expected screen must keep the
        // same position when one is added or reordered.
        Button[] buttons = {b.btnCountDownDay, b.btnBulletScreen, b.btnEat, b.btnHandLight, b.btnTimeScreen};
        Class<?>[] screens = {CountDownDayActivity.class, BulletScreenActivity.class, EatActivity.class,
                HandLightActivity.class, TimeScreenActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own click.
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }
}
