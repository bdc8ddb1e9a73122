/*
 * Robolectric test of the diet history screen. Two meal lists are seeded into Config,
 * PlatesActivity saves them, and the history screen is opened from the intent that PlatesActivity
 * starts. The day's totals and marked days are checked first. Days are then picked in the popup
 * calendar, and its month is paged back, to see the list give way to the empty layout.
 */
package com.zaltaza.merlothealth.activity_kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

public class KitHistoryActivityTest extends AppTestBase {

    /** The day's saved meals with their totals, the month's marked days, and a day without meals, also when only a month is paged to. */
    @Test
    public void dietHistoryByDay() {
        // Signs in a new stub user and stores the returned token in Config for the screen's
        // requests.
        Config.setRegToken(server.store().signIn(server.store().addUser("13800000038", "secret1")));
        Config.setKitCopyListMap("[{fenlei=早餐, shicai=鸡蛋, weight=100, energy=144, protein=13.3, fat=8.8}]");
        Config.setKitCopyListMap2("[{fenlei=晚餐, shicai=米饭(蒸), weight=200, energy=116, protein=2.6, fat=0.3}]");
        PlatesActivity plate = Robolectric.buildActivity(PlatesActivity.class).setup().get();
        // The second button saves the seeded meals to the server, and settle() lets the save
        // finish before the third button opens the history.
        plate.plates_select_text2.performClick();
        settle();
        plate.plates_select_text3.performClick();
        KitHistoryActivity history = Robolectric.buildActivity(KitHistoryActivity.class,
                shadowOf(plate).getNextStartedActivity()).setup().get();
        settle();

        assertEquals(View.VISIBLE, history.mRecyclerView.getVisibility());
        // The stored values are scaled by weight over 100. Energy is 144 × 100/100 + 116 × 200/100
        // = 376.0, protein is 13.3 + 2.6 × 2 = 18.5, and fat is 8.8 + 0.3 × 2 = 9.4.
        assertEquals("376.0", history.kithistory_text1.getText().toString());
        assertEquals("18.5", history.kithistory_text2.getText().toString());
        assertEquals("9.4", history.kithistory_text3.getText().toString());
        Calendar today = Calendar.getInstance();
        String month = today.get(Calendar.YEAR) + "." + (today.get(Calendar.MONTH) + 1) + ".";
        // The keys take the form "year.month.day", with a 1-based month and no zero padding. Only
        // today is marked.
        assertTrue(history.mapDaySelect.containsKey(month + today.get(Calendar.DAY_OF_MONTH)));
        assertEquals(1, history.mapDaySelect.size());

        // Uses day 1, or day 2 when today is the 1st, so the picked day is never today and exists
        // in every month.
        int other = today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        history.title_text_kithistory.performClick();
        dayCell(history.popwindown_calendar, String.valueOf(other)).performClick();
        settle();
        assertEquals(View.GONE, history.mRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, history.mErrorLayout.getVisibility());

        // back to today, then page to last month and close the popup: the list follows the title's 1st
        history.title_text_kithistory.performClick();
        dayCell(history.popwindown_calendar, String.valueOf(today.get(Calendar.DAY_OF_MONTH))).performClick();
        settle();
        assertEquals(View.VISIBLE, history.mRecyclerView.getVisibility());
        history.title_text_kithistory.performClick();
        dayCell(history.popwindown_calendar, "‹").performClick();
        history.view_pop_time.performClick();
        settle();
        assertTrue(history.title_text_kithistory.getText().toString().endsWith("月1日"));
        assertEquals(View.GONE, history.mRecyclerView.getVisibility());
    }

    /**
     * Searches depth-first and recurses into each ViewGroup before trying the next sibling. It
     * returns the first enabled TextView whose whole text equals day, or null if none matches.
     * Disabled cells with the same text are skipped.
     */
    private static View dayCell(ViewGroup calendar, String day) {
        for (int i = 0; i < calendar.getChildCount(); i++) {
            View child = calendar.getChildAt(i);
            if (child instanceof ViewGroup) {
                View found = dayCell((ViewGroup) child, day);
                if (found != null) return found;
            } else if (child instanceof TextView && child.isEnabled() && ((TextView) child).getText().toString().equals(day)) {
                return child;
            }
        }
        return null;
    }
}
