/*
 * Checks the weight curves of the body-fat history. Records at fixed local dates are seeded in the
 * server's store, and the history screen is opened through TiZhiChengTimeFragmentTest.openHistory.
 * The second fragment's three LineCharts (by day, month and year) are read as lists of plotted
 * weights. The same day curve is checked in WeighingCurveActivity. Two more tests cover an account
 * with no records and a reply whose quxian array is empty.
 */
package com.zaltaza.merlothealth.activityweighingcurve.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activitydata.BodyFatRecords;
import com.zaltaza.merlothealth.activityweighingcurve.TiZhiChengCurveAndTimeActivity;
import com.zaltaza.merlothealth.activityweighingcurve.WeighingCurveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubserver.Call;
import stubserver.Store;

public class TiZhiChengCurveFragmentTest extends AppTestBase {

    /**
     * Gives Unix seconds for a local date and hour. clear() zeroes minutes' smaller fields such as
     * seconds and milliseconds, so equal input gives equal output. The month argument is 1-based
     * while Calendar's is 0-based, hence month - 1.
     */
    private static long at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, 0);
        return c.getTimeInMillis() / 1000;
    }

    /** The plotted weights, oldest first. */
    private static List<Float> weights(LineChart chart) {
        List<Float> out = new ArrayList<>();
        // Only the first data set is read, in the order its entries are held.
        for (Entry e : chart.getLineData().getDataSets().get(0).getEntries()) out.add(e.getY());
        return out;
    }

    /** The weight curve by day (two records of one day make their mean), month and year. */
    @Test
    public void curvesByDayMonthAndYear() {
        Store.User user = BodyFatRecords.signIn(server.store());
        BodyFatRecords.add(server.store(), user, at(2023, 11, 11, 9), 75.0);
        BodyFatRecords.add(server.store(), user, at(2024, 3, 5, 8), 73.0);
        BodyFatRecords.add(server.store(), user, at(2024, 3, 5, 20), 74.0);
        BodyFatRecords.add(server.store(), user, at(2024, 3, 20, 8), 72.0);
        BodyFatRecords.add(server.store(), user, at(2024, 5, 2, 8), 70.0);
        // Fragment 1 of the history is the curve fragment; fragment 0 is the day list used in
        // TiZhiChengTimeFragmentTest.
        TiZhiChengCurveAndTimeActivity history = TiZhiChengTimeFragmentTest.openHistory();
        TiZhiChengCurveFragment curves = (TiZhiChengCurveFragment) history.getSupportFragmentManager().getFragments().get(1);

        // Day curve: 2024-03-05 has 73.0 and 74.0, whose mean is 73.5; every other day has a
        // single record.
        assertEquals(List.of(75.0f, 73.5f, 72.0f, 70.0f), weights(curves.mChart1));
        curves.radio_time_yue.performClick();
        settle();
        // Month curve: March 2024 holds 73.0, 74.0 and 72.0, so (73 + 74 + 72) / 3 = 73.0;
        // November 2023 and May 2024 have one record each.
        assertEquals(List.of(75.0f, 73.0f, 70.0f), weights(curves.mChart2));
        curves.radio_time_year.performClick();
        settle();
        // Year curve: 2023 has only 75.0. 2024 averages all four records, (73 + 74 + 72 + 70) / 4
        // = 72.25, not the 71.5 that month means would give.
        assertEquals(List.of(75.0f, 72.25f), weights(curves.mChart3));

        // The 我的 curve screen must plot the same day means as the history's day chart.
        WeighingCurveActivity curve = Robolectric.buildActivity(WeighingCurveActivity.class).setup().get();
        settle();
        assertEquals(List.of(75.0f, 73.5f, 72.0f, 70.0f), weights((LineChart) curve.findViewById(R.id.dynamic_chart1)));
    }

    /** With no records there is no curve to draw: the stand-in says so and the app shows it. */
    @Test
    public void noRecordsNoCurve() {
        BodyFatRecords.signIn(server.store());
        TiZhiChengCurveAndTimeActivity history = TiZhiChengTimeFragmentTest.openHistory();
        TiZhiChengCurveFragment curves = (TiZhiChengCurveFragment) history.getSupportFragmentManager().getFragments().get(1);
        // The day chart exists but holds no entries, and the 暂无数据 toast reports it.
        assertEquals(0, curves.mChart1.getLineData().getEntryCount());
        assertEquals("暂无数据", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
        // one empty chart, not three stacked over the selector, here and in 我的 → 称重曲线
        assertEquals(android.view.View.GONE, curves.mChart2.getVisibility());
        WeighingCurveActivity curve = Robolectric.buildActivity(WeighingCurveActivity.class).setup().get();
        settle();
        // The curve screen hides its year chart as well when there are no records.
        assertEquals(android.view.View.GONE, curve.findViewById(R.id.dynamic_chart3).getVisibility());
    }

    /** A server that answers 200 with no curve points: each chart stays empty, nothing crashes. */
    @Test
    public void emptyCurvePage() {
        BodyFatRecords.signIn(server.store());
        // server.on replaces the handler for /App/quxian_history with a success reply whose quxian
        // array is empty.
        server.on("/App/quxian_history", call -> {
            JSONObject reply = Call.ok("获取成功");
            reply.put("quxian", new JSONArray());
            return reply;
        });
        TiZhiChengCurveAndTimeActivity history = TiZhiChengTimeFragmentTest.openHistory();
        TiZhiChengCurveFragment curves = (TiZhiChengCurveFragment) history.getSupportFragmentManager().getFragments().get(1);
        assertEquals(0, curves.mChart1.getLineData().getEntryCount());
        // The month tab is switched so the second chart is also built from the empty reply.
        curves.radio_time_yue.performClick();
        settle();
        assertEquals(0, curves.mChart2.getLineData().getEntryCount());
    }
}
