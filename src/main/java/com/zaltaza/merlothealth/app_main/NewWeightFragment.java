/*
 * Shows two pages in a ViewPager kept in step with a CommonTabLayout: WeighFragment at index 0 and
 * KitChenFragment at index 1, with the shown index held in mPosition. initView builds the tabs and
 * the pager adapter, and initData then registers with EventBus and wires the listeners, so
 * initView must run first. Each page change posts SelectCheng and OpenBooleSelect events, swaps
 * the title and, through mSelectWeight, shows one of two action texts. Incoming EventBus events
 * are answered by posting the current page or by passing kitchen-scale data on as a local
 * broadcast.
 */
package com.zaltaza.merlothealth.app_main;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_kitchen.PlatesActivity;
import com.zaltaza.merlothealth.activity_kitchen.doman.WeightJTZ;
import com.zaltaza.merlothealth.app_base.ui_base.BaseFragment;
import com.zaltaza.merlothealth.app_main.child_fragment.KitChenFragment;
import com.zaltaza.merlothealth.app_main.model.bean.KitChenDoman;
import com.zaltaza.merlothealth.app_main.model.bean.OpenBooleSelect;
import com.zaltaza.merlothealth.app_main.model.bean.SelectCheng;
import com.zaltaza.merlothealth.app_ui.main.MainSelectUtils;
import com.zaltaza.merlothealth.entity.TabEntity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewWeightFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.newweight_tab_layout)
    CommonTabLayout mTabLayout;

    @BindView(R.id.new_weight_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.newweight_title)
    public TextView newweight_title;
    @BindView(R.id.weight_kitfragment_text)
    public TextView weight_kitfragment_text;
    @BindView(R.id.weight_fragment_but_record)
    public TextView weight_fragment_but_record;

    private ArrayList<CustomTabEntity> entities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private WeighFragment mWeighFragment;
    private KitChenFragment mKitChenFragment;
    /**
     * Starts true so that the first onPageScrolled posts SelectCheng(mPosition) once and then
     * clears it; later scrolls post nothing from there unless something sets this back to true.
     */
    public boolean mKitClo = true;
    /**
     * Answers a MainSelectUtils event. Type 2 posts SelectCheng with the current page index, and
     * every other type posts SelectCheng(10).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(MainSelectUtils selectUtils) {
        if (selectUtils.getType() == 2) {
            ApinLog.e("newweight", mPosition + "-----11-");
            EventBus.getDefault().post(new SelectCheng(mPosition));
        } else {
            EventBus.getDefault().post(new SelectCheng(10));
        }
    }
    /**
     * Set by a tab tap so that onPageSelected does not push the same position back into the tab
     * layout. It stays true until the next onPageScrolled clears it.
     */
    private boolean isTabSelected = false;
    /**
     * Forwards kitchen-scale data only while page 1 is showing: type and disconnected state go out
     * under the action "fragment_home_left". At page 0 the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(KitChenDoman doman) {
        ApinLog.e("tvShowResult", doman.getType() + "------onTestEventTime-------");
        if (mPosition==1) {
            Intent orderintent = new Intent();
            orderintent.putExtra("order", doman.getType());
            orderintent.putExtra("orderdis", doman.getDisconnected());
            orderintent.setAction("fragment_home_left");
            BroadCastManager.getInstance().sendBroadCast(getActivity(), orderintent);

        }
    }

    /**
     * Index of the page being shown, 0 for weighing or 1 for kitchen. The event handlers read it,
     * so it must be updated before events are posted.
     */
    int mPosition = 0;

    @Override
    protected void initView() {
        isContentLayoutVisible(true);

        // One tab entry is added per string in the array. The pager itself always holds the two
        // fragments added below.
        String[] mTitles = UIUtils.getStringArray(R.array.bottom_bar_item_textsUtils);
        for (int i = 0; i < mTitles.length; i++) {
            entities.add(new TabEntity(mTitles[i]));
        }
        // An instance that already exists is reused instead of being created again.
        if (mWeighFragment == null) {
            mWeighFragment = new WeighFragment();
        }
        fragments.add(mWeighFragment);
        if (mKitChenFragment == null) {
            mKitChenFragment = new KitChenFragment();
        }
        fragments.add(mKitChenFragment);
        mTabLayout.setTabData(entities);
        // The child fragment manager makes the pages belong to this fragment. Page count and order
        // come straight from the fragments list.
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
        // Seeds mPosition from the tab layout, so the first mSelectWeight call in initData matches
        // the tab that is shown.
        mPosition = mTabLayout.getCurrentTab();
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy. Events posted before initData are
        // therefore not received.
        EventBus.getDefault().register(this);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isTabSelected=true;
                mViewPager.setCurrentItem(position, false);
                ApinLog.e("setCurrentItem", position + "---------111");

            }

            @Override
            public void onTabReselect(int position) {
                ApinLog.e("setCurrentItem", position + "---------222");
            }
        });
        // The tab taps set isTabSelected before switching the page. With no animation,
        // onPageSelected then fires while the flag is still true.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isTabSelected=true;
                mViewPager.setCurrentItem(position, false);
                ApinLog.e("mainIndext", position + "-=----11111-");
            }

            @Override
            public void onTabReselect(int position) {
                ApinLog.e("mainIndext", position + "-=---22222222222--");
            }
        });
        // Sets the visibility of the two action texts for the starting page before any page change
        // happens.
        mSelectWeight(mPosition);
        // Converts a 48dp gap between pages into pixels for the current screen density.
        mViewPager.setPageMargin((int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                isTabSelected = false;

                ApinLog.e("setCurrentItem", position + "---------333" + positionOffset + "-----" + positionOffsetPixels);
                if (mKitClo) {
                    ApinLog.e("mKitClo", mKitClo + "-------");
                    EventBus.getDefault().post(new SelectCheng(mPosition));
                    mKitClo = false;
                    ApinLog.e("mKitClo", mKitClo + "----111111---");
                }
            }

            @Override
            public void onPageSelected(int position) {
                ApinLog.e("setCurrentItem", position + "---------444");
                // Syncs the tab only when the change came from a swipe; a tab tap has already
                // moved the tab.
                if (!isTabSelected){
                    mTabLayout.setCurrentTab(position);
                }
                mPosition = position;
                ApinLog.e("newweight", mPosition + "----22--");
                // Posted on every page change, including ones started by a tab tap.
                EventBus.getDefault().post(new SelectCheng(mPosition));
                mSelectWeight(position);
                // Only indexes 0 and 1 exist, so exactly one of these branches runs. Each branch
                // sets the title and posts OpenBooleSelect with the page index.
                if (position == 1) {
                    EventBus.getDefault().post(new OpenBooleSelect(1));
                    newweight_title.setText("厨房秤");
                }
                if (position == 0) {
                    newweight_title.setText("称重");
                    EventBus.getDefault().post(new OpenBooleSelect(0));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        weight_kitfragment_text.setOnClickListener(this);
        weight_fragment_but_record.setOnClickListener(this);

    }

    /**
     * Position 0 shows the record button and hides the kitchen text. Any other position does the
     * reverse, so one of the two is always visible.
     */
    public void mSelectWeight(int position) {
        if (position == 0) {
            weight_fragment_but_record.setVisibility(View.VISIBLE);
            weight_kitfragment_text.setVisibility(View.GONE);
        } else {
            weight_kitfragment_text.setVisibility(View.VISIBLE);
            weight_fragment_but_record.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEvent() {


    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_weight;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //处理厨房秤
            case R.id.weight_kitfragment_text:
                // Opens PlatesActivity through the BaseFragment helper that takes a class.
                startActivity(PlatesActivity.class);
                break;
            case R.id.weight_fragment_but_record:
                // The record button does not act on a view here; it posts WeightJTZ(1) for
                // whatever subscriber handles recording.
                EventBus.getDefault().post(new WeightJTZ(1));
                break;
        }
    }

}
