package stark.common.basic.utils;

import android.widget.TextView;

/**
 * View helpers that skip missing views.
 */
public class ViewUtil {

    public static void setViewText(TextView view, CharSequence text) {
        // Null views are skipped, e.g. an id absent from a layout variant.
        if (view != null) {
            view.setText(text);
        }
    }
}
