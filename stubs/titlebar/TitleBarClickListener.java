package titlebar;

import android.view.View;

/**
 * Stand-in for the title bar library's click listener (com.hjq:titlebar is not served).
 */
public interface TitleBarClickListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
