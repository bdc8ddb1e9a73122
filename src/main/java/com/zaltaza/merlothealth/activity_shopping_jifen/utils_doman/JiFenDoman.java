/*
 * Immutable event payload holding the action code string passed to its constructor, fixed once
 * set.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.utils_doman;

/**
 * EventBus 事件：积分商品操作（"ljdh" 立即兑换）。
 */
public class JiFenDoman {

    private final String type;

    public JiFenDoman(String type) {
        this.type = type;
    }
}
