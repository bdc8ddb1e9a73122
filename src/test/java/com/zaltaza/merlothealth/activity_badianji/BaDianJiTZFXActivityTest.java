/*
 * Robolectric tests of the two body-composition reports. One test posts a record with sb "1" and
 * opens BaDianJiTZFXActivity directly, using an intent that BaDianJiAnalysisActivityTest.report
 * builds from the upload. The other posts a record with sb "0" and follows the history list to the
 * plain report. Each test compares the values shown with the strings stored in the server's
 * record, then ends by clicking the BMI row through clickInGerman.
 */
package com.zaltaza.merlothealth.activity_badianji;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_main.DeviceFixture;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class BaDianJiTZFXActivityTest extends AppTestBase {

    @Before
    public void signedIn() throws Exception {
        DeviceFixture.signIn(server);
    }

    /**
     * Reads a view's text. It throws ClassCastException if the id is not a TextView, and
     * NullPointerException if the id is absent.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The two-page report opens on a stored record: its indices on one page, its segments on the other. */
    @Test
    public void opensOnAStoredRecord() throws Exception {
        // weigh returns what was uploaded, which report turns into the launch intent. The server's
        // stored copy, record 0, holds the expected values.
        JSONObject upload = EightElectrodeFixture.weigh(server, 70.5, 520, 450, "1");
        JSONObject record = server.store().records("badianji").get(0);
        BaDianJiTZFXActivity screen = Robolectric.buildActivity(BaDianJiTZFXActivity.class,
                BaDianJiAnalysisActivityTest.report(BaDianJiTZFXActivity.class, upload)).setup().get();
        settle();
        assertEquals(record.getString("bmi"), text(screen, R.id.xl2_BMI_num));
        // lafc is a segment value, so this checks the segments page alongside the BMI on the index
        // page.
        assertEquals(record.getString("lafc"), text(screen, R.id.jieduanzhifang_text_left_num));
        clickInGerman(screen.findViewById(R.id.linear_BMI_xl));
    }

    /** A record whose sb is not 1 opens in the plain report, from the history list. */
    @Test
    public void recordWithoutSegmentsOpensThePlainReport() throws Exception {
        EightElectrodeFixture.weigh(server, 66.0, 520, 450, "0");
        BaDianJiCurveAndTimeActivity curves = Robolectric.buildActivity(BaDianJiCurveAndTimeActivity.class).setup().get();
        // The comparison button on the curves screen opens the history list, which is then built
        // from that intent.
        curves.findViewById(R.id.xinlv_ct_text_duibi).performClick();
        BaDianJiHistoryDuiBiActivity history = Robolectric.buildActivity(BaDianJiHistoryDuiBiActivity.class,
                shadowOf(curves).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView rows = history.findViewById(R.id.dc_list_recycler_view);
        // Without an explicit measure and layout the RecyclerView has no children, and
        // getChildAt(0) would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        rows.getChildAt(0).findViewById(R.id.adapter_datacom_lin).performClick();
        Intent open = shadowOf(history).getNextStartedActivity();
        // A record with sb "0" makes its row open BaDianJiXinLvActivity rather than the two-page
        // report.
        assertEquals(BaDianJiXinLvActivity.class.getName(), open.getComponent().getClassName());

        BaDianJiXinLvActivity report = Robolectric.buildActivity(BaDianJiXinLvActivity.class, open).setup().get();
        settle();
        assertEquals(server.store().records("badianji").get(0).getString("bmi"), text(report, R.id.xl2_BMI_num));
        clickInGerman(report.findViewById(R.id.linear_BMI_xl));
    }
}
