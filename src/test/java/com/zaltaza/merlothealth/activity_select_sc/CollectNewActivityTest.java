/*
 * Robolectric tests of the collections screen, whose pager holds one page per kind of collected
 * item: posts on page 0, videos on page 1 and articles on page 2. Records are put straight into
 * the stub store, or made through the API, before the screen is built, so its first load already
 * shows them. page() finds a page's fragment by the tag a FragmentPagerAdapter gives it. row()
 * lays out a list so a row's holder exists before it is tapped or read.
 */
package com.zaltaza.merlothealth.activity_select_sc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.BreakfastForDetailsVideoActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.CommunityTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class CollectNewActivityTest extends CommunityTestBase {

    private static View page(CollectNewActivity screen, int page) {
        // The tag is the one FragmentPagerAdapter builds from the pager id and the page index, so
        // it only finds pages that have been created.
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.collect_view_pager + ":" + page);
        return f.getView();
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric lays nothing out by itself; without measure and layout at a fixed 1080 width
        // and up to 8000 high, no holders are bound and the lookup returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The tabs list what was collected, each its own kind; an article opens its page. */
    @Test
    public void tabs() {
        Store.User user = server.store().addUser("13800138000", "secret1");
        Config.setRegToken(server.store().signIn(user));
        // Each row holds kid, kctype, title, video and ctype, giving one video (kctype 1), two
        // articles (kctype 2) and one of kctype 3.
        String[][] courses = {{"11", "1", "晨跑热身", "http://v/1.mp4", "1"}, {"21", "2", "控糖指南", "", "2"}, {"22", "2", "饮水知识", "", "2"}, {"31", "3", "燕麦早餐", "", "3"}};
        for (String[] c : courses) {
            server.store().addRecord("kecheng_cang", user, "0", JSONObject.parseObject("{kid:'" + c[0] + "',kctype:'" + c[1] + "',title:'" + c[2]
                    + "',dec:'',pic:'',video:'" + c[3] + "',ctype:'" + c[4] + "'}"));
        }
        CollectNewActivity screen = Robolectric.buildActivity(CollectNewActivity.class).setup().get();
        settle();
        // None of these records is a post, so the posts page shows its error view instead of a
        // list.
        assertEquals(View.VISIBLE, page(screen, 0).findViewById(R.id.collectone_lin_error).getVisibility());
        RecyclerView videos = page(screen, 1).findViewById(R.id.collecttwo_bid_list_recycler_view);
        // Only the kctype 1 record reaches the videos page.
        assertEquals(1, videos.getAdapter().getItemCount());

        // Selecting the third tab makes the pager create page 2 so its fragment can be found by
        // tag.
        screen.mTabLayout.getChildAt(2).performClick();
        settle();
        RecyclerView articles = page(screen, 2).findViewById(R.id.collecttwo_bid_list_recycler_view);
        assertEquals(2, articles.getAdapter().getItemCount());
        // 饮水知识 (kid 22) was stored after 控糖指南 (kid 21), so newest first puts it at position 0.
        View newest = row(articles, 0);
        assertEquals("饮水知识", ((TextView) newest.findViewById(R.id.item_healthin_text1)).getText().toString());
        newest.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(BreakfastForDetailsVideoActivity.class.getName(), open.getComponent().getClassName());
        // The article page receives the kid of the tapped row.
        assertEquals("22", open.getStringExtra("newkid"));
    }

    /** A collected post liked and unliked in the list is drawn again (scrolled back) with its label. */
    @Test
    public void likeAndUnlikeACollectedPost() throws Exception {
        Store.User me = signIn("13800138000", "小明");
        String nid = call(me, "/shequ/shequ", "page", "1").getJSONArray("news").getJSONObject(0).getString("id");
        // The post is collected through the API, the way the feed would do it, so the store holds
        // a real collection record.
        call(me, "/shequ/cang", "nid", nid, "type", "1");
        CollectNewActivity screen = Robolectric.buildActivity(CollectNewActivity.class).setup().get();
        settle();
        RecyclerView posts = page(screen, 0).findViewById(R.id.collecton_bid_list_recycler_view);
        CheckBox like = row(posts, 0).findViewById(R.id.item_check_zan);
        like.performClick();
        settle();
        like.performClick();
        settle();
        // Forcing a rebind stands in for scrolling the row away and back, which is when a stale
        // label would show.
        posts.getAdapter().notifyItemChanged(0);
        assertEquals("点赞", ((TextView) row(posts, 0).findViewById(R.id.item_check_zan)).getText().toString());
    }
}
