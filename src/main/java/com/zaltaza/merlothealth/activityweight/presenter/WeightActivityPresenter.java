/*
 * Submits weight and zukang readings to get body-fat results, loads the list of sub-users, and
 * deletes a sub-user, handing parsed data to a WeightActivityView. Each method shows a loading
 * indicator, calls MainApi, and in the callback acts on the view only if it is still attached.
 * Both weight submissions store the reply's "insert_id" in Config, overwriting any id stored
 * before, so the last successful submission wins.
 */
package com.zaltaza.merlothealth.activityweight.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityweight.view.WeightActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class WeightActivityPresenter extends BasePresenter<WeightActivityView> {
    private MainApi mApi;

    public WeightActivityPresenter() {
        this.mApi = MainApiImpl.getInstance();
    }

    /**
     * Requests body-fat figures for one weight and zukang pair. The "tizhi" object is parsed into
     * a flat string map and given to getWeightBodyMap, after any non-empty "jifentoast" has been
     * shown as a points toast.
     */
    public void postBodyFat(String weight,String zukang){
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.getBodyFatWeight(weight, zukang, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("postBodyFat", data+"++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    String tizhiJson =jsonObject.getString("tizhi");
                    // Kept in Config rather than passed to the view; a reply without "insert_id"
                    // stores null, since getString returns null for a missing key.
                    Config.setInsertId(jsonObject.getString("insert_id"));


                    Map<String, String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhiJson);
                    ApinLog.e("postBodyFat", map.get("weight2")+"++++++++++");

                    String jifentoast =jsonObject.getString("jifentoast");
                    if(!TextUtils.isEmpty(jifentoast)){
                        ToastUtils.showSuccessJF(jifentoast);
                    }
                    mView.getWeightBodyMap(map);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                    // After the generic error handling, the view is also told through
                    // erroWeightBody that this weight request failed.
                    mView.erroWeightBody();
                }
            }
        });
    }

    /**
     * Sends the same request as postBodyFat with the same arguments, but shows no points toast and
     * delivers the map to getWeightJLTZ instead, so the view can treat the two results
     * differently.
     */
    public void postDataWeight(String weight,String zukang){
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.getBodyFatWeight(weight, zukang, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("postBodyFat", data+"++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    String tizhiJson =jsonObject.getString("tizhi");
                    Config.setInsertId(jsonObject.getString("insert_id"));


                    Map<String, String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhiJson);
                    ApinLog.e("postBodyFat", map.get("weight2")+"++++++++++");

                    mView.getWeightJLTZ(map);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                    mView.erroWeightBody();
                }
            }
        });
    }

    //切换用户
    public void getMultiData(final String regToken, final String select){
        // select is not sent with the request; it is carried through the callback unchanged and
        // given to setMultiData together with the parsed "subuser" array.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getMultiApi(regToken, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getMultiData", data+"++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    String subuser =jsonObject.getString("subuser");

                    List<Map<String, String>> maps = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(subuser);
                    mView.setMultiData(maps,select);

                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);

                }
            }
        });


    }


    /**
     * Deletes the sub-user with the given sid. On success it shows the server's "msg" and returns
     * position to the view through getSuccess; on failure position is dropped and only
     * errorHandling runs.
     */
    public void getPopDeleteMultiUser(String regtoken,String sid,final int position){
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getDeleteMultiUserApi(regtoken, sid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getDeleteBabyDataCmd", data+"++++++++++");

                    JSONObject jsonObject = JSON.parseObject(data);
                    String msg =jsonObject.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    mView.getSuccess(position);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                }
            }
        });
    }


}
