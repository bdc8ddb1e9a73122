/*
 * Receives WeChat's payment callback and lets the SDK parse it. The outcome is posted as a WeiXin
 * event of type 3, with the SDK's errCode and an empty string, and the activity then closes.
 */
package com.zaltaza.merlothealth.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaltaza.merlothealth.WXutils.Constant;
import com.zaltaza.merlothealth.WXutils.WeiXin;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页面：支付结果以 WeiXin 事件（类型 3，errCode 0 成功、-1 错误、-2 取消）发出，然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        // When the SDK does not recognise the intent, the activity closes at once, leaving no
        // empty screen.
        if (!wxAPI.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current before handing the new intent to the SDK.
        setIntent(intent);
        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WeiXin(3, resp.errCode, ""));
        }
        // The activity closes after every response, including types other than payment, which post
        // nothing.
        finish();
    }
}
