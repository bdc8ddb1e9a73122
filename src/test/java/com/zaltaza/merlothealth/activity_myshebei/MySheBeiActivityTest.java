package com.zaltaza.merlothealth.activity_myshebei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityweight.WeightActivity;
import com.zaltaza.merlothealth.app_main.DeviceFixture;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MySheBeiActivityTest extends AppTestBase {

    /** Job 13: my scales open their weighing screens; the scales on sale lead to the mall. */
    @Test
    public void myDevices() throws Exception {
        DeviceFixture.signIn(server);
        DeviceFixture.post(server, "/app/get_shebei", "sid", "1");
        MySheBeiActivity devices = Robolectric.buildActivity(MySheBeiActivity.class).setup().get();
        settle();

        assertEquals(1, devices.mySheBeiHeaderAdapter.getItemCount());
        assertEquals(6, devices.mAdapter.getItemCount() - 1);
        View mine = devices.header_myshebei_recycler.getLayoutManager().findViewByPosition(0);
        assertEquals("智能秤", ((TextView) mine.findViewById(R.id.item_text_myshebei)).getText().toString());
        mine.performClick();
        assertEquals(WeightActivity.class.getName(), shadowOf(devices).getNextStartedActivity().getComponent().getClassName());

        DeviceFixture.tapAgain();
        devices.myshebei_recycler.getLayoutManager().findViewByPosition(3).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(devices).getNextStartedActivity().getComponent().getClassName());
    }
}
