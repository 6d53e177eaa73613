/*
 * Holds typed references to the picture-crop screen's crop frame, zoomable picture, back and save
 * views, found once when the binding wraps an inflated root. mapBindings fills a five-slot array,
 * root LinearLayout at slot 0 and the four ids at slots 1 to 4. The private constructor casts each
 * slot into its field, throwing if a view's type differs. Nothing is data-bound.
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
 * Binding of activity_picture_tailor: a the crop frame, b back, c save, d the picture.
 */
public class ActivityPictureTailorBinding extends ViewDataBinding
{

    public final CropImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageViewTouch d;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        // ivPic maps to 4, so the zoomable picture is the last slot and field d, even though it is
        // listed after save.
        viewIdMap.put(R.id.cropView, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.ivSave, 3);
        viewIdMap.put(R.id.ivPic, 4);
    }

    public ActivityPictureTailorBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivityPictureTailorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        a = (CropImageView) bindings[1];
        b = (ImageView) bindings[2];
        c = (ImageView) bindings[3];
        d = (ImageViewTouch) bindings[4];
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
