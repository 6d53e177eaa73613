/*
 * Binds a layout made of a root LinearLayout and one QMUIGroupListView, storing the list in
 * ResultListBinding's resultListView. The constructor maps the views once, clears the root's tag,
 * registers the root and marks itself dirty. A rebind only clears dirtyFlags, because nothing is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.wuai.sheng.R;

public class ResultListLayoutBinding extends ResultListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public long dirtyFlags = -1;

    public ResultListLayoutBinding(DataBindingComponent component, View root) {
        // The count of 2 covers the root at slot 0 and resultListView at slot 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIdMap));
    }

    private ResultListLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The cast fails if the resultListView id is on a view of another type.
        super(component, root, 0, (QMUIGroupListView) bindings[1]);
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared so setRootTag can tie the root to this binding.
        mboundView0.setTag(null);

        setRootTag(root);

        // Sets dirtyFlags to 1 and schedules the rebind that clears it.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.resultListView, 1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing a value.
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
        // No observed fields, so changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
