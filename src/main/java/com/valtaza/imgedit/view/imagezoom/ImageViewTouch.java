package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picture under a crop frame. Zoom is not built: its only callers turn it off, and the crop
 * frame on top takes every touch.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing: the view never zooms, whatever is passed.
     */
    public void setScaleEnabled(boolean enabled) {
    }
}
