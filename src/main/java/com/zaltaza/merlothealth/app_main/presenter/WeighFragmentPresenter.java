/*
 * Sends a weight and zukang reading to the server through MainApi.getBodyFatWeight and turns the
 * reply into a body-fat map for a WeighFragmentView. Both public methods make the same call and
 * parse the reply in the same way. Each stores the returned insert_id in Config and parses the
 * tizhi object into a string map; they differ only in which view method receives the map. On
 * failure both call errorHandling and then erroWeightBody.
 */
package com.zaltaza.merlothealth.app_main.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.app_main.view.WeighFragmentView;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.Map;

/**
 * 具体业务处理
 */
public class WeighFragmentPresenter extends BasePresenter<WeighFragmentView> {
    /**
     * 接口调用入口
     */
    private MainApi mApi = MainApiImpl.getInstance();

    /**
     * Delivers the parsed result to getWeightBodyMap.
     */
    public void postBodyFat(String weight,String zukang) {
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.getBodyFatWeight(weight, zukang,  new OnResultListener<String>() {
            /**
             * 返回正确数据
             *
             * @param data
             */
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("postBodyFat", data + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    // 将获得的json字符串转换成json对象

                    String tizhi = jsonObject.getString("tizhi");
                    String insert_id = jsonObject.getString("insert_id");
                    // Each successful response overwrites the stored id in Config, and this
                    // happens before the view gets the map.
                    Config.setInsertId(insert_id);

                    // tizhi is treated as a flat JSON object, and each key becomes a String entry
                    // in the map.
                    Map<String,String> bodyFatMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhi);
                    Log.e("postBodyFat", bodyFatMap.get("weight2") + "++++++++++");
                    mView.getWeightBodyMap(bodyFatMap);
                }
            }

            /**
             * 错误回调
             *
             * @param code
             * @param msg
             */
            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    // Runs after the generic error handling so the view can reset its
                    // weighing-specific state.
                    mView.erroWeightBody();

                }
            }
        });
    }
    /**
     * 获取称重数据
     * @param weight
     */
    public void postDataWeight(String weight,String zukang) {
        // Same request and parsing as postBodyFat. Only the receiving view method differs: here it
        // is getWeightJLTZ.
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.getBodyFatWeight(weight, zukang, new OnResultListener<String>() {
            /**
             * 返回正确数据
             *
             * @param data
             */
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("postBodyFat", data + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    // 将获得的json字符串转换成json对象

                    String tizhi = jsonObject.getString("tizhi");
                    String insert_id = jsonObject.getString("insert_id");
                    Config.setInsertId(insert_id);

                    Map<String,String> bodyFatMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhi);
                    Log.e("postBodyFat", bodyFatMap.get("weight2") + "++++++++++");
                    // Like postBodyFat, this also replaces the insert id held in Config before the
                    // view is called.
                    mView.getWeightJLTZ(bodyFatMap);
                }
            }

            /**
             * 错误回调
             *
             * @param code
             * @param msg
             */
            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    mView.erroWeightBody();

                }
            }
        });
    }

}
