package stark.common.basic.base;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Exit action of the exit dialog.
 */
public class DefExitAppDialog {

    /**
     * Confirms the exit by closing every activity.
     */
    public static void exitApp(View view) {
        // Finishes every activity the library tracks, which empties the task.
        ActivityUtils.finishAllActivities();
    }
}
