/*
 * Immutable event payload holding one int, set once in its constructor.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.doman;

/**
 * EventBus 事件：购物车数量变化。
 */
public class ListNumDoman {

    private final int type;

    public ListNumDoman(int type) {
        this.type = type;
    }
}
