/*
 * Shows SVIP membership types as a tab strip over a ViewPager of two fragments, and announces the
 * current choice on the default EventBus. initLayout asks the presenter for the types.
 * getTypeVipText stores the returned maps in vipListMapUtils, builds the tabs and the pager
 * adapter, then posts a VipSelect for entry 0. After that, each tab click or page swipe posts a
 * VipSelect built from the map at the new position. The isTabSelected flag keeps a click from
 * posting twice or re-selecting its own tab, and every page position must index vipListMapUtils.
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
import com.zaltaza.merlothealth.activityclassroom.fragment.SVipLoseFragment;
import com.zaltaza.merlothealth.activityclassroom.fragment.SVipSportsFragment;
import com.zaltaza.merlothealth.activityclassroom.present.SVipMemberPresenter;
import com.zaltaza.merlothealth.activityclassroom.utils.VipSelect;
import com.zaltaza.merlothealth.activityclassroom.view.SVipMemberView;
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

public class SVIPMemberActivity extends MvpActivity<SVipMemberView, SVipMemberPresenter> implements SVipMemberView {
    @BindView(R.id.collect_tab_layout)
    public CommonTabLayout mTabLayout;
    @BindView(R.id.collect_view_pager)
    public ViewPager mViewPager;

    private ArrayList<CustomTabEntity> entities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private SVipLoseFragment vipLoseFragment;
    private SVipSportsFragment vipSportsFragment;
    /**
     * Set true by a tab click so that the onPageSelected caused by the matching setCurrentItem
     * neither re-selects the tab nor posts a second VipSelect; any scroll callback sets it back to
     * false, so later swipes post again.
     */
    private boolean isTabSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_member;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected SVipMemberPresenter initPresenter() {
        return new SVipMemberPresenter();
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("SVIP会员");
        // Requests the list with the fixed first argument "1", an empty second argument and the
        // token from Config.getRegToken; tabs and pages are only built once getTypeVipText
        // receives a non-empty list.
        mPresenter.getSVipType("1","",Config.getRegToken());
    }

    @Override
    protected void initData() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isTabSelected = true;
                mViewPager.setCurrentItem(position,false);
                ApinLog.e("setOnTabSelectListener",position+"-----111------"+vipListMapUtils.get(position).get("kctype"));
                // Fields go in the order kctype, position as a string, content, title; clicking
                // tab 1 sends position "1".
                EventBus.getDefault().post(new VipSelect(vipListMapUtils.get(position).get("kctype"),position+"",vipListMapUtils.get(position).get("content"),vipListMapUtils.get(position).get("title")));
            }
            @Override
            public void onTabReselect(int position) {
                ApinLog.e("onTabReselect",position+"------");
            }
        });
        // With two pages and a limit of one, both fragments are created and kept alive together.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                isTabSelected = false;
            }
            public void onPageSelected(int position) {
                // Only a swipe needs the tab strip moved, because a click has already moved it.
                if(!isTabSelected){
                    mTabLayout.setCurrentTab(position);
                }
                ApinLog.e("setOnTabSelectListener",position+"-----111------"+vipListMapUtils.get(position).get("kctype"));
                if(!isTabSelected)
                    EventBus.getDefault().post(new VipSelect(vipListMapUtils.get(position).get("kctype"),position+"",vipListMapUtils.get(position).get("content"),vipListMapUtils.get(position).get("title")));
            }
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Holds the maps from the last non-empty getTypeVipText call; its order decides which entry
     * each tab and page stands for, and the listeners read it by position.
     */
    List<Map<String, String>> vipListMapUtils = new ArrayList<Map<String, String>>();
    @Override
    public void getTypeVipText(List<Map<String, String>> mListMap) {
        // An empty list leaves the screen with no tabs, no pages and no VipSelect.
        if(mListMap.size()>0){
            vipListMapUtils.clear();
            vipListMapUtils.addAll(mListMap);
            String[] mTitlesStr = UIUtils.getStringArray(R.array.vip_member);
            // The loop runs to the resource array's length, capped at the list size. Tab titles
            // come from the list.
            for(int i = 0; i <mTitlesStr.length && i < mListMap.size();i++) {
                entities.add(new TabEntity(mListMap.get(i).get("title")));
            }
            if (vipLoseFragment == null) {
                vipLoseFragment = new SVipLoseFragment();
            }
            fragments.add(vipLoseFragment);
            if (vipSportsFragment == null) {
                vipSportsFragment = new SVipSportsFragment();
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
                    // The page count is the smaller of the two fragments and the entry count:
                    // three entries give two pages, and one entry shows only the first fragment.
                    return Math.min(fragments.size(), vipListMapUtils.size());
                }
            });
            // Posts entry 0 with position "0", so receivers have a selection before any click or
            // swipe.
            EventBus.getDefault().post(new VipSelect(mListMap.get(0).get("kctype"),"0",mListMap.get(0).get("content"),mListMap.get(0).get("title")));
        }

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
    public void errorHandling(int errorTpye, String msg) {
        ToastUtils.showErrorToast(msg);   //错误提示
    }
}
