/*
 * Finds the mortgage screen's views and hands three of them to the base class; there are no
 * variables, so binding comes down to one dirty bit. Construction sets the bit through
 * invalidateAll and schedules a rebind, executeBindings only clears it, and hasPendingBindings
 * reports whether it is still set.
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
import stark.common.basic.view.TextSwitch;

/**
 * Layout activity_cal_mortgage; fl_container is used through R.id only.
 */
public class ActivityCalMortgageBindingImpl extends ActivityCalMortgageBinding
{

    /**
     * Slots 1 to 4 hold the title bar, the switch, fl_container and rlEv1Container; slot 0 is the
     * root, so mapBindings needs 5 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.titleBar, 1);
        viewIdMap.put(R.id.textSwitch, 2);
        viewIdMap.put(R.id.fl_container, 3);
        viewIdMap.put(R.id.rlEv1Container, 4);
    }

    public long mDirtyFlags = -1L;

    public ActivityCalMortgageBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivityCalMortgageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 3 is filled by mapBindings but not kept, and the arguments follow the base
        // constructor's container, textSwitch, titleBar order rather than slot order.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (TextSwitch) bindings[2]
                , (TitleBar) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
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
