/*
 * Holds the list it is given, by reference, fixed at construction.
 */
package com.zaltaza.merlothealth.app_main.model.bean;

import java.util.List;

/**
 * EventBus 事件：添加设备后的设备列表（秤的编号）。
 */
public class ListChengEvent {

    private final List<String> list;

    public ListChengEvent(List<String> list) {
        this.list = list;
    }
}
