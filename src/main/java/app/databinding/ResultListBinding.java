/*
 * Exposes a single QMUIGroupListView as resultListView, for subclasses that locate it in a layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public abstract class ResultListBinding extends ViewDataBinding {

    // views
    public final QMUIGroupListView resultListView;

    /**
     * Stores the list view exactly as passed.
     */
    public ResultListBinding(Object bindingComponent, View root, int localFieldCount
            , QMUIGroupListView resultListView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.resultListView = resultListView;
    }

}
