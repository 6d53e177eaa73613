package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup's attached list popup (XPopup is not served by Maven Central): a
 * ListPopupWindow under the anchor view; a tap reports the item and closes the list. The content
 * gravity is accepted and has no effect.
 */
public class AttachListPopupView {
    private final ListPopupWindow mPopup;

    public AttachListPopupView(Context context, View anchor, String[] items, OnSelectListener listener) {
        mPopup = new ListPopupWindow(context);
        mPopup.setAnchorView(anchor);
        mPopup.setModal(true);
        mPopup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        mPopup.setOnItemClickListener((parent, view, position, id) -> {
            listener.onSelect(position, items[position]);
            mPopup.dismiss();
        });
    }

    public AttachListPopupView setContentGravity(int gravity) {
        return this;
    }

    public void show() {
        mPopup.show();
    }
}
