/*
 * Binds a layout made of a root LinearLayout and two TextViews, tv_letter and tv_name, into
 * TextPairBinding's letterView and nameView. The constructor maps the views once, clears the
 * root's layout tag, registers the root and marks the binding dirty. With no variables, a rebind
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wuai.sheng.R;

public class LetterNameItemBinding extends TextPairBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public long dirtyFlags = -1;

    public LetterNameItemBinding(DataBindingComponent bindingComponent, View root) {
        // Calls the inherited static mapBindings directly. The count of 3 covers the root plus two
        // text slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LetterNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (tv_letter) becomes letterView and slot 2 (tv_name) becomes nameView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }
    static {
        viewIdMap.put(R.id.tv_letter, 1);
        viewIdMap.put(R.id.tv_name, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flag set by invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any variable id and stores nothing.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Scheduling the rebind after the lock is released keeps requestRebind outside the
        // synchronized block.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are written here; only the pending state is cleared.
            this.dirtyFlags = 0;
        }
    }
}
