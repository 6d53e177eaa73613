/*
 * Holds the views of an editable value row above a list (an input box, its name and unit labels, a
 * RecyclerView and a container) as final public fields that UnitConvertBinding fills from its
 * mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditListBaseBinding extends ViewDataBinding
{

    public final EditText valueInput;

    public final RecyclerView recyclerView;

    public final RelativeLayout container;

    public final TextView nameText;

    public final TextView unitText;

    /**
     * Views must arrive in this parameter order: input, list, container, name label, unit label; a
     * null view is stored as null.
     */
    public EditListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , EditText valueInput
            , RecyclerView recyclerView
            , RelativeLayout container
            , TextView nameText
            , TextView unitText)
    {
        super(bindingComponent, root, localFieldCount);
        this.valueInput = valueInput;
        this.recyclerView = recyclerView;
        this.container = container;
        this.nameText = nameText;
        this.unitText = unitText;
    }
}
