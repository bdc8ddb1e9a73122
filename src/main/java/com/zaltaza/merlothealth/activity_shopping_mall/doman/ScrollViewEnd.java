/*
 * Immutable event payload whose int, fixed at construction, subscribers read through getType to
 * choose the action.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.doman;

/**
 * EventBus 事件：商品详情滑到底（类型 1 切换到详情页）。
 */
public class ScrollViewEnd {

    private final int type;

    public ScrollViewEnd(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
