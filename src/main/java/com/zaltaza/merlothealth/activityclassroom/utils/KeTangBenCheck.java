/*
 * Holds three mutable values, the strings type and select and the int numZan. The constructor sets
 * all three together, and getters and setters read or replace them one at a time. Nothing checks
 * or defaults them, so null strings are kept as given.
 */
package com.zaltaza.merlothealth.activityclassroom.utils;

public class KeTangBenCheck {
    String type;
    String select;
    int numZan;

    public KeTangBenCheck(String type, String select, int numZan) {
        this.type = type;
        this.select = select;
        this.numZan = numZan;
    }



    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public int getNumZan() {
        return numZan;
    }

    public void setNumZan(int numZan) {
        this.numZan = numZan;
    }

    @Override
    public String toString() {
        // Null strings print as the word null inside the quotes, so type=null gives type='null'.
        return "KeTangBenCheck{" +
                "type='" + type + '\'' +
                ", select='" + select + '\'' +
                ", numZan=" + numZan +
                '}';
    }
}
