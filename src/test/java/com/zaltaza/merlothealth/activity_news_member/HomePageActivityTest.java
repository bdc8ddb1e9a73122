/*
 * Tests the author's home page. In the first test it is opened from the community feed by tapping
 * a post's image. The header name, post count and counter are checked, along with the row count. A
 * post is liked and unliked in the list, then liked in its comment details. Following the author
 * is checked to survive a pull-down refresh, with the counter updated from the server. The second
 * test opens the signed-in user's own page and checks the own-page title and hidden follow box.
 */
package com.zaltaza.merlothealth.activity_news_member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_select_pinglun.PingLunActivity;
import com.zaltaza.merlothealth.app_main.CommunityFragment;
import com.zaltaza.merlothealth.app_main.CommunityTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class HomePageActivityTest extends CommunityTestBase {

    @Test
    public void authorsPageFromTheFeedAndFollowing() {
        signIn("13800000001", "小明");
        FragmentActivity main = host(new CommunityFragment());
        RecyclerView feed = main.findViewById(R.id.find_bid_list_recycler_view);
        // The image of the feed row at adapter position 1 starts the author's page. The started
        // intent is then used to build HomePageActivity.
        feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.find_item_image).performClick();
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, nextStarted()).setup().get();
        settle();
        View header = home.findViewById(R.id.homepage_text_name).getRootView();
        assertEquals("健康小助手", text(header, R.id.homepage_text_name));
        assertEquals("TA的全部动态", text(header, R.id.homepage_head_selectText));
        // homepage_text_dt shows the author's two posts; homepage_text_bz starts at 0 and is read
        // again after following.
        assertEquals("2", text(header, R.id.homepage_text_dt));
        assertEquals("0", text(header, R.id.homepage_text_bz));
        RecyclerView posts = home.findViewById(R.id.homepage_list_recycler_view);
        // One header row plus the author's two posts.
        assertEquals(1 + 2, posts.getAdapter().getItemCount());
        // a post liked and unliked here, liked in its details
        View post = posts.findViewHolderForAdapterPosition(1).itemView;
        // Like, then unlike, settling after each click so each server call completes before the
        // next.
        post.findViewById(R.id.item_check_zan).performClick();
        settle();
        post.findViewById(R.id.item_check_zan).performClick();
        settle();
        post.findViewById(R.id.item_text_pinglun).performClick();
        PingLunActivity details = Robolectric.buildActivity(PingLunActivity.class, nextStarted()).setup().get();
        settle();
        details.findViewById(R.id.ac_pl_check_zan).performClick();
        settle();
        // A single like in the details gives a count of "1", so the like and unlike in the list
        // left the post with none.
        assertEquals("1", text(details.getWindow().getDecorView(), R.id.ac_pl_check_zan));

        CheckBox follow = home.findViewById(R.id.text_home_guanz);
        assertFalse(follow.isChecked());
        // Clicking the unchecked box follows the author, and settle waits for the server call.
        follow.performClick();
        settle();
        assertTrue(follow.isChecked());
        // After the refresh the counter reads 1 and the box is still checked, so both agree with
        // the server's state.
        pullDown(home.findViewById(R.id.homepage_list_spring_view));
        assertEquals("1", text(header, R.id.homepage_text_bz));
        assertTrue(follow.isChecked());
    }

    @Test
    public void ownPageHasNoFollowButton() {
        Store.User me = signIn("13800000001", "小明");
        // Both uid and focusid are my own id, which makes this my own page.
        Intent mine = new Intent(app, HomePageActivity.class).putExtra("uid", String.valueOf(me.id)).putExtra("focusid", String.valueOf(me.id));
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, mine).setup().get();
        settle();
        assertEquals("我的全部动态", text(home.getWindow().getDecorView(), R.id.homepage_head_selectText));
        assertEquals(View.GONE, home.findViewById(R.id.text_home_guanz).getVisibility());
        // homepage_lin_error is visible: the freshly signed-in user has posted nothing.
        assertEquals(View.VISIBLE, home.findViewById(R.id.homepage_lin_error).getVisibility());
    }
}
