/*
 * Groups four String values set together by the constructor, each with its own getter and setter;
 * no value is checked or converted.
 */
package com.zaltaza.merlothealth.activity_kitchen.doman;

public class ShiCaiBack {
    String rl;
    String dbz;
    String zf;
    String title;

    /**
     * The arguments are taken in the order rl, dbz, zf, title, and all have one type, so swapping
     * two of them is not caught at compile time.
     */
    public ShiCaiBack(String rl, String dbz, String zf, String title) {
        this.rl = rl;
        this.dbz = dbz;
        this.zf = zf;
        this.title = title;
    }

    public String getRl() {
        return rl;
    }

    public void setRl(String rl) {
        this.rl = rl;
    }

    public String getDbz() {
        return dbz;
    }

    public void setDbz(String dbz) {
        this.dbz = dbz;
    }

    public String getZf() {
        return zf;
    }

    public void setZf(String zf) {
        this.zf = zf;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
