/*
 * Shows FindFragment and SiftFragment as pages of a ViewPager, switched by a tab bar whose labels
 * come from a string array, with a button that opens ReleaseActivity. Tab index i shows
 * fragments.get(i), so index 0 is FindFragment and index 1 is SiftFragment. The isTabSelected
 * flag, set on a tab tap and cleared by page scrolling, stops a page change started from a tab
 * from writing the tab position back. initView must run before initEvent, because initEvent
 * attaches listeners to views and a pager that initView has already set up.
 */
package com.zaltaza.merlothealth.app_main;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.app_base.ui_base.BaseFragment;
import com.zaltaza.merlothealth.app_main.child_fragment.FindFragment;
import com.zaltaza.merlothealth.app_main.child_fragment.SiftFragment;
import com.zaltaza.merlothealth.entity.TabEntity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BaseFragment {

    @BindView(R.id.invest_tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.community_fabu_but)
    public Button community_fabu_but;
    @BindView(R.id.invest_view_pager)
    ViewPager mViewPager;
    private ArrayList<CustomTabEntity> entities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private SiftFragment mSiftFragment;
    private FindFragment mFindFragment;
    /**
     * True after a tab tap until the next onPageScrolled callback; onPageSelected reads it to
     * decide whether to move the tab bar.
     */
    private boolean isTabSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_propert;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        isContentLayoutVisible(true);

        String[] stringArray = UIUtils.getStringArray(R.array.bottom_bar_item_textsUtils);


        // One tab entry per string in the array, kept in array order.
        for (int i = 0; i < stringArray.length; i++) {
            entities.add(new TabEntity(stringArray[i]));

        }
        // An instance made on an earlier pass is reused rather than created again.
        if (mFindFragment == null) {
            mFindFragment = new FindFragment();
        }
        fragments.add(mFindFragment);
        if (mSiftFragment == null) {
            mSiftFragment = new SiftFragment();
        }
        fragments.add(mSiftFragment);
        mTabLayout.setTabData(entities);
        // Uses the child fragment manager, so both pages are nested in this fragment; the page
        // count follows the fragments list.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        community_fabu_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ReleaseActivity.class);
                // The launch is tagged with "select" = "communityFragment".
                intent.putExtra("select", "communityFragment");
                startActivity(intent);
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEvent() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isTabSelected = true;
                // false jumps straight to the page with no smooth-scroll animation.
                mViewPager.setCurrentItem(position, false);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Any scroll callback clears the flag, so a later swipe updates the tab bar
                    // again.
                    isTabSelected = false;
                ApinLog.e("commonPageSelected", position + "------" + positionOffset + "--------" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {

                    // Only page changes that did not start from a tab tap are pushed back to the
                    // tab bar.
                    if (!isTabSelected) {
                        mTabLayout.setCurrentTab(position);
                    }
                ApinLog.e("commonPageSelected", position + "------");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
