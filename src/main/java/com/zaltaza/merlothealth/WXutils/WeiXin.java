/*
 * Immutable event payload: the constructor fixes the response type, the WeChat error code and the
 * authorization code, and the getters only read these final fields back.
 */
package com.zaltaza.merlothealth.WXutils;

/**
 * EventBus 事件：微信的回应（由 wxapi.WXEntryActivity 发出）。
 * 类型 1 登录授权（code 为授权码），2 分享；errCode 为微信的 BaseResp.errCode。
 */
public class WeiXin {

    private final int type;
    private final int errCode;
    private final String code;

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
