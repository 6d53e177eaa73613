package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Crop frame drawn over an image: the outside is dimmed, the frame has a handle at each corner.
 * Dragging inside moves the frame, dragging a corner resizes it (keeping the ratio when one is
 * set); the frame stays inside the image rect.
 */
public class CropImageView extends View {

    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private float mRatio;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mHandle;
    // Corner being dragged: 0 top left, 1 top right, 2 bottom left, 3 bottom right; 4 moves; -1 none
    private int mDrag = -1;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 24 dp is the corner touch radius and also the smallest width and height the frame may
        // take.
        mHandle = 24 * getResources().getDisplayMetrics().density;
    }

    /**
     * The frame in view coordinates (a copy).
     */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    /**
     * Limits the frame to the image rect and makes it the whole image, free in ratio.
     */
    public void setCropRect(RectF imageRect) {
        setRatioCropRect(imageRect, 0);
    }

    /**
     * Limits the frame to the image rect and makes it the largest centred frame of width/height
     * ratio (0: any ratio, the whole image).
     */
    public void setRatioCropRect(RectF imageRect, float ratio) {
        mImageRect.set(imageRect);
        mRatio = ratio;
        mCropRect.set(imageRect);
        if (ratio > 0) {
            // Example: image 400 x 300 with ratio 1 gives w = min(400, 300) = 300 and h = 300,
            // inset by 50 on each side horizontally and 0 vertically.
            float w = Math.min(imageRect.width(), imageRect.height() * ratio);
            float h = w / ratio;
            mCropRect.inset((imageRect.width() - w) / 2, (imageRect.height() - h) / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        // Four strips around the frame dim the outside without painting over the frame itself.
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mPaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mPaint);
        mPaint.setColor(Color.WHITE);
        // Handle squares are mHandle / 2 wide, centred on the corners, and the frame line is
        // mHandle / 8 thick.
        float s = mHandle / 4;
        for (int i = 0; i < 4; i++) {
            float x = i % 2 == 0 ? mCropRect.left : mCropRect.right;
            float y = i < 2 ? mCropRect.top : mCropRect.bottom;
            canvas.drawRect(x - s, y - s, x + s, y + s, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(s / 2);
        canvas.drawRect(mCropRect, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch inside the frame moves it, but a corner within mHandle takes precedence;
                // when corners lie close together, the last matching one wins.
                mDrag = mCropRect.contains(x, y) ? 4 : -1;
                for (int i = 0; i < 4; i++) {
                    float cx = i % 2 == 0 ? mCropRect.left : mCropRect.right;
                    float cy = i < 2 ? mCropRect.top : mCropRect.bottom;
                    if (Math.abs(x - cx) < mHandle && Math.abs(y - cy) < mHandle) {
                        mDrag = i;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                RectF r = new RectF(mCropRect);
                if (mDrag == 4) {
                    // Moves by the finger's step, held inside the image
                    r.offset(Math.max(mImageRect.left - r.left, Math.min(mImageRect.right - r.right, x - mLastX)),
                        Math.max(mImageRect.top - r.top, Math.min(mImageRect.bottom - r.bottom, y - mLastY)));
                } else if (mDrag >= 0) {
                    // The dragged corner follows the finger; the opposite one stays
                    if (mDrag % 2 == 0) {
                        r.left = x;
                    } else {
                        r.right = x;
                    }
                    if (mRatio > 0) {
                        // With a ratio, y is derived from the new width so that height = width /
                        // ratio, and the finger's y is ignored.
                        y = mDrag < 2 ? r.bottom - r.width() / mRatio : r.top + r.width() / mRatio;
                    }
                    if (mDrag < 2) {
                        r.top = y;
                    } else {
                        r.bottom = y;
                    }
                }
                // A step that would make the frame smaller than mHandle, turn it inside out, or
                // leave the image is dropped whole, so the frame stays where it was.
                if (r.width() >= mHandle && r.height() >= mHandle && mImageRect.contains(r)) {
                    mCropRect.set(r);
                    invalidate();
                }
                break;
            default:
                // Any other action, up and cancel included, ends the drag, so later moves leave
                // the frame as it is.
                mDrag = -1;
                break;
        }
        // The position is stored on every event, so the first move steps from the point where the
        // finger went down.
        mLastX = event.getX();
        mLastY = event.getY();
        // Returning true on ACTION_DOWN is what makes the view receive the moves that follow.
        return true;
    }
}
