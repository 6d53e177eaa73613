/*
 * Shows three date-calculation fragments in a ViewPager with image-only tabs. initView creates the
 * fragments in before, after and interval order. initData fills the icon list in the same order,
 * attaches the pager adapter, gives each tab a custom image view and keeps that image's selected
 * flag in step with tab selection. Both lists are indexed by the same tab position.
 */
package flc.ast.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.DateCalculateBinding;

import com.google.android.material.tabs.TabLayout;
import com.wuai.sheng.R;

import flc.ast.BaseAc;
import flc.ast.fragment.time.AfterFragment;
import flc.ast.fragment.time.BeforeFragment;
import flc.ast.fragment.time.IntervalFragment;

import java.util.ArrayList;
import java.util.List;

public class DateCalculateActivity extends BaseAc<DateCalculateBinding> {
    /**
     * Drawable ids indexed by tab position; their order must match mFragmentList.
     */
    private List<Integer> mTitleBeans = new ArrayList<>();
    private List<Fragment> mFragmentList;
    private AfterFragment mAfterFragment;
    private BeforeFragment mBeforeFragment;
    private IntervalFragment mIntervalFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_date_calculate;
    }

    @Override
    public void initView() {
        mFragmentList = new ArrayList<>();
        mAfterFragment = new AfterFragment();
        mBeforeFragment = new BeforeFragment();
        mIntervalFragment = new IntervalFragment();
        // Insertion order defines page positions: Before is page 0 even though After is
        // constructed first.
        mFragmentList.add(mBeforeFragment);
        mFragmentList.add(mAfterFragment);
        mFragmentList.add(mIntervalFragment);

        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        getTitleData();
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        DatePagerAdapter pagerAdapter = new DatePagerAdapter(getSupportFragmentManager());
        // A limit equal to the page count keeps all three fragments alive, so none is torn down
        // when switching tabs.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragmentList.size());
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per page, so the custom views can only be set after
        // this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }
        // The listener is added afterwards, so it does not see the initial selection; the first
        // tab's icon is marked selected by hand.
        ImageView imageView = mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.ivTab);
        imageView.setSelected(true);

        TabLayout.OnTabSelectedListener pageChangeListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ImageView imageView = mDataBinding.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.ivTab);
                imageView.setSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the flag on the tab left behind ensures only one icon shows as selected
                // at a time.
                ImageView imageView = mDataBinding.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.ivTab);
                imageView.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        mDataBinding.tabLayout.addOnTabSelectedListener(pageChangeListener);
    }

    private View getTabView(int position) {
        // Inflating with a null parent means the layout params of the tab layout's root are not
        // applied.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_calculate_tab, null);
        ImageView imageView = v.findViewById(R.id.ivTab);
        imageView.setImageResource(mTitleBeans.get(position));
        return v;
    }

    private void getTitleData() {
        mTitleBeans.add(R.drawable.before_selector);
        mTitleBeans.add(R.drawable.after_selector);
        mTitleBeans.add(R.drawable.interval_selector);
    }

    /**
     * The adapter is non-static, so it reads the activity's mFragmentList directly.
     */
    public class DatePagerAdapter extends FragmentPagerAdapter {

        public DatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty because the custom image views carry each tab's label.
            return "";
        }
    }
}
