package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.wuai.sheng.R;

import flc.ast.activity.RulerActivity;

/**
 * A ruler down the left edge in real lengths (from the screen's dpi): millimetre ticks numbered in
 * centimetres. A touch puts a measuring line across it, and its length from the top edge (the 0
 * tick) is written to RulerActivity.tvRule.
 */
public class RulerView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no touch yet, so onDraw skips the measuring line.
     */
    private float mLineY = -1;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(2);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The only type ever set is 1, centimetres, which is what the ruler draws. */
    public void setUnitType(int unitType) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            mLineY = event.getY();
            // ydpi / 2.54 is pixels per centimetre; at 400 ydpi a touch at y 315 reads about 2.0
            // cm.
            float cm = mLineY / (getResources().getDisplayMetrics().ydpi / 2.54f);
            RulerActivity.tvRule.setText(getContext().getString(R.string.ruler_reading, cm));
            invalidate();
        }
        // Returning true claims the DOWN event, so the MOVE events of the same gesture keep
        // arriving.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLineY >= 0) {
            canvas.drawLine(0, mLineY, getWidth(), mLineY, mPaint);
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Pixels per millimetre down the screen; tick lengths use xdpi so they are real lengths
        // across too.
        float step = dm.ydpi / 25.4f;
        float tick = dm.xdpi / 25.4f;
        // With <=, a tick is also drawn at the bottom edge when the height is a whole number of
        // millimetres.
        for (int i = 0; i * step <= getHeight(); i++) {
            float y = i * step;
            // Every 10th tick (a centimetre) is 6 mm long, every 5th is 4 mm, and the rest are 2.5
            // mm.
            float len = i % 10 == 0 ? 6 * tick : i % 5 == 0 ? 4 * tick : 2.5f * tick;
            canvas.drawLine(0, y, len, y, mPaint);
            if (i % 10 == 0) {
                // The label is the centimetre count, one millimetre right of the tick and near its
                // centre.
                canvas.drawText(String.valueOf(i / 10), len + tick, y + mPaint.getTextSize() / 2, mPaint);
            }
        }
    }
}
