/*
 * Event object carrying a single int type fixed at construction.
 */
package com.zaltaza.merlothealth.activity_chazhaochengyuan;

/**
 * EventBus 事件：删除了成员，刷新成员列表。
 */
public class DeleteChengYuan {

    private final int type;

    public DeleteChengYuan(int type) {
        this.type = type;
    }
}
