/*
 * Holds the WeChat app id and the user-login authorization key as non-final static strings.
 */
package com.zaltaza.merlothealth.WXutils;

public class Constant {
	// 微信开放平台的appId
	public static String WECHAT_APPID = "YOUR_WECHAT_APPID";
	//用户登录授权密钥
	public static String WECHAT_SECRET ="YOUR_WECHAT_SECRET";
}
