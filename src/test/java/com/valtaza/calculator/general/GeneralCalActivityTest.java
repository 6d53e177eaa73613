/*
 * Drives the calculator screen under Robolectric by clicking its key buttons, then reads back the
 * expression, result and history text views. open builds the screen from the intent that
 * GeneralCalActivity.start sends. press turns each character of a key string into a button click,
 * and text reads a view. Each test opens a fresh screen, so no input carries over from one test to
 * the next.
 */
package com.valtaza.calculator.general;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.wuai.sheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.constant.ThemeMode;

@RunWith(RobolectricTestRunner.class)
public class GeneralCalActivityTest {

    /** Starts the screen with the intent GeneralCalActivity.start builds. */
    static Activity open(ThemeMode mode) {
        Application app = RuntimeEnvironment.getApplication();
        GeneralCalActivity.start(app, mode);
        // setup() takes the activity through create, start and resume, so its buttons exist before
        // any key is pressed.
        return Robolectric.buildActivity(GeneralCalActivity.class, shadowOf(app).getNextStartedActivity())
            .setup().get();
    }

    /** Taps the keys; C is AC, D is delete. */
    public static void press(Activity a, String keys) {
        // A character's position in this string picks the id at the same index in ids, so the two
        // must stay in step. A character missing from the string gives indexOf -1 and an
        // ArrayIndexOutOfBoundsException.
        String chars = "0123456789.+-×÷=CD";
        int[] ids = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7,
            R.id.btn8, R.id.btn9, R.id.btnPoint, R.id.btnAdd, R.id.btnSub, R.id.btnMulti, R.id.btnDivide,
            R.id.btnEqual, R.id.btnAC, R.id.btnDelete};
        for (char c : keys.toCharArray()) {
            a.findViewById(ids[chars.indexOf(c)]).performClick();
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void nightScreenEvaluates() {
        Activity night = open(ThemeMode.NIGHT);
        // Multiplication binds first: 2 - (3 × 4) + 5 = -5, which the screen shows as the double
        // -5.0.
        press(night, "2-3×4+5=");
        assertEquals("2-3×4+5", text(night, R.id.tv_func));
        assertEquals("=-5.0", text(night, R.id.tv_equal));
        assertEquals("2-3×4+5=-5.0", text(night, R.id.tv_history));
        press(night, "1÷3=");
        // A result that does not end, such as 1 ÷ 3, is shown with eight decimals.
        assertEquals("=0.33333333", text(night, R.id.tv_equal));
    }

    @Test
    public void editingKeys() {
        Activity a = open(ThemeMode.LIGHT);
        // A second operator replaces the first; a leading point gets a zero.
        press(a, "1+×2");
        assertEquals("1×2", text(a, R.id.tv_func));
        press(a, "C.5+.5=");
        assertEquals("0.5+0.5", text(a, R.id.tv_func));
        assertEquals("=1.0", text(a, R.id.tv_equal));
        // Delete drops the last key; delete after "=" clears.
        press(a, "C12D+3=");
        assertEquals("=4.0", text(a, R.id.tv_equal));
        press(a, "D");
        assertEquals("", text(a, R.id.tv_func));
        assertEquals("=", text(a, R.id.tv_equal));
    }

    @Test
    public void continuingFromResult() {
        Activity a = open(ThemeMode.LIGHT);
        // An operator continues from the result, a digit starts over, nothing continues from an error.
        press(a, "1+2=×3=");
        assertEquals("=9.0", text(a, R.id.tv_equal));
        press(a, "4");
        assertEquals("4", text(a, R.id.tv_func));
        press(a, "÷0=+");
        assertEquals("4÷0", text(a, R.id.tv_func));
        assertEquals("表达式错误！", text(a, R.id.tv_equal));
    }

    @Test
    public void checkGoesOnPastADivisorStartingWithZero() {
        Activity a = open(ThemeMode.LIGHT);
        press(a, "6÷05+=");
        assertEquals("表达式错误！", text(a, R.id.tv_equal));
        // The divisor 05 is not zero, but a later ÷0 follows it and must still be caught, so the
        // zero-divisor check cannot stop at the first divisor that starts with 0.
        press(a, "C6÷05+1÷0=");
        assertEquals("表达式错误！", text(a, R.id.tv_equal));
    }

    @Test
    public void largeResultContinues() {
        Activity a = open(ThemeMode.LIGHT);
        // 1234 × 12345 = 15233730, and + continues from it: 15233730 + 1 = 15233731, expected
        // without the ".0" that smaller results carry.
        press(a, "1234×12345=+1=");
        assertEquals("=15233731", text(a, R.id.tv_equal));
    }
}
