package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

/**
 * App resources without a context at hand.
 */
public class ResUtil {

    public static String getStr(int resId) {
        // Uses the application context, so activity-level configuration overrides do not apply.
        return Utils.getApp().getString(resId);
    }
}
