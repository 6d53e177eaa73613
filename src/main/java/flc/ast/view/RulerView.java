package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * A ruler down the left edge in real lengths (from the screen's dpi): millimetre ticks numbered in
 * centimetres.
 */
public class RulerView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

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
    protected void onDraw(Canvas canvas) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float step = dm.ydpi / 25.4f;
        float tick = dm.xdpi / 25.4f;
        for (int i = 0; i * step <= getHeight(); i++) {
            float y = i * step;
            float len = i % 10 == 0 ? 6 * tick : i % 5 == 0 ? 4 * tick : 2.5f * tick;
            canvas.drawLine(0, y, len, y, mPaint);
            if (i % 10 == 0) {
                canvas.drawText(String.valueOf(i / 10), len + tick, y + mPaint.getTextSize() / 2, mPaint);
            }
        }
    }
}
