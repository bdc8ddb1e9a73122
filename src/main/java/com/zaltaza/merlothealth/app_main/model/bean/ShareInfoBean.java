/*
 * Holds four public String fields for a share: description, image URL, link URL and title.
 * toString prints all four quoted, and a null field prints as null.
 */
package com.zaltaza.merlothealth.app_main.model.bean;

public class ShareInfoBean {

    public String description;
    public String imageUrl;
    public String linkUrl;
    public String title;
    @Override
    public String toString() {
        return
                "ShareInfoBean{" +
                        "description='" + description + '\'' +
                        ", imageUrl='" + imageUrl + '\'' +
                        ", linkUrl='" + linkUrl + '\'' +
                        ", title='" + title + '\'' +
                        '}';
    }
}
