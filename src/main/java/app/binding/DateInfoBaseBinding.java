/*
 * Gives direct access to the four text views of a countdown-days row. mapBindings walks the row's
 * root once into a five-slot array, in which viewIdMap puts tvDate at 1, tvTitle at 2, tvPrefix at
 * 3 and tvDay at 4. The private constructor reads those slots in the same order and keeps slot 0,
 * the root, out of the fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of item_rv_days_style: a countdown-days row: date, title, 还有/已经 and the day count.
 */
public class DateInfoBaseBinding extends ViewDataBinding
{

    public final TextView dateText;
    public final TextView titleText;
    public final TextView prefixText;
    public final TextView dayText;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.tvDate, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvPrefix, 3);
        viewIdMap.put(R.id.tvDay, 4);
    }

    public DateInfoBaseBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DateInfoBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        // If the layout lacks one of these ids, its slot stays null and so does the matching
        // field.
        dateText = (TextView) bindings[1];
        titleText = (TextView) bindings[2];
        prefixText = (TextView) bindings[3];
        dayText = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        // Asks for a rebind, but with executeBindings empty the request changes no view.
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
