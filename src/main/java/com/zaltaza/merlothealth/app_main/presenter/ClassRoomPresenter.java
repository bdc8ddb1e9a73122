/*
 * Loads class-room page data and a wxshare setting for a ClassRoomView through the ClassRoomApi
 * singleton. pullToRefresh and loadMore set the page counter and the sing flag, then call
 * getClassRoom. getClassRoom snapshots that flag, so only refresh responses are cached and pushed
 * to the view, while loadMore responses only end the loading state. Every callback body runs only
 * while the view is attached, so a response arriving after detach is dropped, Config writes
 * included. KTJK in Config records the class-room outcome, and getHomeWeather stores wxshare or
 * sets the cookie flag.
 */
package com.zaltaza.merlothealth.app_main.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.view.ClassRoomView;
import com.zaltaza.merlothealth.cache_home.ACache;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClassRoomPresenter extends BasePresenter<ClassRoomView> {
    private boolean first = true;
    /**
     * Starts at 1; pullToRefresh resets it and loadMore increments it before requesting, so after
     * a refresh and two loadMore calls it is 3.
     */
    private int mCurrentPage = 1;
    /**
     * Filled from the kt_bannber, vip_img and kecheng keys of a refresh response, and each refresh
     * points these fields at newly parsed lists.
     */
    List<Map<String, String>> listBannber = new ArrayList<>();
    List<Map<String, String>> listJingXuan = new ArrayList<>();
    List<Map<String, String>> listKeCheng = new ArrayList<>();
    List<Map<String, String>> listArticle = new ArrayList<>();
    /**
     * True after pullToRefresh, false after loadMore. It is read when a request starts, so each
     * call decides how its own response is handled.
     */
    boolean sing = true;

    /**
     * Obtained once in the constructor from ClassRoomApiImpl.getInstance and used by both
     * requests.
     */
    private ClassRoomApi mApi;

    public ClassRoomPresenter() {
        mApi = ClassRoomApiImpl.getInstance();
    }

    public void pullToRefresh(ACache cache) {
        mCurrentPage = 1;
        sing = true;
        getClassRoom(cache);
    }

    public void loadMore(ACache cache) {
        mCurrentPage++;
        sing = false;
        getClassRoom(cache);
    }

    /**
     * Shows loading if attached, then sends the request. A refresh response stores its raw text in
     * mCache, so mCache must be non-null whenever sing is true.
     */
    public void getClassRoom(final ACache mCache) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Copies sing now: if loadMore runs before this response arrives and flips the field, this
        // call still handles its own response as a refresh.
        final boolean refresh = sing;
        mApi.getClassRoomApi(new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    // Every attached success sets KTJK to false, refresh or not; only a 301
                    // failure sets it back to true.
                    Config.setKTJK("false");
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.i("getClassRoom", result + "++++++++++");
                    // The three section strings are read before the refresh check, although only a
                    // refresh uses them.
                    JSONObject jsonResult = JSON.parseObject(result);
                    String kt_bannerber = jsonResult.getString("kt_bannber");
                    String kt_jx_img = jsonResult.getString("vip_img");
                    String kt_kecheng = jsonResult.getString("kecheng");

                    // only a refresh caches the response and replaces the lists
                    if (refresh) {
                        // The raw response text is stored under the key testString.
                        mCache.put("testString", result);
                        // clear empties the list object handed to the view on the previous refresh
                        // before the field is pointed at a new parsed list, so any reference the
                        // view kept is emptied too.
                        listBannber.clear();
                        listBannber = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(kt_bannerber);
                        ApinLog.e("getClassRoom", kt_bannerber + "--------listBannber---------" + listBannber.toString());

                        listJingXuan.clear();
                        listJingXuan = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(kt_jx_img);
                        listKeCheng.clear();
                        listKeCheng = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(kt_kecheng);
                        ApinLog.e("listKeCheng", listKeCheng.toString() + "--------listKeCheng---------");
                        ApinLog.e("listArticle", listArticle.toString() + "--------listArticle---------");
                        // The view shows its content layout and clears its own list before the
                        // four lists are delivered.
                        mView.showContentLayout();
                        mView.clearList();
                        mView.getClassRoomData(listBannber, listJingXuan, listKeCheng, listArticle);
                    }

                }
            }

            @Override
            public void onFailure(int code, String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, result);
                    ApinLog.e("getClassRoomonFailure", code + "--------result---------" + result);
                    // Other failure codes leave KTJK as the last success or 301 left it.
                    if (code == 301) {
                        Config.setKTJK("true");
                    }

                }
            }
        });
    }

    /**
     * The stored token is passed; getHomeWeatherApi does not send it.
     */
    public void getHomeWeather(String token) {
        // This method goes through ClassRoomApi, not MainApi.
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
                    // TextUtils.isEmpty catches both a missing app_info key (null) and an empty
                    // string; either one shows a server-error toast and stores nothing.
                    if (TextUtils.isEmpty(app_info)) {
                        ToastUtils.showErrorToast("服务器错误");
                    } else {
                        ApinLog.i("getHomeWeather", app_info + "--------result---------");

                        Map<String, String> mapValue = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(app_info);
                        ApinLog.i("getHomeWeather", mapValue.size() + "++++++++++");
                        // Only the wxshare entry is kept; if the map lacks it, get returns null,
                        // and null is what gets stored.
                        Config.setStringImage(mapValue.get("wxshare"));

                    }
                }
            }

            @Override
            public void onFailure(int code, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, result);
                    // The cookie flag is set to yes after the view has handled the error.
                    Config.setCookie("yes");
                    Log.e("onFailure", code + "--------result---------" + result);

                }
            }
        });
    }
}
