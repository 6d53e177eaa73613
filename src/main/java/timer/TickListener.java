package timer;

/**
 * Receives the remaining time of a CountdownTimer.
 */
public interface TickListener {
    /**
     * Gets the remaining ms on each tick; the last call gives 0.
     */
    void onTick(long millisUntilFinished);
}
