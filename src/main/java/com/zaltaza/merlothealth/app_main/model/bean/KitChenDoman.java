/*
 * Pairs two Strings, type and disconnected, which must both be given to the only constructor and
 * can be replaced later through the setters. The fields have no access modifier, so classes in
 * this package can also read them without the getters.
 */
package com.zaltaza.merlothealth.app_main.model.bean;

public class KitChenDoman {
    /**
     * type 类型
     */
    String type;
    /**
     * disconnected网络状态
     */
    String disconnected;

    public KitChenDoman(String type, String disconnected) {
        this.type = type;
        this.disconnected = disconnected;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDisconnected() {
        return disconnected;
    }

    public void setDisconnected(String disconnected) {
        this.disconnected = disconnected;
    }
}
