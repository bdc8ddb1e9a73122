/*
 * Tests the team member detail screen. openMember builds it with extras copied from the member's
 * record on the server. The tests then toggle data visibility, open the member's scale curve, edit
 * the remark and phone, pick a relation and remove the member. After each action the stored record
 * is read back from the server. Edits are expected to be saved both before the scale screen opens
 * and when leaving by the back button or onBackPressed.
 */
package com.zaltaza.merlothealth.activity_news_member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityweighingcurve.TiZhiChengCurveAndTimeActivity;
import com.zaltaza.merlothealth.app_main.CommunityTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class MemberShipActivityTest extends CommunityTestBase {
    /**
     * Set by openMember and read by myMember, so openMember must run first in each test.
     */
    private Store.User me;

    /** The member's details as the "成员" list opens them. */
    private MemberShipActivity openMember() throws Exception {
        // Signs in, puts 小红 on my team with "0" as joinTeam's last argument, and reads my team
        // from the server.
        me = signIn("13800000001", "小明");
        joinTeam(me, user("13800000002", "小红"), "0");
        JSONObject team = call(me, "/app/myteam");
        JSONObject member = team.getJSONArray("team").getJSONObject(0);
        // mGuanXi comes from the team response's top level; the other extras come from the
        // member's own entry.
        Intent open = new Intent(app, MemberShipActivity.class).putExtra("mGuanXi", team.getString("guanxi"));
        // Each listed field is copied as a string extra under the same key.
        for (String key : new String[]{"did", "guanxi", "ushow", "nickname", "avatarurl", "age", "gender", "height", "beizhu", "phone", "miaoshu", "goal_weight"}) {
            open.putExtra(key, member.getString(key));
        }
        MemberShipActivity ship = Robolectric.buildActivity(MemberShipActivity.class, open).setup().get();
        settle();
        return ship;
    }

    /**
     * Reads the first member freshly from the server, so assertions see what the screen saved.
     */
    private JSONObject myMember() throws Exception {
        return call(me, "/app/myteam").getJSONArray("team").getJSONObject(0);
    }

    @Test
    public void editVisibilityDataAndRemark() throws Exception {
        MemberShipActivity ship = openMember();
        assertEquals("小红", text(ship.getWindow().getDecorView(), R.id.membership_item_name_text));

        // Toggling the visibility box sets the member's ushow to "1" on the server.
        ship.findViewById(R.id.membership_members_check).performClick();
        settle();
        assertEquals("1", myMember().getString("ushow"));

        ship.findViewById(R.id.membership_but).performClick();
        Intent data = nextStarted();
        assertEquals(TiZhiChengCurveAndTimeActivity.class.getName(), data.getComponent().getClassName());
        // The curve screen gets mark "1" and the member's did.
        assertEquals("1", data.getExtras().getString("mark"));
        assertEquals(myMember().getString("did"), data.getExtras().getString("did"));

        ((EditText) ship.findViewById(R.id.cyxx_text_nickname)).setText("老同学");
        // The title back button saves the edited remark and finishes, and ushow stays "1".
        ship.findViewById(R.id.title_iv_back_members_ship).performClick();
        settle();
        assertTrue(ship.isFinishing());
        assertEquals("老同学", myMember().getString("beizhu"));
        assertEquals("1", myMember().getString("ushow"));
    }

    /** Saved before the scale screen opens; edits made after it are saved on leaving. */
    @Test
    public void editsAfterOpeningTheScaleAreSavedOnBack() throws Exception {
        MemberShipActivity ship = openMember();
        ((EditText) ship.findViewById(R.id.cyxx_text_nickname)).setText("老同学");
        // The remark edit is saved here, before the scale screen opens.
        ship.findViewById(R.id.membership_but).performClick();
        settle();
        assertEquals(TiZhiChengCurveAndTimeActivity.class.getName(), nextStarted().getComponent().getClassName());
        ((EditText) ship.findViewById(R.id.cyxx_phone_edit)).setText("13900000009");
        // The phone changed after the scale screen opened is saved when the back press leaves the
        // screen.
        ship.onBackPressed();
        settle();
        assertTrue(ship.isFinishing());
        assertEquals("老同学", myMember().getString("beizhu"));
        assertEquals("13900000009", myMember().getString("phone"));
    }

    /** The relation is picked from the groups; opened from the member search there are none to pick. */
    @Test
    public void pickTheRelation() throws Exception {
        MemberShipActivity ship = openMember();
        ship.findViewById(R.id.membership_gx_edit).performClick();
        // Confirming the relation popup unchanged saves 父亲 as the member's relation.
        ship.contentView.findViewById(R.id.mime_pop_sure).performClick();
        settle();
        assertEquals("父亲", myMember().getString("guanxi"));

        // A copy of the same intent with mGuanXi "父亲" set, as when opened from member search.
        // Tapping the relation field then leaves popupWindow null.
        Intent fromSearch = new Intent(ship.getIntent()).putExtra("mGuanXi", "父亲");
        MemberShipActivity searched = Robolectric.buildActivity(MemberShipActivity.class, fromSearch).setup().get();
        searched.findViewById(R.id.membership_gx_edit).performClick();
        assertNull(searched.popupWindow);
    }

    @Test
    public void removeTheMember() throws Exception {
        MemberShipActivity ship = openMember();
        ship.findViewById(R.id.delete_text).performClick();
        // The confirm popup is the latest one shown in the app, and its ok button removes the
        // member.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.pop_clear_ok).performClick();
        settle();
        assertTrue(ship.isFinishing());
        // After removal my team is empty and the screen has finished.
        assertEquals(0, call(me, "/app/myteam").getJSONArray("team").size());
    }
}
