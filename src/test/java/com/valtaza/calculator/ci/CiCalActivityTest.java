/*
 * Robolectric tests of the compound-interest calculator screen and its detail screen. Helpers type
 * the amount, rate and duration and tap calculate, pick popup menu entries, read the latest toast
 * and follow the detail link with the intent the calculator starts. The tests then check the
 * result text, the link's visibility and the detail rows. Each cal call idles the main looper, so
 * checks after it see the finished calculation.
 */
package com.valtaza.calculator.ci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CiCalBinding;

import com.wuai.sheng.R;

import flc.ast.HomeActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CiCalActivityTest {

    /** Opens the calculator the way its home entry does, without extras. */
    private static CiCalActivity open() {
        return Robolectric.setupActivity(CiCalActivity.class);
    }

    private static void cal(CiCalBinding b, String amount, String rate, String duration) {
        b.etAmount.setText(amount);
        b.etRate.setText(rate);
        b.etDuration.setText(duration);
        b.btnCal.performClick();
        // Runs work posted to the main thread, so the result or toast is present when the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a menu entry of the popup a tap on the text opens. */
    private static void choose(View menuText, int position) {
        menuText.performClick();
        // Acts on the most recently shown ListPopupWindow, so the click must open one first.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(position);
    }

    private static String toast() {
        // Reads the android.R.id.message text view of the latest toast's view; it throws if no
        // toast was shown.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** Opens the detail screen from the calculator's link. */
    private static CiDetailActivity openDetail(CiCalActivity activity) {
        activity.mDataBinding.tvLookDetail.performClick();
        // The detail is built from the very intent the link started, so it starts as the app would
        // start it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        CiDetailActivity detail = Robolectric.buildActivity(CiDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    private static String row(CiDetailActivity detail, int position, int id) {
        RecyclerView rv = detail.mDataBinding.rvDetail;
        // Needs the row to be laid out, because findViewHolderForAdapterPosition gives null for
        // rows that are not bound.
        TextView tv = rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        return tv.getText().toString();
    }

    @Test
    public void yearlyIncomeAndItsDetail() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.mDataBinding.btnCiCal.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        CiCalActivity activity = Robolectric.buildActivity(CiCalActivity.class, intent).setup().get();
        CiCalBinding b = activity.mDataBinding;
        // Before any calculation the detail link is hidden.
        assertEquals(View.GONE, b.tvLookDetail.getVisibility());
        cal(b, "10000", "5", "3");
        // 10000 · 1.05³ = 11576.25 for yearly compounding over three years.
        assertEquals("11576.25元", b.tvResult.getText().toString());
        assertEquals(View.VISIBLE, b.tvLookDetail.getVisibility());

        CiDetailActivity detail = openDetail(activity);
        assertEquals("本金10000.00元，年利率5.00%，投资3年，按年复利计算结果：",
                detail.mDataBinding.tvRet.getText().toString());
        assertEquals(3, detail.mDataBinding.rvDetail.getAdapter().getItemCount());
        assertEquals("第1年", row(detail, 0, R.id.tvPeriod));
        assertEquals("10000.00", row(detail, 0, R.id.tvStart));
        // The first year's interest is 5% of 10000.
        assertEquals("500.00", row(detail, 0, R.id.tvInterest));
        assertEquals("11576.25", row(detail, 2, R.id.tvEnd));

        // Back on the detail's back arrow closes it.
        detail.mDataBinding.ivBack.performClick();
        assertTrue(detail.isFinishing());

        choose(b.tvMethod, 1);
        cal(b, "10000", "5", "3");
        // Second method entry: 10000 · (1 + 0.05/12)³⁶ = 11614.72, which is monthly compounding.
        assertEquals("11614.72元", b.tvResult.getText().toString());
    }

    @Test
    public void presentValueOverAnUnevenDuration() {
        CiCalActivity activity = open();
        CiCalBinding b = activity.mDataBinding;
        choose(b.tvProject, 1);
        assertEquals("复利现值（反算本金）", b.tvProject.getText().toString());
        assertEquals("本息合计（终值）：", b.tvAmountLabel.getText().toString());
        choose(b.tvDurationUnit, 1);
        // 18 months compounded yearly: one year, then six monthly periods.
        cal(b, "10000", "5", "18");
        // Present value: 10000 / (1.05 · (1 + 0.05/12)⁶) = 9289.15.
        assertEquals("9289.15元", b.tvResult.getText().toString());

        CiDetailActivity detail = openDetail(activity);
        assertTrue(detail.mDataBinding.tvRet.getText().toString()
                .endsWith("按年复利计算结果：（复利周期与期限不能整除，部分期间按较短周期计息，结果存在误差）"));
        // One yearly row plus six monthly rows.
        assertEquals(7, detail.mDataBinding.rvDetail.getAdapter().getItemCount());
        assertEquals("9289.15", row(detail, 0, R.id.tvStart));
        assertEquals("第13月", row(detail, 1, R.id.tvPeriod));
        // Rows run from the present value up to the 10000 target.
        assertEquals("10000.00", row(detail, 6, R.id.tvEnd));
    }

    @Test
    public void emptyOrInvalidInputIsRefused() {
        CiCalBinding b = open().mDataBinding;
        cal(b, "10000", "", "3");
        assertEquals("请输入数值", toast());
        // Focus moves to the empty field.
        assertTrue(b.etRate.hasFocus());
        cal(b, "0", "5", "3");
        assertEquals("请输入有效的本金", toast());
        cal(b, "10000", "0", "3");
        assertEquals("请输入有效的利率", toast());
        cal(b, "10000", "5", "0");
        assertEquals("请输入有效的期限", toast());
        // 100% for 10000 years grows by 2^10000, far past a double's range, so the result is
        // refused.
        cal(b, "10000", "100", "10000");
        assertEquals("计算结果过大", toast());
        // No result was accepted, so the detail link stays hidden.
        assertEquals(View.GONE, b.tvLookDetail.getVisibility());
    }

    @Test
    public void aLonePointIsRefused() {
        CiCalBinding b = open().mDataBinding;
        // "." is not a number, so the amount check rejects it with the same text as zero.
        cal(b, ".", "5", "3");
        assertEquals("请输入有效的本金", toast());
        cal(b, "10000", ".", "3");
        assertEquals("请输入有效的利率", toast());
    }

    @Test
    public void detailWithoutAResultCloses() throws Exception {
        // As after the process was restarted: nothing was handed over.
        Field ret = CiDetailActivity.class.getDeclaredField("sCiDetailRet");
        ret.setAccessible(true);
        // Sets the static field to null through reflection; the detail finishes itself when it
        // finds no result.
        ret.set(null, null);
        assertTrue(Robolectric.buildActivity(CiDetailActivity.class).setup().get().isFinishing());
    }
}
