/*
 * Checks the device screen with two scales registered on the stub server. The main screen is set
 * up and paused beneath it. Each header item (one per registered device) starts the weighing or
 * solar screen. A row in the lower list starts MainActivity. The test hands that intent back to
 * the paused main controller and checks which tab is then current.
 */
package com.zaltaza.merlothealth.activity_myshebei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_taiyangneng.TaiYangNengsActivity;
import com.zaltaza.merlothealth.activityweight.WeightActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.DeviceFixture;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MySheBeiActivityTest extends AppTestBase {

    /** My scales open their weighing screens; the scales on sale lead to the open main screen's mall. */
    @Test
    public void myDevices() throws Exception {
        DeviceFixture.signIn(server);
        // Each post registers one device for the signed-in user. With sid 1 and 6 registered, the
        // header adapter is asserted below to hold 2 items.
        DeviceFixture.post(server, "/app/get_shebei", "sid", "1");
        DeviceFixture.post(server, "/app/get_shebei", "sid", "6");
        // the main screen open beneath, as the splash leaves it
        Config.setSplashSelectWeight("true");
        Config.setSplashSelectYHQ_olde("true");
        // Set up, then paused rather than destroyed, so the controller is still there later to
        // receive the mall intent through newIntent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().pause();
        MySheBeiActivity devices = Robolectric.buildActivity(MySheBeiActivity.class).setup().get();
        settle();

        assertEquals(2, devices.mySheBeiHeaderAdapter.getItemCount());
        // The lower list adapter holds one item more than the 6 this assertion counts.
        assertEquals(6, devices.mAdapter.getItemCount() - 1);
        // Position 0 of the header is asserted to be the scale labelled 智能秤, which starts
        // WeightActivity.
        View mine = devices.header_myshebei_recycler.getLayoutManager().findViewByPosition(0);
        assertEquals("智能秤", ((TextView) mine.findViewById(R.id.item_text_myshebei)).getText().toString());
        mine.performClick();
        assertEquals(WeightActivity.class.getName(), shadowOf(devices).getNextStartedActivity().getComponent().getClassName());
        // Called before each further tap in this test, after the previous tap has started an
        // activity.
        DeviceFixture.tapAgain();
        devices.header_myshebei_recycler.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals(TaiYangNengsActivity.class.getName(), shadowOf(devices).getNextStartedActivity().getComponent().getClassName());

        DeviceFixture.tapAgain();
        devices.myshebei_recycler.getLayoutManager().findViewByPosition(3).performClick();
        Intent mall = shadowOf(devices).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mall.getComponent().getClassName());
        // singleTask: the open main screen takes the intent and comes to the front
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(mall.getComponent(), 0).launchMode);
        // Delivers the started intent to the existing main controller and resumes it. settle lets
        // queued work finish before the tab layout is read.
        main.newIntent(mall).resume();
        settle();
        // Tab index 3 is the one the mall intent is expected to select.
        assertEquals(3, ((CommonTabLayout) main.get().findViewById(R.id.main_tab_layout)).getCurrentTab());
    }
}
