/*
 * Subtracts a user-entered number of days from a chosen start date and shows the earlier date. The
 * date dialog's callback rewrites mStartTime and the date label. The calculate icon negates the
 * parsed day count before calling DateCalculator.addDays, then formats the returned Date as
 * yyyy.MM.dd and swaps the tip view for the result.
 */
package flc.ast.fragment.time;

import android.view.View;

import databinding.FragmentBeforeBinding;

import com.wuai.sheng.R;

import flc.ast.dialog.DateChooseDialog;

import java.util.Date;

import date.DateCalculator;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import com.blankj.utilcode.util.TimeUtils;

public class BeforeFragment extends BaseNoModelFragment<FragmentBeforeBinding> {

    /**
     * Fixed default used until the dialog reports a pick. Picked dates are stored unpadded, e.g.
     * 2022.9.5.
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
            // An empty days field hides the result and shows the tip view instead.
            if (mStartTime != null && mDataBinding.etDays.getText().toString().length() != 0) {
                // Negating reuses addDays for going backwards: start 2022.09.19 with 10 in the
                // field asks for -10 days.
                Date date = DateCalculator.addDays(mStartTime, -Integer.parseInt(mDataBinding.etDays.getText().toString()));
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
        return R.layout.fragment_before;
    }
}
