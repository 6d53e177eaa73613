/*
 * Binds the unit conversion layout. The base unit's name, value and unit views, a RecyclerView and
 * the container map to slots 1 to 5, mapBindings gathers them, and the constructor passes them to
 * EditListBaseBinding in its parameter order. With no variables or observable fields, the binding
 * cycle only sets the dirty flag on construction and clears it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuai.sheng.R;

public class UnitConvertBinding extends EditListBaseBinding
{

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        // Slots 1 to 5 cover the five mapped views, so the public constructor asks for 6 entries
        // with slot 0 for the root.
        viewIdMap.put(R.id.tv_base_unit_name, 1);
        viewIdMap.put(R.id.et_base_unit_value, 2);
        viewIdMap.put(R.id.tv_base_unit_unit, 3);
        viewIdMap.put(R.id.recycleView, 4);
        viewIdMap.put(R.id.rlEv1Container, 5);
    }

    public long mDirtyFlags = -1L;

    public UnitConvertBinding(DataBindingComponent bindingComponent, View root)
    {
        // An id missing from the inflated layout leaves its slot null, which becomes a null field
        // after the cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private UnitConvertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow the base order, not slot order: the edit text from slot 2 first, then
        // the list (4), container (5), name label (1) and unit label (3). A view of the wrong type
        // under one of these ids throws ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root LinearLayout's tag is cleared, this binding is recorded on the root view
        // and the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Reports every variableId as set while keeping no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered, so every change is reported as needing no rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only clears the flag; the input, labels and list are left for other code to fill.
            mDirtyFlags = 0;
        }
    }
}
