/*
 * Gives the full-screen bullet view typed references to its root, back icon and the short and long
 * text containers and texts, looked up once from the inflated root. The root is kept as well: the
 * six-slot array from mapBindings holds the root FrameLayout at slot 0, which becomes rootLayout,
 * and the five ids at slots 1 to 5. The rebind methods have nothing to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of activity_bullet_screen_detail: the full-screen bullet text: back, the root and the short/long text.
 */
public class BulletScreenDetailBinding extends ViewDataBinding
{

    public final FrameLayout rootLayout;
    public final ImageView backImage;
    public final LinearLayout shortLayout;
    public final LinearLayout longLayout;
    public final TextView shortText;
    public final TextView longText;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.llShortText, 2);
        viewIdMap.put(R.id.llLongText, 3);
        viewIdMap.put(R.id.tvShortText, 4);
        viewIdMap.put(R.id.tvLongText, 5);
    }

    public BulletScreenDetailBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private BulletScreenDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        // Slot 0 is the root view itself rather than an id lookup, so it has no viewIdMap entry.
        rootLayout = (FrameLayout) bindings[0];
        backImage = (ImageView) bindings[1];
        shortLayout = (LinearLayout) bindings[2];
        longLayout = (LinearLayout) bindings[3];
        shortText = (TextView) bindings[4];
        longText = (TextView) bindings[5];
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        rootLayout.setTag(null);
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
