/*
 * Gives the countdown setup screen typed references to its back icon, start icon and time wheel
 * picker, looked up once from the inflated root. mapBindings fills a four-slot array with the root
 * LinearLayout at slot 0 and ivBack, ivAction and timePicker at slots 1 to 3. The private
 * constructor casts them, so timePicker must be a TimeWheelLayout in the layout. Nothing is
 * data-bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.wuai.sheng.R;

/**
 * Binding of activity_countdown, the countdown setup: back, start and the hour/minute/second
 * wheels.
 */
public class CountdownBinding extends ViewDataBinding
{

    public final ImageView backImage;
    public final ImageView actionImage;
    public final TimeWheelLayout timePicker;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivAction, 2);
        viewIdMap.put(R.id.timePicker, 3);
    }

    public CountdownBinding(DataBindingComponent bindingComponent, View root)
    {
        // Four slots hold the root plus three ids; each map value must stay below this size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private CountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        backImage = (ImageView) bindings[1];
        actionImage = (ImageView) bindings[2];
        timePicker = (TimeWheelLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        // No variables are bound, so there is never pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
    }
}
