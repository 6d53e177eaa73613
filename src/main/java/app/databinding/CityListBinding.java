/*
 * Binds the city list layout. Its container, list and index bar ids map to slots 1 to 3, the
 * constructor reads them from the array mapBindings returns, and it passes them to
 * CityListBaseBinding in its parameter order. With no variables or observable fields,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuai.sheng.R;

public class CityListBinding extends CityListBaseBinding
{

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        // Here rlEv1Container is slot 1, rv_city slot 2 and indexBar slot 3, so 4 slots are
        // requested.
        viewIdMap.put(R.id.rlEv1Container, 1);
        viewIdMap.put(R.id.rv_city, 2);
        viewIdMap.put(R.id.indexBar, 3);
    }

    public long mDirtyFlags = -1L;

    public CityListBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private CityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow the base constructor's order, not slot order: slot 3 (indexBar) comes
        // first, then slot 1 (container), then slot 2 (rv_city, stored as recyclerView).
        super(bindingComponent, root, 0
                , (stark.common.basic.view.IndexBar) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root RelativeLayout in slot 0 has its tag cleared before setRootTag ties this
        // binding to the root view.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }


    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // No view is updated; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
