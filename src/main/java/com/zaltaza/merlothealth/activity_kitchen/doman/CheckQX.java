/*
 * Holds one list of Integer values, mQXLists, set by the constructor and read or replaced through
 * its getter and setter.
 */
package com.zaltaza.merlothealth.activity_kitchen.doman;

import java.util.List;

public class CheckQX {
    List<Integer> mQXLists;

    public CheckQX(List<Integer> mQXLists) {
        this.mQXLists = mQXLists;
    }

    public List<Integer> getmQXLists() {
        return mQXLists;
    }

    public void setmQXLists(List<Integer> mQXLists) {
        this.mQXLists = mQXLists;
    }
}
