/*
 * Gives the time screen its back button as a field and otherwise does nothing at bind time, since
 * it keeps no variables and no dirty flags. The public constructor has mapBindings walk the root
 * into a two-slot array. The private one takes the button from slot 1, clears the root's tag,
 * records this binding on the root and asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of activity_time_screen: the time screen: back only; the clock views update themselves.
 */
public class TimeScreenBaseBinding extends ViewDataBinding
{

    public final ImageView backImage;

    /**
     * Slot 1 goes to the back button, and slot 0 is always the root, which is why the constructor
     * asks mapBindings for two slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivTimeScreenBack, 1);
    }

    public TimeScreenBaseBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private TimeScreenBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        backImage = (ImageView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Rejects every variable, since this binding has no field that could hold one.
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
