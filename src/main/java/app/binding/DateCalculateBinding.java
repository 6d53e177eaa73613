/*
 * Holds the back image, TabLayout and ViewPager of the date calculator layout as final fields.
 * mapBindings fills a four-slot array from viewIdMap, with slot 0 holding the root and slots 1 to
 * 3 the three children. The private constructor casts those slots into the fields, and nothing
 * else is ever bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.wuai.sheng.R;

/**
 * Binding of activity_date_calculate, the date calculator: back, the tab strip and the pager of its
 * three screens.
 */
public class DateCalculateBinding extends ViewDataBinding
{

    public final ImageView backImage;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The slot numbers are the indexes read in the private constructor, so ivBack at 1 becomes
     * backImage and viewPager at 3 becomes viewPager.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tabLayout, 2);
        viewIdMap.put(R.id.viewPager, 3);
    }

    public DateCalculateBinding(DataBindingComponent bindingComponent, View root)
    {
        // The null argument means no included layouts are mapped, and 4 is the slot count,
        // covering slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DateCalculateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        backImage = (ImageView) bindings[1];
        tabLayout = (TabLayout) bindings[2];
        viewPager = (ViewPager) bindings[3];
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
