/*
 * Draws the letters from setLetters in equal vertical cells and maps touches to a cell index.
 * onTouchEvent keeps the last reported index in mCurIndex, so a drag fires the listener only when
 * the finger enters a new cell. It resets the index on up or cancel, so the next touch reports
 * again.
 */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical letter index; touching or dragging over a letter reports it once per change.
 */
public class IndexBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mLetters = new ArrayList<>();
    private OnLetterChangeListener mListener;
    private int mCurIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(List<String> letters) {
        mLetters = letters;
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.isEmpty()) {
            return;
        }
        // Each letter gets height/size pixels; text is drawn at the cell centre plus a third of
        // the text size to bring the baseline near the middle.
        float cell = getHeight() / (float) mLetters.size();
        for (int i = 0; i < mLetters.size(); i++) {
            canvas.drawText(mLetters.get(i), getWidth() / 2f, cell * i + cell / 2 + mPaint.getTextSize() / 3, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mCurIndex = -1;
            return true;
        }
        // Example: with height 260 and 26 letters, y=35 gives 35/260*26 = 3.5, so index 3; drags
        // past either end are clamped to 0 or size-1.
        int index = (int) (event.getY() / getHeight() * mLetters.size());
        index = Math.max(0, Math.min(mLetters.size() - 1, index));
        if (index != mCurIndex) {
            mCurIndex = index;
            if (mListener != null) {
                mListener.onLetterChange(index, mLetters.get(index));
            }
        }
        // Consumes the event so move events keep arriving.
        return true;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(int position, String letter);
    }
}
