// Stand-in for TimeWheelLayout of the AndroidPicker wheel library (com.github.gzuliyujiang), not served:
// three platform NumberPickers (hours, minutes, seconds) in place of the library's wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import listener.OnTimeSelectedListener;
import model.TimeValue;

/**
 * Hour (0-23), minute and second (0-59) wheels; each settled wheel reports its own value.
 */
public class TimeWheelLayout extends LinearLayout implements NumberPicker.OnValueChangeListener {
    private final NumberPicker mHour = addWheel(23);
    private final NumberPicker mMinute = addWheel(59);
    private final NumberPicker mSecond = addWheel(59);
    private OnTimeSelectedListener mListener;

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private NumberPicker addWheel(int max) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMaxValue(max);
        wheel.setOnValueChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setDefaultValue(TimeValue value) {
        mHour.setValue(value.hour);
        mMinute.setValue(value.minute);
        mSecond.setValue(value.second);
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Called by a wheel when it settles on a new value.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (mListener == null) {
            return;
        }
        if (picker == mHour) {
            mListener.onHourSelected(newVal);
        } else if (picker == mMinute) {
            mListener.onMinuteSelected(newVal);
        } else {
            mListener.onSecondSelected(newVal);
        }
    }
}
