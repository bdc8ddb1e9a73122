/*
 * Public-field holder with no methods; status is a boolean, while every other field, amounts and
 * rates included, is a String.
 */
package com.zaltaza.merlothealth.app_main.model.bean;

public class TransferBidBean {

    public String currentRate;
    public String dealName;
    public String monthOrDay;
    public boolean status;
    public String leaveRepay;
    public String riskMeasureText;
    public String id;
    public String transferAmount;

}
