package com.hjq.bar;

import android.view.View;

/**
 * Stand-in for the title bar library's click listener (com.hjq:titlebar is not served).
 */
public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
