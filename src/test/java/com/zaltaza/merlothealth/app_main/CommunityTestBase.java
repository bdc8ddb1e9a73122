package com.zaltaza.merlothealth.app_main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.view.ExpandTextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.Store;

/** Helpers of the community tests: users, another user's client, hosting a tab, pulling to refresh. */
public abstract class CommunityTestBase extends AppTestBase {

    /** List rows ignore a tap within a second of the last (a static time): a test's taps are a user's, a second apart. */
    protected static void tapRow(View row) throws Exception {
        java.lang.reflect.Field last = RecyclerViewAdapter.class.getDeclaredField("lastTimeMillis");
        last.setAccessible(true);
        last.setLong(null, 0L);
        row.performClick();
    }

    /** A registered user with this nickname, signed in on the phone under test. */
    protected Store.User signIn(String phone, String nickname) {
        Store.User user = user(phone, nickname);
        Config.setRegToken(server.store().signIn(user));
        Config.setRegNickName(nickname);
        return user;
    }

    protected Store.User user(String phone, String nickname) {
        Store.User user = server.store().addUser(phone, "123456");
        user.info.put("nickname", nickname);
        return user;
    }

    /** What another user's app would send (form POST with that user's token); the JSON reply. */
    protected JSONObject call(Store.User as, String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("token", server.store().signIn(as));
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        Request request = new Request.Builder().url(server.base() + path).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    /** The member accepts the coach's invitation (by the member's phone), letting the coach see their data or not. */
    protected void joinTeam(Store.User coach, Store.User member, String dshow) throws Exception {
        call(coach, "/app/addteam", "phone", member.phone);
        String infoid = call(member, "/App/myinfo", "infotype", "3", "page", "1").getJSONArray("infos").getJSONObject(0).getString("infoid");
        call(member, "/app/jointeam", "infoid", infoid, "dshow", dshow, "guanxi", "朋友");
    }

    /** Shows the fragment in an activity, as a tab of MainActivity would, and lets its calls finish. */
    protected FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return activity;
    }

    /** Pulls the list down and lets go, as a finger does, and lets the refresh finish. */
    protected static void pullDown(View springView) {
        long t = SystemClock.uptimeMillis();
        int x = springView.getWidth() / 2;
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 600; y += 60) {
            springView.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        settle();
    }

    /** Pulls the list up at its bottom and lets go, and lets the next page load. */
    protected static void pullUp(View springView) {
        long t = SystemClock.uptimeMillis();
        int x = springView.getWidth() / 2;
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 600, 0));
        for (int y = 540; y >= 0; y -= 60) {
            springView.dispatchTouchEvent(MotionEvent.obtain(t, t + 600 - y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 0, 0));
        settle();
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The text of a TextView, or of the text inside an ExpandTextView. */
    protected static String text(View root, int id) {
        View view = root.findViewById(id);
        if (view instanceof ExpandTextView) view = ((ExpandTextView) view).getChildAt(0);
        return ((TextView) view).getText().toString();
    }

    /** The text of the last toast. */
    protected static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.tv_message);
    }

    /**
     * ToastUtils reuses one toast (static) for a second, keeping its first text: a toast of the test
     * starts from none, as a second after the last one does.
     */
    @Before
    public void noToast() throws Exception {
        java.lang.reflect.Field toast = ToastUtils.class.getDeclaredField("mToast");
        toast.setAccessible(true);
        toast.set(null, null);
    }
}
