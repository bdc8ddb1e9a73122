/*
 * Shows a two-page VIP screen: a tab bar over a ViewPager whose pages are a VipLoseFragment and a
 * VipSportsFragment. initLayout asks the presenter for the tab rows. getTypeVipText stores them in
 * vipListMapUtils, builds the tabs and the pager adapter, and posts a VipSelect event for row 0.
 * After that, a tab tap or a swipe posts a VipSelect for the newly chosen row, carrying its
 * kctype, its position as a string, its content and its title. The isTabSelected flag stops the
 * tab and pager listeners from doing the same work twice for one tap.
 */
package com.zaltaza.merlothealth.activityclassroom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.fragment.VipLoseFragment;
import com.zaltaza.merlothealth.activityclassroom.fragment.VipSportsFragment;
import com.zaltaza.merlothealth.activityclassroom.present.VipMemberPresenter;
import com.zaltaza.merlothealth.activityclassroom.utils.VipSelect;
import com.zaltaza.merlothealth.activityclassroom.view.VipMemberView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.entity.TabEntity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VipMemberActivity extends MvpActivity<VipMemberView, VipMemberPresenter> implements VipMemberView {

    @BindView(R.id.collect_tab_layout)
    public CommonTabLayout mTabLayout;

    @BindView(R.id.collect_view_pager)
    public ViewPager mViewPager;

    /**
     * Tab entries, one per row received; appended in getTypeVipText and handed to the tab bar.
     */
    private ArrayList<CustomTabEntity> entities = new ArrayList<>();

    /**
     * Pages in fixed order: the lose fragment at index 0 and the sports fragment at index 1, so
     * page i is fragments.get(i).
     */
    private List<Fragment> fragments = new ArrayList<>();

    private VipLoseFragment vipLoseFragment;
    private VipSportsFragment vipSportsFragment;


    @Override
    protected VipMemberPresenter initPresenter() {
        return new VipMemberPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_member;
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("VIP会员");
        // The tabs and pager stay empty until getTypeVipText is called with a non-empty list.
        mPresenter.getVipType("1", "", Config.getRegToken());

    }

    @Override
    protected void initEvent() {

    }

    // Set when a tab is tapped so the page change does not move the tab bar back
    private boolean isTabSelected = false;

    @Override
    protected void initData() {


        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Set before the page changes, so the onPageSelected fired by that change sees it
                // and neither moves the tab bar nor posts a second VipSelect.
                isTabSelected = true;
                mViewPager.setCurrentItem(position, false);

                ApinLog.e("setOnTabSelectListener", position + "-----111------" + vipListMapUtils.get(position).get("kctype"));
                // Reads row position from vipListMapUtils, so the tab count must not exceed that
                // list's size; getTypeVipText caps it there.
                EventBus.getDefault().post(new VipSelect(vipListMapUtils.get(position).get("kctype"), "" + position, vipListMapUtils.get(position).get("content"), vipListMapUtils.get(position).get("title")));


            }

            @Override
            public void onTabReselect(int position) {
                ApinLog.e("onTabReselect", position + "------");
            }
        });

        // With only two pages, a limit of 1 keeps both fragments alive whichever one is shown.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Clears the flag on any scroll, so a later swipe is handled as a page change made
                // by the user.
                isTabSelected = false;
            }

            @Override
            public void onPageSelected(int position) {
                // Only a swipe arrives here with the flag false, so the tab bar follows the pager;
                // after a tap the tab is already set.
                if (!isTabSelected)
                    mTabLayout.setCurrentTab(position);


                ApinLog.e("setOnTabSelectListener", position + "-----111------" + vipListMapUtils.get(position).get("kctype"));
                if (!isTabSelected)
                    EventBus.getDefault().post(new VipSelect(vipListMapUtils.get(position).get("kctype"), "" + position, vipListMapUtils.get(position).get("content"), vipListMapUtils.get(position).get("title")));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    public void getTypeVipText(List<Map<String, String>> list) {

        // An empty list changes nothing: no tabs, no pages and no event.
        if (list.size() > 0) {

            vipListMapUtils.clear();
            vipListMapUtils.addAll(list);
            String[] vipTitle = UIUtils.getStringArray(R.array.vip_member);
            // The tab count comes from the vip_member array length, capped at the list size.
            // Titles come from the list.
            for (int i = 0; i < vipTitle.length && i < list.size(); i++) {
                entities.add(new TabEntity(list.get(i).get("title")));
            }

            // Created only on the first call and reused if this callback runs again.
            if (vipLoseFragment == null) {
                vipLoseFragment = new VipLoseFragment();
            }
            fragments.add(vipLoseFragment);


            if (vipSportsFragment == null) {
                vipSportsFragment = new VipSportsFragment();
            }
            fragments.add(vipSportsFragment);





            mTabLayout.setTabData(entities);
            mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    // The page count is the smaller of 2 and the row count: one row gives one
                    // page, five rows give two.
                    return Math.min(fragments.size(), vipListMapUtils.size());
                }
            });


            // Announces row 0 as selected at start, with the same payload a tap on tab 0 sends.
            EventBus.getDefault().post(new VipSelect(list.get(0).get("kctype"), "0", list.get(0).get("content"), list.get(0).get("title")));

        }
    }


    /**
     * Rows from the last non-empty result, indexed by tab position; each map is read by the keys
     * kctype, content and title.
     */
    List<Map<String, String>> vipListMapUtils = new ArrayList<>();


}
