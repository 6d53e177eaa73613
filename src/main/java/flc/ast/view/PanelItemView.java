/*
 * A panel cell that inflates its own layout and shows its overlay while focused. Unfocusing uses
 * INVISIBLE, so the overlay keeps its space in the layout.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.wuai.sheng.R;

import panel.ItemFocusable;

public class PanelItemView extends FrameLayout implements ItemFocusable {

    public View overlay;

    public PanelItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        FrameLayout.inflate(context, R.layout.view_panel_item, this);
        overlay = findViewById(R.id.overlay);
    }

    @Override
    public void setFocus(boolean focus) {
        // findViewById yields null when the layout has no overlay id, so focus changes then do
        // nothing.
        if (overlay != null) {
            overlay.setVisibility(focus ? View.VISIBLE : View.INVISIBLE);
        }
    }

}
