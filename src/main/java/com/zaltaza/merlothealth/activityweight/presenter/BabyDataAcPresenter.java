/*
 * Handles the add-or-edit baby form. putImageBase uploads a Base64 image and hands the returned
 * imgurl to the view. putBabyDataSure sends the form and reports the baby id back through
 * getAddBaby. Before sending, it runs getTimeUtils and selectSex, which fill the public year,
 * month, day and gender fields. The request sends the gender code, but it sends the birthday
 * string as given.
 */
package com.zaltaza.merlothealth.activityweight.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityweight.view.BabyDataAcView;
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

public class BabyDataAcPresenter extends BasePresenter<BabyDataAcView> {

    private MainApi mApi;
    /**
     * Set only by getTimeUtils and selectSex; they start at 0 and keep their last values when a
     * parse fails.
     */
    public int year, month, day, gender;   //被选中的日期及性别

    public BabyDataAcPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    /**
     * 上传头像
     */
    public void putImageBase(String base64) {
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.getImageBase(base64, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putImageBase", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    String imgurl = jsonObject.getString("imgurl");
                    Log.e("getPhoneCode", result + "++++++++++" + msg);
                    ToastUtils.showSuccessToast(msg);
                    mView.getImageUrl(imgurl);
                }

            }

            @Override
            public void onFailure(final int code, final String message) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                }
            }
        });
    }

    /**
     * 添加，更新宝宝信息接口
     */
    public void putBabyDataSure(String token, String name, final String avatarUrl, String guanxi, String sex, String birthday,
                                final String addBaby, final String sign_bid) {
        if (isAttachView()) mView.showLoading("加载中...");
        // selectSex must run before the call below because gender is read when the arguments are
        // built; getTimeUtils only fills year, month and day, and the birthday itself goes to the
        // server unchanged.
        getTimeUtils(birthday);
        selectSex(sex);
        mApi.getBabyDataApi(token, name, avatarUrl, guanxi, gender + "", birthday, addBaby, sign_bid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putBabyDataSure", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    // With addBaby "1" the server creates the baby, and the new id is read from
                    // babyinfo's bid; otherwise the edited baby's sign_bid is handed back
                    // unchanged.
                    if(addBaby.equals("1")){
                        String babyinfo = jsonObject.getString("babyinfo");
                        Map<String, String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(babyinfo);
                        String bid = map.get("bid");
                        mView.getAddBaby(avatarUrl,bid);
                        ApinLog.e("putBabyDataSure", sign_bid + "-----111------" + bid);
                    }else{
                        mView.getAddBaby(avatarUrl,sign_bid);
                    }
                    ToastUtils.showSuccessToast(msg);
                }

            }

            @Override
            public void onFailure(final int code, final String message) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                }
            }
        });
    }

    //    解析yyyy-MM-dd日期为年、月、日
    public void getTimeUtils(String s) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // A string that does not match yyyy-MM-dd throws ParseException, which is only
            // printed, so year, month and day keep their earlier values.
            date = sdf.parse(s);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            year = c.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so a March birthday gives 2 + 1 = 3.
            month = c.get(Calendar.MONTH) + 1;
            day = c.get(Calendar.DAY_OF_MONTH);
            ApinLog.e("profil_text_bc", year + "--------" + month + "------" + day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择性别
     */
    public void selectSex(String s) {
        // Any value other than 男 maps to 2, so only that exact string yields 1.
        if (s.equals("男")) {
            gender = 1;
        } else {
            gender = 2;
        }
    }


}
