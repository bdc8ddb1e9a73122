/*
 * Drives the solar report screen from one stored weighing. A record is put in the stub server, the
 * activity opens on its id and time, and the test checks the score, BMI band and warning text. It
 * then checks the points awarded on a WeiXin event and the hand-off to the publish screen. The
 * controller is kept in a field so the @After step can destroy whichever screen the test built.
 */
package com.zaltaza.merlothealth.activity_taiyn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

public class TaiYangNengAnalysisActivityTest extends AppTestBase {
    private ActivityController<TaiYangNengAnalysisActivity> controller;

    @After
    public void close() {
        // The null check keeps a test that failed before building the screen from throwing a
        // second time here.
        if (controller != null) controller.destroy();
    }

    /** The stored record's report (score, BMI bands, warning); a WeChat share earns points; post it. */
    @Test
    public void solarReport() {
        Store.User user = SolarRecords.signIn(server.store());
        JSONObject record = SolarRecords.add(server.store(), user, 60.0, 500, 1700000000L);
        // share images whose addresses differ in length
        Config.setStringImage("https://img.example/share-long.jpgβ分享一αb.jpgβ分享二");
        Intent intent = new Intent(app, TaiYangNengAnalysisActivity.class)
                .putExtra("sfdata", "2").putExtra("toX", "1")
                .putExtra("insert_id", record.getString("id")).putExtra("ctime", record.getString("ctime"));
        controller = Robolectric.buildActivity(TaiYangNengAnalysisActivity.class, intent).setup();
        settle();
        TaiYangNengAnalysisActivity report = controller.get();

        assertEquals(record.getString("score"), report.xinlv_text_pf.getText().toString());
        // 18.5 is a band edge, not this user's BMI, which for 60 kg at 170 cm is 60 / 1.7² ≈ 20.8.
        assertEquals("18.5", report.xinlv_BMInum_text1.getText().toString());
        assertEquals("您的体脂率、水分率、内脏脂肪不在标准范围内，建议调整饮食和运动，也可咨询专家。",
                report.warn_msg_xinlv.getText().toString());

        EventBus.getDefault().post(new WeiXin(2, 0, null));
        settle();
        // settle() lets the event reach the screen and the server before the points are read.
        assertEquals(5, user.points);

        report.xinlv_ada_share.performClick();
        report.pop_bodyfat_text1.performClick();
        Intent post = shadowOf(report).getNextStartedActivity();
        assertEquals(ReleaseActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(record.getString("id"), post.getStringExtra("xid"));
    }
}
