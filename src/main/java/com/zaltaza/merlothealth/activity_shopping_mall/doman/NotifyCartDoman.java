/*
 * Immutable event payload; the int passed in is handed back unchanged by getType.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.doman;

/**
 * EventBus 事件：刷新购物车。
 */
public class NotifyCartDoman {

    private final int type;

    public NotifyCartDoman(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
