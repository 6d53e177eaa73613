package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's list selection listener (XPopup is not served by Maven Central).
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
