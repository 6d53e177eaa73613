/*
 * ImageView that clips its drawing to a rounded rectangle through an outline provider.
 */
package stark.common.basic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.wuai.sheng.R;

/**
 * Image view clipped to rounded corners (radius attr riv_radius, 8dp by default).
 */
public class RoundImageView extends ImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // Default radius example: at density 3, 8dp is 24 px.
        float radius = a.getDimension(R.styleable.RoundImageView_riv_radius,
            8 * getResources().getDisplayMetrics().density);
        a.recycle();
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's size at the time the outline is asked for, so the shape follows
                // resizing.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline only shapes shadows and the image is not clipped.
        setClipToOutline(true);
    }
}
