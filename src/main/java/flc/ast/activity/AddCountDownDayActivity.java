/*
 * Screen for adding a countdown day or, when a caller has set sEventBean first, editing or
 * deleting that entry. The whole list is kept as JSON under the "days" key of KvStore. initData
 * loads it into mEventBeans and seeds the date fields from the edited entry or from today. Save
 * and delete change that in-memory list, write the whole list back under the same key, return
 * RESULT_OK and leave the screen. The date dialog only updates the year, month and day fields;
 * nothing is stored until save.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.wuai.sheng.R;

import flc.ast.BaseAc;
import flc.ast.dialog.DateChooseDialog;
import flc.ast.dialog.DeleteDaysDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.SPUtil;

import bean.DayBean;
import app.binding.CountDownDayBinding;
import com.google.gson.reflect.TypeToken;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import util.KvStore;

public class AddCountDownDayActivity extends BaseAc<CountDownDayBinding> {

    private DateChooseDialog mDateChooseDialog;
    private DeleteDaysDialog mDeleteDaysDialog;

    /**
     * Date of the entry being built. initData sets it from the edited entry or from today, the
     * date dialog overwrites it, and saveDays copies it as-is into the new DayBean.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Set by the caller before this screen starts. Non-null selects edit mode: modify title,
     * prefilled fields and a visible delete button. Null selects add mode.
     */
    public static DayBean sEventBean;

    private DayBean mEventBean;
    /**
     * In-memory copy of the whole stored list. Save and delete serialise all of it back, so
     * entries not touched here are kept.
     */
    private List<DayBean> mEventBeans = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_add_count_down_day;
    }

    @Override
    public void initView() {
        //创建时间选择对话框，传入上下文环境，通过监听回调返回选中的时间
        mDateChooseDialog = new DateChooseDialog(AddCountDownDayActivity.this);
        mDateChooseDialog.setListener(new DateChooseDialog.DateListener() {
            @Override
            public void onDateChosen(int year, int month, int day) {
                mYear = year;
                mMonth = month;
                mDay = day;
                // No zero padding is applied, so month 3 is shown as "3", not "03".
                mDataBinding.tvDate.setText(year + "." + month + "." + day);
            }
        });
        mDeleteDaysDialog = new DeleteDaysDialog(mContext);
        //设置提示语
        mDeleteDaysDialog.setHint(getString(R.string.delete_days_hint));
        mDeleteDaysDialog.setListener(new DeleteDaysDialog.DeleteConfirmListener() {
            @Override
            public void onConfirm() {
                deleteDays();
            }
        });
        mDataBinding.llChooseDate.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (sEventBean != null) {
            mDataBinding.tvTitle.setText(R.string.modify_countdown_day_title);
            //如果选中了倒数日，设置标题并且显示其选中的年月日，显示删除按钮，设置titleHint，回显
            mYear = sEventBean.year;
            mMonth = sEventBean.month;
            mDay = sEventBean.day;
            mDataBinding.etTitle.setText(sEventBean.title);
            mDataBinding.ivDelete.setVisibility(View.VISIBLE);
            mDataBinding.tvTitleHint.setVisibility(View.VISIBLE);
            mDataBinding.tvDate.setText(sEventBean.year + "." + sEventBean.month + "." + sEventBean.day);
        } else {
            //如果没有选中倒数日，设置标题、隐藏删除按钮、titleHint，初始化时间为当前时间
            mDataBinding.tvTitle.setText(R.string.countdown_day_title);
            mDataBinding.ivDelete.setVisibility(View.GONE);
            mDataBinding.tvTitleHint.setVisibility(View.GONE);
            // parseInt strips the padding from "MM" and "dd", e.g. "03" becomes 3. This matches
            // the unpadded values shown in tvDate.
            mYear = Integer.parseInt(TimeUtils.getSafeDateFormat("yyyy").format(new Date(System.currentTimeMillis())));
            mMonth = Integer.parseInt(TimeUtils.getSafeDateFormat("MM").format(new Date(System.currentTimeMillis())));
            mDay = Integer.parseInt(TimeUtils.getSafeDateFormat("dd").format(new Date(System.currentTimeMillis())));
        }
        mEventBeans.clear();
        // Reads the stored JSON list. A null or empty result returns early and leaves mEventBeans
        // empty, so the next save writes a list with only the new entry.
        List<DayBean> itemBeans = GsonUtils.fromJson(KvStore.getInstance().getString("days"), new TypeToken<List<DayBean>>() {
        }.getType());
        if (itemBeans == null || itemBeans.size() == 0) {
            return;
        }
        mEventBeans.addAll(itemBeans);
    }

    @Override
    public void onClick(View v) {
        // Save and delete are not matched here. They fall through to super.onClick, and this class
        // handles them in onClickCallback.
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.llChooseDate:
                mDateChooseDialog.show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                // Only the trimmed text is checked for emptiness. saveDays re-reads the field and
                // stores the title untrimmed, surrounding spaces included.
                String title = mDataBinding.etTitle.getText().toString();
                //如果没有输入内容，return
                if (TextUtils.isEmpty(title.trim())) {
                    ToastUtils.showShort(R.string.title_empty_hint);
                    return;
                }
                saveDays();
                break;
            case R.id.ivDelete:
                //显示删除确认对话框
                mDeleteDaysDialog.show();
                break;
        }
    }

    private void saveDays() {
        // A new bean is always built rather than the edited one being changed, so the old entry
        // must be removed from the list by equality.
        mEventBean = new DayBean(mYear, mMonth, mDay, mDataBinding.etTitle.getText().toString());
        if (sEventBean != null) {
            //删除修改前的事件
            mEventBeans.remove(sEventBean);
        }
        //添加最新事件
        mEventBeans.add(mEventBean);
        SPUtil.putObject(mContext, mEventBean, new TypeToken<DayBean>() {
        }.getType());
        // The whole list goes back under "days", the same key initData reads, so the next load
        // sees this change.
        KvStore.getInstance().put("days", GsonUtils.toJson(mEventBeans));
        ToastUtils.showShort(R.string.save_success);
        // RESULT_OK tells the starting screen that the stored list changed.
        setResult(RESULT_OK);
        onBackPressed();
    }

    private void deleteDays() {
        if (sEventBean != null) {
            // In add mode nothing is removed and the unchanged list is rewritten. The delete icon
            // is hidden in that mode, so this path is normally reached only while editing.
            mEventBeans.remove(sEventBean);
        }
        SPUtil.putObject(mContext, mEventBean, new TypeToken<DayBean>() {
        }.getType());
        KvStore.getInstance().put("days", GsonUtils.toJson(mEventBeans));
        ToastUtils.showShort(R.string.delete_success);
        setResult(RESULT_OK);
        onBackPressed();
    }
}
