/*
 * Shows the user's collections as four fragment pages in a ViewPager, with a tab strip kept in
 * step with it. initView builds the tab entries from a string array and adds the four fragments in
 * a fixed order. initData then links the two widgets in both directions. The isTabSelected flag
 * decides whether a page change should move the tab, so a tap and a swipe each update the other
 * widget without echoing back.
 */
package com.zaltaza.merlothealth.activity_select_sc;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_select_sc.fragment.CollectFourFragment;
import com.zaltaza.merlothealth.activity_select_sc.fragment.CollectOneFragment;
import com.zaltaza.merlothealth.activity_select_sc.fragment.CollectThFragment;
import com.zaltaza.merlothealth.activity_select_sc.fragment.CollectTwoFragment;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.entity.TabEntity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectNewActivity extends BaseActivity {
    @BindView(R.id.collect_tab_layout)
    public CommonTabLayout mTabLayout;
    @BindView(R.id.collect_view_pager)
    public ViewPager mViewPager;
    private ArrayList<CustomTabEntity> entities=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();
    /**
     * Null until initView creates them, so each fragment is built once per activity instance.
     */
    private CollectOneFragment collectOneFragment;
    private CollectTwoFragment collectTwoFragment;
    private CollectThFragment collectThFragment;
    private CollectFourFragment collectFourFragment;

    @Override
    protected void initView() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("我的收藏");
        // Each string in this array becomes one tab title; the page count comes from the fragments
        // list.
        String[] stringArray = UIUtils.getStringArray(R.array.collect_bar_item_textsUtils);
        for (int i = 0; i <stringArray.length ; i++) {
            entities.add(new TabEntity(stringArray[i]));
        }
        if(collectOneFragment==null){
            collectOneFragment = new CollectOneFragment();
        }
        // The order of the adds fixes the page index: 0 One, 1 Two, 2 Th, 3 Four. onTabSelect
        // relies on tab i matching page i.
        fragments.add(collectOneFragment);
        if(collectTwoFragment==null){
            collectTwoFragment = new CollectTwoFragment();
        }
        fragments.add(collectTwoFragment);
        if(collectThFragment==null){
            collectThFragment = new CollectThFragment();
        }
        fragments.add(collectThFragment);
        if(collectFourFragment==null){
            collectFourFragment = new CollectFourFragment();
        }
        fragments.add(collectFourFragment);
        mTabLayout.setTabData(entities);
        // getItem returns the instances already created, and getCount follows the list size,
        // currently 4.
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

    /**
     * Set by a tab tap and cleared by every onPageScrolled call. While it is true, onPageSelected
     * leaves the tab alone.
     */
    private boolean isTabSelected =false;
    @Override
    protected void initData() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isTabSelected = true;
                // false jumps straight to the page without animating through the pages between.
                mViewPager.setCurrentItem(position,false);
                ApinLog.e("setOnTabSelectListener",position+"------");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                isTabSelected = false;
            }

            @Override
            public void onPageSelected(int position) {
                // After a swipe, scroll callbacks have cleared the flag, so the tab is moved to
                // match the page.
                if(!isTabSelected){
                    mTabLayout.setCurrentTab(position);
                }
                ApinLog.e("setOnTabSelectListener",position+"-----111-");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_new;
    }

    @Override
    protected void initEvent() {
    }


}
