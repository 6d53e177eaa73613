/*
 * Drives HomeActivity under Robolectric through three areas: the tool icons of the MathFragment it
 * hosts, the terms dialog shown on first start, and the exit confirmation on back. Dialog buttons
 * are clicked through a helper that then drains the main looper, and each follow-up dialog is read
 * as the latest one shown. Preferences are wiped before every test, so each test begins as a first
 * start.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import app.binding.MathBinding;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.calculator.general.GeneralCalActivity;

import flc.ast.activity.CalculatorActivity;
import flc.ast.activity.CountdownActivity;
import flc.ast.activity.DateCalculateActivity;
import flc.ast.activity.RandomNumberActivity;
import flc.ast.fragment.MathFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void firstStart() {
        // SPUtils keeps its preferences in a static cache that outlives each test's app.
        SPUtils.getInstance().clear(true);
    }

    /**
     * Idling the main looper runs work the click posted, such as dismissing the dialog or showing
     * the next one, before the caller asserts.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensEachTool() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The tool icons live in the fragment placed in the fl_home container, not in the
        // activity's own binding.
        MathFragment math = (MathFragment) home.getSupportFragmentManager().findFragmentById(com.wuai.sheng.R.id.fl_home);
        MathBinding menu = math.mDataBinding;
        ShadowActivity shadow = shadowOf(home);
        menu.ivCalculator.performClick();
        assertEquals(CalculatorActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        menu.ivCountdown.performClick();
        assertEquals(CountdownActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        menu.ivDateCalculate.performClick();
        assertEquals(DateCalculateActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        menu.ivRandomNum.performClick();
        assertEquals(RandomNumberActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The night calculator button, unlike the icons above, sits in the activity's own binding.
        home.mDataBinding.btnGeneralCalNight.performClick();
        assertEquals(GeneralCalActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeingToTheTermsIsRemembered() {
        Robolectric.setupActivity(HomeActivity.class);
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(terms.isShowing());
        assertEquals("用户协议和隐私政策", shadowOf(terms).getTitle().toString());
        click(terms, DialogInterface.BUTTON_POSITIVE);
        assertFalse(terms.isShowing());

        // A second launch after agreeing shows no new dialog, so the latest dialog is still the
        // first one; assertSame fails if the agreement was not kept.
        Robolectric.setupActivity(HomeActivity.class);
        assertSame(terms, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void disagreeingWarnsAndCloses() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Declining the terms does not close the app at once; it opens a second dialog whose
        // positive button confirms leaving.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        AlertDialog warn = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("不同意并退出App", warn.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(home.isFinishing());
        click(warn, DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
        // Leaving after declining must not record agreement under the terms_agreed key.
        assertFalse(SPUtils.getInstance().getBoolean("terms_agreed", false));
    }

    @Test
    public void backAsksBeforeClosing() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出应用吗？", shadowOf(exit).getMessage().toString());
        // The negative button cancels the exit; only the second round, confirmed with the positive
        // button, finishes the activity.
        click(exit, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());

        home.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }
}
