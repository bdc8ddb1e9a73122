package com.zaltaza.merlothealth.app_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.activity_helpe.HelpeActivity;
import com.zaltaza.merlothealth.activity_pianhaoshezhi.PreferencesActivity;
import com.zaltaza.merlothealth.activityenter.EnterActivity;
import com.zaltaza.merlothealth.activityprofil.ProfilActivity;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Test;

import stubserver.Store;

public class UserFragmentTest extends AppTestBase {

    /** The me tab shows the account's counts (USER_ME); edit, settings, help and re-login open their screens. */
    @Test
    public void meTabShowsMyCountsAndOpensItsEntries() throws Exception {
        DeviceFixture.signIn(server);
        // The one post is what the dt count of 1 below expects.
        DeviceFixture.post(server, "/shequ/pub_news", "news", "今天称了体重");
        UserFragment me = new UserFragment();
        AppCompatActivity host = DeviceFixture.host(me);
        settle();

        assertEquals("小明", me.user_text_name.getText().toString());
        assertEquals("1", me.user_text_dt.getText().toString());
        assertEquals("0", me.user_text_bz.getText().toString());
        assertEquals("积分5", me.user_jf_text.getText().toString());
        assertEquals("0张可用", me.user_yhq_text.getText().toString());
        assertEquals(View.GONE, me.msg_view.getVisibility());
        // Each pair is a view and the activity its click must start; getNextStartedActivity takes
        // each intent off the queue, so every tap is read on its own.
        for (Object[] entry : new Object[][]{{me.user_frag_lin_bianji, ProfilActivity.class}, {me.user_lin_cygl, PreferencesActivity.class},
                {me.user_lin_cjwt, HelpeActivity.class}, {me.user_lin_cxdl, EnterActivity.class}}) {
            ((View) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** From the panel: the "成员" tab invites a registered phone; the popup closes and the invitation is the friend's message. */
    @Test
    public void inviteATeamMemberFromThePanel() throws Exception {
        DeviceFixture.signIn(server);
        Store.User friend = server.store().addUser("13800000002", "secret2");
        UserFragment me = new UserFragment();
        DeviceFixture.host(me);
        settle();
        me.user_image_head.performClick();
        settle();
        assertEquals(View.VISIBLE, me.user_pop_lin.getVisibility());
        me.text_jly.performClick();
        settle();
        assertEquals("邀请成员", me.text_add_zj.getText().toString());
        me.multiuser_relat_add.performClick();
        me.pop_members_edit.setText("13800000002");
        me.pop_members_ok_but.performClick();
        settle();

        assertFalse(me.popupWindow1.isShowing());
        // With the friend's token, the post below speaks as the friend; infotype 3 is the same
        // list joinTeam in CommunityTestBase reads an invitation from.
        Config.setRegToken(server.store().signIn(friend));
        assertEquals(1, DeviceFixture.post(server, "/App/myinfo", "infotype", "3", "page", "1").getJSONArray("infos").size());
    }
}
