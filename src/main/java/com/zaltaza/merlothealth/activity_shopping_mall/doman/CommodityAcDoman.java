/*
 * Holds a single mutable int count, set at construction and then read or replaced through its
 * getter and setter.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.doman;

public class CommodityAcDoman {

    //个数
    int mCarNum;


    public CommodityAcDoman(int carNum) {
        mCarNum = carNum;
    }

    public int getmCarNum() {
        return mCarNum;
    }

    public void setmCarNum(int mCarNum) {
        this.mCarNum = mCarNum;
    }
}
