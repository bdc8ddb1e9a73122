package com.zaltaza.merlothealth.activity_fenxiao;

import android.content.Intent;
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
import com.zaltaza.merlothealth.activity_fenxiao.fragment.FenXiaoCenterFourFragment;
import com.zaltaza.merlothealth.activity_fenxiao.fragment.FenXiaoCenterFragment;
import com.zaltaza.merlothealth.activity_fenxiao.fragment.FenXiaoCenterThFragment;
import com.zaltaza.merlothealth.activity_fenxiao.fragment.FenXiaoCenterTwoFragment;
import com.zaltaza.merlothealth.activity_shopping_mall.KeFuActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.entity.TabEntity;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Tab headers come from a server list fetched on start. Position N is both tab N and entry N of
 * entryList, and every selection posts that entry's "content" with the position as a string.
 */
public class FenXiaoActivity extends MvpActivity<ShoppingFenXiaoView, ShoppingFenXiaoPresenter> implements ShoppingFenXiaoView {
    @BindView(R.id.collect_tab_layout)
    public CommonTabLayout mTabLayout;
    @BindView(R.id.collect_view_pager)
    public ViewPager mViewPager;
    private ArrayList<CustomTabEntity> entities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Set by a tab tap and cleared by the next scroll callback, so onPageSelected does not push
     * the page back into a tab layout that already shows it, nor post the entry the tap posts.
     */
    private boolean isTabSelected = false;
    private FenXiaoCenterFragment collectOneFragment;
    private FenXiaoCenterTwoFragment collectTwoFragment;
    private FenXiaoCenterThFragment collectThreeFragment;
    private FenXiaoCenterFourFragment collectFourFragment;
    @BindView(R.id.ac_fx_text)
    TextView ac_fx_text;

    /**
     * Server entries in tab order. Lookups by position need the list to hold that many entries.
     */
    List<Map<String,String>> entryList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fen_xiao;
    }

    @Override
    protected ShoppingFenXiaoPresenter initPresenter() {
        return new ShoppingFenXiaoPresenter();
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("分销中心");
        // The tabs and pager stay empty until getTypeFenXiaoText delivers the entries.
        mPresenter.getFenXiaoType(Config.getRegToken());
        ac_fx_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FenXiaoActivity.this, KeFuActivity.class);
                intent.putExtra("selectStart", "4");
                intent.putExtra("title", "申请加入");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        //标签栏的切换
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isTabSelected = true;
                mViewPager.setCurrentItem(position, false);
                ApinLog.e("setOnTabSelectListener",position+"------");
                //发送信息
                EventBus.getDefault().post(new ShoppingFenXiao(entryList.get(position).get("content"), ""+position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //设置左右滑动时候的缓存界面数目
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll callback counts as a swipe, so the tab layout must follow the page.
                isTabSelected = false;
            }

            @Override
            public void onPageSelected(int position) {
                if (!isTabSelected) {
                    mTabLayout.setCurrentTab(position);
                }
                ApinLog.e("setOnTabSelectListener",position+"-----111-");
                //发送信息
                if (!isTabSelected)
                    EventBus.getDefault().post(new ShoppingFenXiao(entryList.get(position).get("content"), ""+position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void errorHandling(int errorType, String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    /**
     * The pager shows these four fragments, one per entry at most, and there is one tab per page.
     * Reuses existing fragment instances if they were already created.
     */
    @Override
    public void getTypeFenXiaoText(List<Map<String, String>> contentsList) {
        entryList.clear();
        entryList.addAll(contentsList);
        for (int i = 0; i < contentsList.size() && i < 4; i++) {
            entities.add(new TabEntity(contentsList.get(i).get("title")));
        }
        //设置每个标签栏tab对应的需要加载的fragment
        if (collectOneFragment == null) {
            collectOneFragment = new FenXiaoCenterFragment();
        }
        fragments.add(collectOneFragment);

        if (collectTwoFragment == null) {
            collectTwoFragment = new FenXiaoCenterTwoFragment();
        }
        fragments.add(collectTwoFragment);

        if (collectThreeFragment == null) {
            collectThreeFragment = new FenXiaoCenterThFragment();
        }
        fragments.add(collectThreeFragment);

        if (collectFourFragment == null) {
            collectFourFragment = new FenXiaoCenterFourFragment();
        }
        fragments.add(collectFourFragment);

        mTabLayout.setTabData(entities);
        final int pageCount = Math.min(fragments.size(), contentsList.size());

        // FragmentPagerAdapter keeps created fragments in the support FragmentManager, so getItem
        // is only asked for pages not yet attached.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return pageCount;
            }
        });
        // Page 0 shows without any selection callback, so its content is posted here, sticky: its
        // fragment may only be created at the pager's first layout. Nothing is posted for an empty list.
        if (!contentsList.isEmpty()) {
            EventBus.getDefault().postSticky(new ShoppingFenXiao(contentsList.get(0).get("content"), "0"));
        }
    }
}
