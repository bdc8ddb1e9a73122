/*
 * Carries a single int type, set once by the constructor.
 */
package com.zaltaza.merlothealth.app_main.model.bean;

/**
 * EventBus 事件：厨房秤去皮/清零。
 */
public class KitZero {

    private final int type;

    public KitZero(int type) {
        this.type = type;
    }
}
