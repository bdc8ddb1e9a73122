/*
 * Immutable event payload carrying the seven baby profile strings exactly as passed to the
 * constructor; each getter returns its own field.
 */
package com.zaltaza.merlothealth.activityweight.utils;

/**
 * EventBus 事件：宝宝资料（头像、昵称、月龄、生日、性别、关系、宝宝 id），由宝宝秤页接收。
 */
public class BabyDataDoman {

    private final String imageUrl;
    private final String nickName;
    private final String birthday;
    private final String birthdayTime;
    private final String gender;
    private final String guanxi;
    private final String bid;

    /**
     * The arguments are positional and all of type String, so swapping birthday and birthdayTime,
     * for example, compiles but delivers the wrong values to the receiver.
     */
    public BabyDataDoman(String imageUrl, String nickName, String birthday, String birthdayTime,
                         String gender, String guanxi, String bid) {
        this.imageUrl = imageUrl;
        this.nickName = nickName;
        this.birthday = birthday;
        this.birthdayTime = birthdayTime;
        this.gender = gender;
        this.guanxi = guanxi;
        this.bid = bid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthdayTime() {
        return birthdayTime;
    }

    public String getGender() {
        return gender;
    }

    public String getGuanxi() {
        return guanxi;
    }

    public String getBid() {
        return bid;
    }
}
