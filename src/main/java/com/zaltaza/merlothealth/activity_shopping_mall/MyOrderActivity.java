/*
 * Shows orders on four pager pages under a tab bar. initView builds one tab entry per title in the
 * shopping_mall_order string array, creates the four order fragments in tab order and hands them
 * to a pager adapter. initData links the tabs and the pager in both directions. The isTabSelected
 * flag stops a tab click from being sent back to the tab bar when the pager reports the resulting
 * page change, and any page scroll clears the flag.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.fragment.DingDanFourFragment;
import com.zaltaza.merlothealth.activity_shopping_mall.fragment.DingDanOneFragment;
import com.zaltaza.merlothealth.activity_shopping_mall.fragment.DingDanThFragment;
import com.zaltaza.merlothealth.activity_shopping_mall.fragment.DingDanTwoFragment;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.entity.TabEntity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.collect_tab_layout)
    public CommonTabLayout mTabLayout;

    @BindView(R.id.collect_view_pager)
    public ViewPager mViewPager;

    private ArrayList<CustomTabEntity> entities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private DingDanOneFragment collectOneFragment;
    private DingDanTwoFragment collectTwoFragment;
    private DingDanThFragment collectTwoFragment1;
    private DingDanFourFragment collectTwoFragment2;

    /**
     * True from a tab click until the next page scroll; it lets onPageSelected tell a click-driven
     * page change from a swipe.
     */
    private boolean isTabSelected = false;

    @Override
    protected void initView() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("我的订单");

        // Tabs and pages pair by index, so this array's length has to match the four fragments
        // added below.
        String[] titles = UIUtils.getStringArray(R.array.shopping_mall_order);
        for (int i = 0; i < titles.length; i++) {
            entities.add(new TabEntity(titles[i]));
        }

        // Each fragment is created only if its field is still null, and the fragments are added in
        // the order one, two, Th, Four to match tab indexes 0 to 3.
        if (collectOneFragment == null) {
            collectOneFragment = new DingDanOneFragment();
        }
        fragments.add(collectOneFragment);

        if (collectTwoFragment == null) {
            collectTwoFragment = new DingDanTwoFragment();
        }
        fragments.add(collectTwoFragment);

        if (collectTwoFragment1 == null) {
            collectTwoFragment1 = new DingDanThFragment();
        }
        fragments.add(collectTwoFragment1);

        if (collectTwoFragment2 == null) {
            collectTwoFragment2 = new DingDanFourFragment();
        }
        fragments.add(collectTwoFragment2);

        mTabLayout.setTabData(entities);

        // getItem returns the prebuilt instance at the index, and getCount follows the size of the
        // fragments list.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    @Override
    protected void initData() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isTabSelected = true;
                // Passing false turns off the smooth-scroll animation, so the pager jumps straight
                // to the clicked page.
                mViewPager.setCurrentItem(position, false);
                ApinLog.e("setOnTabSelectListener", position + "------");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Keeps one page on each side of the current page loaded.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll clears the click flag, so later swipes update the tab bar again.
                isTabSelected = false;
            }

            @Override
            public void onPageSelected(int position) {
                // Only sync the tab when the page change did not come from a tab click
                if (!isTabSelected) {
                    // For a swipe to page 2, the flag is false and tab 2 is highlighted; after a
                    // click on tab 2, the bar already shows that tab, so the call is skipped.
                    mTabLayout.setCurrentTab(position);
                }
                ApinLog.e("setOnTabSelectListener", position + "-----111-");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }
}
