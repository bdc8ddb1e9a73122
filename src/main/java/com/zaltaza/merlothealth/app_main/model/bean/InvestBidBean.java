/*
 * Public-field holder for one list item. Every value is a String except flag and end_time, so
 * amounts, rates and times must be parsed by whoever reads them. toString covers every field
 * except cat_id and corner_name.
 */
package com.zaltaza.merlothealth.app_main.model.bean;

public class InvestBidBean {

    public String borrow_amount;
    public String repay_time;
    public String sub_name;
    public String name;
    public String risk_measure;
    public String cat_id;
    public String rate;
    public String progress_point;
    public String loan_type;
    public String dis_rate;
    public String id;
    public String is_countdown;
    public String difference_time;
    public String ico;

    /**
     * These are the only non-String fields; their initializers equal Java's defaults of false and
     * 0, so a fresh instance reads the same either way.
     */
    public boolean flag = false;
    public long end_time = 0;

    public String corner_name;

    @Override
    public String toString() {
        return "InvestBidBean{" +
                "id='" + id + '\'' +
                ", borrow_amount='" + borrow_amount + '\'' +
                ", difference_time='" + difference_time + '\'' +
                ", dis_rate='" + dis_rate + '\'' +
                ", ico='" + ico + '\'' +
                ", is_countdown='" + is_countdown + '\'' +
                ", loan_type='" + loan_type + '\'' +
                ", name='" + name + '\'' +
                ", progress_point='" + progress_point + '\'' +
                ", repay_time='" + repay_time + '\'' +
                ", risk_measure='" + risk_measure + '\'' +
                ", sub_name='" + sub_name + '\'' +
                ", flag=" + flag +
                ", end_time=" + end_time +
                ", rate='" + rate + '\'' +
                '}';
    }
}
