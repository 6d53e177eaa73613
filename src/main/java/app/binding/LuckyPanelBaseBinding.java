/*
 * Gives direct access to the back, spin and edit images and the LuckyMonkeyPanelView of the
 * what-to-eat layout. mapBindings fills a five-slot array from viewIdMap, with slot 0 being the
 * root. The private constructor casts slots 1 to 4 into the fields. No spinning or click handling
 * happens in this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

import flc.ast.view.LuckyMonkeyPanelView;

/**
 * Binding of activity_eat: the what-to-eat screen: back, spin, edit and the lucky panel.
 */
public class LuckyPanelBaseBinding extends ViewDataBinding
{

    public final ImageView backImage;
    public final ImageView actionImage;
    public final ImageView editImage;
    public final LuckyMonkeyPanelView luckyPanel;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivAction, 2);
        // The ivModifyEat view reaches the field editImage through slot 3.
        viewIdMap.put(R.id.ivModifyEat, 3);
        viewIdMap.put(R.id.luckyPanel, 4);
    }

    public LuckyPanelBaseBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private LuckyPanelBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        backImage = (ImageView) bindings[1];
        actionImage = (ImageView) bindings[2];
        editImage = (ImageView) bindings[3];
        // The view with the luckyPanel id must be a LuckyMonkeyPanelView or a subclass of it, or
        // this cast throws ClassCastException.
        luckyPanel = (LuckyMonkeyPanelView) bindings[4];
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
