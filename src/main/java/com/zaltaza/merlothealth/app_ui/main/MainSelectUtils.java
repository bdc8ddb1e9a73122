package com.zaltaza.merlothealth.app_ui.main;

/**
 * EventBus 事件：主页选择（类型 1 大图返回、2 称重页、3 商城、4 刷新我的资料）。
 */
public class MainSelectUtils {

    private final int type;

    public MainSelectUtils(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
