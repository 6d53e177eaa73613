/*
 * Presents a date picker anchored to the bottom of the screen, limited to 1 January 1979 through
 * 31 December 2060 and opening on today's date. Each selection goes straight to the DateListener
 * set through setListener or the public field. The close image dismisses the dialog, and choosing
 * a date does not close it.
 */
package flc.ast.dialog;

import app.binding.DatePickerBaseBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.wuai.sheng.R;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import stark.common.basic.base.BaseSmartDialog;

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
        mDataBinding.datePicker.setRange(DateEntity.target(1979, 1, 1), DateEntity.target(2060, 12, 31), DateEntity.today());
        // Every settled wheel hands the whole date to the listener.
        mDataBinding.datePicker.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // With no listener set, selections are simply ignored, so set the listener before
                // the user can pick.
                if (listener != null) {
                    listener.onDateChosen(year, month, day);
                }
            }
        });
        mDataBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener, and passing null silences further selections.
     */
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
