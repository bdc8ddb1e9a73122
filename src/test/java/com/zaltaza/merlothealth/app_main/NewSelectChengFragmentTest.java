package com.zaltaza.merlothealth.app_main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityweight.WeightActivity;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Test;

public class NewSelectChengFragmentTest extends AppTestBase {

    /** Job 11: the hub lists the user's scales; tapping the body-fat scale opens its weighing screen. */
    @Test
    public void pickAScaleAndStartWeighing() throws Exception {
        DeviceFixture.signIn(server);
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
        assertEquals("0", Config.getSelectCheng());
    }
}
