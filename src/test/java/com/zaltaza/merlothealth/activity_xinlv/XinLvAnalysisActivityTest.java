/*
 * Opens the heart-rate report on a record put in the stub server and checks the heart rate, score,
 * BMI band and warning. It also checks the points from a WeiXin event and the hand-off to the
 * publish screen. A second test shows that share images with addresses of different lengths still
 * let the report load. open() passes the same extras the measuring screen sends and keeps the
 * controller for the @After teardown.
 */
package com.zaltaza.merlothealth.activity_xinlv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

public class XinLvAnalysisActivityTest extends AppTestBase {
    private ActivityController<XinLvAnalysisActivity> controller;

    @After
    public void close() {
        if (controller != null) controller.destroy();
    }

    /**
     * insert_id and ctime come from the stored record, so the report names exactly this weighing.
     * sfdata "2" and toX "1" match what the measuring screen passes.
     */
    private XinLvAnalysisActivity open(JSONObject record) {
        Intent intent = new Intent(app, XinLvAnalysisActivity.class)
                .putExtra("sfdata", "2").putExtra("toX", "1")
                .putExtra("insert_id", record.getString("id")).putExtra("ctime", record.getString("ctime"));
        controller = Robolectric.buildActivity(XinLvAnalysisActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    /** The stored record's report (heart rate, score, bands, warning); share, points, post. */
    @Test
    public void heartRateReport() {
        Store.User user = HeartRateRecords.signIn(server.store());
        JSONObject record = HeartRateRecords.add(server.store(), user, 60.0, 500, 72, 1700000000L);
        XinLvAnalysisActivity report = open(record);

        // The record's heart rate of 72 is stored as 72.00 and shown with the bpm suffix.
        assertEquals("72.00bpm", report.xl1_text_num.getText().toString());
        assertEquals(record.getString("score"), report.xinlv_text_pf.getText().toString());
        assertEquals("18.5", report.xinlv_BMInum_text1.getText().toString());
        assertEquals("您的体脂率、水分率、内脏脂肪不在标准范围内，建议调整饮食和运动，也可咨询专家。",
                report.warn_msg_xinlv.getText().toString());
        clickInGerman(report.findViewById(R.id.linear_BMI_xl));

        EventBus.getDefault().post(new WeiXin(2, 0, null));
        settle();
        assertEquals(5, user.points);

        report.xinlv_ada_share.performClick();
        report.pop_bodyfat_text1.performClick();
        Intent post = shadowOf(report).getNextStartedActivity();
        assertEquals(ReleaseActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(record.getString("id"), post.getStringExtra("xid"));
    }

    /** Share pictures whose addresses differ in length (each entry is cut at its own β): the report opens. */
    @Test
    public void shareEntriesOfDifferentLengths() {
        Store.User user = HeartRateRecords.signIn(server.store());
        // Entries are split on α, and each address ends at its own β. The two addresses are 30 and
        // 25 characters long, so cutting both at one fixed position would go wrong.
        Config.setStringImage("https://img.example/share1.jpgβ分享一αhttps://img.example/2.jpgβ分享二");
        XinLvAnalysisActivity report = open(HeartRateRecords.add(server.store(), user, 60.0, 500, 72, 1700000000L));
        assertEquals("72.00bpm", report.xl1_text_num.getText().toString());
    }
}
