/*
 * Immutable event payload: id, title and money are kept as the strings given, without parsing the
 * amount, and returned by their getters.
 */
package com.zaltaza.merlothealth.activity_youhuiquan.doman;

/**
 * EventBus 事件：选中的优惠券（id、名称、金额），由确认订单页接收。
 */
public class YouHuiQuanID {

    private final String id;
    private final String title;
    private final String money;

    public YouHuiQuanID(String id, String title, String money) {
        this.id = id;
        this.title = title;
        this.money = money;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }
}
