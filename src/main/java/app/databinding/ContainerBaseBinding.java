/*
 * Exposes a single RelativeLayout container as a final field, set after ViewDataBinding is
 * initialized with the binding component, root view and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding
{

    public final RelativeLayout container;
    public ContainerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   RelativeLayout container)
    {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
