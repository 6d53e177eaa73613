/*
 * Binds the title-fragment host layout and gives its title bar to the base class; the fl_container
 * slot is mapped but dropped. Its only state is one dirty bit, which invalidateAll sets and
 * executeBindings clears without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.wuai.sheng.R;

/**
 * Layout activity_cal_title_fragment; fl_container is used through R.id only.
 */
public class ActivityCalTitleFragmentBinding extends TitleFragmentActivityBinding
{

    /**
     * The title bar takes slot 1 and fl_container slot 2, after the root at slot 0, which is why
     * three slots are mapped.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.titleBar, 1);
        viewIdMap.put(R.id.fl_container, 2);
    }

    public long mDirtyFlags = -1L;

    public ActivityCalTitleFragmentBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ActivityCalTitleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (TitleBar) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the base constructor and the field initializers, so mDirtyFlags has already
        // been set to -1 and is now reset to 1.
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
        // Answers true for any variable id while storing nothing.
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
