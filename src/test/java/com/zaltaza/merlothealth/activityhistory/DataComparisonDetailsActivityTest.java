/*
 * Checks the body-fat comparison from the history screen to the saved picture. Two records are
 * seeded in the server's store a minute and half a minute ago and picked in the day list of
 * TiZhiChengCurveAndTimeActivity. The Intent that list starts is replayed into
 * DataComparisonDetailsActivity, whose shown difference and written share picture are asserted.
 * The day list is reached as the first fragment of the history's FragmentManager.
 */
package com.zaltaza.merlothealth.activityhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activitydata.BodyFatRecords;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.activityweighingcurve.TiZhiChengCurveAndTimeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubserver.Store;

public class DataComparisonDetailsActivityTest extends AppTestBase {

    /** Two records picked on the history screen are compared and drawn as a long picture. */
    @Test
    public void compareTwoRecords() {
        Store.User user = BodyFatRecords.signIn(server.store());
        Config.setStringImage("http://127.0.0.1/share.pngβ我的体质报告αbβ分享二"); // share pictures of two lengths
        // Record times are in seconds, so milliseconds are divided by 1000. The records sit 60 s
        // and 30 s before now.
        long now = System.currentTimeMillis() / 1000;
        BodyFatRecords.add(server.store(), user, now - 60, 72.5);
        BodyFatRecords.add(server.store(), user, now - 30, 71.25);
        TiZhiChengCurveAndTimeActivity history = Robolectric.buildActivity(TiZhiChengCurveAndTimeActivity.class,
                new Intent(app, TiZhiChengCurveAndTimeActivity.class).putExtra("mark", "2")).setup().get();
        settle();
        View day = history.getSupportFragmentManager().getFragments().get(0).getView();
        // cancle_duibi is clicked on the day view before any row is chosen.
        day.findViewById(R.id.cancle_duibi).performClick();
        RecyclerView list = day.findViewById(R.id.dc_list_recycler_view);
        // Rows 0 and 1 hold the two records; each is clicked, then dc_but starts the comparison,
        // whose Intent is taken from the history activity.
        list.getChildAt(0).findViewById(R.id.adapter_datacom_lin).performClick();
        list.getChildAt(1).findViewById(R.id.adapter_datacom_lin).performClick();
        day.findViewById(R.id.dc_but).performClick();
        Intent compare = shadowOf(history).getNextStartedActivity();

        DataComparisonDetailsActivity details = Robolectric.buildActivity(DataComparisonDetailsActivity.class, compare).setup().get();
        // The two weights differ by 72.5 - 71.25 = 1.25, shown as "1.25kg" with the label 减重.
        assertEquals("1.25kg", details.dcd_text2_zz.getText().toString());
        assertEquals("减重", details.dcd_text_select.getText().toString());

        // The write permission is granted before the title image is tapped, since that tap saves
        // the picture.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The tap shows a dialog while the long picture is drawn; until() waits for that dialog to
        // stop showing before the files are read.
        details.title_image_dcd.performClick();
        Dialog drawing = ShadowDialog.getLatestDialog();
        until(() -> !drawing.isShowing());
        // Exactly one non-empty file must be in the app's external Pictures directory.
        File[] files = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 0);
    }
}
