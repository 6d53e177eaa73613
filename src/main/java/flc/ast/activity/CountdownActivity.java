/*
 * Lets the user pick hours, minutes and seconds on a time picker, then starts
 * CountdownDetailActivity with the total in milliseconds passed through its static sTotalMs. The
 * listener callbacks each store one unit in the public fields, and the action click combines them.
 */
package flc.ast.activity;

import android.view.View;

import app.binding.CountdownBinding;

import com.wuai.sheng.R;

import listener.OnTimeSelectedListener;

import flc.ast.BaseAc;

import model.TimeValue;

public class CountdownActivity extends BaseAc<CountdownBinding> {
    /**
     * Latest picker values, starting at 0 to match the picker default set in initView.
     */
    public int mHour = 0;
    public int mMinute = 0;
    public int mSecond = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_countdown;
    }

    @Override
    public void initView() {
        mDataBinding.actionImage.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);

        TimeValue timeValue = new TimeValue();
        timeValue.hour = 0;
        timeValue.minute = 0;
        timeValue.second = 0;

        mDataBinding.timePicker.setDefaultValue(timeValue);
        mDataBinding.timePicker.setOnTimeSelectedListener(new OnTimeSelectedListener() {
            @Override
            public void onHourSelected(int hour) {
                // Each callback stores only its own unit; the other two fields keep their last
                // values.
                mHour = hour;
                if (hour == 0 && mMinute == 0 && mSecond == 0) {
                    mDataBinding.actionImage.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.actionImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onMinuteSelected(int minute) {
                mMinute = minute;
                if (mHour == 0 && minute == 0 && mSecond == 0) {
                    mDataBinding.actionImage.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.actionImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSecondSelected(int second) {
                mSecond = second;
                if (mHour == 0 && mMinute == 0 && second == 0) {
                    mDataBinding.actionImage.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.actionImage.setVisibility(View.VISIBLE);
                }
            }
        });

        mDataBinding.actionImage.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAction) {
            // Example: 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723 s, so 3,723,000 ms; a total of
            // zero is still passed on and launched.
            int total = mHour * 3600 + mMinute * 60 + mSecond;
            CountdownDetailActivity.sTotalMs = total * 1000;
            startActivity(CountdownDetailActivity.class);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
    }
}
