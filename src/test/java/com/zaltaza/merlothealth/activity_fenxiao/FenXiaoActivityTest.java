/*
 * Robolectric tests of the distribution screen, a tabbed pager with one WebView article per page.
 * The stub server's /fenxiao/center reply supplies the articles. Two tests override it to give
 * fewer or more articles than the four pages. Page contents are read back from each page
 * fragment's WebView, and selecting a tab is checked through ShoppingFenXiao events on the default
 * EventBus. The apply button's intent is followed into the customer-service screen.
 */
package com.zaltaza.merlothealth.activity_fenxiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.KeFuActivity;
import com.zaltaza.merlothealth.app.Config;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Call;

public class FenXiaoActivityTest extends AppTestBase {

    /**
     * The "android:switcher:<pager id>:<page>" tag is the one FragmentPagerAdapter gives each
     * page's fragment. The shadow WebView returns the HTML last passed to loadDataWithBaseURL, or
     * throws if the page never loaded any.
     */
    private static String shown(FenXiaoActivity screen, int page) {
        String tag = "android:switcher:" + R.id.collect_view_pager + ":" + page;
        WebView web = screen.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.fenxiao_web);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The positions of the pages selected. */
    public static class Posted {
        /**
         * Every event is appended in order, so a repeated post for one tap would appear twice.
         */
        final List<String> positions = new ArrayList<>();

        @Subscribe
        public void onEvent(ShoppingFenXiao event) {
            positions.add(event.getPosition());
        }
    }

    /** One article a tab, each page showing its own, sent once a tap; "apply" shows whom to contact. */
    @Test
    public void articlesAndApply() {
        // Signs in a new stub user and stores the returned token in Config, so the screen's
        // requests are authorised.
        Config.setRegToken(server.store().signIn(server.store().addUser("13800138000", "secret1")));
        FenXiaoActivity screen = Robolectric.buildActivity(FenXiaoActivity.class).setup().get();
        settle();
        // The default reply yields four tabs.
        assertEquals(4, screen.mTabLayout.getChildCount());
        assertEquals("<p>成为分销员后，把商城的商品分享给好友，好友下单即可获得佣金。</p>", shown(screen, 0));
        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        screen.mTabLayout.getChildAt(2).performClick();
        settle();
        // Exactly one event, carrying position "2", was posted for a single tap on the third tab.
        assertEquals(Arrays.asList("2"), posted.positions);
        assertEquals("<p>佣金按订单实付金额的10%计算，确认收货7天后结算到账户。</p>", shown(screen, 2));

        screen.findViewById(R.id.ac_fx_text).performClick();
        Intent apply = shadowOf(screen).getNextStartedActivity();
        // The contact screen is opened with selectStart "4".
        assertEquals("4", apply.getStringExtra("selectStart"));
        KeFuActivity kefu = Robolectric.buildActivity(KeFuActivity.class, apply).setup().get();
        settle();
        assertEquals("400-800-1234", ((TextView) kefu.findViewById(R.id.kefu_text6)).getText().toString());
    }

    /** Two articles: two pages, so a swipe stops at the second. */
    @Test
    public void fewerArticlesThanPages() {
        Config.setRegToken(server.store().signIn(server.store().addUser("13800138000", "secret1")));
        // Replaces the default reply with two articles, listed under the key "artcle".
        server.on("/fenxiao/center", call -> {
            JSONObject reply = Call.ok("");
            reply.put("artcle", JSON.parseArray("[{title:'规则',content:'<p>规则</p>'},{title:'佣金',content:'<p>佣金</p>'}]"));
            return reply;
        });
        FenXiaoActivity screen = Robolectric.buildActivity(FenXiaoActivity.class).setup().get();
        settle();
        // ViewPager clamps the requested index 3 to its last page, index 1, when it has only two
        // pages.
        screen.mViewPager.setCurrentItem(3);
        settle();
        assertEquals(1, screen.mViewPager.getCurrentItem());
        assertEquals("<p>佣金</p>", shown(screen, 1));
    }

    /** Five articles, four pages: one tab a page, so the last tab shows the last page. */
    @Test
    public void moreArticlesThanPages() {
        Config.setRegToken(server.store().signIn(server.store().addUser("13800138000", "secret1")));
        server.on("/fenxiao/center", call -> {
            JSONObject reply = Call.ok("");
            reply.put("artcle", JSON.parseArray("[{title:'一',content:'<p>一</p>'},{title:'二',content:'<p>二</p>'},"
                    + "{title:'三',content:'<p>三</p>'},{title:'四',content:'<p>四</p>'},{title:'五',content:'<p>五</p>'}]"));
            return reply;
        });
        FenXiaoActivity screen = Robolectric.buildActivity(FenXiaoActivity.class).setup().get();
        settle();
        screen.mTabLayout.getChildAt(screen.mTabLayout.getChildCount() - 1).performClick();
        settle();
        // The tab and the pager stay on the same index. Page 3 shows the fourth article, and the
        // fifth gets no page.
        assertEquals(screen.mTabLayout.getCurrentTab(), screen.mViewPager.getCurrentItem());
        assertEquals("<p>四</p>", shown(screen, 3));
    }
}
