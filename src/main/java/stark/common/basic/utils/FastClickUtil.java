package stark.common.basic.utils;

/**
 * Detects repeated taps.
 */
public class FastClickUtil {
    private static long sLastTime;

    /**
     * True if the last accepted call was less than 500 ms ago.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // One static window shared by all buttons; refused taps do not extend it.
        if (now - sLastTime < 500) {
            return true;
        }
        sLastTime = now;
        return false;
    }
}
