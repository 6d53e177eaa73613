/*
 * Runs the mortgage calculator under Robolectric. A test fills the InputUnitView fields of the
 * visible tab's form, flips its text switches and taps calculate. It then reads either the
 * LoanParams parcel in the started intent or the rows that MortRetActivity lists for that intent.
 * form looks up the visible tab each time, because every tab keeps its own form in fl_container.
 * rows builds a fresh result screen for each intent. An entered amount of 100 is listed as
 * 1000000.00元.
 */
package com.valtaza.calculator.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.wuai.sheng.R;

import constant.MortgageShowMode;

import java.util.ArrayList;
import java.util.List;

import flc.ast.HomeActivity;
import model.LoanParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.view.InputUnitView;

@RunWith(RobolectricTestRunner.class)
public class MortgageTest {

    /** The form of the tab on screen (the other tabs' forms stay in fl_container, hidden). */
    private static View form(Activity a) {
        ViewGroup container = a.findViewById(R.id.fl_container);
        // The loop has no bound and expects one visible child. Past the last child getChildAt
        // returns null, so the test fails with a NullPointerException.
        for (int i = 0; ; i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                return container.getChildAt(i);
            }
        }
    }

    private static void input(Activity a, int id, String value) {
        ((InputUnitView) form(a).findViewById(id)).setInputValue(value);
    }

    private static void tap(View switchView, int item) {
        ((ViewGroup) switchView).getChildAt(item).performClick();
        // Idling the main looper runs what the click posted, so the form's visibility changes are
        // in place before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps 开始计算 and returns the intent of the result screen it starts. */
    private static Intent calculate(Activity a) {
        form(a).findViewById(R.id.btn_cal).performClick();
        // getNextStartedActivity also removes the intent, so each call sees only what this click
        // started. It returns null when validation stopped the calculation.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The result rows as "label=value", 等额本息 first, then 等额本金. */
    private static List<String> rows(Intent result) {
        Activity a = Robolectric.buildActivity(MortRetActivity.class, result).setup().get();
        List<String> rows = new ArrayList<>();
        collect(a.findViewById(R.id.resultListView), rows);
        return rows;
    }

    /**
     * Walks the view tree depth first, so rows come out in layout order. A list item's own
     * children are not searched further.
     */
    private static void collect(View v, List<String> rows) {
        if (v instanceof QMUICommonListItemView) {
            QMUICommonListItemView item = (QMUICommonListItemView) v;
            rows.add(item.getText() + "=" + item.getDetailText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), rows);
            }
        }
    }

    private static Activity open() {
        Application app = RuntimeEnvironment.getApplication();
        MortgageActivity.start(app, MortgageShowMode.ALL);
        return Robolectric.buildActivity(MortgageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void commercialLoanShowsBothRepaymentMethods() {
        // Opened from its entry on the home screen.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.mDataBinding.btnMortgage.performClick();
        Activity a = Robolectric.buildActivity(MortgageActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        input(a, R.id.iuv_amount, "100");
        input(a, R.id.iuv_year, "30");
        // 基准利率: the default 4.9 % times the default discount 1.0.
        tap(form(a).findViewById(R.id.ts_interest_method), 1);
        assertEquals(View.VISIBLE, form(a).findViewById(R.id.ll_base_interest_rate).getVisibility());
        assertEquals(View.GONE, form(a).findViewById(R.id.ll_lpr_basis).getVisibility());

        // Both methods run over 360 months at 4.9 % a year. For equal principal, the first month
        // is 1000000 / 360 = 2777.78 of principal plus 1000000 × 4.9 % / 12 = 4083.33 of interest,
        // 6861.11 in all. Each later month drops by 2777.78 × 4.9 % / 12 = 11.34.
        List<String> rows = rows(calculate(a));
        assertEquals(List.of("贷款总额=1000000.00元", "还款月数=360月", "每月月供=5307.27元", "支付利息=910616.22元",
                "还款总额=1910616.22元", "贷款总额=1000000.00元", "还款月数=360月", "首月月供=6861.11元",
                "每月递减=11.34元", "支付利息=737041.68元", "还款总额=1737041.68元"), rows);
    }

    @Test
    public void rateIsLprPlusBasisPointsOrBaseRateTimesDiscount() {
        Activity a = open();
        input(a, R.id.iuv_amount, "100");
        input(a, R.id.iuv_year, "30");
        input(a, R.id.iuv_basis, "25");
        // The combined test reads 4.65 as the rate with no basis points. Adding 25 basis points
        // gives 4.65 + 0.25 = 4.9, and the second ts_basis item gives 4.65 - 0.25 = 4.4.
        assertEquals(4.9f, calculate(a).<LoanParams>getParcelableExtra("loan").baseRate, 1e-5f);
        tap(form(a).findViewById(R.id.ts_basis), 1);
        assertEquals(4.4f, calculate(a).<LoanParams>getParcelableExtra("loan").baseRate, 1e-5f);

        tap(form(a).findViewById(R.id.ts_interest_method), 1);
        input(a, R.id.iuv_loan_interest_discount, "0.9");
        // On the base-rate path the discount multiplies the rate: 4.9 × 0.9 = 4.41.
        assertEquals(4.41f, calculate(a).<LoanParams>getParcelableExtra("loan").baseRate, 1e-5f);

        // A year above 30 loses its last digit; an empty amount stops with a hint.
        input(a, R.id.iuv_year, "35");
        assertEquals("3", ((InputUnitView) form(a).findViewById(R.id.iuv_year)).getInputValue());
        input(a, R.id.iuv_amount, "");
        assertNull(calculate(a));
        // The toast is posted, so the looper must run before its text can be read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入有效金额", toast.getText().toString());
    }

    @Test
    public void combinedLoanSumsItsParts() {
        Activity a = open();
        tap(a.findViewById(R.id.textSwitch), 2);
        input(a, R.id.iuv_fund_amount, "40");
        input(a, R.id.iuv_commercial_amount, "60");
        input(a, R.id.iuv_year, "20");
        // calculate here and again below each start their own result screen. The parcel from this
        // first one is read, then reused for the commercial-only rows.
        LoanParams loan = calculate(a).getParcelableExtra("loan");
        assertEquals(3.25f, loan.fundRate, 0f);
        assertEquals(4.65f, loan.baseRate, 1e-5f);
        List<String> group = rows(calculate(a));

        tap(a.findViewById(R.id.textSwitch), 1);
        input(a, R.id.iuv_amount, "40");
        input(a, R.id.iuv_year, "20");
        List<String> fund = rows(calculate(a));
        // With the fund part zeroed, the same parcel yields the commercial 60 alone, at the same
        // 4.65 rate and 20 years.
        loan.fundAmount = 0;
        Application app = RuntimeEnvironment.getApplication();
        MortRetActivity.start(app, loan);
        List<String> commercial = rows(shadowOf(app).getNextStartedActivity());

        // Rows line up by index across the three lists. Each amount of the combined loan must
        // equal fund plus commercial within 0.011, which leaves room for two values each rounded
        // to 0.01. Month counts are skipped because they do not add up.
        for (int i = 0; i < group.size(); i++) {
            if (group.get(i).startsWith("还款月数")) {
                continue;
            }
            assertEquals(group.get(i), value(fund.get(i)) + value(commercial.get(i)), value(group.get(i)), 0.011);
        }
        assertTrue(group.contains("贷款总额=1000000.00元"));
    }

    private static double value(String row) {
        // Keeps the text after '=' and drops the last character, the 元 or 月 unit.
        return Double.parseDouble(row.substring(row.indexOf('=') + 1, row.length() - 1));
    }
}
