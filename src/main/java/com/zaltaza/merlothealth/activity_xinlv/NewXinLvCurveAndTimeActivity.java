/*
 * Shows two pages in a ViewPager, a XinLvTimeFragment and a XinLvCurveFragment, switched either by
 * swiping or by a two-segment SegmentTabLayout whose labels come from mTabTexts. initView builds
 * the fragment list and the pager adapter, and initData wires the tab and page listeners and the
 * click handlers. The isTabSelected flag keeps the two listeners from driving each other. The
 * header has a back button and a second button that opens XinLvDataDuiBiActivity.
 */
package com.zaltaza.merlothealth.activity_xinlv;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_xinlv.fragment.XinLvCurveFragment;
import com.zaltaza.merlothealth.activity_xinlv.fragment.XinLvTimeFragment;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class NewXinLvCurveAndTimeActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These fields are assigned directly by NewXinLvCurveAndTimeActivity_ViewBinding, so they must
     * stay non-private and their types must match the bound views.
     */
    @BindView(R.id.invest_tab_layout)
    SegmentTabLayout mTabLayout;
    @BindView(R.id.invest_view_pager)
    ViewPager mViewPager;

    @BindView(R.id.xinlv_ct_back)//返回
            ImageView xinlv_ct_back;


    @BindView(R.id.xinlv_ct_text_duibi)//pk
            TextView xinlv_ct_text_duibi;


    /**
     * Label order must match the order of fragments added in initView: index 0 shows mTimeFragment
     * and index 1 shows mCurveFragment.
     */
    private String[] mTabTexts = {"历史记录", "称重曲线"};


    private XinLvTimeFragment mTimeFragment;
    private XinLvCurveFragment mCurveFragment;


    private List<Fragment> fragments = new ArrayList<>();

    /**
     * True between a tab click and the next onPageScrolled callback. While it is set,
     * onPageSelected does not push the page position back into the tab layout.
     */
    private boolean isTabSelected = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_xin_lv_curve_and_time;
    }

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, Color.TRANSPARENT);
    }

    @Override
    protected void initView() {
        fitsSystemWindows(false);
        mTabLayout.setTabData(mTabTexts);
        // The null checks keep one instance of each fragment per activity object, and the list,
        // not the fragment manager, supplies the pages to the adapter.
        if (mTimeFragment == null) {
            mTimeFragment = new XinLvTimeFragment();
        }
        fragments.add(mTimeFragment);

        if (mCurveFragment == null) {
            mCurveFragment = new XinLvCurveFragment();
        }
        fragments.add(mCurveFragment);
        // getCount comes from the list size, so the pager shows exactly as many pages as fragments
        // were added above, here two.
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
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        /**
         *  点击Tab切换ViewPager页面
         */
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Setting the flag before switching pages lets the resulting onPageSelected skip
                // setCurrentTab, since the tab layout already shows this position. The false
                // argument switches pages without a smooth-scroll animation.
                isTabSelected = true;
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        /**
         * TabLayout的ScrollBar跟随ViewPager的滑动监听
         */
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Only a swipe-driven change updates the tab. For example, swiping from page 0 to
                // page 1 with the flag false calls setCurrentTab(1).
                if (!isTabSelected) {
                    mTabLayout.setCurrentTab(position);
                }
                ApinLog.e("commonPageSelected", position + "------");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // Any scroll callback clears the tab-click flag, so once a tab-driven switch has
            // settled, later swipes update the tab layout again.
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                /**
                 * position :  当前页面，及你点击滑动的页面
                 * positionOffset:  当前页面偏移的百分比
                 * positionOffsetPixels:  当前页面偏移的像素位置
                 */
                isTabSelected = false;
                ApinLog.e("commonPageSelected", position + "------" + positionOffset + "--------" + positionOffsetPixels);

            }
        });
        xinlv_ct_back.setOnClickListener(this);
        xinlv_ct_text_duibi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xinlv_ct_back://返回
                finish();
                break;
            case R.id.xinlv_ct_text_duibi://pk


                // The launched activity receives the string "2" under "mark" and the registered
                // nickname from Config under "nickname".
                Bundle bundle = new Bundle();
                bundle.putString("mark", "2");
                bundle.putString("nickname", Config.getRegNickName());
                startActivity(XinLvDataDuiBiActivity.class, bundle);
                break;
        }
    }


}
