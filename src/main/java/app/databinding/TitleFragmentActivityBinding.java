/*
 * Exposes the title bar of the bound layout as a final field, set once in the constructor; it is
 * the only view this binding holds.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

/**
 * Title bar above one fragment.
 */
public abstract class TitleFragmentActivityBinding extends ViewDataBinding
{

    public final TitleBar titleBar;

    public TitleFragmentActivityBinding(Object bindingComponent, View root, int localFieldCount
            , TitleBar titleBar)
    {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
    }
}
