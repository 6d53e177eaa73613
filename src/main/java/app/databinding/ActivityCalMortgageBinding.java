/*
 * Holds the three mortgage screen views that callers reach by field, all fixed at construction; a
 * subclass picks them out of the mapped view array and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import stark.common.basic.view.TextSwitch;

/**
 * Views of the mortgage screen: ad container, loan-type switch and title bar.
 */
public abstract class ActivityCalMortgageBinding extends ViewDataBinding
{

    public final RelativeLayout container;

    public final TextSwitch textSwitch;

    public final TitleBar titleBar;

    /**
     * The views arrive already cast, and localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityCalMortgageBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout container
            , TextSwitch textSwitch
            , TitleBar titleBar)
    {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.textSwitch = textSwitch;
        this.titleBar = titleBar;
    }
}
