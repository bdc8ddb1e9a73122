/*
 * Immutable event payload holding one int fixed at construction.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.doman;

/**
 * EventBus 事件：打开商品详情。
 */
public class StartAcDoman {

    private final int type;

    public StartAcDoman(int type) {
        this.type = type;
    }
}
