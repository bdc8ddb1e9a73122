/*
 * Wraps one int type, fixed at construction, with no accessor.
 */
package com.zaltaza.merlothealth.app_main.model.bean;

/**
 * EventBus 事件：称重页面切换（0 称重，1 厨房秤）。
 */
public class OpenBooleSelect {

    private final int type;

    public OpenBooleSelect(int type) {
        this.type = type;
    }
}
