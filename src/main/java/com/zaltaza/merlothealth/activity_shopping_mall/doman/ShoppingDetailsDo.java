/*
 * Immutable event payload carrying one string, set at construction and returned unchanged by
 * getPid; subscribers branch on its value.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.doman;

/**
 * EventBus 事件：商品详情页的操作（"gwc" 购物车、"ljgm" 立即购买、"tjgwc" 加入购物车）。
 */
public class ShoppingDetailsDo {

    private final String pid;

    public ShoppingDetailsDo(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }
}
