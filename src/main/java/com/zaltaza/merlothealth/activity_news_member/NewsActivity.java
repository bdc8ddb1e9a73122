/*
 * Fills the tab bar from a string array and a ViewPager with four message fragments, then keeps
 * the two in step in both directions; isTabSelected stops a tab tap from being echoed back into
 * the tab bar. While registered with EventBus, from initView to onDestroy, each MaSing event
 * resets all four badges at once from its counts.
 */
package com.zaltaza.merlothealth.activity_news_member;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_news_member.doman.MaSing;
import com.zaltaza.merlothealth.activity_news_member.fragment.NewsFourFragment;
import com.zaltaza.merlothealth.activity_news_member.fragment.NewsOneFragment;
import com.zaltaza.merlothealth.activity_news_member.fragment.NewsThFragment;
import com.zaltaza.merlothealth.activity_news_member.fragment.NewsTwoFragment;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.entity.TabEntity;
import com.zaltaza.merlothealth.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息：评论、点赞、关注、通知四个标签页（NewsOneFragment … NewsFourFragment），
 * 每个标签上的红点显示该类未读消息数（NewsOneFragment 每次取到数据时发来的 MaSing）。
 * 切到某个标签即清掉它的红点，“全部已读”清掉全部。
 */
public class NewsActivity extends BaseActivity {

    TextView text_news_yijian;
    MsgView msgview_news1;
    MsgView msgview_news2;
    MsgView msgview_news3;
    MsgView msgview_news4;
    ImageView title_iv_back;
    CommonTabLayout mTabLayout;
    ViewPager mViewPager;

    /**
     * Index order is shared by the tabs, the fragments, msgViews() and the counts in the MaSing
     * handler.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Set by a tab tap and cleared by any scroll callback; while true, onPageSelected leaves the
     * tab bar alone.
     */
    private boolean isTabSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        for (String title : UIUtils.getStringArray(R.array.news_bar_item_texts)) {
            entities.add(new TabEntity(title));
        }
        mTabLayout.setTabData(entities);
        fragments.add(new NewsOneFragment());
        fragments.add(new NewsTwoFragment());
        fragments.add(new NewsThFragment());
        fragments.add(new NewsFourFragment());
        // The adapter hands back the instances kept in fragments, so getItem returns the same
        // object for a position each time.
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
        // Badges stay hidden until the first MaSing event brings counts.
        for (MsgView msgView : msgViews()) {
            msgView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        title_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        text_news_yijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the badges on screen; nothing here sends or stores a read state.
                for (MsgView msgView : msgViews()) {
                    msgView.setVisibility(View.GONE);
                }
            }
        });
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isTabSelected = true;
                // Jumps without animation; the flag set just before tells onPageSelected that the
                // tab bar already shows this position.
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A swipe also passes through here, so a swiped page does update the tab bar.
                isTabSelected = false;
            }

            @Override
            public void onPageSelected(int position) {
                if (!isTabSelected) {
                    mTabLayout.setCurrentTab(position);
                }
                msgViews()[position].setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a fresh array on each call from the current field values, in tab order.
     */
    private MsgView[] msgViews() {
        return new MsgView[]{msgview_news1, msgview_news2, msgview_news3, msgview_news4};
    }

    /** 未读数：评论 ppoint、点赞 zpoint、关注 apoint、通知 ipoint */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MaSing event) {
        String[] counts = {event.getPpoint(), event.getZpoint(), event.getApoint(), event.getIpoint()};
        MsgView[] views = msgViews();
        for (int i = 0; i < views.length; i++) {
            // A badge shows only for a non-empty count other than "0" on a page not on screen.
            // Example: counts "3", "0", "5", "" with page 2 open show only the first badge,
            // reading "3".
            boolean unread = !TextUtils.isEmpty(counts[i]) && !"0".equals(counts[i]) && i != mViewPager.getCurrentItem();
            views[i].setText(unread ? counts[i] : "");
            views[i].setVisibility(unread ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so no further MaSing event reaches the finished activity.
        EventBus.getDefault().unregister(this);
    }
}
