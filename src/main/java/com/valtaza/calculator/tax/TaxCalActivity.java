/*
 * Hosts the tax calculators as pages of a ViewPager2, with an optional tab strip above them. The
 * show mode sent in the launching intent drives three things: the page count, which fragment each
 * page holds and the title bar text. Under ALL, one tab is built per entry of the title array,
 * each with its own custom text view. Any other mode shows a single page with the tab strip
 * hidden.
 */
package com.valtaza.calculator.tax;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wuai.sheng.R;

import app.databinding.TabBaseBinding;

import mode.ShowMode;

import com.hjq.bar.OnTitleBarListener;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

public class TaxCalActivity extends BaseNoModelActivity<TabBaseBinding> {

    public ShowMode mShowMode = ShowMode.ALL;

    private String[] mTabTitles;

    @Override
    public int onCreate() {
        return R.layout.activity_tax_main;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields null, which falls back to ALL so the activity still shows
            // every calculator.
            mShowMode = (ShowMode) intent.getSerializableExtra("show_mode");
            if (mShowMode == null) {
                mShowMode = ShowMode.ALL;
            }
        }

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });

        // The titles must be loaded before the adapter is set and the mediator attached, because
        // getItemCount and setupTabView both read this array.
        mTabTitles = getResources().getStringArray(R.array.TaxTabTiles);
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(this));
        // The two flags are autoRefresh and smoothScroll, so tabs are rebuilt when the adapter's
        // data changes.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                setupTabView(tab, position);
            }
        }).attach();
        int titleResId = R.string.tax_calculation;
        // The tab strip is only shown when every calculation mode is available
        if (mShowMode == ShowMode.ALL) {
            mDataBinding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tabLayout.setVisibility(View.GONE);
            // A mode other than the two named here keeps the generic tax calculation title.
            if (mShowMode == ShowMode.YEAR_END_AWARD_ONLY) {
                titleResId = R.string.year_end_awards;
            } else if (mShowMode == ShowMode.REMUNERATION_ONLY) {
                titleResId = R.string.remuneration;
            }
        }
        mDataBinding.titleBar.setTitle(titleResId);
    }

    private void setupTabView(TabLayout.Tab tab, int position) {
        // Inflated without a parent, so the layout's root view must itself be a TextView for this
        // cast to hold.
        TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.item_tax_main_tab, null);
        view.setText(mTabTitles[position]);

        tab.setCustomView(view);
    }

    @Override
    public void initData() {

    }

    public class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Since && binds tighter than ||, under ALL position 1 gives the year-end award page
            // and position 2 the remuneration page. A single-purpose mode returns its own fragment
            // whatever the position.
            if (mShowMode == ShowMode.YEAR_END_AWARD_ONLY || mShowMode == ShowMode.ALL && position == 1) {
                return new YearEndAwardFragment();
            }
            if (mShowMode == ShowMode.REMUNERATION_ONLY || mShowMode == ShowMode.ALL && position == 2) {
                return new RemunerationFragment();
            }
            // Reached under ALL at position 0, and for any mode not tested above.
            return new TaxCalFragment();
        }

        @Override
        public int getItemCount() {
            // Returns 1 in every mode except ALL, so single-mode screens have exactly one page.
            return mShowMode == ShowMode.ALL ? (mTabTitles != null ? mTabTitles.length : 0) : 1;
        }
    }

    /**
     * The mode is stored under the same "show_mode" key that initView reads back, and a null mode
     * ends up as ALL.
     */
    public static void start(Context context, ShowMode mode) {
        Intent intent = IntentUtil.getIntent(context, TaxCalActivity.class);
        intent.putExtra("show_mode", mode);
        context.startActivity(intent);
    }
}
