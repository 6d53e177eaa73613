/*
 * Gives the bullet-screen settings page typed references to thirteen views, from the speed choices
 * and colour lists to the text field and the short and long preview texts, looked up once from the
 * inflated root. mapBindings fills a 14-slot array, with the root LinearLayout at slot 0 and each
 * id in viewIdMap at the slot it maps to. The private constructor casts every slot into its field.
 * Nothing is bound to data, so invalidateAll only schedules an empty rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuai.sheng.R;

/**
 * Binding of activity_bullet_screen: the bullet screen settings: back, speeds, preview button, colour lists, text and the short/long preview.
 */
public class BulletScreenBinding extends ViewDataBinding
{

    public final ImageView ivBack;
    public final TextView tvSlow;
    public final TextView tvMiddle;
    public final TextView tvFast;
    public final ImageView ivSee;
    public final RecyclerView rvBgColor;
    public final RecyclerView rvTextColor;
    public final EditText etContent;
    public final FrameLayout flPreview;
    public final LinearLayout llShortText;
    public final LinearLayout llLongText;
    public final TextView tvShortText;
    public final TextView tvLongText;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        // Ids use slots 1 to 13 in field order; a value of 14 or more would overflow the array
        // sized below.
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvSlow, 2);
        viewIdMap.put(R.id.tvMiddle, 3);
        viewIdMap.put(R.id.tvFast, 4);
        viewIdMap.put(R.id.ivSee, 5);
        viewIdMap.put(R.id.rvBgColor, 6);
        viewIdMap.put(R.id.rvTextColor, 7);
        viewIdMap.put(R.id.etContent, 8);
        viewIdMap.put(R.id.flPreview, 9);
        viewIdMap.put(R.id.llShortText, 10);
        viewIdMap.put(R.id.llLongText, 11);
        viewIdMap.put(R.id.tvShortText, 12);
        viewIdMap.put(R.id.tvLongText, 13);
    }

    public BulletScreenBinding(DataBindingComponent bindingComponent, View root)
    {
        // 14 is the thirteen ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private BulletScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        tvSlow = (TextView) bindings[2];
        tvMiddle = (TextView) bindings[3];
        tvFast = (TextView) bindings[4];
        ivSee = (ImageView) bindings[5];
        rvBgColor = (RecyclerView) bindings[6];
        rvTextColor = (RecyclerView) bindings[7];
        etContent = (EditText) bindings[8];
        // The short and long previews are each a container and its text, kept as four separate
        // fields.
        flPreview = (FrameLayout) bindings[9];
        llShortText = (LinearLayout) bindings[10];
        llLongText = (LinearLayout) bindings[11];
        tvShortText = (TextView) bindings[12];
        tvLongText = (TextView) bindings[13];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later; the
        // root's layout tag was cleared just above.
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
