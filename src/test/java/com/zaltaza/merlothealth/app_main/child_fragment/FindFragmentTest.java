/*
 * Drives the community screen's feed tab through a hosted CommunityFragment against the stub
 * server. The tests cover reading a post, liking and collecting it, keeping that state across a
 * pull-down refresh, unliking it, liking it again from its detail screen, opening pictures,
 * reports and banners, and paging after an offline failure. Every test signs in before hosting the
 * fragment, then finds the FindFragment among the child fragments of the activity's first
 * fragment. Rows are read by adapter position: position 0 is the banner and posts start at 1.
 * State written by one action, such as a like, a collect or a new post, is what the next refresh
 * must read back.
 */
package com.zaltaza.merlothealth.app_main.child_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_select_pinglun.PingLunActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.CommodityDetailsActivity;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.CommunityFragment;
import com.zaltaza.merlothealth.app_main.CommunityTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Call;
import stubserver.Store;

public class FindFragmentTest extends CommunityTestBase {

    /** The 发现 tab of the community tab, with its list laid out. */
    private Fragment findTab(FragmentActivity activity) {
        // Takes the activity's first fragment as the hosted community screen and searches only its
        // child fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof FindFragment) return f;
        }
        // Throwing here makes a missing tab fail with a named message instead of a
        // NullPointerException further on.
        throw new AssertionError("no FindFragment");
    }

    private static View row(Fragment tab, int position) {
        RecyclerView list = tab.getView().findViewById(R.id.find_bid_list_recycler_view);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws for a position that is off screen; only positions near the top are used.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedLikesCollectsAndOpensPictures() {
        signIn("13800000001", "小明");
        FragmentActivity activity = host(new CommunityFragment());
        Fragment tab = findTab(activity);
        View post = row(tab, 1);   // row 0 is the banner
        assertEquals("健康小助手", text(post, R.id.find_item_name_text));
        assertTrue(text(post, R.id.find_item_text_ss).contains("减脂期的晚餐"));

        post.findViewById(R.id.item_check_zan).performClick();
        post.findViewById(R.id.item_check2_sc).performClick();
        settle();
        assertEquals("1", text(post, R.id.item_check_zan));

        // After the refresh the row is looked up again, because the rows are rebound from the new
        // reply and the old view may now hold another post.
        pullDown(tab.getView().findViewById(R.id.find_bid_list_spring_view));
        post = row(tab, 1);
        CheckBox like = post.findViewById(R.id.item_check_zan);
        assertEquals("1", like.getText().toString());
        assertTrue(like.isChecked());
        assertTrue(((CheckBox) post.findViewById(R.id.item_check2_sc)).isChecked());

        // Unliking here brings the count back to zero before the detail screen likes the post
        // again.
        like.performClick();
        settle();
        // the unliked post's details, liked there
        row(tab, 1).findViewById(R.id.item_text_pinglun).performClick();
        // The comment link only records a started intent under Robolectric, so the detail activity
        // is built here from that captured intent.
        PingLunActivity details = Robolectric.buildActivity(PingLunActivity.class, nextStarted()).setup().get();
        settle();
        details.findViewById(R.id.ac_pl_check_zan).performClick();
        settle();
        assertEquals("1", text(details.getWindow().getDecorView(), R.id.ac_pl_check_zan));
        // A second click undoes the like on the detail screen, so after the refresh the feed row
        // is back to zero and shows the label 点赞 instead of a number.
        details.findViewById(R.id.ac_pl_check_zan).performClick();
        settle();
        pullDown(tab.getView().findViewById(R.id.find_bid_list_spring_view));
        assertEquals("点赞", text(row(tab, 1), R.id.item_check_zan));

        ViewGroup pictures = row(tab, 1).findViewById(R.id.l_pictures);
        // Taps the post's second picture. The viewer must then be the last child of the activity's
        // content view, laid over the fragment layout.
        pictures.getChildAt(1).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ImageWatcher);
    }

    @Test
    public void postWithReportOpensTheReport() throws Exception {
        // Another user publishes a post carrying a report tid before this user signs in, so that
        // post becomes the feed's first one and its report line names that author.
        call(user("13800000002", "小红"), "/shequ/pub_news", "news", "我的体脂报告", "tid", "77");
        signIn("13800000001", "小明");
        FragmentActivity activity = host(new CommunityFragment());
        View post = row(findTab(activity), 1);
        assertTrue(text(post, R.id.findFragment_text_tz).endsWith("小红新鲜出炉的评测报告~"));

        // Tapping the report area must open the body-fat analysis screen, with the post's tid
        // passed as the extra "id".
        post.findViewById(R.id.findFragment_linear_tz).performClick();
        Intent report = nextStarted();
        assertEquals(BodyFatAnalysisActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("77", report.getStringExtra("id"));
    }

    @Test
    public void bannersOpenTheProductOrSayComingSoon() {
        signIn("13800000001", "小明");
        FragmentActivity activity = host(new CommunityFragment());
        // The banner view's first child holds one view per page. Page 0 leads to a product and
        // page 1 only shows a toast.
        ViewGroup pages = (ViewGroup) ((ViewGroup) row(findTab(activity), 0).findViewById(R.id.id_banner)).getChildAt(0);
        pages.getChildAt(0).performClick();
        assertEquals(CommodityDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Opening the product also leaves the tapped banner's product id in Config.
        assertEquals("101", Config.getShoppingID());
        pages.getChildAt(1).performClick();
        assertEquals("敬请期待", toast());

        // the banners are taken down: a refresh leaves no page of them to tap
        server.on("/shequ/shequ", call -> {
            JSONObject reply = Call.ok("获取成功");
            reply.put("news", new JSONArray());
            reply.put("banner2", new JSONArray());
            return reply;
        });
        pullDown(findTab(activity).getView().findViewById(R.id.find_bid_list_spring_view));
        // The check is made on the pages view captured before the refresh, so that same view must
        // end up with no pages.
        assertEquals(0, pages.getChildCount());
    }

    /** A further page that fails offline comes with the next pull. */
    @Test
    public void failedPageComesOnTheNextPull() throws Exception {
        Store.User friend = user("13800000002", "小红");
        // Nine posts are added to the fixture's posts. The counts below give the total: 11 is the
        // banner plus a capped page of 10, and 13 adds the 2 posts left for page two, so twelve
        // posts in all.
        for (int i = 0; i < 9; i++) call(friend, "/shequ/pub_news", "news", "第" + i + "条");
        signIn("13800000001", "小明");
        Fragment tab = findTab(host(new CommunityFragment()));
        RecyclerView list = tab.getView().findViewById(R.id.find_bid_list_recycler_view);
        assertEquals(11, list.getAdapter().getItemCount());   // the banner and a page of 10
        // Scrolls to the last row so that the pull-up happens at the bottom of the list.
        list.scrollToPosition(10);
        settle();

        ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // With no active network the first pull-up adds no rows. Restoring the saved info lets the
        // second pull-up fetch that same page instead of skipping it, which the count of 13
        // checks.
        shadowOf(net).setActiveNetworkInfo(null);
        pullUp(tab.getView().findViewById(R.id.find_bid_list_spring_view));
        shadowOf(net).setActiveNetworkInfo(online);
        pullUp(tab.getView().findViewById(R.id.find_bid_list_spring_view));
        assertEquals(13, list.getAdapter().getItemCount());
    }
}
