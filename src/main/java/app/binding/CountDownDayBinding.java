/*
 * Gives the countdown-day editor typed references to its back, delete and save icons, the date row
 * and date text, and the title text, field and hint, all looked up once from the inflated root.
 * mapBindings fills a nine-slot array, with the root LinearLayout at slot 0 and the eight ids at
 * slots 1 to 8. The private constructor casts each slot into its field, throwing
 * ClassCastException if the layout's view type differs. Nothing is data-bound, so the rebind hooks
 * report no work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of activity_add_count_down_day: the countdown-day editor: back, date row, delete, save, title and its hint.
 */
public class CountDownDayBinding extends ViewDataBinding
{

    public final ImageView ivBack;
    public final LinearLayout llChooseDate;
    public final TextView tvDate;
    public final ImageView ivDelete;
    public final ImageView ivSave;
    public final TextView tvTitle;
    public final EditText etTitle;
    public final TextView tvTitleHint;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        // Slot numbers follow field order, so ivSave's value 5 places it in ivSave through
        // bindings[5].
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.llChooseDate, 2);
        viewIdMap.put(R.id.tvDate, 3);
        viewIdMap.put(R.id.ivDelete, 4);
        viewIdMap.put(R.id.ivSave, 5);
        viewIdMap.put(R.id.tvTitle, 6);
        viewIdMap.put(R.id.etTitle, 7);
        viewIdMap.put(R.id.tvTitleHint, 8);
    }

    public CountDownDayBinding(DataBindingComponent bindingComponent, View root)
    {
        // Nine slots hold the eight mapped ids plus the root; a view absent from the layout leaves
        // a null field rather than failing here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private CountDownDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        llChooseDate = (LinearLayout) bindings[2];
        tvDate = (TextView) bindings[3];
        ivDelete = (ImageView) bindings[4];
        ivSave = (ImageView) bindings[5];
        tvTitle = (TextView) bindings[6];
        etTitle = (EditText) bindings[7];
        tvTitleHint = (TextView) bindings[8];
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
