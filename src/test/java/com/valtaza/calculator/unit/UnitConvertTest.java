/*
 * Opens the unit converter for one category at a time under Robolectric. It checks the values the
 * list derives from the typed amount and the chosen reference unit. open goes through
 * UnitConvertActivity.start and returns the binding of the fragment in fl_container. row and value
 * read only rows on screen, while listed reads the adapter's data, so units out of view can be
 * checked too.
 */
package com.valtaza.calculator.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EditListBaseBinding;

import com.wuai.sheng.R;

import flc.ast.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import r7.UnitAdapter;

import s7.UnitType;

import t7.UnitBean;

@RunWith(RobolectricTestRunner.class)
public class UnitConvertTest {

    /** The shown row of the unit name, or null. */
    private static View row(RecyclerView list, String name) {
        // Walks the attached children only, so a unit scrolled out of view, or one not listed, is
        // reported as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tv_base_unit_name);
            if (tv.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String value(RecyclerView list, String name) {
        // Fails with a NullPointerException if the unit is not on screen.
        TextView tv = row(list, name).findViewById(R.id.tv_base_unit_value);
        return tv.getText().toString();
    }

    /** Opens the category as its home entry does. */
    private static EditListBaseBinding open(UnitType type) {
        UnitConvertActivity.start(RuntimeEnvironment.getApplication(), type);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UnitConvertActivity activity = Robolectric.buildActivity(UnitConvertActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ((UnitConvertFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container)).mDataBinding;
    }

    /** The listed value of the unit, shown or not. */
    private static double listed(EditListBaseBinding b, String name) {
        for (UnitBean bean : ((UnitAdapter) b.recyclerView.getAdapter()).getData()) {
            if (bean.name.equals(name)) {
                // The adapter keeps each value as a string; parsing it lets the checks use a
                // tolerance.
                return Double.parseDouble(bean.value);
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void reopenedMassStartsAtOneJin() {
        EditListBaseBinding b = open(UnitType.MASS);
        // Tapping 克 makes it the reference. The second open still starts again from 1 of the
        // default reference, which lists 500 克 and 1000 分.
        row(b.recyclerView, "克").performClick();
        b = open(UnitType.MASS);
        assertEquals("1", b.valueInput.getText().toString());
        assertEquals(500, listed(b, "克"), 1e-9);
        assertEquals(1000, listed(b, "分"), 1e-9);
    }

    @Test
    public void temperaturesKeepTheirOffsets() {
        EditListBaseBinding b = open(UnitType.TEMPERATURE);
        b.valueInput.setText("300");
        // The default reference reads 300 as kelvin: 300 - 273.15 = 26.85. The listed data is
        // already updated before the looper runs.
        assertEquals(26.85, listed(b, "摄氏度"), 1e-6);
        shadowOf(Looper.getMainLooper()).idle();
        row(b.recyclerView, "摄氏度").performClick();
        b.valueInput.setText("100");
        // From 100 摄氏度: 100 × 9 / 5 + 32 = 212, 100 × 4 / 5 = 80, and 100 + 273.15 = 373.15.
        assertEquals(212, listed(b, "华氏度"), 1e-6);
        assertEquals(80, listed(b, "列氏度"), 1e-6);
        assertEquals(373.15, listed(b, "开尔文"), 1e-6);
    }

    @Test
    public void lengthListFollowsTheInputAndTheTappedReference() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The first category entry is 长度.
        home.mDataBinding.llUnitConvert.getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        UnitConvertActivity activity = Robolectric.buildActivity(UnitConvertActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("长度", activity.getTitleText());
        UnitConvertFragment fragment = (UnitConvertFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_container);
        EditListBaseBinding b = fragment.mDataBinding;
        RecyclerView list = b.recyclerView;
        assertEquals("米", b.nameText.getText().toString());
        assertEquals("1", b.valueInput.getText().toString());
        // 1 米 lists as 100.0 厘米. The input 2 shows 200.0 once the looper has run.
        assertEquals("100.0", value(list, "厘米"));

        b.valueInput.setText("2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("200.0", value(list, "厘米"));

        row(list, "厘米").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("厘米", b.nameText.getText().toString());
        assertEquals("cm", b.unitText.getText().toString());
        assertEquals("1", b.valueInput.getText().toString());
        // The tapped unit becomes the reference, resets the input to 1 and drops out of the list,
        // and 米 now shows 1 / 100 = 0.01.
        assertNull(row(list, "厘米"));
        assertEquals("0.01", value(list, "米"));
    }
}
