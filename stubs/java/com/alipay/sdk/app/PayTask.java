/*
 * Stand-in for Alipay's payment SDK (com.alipay.sdk, served but not used: it reaches for Alipay's
 * hosts). A billing service is not rebuilt: payV2 makes no call and answers as Alipay does when the
 * user leaves the payment, unpaid (resultStatus 6001).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** The result map Alipay hands back: resultStatus, result and memo. Always unpaid. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
