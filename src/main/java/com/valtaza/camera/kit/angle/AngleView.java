/*
 * Draws a protractor face for the angle passed to setAngle, in degrees counter-clockwise from the
 * right-hand horizon; each call stores the angle and invalidates, so onDraw repaints with it.
 */
package com.valtaza.camera.kit.angle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Protractor face: a horizon line through the centre, a line turned by the angle and the arc
 * between them.
 */
public class AngleView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private float mAngle;

    public AngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(4);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setAngle(float deg) {
        mAngle = deg;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The shorter half-side, so the turned line stays inside the view at any angle.
        float r = Math.min(cx, cy);
        canvas.drawLine(0, cy, getWidth(), cy, mPaint);
        double rad = Math.toRadians(mAngle);
        // Screen y grows downwards, so the sine is subtracted to turn counter-clockwise: at 30°
        // the end lies 0.87r right of and 0.5r above the centre.
        canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(rad)), cy - (float) (r * Math.sin(rad)), mPaint);
        mArc.set(cx - r / 3, cy - r / 3, cx + r / 3, cy + r / 3);
        // Canvas arcs sweep clockwise for positive angles, so -mAngle sweeps counter-clockwise
        // from the horizon to the turned line, on a circle of a third of r.
        canvas.drawArc(mArc, 0, -mAngle, false, mPaint);
    }
}
