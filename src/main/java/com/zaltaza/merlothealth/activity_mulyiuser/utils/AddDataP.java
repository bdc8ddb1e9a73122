/*
 * Immutable event payload whose one string type is read back unchanged through getType.
 */
package com.zaltaza.merlothealth.activity_mulyiuser.utils;

/**
 * EventBus 事件：添加（"1"）或修改了成员资料，类型即选择标记。
 */
public class AddDataP {

    private final String type;

    public AddDataP(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
