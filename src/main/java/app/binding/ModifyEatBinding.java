/*
 * Keeps final references to the back and save images and eight text fields of the food choices
 * editor layout. mapBindings walks the root into an eleven-slot array, where ivBack and ivSave
 * take slots 1 and 2 and etContent1 to etContent8 take slots 3 to 10. The private constructor
 * reads the slots in that order, so etContentN always comes from slot N + 2; for example,
 * etContent5 comes from slot 7. Text is neither read nor written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of activity_modify_eat: the food choices editor: back, save and the eight fields.
 */
public class ModifyEatBinding extends ViewDataBinding
{

    public final ImageView ivBack;
    public final ImageView ivSave;
    public final EditText etContent1;
    public final EditText etContent2;
    public final EditText etContent3;
    public final EditText etContent4;
    public final EditText etContent5;
    public final EditText etContent6;
    public final EditText etContent7;
    public final EditText etContent8;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivSave, 2);
        viewIdMap.put(R.id.etContent1, 3);
        viewIdMap.put(R.id.etContent2, 4);
        viewIdMap.put(R.id.etContent3, 5);
        viewIdMap.put(R.id.etContent4, 6);
        viewIdMap.put(R.id.etContent5, 7);
        viewIdMap.put(R.id.etContent6, 8);
        viewIdMap.put(R.id.etContent7, 9);
        viewIdMap.put(R.id.etContent8, 10);
    }

    public ModifyEatBinding(DataBindingComponent bindingComponent, View root)
    {
        // Eleven is the highest slot, 10, plus one, so a ninth field would need slot 11 and a size
        // of 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ModifyEatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        ivSave = (ImageView) bindings[2];
        // A view at these ids that is not an EditText, or a subclass of it, fails this cast with
        // ClassCastException.
        etContent1 = (EditText) bindings[3];
        etContent2 = (EditText) bindings[4];
        etContent3 = (EditText) bindings[5];
        etContent4 = (EditText) bindings[6];
        etContent5 = (EditText) bindings[7];
        etContent6 = (EditText) bindings[8];
        etContent7 = (EditText) bindings[9];
        etContent8 = (EditText) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests a rebind, which reaches the empty executeBindings and leaves the fields' text
        // as the layout set it.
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
