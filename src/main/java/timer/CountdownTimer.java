package timer;

import android.os.CountDownTimer;

/**
 * Countdown that can be paused and resumed: remainingMillis is kept between runs.
 */
public class CountdownTimer {
    public long totalMillis;
    public long remainingMillis;
    public long intervalMillis;
    // 1 running, 2 paused, 3 reset
    public int state;
    public CountDownTimer countDownTimer;
    public TickListener tickListener;

    public CountdownTimer(long totalMillis, long intervalMillis) {
        this.totalMillis = totalMillis;
        this.remainingMillis = totalMillis;
        this.intervalMillis = intervalMillis;
    }

    /**
     * Counts down from remainingMillis; the finish reports 0, which CountDownTimer does not tick.
     */
    public void startTimer() {
        // A new timer starts from remainingMillis, so a start after a pause resumes. Cancel the
        // previous timer first, or both will tick.
        countDownTimer = new CountDownTimer(remainingMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // tickListener must be set before startTimer; it has no null check.
                tickListener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                remainingMillis = 0;
                tickListener.onTick(0);
            }
        };
        state = 1;
        countDownTimer.start();
    }

    public void cancelTimer() {
        // Valid only after startTimer; state is left unchanged.
        countDownTimer.cancel();
    }
}
