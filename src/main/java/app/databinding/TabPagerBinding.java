/*
 * Binds the tabbed pager layout. The title bar, tab layout, pager and container ids map to slots 1
 * to 4, mapBindings collects them, and the constructor hands them to TabBaseBinding in its
 * parameter order. There are no variables or observable fields, so the binding cycle only sets the
 * dirty flag on construction and clears it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.wuai.sheng.R;

public class TabPagerBinding extends TabBaseBinding
{

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static
    {
        // Slots 1 to 4 here, so mapBindings is asked for 5 entries with slot 0 left to the root.
        viewIdMap.put(R.id.titleBar, 1);
        viewIdMap.put(R.id.tabLayout, 2);
        viewIdMap.put(R.id.viewPager, 3);
        viewIdMap.put(R.id.rlEv1Container, 4);
    }

    public long mDirtyFlags = -1L;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root)
    {
        // Slots for ids not found in the layout stay null and are stored as null fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The container from slot 4 is passed first, then the tab layout (2), the title bar (1)
        // and the pager (3); the root in slot 0 must be a LinearLayout for the cast that follows.
        super(bindingComponent
                , root
                , 0
                , (RelativeLayout) bindings[4]
                , (TabLayout) bindings[2]
                , (TitleBar) bindings[1]
                , (ViewPager2) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view after its tag is cleared, then schedules the first
        // pass.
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
        // Every variableId is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observed fields exist, so no change notification causes a rebind.
        return false;
    }


    @Override
    public void executeBindings()
    {
        // Only resets the flag; views are left as they are.
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }
}
