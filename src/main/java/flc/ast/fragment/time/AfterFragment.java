/*
 * Adds a user-entered number of days to a chosen start date and shows the resulting date. A pick
 * in the date dialog rewrites mStartTime and the date label together. Tapping the calculate icon
 * reads the days field, passes the number and the stored date string to DateCalculator.addDays,
 * and formats the returned Date as yyyy.MM.dd. initView creates the dialog and registers this
 * fragment as the click listener, so it must run before any click.
 */
package flc.ast.fragment.time;

import android.view.View;

import databinding.FragmentAfterBinding;

import com.wuai.sheng.R;

import flc.ast.dialog.DateChooseDialog;

import java.util.Date;

import date.DateCalculator;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import com.blankj.utilcode.util.TimeUtils;

public class AfterFragment extends BaseNoModelFragment<FragmentAfterBinding> {

    /**
     * Starts at a fixed default so that calculating works before any pick. Later values come from
     * the dialog as year.month.day without zero padding, e.g. 2022.9.5.
     */
    private String mStartTime = "2022.09.19";
    private DateChooseDialog mDateChooseDialog;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDateChooseDialog = new DateChooseDialog(mContext);
        mDateChooseDialog.setListener(new DateChooseDialog.DateListener() {
            @Override
            public void onDateChosen(int year, int month, int day) {
                // The label and the stored string are written from the same values, so the shown
                // date matches what is calculated from.
                mStartTime = year + "." + month + "." + day;
                mDataBinding.tvDate.setText(mStartTime);
            }
        });

        mDataBinding.tvDate.setOnClickListener(this);
        mDataBinding.ivCalculate.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivCalculate) {
            // When the days field is empty, the result is hidden and the tip view is shown
            // instead.
            if (mStartTime != null && mDataBinding.etDays.getText().toString().length() != 0) {
                Date date = DateCalculator.addDays(mStartTime, Integer.parseInt(mDataBinding.etDays.getText().toString()));
                // The formatter comes from TimeUtils per pattern rather than a shared
                // SimpleDateFormat instance, which is not thread-safe.
                String result = TimeUtils.getSafeDateFormat("yyyy.MM.dd").format(date);
                mDataBinding.tvResult.setText(result);
                mDataBinding.tvResult.setVisibility(View.VISIBLE);
                mDataBinding.tipView.setVisibility(View.GONE);
            } else {
                mDataBinding.tvResult.setVisibility(View.GONE);
                mDataBinding.tipView.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tvDate) {
            mDateChooseDialog.show();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_after;
    }
}
