/*
 * Opens BaDianJiAnalysisActivity on a record the eight-electrode fixture has just uploaded to the
 * local server. It checks what the report shows, how a share reply earns points, and where the
 * report's buttons lead. Each test signs in, weighs through EightElectrodeFixture, and opens the
 * screen from the intent that report builds. open settles so that the screen's server calls land
 * before any assertion. Editing the stored record and reopening the screen shows that each new
 * screen reads the record again.
 */
package com.zaltaza.merlothealth.activity_badianji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.activity_tzbg_zhixun.AnalysisZhiXunActivity;
import com.zaltaza.merlothealth.app_main.DeviceFixture;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

public class BaDianJiAnalysisActivityTest extends AppTestBase {
    /**
     * The signed-in user, whose points and records are read on the server side.
     */
    private Store.User user;

    @Before
    public void signedIn() throws Exception {
        user = DeviceFixture.signIn(server);
    }

    /**
     * Static and package-private so that other tests in this package can build the same intent.
     * The ctime and insert_id values come from the upload's reply.
     */
    static Intent report(Class<?> screen, JSONObject upload) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("sfdata", "1").putExtra("ctime", upload.getString("ctime"))
                .putExtra("insert_id", upload.getString("insert_id")).putExtra("toX", "1");
    }

    private BaDianJiAnalysisActivity open(JSONObject upload) {
        BaDianJiAnalysisActivity screen = Robolectric.buildActivity(BaDianJiAnalysisActivity.class,
                report(BaDianJiAnalysisActivity.class, upload)).setup().get();
        settle();
        return screen;
    }

    /** The report of a stored record shows its values, bands and caption. */
    @Test
    public void reportOfAStoredRecord() throws Exception {
        JSONObject upload = EightElectrodeFixture.weigh(server, 70.5, 520, 450, "1");
        // The stored copy is the expected source of every value the screen shows.
        JSONObject record = server.store().recordsOf("badianji", user, "0").get(0);
        BaDianJiAnalysisActivity screen = open(upload);

        assertEquals(record.getString("bmi"), screen.xl2_BMI_num.getText().toString());
        assertEquals(record.getString("bfr") + "%", screen.xl4_TZL_num.getText().toString());
        assertEquals(record.getString("lafc"), screen.jieduanzhifang_text_left_num.getText().toString());
        assertTrue(screen.shujuzb_ts_text.getText().toString().contains("标准"));
        clickInGerman(screen.linear_BMI_xl); // a device writing 0,5 for 0.5
        assertEquals(View.VISIBLE, screen.lin_xl2_BMI.getVisibility());
    }

    /** A shared report earns the share points; the share popup posts the record to the community. */
    @Test
    public void shareAndPost() throws Exception {
        BaDianJiAnalysisActivity screen = open(EightElectrodeFixture.weigh(server, 70.5, 520, 450, "1"));
        int points = user.points;
        // The same event WXEntryActivity posts for a share reply with errCode 0. The screen is
        // expected to credit 5 points on the server.
        EventBus.getDefault().post(new WeiXin(2, 0, ""));
        settle();
        assertEquals(points + 5, user.points);

        screen.badianji_ada_share.performClick();
        assertTrue(screen.popupWindow1.isShowing());
        // Choosing to post opens ReleaseActivity with the record's insert_id as bid, and it closes
        // the popup.
        screen.pop_bodyfat_text1.performClick();
        Intent post = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReleaseActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(screen.insert_id, post.getStringExtra("bid"));
        assertFalse(screen.popupWindow1.isShowing());
    }

    /** Over the standard fat band the report offers a consultation; body type 3 reads as 运动健美型 (codes 1-3 and 7-9 swap). */
    @Test
    public void highFatBannerAndBodyType() throws Exception {
        // At the same impedances, 95 kg puts body fat over the standard band.
        JSONObject upload = EightElectrodeFixture.weigh(server, 95, 520, 450, "1");
        BaDianJiAnalysisActivity screen = open(upload);
        assertEquals(View.VISIBLE, screen.xinlv_text_txqj_two.getVisibility());
        screen.xinlv_text_txqj_two.performClick();
        assertEquals(AnalysisZhiXunActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Edits the stored record, then opens a new screen so that it fetches the changed value.
        server.store().records("badianji").get(0).put("bodytype", "3");
        screen = open(upload);
        assertEquals("运动健美型", screen.xl19_text_num.getText().toString());
        assertTrue(screen.text_image9.isChecked());
    }
}
