/*
 * Keeps the container and list found by a subclass as final fields, and nothing is bound or
 * observed here.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the special deduction screen.
 */
public abstract class DeductionBinding extends ViewDataBinding
{

    public final RelativeLayout container;

    public final RecyclerView recyclerView;

    /**
     * Expects the RelativeLayout first and the RecyclerView second, matching the subclass's call.
     */
    public DeductionBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout container
            , RecyclerView recyclerView)
    {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
