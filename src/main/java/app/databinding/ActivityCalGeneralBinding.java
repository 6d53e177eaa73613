package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the general calculator host screen; the fragment container is used through R.id only.
 */
public abstract class ActivityCalGeneralBinding extends ViewDataBinding
{

    /**
     * localFieldCount is the number of observed fields. The implementation passes 0.
     */
    public ActivityCalGeneralBinding(Object bindingComponent, View root, int localFieldCount)
    {
        super(bindingComponent, root, localFieldCount);
    }
}
