/*
 * Walks the solar history screen against the stub server. Records are seeded three days back and
 * three times today. The test reads the day list and calendar marks of the time fragment, deletes
 * and posts a row, checks the curve chart, compares two rows and saves the long picture. It ends
 * by moving to an earlier day and another year. Each step reuses the screens of the step before,
 * so the counts depend on this order.
 */
package com.zaltaza.merlothealth.activity_taiyn.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_taiyn.DataComparisonDetailsTaiYangNengActivity;
import com.zaltaza.merlothealth.activity_taiyn.SolarRecords;
import com.zaltaza.merlothealth.activity_taiyn.TaiYangNengCurveAndTimeActivity;
import com.zaltaza.merlothealth.activity_taiyn.TaiYangNengDataDuiBiActivity;
import com.zaltaza.merlothealth.activity_xinlv.fragment.HeartRateHistoryTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

import stubserver.Store;

public class SolarHistoryTest extends AppTestBase {

    /**
     * Returns the first attached fragment of the given type, or fails the test when the history
     * hosts none.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Scrolls first so the position has a bound view holder before a child is clicked. In the
     * history list, adapter positions run one ahead of mapList, because position 0 holds the
     * calendar.
     */
    private static void clickRow(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.dc_list_recycler_view);
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        settle();
    }

    /** Today's records and the calendar marks, delete one, the day curve, compare two (long picture). */
    @Test
    public void historyCurvesAndComparison() {
        Store.User user = SolarRecords.signIn(server.store());
        // Seconds, as ctime is stored. The last three records fall within two minutes of now and
        // so on today; the first is 3 × 86400 s earlier.
        long now = System.currentTimeMillis() / 1000;
        SolarRecords.add(server.store(), user, 61.0, 520, now - 3 * 86400);
        SolarRecords.add(server.store(), user, 60.0, 500, now - 120);
        SolarRecords.add(server.store(), user, 59.5, 505, now - 60);
        SolarRecords.add(server.store(), user, 59.0, 510, now);

        TaiYangNengCurveAndTimeActivity history = Robolectric.buildActivity(TaiYangNengCurveAndTimeActivity.class).setup().get();
        settle();
        TaiYangNengTimeFragment days = fragment(history, TaiYangNengTimeFragment.class);
        assertEquals(3, days.mapList.size());
        Calendar today = Calendar.getInstance();
        String key = today.get(Calendar.YEAR) + "." + (today.get(Calendar.MONTH) + 1) + "." + today.get(Calendar.DATE);
        assertTrue(days.mapDaySelect.containsKey(key));

        // Deletes the first record row: the list drops from 3 to 2 while the store keeps 3 of its
        // 4 records.
        clickRow(history, 1, R.id.ada_deleat_text);
        assertEquals(2, days.mapList.size());
        assertEquals(3, server.store().recordsOf("sidianji", user, "0").size());
        // a record posted to the community: the share popup closes as the publish screen opens
        clickRow(history, 1, R.id.adapter_xinlv_text_share);
        days.pop_bodyfat_text1.performClick();
        assertEquals(days.mapList.get(0).get("id"), shadowOf(history).getNextStartedActivity().getStringExtra("xid"));
        assertFalse(days.popupWindowShare.isShowing());

        // One chart point for each record still shown for today.
        assertEquals(2, fragment(history, TaiYangNengCurveFragment.class).mChart1.getLineData().getEntryCount());

        history.findViewById(R.id.xinlv_ct_text_duibi).performClick();
        Intent pick = shadowOf(history).getNextStartedActivity();
        TaiYangNengDataDuiBiActivity compare = Robolectric.buildActivity(TaiYangNengDataDuiBiActivity.class, pick).setup().get();
        settle();
        compare.findViewById(R.id.cancle_duibi).performClick();
        settle();
        // Picks two rows on the comparison screen; dc_but then starts the details screen for them.
        clickRow(compare, 0, R.id.adapter_datacom_lin);
        clickRow(compare, 1, R.id.adapter_datacom_lin);
        compare.findViewById(R.id.dc_but).performClick();
        Intent details = shadowOf(compare).getNextStartedActivity();
        assertEquals(DataComparisonDetailsTaiYangNengActivity.class.getName(), details.getComponent().getClassName());

        // The save is awaited below as a file in the external pictures folder, so the write
        // permission is granted first.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity pair = Robolectric.buildActivity(DataComparisonDetailsTaiYangNengActivity.class, details).setup().get();
        settle();
        View longPicture = pair.findViewById(R.id.title_image_dcd);
        longPicture.performClick();
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Done once exactly one file exists and the latest dialog has closed.
        until(() -> dir.list() != null && dir.list().length == 1 && !ShadowDialog.getLatestDialog().isShowing());

        // an earlier day of the calendar shows its record (recent days could not be chosen)
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.DATE, -3);
        // The helper pages back a month when three days ago lies in the previous month.
        HeartRateHistoryTest.tapDay(history, earlier);
        assertEquals(1, days.mapList.size());
        assertEquals("61.0", days.mapList.get(0).get("weight"));
        days.header_xl_text.performClick(); // the year picker offers this year
        // The picker's highest index holds the current year.
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), days.loopView_sex.getDisplayedValues()[days.loopView_sex.getMaxValue()]);
        // confirming its first year shows day 1 of the marked month in that year
        Calendar first = Calendar.getInstance();
        first.clear();
        // clear() zeroes the remaining fields, and noon keeps the local time well inside day 1.
        first.set(2018, earlier.get(Calendar.MONTH), 1, 12, 0);
        // Stored before confirming, so the day that opens finds it. For an earlier day in May, for
        // example, the title reads 2018年5月1日.
        SolarRecords.add(server.store(), user, 58.0, 500, first.getTimeInMillis() / 1000);
        days.mime_pop_sure1.performClick();
        settle();
        assertEquals("2018年" + (earlier.get(Calendar.MONTH) + 1) + "月1日", days.title_text_dchistory.getText().toString());
        assertEquals(1, days.mapList.size());
        assertEquals("58.0", days.mapList.get(0).get("weight"));
    }
}
