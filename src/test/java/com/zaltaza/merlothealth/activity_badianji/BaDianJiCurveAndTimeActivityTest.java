/*
 * Robolectric tests of the body-composition history screen. Records are posted to the stub server
 * through EightElectrodeFixture. The screen is then built, either from the intent the weighing
 * screen starts or with no intent, and its list and curve fragments are found in the fragment
 * manager and checked. Each click that reaches the server is followed by settle() from AppTestBase
 * before anything is asserted. Stored records are edited in place in the server's store to move
 * their ctime, so the calendar has a past day to pick.
 */
package com.zaltaza.merlothealth.activity_badianji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.activity_badianji.fragment.BaDianJiCurveFragment;
import com.zaltaza.merlothealth.activity_badianji.fragment.BaDianJiTimeFragment;
import com.zaltaza.merlothealth.activity_xinlv.fragment.HeartRateHistoryTest;
import com.zaltaza.merlothealth.app_main.DeviceFixture;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

public class BaDianJiCurveAndTimeActivityTest extends AppTestBase {

    /**
     * Runs before every test so each screen loads for a signed-in user on the shared stub server.
     */
    @Before
    public void signedIn() throws Exception {
        DeviceFixture.signIn(server);
    }

    /**
     * Returns the first attached fragment that is an instance of type, subclasses included. If
     * there is none it throws an AssertionError naming the class, so the test fails here rather
     * than with a null pointer later.
     */
    private static <T extends Fragment> T fragment(BaDianJiCurveAndTimeActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Today's records, their curve, and two of them compared. */
    @Test
    public void historyCurvesAndComparison() throws Exception {
        Config.setStringImage("https://img.example/share-long.jpgβ分享一αbβ分享二"); // share pictures of two lengths
        EightElectrodeFixture.weigh(server, 70.5, 520, 450, "1");
        EightElectrodeFixture.weigh(server, 69.0, 530, 460, "1");
        // The history screen is built from the exact intent the weighing screen starts, so any
        // extras that screen adds are carried over.
        BaDianJiChengActivity weighing = Robolectric.buildActivity(BaDianJiChengActivity.class).setup().get();
        weighing.chakan_history_text.performClick();
        BaDianJiCurveAndTimeActivity screen = Robolectric.buildActivity(BaDianJiCurveAndTimeActivity.class,
                shadowOf(weighing).getNextStartedActivity()).setup().get();
        settle();

        RecyclerView list = fragment(screen, BaDianJiTimeFragment.class).getView().findViewById(R.id.dc_list_recycler_view);
        // Two records give three items, because the list's first item is the calendar, as the
        // later count of 2 shows.
        assertEquals(3, list.getAdapter().getItemCount());
        LineChart dayCurve = fragment(screen, BaDianJiCurveFragment.class).getView().findViewById(R.id.dynamic_chart1);
        // Both records are from today, yet the day curve holds one entry.
        assertEquals(1, dayCurve.getLineData().getEntryCount());

        screen.findViewById(R.id.xinlv_ct_text_duibi).performClick();
        Intent compare = shadowOf(screen).getNextStartedActivity();
        BaDianJiHistoryDuiBiActivity duibi = Robolectric.buildActivity(BaDianJiHistoryDuiBiActivity.class, compare).setup().get();
        settle();
        duibi.findViewById(R.id.cancle_duibi).performClick();
        RecyclerView rows = duibi.findViewById(R.id.dc_list_recycler_view);
        // Each pass measures and lays out the list again so that getChildAt(k) returns a laid-out
        // row after the previous tap and settle. Rows 0 and 1 are tapped to pick both records for
        // comparison.
        for (int k = 0; k < 2; k++) {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            rows.getChildAt(k).findViewById(R.id.adapter_datacom_lin).performClick();
            settle();
        }
        duibi.findViewById(R.id.dc_but).performClick();
        Intent details = shadowOf(duibi).getNextStartedActivity();
        assertEquals(DataComparisonDetailsBaDianJiActivity.class.getName(), details.getComponent().getClassName());
        DataComparisonDetailsBaDianJiActivity detailsScreen = Robolectric.buildActivity(DataComparisonDetailsBaDianJiActivity.class, details).setup().get();
        settle();
        // 1.5 is 70.5 minus 69.0, the weight difference between the two records.
        assertTrue(detailsScreen.dcd_text2_zz.getText().toString().contains("1.5"));

        // an earlier day of the calendar shows its record (recent days could not be chosen)
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.DATE, -3);
        // ctime is Unix seconds stored as a string, so the millisecond time is divided by 1000.
        // Moving record 0 three days back gives the calendar a selectable day that holds it.
        server.store().records("badianji").get(0).put("ctime", String.valueOf(earlier.getTimeInMillis() / 1000));
        HeartRateHistoryTest.tapDay(screen, earlier);
        assertEquals(2, list.getAdapter().getItemCount()); // the calendar and that day's record
        BaDianJiTimeFragment days = fragment(screen, BaDianJiTimeFragment.class);
        days.header_xl_text.performClick(); // the year picker offers this year
        // The value at index getMaxValue is the picker's last one, so the year list ends at the
        // current year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), days.loopView_sex.getDisplayedValues()[days.loopView_sex.getMaxValue()]);
        // confirming its first year shows day 1 of the marked month in that year
        Calendar first = Calendar.getInstance();
        // clear() zeroes every field, including seconds and milliseconds, so the stored ctime
        // matches the expected value to the second. The time is set to 12:00 on day 1 of the
        // earlier day's month in 2018.
        first.clear();
        first.set(2018, earlier.get(Calendar.MONTH), 1, 12, 0);
        server.store().records("badianji").get(1).put("ctime", String.valueOf(first.getTimeInMillis() / 1000));
        days.mime_pop_sure1.performClick();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        // mapList.get(0) holds exactly the ctime written into record 1, which shows the list
        // reloaded for that day.
        assertEquals(String.valueOf(first.getTimeInMillis() / 1000), days.mapList.get(0).get("ctime"));
    }

    /** A record deleted from the day's list leaves the server; the month curve has a point for the month. */
    @Test
    public void deleteARecordAndTheMonthCurve() throws Exception {
        EightElectrodeFixture.weigh(server, 70.5, 520, 450, "1");
        EightElectrodeFixture.weigh(server, 69.0, 530, 460, "1");
        // Built with no intent this time, so the screen opens on its default day.
        BaDianJiCurveAndTimeActivity screen = Robolectric.buildActivity(BaDianJiCurveAndTimeActivity.class).setup().get();
        settle();
        RecyclerView list = fragment(screen, BaDianJiTimeFragment.class).getView().findViewById(R.id.dc_list_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // Child 0 is the calendar, so child 1 is the first record's row.
        list.getChildAt(1).findViewById(R.id.ada_deleat_text).performClick();
        settle();
        // The deletion reached the server, leaving one record, and the list drops to the calendar
        // plus one row.
        assertEquals(1, server.store().records("badianji").size());
        assertEquals(2, list.getAdapter().getItemCount());
        // the record left, posted to the community: the share popup closes as the publish screen opens
        BaDianJiTimeFragment days = fragment(screen, BaDianJiTimeFragment.class);
        // Laid out again after the deletion so that child 1 is now the remaining record's row.
        list.layout(0, 0, 1080, 8000);
        list.getChildAt(1).findViewById(R.id.adapter_badianji_text_share).performClick();
        days.popupWindowShare.getContentView().findViewById(R.id.pop_bodyfat_text1).performClick();
        // The publish screen receives the remaining record's id as the "bid" extra.
        assertEquals(server.store().records("badianji").get(0).getString("id"), shadowOf(screen).getNextStartedActivity().getStringExtra("bid"));
        assertFalse(days.popupWindowShare.isShowing());

        BaDianJiCurveFragment curve = fragment(screen, BaDianJiCurveFragment.class);
        // Switching to the month range shows mChart2, whose single entry stands for the current
        // month.
        curve.getView().findViewById(R.id.radio_time_yue).performClick();
        settle();
        assertEquals(View.VISIBLE, curve.mChart2.getVisibility());
        assertEquals(1, curve.mChart2.getLineData().getEntryCount());
    }
}
