/*
 * Holds the math menu's four tool images and its event container as final fields. mapBindings
 * walks the root into a six-slot array; viewIdMap puts event5Container at slot 1 and ivCalculator,
 * ivCountdown, ivRandomNum and ivDateCalculate at slots 2 to 5. The private constructor copies
 * them into the fields in the same order. The root at slot 0 must be a LinearLayout for its cast
 * to succeed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of fragment_math, the math tools menu: one image per tool and the event container.
 */
public class MathBinding extends ViewDataBinding
{

    public final FrameLayout eventView;
    public final ImageView ivCalculator;
    public final ImageView ivCountdown;
    public final ImageView ivRandomNum;
    public final ImageView ivDateCalculate;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.event5Container, 1);
        viewIdMap.put(R.id.ivCalculator, 2);
        viewIdMap.put(R.id.ivCountdown, 3);
        viewIdMap.put(R.id.ivRandomNum, 4);
        viewIdMap.put(R.id.ivDateCalculate, 5);
    }

    public MathBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private MathBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        // eventView comes from the event5Container id, so the field name and the id differ, and a
        // search by either name finds only one of them.
        eventView = (FrameLayout) bindings[1];
        ivCalculator = (ImageView) bindings[2];
        ivCountdown = (ImageView) bindings[3];
        ivRandomNum = (ImageView) bindings[4];
        ivDateCalculate = (ImageView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        // With executeBindings empty, this rebind leaves every view as the layout set it.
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
