/*
 * Uploads an avatar as base64 text and sends a new or edited user profile to the server for the
 * add-user screen. Each request shows a loading indicator. On success it parses the JSON reply
 * with fastjson, shows its msg as a toast and passes the result to the view. On failure it
 * forwards the code and message to errorHandling. Every view call is guarded by isAttachView, so a
 * reply that arrives after the view detaches is dropped. The birthday is split into year, month
 * and day, and the gender text is mapped to a number. These are kept as presenter fields that
 * putChangeUserInfo sets and then reads.
 */
package com.zaltaza.merlothealth.activity_mulyiuser.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_mulyiuser.view.MulitUserAddActivityView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class MultiUserAddActivityPresenter extends BasePresenter<MulitUserAddActivityView> {
    private MainApi mApi = MainApiImpl.getInstance();

    /**
     * The reply must parse as a JSON object. Its imgurl goes to getImageUrl, and a missing imgurl
     * is passed on as null.
     */
    public void putImageBase(String base64) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.getImageBase(base64, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putImageBase", data + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);

                    String msg = jsonObject.getString("msg");
                    String imgurl = jsonObject.getString("imgurl");
                    ApinLog.e("getPhoneCode", data + "++++++++++" + msg);
                    ToastUtils.showSuccessToast(msg);
                    mView.getImageUrl(imgurl);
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
     * Written by getTimeUtils and selectSex and read when the request is built. They keep their
     * last values between calls.
     */
    public int year, month, day;
    public int gender;

    public void putChangeUserInfo(String avatarUrl, String gender, String birthday, String height, String weight,
                                  String nickName, String type) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        // Both calls must run before the request, because they set year, month, day and gender,
        // which are sent below. If the birthday does not parse, the date fields are set to 0
        // and no request is sent; the view is told, as the server would tell it.
        getTimeUtils(birthday);
        if (year == 0) {
            if (isAttachView()) {
                mView.hideLoading();
                mView.errorHandling(0, "生日不正确");
            }
            return;
        }
        selectSex(gender);
        // The numbers are sent as strings, with month and day unpadded, so "1990-05-07" is sent as
        // "1990", "5" and "7".
        mApi.getMultiUserApi(avatarUrl, "" + this.gender,
                "" + year,
                "" + month,
                "" + day,
                height, weight, nickName,
                type, new OnResultListener<String>() {
                    @Override
                    public void onSucceed(String data) {
                        if (isAttachView()) {
                            mView.hideLoading();
                            ApinLog.e("putChangeUserInfo", data + "++++++++++");
                            JSONObject jsonObject = JSON.parseObject(data);
                            String msg = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");
                            String userinfo = jsonObject.getString("userinfo");

                            // The userinfo JSON text is turned into a string map by the shared
                            // parser and handed to putUserInfo.
                            Map<String, String> stringStringMap1 = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(userinfo);
                            ToastUtils.showSuccessToast(msg);
                            mView.putUserInfo(stringStringMap1);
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
     * Writes into the shared fields instead of returning a value, so callers read year, month and
     * day afterwards. On failure all three become 0, and putChangeUserInfo detects this by
     * checking year.
     */
    public void getTimeUtils(String birthday) {

        // For example, "1990-05-17" gives year 1990, month 5 and day 17. Not lenient, so a day
        // that the month lacks, such as "1990-2-31", fails instead of rolling over to March.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setLenient(false);
        try {
            Date parse = sdf.parse(birthday);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;//Calendar的月份下标从0开始
            day = calendar.get(Calendar.DATE);

            ApinLog.e("profil_text_bc",year+"--------"+month+"------"+day);
        } catch (ParseException e) {
            year = 0;
            month = 0;
            day = 0;
            e.printStackTrace();
        }
    }

    /**
     * Any text other than "男" maps to 2, including an empty string. A null gender throws
     * NullPointerException.
     */
    public void selectSex(String gender) {
        if (gender.equals("男")) {
            this.gender = 1;
        } else {
            this.gender = 2;
        }
    }
}
