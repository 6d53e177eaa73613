/*
 * Launches CalculatorActivity through its static start method. It checks that the hosted
 * calculator evaluates typed input, that the back icon finishes the screen, and that the requested
 * theme reaches the calculator fragment as an argument.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valtaza.calculator.general.GeneralCalActivityTest;
import com.wuai.sheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.constant.ThemeMode;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    @Test
    public void hostsCalculatorAndGoesBack() {
        Application app = RuntimeEnvironment.getApplication();
        CalculatorActivity.start(app, ThemeMode.LIGHT);
        // start is called with the application context, so the intent it fires is taken from the
        // application's shadow and used to build the activity.
        Activity a = Robolectric.buildActivity(CalculatorActivity.class, shadowOf(app).getNextStartedActivity())
            .setup().get();
        // Multiplication binds first: 2×3 is 6, plus 1 gives 7, shown with a leading = and one
        // decimal place.
        GeneralCalActivityTest.press(a, "1+2×3=");
        assertEquals("=7.0", ((TextView) a.findViewById(R.id.tv_equal)).getText().toString());
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void handsTheRequestedThemeToTheCalculator() {
        Application app = RuntimeEnvironment.getApplication();
        CalculatorActivity.start(app, ThemeMode.NIGHT);
        CalculatorActivity a = Robolectric.buildActivity(CalculatorActivity.class, shadowOf(app).getNextStartedActivity())
            .setup().get();
        Fragment calculator = a.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        // The fragment in fl_fragment must carry the mode under the theme_mode argument key.
        assertEquals(ThemeMode.NIGHT, calculator.getArguments().getSerializable("theme_mode"));
    }
}
