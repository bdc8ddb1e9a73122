/*
 * Immutable EventBus payload: the int given to the constructor is returned unchanged by getType.
 */
package com.zaltaza.merlothealth.activity_select_picture.select_pic;

/**
 * EventBus 事件：发布动态成功，发现页可据此刷新。
 */
public class StartSuccessPull {

    private final int type;

    public StartSuccessPull(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
