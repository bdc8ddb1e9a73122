/*
 * Fetches and submits body-fat data for a DataFragmentView through the MainApi singleton from
 * MainApiImpl. Each method shows loading and sends one request, and its callback hides loading. On
 * success the callback parses the JSON object under a named key into a Map of Strings for the
 * view; on failure it passes the code and text to errorHandling. Callbacks touch the view and
 * Config only while the view is attached. postDataWeight also records the server's insert_id in
 * Config, and the two token calls set the cookie flag on failure.
 */
package com.zaltaza.merlothealth.app_main.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.app_main.view.DataFragmentView;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.Map;

public class DataFragmentPresenter extends BasePresenter<DataFragmentView> {

    /**
     * Set once in the constructor, and all three requests go through it.
     */
    private MainApi mApi;

    public DataFragmentPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    /**
     * On success the parsed tizhi object goes to geDataFragmentView.
     */
    public void getHomeRecord(String token) {
        ApinLog.i("getHomeRecord", token + "++++++++++");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getWeightHome(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.i("getHomeRecord", result + "++++++++++");
                    JSONObject jsonResult = JSON.parseObject(result);
                    String tizhi = jsonResult.getString("tizhi");
                    // A null or empty tizhi shows a server-error toast, and the view gets nothing.
                    if (TextUtils.isEmpty(tizhi)) {
                        ToastUtils.showErrorToast("服务器错误");
                    } else {
                        ApinLog.i("DataFragmentPresenter", tizhi + "--------result---------");
                        Map<String, String> mapValue = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhi);
                        ApinLog.i("getHomeRecord", mapValue.get("score") + "++++++++++");
                        mView.geDataFragmentView(mapValue);
                    }
                }
            }

            @Override
            public void onFailure(int code, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, result);
                    Config.setCookie("yes");
                    Log.e("onFailure", code + "--------result---------" + result);
                    // A 306 whose text equals the literal in the condition also opens the pop-up;
                    // errorHandling has already run by then, so the view gets both calls.
                    if (code == 306) {
                        if (result.equals("查询为空")) {
                            mView.showPop();
                        }
                    }

                }
            }
        });
    }

    /**
     * Same request and checks as getHomeWeather in ClassRoomPresenter, but here the whole app_info
     * map goes to the view instead of one entry into Config.
     */
    public void getHomeWeather(String token) {
        ApinLog.i("getHomeWeatherApi", token + "++++++++++");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getHomeWeatherApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.i("getHomeWeatherApi", result + "++++++++++");
                    JSONObject jsonResult = JSON.parseObject(result);
                    String app_info = jsonResult.getString("app_info");
                    if (TextUtils.isEmpty(app_info)) {
                        ToastUtils.showErrorToast("服务器错误");
                    } else {
                        ApinLog.i("getHomeWeather", app_info + "--------result---------");

                        Map<String, String> mapValue = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(app_info);
                        ApinLog.i("getHomeWeather", mapValue.size() + "++++++++++");
                        mView.geDataFragmentWeatherView(mapValue);

                    }
                }
            }

            @Override
            public void onFailure(int code, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, result);
                    Config.setCookie("yes");
                    Log.e("onFailure", code + "--------result---------" + result);

                }
            }
        });
    }

    /**
     * Sends weight and zukang as given, with no token. The view gets the parsed tizhi map on
     * success, or errorHandling followed by erroWeightBody on failure.
     */
    public void postDataWeight(String weight, String zukang) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getBodyFatWeight(weight, zukang, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.i("postBodyFat", result + "++++++++++");
                    JSONObject jsonResult = JSON.parseObject(result);
                    String tizhi = jsonResult.getString("tizhi");
                    // insert_id is passed to Config before tizhi is parsed; if the key is absent,
                    // fastjson's getString returns null and that null is passed on.
                    String insert_id = jsonResult.getString("insert_id");
                    Config.setInsertId(insert_id);
                    // Unlike getHomeRecord, tizhi goes to the parser without an emptiness check.
                    Map<String, String> mapValue = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhi);
                    ApinLog.i("postBodyFat", mapValue.get("weight2") + "++++++++++");
                    mView.getWeightBodyMap(mapValue);
                }
            }

            @Override
            public void onFailure(int code, String result) {
                // This failure path does not set the cookie flag, unlike the two token calls.
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, result);
                    mView.erroWeightBody();
                }
            }
        });
    }
}
