/*
 * Checks that the second body-fat report passes the loaded record's id and ctime to the community
 * post screen when its share popup's first entry is tapped.
 */
package com.zaltaza.merlothealth.activitydata;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class BodyFatAnalysisTwoActivityTest extends com.zaltaza.merlothealth.AppTestBase {

    /** Once the record has loaded, publishing from the share popup opens the post with the record's time. */
    @Test
    public void publishALoadedRecord() {
        Store.User user = BodyFatRecords.signIn(server.store());
        JSONObject record = BodyFatRecords.add(server.store(), user, 1_700_000_000L, 72.5);
        Intent intent = new Intent(app, BodyFatAnalysisTwoActivity.class).putExtra("id", record.getString("id"));
        BodyFatAnalysisTwoActivity report = Robolectric.buildActivity(BodyFatAnalysisTwoActivity.class, intent).setup().get();
        settle();

        // onClick dispatches on the view's id, so a bare View given the share id is enough to open
        // the popup.
        View share = new View(report);
        share.setId(R.id.bodyfat_ada_share);
        report.onClick(share);
        report.pop_bodyfat_text1.performClick();
        Intent release = shadowOf(report).getNextStartedActivity();
        assertEquals(ReleaseActivity.class.getName(), release.getComponent().getClassName());
        assertEquals(record.getString("id"), release.getStringExtra("idbody"));
        // ctime 1700000000 is the seconds value the record was stored with, passed through as a
        // string.
        assertEquals("1700000000", release.getStringExtra("ctime"));
    }
}
