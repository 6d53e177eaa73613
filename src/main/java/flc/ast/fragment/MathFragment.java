/*
 * Shows four entries that open tool screens: calculator, countdown, date calculation and random
 * number. initView makes the fragment the click listener for all four images and hands eventView
 * to EventStatProxy, and onClickCallback picks the target screen by view id.
 */
package flc.ast.fragment;

import app.binding.MathBinding;

import android.view.View;

import com.wuai.sheng.R;

import flc.ast.activity.CalculatorActivity;
import flc.ast.activity.CountdownActivity;
import flc.ast.activity.DateCalculateActivity;
import flc.ast.activity.RandomNumberActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.constant.ThemeMode;
import stark.common.basic.event.EventStatProxy;

public class MathFragment extends BaseNoModelFragment<MathBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_math;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.eventView);
        mDataBinding.ivCalculator.setOnClickListener(this);
        mDataBinding.ivCountdown.setOnClickListener(this);
        mDataBinding.ivRandomNum.setOnClickListener(this);
        mDataBinding.ivDateCalculate.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivCalculator) {
            // The calculator takes a theme through its own start method, and this screen always
            // passes LIGHT, while the other three open with no extras.
            CalculatorActivity.start(mContext, ThemeMode.LIGHT);
        } else if (id == R.id.ivCountdown) {
            startActivity(CountdownActivity.class);
        }else if(id==R.id.ivDateCalculate){
            startActivity(DateCalculateActivity.class);
        }else if(id==R.id.ivRandomNum){
            startActivity(RandomNumberActivity.class);
        }
    }
}
