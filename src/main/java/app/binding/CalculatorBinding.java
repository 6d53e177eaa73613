/*
 * Wraps the calculator screen's root, exposing only the back icon as a field, and tracks a dirty
 * flag. mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 is ivBack
 * and slot 2 is fl_fragment, which gets no field. invalidateAll sets mDirtyFlags and requests a
 * rebind, and hasPendingBindings reports true until executeBindings clears the flags. All flag
 * access happens under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Layout activity_calculator: back button above the calculator fragment container (fl_fragment,
 * used through R.id only).
 */
public class CalculatorBinding extends ViewDataBinding
{

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.fl_fragment, 2);
    }

    public final ImageView backImage;

    /**
     * Starts at -1 (every bit set), so the binding reports pending work before its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CalculatorBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private CalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        backImage = (ImageView) bindings[1];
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
        // Returns true for any id without storing the value.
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
