/*
 * Holds a container and a TitleBar as final public fields, set in the constructor after the
 * binding component, root and observed-field count are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class TitleBarBaseBinding extends ViewDataBinding
{

    public final RelativeLayout container;

    public final TitleBar titleBar;

    /**
     * TitleFrameBinding supplies slot 2, slot 3 and slot 1, in that order, for the three view
     * parameters.
     */
    public TitleBarBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout flContainer
            , RelativeLayout container
            , TitleBar titleBar)
    {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleBar = titleBar;
    }
}
