/*
 * Binds a layout whose only mapped view is the rlEv1Container RelativeLayout. mapBindings returns
 * two slots, the root LinearLayout in slot 0 and the container in slot 1, and the constructor
 * passes the container to ContainerBaseBinding. The dirty flag is set on construction and cleared
 * by executeBindings, which touches no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

public class ContainerBinding extends ContainerBaseBinding
{

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.rlEv1Container, 1);
    }

    public long mDirtyFlags = -1L;

    public ContainerBinding(DataBindingComponent bindingComponent, View root)
    {
        // Two slots: the one mapped id at slot 1 plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Only slot 1 goes to the base class; slot 0 must be a LinearLayout for the cast that
        // follows, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view once the layout tag is cleared, then schedules the
        // first pass.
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
            mDirtyFlags = 0;
        }
    }
}
