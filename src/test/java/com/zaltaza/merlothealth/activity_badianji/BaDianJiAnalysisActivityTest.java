package com.zaltaza.merlothealth.activity_badianji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.app_main.DeviceFixture;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class BaDianJiAnalysisActivityTest extends AppTestBase {
    private Store.User user;

    @Before
    public void signedIn() throws Exception {
        user = DeviceFixture.signIn(server);
    }

    static Intent report(Class<?> screen, JSONObject upload) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen)
                .putExtra("sfdata", "1").putExtra("ctime", upload.getString("ctime"))
                .putExtra("insert_id", upload.getString("insert_id")).putExtra("toX", "1");
    }

    /** Job 22: the report of a stored record shows its values, bands and caption. */
    @Test
    public void reportOfAStoredRecord() throws Exception {
        JSONObject upload = EightElectrodeFixture.weigh(server, 70.5, 520, 450, "1");
        JSONObject record = server.store().recordsOf("badianji", user, "0").get(0);
        BaDianJiAnalysisActivity screen = Robolectric.buildActivity(BaDianJiAnalysisActivity.class,
                report(BaDianJiAnalysisActivity.class, upload)).setup().get();
        settle();

        assertEquals(record.getString("bmi"), screen.xl2_BMI_num.getText().toString());
        assertEquals(record.getString("bfr") + "%", screen.xl4_TZL_num.getText().toString());
        assertTrue(screen.shujuzb_ts_text.getText().toString().contains("标准"));
    }
}
