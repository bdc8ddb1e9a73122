/*
 * Immutable event payload; each distribution-centre page compares position with its own position()
 * value, "0" to "3", and loads content only on a match.
 */
package com.zaltaza.merlothealth.activity_fenxiao;

/**
 * EventBus 事件：分销中心选中的页面，带该页的内容和位置。
 */
public class ShoppingFenXiao {

    private final String content;
    private final String position;

    public ShoppingFenXiao(String content, String position) {
        this.content = content;
        this.position = position;
    }

    public String getContent() {
        return content;
    }

    public String getPosition() {
        return position;
    }
}
