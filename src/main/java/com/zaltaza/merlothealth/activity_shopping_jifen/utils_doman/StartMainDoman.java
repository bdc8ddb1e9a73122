package com.zaltaza.merlothealth.activity_shopping_jifen.utils_doman;

/**
 * EventBus 事件：回到主页并切换到该 tab（0 课堂、1 社区、2 设备、3 商城）。
 */
public class StartMainDoman {

    private final int type;

    public StartMainDoman(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
