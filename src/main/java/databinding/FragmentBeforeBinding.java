/*
 * Holds typed references to the six views of the days-before layout, found in a single pass over
 * the inflated tree. The public constructor has mapBindings place each view in the slot that
 * viewIdMap gives its id. The private constructor then copies slots 1 to 6 into the final fields.
 * Nothing is bound from data: the methods that set variables or react to field changes all report
 * false, and executeBindings does nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of fragment_before, the days-before screen: start date, day count, calculate, result
 * (gone at start) and tip.
 */
public class FragmentBeforeBinding extends ViewDataBinding
{

    public final FrameLayout event5Container;
    public final TextView tvDate;
    public final ImageView ivCalculate;
    public final EditText etDays;
    public final TextView tvResult;
    public final TextView tipView;

    /**
     * Slots 1 to 6 follow field order; the id tvTip lands in tipView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.event5Container, 1);
        viewIdMap.put(R.id.tvDate, 2);
        viewIdMap.put(R.id.ivCalculate, 3);
        viewIdMap.put(R.id.etDays, 4);
        viewIdMap.put(R.id.tvResult, 5);
        viewIdMap.put(R.id.tvTip, 6);
    }

    public FragmentBeforeBinding(DataBindingComponent bindingComponent, View root)
    {
        // 7 slots cover slot 0 plus the six listed ids. A view id missing from the layout leaves
        // its field null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private FragmentBeforeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        event5Container = (FrameLayout) bindings[1];
        tvDate = (TextView) bindings[2];
        ivCalculate = (ImageView) bindings[3];
        etDays = (EditText) bindings[4];
        tvResult = (TextView) bindings[5];
        tipView = (TextView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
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
        // With no bound data there is never anything waiting to be applied.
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
