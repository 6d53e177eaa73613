package listener;

/**
 * Receives each wheel of a time wheel when it settles.
 */
public interface OnTimeSelectedListener {
    /**
     * Each method gets one wheel's value; a full time needs all three.
     */
    void onHourSelected(int hour);

    void onMinuteSelected(int minute);

    void onSecondSelected(int second);
}
