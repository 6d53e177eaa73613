/*
 * Keeps a final reference to the single ImageView of the noise hint dialog layout. mapBindings
 * fills a two-slot array, with slot 0 the root LinearLayout and slot 1 the ivImage view. The
 * private constructor casts slot 1 into the field. No image is set here.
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
 * Binding of dialog_noise_hint_style: a single picture.
 */
public class SingleImageBaseBinding extends ViewDataBinding
{

    public final ImageView image;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivImage, 1);
    }

    public SingleImageBaseBinding(DataBindingComponent bindingComponent, View root)
    {
        // Two slots: one for the root and one for the single mapped image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private SingleImageBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        image = (ImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding so the binding can be found from that view later.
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
