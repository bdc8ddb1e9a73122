/*
 * Shows two fragment pages in a ViewPager under a tab strip and keeps the two in step, while
 * reacting to EventBus messages. initView registers this activity on the bus, builds the tabs and
 * the page list and sets the adapter. initData then wires the tab listener and the page listener,
 * which share the isTabSelected flag, and onDestroy unregisters from the bus. Incoming messages
 * can move to the second page or hand over to CommodityDetailsActivity, and the commF_but_lidh
 * button posts a JiFenDoman message for other subscribers.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_jifen.fragment.JiFenCommodityFragment;
import com.zaltaza.merlothealth.activity_shopping_jifen.fragment.JiFenDetailsShoppongFragment;
import com.zaltaza.merlothealth.activity_shopping_jifen.utils_doman.JiFenDoman;
import com.zaltaza.merlothealth.activity_shopping_mall.CommodityDetailsActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.ScrollViewEnd;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.StartAcDoman;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.entity.TabEntity;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JiFenDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.invest_tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.invest_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.title_iv_back_shopping_xq)
    ImageView title_iv_back_shopping_xq;
    @BindView(R.id.commF_but_lidh)
    Button commF_but_lidh;
    private ArrayList<CustomTabEntity> entities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private JiFenCommodityFragment mCommodityFragment;
    private JiFenDetailsShoppongFragment mDetailsFragment;
    /**
     * Set by a tab tap just before it moves the pager, so onPageSelected skips pushing the page
     * back to the tab strip; any onPageScrolled clears it, so a later swipe updates the tab again.
     */
    private boolean isTabSelected = false;   //Tab是否被点击

    /**
     * 接收消息   类型为1时切换到第二页
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(ScrollViewEnd testEvent) {
        // Only type 1 acts; page index 1 is the second fragment, mDetailsFragment, and other types
        // are ignored.
        if (testEvent.getType() == 1) {
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * 接收消息  跳转商品详情并关闭当前页
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(StartAcDoman testEvent) {
        // Finishing right after the start takes this screen off the back stack, so going back from
        // the commodity page does not return here.
        startActivity(CommodityDetailsActivity.class);
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_fen_details;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        //侦听服务
        EventBus.getDefault().register(this);
        // One tab per title in the string array; a tab position is later passed directly to the
        // pager as a page index.
        String[] mTitles = UIUtils.getStringArray(R.array.shopping_mall);
        for (int i = 0; i < mTitles.length; i++) {
            entities.add(new TabEntity(mTitles[i]));
        }
        if (mCommodityFragment == null)
            mCommodityFragment = new JiFenCommodityFragment();
        // Page order is fixed here: index 0 is mCommodityFragment and index 1 is mDetailsFragment.
        fragments.add(mCommodityFragment);
        if (mDetailsFragment == null) {
            mDetailsFragment = new JiFenDetailsShoppongFragment();
        }
        fragments.add(mDetailsFragment);
        mTabLayout.setTabData(entities);
        // The adapter serves the pages straight from the fragments list, so its count is that
        // list's size.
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
        //返回键
        title_iv_back_shopping_xq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        commF_but_lidh.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isTabSelected = true;
                // False jumps to the page without animation.
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                isTabSelected = false;
            }

            @Override
            public void onPageSelected(int position) {
                if (!isTabSelected) {
                    // Only a swipe reaches here with the flag clear, so the tab strip follows the
                    // swipe.
                    mTabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除侦听
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commF_but_lidh:
                //发送数据
                EventBus.getDefault().post(new JiFenDoman("ljdh"));
                break;
        }

    }
}
