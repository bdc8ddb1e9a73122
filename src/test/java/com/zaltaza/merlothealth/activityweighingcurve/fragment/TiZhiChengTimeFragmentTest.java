/*
 * Checks the day view of the body-fat history and the device list that leads to it. openHistory,
 * also used by TiZhiChengCurveFragmentTest, starts TiZhiChengCurveAndTimeActivity with mark "2"
 * and a nickname and settles it. The other route goes through NewHistorySheBei, whose clicked row
 * gives the Intent for the same screen. Tests seed records in the server's store or swap a handler
 * with server.on, then read the day fragment's calendar map, row list and adapter counts.
 */
package com.zaltaza.merlothealth.activityweighingcurve.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activitydata.BodyFatRecords;
import com.zaltaza.merlothealth.activityhistory.DataComparisonActivity;
import com.zaltaza.merlothealth.activityweighingcurve.NewHistorySheBei;
import com.zaltaza.merlothealth.activityweighingcurve.TiZhiChengCurveAndTimeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import stubserver.Call;
import stubserver.Store;

public class TiZhiChengTimeFragmentTest extends AppTestBase {

    static TiZhiChengCurveAndTimeActivity openHistory() {
        // A static helper has no test instance, so it takes the application from
        // RuntimeEnvironment instead of the inherited app field.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TiZhiChengCurveAndTimeActivity.class)
                .putExtra("mark", "2").putExtra("nickname", "小林");
        TiZhiChengCurveAndTimeActivity history = Robolectric.buildActivity(TiZhiChengCurveAndTimeActivity.class, intent).setup().get();
        settle();
        return history;
    }

    /** From the scales with a history, the calendar marks today, today's records are listed, one is deleted. */
    @Test
    public void historyByDay() {
        Store.User user = BodyFatRecords.signIn(server.store());
        // Both tizhi records sit seconds before now.
        long now = System.currentTimeMillis() / 1000;
        BodyFatRecords.add(server.store(), user, now - 60, 72.5);
        BodyFatRecords.add(server.store(), user, now - 30, 72.1);
        // A record of kind "baby" with an empty body is added next to the two tizhi records.
        server.store().addRecord("baby", user, "0", new JSONObject());
        NewHistorySheBei scales = Robolectric.buildActivity(NewHistorySheBei.class).setup().get();
        settle();
        RecyclerView list = scales.findViewById(R.id.myshebei_recycler);
        assertEquals(1, list.getAdapter().getItemCount()); // the baby scale's history is elsewhere
        // Clicking the only row gives the Intent that opens the history for that scale.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(scales).getNextStartedActivity();
        TiZhiChengCurveAndTimeActivity history = Robolectric.buildActivity(TiZhiChengCurveAndTimeActivity.class, next).setup().get();
        settle();
        TiZhiChengTimeFragment day = (TiZhiChengTimeFragment) history.getSupportFragmentManager().getFragments().get(0);

        Calendar today = Calendar.getInstance();
        // The calendar key is year.month.day with no zero padding, such as 2024.3.5;
        // Calendar.MONTH is 0-based, so it is shifted by one.
        String key = today.get(Calendar.YEAR) + "." + (today.get(Calendar.MONTH) + 1) + "." + today.get(Calendar.DAY_OF_MONTH);
        // Only today's date is marked, since both records fall on it.
        assertEquals(1, day.mapDaySelect.size());
        assertTrue(day.mapDaySelect.containsKey(key));
        assertEquals(2, day.mRecyclerView.getAdapter().getItemCount());
        // Row 0 holds 72.1, the newer of the two records, so the list runs newest first.
        assertEquals("72.1", day.mapList.get(0).get("weight"));

        // Deleting row 0 removes 72.1 on the server, leaving 72.5 there and one row in the list.
        day.mRecyclerView.getChildAt(0).findViewById(R.id.ada_deleat_text).performClick();
        settle();
        assertEquals(1, server.store().records("tizhi").size());
        assertEquals("72.5", server.store().records("tizhi").get(0).getString("weight"));
        assertEquals(1, day.mRecyclerView.getAdapter().getItemCount());
    }

    /** A scale of a kind this app doesn't know, listed last, leaves the known scales listed. */
    @Test
    public void unknownScaleListedLast() {
        BodyFatRecords.signIn(server.store());
        // The device-list reply is replaced with two scales: sid 1 and, after it, sid 7. The list
        // must still be shown and the error view must stay hidden.
        server.on("/App/history_quxian_my_shebei", call -> {
            JSONObject reply = Call.ok("获取成功");
            reply.put("myshebei", JSON.parseArray("[{sid:'1',title:'体脂秤',pic:''},{sid:'7',title:'新秤',pic:''}]"));
            return reply;
        });
        NewHistorySheBei scales = Robolectric.buildActivity(NewHistorySheBei.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, scales.findViewById(R.id.myshebei_recycler).getVisibility());
        assertEquals(View.GONE, scales.findViewById(R.id.lin_error).getVisibility());
    }

    /** A day without records shows the empty placeholder; the compare button opens the body-fat comparison. */
    @Test
    public void emptyDayAndTheCompareButton() {
        Store.User user = BodyFatRecords.signIn(server.store());
        // The only record is 40 days old (40 × 86400 s), so today's day view starts with nothing
        // to list.
        BodyFatRecords.add(server.store(), user, System.currentTimeMillis() / 1000 - 40 * 86400, 72.5);
        TiZhiChengCurveAndTimeActivity history = openHistory();
        TiZhiChengTimeFragment day = (TiZhiChengTimeFragment) history.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, day.lin_error.getVisibility());
        assertEquals(View.GONE, day.mRecyclerView.getVisibility());

        // xinlv_ct_text_duibi is the compare button. Its Intent must name DataComparisonActivity
        // and carry the same mark "2" the history was opened with.
        history.findViewById(R.id.xinlv_ct_text_duibi).performClick();
        Intent compare = shadowOf(history).getNextStartedActivity();
        assertEquals(DataComparisonActivity.class.getName(), compare.getComponent().getClassName());
        assertEquals("2", compare.getStringExtra("mark"));
    }
}
