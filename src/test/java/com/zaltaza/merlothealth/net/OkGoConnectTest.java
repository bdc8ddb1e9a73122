/*
 * Checks how ConnectManager's postRequest maps replies onto its two callbacks. The cases are an
 * empty body, an envelope with result and code, a reply carrying only a status, a device with no
 * network, and an unknown token. Each case registers a handler on the server for a path, posts a
 * form there, and compares one string that records which callback ran and with what values.
 */
package com.zaltaza.merlothealth.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.activityenter.EnterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

public class OkGoConnectTest extends AppTestBase {

    /** Posts form to the stand-in's path and returns "ok:<data>" or "fail:<code>:<msg>". */
    private String post(String pathAndQuery, Map<String, String> form) {
        // Stays null if neither callback has run when settle() returns, which makes the comparison
        // fail.
        final String[] result = new String[1];
        ConnectManager.getConnect().postRequest("https://api.health-scale.example" + pathAndQuery, form, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                result[0] = "ok:" + data;
            }

            @Override
            public void onFailure(int code, String msg) {
                result[0] = "fail:" + code + ":" + msg;
            }
        });
        settle();
        return result[0];
    }

    @Test
    public void offlineEmptyAndEnvelopeReplies() {
        server.on("/test/empty", call -> "");
        // With ok=1 the handler returns a success envelope whose data is {"n":1}. Otherwise it
        // returns an error envelope with code 5 and a message.
        server.on("/test/api", call -> call.p("ok").equals("1")
                ? "{\"result\":\"success\",\"code\":\"0\",\"data\":{\"n\":1}}"
                : "{\"result\":\"error\",\"code\":\"5\",\"message\":\"参数错误\"}");
        Map<String, String> form = new HashMap<>();

        // An empty body fails with code -1 and a fixed message.
        assertEquals("fail:-1:服务器数据错误", post("/test/empty", form));
        form.put("ok", "1");
        // Only the envelope's data object reaches onSucceed, so {"n":1} arrives without result or
        // code around it.
        assertEquals("ok:{\"n\":1}", post("/test/api?r=api", form));
        form.put("ok", "0");
        // The envelope's code and message become the failure: 5 and 参数错误.
        assertEquals("fail:5:参数错误", post("/test/api?r=api", form));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The same empty-body path now fails with -2 instead of -1, so the missing network is
        // reported before any reply is looked at.
        assertEquals("fail:-2:网络错误", post("/test/empty", form));
    }

    /** A reply with a status and no code: ok succeeds, a word fails with -1; other keys do not count. */
    @Test
    public void statusReplies() {
        server.on("/test/status", call -> call.p("ok").equals("1")
                ? "{\"status\":\"1\",\"qrcode\":\"q.jpg\"}"
                : "{\"status\":\"error\",\"msg\":\"参数错误\"}");
        Map<String, String> form = new HashMap<>();

        form.put("ok", "1");
        // Status 1 succeeds with the whole reply, qrcode included, since there is no data field to
        // unwrap.
        assertEquals("ok:{\"status\":\"1\",\"qrcode\":\"q.jpg\"}", post("/test/status", form));
        form.put("ok", "0");
        // Status error fails with -1 and the reply's msg.
        assertEquals("fail:-1:参数错误", post("/test/status", form));
    }

    /** An unknown token is answered with 301: the failure is reported and the login screen opens. */
    @Test
    public void expiredTokenGoesToLogin() {
        server.on("/test/mine", call -> call.user().info);
        // A plain activity is built so that a current screen exists; its shadow then records the
        // EnterActivity intent that the 301 reply triggers.
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> form = new HashMap<>();
        form.put("token", "expired");

        assertEquals("fail:301:登录已过期，请重新登录", post("/test/mine", form));
        assertEquals(EnterActivity.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());
    }
}
