/*
 * Bean whose fields keep the JSON key names, underscores included, each with a plain getter and
 * setter. errcode is a primitive int, so an instance whose errcode was never set reads 0, the same
 * as success.
 */
package com.zaltaza.merlothealth.WXutils;

/**
 * 微信 oauth2/access_token 的回应（JSON 字段名）。errcode 为 0 时成功。
 */
public class WeiXinToken {

    private String access_token;
    private String openid;
    private int errcode;
    private String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
