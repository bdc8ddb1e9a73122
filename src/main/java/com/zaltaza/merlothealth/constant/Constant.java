/*
 * Numeric status codes and one string payment code, kept as compile-time constants, so classes
 * using them keep old values until rebuilt.
 */
package com.zaltaza.merlothealth.constant;

public class Constant {
    //Code
    public static final int SUCCESS = 1;
    public static final int FAILER = 0;
    public static final int SERVER_ERROR = -1;      //服务器错误

    public static final int TOKEN_ERROR = 2;        //id被顶了或token错误
    public static final int NO_DATA = -3;        //暂无数据


    public static final int NET_ERROR = -2;        //网络错误

    public static final String PAY_SUCCESS = "0000";    //支付成功

}
