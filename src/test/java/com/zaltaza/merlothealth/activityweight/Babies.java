package com.zaltaza.merlothealth.activityweight;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;
import stubserver.Store;

/** Test data of the baby tests: a signed-in user, and babies and records put on the server as the app would. */
final class Babies {
    private Babies() {
    }

    /** Signs a new user in the way the app keeps it; returns the token. */
    static String signIn(StubServer server) {
        Store.User user = server.store().addUser("13800000001", "secret1");
        String token = server.store().signIn(user);
        Config.setRegToken(token);
        Config.setZiId("0");
        return token;
    }

    /** POSTs a form to the server stand-in, as the app does; pairs of name and value. */
    static JSONObject post(StubServer server, String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder().add("token", Config.getRegToken());
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request request = new Request.Builder().url(server.base() + path).post(body.build()).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    /** The text of the app's latest toast, or null. */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** Adds a boy born on the given day (seconds); returns his id. */
    static String addBaby(StubServer server, String nickname, long birthday) throws IOException {
        return post(server, "/Baby/addbaby", "nickname", nickname, "avatarurl", "http://pic.example/a.png",
                "guanxi", "妈妈", "gender", "1", "birthday", String.valueOf(birthday))
                .getJSONObject("babyinfo").getString("bid");
    }
}
