/*
 * Checks the course details screen, which is chosen by its newkid and kctype extras. A recipe
 * (kctype 3) shows its title, adds points to the user for reading it, and adds or removes a
 * "kecheng_cang" record as its collect box is toggled. A video course (kctype 1) loads its URL
 * into the player and shows a product footer that opens commodity details. Reading the video
 * course twice credits points only once.
 */
package com.zaltaza.merlothealth.activityclassroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.CommodityDetailsActivity;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class CourseDetailsTest extends AppTestBase {

    @Test
    public void recipeShowsAndIsCollectedThenUncollected() {
        Store.User user = server.store().addUser("13800000002", "123456");
        Config.setRegToken(server.store().signIn(user));
        Intent intent = new Intent(app, BreakfastForDetailsVideoActivity.class)
                .putExtra("newkid", "301").putExtra("kctype", "3");
        BreakfastForDetailsVideoActivity screen = Robolectric.buildActivity(BreakfastForDetailsVideoActivity.class, intent).setup().get();
        settle();

        assertEquals("燕麦牛奶早餐", ((TextView) screen.findViewById(R.id.new_head_breakfast_text1)).getText().toString());
        // Opening the recipe alone has already credited 2 points to the user.
        assertEquals(2, user.points);
        CheckBox collect = screen.findViewById(R.id.check_coursefordetails);
        assertFalse(collect.isChecked());
        // Each toggle writes to the server, so settle runs before the box and the store are
        // checked.
        collect.performClick();
        settle();
        assertTrue(collect.isChecked());
        // Collected courses are stored under the "0" partition of "kecheng_cang". Unchecking
        // removes the record again, bringing the count back to 0.
        assertEquals(1, server.store().recordsOf("kecheng_cang", user, "0").size());
        collect.performClick();
        settle();
        assertFalse(collect.isChecked());
        assertEquals(0, server.store().recordsOf("kecheng_cang", user, "0").size());
    }

    @Test
    public void videoCoursePlaysAndOffersItsProductAndPaysForTheFirstReadingOnly() {
        Store.User user = server.store().addUser("13800000006", "123456");
        Config.setRegToken(server.store().signIn(user));
        Intent intent = new Intent(app, BreakfastForDetailsVideoActivity.class).putExtra("newkid", "101").putExtra("kctype", "1");
        // The same intent is opened twice; each pass builds a fresh activity.
        for (int reading = 0; reading < 2; reading++) {
            BreakfastForDetailsVideoActivity screen = Robolectric.buildActivity(BreakfastForDetailsVideoActivity.class, intent).setup().get();
            settle();
            assertEquals("https://video.classroom.example/c101.mp4", screen.breakfast_for_details_videoplayer.url);
            assertEquals(View.VISIBLE, screen.breakfast_for_details_videoplayer.getVisibility());
            assertEquals("￥199", ((TextView) screen.mFooterViewWeb.findViewById(R.id.SPhome_text_money_webview)).getText().toString());
            screen.mFooterViewWeb.findViewById(R.id.footer_relat_webview).performClick();
            assertEquals(CommodityDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // Still 2 after two readings, so the second reading earned nothing.
        assertEquals(2, user.points);
    }
}
