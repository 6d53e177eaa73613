/*
 * Holds the three views of a city list screen (an index bar, a container and a RecyclerView) as
 * final public fields set once in the constructor, which CityListBinding fills from its mapped
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CityListBaseBinding extends ViewDataBinding
{

    /**
     * IndexBar is referenced by its full stark.common.basic.view name instead of an import.
     */
    public final stark.common.basic.view.IndexBar indexBar;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;

    /**
     * Views are taken in the order index bar, container, list.
     */
    public CityListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , stark.common.basic.view.IndexBar indexBar
            , RelativeLayout container
            , RecyclerView recyclerView)
    {
        super(bindingComponent, root, localFieldCount);
        this.indexBar = indexBar;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
