/*
 * Prints what the start screen shows as an indented text tree, using print to walk the view
 * hierarchy depth first, then prints the dialog opened on first start if there is one.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Not a test: launches the app's start screen and prints what it shows. Run it with
 * mvn -B test -Dtest=HomeRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRun {

    @Test
    public void show() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        System.out.println("== Home screen ==");
        print(home.mDataBinding.getRoot(), "");
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog gives null when no dialog was shown, hence the null check before
        // reading it.
        if (terms != null && terms.isShowing()) {
            System.out.println("== Dialog on first start ==");
            System.out.println(shadowOf(terms).getTitle());
            System.out.println(shadowOf(terms).getMessage());
            System.out.println("[" + terms.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "] ["
                    + terms.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
        }
    }

    private static void print(View view, String indent) {
        // An invisible view is skipped together with all its children, because the return comes
        // before the recursion.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getClass().getSimpleName();
        // Buttons are TextViews, so they print with their label; images print only when clickable,
        // with their content description.
        if (view instanceof TextView) {
            System.out.println(indent + name + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.isClickable()) {
            System.out.println(indent + name + " (tap): " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level deeper adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
