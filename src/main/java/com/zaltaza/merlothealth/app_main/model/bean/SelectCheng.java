/*
 * Wraps one immutable int, set by the constructor and read by getType.
 */
package com.zaltaza.merlothealth.app_main.model.bean;

/**
 * EventBus 事件：选择的秤页面位置。
 */
public class SelectCheng {

    private final int type;

    public SelectCheng(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
