/*
 * Event object carrying a single int type fixed at construction.
 */
package com.zaltaza.merlothealth.activity_kitchen.doman;

/**
 * EventBus 事件：手动记录体重。
 */
public class WeightJTZ {

    private final int type;

    public WeightJTZ(int type) {
        this.type = type;
    }
}
