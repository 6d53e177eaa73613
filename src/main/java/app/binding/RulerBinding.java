/*
 * Gives direct access to the camera PreviewView, the RulerView over it, the ruler text, and the
 * back and protractor images of the ruler layout. mapBindings walks the root into a six-slot array
 * from viewIdMap. The private constructor copies slots 1 to 5 into the fields. Starting the camera
 * or drawing the ruler is not done in this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

import flc.ast.view.RulerView;

import stark.common.basic.view.StkTextView;

/**
 * Binding of activity_ruler: the camera preview, the ruler drawn over it, the ruler's text, back
 * and the protractor button.
 */
public class RulerBinding extends ViewDataBinding
{

    public final PreviewView previewView;
    public final StkTextView ruleText;
    public final ImageView backImage;
    public final RulerView rulerView;
    public final ImageView protractorImage;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.previewView, 1);
        viewIdMap.put(R.id.tvRule, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.rulerView, 4);
        viewIdMap.put(R.id.ivProtractor, 5);
    }

    public RulerBinding(DataBindingComponent bindingComponent, View root)
    {
        // Six slots: slot 0 for the root and slots 1 to 5 for the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private RulerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        // Slot 0, the root, is cast to FrameLayout further down rather than LinearLayout, so this
        // layout's root must be a FrameLayout or a subclass of it.
        previewView = (PreviewView) bindings[1];
        // The tvRule id must name a StkTextView or a subclass of it, or this cast throws
        // ClassCastException.
        ruleText = (StkTextView) bindings[2];
        backImage = (ImageView) bindings[3];
        rulerView = (RulerView) bindings[4];
        protractorImage = (ImageView) bindings[5];
        ((FrameLayout) bindings[0]).setTag(null);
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
