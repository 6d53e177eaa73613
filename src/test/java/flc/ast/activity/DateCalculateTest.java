/*
 * Robolectric tests for the date calculator screen and its three pager fragments: counting days
 * back from a date, counting days forward, and the span between two dates. open starts the
 * activity and runs the main looper so the fragments exist before fragment looks one up by type.
 * choose then sets a date the way the UI does, through the dialog that a date text opens. Each
 * test reads the results straight from the fragment bindings.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import databinding.FragmentAfterBinding;
import databinding.FragmentBeforeBinding;
import databinding.FragmentIntervalBinding;

import flc.ast.dialog.DateChooseDialog;
import flc.ast.fragment.time.AfterFragment;
import flc.ast.fragment.time.BeforeFragment;
import flc.ast.fragment.time.IntervalFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DateCalculateTest {

    /**
     * Every test must start here, because fragment only finds fragments after this looper run has
     * added them.
     */
    private DateCalculateActivity open() {
        DateCalculateActivity activity = Robolectric.setupActivity(DateCalculateActivity.class);
        // Lets the pager lay out and add its three fragments.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /**
     * Returns the first added fragment that is an instance of the type. If none is found it throws
     * an AssertionError, so the test fails with the missing type named rather than with a later
     * null dereference.
     */
    private static <T> T fragment(DateCalculateActivity activity, Class<T> type) {
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not added");
    }

    /** Opens the date dialog from a date text and settles its three wheels as a user would. */
    private static void choose(View dateText, int year, int month, int day) {
        dateText.performClick();
        // The click is expected to show a DateChooseDialog at once, so the newest dialog is that
        // one; any other dialog type fails the cast.
        DateChooseDialog dialog = (DateChooseDialog) ShadowDialog.getLatestDialog();
        DateWheelLayout wheels = dialog.mDataBinding.datePicker;
        int[] values = {year, month, day};
        for (int i = 0; i < 3; i++) {
            // Children 0, 1 and 2 of the wheel layout are taken as year, month and day, in the
            // same order as the values array.
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // NumberPicker.setValue does not notify listeners, so the layout's change callback is
            // called by hand with the old and new value, as a scroll would.
            wheels.onValueChange(wheel, old, values[i]);
        }
        // After this the date text is expected to show the picked date: 2023, 3, 1 reads back as
        // "2023.3.1".
        dialog.mDataBinding.closeImage.performClick();
    }

    @Test
    public void eachTabComputesFromTheChosenDate() {
        DateCalculateActivity activity = open();
        // One tab for each of the three fragments.
        assertEquals(3, activity.mDataBinding.tabLayout.getTabCount());

        FragmentBeforeBinding before = fragment(activity, BeforeFragment.class).mDataBinding;
        choose(before.tvDate, 2023, 3, 1);
        assertEquals("2023.3.1", before.tvDate.getText().toString());
        before.etDays.setText("1");
        before.ivCalculate.performClick();
        // One day before 2023-03-01 is 2023-02-28, because 2023 has no leap day. The result text
        // pads month and day to two digits, unlike the chosen date text.
        assertEquals("2023.02.28", before.tvResult.getText().toString());

        FragmentAfterBinding after = fragment(activity, AfterFragment.class).mDataBinding;
        choose(after.tvDate, 2024, 2, 28);
        after.etDays.setText("2");
        after.ivCalculate.performClick();
        // 2024 is a leap year, so two days after 02-28 passes 02-29 and lands on 03-01.
        assertEquals("2024.03.01", after.tvResult.getText().toString());
        assertEquals(View.VISIBLE, after.tvResult.getVisibility());

        FragmentIntervalBinding interval = fragment(activity, IntervalFragment.class).mDataBinding;
        choose(interval.tvStartData, 2024, 1, 1);
        choose(interval.tvEndData, 2024, 3, 1);
        interval.ivCalculate.performClick();
        // From 2024-01-01 to 2024-03-01 is 31 days of January plus 29 of February, which makes 60.
        assertEquals("60", interval.tvDays.getText().toString());
        assertEquals(View.VISIBLE, interval.resultView.getVisibility());
    }

    @Test
    public void emptyDayCountShowsTheTip() {
        // A first calculation with 3 days puts a result on screen, so the empty count afterwards
        // must hide that result and show the tip.
        FragmentAfterBinding after = fragment(open(), AfterFragment.class).mDataBinding;
        after.etDays.setText("3");
        after.ivCalculate.performClick();
        after.etDays.setText("");
        after.ivCalculate.performClick();
        assertEquals(View.GONE, after.tvResult.getVisibility());
        assertEquals(View.VISIBLE, after.tipView.getVisibility());
    }
}
