/*
 * Carries four string values as one object, such as the one NewsOneFragment posts on EventBus with
 * each page it receives. The fields are package-visible and are set without any checks, so any of
 * them may be null.
 */
package com.zaltaza.merlothealth.activity_news_member.doman;

public class MaSing {
    String ppoint;
    String zpoint;
    String apoint;
    String ipoint;

    /**
     * Parameter order matters: all four are strings, so swapping two of them still compiles.
     */
    public MaSing(String ppoint, String zpoint, String apoint,String ipoint) {
        this.ppoint = ppoint;
        this.zpoint = zpoint;
        this.apoint = apoint;
        this.ipoint = ipoint;
    }

    public String getPpoint() {
        return ppoint;
    }

    public void setPpoint(String ppoint) {
        this.ppoint = ppoint;
    }

    public String getZpoint() {
        return zpoint;
    }

    public void setZpoint(String zpoint) {
        this.zpoint = zpoint;
    }

    public String getApoint() {
        return apoint;
    }

    public void setApoint(String apoint) {
        this.apoint = apoint;
    }

    public String getIpoint() {
        return ipoint;
    }

    public void setIpoint(String ipoint) {
        this.ipoint = ipoint;
    }
}
