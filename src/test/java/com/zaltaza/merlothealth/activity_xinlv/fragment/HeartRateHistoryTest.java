/*
 * Exercises the heart-rate history screen against the stub server through its day-list fragment.
 * mapList holds the shown day's records, and mapDaySelect holds the marked days, keyed
 * year.month.day. The helpers find fragments by class, click inside rows by adapter position, tap
 * a calendar day and search a view tree for a cell by its first text line. The solar history test
 * reuses tapDay. Tests seed records with explicit seconds, open the screen, then read the
 * fragment's fields after settle().
 */
package com.zaltaza.merlothealth.activity_xinlv.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_xinlv.DataComparisonDetailsXinLvActivity;
import com.zaltaza.merlothealth.activity_xinlv.HeartRateRecords;
import com.zaltaza.merlothealth.activity_xinlv.NewXinLvCurveAndTimeActivity;
import com.zaltaza.merlothealth.activity_xinlv.XinLvDataDuiBiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

import stubserver.Store;

public class HeartRateHistoryTest extends AppTestBase {

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Scrolls first so the position has a bound view holder, then clicks the child view with the
     * given id. settle() after each step lets the layout and any request finish.
     */
    private static void clickRow(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.dc_list_recycler_view);
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        settle();
    }

    /** Taps a day in the history's calendar (paging back first when it is in the month before). */
    public static void tapDay(Activity activity, Calendar day) {
        // The calendar sits at adapter position 0, so scrolling there brings it on screen. Only
        // the month is compared with today's, and "‹" is pressed at most once, so the day must be
        // in this month or the one before. Three days before the 2nd, for example, pages back
        // once.
        RecyclerView list = activity.findViewById(R.id.dc_list_recycler_view);
        list.scrollToPosition(0);
        settle();
        View calendar = list.findViewById(R.id.popwindown_calendar);
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) cell(calendar, "‹").performClick();
        cell(calendar, String.valueOf(day.get(Calendar.DATE))).performClick();
        settle();
    }

    /**
     * Depth-first search for a TextView whose text up to the first line break equals text. A cell
     * with a second line therefore still matches its day number; the result is null when nothing
     * in the tree matches.
     */
    private static View cell(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().split("\n")[0].equals(text)) return view;
        for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
            View found = cell(((ViewGroup) view).getChildAt(k), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Today's records and the calendar marks, delete one, the day curve, compare two (long picture). */
    @Test
    public void historyCurvesAndComparison() {
        Store.User user = HeartRateRecords.signIn(server.store());
        // Seconds, as ctime is stored. Three records fall in the last two minutes and so on today;
        // the first is 3 × 86400 s earlier.
        long now = System.currentTimeMillis() / 1000;
        HeartRateRecords.add(server.store(), user, 61.0, 520, 70, now - 3 * 86400);
        HeartRateRecords.add(server.store(), user, 60.0, 500, 72, now - 120);
        HeartRateRecords.add(server.store(), user, 59.5, 505, 75, now - 60);
        HeartRateRecords.add(server.store(), user, 59.0, 510, 74, now);

        NewXinLvCurveAndTimeActivity history = Robolectric.buildActivity(NewXinLvCurveAndTimeActivity.class).setup().get();
        settle();
        XinLvTimeFragment days = fragment(history, XinLvTimeFragment.class);
        assertEquals(3, days.mapList.size());
        Calendar today = Calendar.getInstance();
        String key = today.get(Calendar.YEAR) + "." + (today.get(Calendar.MONTH) + 1) + "." + today.get(Calendar.DATE);
        assertTrue(days.mapDaySelect.containsKey(key));

        // Position 1 is the first record row, after the calendar at 0. The list falls from 3 to 2
        // while the store keeps 3 of its 4 records.
        clickRow(history, 1, R.id.ada_deleat_text);
        assertEquals(2, days.mapList.size());
        assertEquals(3, server.store().recordsOf("xinlv", user, "0").size());
        // a record posted to the community: the share popup closes as the publish screen opens
        clickRow(history, 1, R.id.adapter_xinlv_text_share);
        days.pop_bodyfat_text1.performClick();
        // Adapter row 1 is mapList index 0, so the expected xid comes from get(0).
        assertEquals(days.mapList.get(0).get("id"), shadowOf(history).getNextStartedActivity().getStringExtra("xid"));
        assertFalse(days.popupWindowShare.isShowing());

        // One chart point for each record left for today.
        assertEquals(2, fragment(history, XinLvCurveFragment.class).mChart1.getLineData().getEntryCount());

        history.findViewById(R.id.xinlv_ct_text_duibi).performClick();
        Intent pick = shadowOf(history).getNextStartedActivity();
        XinLvDataDuiBiActivity compare = Robolectric.buildActivity(XinLvDataDuiBiActivity.class, pick).setup().get();
        settle();
        compare.findViewById(R.id.cancle_duibi).performClick();
        settle();
        clickRow(compare, 0, R.id.adapter_datacom_lin);
        clickRow(compare, 1, R.id.adapter_datacom_lin);
        compare.findViewById(R.id.dc_but).performClick();
        Intent details = shadowOf(compare).getNextStartedActivity();
        assertEquals(DataComparisonDetailsXinLvActivity.class.getName(), details.getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity pair = Robolectric.buildActivity(DataComparisonDetailsXinLvActivity.class, details).setup().get();
        settle();
        View longPicture = pair.findViewById(R.id.title_image_dcd);
        longPicture.performClick();
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The long picture is saved once exactly one file sits in the pictures folder and the
        // latest dialog has closed.
        until(() -> dir.list() != null && dir.list().length == 1 && !ShadowDialog.getLatestDialog().isShowing());

        // an earlier day of the calendar shows its record (recent days could not be chosen)
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.DATE, -3);
        tapDay(history, earlier);
        assertEquals(1, days.mapList.size());
        assertEquals("61.0", days.mapList.get(0).get("weight"));
        days.header_xl_text.performClick(); // the year picker offers this year
        // The picker's highest index shows the current year.
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), days.loopView_sex.getDisplayedValues()[days.loopView_sex.getMaxValue()]);
        // confirming its first year shows day 1 of the marked month in that year
        Calendar first = Calendar.getInstance();
        first.clear();
        // clear() zeroes the other fields, and noon keeps the time inside day 1 in local time.
        first.set(2018, earlier.get(Calendar.MONTH), 1, 12, 0);
        HeartRateRecords.add(server.store(), user, 58.0, 500, 71, first.getTimeInMillis() / 1000);
        // The 2018 record is stored before confirming, so the day that opens finds it. For a
        // marked month of May, for example, the title reads 2018年5月1日.
        days.mime_pop_sure1.performClick();
        settle();
        assertEquals("2018年" + (earlier.get(Calendar.MONTH) + 1) + "月1日", days.title_text_dchistory.getText().toString());
        assertEquals(1, days.mapList.size());
        assertEquals("58.0", days.mapList.get(0).get("weight"));
    }

    /** The date popup marks the records of the month it pages to; afterwards a month of the header still moves the header's calendar. */
    @Test
    public void datePopupThenHeaderMonth() {
        Store.User user = HeartRateRecords.signIn(server.store());
        Calendar before = Calendar.getInstance();
        // The record sits on the 15th of the month before, so the popup must page back once to
        // show it.
        before.add(Calendar.MONTH, -1);
        before.set(Calendar.DATE, 15);
        HeartRateRecords.add(server.store(), user, 61.0, 520, 70, before.getTimeInMillis() / 1000);
        NewXinLvCurveAndTimeActivity history = Robolectric.buildActivity(NewXinLvCurveAndTimeActivity.class).setup().get();
        settle();
        XinLvTimeFragment days = fragment(history, XinLvTimeFragment.class);

        days.title_text_dchistory.performClick();
        View popup = days.contentView.findViewById(R.id.popwindown_calendar);
        cell(popup, "‹").performClick();
        settle();
        // A day with a record gets a coloured background, while an unmarked cell stays
        // transparent.
        assertNotEquals(Color.TRANSPARENT, ((ColorDrawable) cell(popup, "15").getBackground()).getColor());
        days.popupWindow.dismiss();

        int month = before.get(Calendar.MONTH);
        // The header list has one item per month from January, so the Calendar month index is also
        // the adapter position; May, for example, is position 4.
        days.head_xl_rc.scrollToPosition(month);
        settle();
        days.head_xl_rc.findViewHolderForAdapterPosition(month).itemView.findViewById(R.id.text_time_xl).performClick();
        settle();
        View header = ((RecyclerView) history.findViewById(R.id.dc_list_recycler_view)).findViewById(R.id.popwindown_calendar);
        // The header calendar titles the chosen month as year年month月, taking the year from
        // header_xl_text.
        assertNotNull(cell(header, days.header_xl_text.getText() + "年" + (month + 1) + "月"));
    }

    /** A day without records shows the empty state (the server's 306). */
    @Test
    public void emptyDayShowsNoData() {
        HeartRateRecords.signIn(server.store());
        NewXinLvCurveAndTimeActivity history = Robolectric.buildActivity(NewXinLvCurveAndTimeActivity.class).setup().get();
        settle();
        XinLvTimeFragment days = fragment(history, XinLvTimeFragment.class);
        // With no records, the error view shows its no-data text and no day is marked.
        assertEquals(View.VISIBLE, days.lin_error.getVisibility());
        assertEquals("暂无数据", days.mTvErrorInfo.getText().toString());
        assertTrue(days.mapDaySelect.isEmpty());
    }
}
