/*
 * Wraps one int type, fixed at construction, with no accessor.
 */
package com.zaltaza.merlothealth.app_ui.main;

/**
 * EventBus 事件：主页切换到的 tab 位置。
 */
public class NewMainSelectUtils {

    private final int type;

    public NewMainSelectUtils(int type) {
        this.type = type;
    }
}
