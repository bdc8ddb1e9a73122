/*
 * Four public String fields and no methods, so each amount arrives as text.
 */
package com.zaltaza.merlothealth.app_main.model.bean;

public class UserMoneyBean {

    public String money;
    public String load_earnings;
    public String total;
    public String tryout_money;

}
