package stark.common.basic.utils;

/**
 * Lenient number parsing.
 */
public class Str2NumUtil {

    /**
     * The trimmed text as a float, 0 for null or bad text.
     */
    public static float parse(String str) {
        try {
            // Also accepts "NaN", "Infinity" and exponents, e.g. "1e3" gives 1000.
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
