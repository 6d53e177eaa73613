/*
 * Binds a key-value input row. mapBindings fills three slots: the root LinearLayout in slot 0, the
 * check box in slot 1 and the edit text in slot 2. The constructor passes slots 1 and 2 to
 * InputPairBaseBinding. The dirty flag is set on construction and cleared by executeBindings,
 * which changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

// 键值对 输入
public class CheckInputBinding extends InputPairBaseBinding
{

    /**
     * cb_name takes slot 1 and et_value slot 2; slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.cb_name, 1);
        viewIdMap.put(R.id.et_value, 2);
    }

    public long mDirtyFlags = -1L;

    public CheckInputBinding(DataBindingComponent bindingComponent, View root)
    {
        // 3 is one more than the highest slot in viewIdMap (2); an id absent from the inflated
        // layout leaves its field null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private CheckInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (EditText) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, this binding is recorded on the root, and invalidateAll
        // schedules the first pass, so hasPendingBindings is true until that pass runs.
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
        // Accepts every variableId as set and keeps nothing.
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
