/*
 * Tests the countdown-days list and its add/edit editor against a JSON list of DayBean stored
 * under the key days. Helpers seed and read that list through KvStore and Gson, read toast text
 * and list rows, and check how the list launched the editor before building it from the same
 * intent. The list starts the editor for a result, with request code 210 to add and 220 to edit.
 * The test hands that result back by hand so the list reloads.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.binding.ActivityCountDownDayBinding;
import app.binding.CountDownDayBinding;
import app.binding.DateInfoBaseBinding;

import androidx.databinding.DataBindingUtil;

import bean.DayBean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.wuai.sheng.R;

import flc.ast.dialog.DateChooseDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.KvStore;

@RunWith(RobolectricTestRunner.class)
public class CountDownDayTest {

    @Before
    public void noDays() {
        // Removing the saved list gives every test an empty start unless it seeds its own days.
        SPUtils.getInstance().remove("days");
    }

    private static DayBean dayFromToday(int days, String title) {
        // Calendar months are zero-based, hence the +1; add rolls month and year over, so three
        // days after the 30th of a 31-day month is the 2nd of the next.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new DayBean(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), title);
    }

    private static void store(DayBean... days) {
        // The whole list is stored as one JSON array string in the order given, which is the order
        // the rows are expected in.
        KvStore.getInstance().put("days", GsonUtils.toJson(new ArrayList<>(Arrays.asList(days))));
    }

    private static List<DayBean> stored() {
        return GsonUtils.fromJson(KvStore.getInstance().getString("days"), GsonUtils.getListType(DayBean.class));
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static CountDownDayActivity list() {
        CountDownDayActivity activity = Robolectric.setupActivity(CountDownDayActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static DateInfoBaseBinding row(CountDownDayActivity list, int position) {
        View item = list.mDataBinding.daysRecycler.findViewHolderForAdapterPosition(position).itemView;
        return DataBindingUtil.getBinding(item);
    }

    /** Opens the editor the way the list started it. */
    private static AddCountDownDayActivity editor(ShadowActivity.IntentForResult started, int requestCode) {
        // The list must start the editor for a result with the given code; the editor is then
        // built from that same intent so it receives whatever the list put in it.
        assertEquals(requestCode, started.requestCode);
        assertEquals(AddCountDownDayActivity.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddCountDownDayActivity.class, started.intent).setup().get();
    }

    @Test
    public void listShowsDaysToComeAndDaysPast() {
        store(dayFromToday(3, "生日"), dayFromToday(-4, "开学"), dayFromToday(0, "今天"));
        CountDownDayActivity list = list();
        ActivityCountDownDayBinding b = list.mDataBinding;
        assertEquals(View.GONE, b.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, b.rightAddImage.getVisibility());

        DateInfoBaseBinding future = row(list, 0);
        assertEquals("生日", future.titleText.getText().toString());
        assertEquals("还有", future.prefixText.getText().toString());
        assertEquals("3", future.dayText.getText().toString());
        // Rows follow stored order, not date order; a past day shows a positive count of elapsed
        // days, 4 rather than -4, under a different prefix.
        DateInfoBaseBinding past = row(list, 1);
        assertEquals("已经", past.prefixText.getText().toString());
        assertEquals("4", past.dayText.getText().toString());
        DateInfoBaseBinding today = row(list, 2);
        assertEquals("就是", today.prefixText.getText().toString());
        assertEquals("今天", today.dayText.getText().toString());
    }

    @Test
    public void countsWholeDaysAcrossADaylightSavingChange() {
        // The default zone is global to the JVM, so it is restored in finally to keep other tests
        // from seeing New York time.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // The nearest spring-forward, ahead or behind, lies between today and the stored day.
            Calendar now = Calendar.getInstance();
            ZoneRules rules = ZoneId.of("America/New_York").getRules();
            ZoneOffsetTransition gap = rules.nextTransition(now.toInstant());
            boolean ahead = gap.isGap();
            if (!ahead) {
                gap = rules.previousTransition(now.toInstant());
            }
            // The stored day is one day past the gap when the gap lies ahead, or one day before it
            // when it lies behind, so the 23-hour day falls between today and the stored day.
            LocalDate day = gap.getDateTimeBefore().toLocalDate().plusDays(ahead ? 1 : -1);
            LocalDate today = LocalDate.of(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            store(new DayBean(day.getYear(), day.getMonthValue(), day.getDayOfMonth(), "春"));
            // The expected count comes from calendar dates, which ignore hours: with the stored
            // day 10 days ahead only 239 hours pass, and dividing that elapsed time by 24 hours
            // would give 9, not 10.
            long days = Math.abs(ChronoUnit.DAYS.between(today, day));
            assertEquals(String.valueOf(days), row(list(), 0).dayText.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void addsADayFromTheEmptyList() {
        CountDownDayActivity list = list();
        assertEquals(View.VISIBLE, list.mDataBinding.emptyLayout.getVisibility());
        assertEquals(View.GONE, list.mDataBinding.rightAddImage.getVisibility());
        list.mDataBinding.addImage.performClick();
        AddCountDownDayActivity add = editor(shadowOf(list).getNextStartedActivityForResult(), 210);
        CountDownDayBinding e = add.mDataBinding;
        assertEquals("添加倒数日", e.tvTitle.getText().toString());
        assertEquals(View.GONE, e.ivDelete.getVisibility());

        e.ivSave.performClick();
        assertEquals("请输入标题", toast());
        e.etTitle.setText("纪念日");
        e.llChooseDate.performClick();
        DateChooseDialog dialog = (DateChooseDialog) ShadowDialog.getLatestDialog();
        DateWheelLayout wheels = dialog.mDataBinding.datePicker;
        NumberPicker year = (NumberPicker) wheels.getChildAt(0);
        int old = year.getValue();
        // NumberPicker.setValue does not notify listeners, so the wheel layout's onValueChange is
        // called by hand, as a user scroll would trigger it.
        year.setValue(2030);
        wheels.onValueChange(year, old, 2030);
        dialog.mDataBinding.closeImage.performClick();
        // Month and day are read back as the wheels show them; the expected date text joins year,
        // month and day with dots, with no zero padding.
        int month = ((NumberPicker) wheels.getChildAt(1)).getValue();
        int day = ((NumberPicker) wheels.getChildAt(2)).getValue();
        assertEquals("2030." + month + "." + day, e.tvDate.getText().toString());
        e.ivSave.performClick();
        assertEquals("保存成功", toast());
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(Arrays.asList(new DayBean(2030, month, day, "纪念日")), stored());

        // Robolectric does not route the editor's result back on its own, so the list receives
        // RESULT_OK by hand and then reloads after idling.
        shadowOf(list).receiveResult(new Intent(list, AddCountDownDayActivity.class), Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.mDataBinding.daysRecycler.getVisibility());
        assertEquals("纪念日", row(list, 0).titleText.getText().toString());
    }

    @Test
    public void editingADayReplacesIt() {
        store(dayFromToday(3, "生日"), dayFromToday(-4, "开学"));
        CountDownDayActivity list = list();
        list.mDataBinding.daysRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the second row opens the editor with code 220, filled in with that day's title
        // and with delete shown.
        AddCountDownDayActivity edit = editor(shadowOf(list).getNextStartedActivityForResult(), 220);
        CountDownDayBinding e = edit.mDataBinding;
        assertEquals("修改倒数日", e.tvTitle.getText().toString());
        assertEquals("开学", e.etTitle.getText().toString());
        assertEquals(View.VISIBLE, e.ivDelete.getVisibility());

        e.etTitle.setText("返校");
        e.ivSave.performClick();
        // The edited day replaces the original in place, keeping its date and list position.
        assertEquals(Arrays.asList(dayFromToday(3, "生日"), dayFromToday(-4, "返校")), stored());
    }

    @Test
    public void deletingADayAsksFirst() {
        store(dayFromToday(3, "生日"), dayFromToday(-4, "开学"));
        // The editor takes the day to edit from the static sEventBean field, so setting it before
        // launch opens edit mode without intent extras.
        AddCountDownDayActivity.sEventBean = stored().get(0);
        AddCountDownDayActivity edit = Robolectric.setupActivity(AddCountDownDayActivity.class);
        edit.mDataBinding.ivDelete.performClick();
        // Tapping delete only opens a confirmation; nothing is removed until it is confirmed.
        assertEquals(2, stored().size());
        // The dialog is the only one shown; its confirm button deletes.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm).performClick();
        assertEquals("删除成功", toast());
        assertEquals(Arrays.asList(dayFromToday(-4, "开学")), stored());
        assertTrue(edit.isFinishing());
    }
}
