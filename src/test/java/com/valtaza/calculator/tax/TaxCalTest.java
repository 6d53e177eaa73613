/*
 * Drives the tax screens under Robolectric: salary tax with city bases and deductions, year-end
 * bonus tax, and labour remuneration tax. It also covers the city, custom-rate, deduction and
 * explanation screens these open. Each screen is built from the intent the previous screen
 * started. Fragments are found by type in each activity's fragment manager. Results of sub-screens
 * are fed back by hand through returnResult. The SharedPreferences store named calculator_tax is
 * emptied before each test, so a picked city, custom rates or checked deductions do not carry
 * between tests.
 */
package com.valtaza.calculator.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentTaxCalBinding;
import app.databinding.TaxCalRetBinding;
import app.databinding.TaxOtherBinding;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.calculator.BaseTitleFragmentActivity;
import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.model.DataProvider;
import com.valtaza.calculator.tax.model.TaxCalRetBean;
import com.valtaza.calculator.tax.model.WageRateBean;
import com.wuai.sheng.R;

import flc.ast.HomeActivity;

import java.time.Duration;

import mode.ShowMode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import tax.ui.RateEditAdapter;

@RunWith(RobolectricTestRunner.class)
public class TaxCalTest {

    @Before
    public void clearStore() {
        SPUtils.getInstance("calculator_tax").clear(true);
    }

    private static void idle() {
        // Runs main-looper tasks due within 100 ms, so both posted work and short delayed work
        // finish before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity the given one started last, with the intent it used. */
    private static <T extends Activity> T openNext(Activity from, Class<T> type) {
        // peek leaves the intent queued, so returnResult can still take it later as the request it
        // answers.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /**
     * Returns the first attached fragment of the given type. Finding none fails the test, which is
     * how a screen's presence is checked.
     */
    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static TaxCalActivity openTax(ShowMode mode) {
        return open(TaxCalActivity.class, new Intent().putExtra("show_mode", mode));
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no bound row, so only
        // rows on screen can be fetched.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Title bar views of the stand-in: 0 back, 2 right action. */
    private static void titleBarTap(BaseTitleFragmentActivity activity, int child) {
        activity.mDataBinding.titleBar.getChildAt(child).performClick();
        idle();
    }

    private static TaxCalRetBinding calculateSalary(TaxCalActivity tax, String salary) {
        FragmentTaxCalBinding form = fragment(tax, TaxCalFragment.class).mDataBinding;
        form.etSalary.setText(salary);
        form.tvCalculate.performClick();
        return fragment(openNext(tax, TaxCalRetActivity.class), TaxCalRetFragment.class).mDataBinding;
    }

    private static float otherTax(TaxCalActivity tax, String amount) {
        TaxOtherBinding form = fragment(tax, BaseTaxOtherFragment.class).mDataBinding;
        form.amountEdit.setText(amount);
        form.calculateButton.performClick();
        // Unlike openNext, this consumes the intent, so repeated calls in one test each read the
        // screen their own click started.
        Intent next = shadowOf(tax).getNextStartedActivity();
        assertEquals(TaxOtherRetActivity.class.getName(), next.getComponent().getClassName());
        // Only the serialized result bean is read; the result screen itself is never built.
        return ((TaxCalRetBean) next.getSerializableExtra("ret_model")).personalIncomeTax;
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Delivers the result of the activity the fragment's screen started last back to it. */
    private static void returnResult(Activity caller, Activity callee) {
        // The request intent is taken from the caller's queue, where openNext only peeked at it.
        // The callee's result code and intent are then delivered to the caller as its result.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivity(),
                shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    @Test
    public void homeOpensTabsAndSalaryGivesTakeHomePay() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.mDataBinding.btnTaxCal.performClick();
        TaxCalActivity tax = openNext(home, TaxCalActivity.class);
        assertEquals(3, tax.mDataBinding.tabLayout.getTabCount());
        assertEquals("北京", fragment(tax, TaxCalFragment.class).mDataBinding.tvCity.getText().toString());

        TaxCalRetBinding ret = calculateSalary(tax, "10000");
        // Taxable pay is 10000 - 5000 - (1050 + 1200) = 2750, taxed at 3 % to 82.50, which leaves
        // 10000 - 2250 - 82.50 = 7667.50.
        assertEquals("7667.50", ret.d.getText().toString());
        assertEquals("1050.00", ret.h.getText().toString());
        assertEquals("1200.00", ret.e.getText().toString());
        assertEquals("82.50", ret.f.getText().toString());
        assertEquals("单位缴纳合计: 3930.00", ret.c.getText().toString());
        assertEquals(7, ret.b.getAdapter().getItemCount());
    }

    @Test
    public void yearEndBonusTax() {
        TaxCalActivity tax = openTax(ShowMode.YEAR_END_AWARD_ONLY);
        fragment(tax, YearEndAwardFragment.class).mDataBinding.amountEdit.setText("120000");
        fragment(tax, YearEndAwardFragment.class).mDataBinding.calculateButton.performClick();
        TaxOtherRetFragment ret = fragment(openNext(tax, TaxOtherRetActivity.class), TaxOtherRetFragment.class);
        // The bonus keeps 120000 - 11790 = 108210.00 after tax.
        assertEquals("108210.00", ret.mDataBinding.b.getText().toString());
        assertEquals("11790.00", ret.mDataBinding.c.getText().toString());
    }

    @Test
    public void remunerationTax() {
        TaxCalActivity tax = openTax(ShowMode.REMUNERATION_ONLY);
        fragment(tax, RemunerationFragment.class).mDataBinding.amountEdit.setText("10000");
        fragment(tax, RemunerationFragment.class).mDataBinding.calculateButton.performClick();
        TaxOtherRetFragment ret = fragment(openNext(tax, TaxOtherRetActivity.class), TaxOtherRetFragment.class);
        // 10000 × 80 % × 20 % = 1600 tax, which leaves 8400.
        assertEquals("1600.00", ret.mDataBinding.c.getText().toString());
        assertEquals("8400.00", ret.mDataBinding.b.getText().toString());
    }

    @Test
    public void pickedCityComesBackAndSetsTheBases() {
        TaxCalActivity tax = openTax(ShowMode.SALARY_ONLY);
        FragmentTaxCalBinding form = fragment(tax, TaxCalFragment.class).mDataBinding;
        form.etSalary.setText("5000");
        form.llCity.performClick();
        SelectCityActivity select = openNext(tax, SelectCityActivity.class);
        RecyclerView cities = fragment(select, SelectCityFragment.class).mDataBinding.recyclerView;
        // Clicking a city row sets it as this screen's result at once, so the result intent can be
        // checked before it is returned.
        row(cities, 2).performClick();
        assertEquals("上海", ((CityWage) shadowOf(select).getResultIntent().getSerializableExtra("wage")).cityName);

        returnResult(tax, select);
        assertEquals("上海", form.tvCity.getText().toString());
        // Returning the pick updates both the city and etSheBaoBase in the form, which stays open.
        assertEquals("7384", form.etSheBaoBase.getText().toString());
        assertEquals("上海", DataProvider.getSelCityWage().cityName);
    }

    @Test
    public void customRatesAreSavedAndReturned() {
        SelectCityActivity select = open(SelectCityActivity.class, new Intent());
        row(fragment(select, SelectCityFragment.class).mDataBinding.recyclerView, 0).performClick();
        CustomWageActivity custom = openNext(select, CustomWageActivity.class);
        RecyclerView rates = fragment(custom, CustomWageFragment.class).mDataBinding.wageRecyclerView;
        ((EditText) row(rates, 1).findViewById(R.id.include_personal).findViewById(R.id.et_value)).setText("10");
        // The right title action puts the edited rates into the result intent and into the stored
        // custom city read back below.
        titleBarTap(custom, 2);

        CityWage saved = (CityWage) shadowOf(custom).getResultIntent().getSerializableExtra("wage");
        assertEquals("10", saved.rate.yanglaoPerson);
        assertEquals("10", DataProvider.getCityWithHotCustom().get(0).rate.yanglaoPerson);
        returnResult(select, custom);
        assertEquals("自定义", ((CityWage) shadowOf(select).getResultIntent().getSerializableExtra("wage")).cityName);
    }

    @Test
    public void deductionsReduceTheTax() {
        TaxCalActivity tax = openTax(ShowMode.SALARY_ONLY);
        FragmentTaxCalBinding form = fragment(tax, TaxCalFragment.class).mDataBinding;
        form.llDeduction.performClick();
        DeductionActivity deduction = openNext(tax, DeductionActivity.class);
        View education = row(fragment(deduction, DeductionFragment.class).mDataBinding.recyclerView, 0);
        // The click checks the row, and its value is then typed into the row's own field.
        education.performClick();
        ((EditText) education.findViewById(R.id.et_value)).setText("2000");
        // Back (child 0) leaves the screen with the deductions as its result.
        titleBarTap(deduction, 0);

        returnResult(tax, deduction);
        assertEquals("2000", form.tvDeduction.getText().toString());
        assertEquals(true, DataProvider.getDeductions().get(0).isChecked());
        TaxCalRetBinding ret = calculateSalary(tax, "10000");
        // The 2000 comes off the 2750 taxable: 750 × 3 % = 22.50, so take-home rises to 10000 -
        // 2250 - 22.50 = 7727.50.
        assertEquals("22.50", ret.f.getText().toString());
        assertEquals("7727.50", ret.d.getText().toString());
    }

    /** Scrolls the list a row at a time to its end and back, so its rows are reused for other items. */
    private static void scrollThrough(RecyclerView list) {
        for (int i = -20; i < 20; i++) {
            // Twenty steps of 30 px down, then twenty up, end where the list began. On a screen
            // only 120 dp tall, rows leave view and their holders are rebound to other items.
            list.scrollBy(0, i < 0 ? 30 : -30);
            idle();
        }
    }

    @Test
    @Config(qualifiers = "h120dp")
    public void scrolledDeductionsKeepTheirValues() {
        DeductionFragment f = fragment(open(DeductionActivity.class, new Intent()), DeductionFragment.class);
        scrollThrough(f.mDataBinding.recyclerView);
        // These are the six deductions' values in a fresh store, which rebinding recycled rows
        // must not overwrite.
        String[] values = {"1000", "400", "0", "1000", "1500", "2000"};
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], f.getDeductionBeanList().get(i).getValue());
        }
    }

    @Test
    @Config(qualifiers = "h120dp")
    public void scrolledRatesKeepTheirValues() {
        SelectCityActivity select = open(SelectCityActivity.class, new Intent());
        row(fragment(select, SelectCityFragment.class).mDataBinding.recyclerView, 0).performClick();
        RecyclerView list = fragment(openNext(select, CustomWageActivity.class), CustomWageFragment.class)
                .mDataBinding.wageRecyclerView;
        // Snapshot of every rate in the adapter's data, not just the shown rows, compared again
        // after scrolling.
        String before = rates(list);
        scrollThrough(list);
        assertEquals(before, rates(list));
    }

    private static String rates(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (WageRateBean bean : ((RateEditAdapter) list.getAdapter()).rates) {
            text.append(bean.getPersonal()).append(' ').append(bean.getCompany()).append(' ');
        }
        return text.toString();
    }

    @Test
    public void explanationOpensFromDeductions() {
        DeductionActivity deduction = open(DeductionActivity.class, new Intent());
        titleBarTap(deduction, 2);
        // Finding SpecDescFragment is the assertion, since fragment throws if it is not shown.
        fragment(openNext(deduction, SpecDescActivity.class), SpecDescFragment.class);
    }

    @Test
    public void salaryBracketsAndBaseLimits() {
        TaxCalActivity tax = openTax(ShowMode.SALARY_ONLY);
        TaxCalRetBinding low = calculateSalary(tax, "6000");
        // The base field shows 6821 even though the salary is 6000, so the base is raised to that
        // figure.
        assertEquals("6821", fragment(tax, TaxCalFragment.class).mDataBinding.etSheBaoBase.getText().toString());
        assertEquals("0.00", low.f.getText().toString());
        // Bases stop at 35283; 50000 - 5000 - 3704.72 - 4233.96 = 37061.32 taxable, over the 36000 step.
        assertEquals("1186.13", calculateSalary(tax, "50000").f.getText().toString());
        // The 1186.13 above is 37061.32 × 10 % - 2520. An empty salary must instead stop with a
        // hint.
        fragment(tax, TaxCalFragment.class).mDataBinding.etSalary.setText("");
        fragment(tax, TaxCalFragment.class).mDataBinding.tvCalculate.performClick();
        assertEquals("请输入税前收入", toast());
    }

    @Test
    public void bonusAndRemunerationBrackets() {
        TaxCalActivity bonus = openTax(ShowMode.YEAR_END_AWARD_ONLY);
        // One step past 36000 moves the whole bonus into the next rate: 36000 × 3 % = 1080, but
        // 36012 × 10 % - 210 = 3391.20.
        assertEquals(1080f, otherTax(bonus, "36000"), 0.01f);
        assertEquals(3391.2f, otherTax(bonus, "36012"), 0.01f);
        assertEquals(524840f, otherTax(bonus, "1200000"), 0.01f);

        TaxCalActivity labour = openTax(ShowMode.REMUNERATION_ONLY);
        assertEquals(0f, otherTax(labour, "500"), 0.01f);
        // (3000 - 800) × 20 % = 440, and 25000 × 80 % × 20 % = 4000.
        assertEquals(440f, otherTax(labour, "3000"), 0.01f);
        assertEquals(4000f, otherTax(labour, "25000"), 0.01f);
        // 100000 × 80 % = 80000, and 80000 × 40 % - 7000 = 25000.
        assertEquals(25000f, otherTax(labour, "100000"), 0.01f);
        fragment(labour, BaseTaxOtherFragment.class).mDataBinding.amountEdit.setText("");
        fragment(labour, BaseTaxOtherFragment.class).mDataBinding.calculateButton.performClick();
        assertEquals("请输入有效金额", toast());
        // Besides the toast, a rejected amount starts no result screen.
        assertNull(shadowOf(labour).getNextStartedActivity());
    }
}
