/*
 * Draws a grey full ring with a blue round-capped arc over it that starts at 12 o'clock and runs
 * clockwise. Starting the anim field moves sweepAngle from 0 to its target, one frame at a time,
 * and redraws each frame. Set progressNum before the animation starts, because applyTransformation
 * reads it on every frame.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Ring gauge: set progressNum (dB, 0-120) and start anim; the arc grows to progressNum / 120 of the
 * ring.
 */
public class CircleBarView extends View {
    private static final float MAX_NUM = 120f;

    public int progressNum;
    public Animation anim;
    private float sweepAngle;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both rings are 12 dp thick, converted to pixels for this screen.
        float width = 12 * getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(width);
        bgPaint.setColor(Color.parseColor("#FFE0E0E0"));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.parseColor("#FF1565C0"));
        anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: with progressNum 60, the last frame (interpolatedTime 1) gives 60 / 120
                // * 360 = 180 degrees, which is half the ring.
                sweepAngle = interpolatedTime * progressNum / MAX_NUM * 360;
                invalidate();
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = barPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Inset by half the stroke so the stroke stays inside the view's shorter side; the ring
        // sits in the top-left square of the view.
        rect.set(half, half, size - half, size - half);
        canvas.drawArc(rect, 0, 360, false, bgPaint);
        // An angle of -90 starts the arc at the top, and a positive sweep runs clockwise.
        canvas.drawArc(rect, -90, sweepAngle, false, barPaint);
    }
}
