/*
 * Serializable wrapper so a String map can travel in a Bundle; setMap keeps the given map by
 * reference rather than copying it.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.utils;

import java.io.Serializable;
import java.util.Map;

/**
 * 可放进 Bundle 的地址 Map（putSerializable("map", ...)）。
 */
public class MyMap implements Serializable {

    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
