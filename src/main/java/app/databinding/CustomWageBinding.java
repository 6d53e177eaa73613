/*
 * Stores the three views a subclass finds and casts, and adds no behavior of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the custom wage screen: ad container and the two rate lists.
 */
public abstract class CustomWageBinding extends ViewDataBinding
{

    public final RelativeLayout container;

    public final RecyclerView customRecyclerView;

    public final RecyclerView wageRecyclerView;

    /**
     * The two lists share a type, so a subclass that swaps customRecyclerView and wageRecyclerView
     * still compiles but binds each field to the other list.
     */
    public CustomWageBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout container
            , RecyclerView customRecyclerView
            , RecyclerView wageRecyclerView)
    {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.customRecyclerView = customRecyclerView;
        this.wageRecyclerView = wageRecyclerView;
    }
}
