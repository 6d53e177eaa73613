/*
 * Finds the fourteen views of the compound-interest calculator screen and passes them to
 * CiCalBinding, which keeps them as fields. No variables or observables are bound, so the only
 * state is a dirty bit. invalidateAll sets it and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Layout activity_ci_cal.
 */
public class ActivityCiCalBinding extends CiCalBinding
{

    /**
     * Each id gets its own slot from 1 to 14, and slot 0 is the root, giving the 15 slots asked of
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvProject, 2);
        viewIdMap.put(R.id.tvMethod, 3);
        viewIdMap.put(R.id.tvAmountLabel, 4);
        viewIdMap.put(R.id.etAmount, 5);
        viewIdMap.put(R.id.tvRate, 6);
        viewIdMap.put(R.id.etRate, 7);
        viewIdMap.put(R.id.etDuration, 8);
        viewIdMap.put(R.id.tvDurationUnit, 9);
        viewIdMap.put(R.id.btnCal, 10);
        viewIdMap.put(R.id.tvResultLabel, 11);
        viewIdMap.put(R.id.tvResult, 12);
        viewIdMap.put(R.id.tvLookDetail, 13);
        viewIdMap.put(R.id.eventContainer, 14);
    }

    public long mDirtyFlags = -1L;

    public ActivityCiCalBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private ActivityCiCalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow CiCalBinding's parameter order, not slot order: btnCal gets slot 10,
        // etAmount slot 5 and ivBack slot 1. Many arguments share a type, so swapping two TextView
        // slots would compile and run yet wire the wrong view to a field.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (EditText) bindings[5]
                , (EditText) bindings[8]
                , (EditText) bindings[7]
                , (RelativeLayout) bindings[14]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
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
            // 1 is the only bit ever used, and any nonzero value counts as pending.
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
