/*
 * Gives the random-number screen typed references to its two range fields, action and back icons,
 * three count options, event container and three result texts, all looked up once from the
 * inflated root. mapBindings fills a 13-slot array, with the root LinearLayout at slot 0 and each
 * id in viewIdMap at its slot. The private constructor casts slots 1 to 12 into fields a to l in
 * slot order. Nothing is data-bound, so the rebind methods report no pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of activity_random_number: a and b are the minimum and maximum fields, c the action,
 * d back, e the space shown before any result, f/h/g the one/two/three options, i the event
 * container, j/k/l the three results.
 */
public class ActivityRandomNumberBinding extends ViewDataBinding
{

    public final EditText a;
    public final EditText b;
    public final ImageView c;
    public final ImageView d;
    public final View e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final RelativeLayout i;
    public final TextView j;
    public final TextView k;
    public final TextView l;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.etMin, 1);
        viewIdMap.put(R.id.etMax, 2);
        viewIdMap.put(R.id.ivAction, 3);
        viewIdMap.put(R.id.ivBack, 4);
        viewIdMap.put(R.id.vResultSpace, 5);
        // Options are listed as ivOne, ivThree, ivTwo, so slot 6 (ivOne) becomes f, slot 7
        // (ivThree) becomes g and slot 8 (ivTwo) becomes h; reordering these values swaps which
        // option each field holds.
        viewIdMap.put(R.id.ivOne, 6);
        viewIdMap.put(R.id.ivThree, 7);
        viewIdMap.put(R.id.ivTwo, 8);
        viewIdMap.put(R.id.rlEventContainer, 9);
        viewIdMap.put(R.id.tvResult1, 10);
        viewIdMap.put(R.id.tvResult2, 11);
        viewIdMap.put(R.id.tvResult3, 12);
    }

    public ActivityRandomNumberBinding(DataBindingComponent bindingComponent, View root)
    {
        // 13 is the twelve mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private ActivityRandomNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        a = (EditText) bindings[1];
        b = (EditText) bindings[2];
        c = (ImageView) bindings[3];
        d = (ImageView) bindings[4];
        // vResultSpace is cast only to View, so any view type works there.
        e = (View) bindings[5];
        f = (ImageView) bindings[6];
        g = (ImageView) bindings[7];
        h = (ImageView) bindings[8];
        i = (RelativeLayout) bindings[9];
        j = (TextView) bindings[10];
        k = (TextView) bindings[11];
        l = (TextView) bindings[12];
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
