package com.zaltaza.merlothealth.app_main;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;
import stubserver.Store;

/** The signed-in user of the device tests, and calls to the server stand-in made as the app makes them. */
public final class DeviceFixture {
    private DeviceFixture() {
    }

    /** A user (male, 30, 175 cm, goal 65 kg) signed in the way the login screen leaves it. */
    public static Store.User signIn(StubServer server) throws Exception {
        tapAgain();
        Store.User user = server.store().addUser("13900000001", "secret1");
        user.info.put("nickname", "小明");
        Config.setRegToken(server.store().signIn(user));
        Config.setRegNickName("小明");
        Config.setReggender("1");
        Config.setRegAge("30");
        Config.setRegheight("175");
        Config.setIdealWeight("65");
        Config.setZiId("0");
        Config.setBooleUnitText(true);
        Config.setSplashSelectYHQ("false");
        Config.setRegInfoToken("true");
        return user;
    }

    /** Lets a list take a tap at once: its double-tap guard (static, on the wall clock) forgets the last one. */
    public static void tapAgain() throws Exception {
        java.lang.reflect.Field guard = RecyclerViewAdapter.class.getDeclaredField("lastTimeMillis");
        guard.setAccessible(true);
        guard.set(null, 0L);
    }

    /** POSTs a form to the server stand-in with the signed-in token: "k1", "v1", "k2", "v2", … */
    public static JSONObject post(StubServer server, String path, String... params) throws Exception {
        StringBuilder form = new StringBuilder("token=" + Config.getRegToken());
        for (int k = 0; k < params.length; k += 2) {
            form.append('&').append(params[k]).append('=').append(URLEncoder.encode(params[k + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(server.base() + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = http.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
        }
        return JSON.parseObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
    }

    /** The text of the latest toast (ToastUtils shows its own view). */
    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** A plain activity holding the fragment, as the main screen's tab would. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }
}
