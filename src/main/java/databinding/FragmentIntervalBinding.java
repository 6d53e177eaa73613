/*
 * Holds typed references to the seven views of the interval layout, found in one pass over the
 * inflated tree. The public constructor lets mapBindings drop each view into the slot viewIdMap
 * assigns its id. The private constructor then casts the slots into the fields in slot order.
 * There are no variables or watched fields, so rebinding is a no-op.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of fragment_interval, the interval screen: start and end dates, calculate, the day count
 * in resultView (gone at start) and tip.
 */
public class FragmentIntervalBinding extends ViewDataBinding
{

    public final FrameLayout event5Container;
    public final TextView tvStartData;
    public final TextView tvEndData;
    public final ImageView ivCalculate;
    public final TextView tvDays;
    public final LinearLayout resultView;
    public final TextView tipView;

    /**
     * The id llResult fills resultView and tvTip fills tipView. Slot 0 is left out and holds the
     * LinearLayout cast in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.event5Container, 1);
        viewIdMap.put(R.id.tvStartData, 2);
        viewIdMap.put(R.id.tvEndData, 3);
        viewIdMap.put(R.id.ivCalculate, 4);
        viewIdMap.put(R.id.tvDays, 5);
        viewIdMap.put(R.id.llResult, 6);
        viewIdMap.put(R.id.tvTip, 7);
    }

    public FragmentIntervalBinding(DataBindingComponent bindingComponent, View root)
    {
        // 8 slots: slot 0 plus the seven ids above, whose highest slot is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentIntervalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        event5Container = (FrameLayout) bindings[1];
        tvStartData = (TextView) bindings[2];
        tvEndData = (TextView) bindings[3];
        ivCalculate = (ImageView) bindings[4];
        tvDays = (TextView) bindings[5];
        // A LinearLayout, unlike the other text and image views, so it can be shown or hidden as a
        // whole.
        resultView = (LinearLayout) bindings[6];
        tipView = (TextView) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind; executeBindings is empty, so this sets nothing on the views.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns false for every id because the binding declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings()
    {
    }
}
