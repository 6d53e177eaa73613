package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup's builder (XPopup is not served by Maven Central): builds only the list
 * attached to a view; the shadow, touch and dismiss options are accepted and have no effect.
 */
public class XPopup {

    public static class Builder {
        private final Context mContext;
        private View mAnchor;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        public Builder isTouchThrough(boolean isTouchThrough) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            return this;
        }

        public Builder atView(View view) {
            mAnchor = view;
            return this;
        }

        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            return this;
        }

        /**
         * iconIds is ignored here; XPopup shows each icon beside its item.
         */
        public AttachListPopupView asAttachList(String[] items, int[] iconIds, OnSelectListener listener) {
            return new AttachListPopupView(mContext, mAnchor, items, listener);
        }
    }
}
