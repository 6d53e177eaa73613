/*
 * Counts the days between two dates picked in separate dialogs. Each dialog's listener writes only
 * its own field and label, so start and end can be picked in any order, or not at all. The
 * calculate icon parses both strings with the yyyy.MM.dd pattern, turns the millisecond difference
 * into whole days, and reveals the result view in place of the tip view.
 */
package flc.ast.fragment.time;

import android.view.View;

import databinding.FragmentIntervalBinding;

import com.wuai.sheng.R;

import flc.ast.dialog.DateChooseDialog;

import java.util.Date;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import com.blankj.utilcode.util.TimeUtils;

public class IntervalFragment extends BaseNoModelFragment<FragmentIntervalBinding> {

    /**
     * Two dialogs rather than one, so that each keeps its own listener and target field.
     */
    private DateChooseDialog mSDateChooseDialog;
    private DateChooseDialog mEDateChooseDialog;
    /**
     * Both default to the same date, so calculating before any pick gives a difference of 0 and
     * shows 0.
     */
    private String mStartTime = "2022.09.19";
    private String mEndTime = "2022.09.19";

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mSDateChooseDialog = new DateChooseDialog(getContext());
        mEDateChooseDialog = new DateChooseDialog(getContext());

        mSDateChooseDialog.setListener(new DateChooseDialog.DateListener() {
            @Override
            public void onDateChosen(int year, int month, int day) {
                mStartTime = year + "." + month + "." + day;
                mDataBinding.tvStartData.setText(year + "." + month + "." + day);
            }
        });

        mEDateChooseDialog.setListener(new DateChooseDialog.DateListener() {
            @Override
            public void onDateChosen(int year, int month, int day) {
                mEndTime = year + "." + month + "." + day;
                mDataBinding.tvEndData.setText(year + "." + month + "." + day);
            }
        });

        mDataBinding.tvStartData.setOnClickListener(this);
        mDataBinding.tvEndData.setOnClickListener(this);
        mDataBinding.ivCalculate.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivCalculate) {
            // The strings come either from the defaults or from the dialogs, which write
            // year.month.day without zero padding.
            Date endDate = TimeUtils.string2Date(mEndTime, "yyyy.MM.dd");
            Date startDate = TimeUtils.string2Date(mStartTime, "yyyy.MM.dd");
            // 结束日期减开始日期的天数
            int days = (int) Math.round((startDate.getTime() - endDate.getTime()) / (1000 * 3600 * 24.0));
            // Negating start minus end gives end minus start, e.g. start 2022.09.19 and end
            // 2022.09.29 gives 10. An end before the start gives a negative count. Rounding keeps
            // a daylight-saving hour from costing a day.
            mDataBinding.tvDays.setText(days * -1 + "");
            mDataBinding.resultView.setVisibility(View.VISIBLE);
            mDataBinding.tipView.setVisibility(View.GONE);
        } else if (id == R.id.tvEndData) {
            mEDateChooseDialog.show();
        } else if (id == R.id.tvStartData) {
            mSDateChooseDialog.show();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_interval;
    }
}
