/*
 * Tests accepting a team invitation. The invitation is created through the stub server. The
 * notices tab of the message screen lists it, and tapping it starts the invitation screen. That
 * screen is built once offline (the relation field then has no choices) and once online. There a
 * relation is picked, the agreement box is checked and the invitation is accepted. Both users'
 * team lists on the server are then checked.
 */
package com.zaltaza.merlothealth.activity_news_member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_main.CommunityTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class InviteMembersActivityTest extends CommunityTestBase {

    @Test
    public void acceptAnInvitationFromTheNotices() throws Exception {
        Store.User me = signIn("13800000001", "小明");
        Store.User coach = user("13800000002", "小红");
        // The coach invites my phone number, which puts an invitation notice into my messages.
        call(coach, "/app/addteam", "phone", "13800000001");

        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        settle();
        ((ViewGroup) news.findViewById(R.id.news_tab_layout)).getChildAt(3).performClick();
        settle();
        RecyclerView notices = news.findViewById(R.id.newsfour_bid_list_recycler_view);
        tapRow(notices.getChildAt(0));
        Intent open = nextStarted();
        assertEquals(InviteMembersActivity.class.getName(), open.getComponent().getClassName());

        // offline the invitation's relations never come: the relation field has nothing to offer
        ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        // Built while the network is reported absent. The relation field is tapped with no
        // relations loaded, and the test goes on only if nothing throws.
        Robolectric.buildActivity(InviteMembersActivity.class, open).setup().get().findViewById(R.id.invite_linear_select).performClick();
        shadowOf(net).setActiveNetworkInfo(online);

        // A second screen from the same intent, online, so settle can load the inviter's name and
        // the relation choices.
        InviteMembersActivity invite = Robolectric.buildActivity(InviteMembersActivity.class, open).setup().get();
        settle();
        assertEquals("小红", text(invite.getWindow().getDecorView(), R.id.invite_members_text));
        invite.findViewById(R.id.invite_linear_select).performClick();
        // Confirming the popup without changing it keeps its first choice, 父亲.
        invite.contentView.findViewById(R.id.mime_pop_sure).performClick();
        assertEquals("父亲", text(invite.getWindow().getDecorView(), R.id.invite_gx_text));
        ((CheckBox) invite.findViewById(R.id.invite_members_check)).setChecked(true);
        invite.findViewById(R.id.invite_members_but).performClick();
        settle();
        assertEquals("加入成功", toast());

        JSONObject member = call(coach, "/app/myteam").getJSONArray("team").getJSONObject(0);
        assertEquals("小明", member.getString("nickname"));
        assertEquals("0", member.getString("dshow"));
        assertEquals("父亲", call(me, "/app/myteam").getJSONArray("team").getJSONObject(0).getString("guanxi"));
    }
}
