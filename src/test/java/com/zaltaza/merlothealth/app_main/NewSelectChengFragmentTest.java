package com.zaltaza.merlothealth.app_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityweight.WeightActivity;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.Store;

public class NewSelectChengFragmentTest extends AppTestBase {

    /** The hub lists the user's scales; tapping the body-fat scale opens its weighing screen. */
    @Test
    public void pickAScaleAndStartWeighing() throws Exception {
        DeviceFixture.signIn(server);
        // Sids 1 and 4 give the hub two scales, which is why the adapter must report exactly 2
        // rows.
        DeviceFixture.post(server, "/app/get_shebei", "sid", "1");
        DeviceFixture.post(server, "/app/get_shebei", "sid", "4");
        NewSelectChengFragment hub = new NewSelectChengFragment();
        AppCompatActivity activity = DeviceFixture.host(hub);
        settle();

        RecyclerView list = hub.mRecyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("智能秤", ((TextView) first.findViewById(R.id.adapter_select_cheng_text)).getText().toString());

        first.performClick();
        assertEquals(WeightActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Besides starting WeightActivity, the tap records the chosen scale in Config, read back
        // here as "0".
        assertEquals("0", Config.getSelectCheng());
    }

    /** The one-time new-user popup: a coupon claimed shows as claimed, and the popup does not come back. */
    @Test
    public void claimANewUserCoupon() throws Exception {
        Store.User user = DeviceFixture.signIn(server);
        // signIn leaves this flag "false"; setting it "true" before hosting is what asks the hub
        // for the new-user coupon popup.
        Config.setSplashSelectYHQ("true");
        NewSelectChengFragment hub = new NewSelectChengFragment();
        DeviceFixture.host(hub);
        settle();

        assertTrue(hub.popupWindowYHQ.isShowing());
        assertEquals(View.VISIBLE, hub.select_cheng_relative_vg.getVisibility());
        // Position 1 is the second coupon row, whose claim is checked on the server below as yid
        // 2.
        View row = hub.pop_xinrenyouhuiquan.getLayoutManager().findViewByPosition(1);
        Button claim = row.findViewById(R.id.yhq_one_ljlq);
        claim.performClick();
        settle();
        assertEquals("领取成功", DeviceFixture.toast());
        assertEquals("已领取", claim.getText().toString());
        assertFalse(claim.isEnabled());
        List<JSONObject> held = server.store().recordsOf("youhui", user, null);
        assertEquals(1, held.size());
        assertEquals("2", held.get(0).getString("yid"));

        hub.popupWindowYHQ.dismiss();
        // Dismissing and calling onResume by hand stand in for leaving the tab and coming back;
        // the popup staying shut shows it is offered once.
        hub.onResume();
        settle();
        assertFalse(hub.popupWindowYHQ.isShowing());
    }

    /** Opening scales over and over: the sixth open within 35 s waits for a countdown before the screen opens. */
    @Test
    public void repeatedOpensWaitForACountdown() throws Exception {
        DeviceFixture.signIn(server);
        DeviceFixture.post(server, "/app/get_shebei", "sid", "1");
        NewSelectChengFragment hub = new NewSelectChengFragment();
        AppCompatActivity activity = DeviceFixture.host(hub);
        PopupWindow countdown = sixthOpen(hub, activity);
        int left = Integer.parseInt(((TextView) countdown.getContentView().findViewById(R.id.pop_time_scanner)).getText().toString());
        // The remaining seconds must lie in 16..25, so idling 26 s below is enough to reach the
        // end from any value allowed here.
        assertTrue(left > 15 && left <= 25);

        // idleFor advances the paused main-looper clock, running every tick posted within 26 s
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26));
        assertEquals(WeightActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(countdown.isShowing());
    }

    /** The hub closed during that countdown: its end opens nothing, and does not crash. */
    @Test
    public void hubClosedDuringACountdown() throws Exception {
        DeviceFixture.signIn(server);
        DeviceFixture.post(server, "/app/get_shebei", "sid", "1");
        NewSelectChengFragment hub = new NewSelectChengFragment();
        AppCompatActivity activity = DeviceFixture.host(hub);
        PopupWindow countdown = sixthOpen(hub, activity);

        // commitNow removes the hub at once, before any countdown tick has run, so the end of the
        // countdown meets a detached fragment.
        activity.getSupportFragmentManager().beginTransaction().remove(hub).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(countdown.isShowing());
    }

    /** A scale opened a sixth time within 35 s, the first open 10 s ago: the countdown popup, nothing started. */
    private PopupWindow sixthOpen(NewSelectChengFragment hub, AppCompatActivity activity) {
        settle();
        // Five earlier opens, the first 10 s ago, put the next tap inside the 35 s window as the
        // sixth open.
        Config.setScanNum("5");
        // The pattern with Locale.ROOT keeps the written time in ASCII digits whatever the default
        // locale is.
        Config.setScanFirstTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis() - 10_000)));
        hub.mRecyclerView.getLayoutManager().findViewByPosition(0).performClick();
        // Nothing has started yet: the tap only shows the countdown.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The application shadow gives the popup without needing a handle from the fragment.
        PopupWindow countdown = shadowOf(app).getLatestPopupWindow();
        assertTrue(countdown.isShowing());
        return countdown;
    }
}
