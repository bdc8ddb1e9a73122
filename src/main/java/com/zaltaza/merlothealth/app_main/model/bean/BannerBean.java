/*
 * Holds one banner entry of the list that getBannerInfo's listener receives, with every field kept
 * as a String, including times, sort order and click count.
 */
package com.zaltaza.merlothealth.app_main.model.bean;

public class BannerBean {

    public String area_code;
    public String ad_url;
    public String ad_name;
    public String start_time;
    public String id;
    public String ad_title;
    public String creator;
    public String expire_time;
    public String sort;
    public String ad_link;
    public String type;
    public String click_num;
    public String custom_data;
    public String pos_id;
    public String ad_code;
    public String status;

    @Override
    public String toString() {
        return "BannerBean{" +
                "ad_link='" + ad_link + '\'' +
                ", ad_title='" + ad_title + '\'' +
                ", ad_url='" + ad_url + '\'' +
                ", id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
