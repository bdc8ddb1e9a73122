/*
 * Uploads a profile image and saves profile data for a DataRegistView through the shared MainApi
 * singleton. Saving first turns the birthday string into the public year, month and day fields and
 * the sex label into gender; the request is built from those fields. Both requests show loading,
 * then on success parse the JSON reply, toast its msg and notify the view; on failure they pass
 * the code and message to the view. Each step that touches the view runs only while it is
 * attached.
 */
package com.zaltaza.merlothealth.activityregistdata;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DataRegisterPresenter extends BasePresenter<DataRegistView> {
    private MainApi mApi = MainApiImpl.getInstance();
    /**
     * Written by getTimeUtils and selectSex, read when putChangeUserInfoData builds its request;
     * they keep the values of the last call, and year 0 marks a date that did not parse.
     */
    public int year, month, day, gender;

    public void putImageBaseData(String data) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getImageBase(data, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putImageBase", data + "++++++++++");
                    // The reply must be a JSON object; a missing msg or imgurl key gives null,
                    // which is then toasted or passed to the view as is.
                    JSONObject jsonObj = JSON.parseObject(data);
                    String msg = jsonObj.getString("msg");
                    String imgUrl = jsonObj.getString("imgurl");
                    Log.e("getPhoneCode", data + "++++++++++" + msg);
                    ToastUtils.showSuccessToast(msg);
                    mView.getImageUrls(imgUrl);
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
     * 修改个人资料
     */
    public void putChangeUserInfoData(String avatarUrl, String sex, String retime, String heights, String kgs, String nickName) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Must run before the request is built, because its arguments read these fields. Example:
        // "1990-03-05" and "男" send year "1990", month "3", day "5", gender "1". If the date does
        // not parse, no request is sent; the view is told, as the server would tell it.
        getTimeUtils(retime);
        if (year == 0) {
            if (isAttachView()) {
                mView.hideLoading();
                mView.errorHandling(0, "生日不正确");
            }
            return;
        }
        selectSex(sex);
        mApi.getProfilApi(avatarUrl, gender + "", year + "", month + "", day + "", heights, kgs, nickName, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getProfilApi", data + "++++++++++");
                    JSONObject jsonObj = JSON.parseObject(data);
                    String msg = jsonObj.getString("msg");
                    jsonObj.getString("code");
                    // The server's age is stored in Config before the view is told the save
                    // succeeded, so the view can read it in its callback.
                    String ages = jsonObj.getString("age");
                    Config.setRegAge(ages);//保存年龄

                    ToastUtils.showSuccessToast(msg);
                    mView.putUserInfoData();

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
     * 解析日期字符串，得出传给后台的年月日
     */
    public void getTimeUtils(String retime) {
        // The format is lenient by default, so "1990-13-05" parses and rolls over to January 1991,
        // and text after the date is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = sdf.parse(retime);
            // Calendar and the format both use the default time zone, so the fields read back the
            // same day that was parsed.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            //获取年份值
            year = calendar.get(calendar.YEAR);
            //获取月份值
            // calendar的月份从0开始算，所以要+1 才是当前几月
            month = calendar.get(calendar.MONTH) + 1;
            //获取日值，当月几号
            day = calendar.get(calendar.DAY_OF_MONTH);

            ApinLog.e("profil_text_bc", year + "--------" + month + "------" + day);


        } catch (ParseException e) {
            // If parsing fails, year, month and day are set to 0.
            year = 0;
            month = 0;
            day = 0;
            e.printStackTrace();
        }

    }

    /**
     * 选择性别
     */
    public void selectSex(String sex) {
        // Any value other than exactly 男 maps to 2; a null sex throws NullPointerException here.
        if (sex.equals("男")) {
            gender = 1;
        } else {
            gender = 2;
        }
    }

}
