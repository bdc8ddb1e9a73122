/*
 * Checks that the body-fat comparison picture grows with its number of rows. drawnHeight builds
 * two records and has DrawLongPictureUtilDataComTZC_DB draw them with a list of repeated rows. It
 * then waits for the listener's path and reads only the saved bitmap's bounds. The picture must be
 * as wide as the screen, and four rows must draw taller than two.
 */
package com.zaltaza.merlothealth.longimageutils.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.BitmapFactory;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.longimageutils.data.Info;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DrawLongPictureTest extends AppTestBase {
    /**
     * Written by onSuccess and polled by until(). It is reset before each draw so that the path of
     * an earlier call is never taken.
     */
    private String path;

    private static Map<String, String> record(String id, String ctime, String weight, String bmi) {
        Map<String, String> record = new HashMap<>();
        record.put("id", id);
        record.put("ctime", ctime);
        record.put("weight", weight);
        // weight2 and stateofnutrition are the same for every record, so the two records differ
        // only in id, ctime, weight and bmi.
        record.put("weight2", "58.0");
        record.put("bmi", bmi);
        record.put("stateofnutrition", "-1");
        return record;
    }

    /** Draws the comparison of two body-fat records with that many rows; the picture's height. */
    private int drawnHeight(int rows) {
        Map<String, String> earlier = record("1", "1700000000", "60.5", "21.2");
        Map<String, String> later = record("2", "1700600000", "59.0", "20.8");
        DrawLongPictureUtilDataComTZC_DB util =
                new DrawLongPictureUtilDataComTZC_DB(app, earlier, later, Collections.nCopies(rows, earlier));
        path = null;
        util.setListener(new DrawLongPictureUtilDataComTZC_DB.Listener() {
            @Override
            public void onSuccess(String p) {
                path = p;
            }

            @Override
            public void onFail() {
                fail("the picture was not drawn");
            }
        });
        util.setData(new Info());
        util.startDraw();
        // Blocks until onSuccess has set the path. A failed draw ends the test through fail() in
        // onFail instead.
        until(() -> path != null);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without loading the pixels, which is all
        // the size comparison needs.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, bounds.outWidth);
        return bounds.outHeight;
    }

    @Test
    public void comparisonPictureHoldsOneRowPerEntry() {
        int twoRows = drawnHeight(2);
        int fourRows = drawnHeight(4);
        assertTrue(twoRows > 0);
        assertTrue(fourRows > twoRows);
    }
}
