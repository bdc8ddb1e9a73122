/*
 * Calls the team-member methods of MainApiImpl directly, with the signed-in user's token and no
 * screen involved. answer() hands each request a listener, waits with settle(), and reduces
 * whichever callback ran to one comparable string. On success the test strips the prefix and
 * parses the rest as the server's JSON. The invited user accepts through its own messages, which
 * is what makes the member appear in the list.
 */
package com.zaltaza.merlothealth.app_main.model;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.CommunityTestBase;
import com.zaltaza.merlothealth.net.OnResultListener;

import org.junit.Test;

import java.util.function.Consumer;

import stubserver.Store;

/**
 * The "成员" panel of the "me" tab (UserFragment, another area's screen) through the calls its
 * presenter makes: invite by phone, the list, delete.
 */
public class TeamMembersTest extends CommunityTestBase {

    /** "ok: <reply>" or "failed <code>: <msg>". */
    private static String answer(Consumer<OnResultListener<String>> request) {
        // A one-element array lets the anonymous listener write the result out. It stays null if
        // neither callback has run when settle() returns.
        String[] answer = new String[1];
        request.accept(new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                answer[0] = "ok: " + result;
            }

            @Override
            public void onFailure(int code, String msg) {
                answer[0] = "failed " + code + ": " + msg;
            }
        });
        settle();
        return answer[0];
    }

    @Test
    public void inviteByPhoneListAndDelete() throws Exception {
        signIn("13800000001", "小明");
        Store.User friend = user("13800000002", "小红");
        MainApi api = MainApiImpl.getInstance();
        String token = Config.getRegToken();

        assertEquals("failed 404: 该手机号未注册", answer(l -> api.putPhoneTeamApi(token, "13800000009", l)));
        // substring(4) drops the "ok: " prefix so the rest parses as the server's reply. A failure
        // string would not parse this way.
        assertEquals("邀请已发送", JSON.parseObject(answer(l -> api.putPhoneTeamApi(token, "13800000002", l)).substring(4)).getString("msg"));
        assertEquals(0, JSON.parseObject(answer(l -> api.getMembersApi(token, l)).substring(4)).getJSONArray("team").size());

        // The invitation arrives in the friend's messages of infotype 3. Its infoid is then passed
        // to /app/jointeam to accept it.
        String infoid = call(friend, "/App/myinfo", "infotype", "3", "page", "1").getJSONArray("infos").getJSONObject(0).getString("infoid");
        call(friend, "/app/jointeam", "infoid", infoid, "dshow", "0", "guanxi", "朋友");
        JSONObject team = JSON.parseObject(answer(l -> api.getMembersApi(token, l)).substring(4));
        JSONObject member = team.getJSONArray("team").getJSONObject(0);
        assertEquals("小红", member.getString("nickname"));
        // Besides the members, the reply carries a guanxi object whose gx1 array starts with 家人,
        // which is not the value the member joined with (朋友).
        assertEquals("家人", team.getJSONObject("guanxi").getJSONArray("gx1").getString(0));

        answer(l -> api.putDeleteTeamApi(token, member.getString("did"), l));
        assertEquals(0, JSON.parseObject(answer(l -> api.getMembersApi(token, l)).substring(4)).getJSONArray("team").size());
        // Deleting from the inviter's side also empties the friend's own /app/myteam list.
        assertEquals(0, call(friend, "/app/myteam").getJSONArray("team").size());
    }
}
