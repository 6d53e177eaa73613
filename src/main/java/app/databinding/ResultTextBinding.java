/*
 * Holds the name, unit and value TextViews of a result row as public final fields, filled by
 * subclasses that find them in a layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResultTextBinding extends ViewDataBinding {

    // views
    public final TextView tvBaseUnitName;
    public final TextView tvBaseUnitUnit;
    public final TextView tvBaseUnitValue;

    /**
     * The parameter order is name, unit, value; callers must pass views in this order rather than
     * layout order.
     */
    public ResultTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvBaseUnitName, TextView tvBaseUnitUnit, TextView tvBaseUnitValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvBaseUnitName = tvBaseUnitName;
        this.tvBaseUnitUnit = tvBaseUnitUnit;
        this.tvBaseUnitValue = tvBaseUnitValue;
    }

}
