/*
 * Holds four public String fields and has no methods or behaviour.
 */
package com.zaltaza.merlothealth.app_main.model.bean;

public class FloatViewBean {

    public String img;
    public String img_big;
    public String link;
    public String title;


}
