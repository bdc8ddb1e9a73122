/*
 * Tests the screen that lists either a user's fans or the users they follow, chosen by the ftype
 * extra ("0" or "1"). Follow relations are created through the stub server before the screen is
 * built. Each list and the row-tap navigation are then asserted. The second test makes the pull-up
 * for the next page while the network is reported as absent, restores it, and checks that the next
 * pull-up still brings the complete list.
 */
package com.zaltaza.merlothealth.activity_news_member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_main.CommunityTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class FansActivityTest extends CommunityTestBase {

    /**
     * Builds the screen with the given ftype and settles, so the first page from the stub server
     * is bound before the caller reads the list.
     */
    private FansActivity open(String ftype) {
        FansActivity fans = Robolectric.buildActivity(FansActivity.class, new Intent(app, FansActivity.class).putExtra("ftype", ftype)).setup().get();
        settle();
        return fans;
    }

    @Test
    public void fansAndFollowingLists() throws Exception {
        Store.User me = signIn("13800000001", "小明");
        Store.User fan = user("13800000002", "小红");
        Store.User star = server.store().byPhone("19912340001");
        // fan follows me: uid and focusid are both my id, and focustype "1" is used for a follow.
        call(fan, "/app/focus", "uid", String.valueOf(me.id), "focusid", String.valueOf(me.id), "focustype", "1");
        // me follows the account already stored under 19912340001, which the following list shows
        // as 健康小助手.
        call(me, "/app/focus", "uid", String.valueOf(star.id), "focusid", String.valueOf(star.id), "focustype", "1");

        FansActivity fans = open("0");
        assertEquals("粉丝", text(fans.getWindow().getDecorView(), R.id.title_tv_title));
        RecyclerView list = fans.findViewById(R.id.newstwo_bid_list_recycler_view);
        // Only fan follows me, so the fans list (ftype "0") has exactly one row.
        assertEquals(1, list.getAdapter().getItemCount());
        tapRow(list.getChildAt(0));
        Intent home = nextStarted();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        // Tapping the row opens that fan's home page, with the fan's id as the uid extra.
        assertEquals(String.valueOf(fan.id), home.getExtras().getString("uid"));

        RecyclerView following = open("1").findViewById(R.id.newstwo_bid_list_recycler_view);
        assertEquals("健康小助手", text(following.getChildAt(0), R.id.newsth_item_name_text));
        assertEquals(1, following.getAdapter().getItemCount());
    }

    /** A further page that fails offline comes with the next pull. */
    @Test
    public void failedPageComesOnTheNextPull() throws Exception {
        Store.User me = signIn("13800000001", "小明");
        for (int i = 0; i < 12; i++) {
            // Phones 13900000010 through 13900000021: twelve new users each follow me. That is
            // enough that the rest must come with a further page on pull-up.
            call(user("139000000" + (10 + i), "粉丝" + i), "/app/focus", "uid", String.valueOf(me.id), "focustype", "1");
        }
        FansActivity fans = open("0");
        RecyclerView list = fans.findViewById(R.id.newstwo_bid_list_recycler_view);
        // Scrolls near the end of the first page and settles before the pull-up is made.
        list.scrollToPosition(9);
        settle();
        ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // A null active network makes the first pull-up happen offline. The saved info is put back
        // before the second pull.
        shadowOf(net).setActiveNetworkInfo(null);
        pullUp(fans.findViewById(R.id.newstwo_bid_list_spring_view));
        shadowOf(net).setActiveNetworkInfo(online);
        pullUp(fans.findViewById(R.id.newstwo_bid_list_spring_view));
        // All 12 fans are present after the second pull, so the page that failed offline was
        // loaded then.
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
