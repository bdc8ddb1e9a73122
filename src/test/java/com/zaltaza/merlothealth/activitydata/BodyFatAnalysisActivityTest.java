/*
 * Checks the body-fat report screen, which is opened by record id through open after
 * BodyFatRecords has signed a user in and stored a record. The tests cover the values and warnings
 * shown for a stored record, the consultation and share paths, and points for a WeChat share. They
 * also cover rows hidden for values of -1, unfolding the weight row under a decimal-comma locale,
 * and the toast for a record that no longer exists.
 */
package com.zaltaza.merlothealth.activitydata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.activity_tzbg_zhixun.AnalysisZhiXunActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

public class BodyFatAnalysisActivityTest extends com.zaltaza.merlothealth.AppTestBase {

    private BodyFatAnalysisActivity open(JSONObject record) {
        Intent intent = new Intent(app, BodyFatAnalysisActivity.class)
                .putExtra("id", record.getString("id")).putExtra("toX", "1");
        BodyFatAnalysisActivity report = Robolectric.buildActivity(BodyFatAnalysisActivity.class, intent).setup().get();
        settle();
        return report;
    }

    /** A stored record's report shows its bands and the warning; it is posted to the community. */
    @Test
    public void reportOfAStoredRecord() {
        Store.User user = BodyFatRecords.signIn(server.store());
        JSONObject record = BodyFatRecords.add(server.store(), user, 1_700_000_000L, 72.5);
        BodyFatAnalysisActivity report = open(record);

        assertEquals(View.VISIBLE, report.body_lin_vb.getVisibility());
        assertEquals("72.5", report.in_body_weight_zl.getText().toString());
        // 72.5 lies in the band that weightidx 2 marks as above standard.
        assertEquals("体重偏重，建议适当减重。", report.text_tz.getText().toString());
        assertEquals("27.5", report.in_body5_tzl_z.getText().toString());
        // 27.5 minus the 21.0 upper bound of the standard band gives the 6.5 shown.
        assertEquals("体脂率高于标准6.5%", report.in_body_main5_text_tzjs.getText().toString());
        // Joins the three raised flags from the stored record: fat, BMI and visceral fat.
        assertEquals("健康预警：体脂率偏高；BMI偏高；内脏脂肪偏高", report.warn_msg_baby.getText().toString());
        assertEquals(View.VISIBLE, report.xinlv_text_txqj_two.getVisibility());
        report.xinlv_text_txqj_two.performClick(); // the warning offers the consultation
        assertEquals(AnalysisZhiXunActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());

        report.bodyfat_ada_share.performClick();
        // The share button opens the popup, and its first text starts the community post with
        // select "body", the record id and its ctime.
        report.pop_bodyfat_text1.performClick();
        Intent release = shadowOf(report).getNextStartedActivity();
        assertEquals(ReleaseActivity.class.getName(), release.getComponent().getClassName());
        assertEquals("body", release.getStringExtra("select"));
        assertEquals(record.getString("id"), release.getStringExtra("idbody"));
        assertEquals("1700000000", release.getStringExtra("ctime"));

        // a share that WeChat reports done earns points (SC_JF)
        EventBus.getDefault().post(new WeiXin(2, 0, ""));
        settle();
        assertEquals(5, user.points);

        // a volume key leaves the report open; only Back closes it
        report.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(report.isFinishing());
    }

    /** A value the scale did not measure (-1) hides its row; without a body type the BMI picks it. */
    @Test
    public void unmeasuredValuesAreHidden() {
        Store.User user = BodyFatRecords.signIn(server.store());
        JSONObject record = BodyFatRecords.add(server.store(), user, 1_700_000_000L, 72.5);
        // Overwrites the stored record in place, so the report loads fat and bodyshape as -1.
        record.put("fat", -1);
        record.put("bodyshape", -1);
        BodyFatAnalysisActivity report = open(record);

        // With fat at -1, the value shows "- -" and the fat row and warning link are hidden.
        assertEquals("- -", report.in_body5_tzl_z.getText().toString());
        assertEquals(View.GONE, report.body_relat5.getVisibility());
        assertEquals(View.GONE, report.xinlv_text_txqj_two.getVisibility());
        assertEquals(View.VISIBLE, report.body_tx_lin_two.getVisibility());
        // With no body type stored, the type shown is "偏胖型" and the twelfth image option is
        // checked.
        assertEquals("偏胖型", report.iv_body_tx.getText().toString());
        assertTrue(report.text_image12.isChecked());
    }

    /** Under a locale with a decimal comma, unfolding the weight row shows its bar instead of crashing. */
    @Test
    public void weightRowUnfoldsUnderADecimalComma() {
        Store.User user = BodyFatRecords.signIn(server.store());
        BodyFatAnalysisActivity report = open(BodyFatRecords.add(server.store(), user, 1_700_000_000L, 72.5));
        // clickInGerman comes from AppTestBase; it performs the click while number formatting
        // writes 0,5 for 0.5.
        clickInGerman(report.bocy_relat1); // a device writing 0,5 for 0.5
        assertEquals(View.VISIBLE, report.body_linear.getVisibility());
    }

    /** A record that is no longer stored leaves the report empty. */
    @Test
    public void deletedRecordShowsNoReport() {
        Store.User user = BodyFatRecords.signIn(server.store());
        JSONObject record = BodyFatRecords.add(server.store(), user, 1_700_000_000L, 72.5);
        // Clears every "tizhi" record, so the id in the intent no longer resolves.
        server.store().records("tizhi").clear();
        BodyFatAnalysisActivity report = open(record);
        assertEquals(View.GONE, report.body_lin_vb.getVisibility());
        // The toast uses a custom view, so its message is read from tv_message rather than from
        // the toast text.
        assertEquals("记录不存在", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
    }
}
