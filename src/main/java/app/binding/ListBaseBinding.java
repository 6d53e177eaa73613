/*
 * Keeps final references to the back and clear images, the RecyclerView and the empty-state text
 * of the noise history layout. mapBindings walks the root once into a five-slot array, with
 * viewIdMap sending ivBack, ivClear, recycleView and emptyText to slots 1 to 4. The private
 * constructor copies those slots into the fields. Filling the list or toggling its empty text is
 * not done here.
 */
package app.binding;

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
 * Binding of activity_history_record: the noise history list, its empty text, back and clear all.
 */
public class ListBaseBinding extends ViewDataBinding
{

    public final ImageView backImage;
    public final ImageView clearImage;
    public final RecyclerView recycleView;
    public final TextView emptyText;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivClear, 2);
        viewIdMap.put(R.id.recycleView, 3);
        viewIdMap.put(R.id.emptyText, 4);
    }

    public ListBaseBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ListBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        backImage = (ImageView) bindings[1];
        clearImage = (ImageView) bindings[2];
        // Slot 3 must hold a RecyclerView; any other view type at that id throws
        // ClassCastException here.
        recycleView = (RecyclerView) bindings[3];
        emptyText = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        // Schedules a rebind, but executeBindings is empty, so nothing in these views changes.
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
