/*
 * Tests the message screen and the comment thread it leads to. A friend comments on, likes,
 * follows and invites the signed-in user through the stub server. The screen's comment row, tab
 * badges, follows tab and the badge each tab action clears are then checked. From the comment row
 * the thread screen opens, where a comment is liked, unliked and a new comment is sent. The second
 * test replies to the second reply of the only comment, through that reply's clickable span, and
 * checks that the reply lands under that comment.
 */
package com.zaltaza.merlothealth.activity_news_member;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_news_member.fragment.NewsThFragment;
import com.zaltaza.merlothealth.app_main.CommunityTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class NewsActivityTest extends CommunityTestBase {

    @Test
    public void messagesOfOthersCommentsLikesFollowsAndInvitations() throws Exception {
        Store.User me = signIn("13800000001", "小明");
        Store.User friend = user("13800000002", "小红");
        // My own post is created first, and its id is read back from the feed for the friend's
        // actions.
        call(me, "/shequ/pub_news", "news", "我的动态");
        String post = call(me, "/shequ/shequ").getJSONArray("news").getJSONObject(0).getString("id");
        // ptype "0" comments on the post itself, addressed to its author through npuid.
        call(friend, "/shequ/ping", "npid", post, "npuid", String.valueOf(me.id), "ping", "好棒", "ptype", "0");
        call(friend, "/shequ/zan", "npid", post, "npuid", String.valueOf(me.id), "ztype", "0", "type", "1");
        call(friend, "/app/focus", "uid", String.valueOf(me.id), "focusid", String.valueOf(me.id), "focustype", "1");
        call(friend, "/app/addteam", "phone", "13800000001");

        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        settle();
        RecyclerView comments = news.findViewById(R.id.newsone_bid_list_recycler_view);
        View comment = comments.getChildAt(0);
        assertEquals("小红", text(comment, R.id.newsone_item_name_text));
        assertEquals("好棒", text(comment, R.id.newsone_item_text_ss));
        assertEquals("@小明   我的动态", text(comment, R.id.newsoneFragment_text_tz));
        // The first tab's badge is hidden, while the third and fourth badges each show the single
        // follow and the single invitation.
        assertEquals(View.GONE, news.findViewById(R.id.msgview_news1).getVisibility());
        assertEquals("1", text(news.getWindow().getDecorView(), R.id.msgview_news3));
        assertEquals("1", text(news.getWindow().getDecorView(), R.id.msgview_news4));

        // The reply link on the comment row starts the thread screen with the post's id.
        comment.findViewById(R.id.newsone_text_hf).performClick();
        Intent details = nextStarted();
        assertEquals(post, details.getStringExtra("id"));
        NewsPingLunActivity pingLun = Robolectric.buildActivity(NewsPingLunActivity.class, details).setup().get();
        settle();
        RecyclerView thread = pingLun.findViewById(R.id.pinglun_bid_list_recycler_view);
        // Row 0 of the thread shows the post text and the friend's comment.
        assertEquals("我的动态", text(thread.getChildAt(0), R.id.find_item_text_ss));
        assertEquals("好棒", text(thread.getChildAt(0), R.id.item_pinglun_contentTv));
        // liked and unliked, the comment's row is bound anew when another comment comes in
        thread.getChildAt(0).findViewById(R.id.item_check_pinglun).performClick();
        settle();
        thread.getChildAt(0).findViewById(R.id.item_check_pinglun).performClick();
        settle();
        pingLun.findViewById(R.id.text_pinglun).performClick();
        ((EditText) pingLun.findViewById(R.id.circleEt)).setText("谢谢");
        pingLun.findViewById(R.id.sendIv).performClick();
        settle();
        // The comment's row, now at adapter position 1, shows the plain label 点赞 after the like
        // was undone.
        assertEquals("点赞", text(thread.findViewHolderForAdapterPosition(1).itemView, R.id.item_check_pinglun));

        ((ViewGroup) news.findViewById(R.id.news_tab_layout)).getChildAt(2).performClick();
        settle();
        assertEquals(View.GONE, news.findViewById(R.id.msgview_news3).getVisibility());
        View followsTab = null;
        // The follows list is looked up in the NewsThFragment's view, found among the fragment
        // manager's fragments.
        for (androidx.fragment.app.Fragment tab : news.getSupportFragmentManager().getFragments()) {
            if (tab instanceof NewsThFragment) followsTab = tab.getView();
        }
        RecyclerView follows = followsTab.findViewById(R.id.newstwo_bid_list_recycler_view);
        assertEquals("小红", text(follows.getChildAt(0), R.id.newsth_item_name_text));
        // This click hides the fourth badge.
        news.findViewById(R.id.text_news_yijian).performClick();
        assertEquals(View.GONE, news.findViewById(R.id.msgview_news4).getVisibility());
    }

    /** A reply to the second reply of the only comment goes under that comment (not to a row 1 that is not there). */
    @Test
    public void replyToAReplyOfTheComment() throws Exception {
        Store.User me = signIn("13800000001", "小明");
        Store.User friend = user("13800000002", "小红");
        call(me, "/shequ/pub_news", "news", "我的动态");
        String post = call(me, "/shequ/shequ").getJSONArray("news").getJSONObject(0).getString("id");
        call(friend, "/shequ/ping", "npid", post, "npuid", String.valueOf(me.id), "ping", "好棒", "ptype", "0");
        // The comment's id comes from get_pings. Both replies below use ptype "1" with the
        // comment's id as npid.
        String comment = call(me, "/shequ/get_pings", "nid", post).getJSONArray("ping").getJSONObject(0).getString("id");
        call(me, "/shequ/ping", "npid", comment, "ping", "谢谢", "ptype", "1");
        call(friend, "/shequ/ping", "npid", comment, "ping", "不客气", "ptype", "1");

        Intent details = new Intent(app, NewsPingLunActivity.class).putExtra("id", post).putExtra("nuid", String.valueOf(me.id));
        NewsPingLunActivity pingLun = Robolectric.buildActivity(NewsPingLunActivity.class, details).setup().get();
        settle();
        RecyclerView thread = pingLun.findViewById(R.id.pinglun_bid_list_recycler_view);
        // The second line of the reply list under the only comment row, here the friend's reply.
        TextView second = (TextView) ((ViewGroup) thread.getChildAt(0).findViewById(R.id.commentList)).getChildAt(1);
        ((Spanned) second.getText()).getSpans(0, second.length(), ClickableSpan.class)[0].onClick(second);
        ((EditText) pingLun.findViewById(R.id.circleEt)).setText("哈哈");
        pingLun.findViewById(R.id.sendIv).performClick();
        settle();
        // Two replies plus the new one: three lines under row 0.
        assertEquals(3, ((ViewGroup) thread.getChildAt(0).findViewById(R.id.commentList)).getChildCount());
    }
}
