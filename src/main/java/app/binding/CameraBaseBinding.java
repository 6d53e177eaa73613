/*
 * Gives the hand-light screen typed references to its back icon, on/off action icon and lamp
 * image, looked up once from the inflated root. mapBindings fills a four-slot array with the root
 * LinearLayout at slot 0 and ivBack, ivAction and ivLight at slots 1 to 3. The private constructor
 * casts these into the three fields. No variables are bound, so the rebind hooks do nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of activity_hand_light: the hand light: back, on/off and the lamp picture.
 */
public class CameraBaseBinding extends ViewDataBinding
{

    public final ImageView backImage;
    public final ImageView actionImage;
    public final ImageView lightImage;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivAction, 2);
        viewIdMap.put(R.id.ivLight, 3);
    }

    public CameraBaseBinding(DataBindingComponent bindingComponent, View root)
    {
        // Four slots hold the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private CameraBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        backImage = (ImageView) bindings[1];
        actionImage = (ImageView) bindings[2];
        lightImage = (ImageView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        // Schedules a rebind that runs the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
    }
}
