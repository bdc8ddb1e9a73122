/*
 * Declares the server calls the classroom screens use: course lists, lessons and comments,
 * recipes, articles, app info, and the two membership tiers. Each method returns nothing and
 * delivers its outcome to the OnResultListener<String> passed last, either as a raw response
 * string on success or as a code and message on failure. All other arguments are Strings, so
 * numbers such as page indices are passed as text.
 */
package com.zaltaza.merlothealth.activityclassroom.utils;

import com.zaltaza.merlothealth.net.OnResultListener;

/**
 * 类说明  课堂页面接口
 */

public interface ClassRoomApi {
    void getClassRoomApi(OnResultListener<String> onResult);

    void getJSSXApi(String page, String lei1, String lei2, OnResultListener<String> onResult);

    void getNewJSSXApi(String token, String page, String kctype, OnResultListener<String> onResult);

    void getKeTangVideoApi(String kid, String page, OnResultListener<String> onResult);

    void getStartVideoApi(String kid, String vid, OnResultListener<String> onResult);

    void getStartVideoPLApi(String kid, String nid, String jctype, String page, OnResultListener<String> onResult);

    void putVideoPLApi(String ptype, String kid, String nid, String jctype, String ping, OnResultListener<String> onResult);

    void putVideoPLZANApi(String kid, String npid, String jctype, String ztype, String type, OnResultListener<String> onResult);

    void putVideoPLSCApi(String kid, String kctype, String type, OnResultListener<String> onResult);

    /**
     * Takes the same leading arguments as putVideoPLApi, then the earlier comment's pid, uid,
     * nickname and avatar URL.
     */
    void getTWOStartVideoPLApi(String ptype, String kid, String nid, String jctype, String ping,
                               String oldpid, String olduid, String oldnickname, String oldavatarurl, OnResultListener<String> onResult);

    void getPingLunXQApi(String nid, String pid, String page, OnResultListener<String> onResult);

    void getShiPu(String kid, String page, OnResultListener<String> onResult);

    void getShiPuXQ(String kctype, String kid, OnResultListener<String> onResult);

    void getShiPuXQTwo(String kid, String sid, OnResultListener<String> onResult);

    void getJKZXApi(String page, String kid, OnResultListener<String> onResult);

    void getHomeWeatherApi(String token, OnResultListener<String> onResult);

    void getVipTypeApi(String page, String kctype, String lei2, OnResultListener<String> onResult);

    void getSVipTypeApi(String page, String kctype, String lei2, OnResultListener<String> onResult);

    void getVipJHApi(String s, String code, OnResultListener<String> onResult);

    void getSVipJHApi(String s, String code, OnResultListener<String> onResult);

    /**
     * In ClassRoomApiImpl the first argument is sent under the page key and the second under
     * kctype.
     */
    void getVipVideoApi(String s, String kctype, String kid, OnResultListener<String> onResult);

    void getSVipVideoApi(String s, String kctype, String kid, OnResultListener<String> onResult);

    void putVipSeeSelectApi(String kid,String s, OnResultListener<String> onResult);

    void putSVipSeeSelectApi(String kid, String s, OnResultListener<String> onResult);
}
