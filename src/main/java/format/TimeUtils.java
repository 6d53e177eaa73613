package format;

/**
 * Formatting of clock fields.
 */
public class TimeUtils {

    /**
     * Two digits: 5 gives "05".
     */
    public static String padZero(int value) {
        // Values of 100 or more keep all their digits: 123 gives "123".
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
