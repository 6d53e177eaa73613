package flc.ast.dialog;

import app.binding.DatePickerBaseBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.wuai.sheng.R;

import f3.e_2;

import g3.b_2;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom-anchored date picker limited to a fixed year range.
 */
public class DateChooseDialog extends BaseSmartDialog<DatePickerBaseBinding> {
    public DateListener listener;

    public DateChooseDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_date_choose_style;
    }

    @Override
    public void initView(View bindLayout) {
        // Sets the earliest date, the latest date and, as the last argument, the date shown first.
        mDataBinding.datePicker.o(b_2.a(1979, 1, 1), b_2.a(2060, 12, 31), b_2.d());
        // The selection listener is empty, so the listener field is never called from this class.
        mDataBinding.datePicker.setOnDateSelectedListener(new e_2() {
        });
        mDataBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(DateListener listener) {
        this.listener = listener;
    }

    public interface DateListener {
        void onDateChosen(int year, int month, int day);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
