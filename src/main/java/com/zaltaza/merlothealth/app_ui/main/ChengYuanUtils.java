/*
 * Wraps one immutable int, set by the constructor and returned by getType.
 */
package com.zaltaza.merlothealth.app_ui.main;

/**
 * EventBus 事件：家庭成员变化（类型 3 刷新邀请信息）。
 */
public class ChengYuanUtils {

    private final int type;

    public ChengYuanUtils(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
