/*
 * Sends a measurement to the server and manages sub-accounts for the same view. putBDJData passes
 * its fourteen string arguments to getBaDianJiApi and returns ctime, warn_msg and insert_id to the
 * view. The account methods load the "subuser" list, delete one entry by sid, and load per-account
 * "tizhi" lists in two variants. Callbacks use mView only while isAttachView() is true, and they
 * send failures to errorHandling with the server's code and message. Arguments such as selesct,
 * position, listMapserDeficen and ZHUOrZi are not sent to the server; each one goes straight back
 * to the matching view method.
 */
package com.zaltaza.merlothealth.activity_badianji.present;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_badianji.view.BadianjiTZ_View;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class BadianjiTZ_Present extends BasePresenter<BadianjiTZ_View> {
    private KitChenApi mApi = KitChenApiImpl.getInstance();


    /**
     * Every value is a string and reaches getBaDianJiApi in the order it arrives; nothing is
     * checked or converted here, so the caller must format age, height, weight and the z values.
     */
    public void putBDJData(String sb, String token, String age, String height
            , String weight, String gender, String z12, String z13, String z14
            , String z23, String z24, String z34, String jsonStr, String weight2) {

        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getBaDianJiApi(sb, token, age, height, weight, gender, z12
                , z13, z14, z23, z24, z34, jsonStr, weight2, new OnResultListener<String>() {
                    @Override
                    public void onSucceed(String s) {
                        if (isAttachView()) {
                            mView.hideLoading();

                            ApinLog.e("putBDJData", s + "++++++++++");
                            JSONObject jsonObject = JSON.parseObject(s);
                            String ctime = jsonObject.getString("ctime");
                            String warn_msg = jsonObject.getString("warn_msg");
                            // The view receives the server's insert_id from the reply.
                            String insertId = jsonObject.getString("insert_id");
                            String jifentoast = jsonObject.getString("jifentoast");
                            // The points toast is shown before the view is notified, and only when
                            // jifentoast is present and non-empty.
                            if (!TextUtils.isEmpty(jifentoast)){
                                ToastUtils.showSuccessJF(jifentoast);
                            }
                            ApinLog.e("putBDJData", ctime + "++++++++++");

                            // fastjson's getString returns null for an absent key, so ctime,
                            // warn_msg or insertId can reach the view as null.
                            mView.getDatTimeMsgId(ctime, warn_msg, insertId);

                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (isAttachView()) {
                            mView.hideLoading();
                            mView.errorHandling(code, msg);
                        }
                    }
                });
    }

    //获取孕儿宝子账户
    public void getMultiData(final String token, String selesct) {

        // selesct is not sent to the server; it is returned with the parsed list to setMultiData
        // once the reply arrives.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getMultiApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.hideLoading();

                    Log.e("getMultiData", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);

                    // Reads the "subuser" array from the body and converts it with
                    // parseOrgJsonArrayToListMap before calling setMultiData.
                    String tizhi = jsonObject.getString("subuser");
                    List<Map<String, String>> listMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(tizhi);
                    mView.setMultiData(listMap, selesct);


                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }
        });
    }


    /**
     * 删除
     *
     * @param token
     * @param sid
     */
    public void getPopDeleteMultiUser(String token, String sid, final int position) {
        // Only token and sid go to the server; position is returned to the view through
        // getSuccess.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getDeleteMultiUserApi(token, sid, new OnResultListener<String>() {

            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.hideLoading();

                    ApinLog.e("getDeleteBabyDataCmd", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);
                    String msg = jsonObject.getString("msg");
                    // Any reply that reaches onSucceed counts as success. The body's msg is
                    // toasted and getSuccess(position) runs without checking a code.
                    ToastUtils.showSuccessToast(msg);

                    mView.getSuccess(position);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }


        });
    }


    //获取儿童份账户
    public void getZhangHuData(final String token, String id, int position, final List<Map<String, String>> listMapserDeficen, final String ZHUOrZi) {
        // token and id are the only values sent; position, listMapserDeficen and ZHUOrZi stay in
        // the callback for setZhangHuData.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getZhangHuDataApi(token, id, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.hideLoading();

                    ApinLog.e("getZhangHuData", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);

                    String code = jsonObject.getString("code");

                        // The list is built from "tizhi" whatever code the body carries. position,
                        // listMapserDeficen and ZHUOrZi pass through to setZhangHuData unchanged.
                        String tizhi = jsonObject.getString("tizhi");
                        List<Map<String, String>> listMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(tizhi);
                        mView.setZhangHuData(listMap, position, listMapserDeficen, ZHUOrZi);



                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }
        });
    }

    //获取儿童份账户  赛道二
    public void getZhangHuDataTwo(final String token, String id) {
        // Unlike getZhangHuData, this variant never calls showLoading and its success path does
        // not call hideLoading; the failure path still calls hideLoading before errorHandling.
        mApi.getZhangHuDataApi(token, id, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {

                    ApinLog.e("getZhangHuDataTwo", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);

                    String code = jsonObject.getString("code");


                    // The parsed "tizhi" list is the only argument to setZhangHuDataTwo; no
                    // position or caller data is carried through.
                    String tizhi = jsonObject.getString("tizhi");
                    List<Map<String, String>> listMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(tizhi);
                    mView.setZhangHuDataTwo(listMap);


                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }
        });
    }
}
