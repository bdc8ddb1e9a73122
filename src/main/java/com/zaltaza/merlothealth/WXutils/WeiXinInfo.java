/*
 * Single-field bean whose field keeps the JSON key name, read and written through one getter and
 * setter.
 */
package com.zaltaza.merlothealth.WXutils;

/**
 * 微信 sns/userinfo 的回应（JSON 字段名）：头像地址。
 */
public class WeiXinInfo {

    private String headimgurl;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
