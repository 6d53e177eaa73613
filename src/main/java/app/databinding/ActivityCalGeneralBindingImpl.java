/*
 * Binds the general calculator host layout, which exposes no views beyond the root. The binding
 * tracks one dirty bit: construction and invalidateAll set it and request a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Layout activity_cal_general: the root FrameLayout fl_fragment holds the calculator fragment.
 */
public class ActivityCalGeneralBindingImpl extends ActivityCalGeneralBinding
{

    /**
     * Left empty, so mapBindings fills only slot 0, with the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 1 before
     * any rebind runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityCalGeneralBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, viewIdMap));
    }

    private ActivityCalGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        // The lock keeps this write from racing the read in hasPendingBindings or the clear in
        // executeBindings.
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
        // Answers true for any id while storing nothing.
        return true;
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
