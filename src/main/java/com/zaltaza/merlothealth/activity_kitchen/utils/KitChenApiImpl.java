/*
 * Turns each interface call into a map of string fields and posts it through
 * ConnectManager.getConnect().postRequest. An anonymous OnResponse passes the success text or the
 * failure code and message straight to the caller's listener, then writes a log line. Callers get
 * the one lazily created object from getInstance. Many methods take the token, and often the sid,
 * from Config rather than from their arguments, so Config must be filled in first. getKitPlateApi
 * is the only method that builds a payload: it parses four JSON lists held in Config, merges them
 * into the shared mapList field and sends them as one JSON string. Request fields are logged
 * through withoutToken so the token value stays out of the log.
 */
package com.zaltaza.merlothealth.activity_kitchen.utils;

import com.google.gson.Gson;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.net.ConnectManager;
import com.zaltaza.merlothealth.net.OnResponse;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KitChenApiImpl implements KitChenApi {

    /**
     * Holds the shared object. It is null until the first getInstance call and reused after that.
     */
    private static KitChenApi instance;

    /**
     * These four lists are public state shared by every caller of the single instance.
     * getKitPlateApi replaces all four on each call. Code that kept a reference to an earlier list
     * keeps the old object, which the top of that method has emptied.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    public List<Map<String, String>> mapList1 = new ArrayList<>();
    public List<Map<String, String>> mapList2 = new ArrayList<>();
    public List<Map<String, String>> mapList3 = new ArrayList<>();

    public List<List<Map<String,String>>> numList = new ArrayList<>();

    /**
     * The first call creates the object. Every later call returns that same object, so the list
     * fields persist between requests.
     */
    public static KitChenApi getInstance() {
        if (instance == null) {
            instance = new KitChenApiImpl();
        }
        return instance;
    }

    /**
     * The constructor is private, so getInstance is the only way to get an instance from outside
     * this class.
     */
    private KitChenApiImpl() {
    }

    // Copy of the request parameters without the session token, for logging
    private static Map<String, String> withoutToken(Map<String, String> params) {
        // Copying into a new HashMap means the removal below leaves the map being sent untouched.
        // For example, {token=t, id=7} is logged as {id=7} but still posted with its token.
        Map<String, String> copy = new HashMap<>(params);
        copy.remove("token");
        return copy;
    }

    @Override
    public void getShiCaiKuApi(String token, String shicai, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("shicai", shicai);
        ConnectManager.getConnect().postRequest("https://wx.health.example/shicai/search", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                // The listener runs before the log line. If the listener throws, that response is
                // never logged.
                onResult.onSucceed(result);
                ApinLog.e("getShiCaiKuApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getShiCaiKuApi", error + "YY----" + code);
            }
        });

    }

    @Override
    public void getKitPlateApi(String token, String extra, OnResultListener<String> onResult) {
        // These calls empty the old list objects. The lines that follow assign new lists to all
        // four fields rather than refilling the cleared ones.
        numList.clear();
        mapList.clear();
        mapList1.clear();
        mapList2.clear();
        mapList3.clear();
        // Each field becomes whatever list the parser returns for the JSON array text stored under
        // the matching Config getter.
        mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap());
        mapList1 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap1());
        mapList2 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap2());
        mapList3 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap3());


        // The other three lists are appended onto mapList, so the payload order is mapList entries
        // first, then mapList1, mapList2 and mapList3. For example, sizes 2, 1, 0 and 3 give 6
        // entries, and mapList1 through mapList3 keep their own contents.
        mapList.addAll(mapList1);
        mapList.addAll(mapList2);
        mapList.addAll(mapList3);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // Gson writes the list of string maps as a JSON array of objects, such as
        // [{"a":"1"},{"b":"2"}]. That text becomes the single shicai field.
        String mapListJsonString = new Gson().toJson(mapList);
        ApinLog.e("shicaimapList",mapListJsonString+"-------");
        // At this point the map holds only the token, so the logged parameter copy prints as {}.
        ApinLog.e("shicaimapList",numList.size()+"------"+withoutToken(map).toString()+"---");

        // shicai is added after the log lines, so the log shows the JSON once, through the
        // previous line, not twice.
        map.put("shicai",mapListJsonString);

        ConnectManager.getConnect().postRequest("https://wx.health.example/shicai/peican", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getKitPlateApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getKitPlateApi", error + "YY----" + code);
            }
        });
    }

    @Override
    public void getKitPlatelijlApi(String token, String daytime, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("daytime", daytime);
        ConnectManager.getConnect().postRequest("https://wx.health.example/shicai/getpeican", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getKitPlatelijlApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getKitPlatelijlApi", error + "YY----" + code);
            }
        });
    }

    @Override
    public void getDataDayApi(String token, String daytime, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("daytime", daytime);
        ConnectManager.getConnect().postRequest("https://wx.health.example/Shicai/get_month_peican", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getDataDayApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getDataDayApi", error + "YY----" + code);
            }
        });

    }

    @Override
    public void getXinLvRZApi(String token, String age, String height, String weight, String gender, String zukang, String jsonStr, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("age", age);
        map.put("height", height);
        map.put("weight", weight);
        map.put("gender", gender);
        map.put("zukang", zukang);
        map.put("sid", Config.getZiId());
        map.put("jsonstr", jsonStr);
        // Logs all eight fields except the token before sending, so the request can be matched to
        // its response in the log.
        ApinLog.e("getXinLvRZApi", withoutToken(map).toString() + "-----");
        ConnectManager.getConnect().postRequest("https://wx.health.example/App/xinlv_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getXinLvRZApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getXinLvRZApi", error + "YY----" + code);
            }
        });
    }

    @Override
    public void getTaiYangNengRZApi(String token, String age, String height, String weight, String gender, String zukang, String jsonStr, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("age", age);
        map.put("height", height);
        map.put("weight", weight);
        map.put("gender", gender);
        map.put("zukang", zukang);
        map.put("sid", Config.getZiId());
        map.put("jsonstr", jsonStr);
        ApinLog.e("getTaiYangNengRZApi", withoutToken(map).toString() + "-----");
        ConnectManager.getConnect().postRequest("https://wx.health.example/App/sidianji_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getTaiYangNengRZApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getTaiYangNengRZApi", error + "YY----" + code);
            }
        });
    }

    @Override
    public void getXinLvDataApi(String token, String id, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        ConnectManager.getConnect().postRequest("https://wx.health.example/App/get_one_tizhi_xinlv", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getXinLvDataApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getXinLvDataApi", error + "YY----" + code);
            }
        });
    }

    @Override
    public void getTaiYangNengDataApi(String token, String id, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        ApinLog.e("getTaiYangNengDataApi",withoutToken(map).toString());
        ConnectManager.getConnect().postRequest("https://wx.health.example/App/get_one_tizhi_sidianji", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getTaiYangNengDataApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getTaiYangNengDataApi", error + "YY----" + code);
            }
        });
    }

    @Override
    public void getBaDianJiApi(String sb, String token, String age, String height, String weight, String gender, String z12, String z13, String z14, String z23, String z24, String z34, String jsonStr, String weight2, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("age", age);
        map.put("height", height);
        map.put("weight", weight);
        map.put("gender", gender);
        map.put("sb", sb);

        map.put("z12", z12);
        map.put("z13", z13);
        map.put("z14", z14);
        map.put("z23", z23);
        map.put("z24", z24);
        map.put("z34", z34);

        map.put("weight2", weight2);
        map.put("sid", Config.getZiId());
        map.put("jsonstr", jsonStr);
        ApinLog.e("getBaDianJiApi", withoutToken(map).toString() + "-----");
        ConnectManager.getConnect().postRequest("https://wx.health.example/Badianji/tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getBaDianJiApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getBaDianJiApi", error + "YY----" + code);
            }
        });
    }

    @Override
    public void getBaDianJiDataApi(String token, String id, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        ApinLog.e("putBDJ_TZ_Data", withoutToken(map).toString()+"--------");
        ConnectManager.getConnect().postRequest("https://wx.health.example/Badianji/get_one_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getBaDianJiDataApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getBaDianJiDataApi", error + "YY----" + code);
            }
        });
    }

    @Override
    public void getCurveApi(String token, String page,String datetype ,OnResultListener<String> onResult ) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("page",page);
        map.put("datetype",datetype);
        map.put("sid", Config.getZiId());
        ConnectManager.getConnect().postRequest("https://wx.health.example/App/xinlv_quxian_history", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getProfilApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getProfilApi", error + "YY");
            }
        });

    }

    @Override
    public void getTYNCurveApi(String token, String page,String datetype ,OnResultListener<String> onResult ) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("page",page);
        map.put("datetype",datetype);
        map.put("sid", Config.getZiId());
        ConnectManager.getConnect().postRequest("https://wx.health.example/App/sidianji_quxian_history", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getTYNCurveApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getTYNCurveApi", error + "YY");
            }
        });

    }

    @Override
    public void getBaDianJiCurveApi(String token, String page, String datetype, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("page",page);
        map.put("datetype",datetype);
        map.put("sid", Config.getZiId());
        ConnectManager.getConnect().postRequest("https://wx.health.example/Badianji/quxian_history", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getBaDianJiCurveApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getBaDianJiCurveApi", error + "YY");
            }
        });
    }

    @Override
    public void getBaDianJiDataComparison(String token, String daytime,String did, OnResultListener<String> onResult) {
        ApinLog.e("getBaDianJiDataComparison","++++++++11111111++"+daytime+"-----"+did);
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("daytime", daytime);
        map.put("did", did);
        map.put("sid", Config.getZiId());
        ConnectManager.getConnect().postRequest("https://wx.health.example/Badianji/get_day_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getBaDianJiDataComparison", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getBaDianJiDataComparison", error + "YY----" + code);
            }
        });

    }

    @Override
    public void getDataBaDianJiDay(String token, String daytime, String did, OnResultListener<String> onResult) {
        ApinLog.e("getDataBaDianJiDay","++++++++11111111++"+daytime);
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("daytime", daytime);
        map.put("did", did);
        map.put("sid", Config.getZiId());
        ConnectManager.getConnect().postRequest("https://wx.health.example/Badianji/get_month_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getDataBaDianJiDay", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getDataBaDianJiDay", error + "YY----" + code);
            }
        });
    }

    @Override
    public void getDeleatBaDianJiHistoryApi(String tid, OnResultListener<String> onResult) {
        ApinLog.e("getDeleatBaDianJiHistoryApi",tid+"++++++++11111111++");
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("tid", tid);
        ConnectManager.getConnect().postRequest("https://wx.health.example/Badianji/delete_history", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getDeleatBaDianJiHistoryApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getDeleatBaDianJiHistoryApi", error + "YY");
            }
        });
    }

    @Override
    public void getDeleteMultiUserApi(String token, String sid, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("sid",sid);
        ApinLog.e("getDeleteMultiUserApi",withoutToken(map).toString()+"------");
        ConnectManager.getConnect().postRequest("https://wx.health.example/App/deletesubuser", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getDeleteMultiUserApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getDeleteMultiUserApi", error + "YY----" + code);
            }
        });

    }

    @Override
    public void getMultiApi(String token, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://wx.health.example/App/subuser", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getMultiApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getMultiApi", error + "YY----" + code);
            }
        });


    }

    @Override
    public void getZhangHuDataApi(String token, String sid, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("sid",sid);
        ConnectManager.getConnect().postRequest("https://wx.health.example/Badianji/get_last_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getZhangHuDataApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getZhangHuDataApi", error + "YY----" + code);
            }
        });


    }

    @Override
    public void getFXJFApi(String token, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://wx.health.example/app/sharewxjf", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getSCJFApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getSCJFApi", error + "YY----" + code);
            }
        });


    }

    @Override
    public void getMySheBeiApi(String token, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://wx.health.example/app/my_shebei", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getMySheBeiApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getMySheBeiApi", error + "YY----" + code);
            }
        });


    }

    @Override
    public void getOneMoreOneApi(String token, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://wx.health.example/App/one2one", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getOneMoreOneApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getOneMoreOneApi", error + "YY----" + code);
            }
        });
    }

    @Override
    public void getOneMoreOnePayApi(String token, String paytype, String system, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("paytype", paytype);
        map.put("system", system);
        ConnectManager.getConnect().postRequest("https://wx.health.example/Shop/zhuanjia_payfor", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getOneMoreOnePayApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getOneMoreOnePayApi", error + "YY----" + code);
            }
        });
    }

    @Override
    public void getSearchteamApi(String token, String keyWord, OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("keyword", keyWord);
        ConnectManager.getConnect().postRequest("https://wx.health.example/app/searchteam", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getSearchteamApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int code, String error) {
                onResult.onFailure(code, error);
                ApinLog.e("getSearchteamApi", error + "YY----" + code);
            }
        });
    }
}
