/*
 * Gives the picture-grid screen typed references to its crop frame, zoomable picture and four icon
 * views, looked up once from the inflated root. mapBindings returns a seven-slot array, slot 0
 * being the root LinearLayout and slots 1 to 6 the views whose ids viewIdMap lists. The private
 * constructor casts each slot, so the crop and picture views must be a CropImageView and an
 * ImageViewTouch in the layout or construction throws. The rebind methods have nothing to do.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import com.wuai.sheng.R;

/**
 * Binding of activity_pic_grid: a the crop frame, b back, c four tiles, d nine tiles, e the picture,
 * f save.
 */
public class ActivityPicGridBinding extends ViewDataBinding
{

    public final CropImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageViewTouch e;
    public final ImageView f;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        // Slot order follows this map, not the layout: cropView is slot 1 and so field a, while
        // ivSave is slot 6 and so field f.
        viewIdMap.put(R.id.cropView, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.ivFour, 3);
        viewIdMap.put(R.id.ivNine, 4);
        viewIdMap.put(R.id.ivPic, 5);
        viewIdMap.put(R.id.ivSave, 6);
    }

    public ActivityPicGridBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ActivityPicGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        a = (CropImageView) bindings[1];
        b = (ImageView) bindings[2];
        c = (ImageView) bindings[3];
        d = (ImageView) bindings[4];
        e = (ImageViewTouch) bindings[5];
        f = (ImageView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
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
