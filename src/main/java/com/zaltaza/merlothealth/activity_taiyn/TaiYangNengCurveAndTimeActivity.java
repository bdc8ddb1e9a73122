/*
 * Shows a time-list fragment and a curve fragment as two pages of a ViewPager driven by a
 * segmented tab bar, and keeps the two controls in step. initView builds the fragment list and the
 * pager adapter, and initData wires the listeners. The shared flag isTabSelected stops a tab tap
 * from being echoed back to the tab bar through the pager's page-change callback. The header text
 * opens TaiYangNengDataDuiBiActivity with a fixed mark and the registered nickname.
 */
package com.zaltaza.merlothealth.activity_taiyn;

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
import com.zaltaza.merlothealth.activity_taiyn.fragment.TaiYangNengCurveFragment;
import com.zaltaza.merlothealth.activity_taiyn.fragment.TaiYangNengTimeFragment;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.utils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class TaiYangNengCurveAndTimeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.xinlv_ct_back)
    ImageView xinlv_ct_back;
    @BindView(R.id.xinlv_ct_text_duibi)
    TextView xinlv_ct_text_duibi;
    @BindView(R.id.invest_tab_layout)
    SegmentTabLayout mTabLayout;
    @BindView(R.id.invest_view_pager)
    ViewPager mViewPager;

    private TaiYangNengTimeFragment mTimeFragment;
    private TaiYangNengCurveFragment mCurveFragment;
    /**
     * The tab labels follow the same order as fragments, so tab index i shows fragments.get(i);
     * reordering one without the other mislabels the pages.
     */
    private String[] mTabTexts = new String[]{"历史记录", "称重曲线"};
    /**
     * Backs the pager adapter: its order gives the page indices and its size gives the page count.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Set to true by a tab tap and cleared by the next onPageScrolled. While it is true,
     * onPageSelected leaves the tab bar alone.
     */
    private boolean isTabSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tai_yang_neng_curve_and_time;
    }

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this,0);
    }
    @Override
    protected void initView() {
        fitsSystemWindows(false);
        mTabLayout.setTabData(mTabTexts);
        // A fragment is created only if its field is still unset, but each call appends to the
        // list. The list therefore holds exactly two entries only when initView runs once.
        if (mTimeFragment == null) {
            mTimeFragment = new TaiYangNengTimeFragment();
        }
        fragments.add(mTimeFragment);
        if (mCurveFragment == null) {
            mCurveFragment = new TaiYangNengCurveFragment();
        }
        fragments.add(mCurveFragment);
        // The adapter reads fragments on every call, so entries added to the list after this point
        // change the pages it serves.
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
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The flag is set before switching pages so that the resulting onPageSelected
                // skips setCurrentTab and does not re-select the tab that was just tapped. Passing
                // false jumps to the page without a smooth scroll.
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
                // Any scroll, including a user swipe, clears the flag. The later onPageSelected
                // then moves the tab bar to match the page.
                isTabSelected = false;
            }

            @Override
            public void onPageSelected(int position) {
                if (!isTabSelected) {
                    mTabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        xinlv_ct_back.setOnClickListener(this);
        xinlv_ct_text_duibi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xinlv_ct_back:
                finish();
                break;
            case R.id.xinlv_ct_text_duibi:
                Bundle xlbundle = new Bundle();
                // The extras go under the keys mark and nickname. From this screen, mark is always
                // the string "2".
                String type = "2";
                xlbundle.putString("mark", type);
                xlbundle.putString("nickname", Config.getRegNickName());
                startActivity(TaiYangNengDataDuiBiActivity.class, xlbundle);
                break;
        }
    }
}
