/*
 * Holds the DateWheelLayout and the close image of the date dialog layout as final fields.
 * mapBindings fills a three-slot array, with slot 0 the root and slots 1 and 2 the wheel and the
 * close image. The private constructor casts those slots into the fields. This class reads no date
 * and sets no listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.wuai.sheng.R;

/**
 * Binding of dialog_date_choose_style, the date dialog: the date wheels and the close image.
 */
public class DatePickerBaseBinding extends ViewDataBinding
{

    public final DateWheelLayout datePicker;
    public final ImageView closeImage;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.wheelDate, 1);
        viewIdMap.put(R.id.ivClose, 2);
    }

    public DatePickerBaseBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DatePickerBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        datePicker = (DateWheelLayout) bindings[1];
        closeImage = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding so the binding can be found from the view.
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
        // Returns false for every variable id, so no variable can be set on this binding.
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
