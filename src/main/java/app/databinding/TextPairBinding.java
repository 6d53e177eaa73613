/*
 * Holds two TextViews, letterView and nameView, for subclasses that locate them in a layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    // views
    public final TextView letterView;
    public final TextView nameView;

    /**
     * The first TextView argument becomes letterView and the second becomes nameView.
     */
    public TextPairBinding(Object bindingComponent, View root, int localFieldCount
            , TextView letterView, TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.letterView = letterView;
        this.nameView = nameView;
    }

}
