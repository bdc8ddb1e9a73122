/*
 * Declares the asynchronous requests for meals, body measurements, sub-users, devices, payment and
 * search. Each one takes string parameters and an OnResultListener<String> and returns nothing.
 * The result comes back later through the listener, either as raw response text or as a failure
 * code with a message.
 */
package com.zaltaza.merlothealth.activity_kitchen.utils;

import com.zaltaza.merlothealth.net.OnResultListener;

public interface KitChenApi {

    /**
     * All methods share one shape: the arguments become request fields, and the listener gets the
     * raw text back. No parsing happens at this layer.
     */
    void getShiCaiKuApi(String token,String shicai, OnResultListener<String> onResult);
    void getKitPlateApi(String token, String extra, OnResultListener<String> onResult);
    void getKitPlatelijlApi(String token, String daytime, OnResultListener<String> onResult);//日历吃饭计划
    void getDataDayApi(String token, String daytime, OnResultListener<String> onResult);//具体日期吃饭计划；
    void getXinLvRZApi(String token, String age, String height, String weight, String gender, String zukang, String jsonStr, OnResultListener<String> onResult);//心率体检接口
    void getTaiYangNengRZApi(String token, String age, String height, String weight, String gender, String zukang, String jsonStr, OnResultListener<String> onResult);//太阳能体检接口
    void getXinLvDataApi(String token, String id, OnResultListener<String> onResult);//心率数据

    void getTaiYangNengDataApi(String token, String id, OnResultListener<String> onResult);
    /**
     * This request has the most fields: sb, body data, six z values, jsonStr and weight2. The
     * implementation forwards each of them under a key of the same name, except that jsonStr goes
     * out as "jsonstr".
     */
    void getBaDianJiApi(String sb, String token, String age, String height, String weight, String gender, String z12,String z13 ,String z14,String z23,
                        String z24,String z34 ,String jsonStr, String weight2, OnResultListener<String> onResult);//8电极体检接口
    void getBaDianJiDataApi(String token, String id, OnResultListener<String> onResult);

    /**
     * The three curve methods differ only in target: page and datetype pass through unchanged, and
     * the implementation adds the sid itself.
     */
    void getCurveApi(String token, String page,String datetype, OnResultListener<String> onResult);
    void getTYNCurveApi(String token, String page,String datetype, OnResultListener<String> onResult);
    void getBaDianJiCurveApi(String token, String page,String datetype, OnResultListener<String> onResult);

    void getBaDianJiDataComparison(String token, String daytime,String did, OnResultListener<String> onResult);
    void getDataBaDianJiDay(String token, String daytime,String did, OnResultListener<String> onResult);
    /**
     * Unlike the others, this method has no token parameter, so callers never supply one. The
     * implementation reads the token from Config.
     */
    void getDeleatBaDianJiHistoryApi(String tid, OnResultListener<String> onResult);
    void getDeleteMultiUserApi(String token, String sid,OnResultListener<String> onResult);//多人
    void getMultiApi(String token, OnResultListener<String> onResult);//多人
    void getZhangHuDataApi(String token,String sid, OnResultListener<String> onResult);

    void getFXJFApi(String token, OnResultListener<String> onResult);

    void getMySheBeiApi(String token, OnResultListener<String> onResult);

    void getOneMoreOneApi(String token, OnResultListener<String> onResult);

    void getOneMoreOnePayApi(String token, String paytype,String system, OnResultListener<String> onResult);

    void getSearchteamApi(String token, String keyWord,OnResultListener<String> onResult);

}
