/*
 * Holds the views of a tabbed screen (a container, a TabLayout, a TitleBar and a ViewPager2) as
 * final public fields assigned in the constructor after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

public abstract class TabBaseBinding extends ViewDataBinding
{
    public final RelativeLayout container;

    public final TabLayout tabLayout;

    public final TitleBar titleBar;

    public final ViewPager2 viewPager;
    /**
     * Views are taken in the order container, tab layout, title bar, pager; TabPagerBinding reads
     * them from slots 4, 2, 1 and 3.
     */
    public TabBaseBinding(Object bindingComponent, View root, int localFieldCount,
                             RelativeLayout container,
                             TabLayout tabLayout,
                             TitleBar titleBar,
                             ViewPager2 viewPager)
    {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
