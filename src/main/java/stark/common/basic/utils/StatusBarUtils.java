package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Transparent status bar drawn over the content, with light or dark icons.
 */
public class StatusBarUtils {

    public static void setStatusBarTranslate(Activity activity) {
        setStatusBarTranslate(activity, 0);
    }

    /**
     * extraFlags are added to the system UI visibility, e.g. View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark status icons.
     */
    public static void setStatusBarTranslate(Activity activity, int extraFlags) {
        Window window = activity.getWindow();
        // With the translucent flag set, setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Replaces every earlier visibility flag; content is laid out under the status bar and
        // needs its own top inset.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | extraFlags);
    }

    /**
     * dark true gives dark icons for a light background.
     */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Read-modify-write keeps the other flags that were set earlier.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
