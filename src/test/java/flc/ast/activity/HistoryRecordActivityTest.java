/*
 * Tests the saved-measurement history screen. The test stores one RecordBean through SPUtil and
 * checks how the first list row shows its fields. It then clears the history through the
 * confirmation dialog. Clearing again with nothing stored shows only a toast and opens no dialog.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.binding.ListBaseBinding;
import app.binding.TextGroupBaseBinding;
import bean.RecordBean;

import androidx.databinding.DataBindingUtil;

import com.google.gson.reflect.TypeToken;

import flc.ast.dialog.DeleteDaysDialog;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class HistoryRecordActivityTest {

    /**
     * Runs the main looper so a posted toast exists, then reads the text of its message view.
     */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void clearAllAsksThenEmpties() {
        Calendar date = Calendar.getInstance();
        // Seconds and milliseconds stay at their current values, but the row shows only minutes:
        // "2024/05/07 14:30".
        date.set(2024, Calendar.MAY, 7, 14, 30);
        RecordBean record = new RecordBean(date.getTime(), "广东省深圳市南山区", "40-60分贝,一般普通室内谈话",
                "60", "40", "50", new File("a.mp3"));
        // Written with the same List<RecordBean> type that is used to read the list back after
        // clearing.
        SPUtil.putObject(RuntimeEnvironment.getApplication(), Collections.singletonList(record),
                new TypeToken<List<RecordBean>>() {
                }.getType());

        HistoryRecordActivity activity = Robolectric.setupActivity(HistoryRecordActivity.class);
        ListBaseBinding b = activity.mDataBinding;
        // setupActivity has already laid out the list, so child 0 exists and carries the row's
        // data binding.
        TextGroupBaseBinding row = DataBindingUtil.getBinding(b.recycleView.getChildAt(0));
        assertEquals("广东省深圳市南山区", row.primaryText.getText().toString());
        // The secondary, tertiary and quaternary texts show the constructor's values 60, 40 and
        // 50, in that order.
        assertEquals("60", row.secondaryText.getText().toString());
        assertEquals("40", row.tertiaryText.getText().toString());
        assertEquals("50", row.quaternaryText.getText().toString());
        assertEquals("2024/05/07 14:30", row.quinaryText.getText().toString());

        b.clearImage.performClick();
        DeleteDaysDialog dialog = (DeleteDaysDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定清空所有记录吗？", dialog.mDataBinding.hintText.getText().toString());
        // Confirming the dialog shows the success toast, hides the list, shows the empty text and
        // leaves an empty list in storage, not null.
        dialog.mDataBinding.confirmImage.performClick();
        assertEquals("删除成功", toast());
        assertEquals(View.GONE, b.recycleView.getVisibility());
        assertEquals(View.VISIBLE, b.emptyText.getVisibility());
        assertTrue(((List<?>) SPUtil.getObject(activity, new TypeToken<List<RecordBean>>() {
        }.getType())).isEmpty());

        b.clearImage.performClick();
        assertEquals("暂无记录", toast());
        // The latest dialog is still the old one, which proves the second tap opened no new
        // dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
