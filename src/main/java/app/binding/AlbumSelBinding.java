/*
 * Gives the album picker typed references to its back and confirm icons, picture grid and
 * empty-state image, looked up once from the inflated root. mapBindings walks the tree into a
 * five-slot array, with the root RelativeLayout at slot 0 and the four ids at slots 1 to 4. The
 * private constructor casts them into the fields. There are no variables or observable fields, so
 * the rebind hooks do nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuai.sheng.R;

/**
 * Binding of activity_album_sel, the album picker: ivBack, ivConfirm, the picture grid rvAlbum and
 * ivEmpty, shown instead of the grid when there is nothing to show.
 */
public class AlbumSelBinding extends ViewDataBinding
{

    public final ImageView ivBack;
    public final ImageView ivConfirm;
    public final RecyclerView rvAlbum;
    public final ImageView ivEmpty;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivConfirm, 2);
        viewIdMap.put(R.id.rvAlbum, 3);
        viewIdMap.put(R.id.ivEmpty, 4);
    }

    public AlbumSelBinding(DataBindingComponent bindingComponent, View root)
    {
        // Five slots are the root plus ids 1 to 4; a view missing from the layout leaves its slot,
        // and so its field, null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private AlbumSelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        ivConfirm = (ImageView) bindings[2];
        rvAlbum = (RecyclerView) bindings[3];
        ivEmpty = (ImageView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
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
