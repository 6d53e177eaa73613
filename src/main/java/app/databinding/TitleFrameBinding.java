/*
 * Binds a layout with a title bar above a frame container. The title bar, frame and container ids
 * map to slots 1 to 3, mapBindings collects them, and the constructor passes them to
 * TitleBarBaseBinding. With no variables or observable fields, executeBindings only clears the
 * dirty flag that construction set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.wuai.sheng.R;

public class TitleFrameBinding extends TitleBarBaseBinding
{

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        // titleBar is slot 1, fl_container slot 2 and rlEv1Container slot 3, so 4 slots are
        // requested.
        viewIdMap.put(R.id.titleBar, 1);
        viewIdMap.put(R.id.fl_container, 2);
        viewIdMap.put(R.id.rlEv1Container, 3);
    }

    public long mDirtyFlags = -1L;

    public TitleFrameBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TitleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The frame from slot 2 goes first, then the container (3) and the title bar (1); the root
        // in slot 0 must be a LinearLayout for the cast after this call.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TitleBar) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared before this binding is recorded on it; invalidateAll then
        // schedules the first pass.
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
        // Any variableId is accepted and its value discarded.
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
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
