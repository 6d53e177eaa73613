/*
 * Gives one colour-swatch list item typed references to its swatch and check-mark images, looked
 * up once from the item's inflated root. mapBindings fills a three-slot array, with the root
 * FrameLayout at slot 0 and ivColor and ivSelector at slots 1 and 2. Nothing is data-bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of item_rv_color_style: a colour swatch row: the swatch and its check mark.
 */
public class ColorItemBaseBinding extends ViewDataBinding
{

    public final ImageView colorImage;
    public final ImageView selectorImage;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivColor, 1);
        viewIdMap.put(R.id.ivSelector, 2);
    }

    public ColorItemBaseBinding(DataBindingComponent bindingComponent, View root)
    {
        // Size 3 covers the root slot and the two mapped ids; a bigger map needs a bigger size
        // here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ColorItemBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        colorImage = (ImageView) bindings[1];
        selectorImage = (ImageView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the item view later.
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
