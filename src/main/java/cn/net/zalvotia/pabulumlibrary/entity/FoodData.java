package cn.net.zalvotia.pabulumlibrary.entity;

import java.io.Serializable;

/**
 * <p>Description: 食物重量数据</p>
 * data is the reading as text in the device unit; weight is the reading in grams. Sent in a
 * broadcast as a Serializable extra.
 */
public class FoodData implements Serializable {

    private String data;
    private double weight;
    private byte unit;
    private byte deviceType;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setUnit(byte unit) {
        this.unit = unit;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }
}
