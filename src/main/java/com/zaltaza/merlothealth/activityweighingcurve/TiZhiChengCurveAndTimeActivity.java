/*
 * Hosts a history fragment and a curve fragment in a ViewPager under a two-tab SegmentTabLayout.
 * The tabs and the pages follow each other in both directions. initView reads the "did", "mark"
 * and "nickname" extras, builds the tabs, the fragments and the pager adapter, and passes those
 * extras to the time fragment. initData then wires the listeners. The compare button opens
 * DataComparisonActivity, and back closes the activity.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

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
import com.zaltaza.merlothealth.activityhistory.DataComparisonActivity;
import com.zaltaza.merlothealth.activityweighingcurve.fragment.TiZhiChengCurveFragment;
import com.zaltaza.merlothealth.activityweighingcurve.fragment.TiZhiChengTimeFragment;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

/*
* 选择 历史记录 或X个 曲线
*
* */

public class TiZhiChengCurveAndTimeActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.xinlv_ct_back)
    ImageView xinlv_ct_back;
    @BindView(R.id.xinlv_ct_text_duibi)
    TextView xinlv_ct_text_duibi;


    @BindView(R.id.invest_tab_layout)
    SegmentTabLayout mTabLayout;
    @BindView(R.id.invest_view_pager)
    ViewPager mViewPager;

    //“历史记录”和“X个 曲线”
    private String[] mTabTexts = {"历史记录", "称重曲线"};
    /**
     * List order must match mTabTexts: index 0 is the time fragment and index 1 is the curve
     * fragment. The pager adapter and the tab positions both index into it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TiZhiChengTimeFragment mTimeFragment;//历史记录

    private TiZhiChengCurveFragment mCurveFragment;//称重曲线

    /**
     * Set when a tab tap moves the pager. onPageSelected then skips setting the tab back to the
     * one that was just tapped.
     */
    private boolean isTabSelected = false;

    /**
     * These stay null when the intent has no extras or lacks a key.
     */
    String did;
    String mark;
    String nickname;


    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ti_zhi_cheng_curve_and_time;
    }


    @Override
    protected void initView() {

        fitsSystemWindows(false);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            did = bundle.getString("did");
            mark=bundle.getString("mark");
            nickname=bundle.getString("nickname"); 
        }


        mTabLayout.setTabData(mTabTexts);

        if (mTimeFragment == null)
            mTimeFragment = new TiZhiChengTimeFragment();
        fragments.add(mTimeFragment);


        if (mCurveFragment == null)
            mCurveFragment = new TiZhiChengCurveFragment();
        fragments.add(mCurveFragment);


        // Pages come straight from the fragments list, so the page count is the list size, which
        // is two here.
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


        // Only the time fragment gets arguments. The curve fragment is created without any.
        Bundle b= new Bundle();
        b.putString("did", did);
        b.putString("mark",mark);
        b.putString("nickname",nickname);
        mTimeFragment.setArguments(b);


    }

    @Override
    protected void initData() {


        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isTabSelected = true;
                // false switches the page without a smooth scroll.
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // Any scroll clears the flag, so a page change made by swiping updates the tab in
                // onPageSelected.
                isTabSelected = false;
                ApinLog.e("commonPageSelected", i + "------" + v + "--------" + i2);

            }

            @Override
            public void onPageSelected(int position) {
                if (!isTabSelected) {
                    mTabLayout.setCurrentTab(position);
                }
                ApinLog.e("commonPageSelected", position + "------");

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        xinlv_ct_back.setOnClickListener(this);
        xinlv_ct_text_duibi.setOnClickListener(this);
    }

    @Override
    protected void initEvent() {


    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.xinlv_ct_back://返回
                finish();
                break;
            // Sends a fixed mark "2" and the current registration nickname, not the extras this
            // screen received.
            case R.id.xinlv_ct_text_duibi://对比

                Bundle bundle=new Bundle();
                bundle.putString("mark","2");
                bundle.putString("nickname", Config.getRegNickName());
                startActivity(DataComparisonActivity.class,bundle);

                break;
            default:
                break;
        }

    }
}
