/*
 * Finds the back button, result text and detail list of the compound-interest detail screen and
 * hands them to CiDetailBinding. The binding computes nothing: its dirty bit is set at
 * construction and by invalidateAll, and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuai.sheng.R;

/**
 * Layout activity_ci_detail.
 */
public class ActivityCiDetailBinding extends CiDetailBinding
{

    /**
     * The back button, result text and list take slots 1 to 3 after the root, hence four slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvRet, 2);
        viewIdMap.put(R.id.rvDetail, 3);
    }

    public long mDirtyFlags = -1L;

    public ActivityCiDetailBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityCiDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The order is ivBack, rvDetail, tvRet, as CiDetailBinding declares it, so the list in
        // slot 3 is passed before the text in slot 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Any id is accepted and ignored.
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
        // Clearing under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }
}
