/*
 * A plain mutable record of one banner slide. Its public fields are set by the constructor and can
 * be changed afterwards.
 */
package com.zaltaza.merlothealth.widget;

/**
 * 轮播图的一项：图片地址、标题、点击打开的链接和状态。
 */
public class BannerEntity {

    public String imageUrl;
    public String bannerTitle;
    public String linkUrl;
    public int status;

    public BannerEntity(String imageUrl, String bannerTitle, String linkUrl, int status) {
        this.imageUrl = imageUrl;
        this.bannerTitle = bannerTitle;
        this.linkUrl = linkUrl;
        this.status = status;
    }
}
