package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of activity_home, the home screen: flHome hosts the math tools menu, btnGeneralCalNight
 * opens the night calculator, btnPicCrop/btnPicFilter/btnPicGrid the album for crop, filter and
 * nine-grid.
 */
public class ActivityHomeBinding extends ViewDataBinding
{

    public final FrameLayout flHome;
    public final Button btnGeneralCalNight;
    public final Button btnPicCrop;
    public final Button btnPicFilter;
    public final Button btnPicGrid;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.fl_home, 1);
        viewIdMap.put(R.id.btnGeneralCalNight, 2);
        viewIdMap.put(R.id.btnPicCrop, 3);
        viewIdMap.put(R.id.btnPicFilter, 4);
        viewIdMap.put(R.id.btnPicGrid, 5);
    }

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        flHome = (FrameLayout) bindings[1];
        btnGeneralCalNight = (Button) bindings[2];
        btnPicCrop = (Button) bindings[3];
        btnPicFilter = (Button) bindings[4];
        btnPicGrid = (Button) bindings[5];
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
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
