/*
 * Binds a layout made of a root LinearLayout and three TextViews for a base unit's name, value and
 * unit, finding each view once by id. The constructor maps the views into an array, hands them to
 * ResultTextBinding, clears the root's layout tag, ties the root to this binding and marks it
 * dirty. No variables or observable fields exist, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

public class BaseUnitBinding extends ResultTextBinding {

    /**
     * Maps each layout view id to its slot in the mapBindings array; slot 0 is reserved for the
     * root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();


    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll sets it to 1 before any
     * rebind.
     */
    public long dirtyFlags = -1;

    public BaseUnitBinding(DataBindingComponent component, View root) {
        // The count of 4 is the highest slot, 3, plus one; for example, tv_base_unit_name lands in
        // bindings[1].
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
    }

    private BaseUnitBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the parent's name, unit, value order, so slot 3 (unit) comes before
        // slot 2 (value).
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.tv_base_unit_name, 1);
        viewIdMap.put(R.id.tv_base_unit_value, 2);
        viewIdMap.put(R.id.tv_base_unit_unit, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
