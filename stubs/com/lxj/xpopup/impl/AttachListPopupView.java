package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup's attached list popup (XPopup is not served by Maven Central): a
 * ListPopupWindow under the anchor view; a tap reports the item and closes the list.
 */
public class AttachListPopupView {
    private final ListPopupWindow mPopup;
    private int mGravity = Gravity.START;

    public AttachListPopupView(Context context, View anchor, String[] items, OnSelectListener listener) {
        mPopup = new ListPopupWindow(context);
        mPopup.setAnchorView(anchor);
        mPopup.setModal(true);
        mPopup.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(mGravity);
                return view;
            }
        });
        mPopup.setOnItemClickListener((parent, view, position, id) -> {
            listener.onSelect(position, items[position]);
            mPopup.dismiss();
        });
    }

    public AttachListPopupView setContentGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public void show() {
        mPopup.show();
    }
}
