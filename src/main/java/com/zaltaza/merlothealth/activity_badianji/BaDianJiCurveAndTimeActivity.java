/*
 * Shows a two-tab screen with a history page and a weighing-curve page, where a segmented tab bar
 * and a swipeable pager stay in step. initView fills the fragment list that the pager adapter
 * reads. initData wires tab taps to page changes and page swipes back to the tab bar, using
 * isTabSelected to stop the two updates feeding each other. The back icon closes the screen, and
 * the compare text opens the comparison activity.
 */
package com.zaltaza.merlothealth.activity_badianji;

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
import com.zaltaza.merlothealth.activity_badianji.fragment.BaDianJiCurveFragment;
import com.zaltaza.merlothealth.activity_badianji.fragment.BaDianJiTimeFragment;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class BaDianJiCurveAndTimeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.xinlv_ct_back)
    ImageView xinlv_ct_back;

    @BindView(R.id.xinlv_ct_text_duibi)
    TextView xinlv_ct_text_duibi;

    @BindView(R.id.invest_tab_layout)
    SegmentTabLayout mTabLayout;
    @BindView(R.id.invest_view_pager)
    ViewPager mViewPager;
    private BaDianJiTimeFragment mTimeFragment;//历史记录
    private BaDianJiCurveFragment mCurveFragment;//称重曲线

    /**
     * The labels read history record and weighing curve. Their order must match the order in which
     * initView adds the fragments, since position indexes both.
     */
    private String[] mTabTexts = {"历史记录", "称重曲线"};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ba_dian_ji_curve_and_time;
    }

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected void initView() {
        fitsSystemWindows(false);
        mTabLayout.setTabData(mTabTexts);

        // The null checks create each fragment at most once per activity instance. Adding order
        // puts the time fragment at position 0 and the curve fragment at position 1.
        if (mTimeFragment == null) {
            mTimeFragment = new BaDianJiTimeFragment();
        }
        fragments.add(mTimeFragment);
        if (mCurveFragment == null) {
            mCurveFragment = new BaDianJiCurveFragment();
        }
        fragments.add(mCurveFragment);
        // The adapter serves pages straight from fragments, so its count is whatever the list
        // holds when the pager asks, which here is 2.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(final int position) {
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
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Set before switching pages, so the onPageSelected that follows does not push the
                // same position back to the tab bar. Passing false skips the swipe animation.
                isTabSelected = true;
                mViewPager.setCurrentItem(position, false);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll callback clears the flag, so a user swipe reaches onPageSelected with
                // the flag false and the tab bar is updated to match.
                isTabSelected = false;
                ApinLog.e("commonPageSelected",position+"------"+positionOffset+"--------"+positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (!isTabSelected){
                    mTabLayout.setCurrentTab(position);
                }
                ApinLog.e("commonPageSelected",position+"------");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        xinlv_ct_back.setOnClickListener(this);
        xinlv_ct_text_duibi.setOnClickListener(this);

    }

    /**
     * True only between a tab tap and the next onPageScrolled call.
     */
    private boolean isTabSelected = false;

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
        case R.id.xinlv_ct_back:
            BaDianJiCurveAndTimeActivity.this.finish();
            break;
        case R.id.xinlv_ct_text_duibi:
            // Passes mark as the string "2" and the registered nickname from Config to the
            // comparison screen.
            Bundle bundle = new Bundle();
            bundle.putString("mark", "2");
            bundle.putString("nickname", Config.getRegNickName());
            startActivity(BaDianJiHistoryDuiBiActivity.class, bundle);
            break;
        }
    }
}
