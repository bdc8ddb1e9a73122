/*
 * Declares the network calls for the news and team-member screens. Each call takes its request
 * fields as strings, returns nothing, and later delivers the raw response body, or a failure
 * status and message, through its OnResultListener<String> argument.
 */
package com.zaltaza.merlothealth.activity_news_member.apiutils;

import com.zaltaza.merlothealth.net.OnResultListener;

public interface NewsApi {

    void getLJJRApi(String token,String infoid,String uid,String did,String dshow,String guanxi, OnResultListener<String> onResultListener);
    void getCYXXApi(String token,String infoid,OnResultListener<String> onResultListener);
    void getMyInfo(String token,String page,String infotype,OnResultListener<String> onResultListener);
    void getPingLunApi(String nid,String nuid,String page, OnResultListener<String> onResultListener);
    /**
     * Takes npid before npuid, the reverse of getSelectZanApi and getSelectDTZanApi, so callers
     * must match each method's own order.
     */
    void getDTPLApi(String npid,String npuid,String ping,String ptype, OnResultListener<String> onResultListener);
    void getSelectZanApi(String npuid,String npid,String ztype, String type, OnResultListener<String> onResultListener);
    void getSelectScApi(String nuid,String nid,String type, OnResultListener<String> onResultListener);
    void getSelectDTZanApi(String npuid,String npid,String ztype, String type,String nid, OnResultListener<String> onResultListener);
    void getMembersApi(String userToken,String page, OnResultListener<String> onResultListener);
    void putPhoneTeamApi(String userToken,String phone, OnResultListener<String> onResultListener);
    void putDeleteTeamApi(String userToken,String did, OnResultListener<String> onResultListener);
    /**
     * Its dphone argument is sent under the key phone by NewsApiImpl.
     */
    void putChangeTeamApi(String userToken,String did,String ushow,String guanxi,String dphone,String beizhu,String miaoshu,String goal_weight, OnResultListener<String> onResultListener);
    void postXGXXApi(String userToken,String did,String ushow,String guanxi, OnResultListener<String> onResultListener);
    void getFansAndFocus(String userToken,String page,String ftype, OnResultListener<String> onResultListener);
    void getImageHFPLApi(String ping, String ptype, String oldnpid, String oldnpuid, String npid, String npuid, String oldnickname, String oldavatarurl, OnResultListener<String> onResultListener);



}
