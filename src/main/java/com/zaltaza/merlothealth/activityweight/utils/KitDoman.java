/*
 * Immutable event payload whose int is set once; the event's class alone carries the signal.
 */
package com.zaltaza.merlothealth.activityweight.utils;

/**
 * EventBus 事件：厨房秤断开连接。
 */
public class KitDoman {

    private final int type;

    public KitDoman(int type) {
        this.type = type;
    }
}
