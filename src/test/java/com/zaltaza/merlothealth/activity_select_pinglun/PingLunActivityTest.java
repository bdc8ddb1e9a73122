/*
 * Robolectric tests of the screen with one community post's details and of the replies screen it
 * opens, both driven against the stub server's store. Each test signs in, opens the newest feed
 * post and types into the shared input through send(), which always waits for the queued work with
 * settle() before anything is checked. The screen tests are checked against the server too: a call
 * to /shequ/shequ confirms the count the post's comments and replies add up to. The long test is
 * one story, so its steps depend on their order: later steps find rows by the positions earlier
 * comments left.
 */
package com.zaltaza.merlothealth.activity_select_pinglun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_select_pinglunxiangqing.PingLunXQActivity;
import com.zaltaza.merlothealth.app_main.CommunityFragment;
import com.zaltaza.merlothealth.app_main.CommunityTestBase;
import com.zaltaza.merlothealth.view.CommentsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class PingLunActivityTest extends CommunityTestBase {

    /** The details of the feed's newest post, opened from its "评论". */
    private PingLunActivity openNewestPost() {
        // The feed fragment is hosted in a bare activity, so the details screen can only be
        // reached the way a user reaches it, by tapping a row's comment button.
        FragmentActivity main = host(new CommunityFragment());
        RecyclerView feed = main.findViewById(R.id.find_bid_list_recycler_view);
        // Adapter position 1 is taken as the newest post's row; the tap only records a started
        // intent, which is why the next line builds the activity by hand.
        feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_text_pinglun).performClick();
        // The activity is built from the exact intent the feed started, so it receives the same
        // extras the feed put in.
        PingLunActivity details = Robolectric.buildActivity(PingLunActivity.class, nextStarted()).setup().get();
        settle();
        return details;
    }

    /**
     * Fills the shared comment box and taps send; it works for both screens because both use the
     * same view ids, and it settles so the server's answer is bound before the caller asserts.
     */
    private static void send(android.app.Activity screen, String words) {
        ((EditText) screen.findViewById(R.id.circleEt)).setText(words);
        screen.findViewById(R.id.sendIv).performClick();
        settle();
    }

    @Test
    public void commentReplyAndTheRepliesScreen() throws Exception {
        Store.User me = signIn("13800000001", "小明");
        PingLunActivity details = openNewestPost();
        // The post's text proves which post was opened before any comment is added to it.
        assertTrue(text(details.getWindow().getDecorView(), R.id.find_item_text_ss).contains("减脂期的晚餐"));

        // Tapping the screen's comment label addresses the post itself, not a comment, so the text
        // sent next becomes a new top-level comment.
        details.findViewById(R.id.text_pinglun).performClick();
        send(details, "说得好");
        // The label turns from the word 评论 into the count once one comment exists;
        // emptyCommentIsRefused checks the zero case.
        assertEquals("1", text(details.getWindow().getDecorView(), R.id.activity_text_pinglun));
        RecyclerView list = details.findViewById(R.id.pinglun_bid_list_recycler_view);
        View comment = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("说得好", text(comment, R.id.item_pinglun_contentTv));
        assertEquals("小明", text(comment, R.id.pinglun_item_name_text));

        // One like on the comment turns its label into the like count, here 1.
        comment.findViewById(R.id.item_check_pinglun).performClick();
        settle();
        assertEquals("1", text(comment, R.id.item_check_pinglun));

        // Tapping the comment's icon addresses the comment, so the next send becomes a reply under
        // it instead of a new comment.
        comment.findViewById(R.id.item_img_pinglun).performClick();
        settle();
        send(details, "谢谢");
        // The holder is fetched again because the row may have been rebound after the reply
        // arrived.
        comment = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(1, ((CommentsView) comment.findViewById(R.id.commentList)).getChildCount());
        assertEquals("共1条回复>", text(comment, R.id.item_ckgd_pl));

        comment.findViewById(R.id.item_ckgd_pl).performClick();
        Intent replies = nextStarted();
        assertEquals(PingLunXQActivity.class.getName(), replies.getComponent().getClassName());
        PingLunXQActivity xq = Robolectric.buildActivity(PingLunXQActivity.class, replies).setup().get();
        settle();
        RecyclerView replyList = xq.findViewById(R.id.pinglun_bid_list_recycler_view);
        assertEquals("说得好", text(replyList.findViewHolderForAdapterPosition(0).itemView, R.id.item_pinglun_contentTv1));
        assertEquals("谢谢", text(replyList.findViewHolderForAdapterPosition(1).itemView, R.id.item_pinglun_contentTv_include));

        // The server's own count, read directly, guards against the screen only updating locally.
        JSONObject post = call(me, "/shequ/shequ").getJSONArray("news").getJSONObject(0);
        // The one comment and the one reply together give 2.
        assertEquals("2", post.getString("ping"));

        // unliked again, the comment's row is bound anew when another comment comes in
        comment.findViewById(R.id.item_check_pinglun).performClick();
        // A new comment goes to the top, so the first comment moves to position 1; it is scrolled
        // into view there so its holder exists.
        settle();
        details.findViewById(R.id.text_pinglun).performClick();
        send(details, "再说一句");
        list.scrollToPosition(1);
        settle();
        assertEquals("点赞", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.item_check_pinglun));

        // liked by another user only: back from its replies, the comment is not shown as liked by me
        Store.User hong = user("13800000002", "小红");
        // The comment's npid comes from the replies intent, since that intent carried the id of
        // this same comment.
        call(hong, "/shequ/zan", "npid", replies.getStringExtra("npid"), "ztype", "1", "type", "1");
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_ckgd_pl).performClick();
        xq = Robolectric.buildActivity(PingLunXQActivity.class, nextStarted()).setup().get();
        settle();
        // Coming back from the replies screen rebinds the row, which must still read like state
        // for the signed-in user only.
        xq.onBackPressed();
        settle();
        assertFalse(((CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_check_pinglun)).isChecked());

        // answering the reply shown under the second comment: that comment's replies grow
        TextView reply = (TextView) ((CommentsView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.commentList)).getChildAt(0);
        ((Spanned) reply.getText()).getSpans(reply.length() - 1, reply.length(), ClickableSpan.class)[0].onClick(reply);
        // The last character's clickable span is the reply's answer link; tapping it addresses
        // that reply, so the next send lands under the second comment.
        settle();
        send(details, "同意");
        // One earlier reply plus 同意 makes two.
        assertEquals("共2条回复>", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.item_ckgd_pl));

        // replies loaded twice for the second comment, whose replies were opened last: that row holds the last load only
        List<Map<String, String>> loaded = new ArrayList<>(details.mListMapTwo.get(1).subList(0, 1));
        details.getAddPLXQ(loaded);
        details.getAddPLXQ(loaded);
        settle();
        // Row 0 is the newest comment, which has no replies, and must not pick up the loaded ones.
        assertEquals(0, ((CommentsView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.commentList)).getChildCount());
        // Two loads of one entry leave one child, not two and not the earlier two replies: each
        // load replaces the row's replies.
        assertEquals(1, ((CommentsView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.commentList)).getChildCount());

        // a reply sent on the replies screen comes in first, below the comment at its head, which stays in full view
        call(hong, "/shequ/ping", "npid", replies.getStringExtra("npid"), "ptype", "1", "ping", "我也觉得", "oldnickname", "小明");
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_ckgd_pl).performClick();
        xq = Robolectric.buildActivity(PingLunXQActivity.class, nextStarted()).setup().get();
        settle();
        send(xq, "好的");
        replyList = xq.findViewById(R.id.pinglun_bid_list_recycler_view);
        assertEquals("说得好", text(replyList.findViewHolderForAdapterPosition(0).itemView, R.id.item_pinglun_contentTv1));
        // A top of 0 means the head comment is not scrolled off when the new reply is inserted
        // below it.
        assertEquals(0, replyList.findViewHolderForAdapterPosition(0).itemView.getTop());
        assertEquals("好的", text(replyList.findViewHolderForAdapterPosition(1).itemView, R.id.item_pinglun_contentTv_include));

        // the reply below the new one (小红's, sent before the screen opened) tapped and answered: the answer names its author
        replyList.findViewHolderForAdapterPosition(2).itemView.performClick();
        send(xq, "嗯");
        // 嗯 is inserted at position 1 as the newest reply and names the author it answers.
        assertEquals("小红", text(replyList.findViewHolderForAdapterPosition(1).itemView, R.id.oldename_text_item));
    }

    @Test
    public void emptyCommentIsRefused() {
        signIn("13800000001", "小明");
        PingLunActivity details = openNewestPost();
        details.findViewById(R.id.text_pinglun).performClick();
        // Spaces alone count as empty, so the screen refuses them before anything is sent.
        send(details, "  ");
        assertEquals("评论内容不能为空", toast());
        // The count label still reads the word, showing no comment was added.
        assertEquals("评论", text(details.getWindow().getDecorView(), R.id.activity_text_pinglun));
    }
}
