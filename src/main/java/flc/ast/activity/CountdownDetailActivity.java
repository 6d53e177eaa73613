/*
 * Counts down from sTotalMs in 1000 ms ticks and shows the remaining time as hours, minutes and
 * seconds. initView builds the CountdownTimer and its tick listener, initData starts it, and
 * onDestroy cancels it. The pause, play and reset buttons drive the timer through its public
 * state, remainingMillis and countDownTimer fields.
 */
package flc.ast.activity;

import android.view.View;

import app.binding.CountdownDetailBinding;

import com.wuai.sheng.R;

import format.TimeUtils;

import timer.CountdownTimer;
import timer.TickListener;

import flc.ast.BaseAc;

public class CountdownDetailActivity extends BaseAc<CountdownDetailBinding> {
    /**
     * Set by the caller before launch and read once in initView.
     */
    public static long sTotalMs;

    private CountdownTimer mTimer;

    @Override
    public int onCreate() {
        return R.layout.activity_countdown_detail;
    }

    @Override
    public void initView() {
        mTimer = new CountdownTimer(sTotalMs, 1000);
        mTimer.tickListener = new TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so millisUntilFinished is narrowed to int
                // first and then divided. Example: 3,723,000 ms gives 3723 s, which splits into 62
                // min 3 s and then 1 h 2 min, and each part is joined with colons after
                // TimeUtils.padZero.
                int second = (int) millisUntilFinished / 1000;
                int hour = 0;
                int minute;
                if (second >= 60) {
                    minute = second / 60;
                    second %= 60;
                } else {
                    minute = 0;
                }
                if (minute >= 60) {
                    hour = minute / 60;
                    minute %= 60;
                }
                String timeText = TimeUtils.padZero(hour) + ":" + TimeUtils.padZero(minute) + ":" + TimeUtils.padZero(second);
                mDataBinding.timeView.setText(timeText);
            }
        };
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.pauseImage.setOnClickListener(this);
        mDataBinding.resetImage.setOnClickListener(this);
        mDataBinding.playImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivPause:
                mDataBinding.pauseLayout.setVisibility(View.GONE);
                mDataBinding.playImage.setVisibility(View.VISIBLE);
                // timer state: 1 running, 2 paused, 3 reset
                if (mTimer.countDownTimer != null && mTimer.state == 1) {
                    mTimer.cancelTimer();
                    mTimer.state = 2;
                }
                break;
            case R.id.ivPlay:
                mDataBinding.pauseLayout.setVisibility(View.VISIBLE);
                mDataBinding.playImage.setVisibility(View.GONE);
                // Resume restarts the timer only from the paused state; in any other state only
                // the buttons swap.
                if (mTimer.state == 2) {
                    mTimer.startTimer();
                }
                break;
            case R.id.ivReset:
                // Reset cancels any active countdown, restores remainingMillis to the full total
                // and starts counting again at once, rather than leaving the timer stopped.
                if (mTimer.countDownTimer != null) {
                    mTimer.cancelTimer();
                }
                mTimer.remainingMillis = mTimer.totalMillis;
                mTimer.state = 3;
                mTimer.startTimer();
                mDataBinding.pauseImage.setVisibility(View.VISIBLE);
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void initData() {
        mTimer.startTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the views after the activity is gone.
        mTimer.cancelTimer();
    }
}
