package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a bitmap centred in the view, fitted to it.
 */
public class ImageViewTouchBase extends ImageView {

    public enum DisplayType { FIT_TO_SCREEN }

    private final Matrix mBaseMatrix = new Matrix();

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With MATRIX, the view draws through mBaseMatrix as set in updateMatrix rather than by a
        // built-in fit.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * The picture is always fitted to the view, the only type callers ask for.
     */
    public void setDisplayType(DisplayType type) {
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // One drawable unit per bitmap pixel, so the view matrix maps bitmap pixels
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bm);
        drawable.setTargetDensity(bm.getDensity());
        setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The fit is recomputed on every layout, since the view's size is only known from here.
        updateMatrix();
    }

    /**
     * Where the bitmap's pixels land in the view (a copy).
     */
    public Matrix getImageViewMatrix() {
        return new Matrix(mBaseMatrix);
    }

    /**
     * The bitmap's bounds in view coordinates.
     */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        // Call only after a bitmap is set; getDrawable() is null before that.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    private void updateMatrix() {
        Drawable d = getDrawable();
        // Before the first layout the width is 0 and there is nothing to fit; onLayout calls this
        // again.
        if (d == null || getWidth() == 0) {
            return;
        }
        float w = d.getIntrinsicWidth();
        float h = d.getIntrinsicHeight();
        // Example: a 4000 x 3000 bitmap in a 1080 x 1920 view gives scale min(0.27, 0.64) = 0.27.
        // The picture is then 1080 x 810, moved down by (1920 - 810) / 2 = 555.
        float scale = Math.min(getWidth() / w, getHeight() / h);
        mBaseMatrix.setScale(scale, scale);
        mBaseMatrix.postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
        setImageMatrix(mBaseMatrix);
    }
}
