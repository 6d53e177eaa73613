// Stand-in for DateWheelLayout of the AndroidPicker wheel library (com.github.gzuliyujiang), not served:
// three platform NumberPickers (year, month, day) in place of the library's wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Year, month and day wheels; the day wheel follows the month's length. Every settled wheel
 * reports the whole date.
 */
public class DateWheelLayout extends LinearLayout implements NumberPicker.OnValueChangeListener {
    private final NumberPicker mYear = addWheel(1);
    private final NumberPicker mMonth = addWheel(12);
    private final NumberPicker mDay = addWheel(31);
    private OnDateSelectedListener mListener;

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private NumberPicker addWheel(int max) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMaxValue(max);
        wheel.setMinValue(1);
        wheel.setOnValueChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Only the years are bounded here; unlike the library, months and days in the first and last
     * year are not narrowed.
     */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        mYear.setMaxValue(end.getYear());
        mYear.setMinValue(start.getYear());
        mYear.setValue(defaultValue.getYear());
        mMonth.setValue(defaultValue.getMonth());
        updateDays();
        mDay.setValue(defaultValue.getDay());
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Called by a wheel when it settles on a new value.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        updateDays();
        if (mListener != null) {
            mListener.onDateSelected(mYear.getValue(), mMonth.getValue(), mDay.getValue());
        }
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        // Lowering the maximum also lowers a day past the month's end.
        mDay.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
