/*
 * Shows one product on two swipeable pages, a commodity page and a details page, paired by index
 * with tabs from the shopping_mall string array, plus a bottom bar whose buttons forward actions
 * over EventBus. initView registers on the bus, builds the tabs, fragments and adapter, shows the
 * cart badge and wires the clicks. initData then keeps the tab layout and the pager in step
 * through the isTabSelected flag. Incoming ScrollViewEnd, StartAcDoman and CommodityAcDoman events
 * switch the page, restart the screen or update the badge. The bus registration is dropped in
 * onDestroy.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.meiqia.meiqiasdk.util.MQUtils;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.CommodityAcDoman;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.ScrollViewEnd;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.ShoppingDetailsDo;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.StartAcDoman;
import com.zaltaza.merlothealth.activity_shopping_mall.fragment.CommodityFragment;
import com.zaltaza.merlothealth.activity_shopping_mall.fragment.DetailsShoppongFragment;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.entity.TabEntity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
商品详情
 */
public class CommodityDetailsActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_details;
    }

    @BindView(R.id.title_iv_back_shopping_xq)
    ImageView title_iv_back_shopping_xq;
    @BindView(R.id.invest_tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.invest_view_pager)
    ViewPager mViewPager;
    /**
     * Switches the pager to index 1, the DetailsShoppongFragment page, only when the event type is
     * 1; any other type is ignored. It runs on the main thread because it touches the ViewPager.
     */
    @SuppressLint("NewApi")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime( ScrollViewEnd event ) {
        if (event.getType() == 1) {
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void initEvent() {

    }

    @SuppressLint("NewApi")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime( StartAcDoman event ) {
        startActivity(CommodityDetailsActivity.class);
        finish();
    }

    @SuppressLint("NewApi")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime( CommodityAcDoman event ) {
        commF_AC_text_hd.setVisibility(View.VISIBLE);
        commF_AC_text_hd.setText(""+event.getmCarNum());
    }

    @BindView(R.id.commF_AC_text_hd)
    TextView commF_AC_text_hd;
    @BindView(R.id.commF_AC_image)
    TextView commF_AC_image;
    @BindView(R.id.commF_AC_but_gwc)
    Button commF_AC_but_gwc;
    /**
     * Intent extra read in initView; a non-empty value keeps the add-to-cart button hidden.
     */
    String miaosha;
    @BindView(R.id.commF_AC_but_ljgm)
    Button commF_AC_but_ljgm;
    @BindView(R.id.commF_kefuAC_image)
    TextView commF_kefuAC_image;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to a
        // destroyed activity and no longer holds a reference to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @SuppressLint({"RestrictedApi", "NewApi"})
    protected void initView() {
        // Must run before any event can reach the @Subscribe methods above. EventBus throws if the
        // same object registers twice, so initView must run only once per instance.
        EventBus.getDefault().register(this);
        //秒杀
        miaosha = getIntent().getStringExtra("miaosha");
        // TextUtils.isEmpty treats both null and "" as a normal product, so the button is shown in
        // both cases.
        if (!TextUtils.isEmpty(miaosha)){
            //秒杀则不显示加入购物车按钮
            commF_AC_but_gwc.setVisibility(View.GONE);

        }else {
            commF_AC_but_gwc.setVisibility(View.VISIBLE);
        }
        // One tab entity per title. Tab i pairs with fragments.get(i), so the array order must
        // match the order in which fragments are added below.
        String[] mTitles = UIUtils.getStringArray(R.array.shopping_mall);
        for (int i = 0; i < mTitles.length; i++) {
            entities.add(new TabEntity(mTitles[i]));
        }
        if (mCommodityFragment == null) {
            mCommodityFragment=new CommodityFragment();
        }
        fragments.add(mCommodityFragment);
        if (mDetailsFragment == null) {
            mDetailsFragment=new DetailsShoppongFragment();
        }
        fragments.add(mDetailsFragment);
        mTabLayout.setTabData(entities);

        // The adapter reads the shared fragments list by position, so the pager shows the
        // fragments added above, commodity first.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem (int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

        });
        List<Map<String, String>> mapList=new ArrayList<>();
        // Cart badge: each map is one entry from the stored cart JSON, so three entries show "3".
        // An empty list hides the badge.
        mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getShoppingCartData());
        ApinLog.e("CircleUtilsParseJsonDataToMap",mapList.size() + "------" );
        if (mapList.size()>0){
            commF_AC_text_hd.setVisibility(View.VISIBLE);
            commF_AC_text_hd.setText(""+mapList.size());
        }else {
            commF_AC_text_hd.setVisibility(View.GONE);
        }

        title_iv_back_shopping_xq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommodityDetailsActivity.this.finish();
            }
        });

        // All four bottom-bar views share the onClick switch below; the back arrow has its own
        // listener.
        commF_AC_but_gwc.setOnClickListener(this);
        commF_AC_image.setOnClickListener(this);
        commF_AC_but_ljgm.setOnClickListener(this);
        commF_kefuAC_image.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A tab tap sets isTabSelected before moving the pager without animation, so
        // onPageSelected does not write the same position back into the tab layout.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                CommodityDetailsActivity.this.isTabSelected = true;
                mViewPager.setCurrentItem(position,false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Any scroll callback clears the flag, so a page change made by swiping then updates the
        // selected tab through onPageSelected.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                isTabSelected = false;
            }

            @Override
            public void onPageSelected(int position) {
                if( !isTabSelected ) {
                    mTabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Tab entities and fragments are paired by index, and initView is where both lists get filled.
     */
    private ArrayList<CustomTabEntity> entities = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<>();

    private DetailsShoppongFragment mDetailsFragment;
    private CommodityFragment mCommodityFragment;
    /**
     * The three shop actions only post a ShoppingDetailsDo with a code string ("tjgwc", "gwc" or
     * "ljgm") for subscribers to act on. The customer-service case opens KeFuActivity directly,
     * with selectStart "1" and a title extra.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.commF_AC_but_gwc:
                //添加至购物车
                EventBus.getDefault().post(new ShoppingDetailsDo("tjgwc"));
                break;
            case R.id.commF_AC_image:
                //查看购物车
                EventBus.getDefault().post(new ShoppingDetailsDo("gwc"));
                break;
            case R.id.commF_AC_but_ljgm:
                //立即购买
                EventBus.getDefault().post(new ShoppingDetailsDo("ljgm"));
                break;
            case R.id.commF_kefuAC_image:
                //联系客服
                Intent intent=new Intent(this, KeFuActivity.class);
                intent.putExtra("selectStart","1");
                intent.putExtra("title","联系客服");
                startActivity(intent);
                ApinLog.e("commF_kefuAC_image","--------" );
                break;
        }
    }
    /**
     * Checked in onRequestPermissionsResult to tell this storage request apart from other
     * permission results.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    /**
     * True between a tab tap and the next page-scroll callback; see initData.
     */
    private boolean isTabSelected = false;
    /**
     * 打开会话页面
     */
    private void conversationWrapper() {
        // 判断写SD卡权限是否打开
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Asks for write-storage permission. The answer arrives in onRequestPermissionsResult,
            // which calls this method again to recheck and then open the chat.
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            conversation();
        }
    }
    /**
     * 打开会话页面
     */
    private void conversation() {
        //打开美洽聊天界面
        startActivity(new MQIntentBuilder(this).build());
    }
    /**
     * Handles only the storage request code. On grant it goes back through conversationWrapper,
     * which now finds the permission and opens the chat. A denial, or empty grantResults when the
     * request was interrupted, shows the no-permission message instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ( requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE ) {
            if ( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                conversationWrapper();
            } else {
                MQUtils.show(this, R.string.mq_sdcard_no_permission);
            }
        }
    }
}
