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

/**
 * Presenter for the body-fat entry screen and the sub-accounts that belong to it.
 */
public class BadianjiTZ_Present extends BasePresenter<BadianjiTZ_View> {
    private KitChenApi mApi = KitChenApiImpl.getInstance();


    /**
     * All fourteen values are forwarded to getBaDianJiApi by position in exactly this order.
     * Because they are all Strings, swapping two of them still compiles and silently sends wrong
     * fields.
     */
    public void putBDJData(String bigWeight, String smallWeight, String isPregnant, String mPregnanLines
            , String bigEltAge, String bigEltSex, String bigEltHeight, String smallEltAge, String smallEltSex
            , String mPregnanLinesAge, String userID, String mAdminIdsamll, String mWeightSmallHB, String insertId) {

        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getBaDianJiApi(bigWeight, smallWeight, isPregnant, mPregnanLines, bigEltAge, bigEltSex, bigEltHeight
                , smallEltAge, smallEltSex, mPregnanLinesAge, userID, mAdminIdsamll, mWeightSmallHB, insertId, new OnResultListener<String>() {
                    @Override
                    public void onSucceed(String s) {
                        if (isAttachView()) {
                            mView.hideLoading();

                            ApinLog.e("putBDJData", s + "++++++++++");
                            JSONObject jsonObject = JSON.parseObject(s);
                            String ctime = jsonObject.getString("ctime");
                            String warn_msg = jsonObject.getString("warn_msg");
                            // This local shadows the insertId parameter. The view receives the
                            // server's insert_id, not the value that was sent.
                            String insertId = jsonObject.getString("insert_id");
                            String jifentoast = jsonObject.getString("jifentoast");
                            // The points toast is shown only when the reply carries a non-empty
                            // jifentoast.
                            if (!TextUtils.isEmpty(jifentoast)){
                                ToastUtils.showSuccessJF(jifentoast);
                            }
                            ApinLog.e("putBDJData", ctime + "++++++++++");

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
    public void getMultiData(final String mAdminIdBig, String selesct) {

        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // selesct is not sent to the server. The callback holds on to it and hands it back to
        // setMultiData together with the list.
        mApi.getMultiApi(mAdminIdBig, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.hideLoading();

                    Log.e("getMultiData", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);

                    // Despite the variable name, the list is built from the "subuser" array.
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
     * @param subuser_id
     * @param adminid
     */
    public void getPopDeleteMultiUser(String subuser_id, String adminid, final int one) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getDeleteMultiUserApi(subuser_id, adminid, new OnResultListener<String>() {

            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.hideLoading();

                    ApinLog.e("getDeleteBabyDataCmd", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);
                    String msg = jsonObject.getString("msg");
                    // Any reply that reaches onSucceed counts as success. The body's msg is
                    // toasted and getSuccess(one) runs without checking a code.
                    ToastUtils.showSuccessToast(msg);

                    mView.getSuccess(one);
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
    public void getZhangHuData(final String mAdminIdsamll, String id, int one, final List<Map<String, String>> listMapserDeficen, final String ZHUOrZi) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getZhangHuDataApi(mAdminIdsamll, id, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.hideLoading();

                    ApinLog.e("getZhangHuData", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);

                    String code = jsonObject.getString("code");

                        // The list is built from "tizhi" whatever code the body carries. one,
                        // listMapserDeficen and ZHUOrZi pass through to setZhangHuData unchanged.
                        String tizhi = jsonObject.getString("tizhi");
                        List<Map<String, String>> listMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(tizhi);
                        mView.setZhangHuData(listMap, one, listMapserDeficen, ZHUOrZi);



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
    public void getZhangHuDataTwo(final String mAdminIdsamll, String id) {
        // This variant shows no loading indicator and does not hide one on success. Only the
        // failure path calls hideLoading.
        mApi.getZhangHuDataApi(mAdminIdsamll, id, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {

                    ApinLog.e("getZhangHuDataTwo", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);

                    String code = jsonObject.getString("code");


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
