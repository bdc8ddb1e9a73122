/*
 * Checks that a paid consultation stays unpaid when the payment flow ends without completing. The
 * test goes through the offer popup, the payment popup and a toast, then opens a fresh screen that
 * still offers to pay.
 */
package com.zaltaza.merlothealth.activity_tzbg_zhixun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activitydata.BodyFatRecords;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AnalysisZhiXunActivityTest extends AppTestBase {

    /**
     * The app's toasts carry their text in a custom view, so the message is read from tv_message.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** The consultation's offer is shown; paying through Alipay ends unpaid and says so. */
    @Test
    public void payingForAConsultationEndsUnpaid() {
        BodyFatRecords.signIn(server.store());
        AnalysisZhiXunActivity consult = Robolectric.buildActivity(AnalysisZhiXunActivity.class).setup().get();
        settle();

        consult.zixun_zxzhuanjia.performClick();
        assertTrue(consult.popupWindowPay.isShowing());
        assertEquals("去支付 99.00元", consult.zixun_pop_text_copy_pay.getText().toString());
        consult.zixun_pop_text_copy_pay.performClick();
        assertTrue(consult.popupWindowShare.isShowing());
        consult.pop_bodyfat_text1.performClick();
        // The toast follows asynchronous work, so the test polls for it instead of settling once.
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("支付未完成", toast());

        // the order stays unpaid: coming back, the offer is still to pay
        AnalysisZhiXunActivity again = Robolectric.buildActivity(AnalysisZhiXunActivity.class).setup().get();
        settle();
        again.zixun_zxzhuanjia.performClick();
        assertEquals("去支付 99.00元", again.zixun_pop_text_copy_pay.getText().toString());
    }
}
