/*
 * Row of equally wide TextViews, one per ts_items string. select marks one child as selected with
 * a light grey background and stores its index in mSelPos. Each child's click calls select and
 * then the listener, so getSelPos already returns the new index inside the callback.
 */
package stark.common.basic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wuai.sheng.R;

/**
 * Segmented control over the strings of attr ts_items; the first item starts selected and a
 * tap selects an item and tells the listener.
 */
public class TextSwitch extends LinearLayout {
    private IListener mListener;
    private int mSelPos;

    public TextSwitch(Context context) {
        this(context, null);
    }

    public TextSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextSwitch);
        CharSequence[] items = a.getTextArray(R.styleable.TextSwitch_ts_items);
        a.recycle();
        // Without ts_items no children are added and mSelPos stays 0.
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.length; i++) {
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setGravity(Gravity.CENTER);
            final int index = i;
            item.setOnClickListener(v -> {
                select(index);
                if (mListener != null) {
                    mListener.onSelectedItem(index);
                }
            });
            // Weight 1 over zero width splits the row evenly; three items each take a third.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The initial selection does not notify the listener, which is also not yet set.
        select(0);
    }

    private void select(int index) {
        mSelPos = index;
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is updated, so only the tapped one stays selected.
            getChildAt(i).setSelected(i == index);
            getChildAt(i).setBackgroundColor(i == index ? Color.LTGRAY : Color.TRANSPARENT);
        }
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public int getSelPos() {
        return mSelPos;
    }

    public interface IListener {
        void onSelectedItem(int index);
    }
}
