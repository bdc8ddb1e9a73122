/*
 * Drives the profile screen through MainApi: it uploads an image, saves profile changes and logs
 * out. Each call shows loading first and hides it on every callback path. Callbacks touch the view
 * only while it is still attached. Before saving, putChangeUserInfo calls getTimeUtils to fill the
 * shared year/month/day fields and selectSex to set gender, then sends those fields as strings.
 */
package com.zaltaza.merlothealth.activityprofil;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.R;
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

public class ProfilActivityPresenter extends BasePresenter<ProfitActivityView> {
    private MainApi mApi;
    /**
     * Set only by selectSex: 1 for "男", otherwise 2.
     */
    public int gender;
    /**
     * Written by getTimeUtils and read by putChangeUserInfo. A value of 0 marks a birthday that
     * failed to parse.
     */
    public int year ;
    public int month ;
    public int day ;

    public ProfilActivityPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    public void putImageBase(String image) {
        if (isAttachView()){
            mView.showLoading("加载中...");
        }
        // On success, the JSON body's "msg" is shown as a toast and "imgurl" is handed to the
        // view.
        mApi.getImageBase(image, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()){
                    mView.hideLoading();
                    Log.e("putImageBase",result+"++++++++++");
                    JSONObject jsonObject= JSON.parseObject(result);
                    String msg=jsonObject.getString("msg");
                    String imgurlString=jsonObject.getString("imgurl");

                    Log.e("getPhoneCode",result+"++++++++++"+msg);
                    ToastUtils.showSuccessToast(msg);

                    mView.getImageUrl(imgurlString);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (isAttachView()){
                    mView.hideLoading();
                    mView.errorHandling(errorCode, message);
                }
            }
        });
    }

    public void putChangeUserInfo(String avatarUrl, String sex, String bc, String cm, String kg,String nickName) {
        if (isAttachView()){
            mView.showLoading("加载中...");
        }
        //获取时间
        getTimeUtils(bc);
        // A birthday such as "1990-2-31" fails the strict parse, so year is 0 and the request is
        // never sent. The view then gets error code 0.
        if (year == 0) {
            if (isAttachView()) {
                mView.hideLoading();
                mView.errorHandling(0, "生日不正确");
            }
            return;
        }
        //男/女
        selectSex(sex);

        // Numbers are sent without zero padding; for example, "1990-05-07" becomes year "1990",
        // month "5" and day "7".
        mApi.getProfilApi(avatarUrl, gender+"", year+"", month+"", day+"", cm, kg,nickName, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()){
                    mView.hideLoading();
                    Log.e("getProfilApi",result+"++++++++++");
                    JSONObject jsonObject= JSON.parseObject(result);
                    String msg= jsonObject.getString("msg");
                    jsonObject.getString("code");
                    String age=jsonObject.getString("age");
                    // The age comes from the server's response and is stored in Config, not
                    // computed here.
                    Config.setRegAge(age);
                    ToastUtils.showSuccessToast(msg);

                    mView.putUserInfo();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (isAttachView()){
                    mView.hideLoading();
                    mView.errorHandling(errorCode, message);
                }
            }
        });
    }


    /**
     * If parsing fails, year, month and day are set to 0.
     */
    public void getTimeUtils(String str) {
        // Not lenient, so a day that the month lacks, such as "1990-2-31", fails instead of rolling
        // over to March.
        SimpleDateFormat simpleToday = new SimpleDateFormat("yyyy-MM-dd");
        simpleToday.setLenient(false);
        /**内容转化为日期**/
        Date   time = null;
        try {
            // parse(String) reads from the start of the text and may ignore any trailing
            // characters, so "1990-05-07abc" still parses.
            time = simpleToday.parse(str);
            // Calendar.getInstance and the formatter both use the default time zone, so the fields
            // read back the same calendar day that was parsed.
            Calendar ca3 = Calendar.getInstance();
            ca3.setTime(time);
            year = ca3.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so May comes back as 4 and is stored as 5.
            month= ca3.get(Calendar.MONTH)+1;
            day = ca3.get(Calendar.DAY_OF_MONTH);

            ApinLog.e("profil_text_bc",year+"--------"+month+"------"+day);
        } catch (ParseException e) {
            // All three fields are reset so that values from an earlier successful parse don't
            // survive. Callers check only year.
            year = 0;
            month = 0;
            day = 0;
            e.printStackTrace();
        }

    }

    //男女
    public void selectSex(String sex) {
        // The match must be exact: empty or any other text gives 2, and a null sex throws
        // NullPointerException.
        if (sex.equals("男")){
            gender= 1;//男
        }else {
            gender=2;//女
        }
    }

    //退出登录
    public void postAccountLogout(Context context) {
        if (isAttachView()) {
            mView.showLoading(context.getString(R.string.loading));
        }
        // The token is read from Config each time a logout is requested.
        String token = Config.getRegToken();

        mApi.postAccountLogout(token,
                new OnResultListener<String>() {
                    @Override
                    public void onSucceed(String result) {
                        // Unlike the other callbacks, this one parses the body before checking
                        // whether the view is attached. Success is decided by the body's "code"
                        // being 200.
                        JSONObject jsonObject= com.alibaba.fastjson.JSON.parseObject(result);
                        int code=jsonObject.getIntValue("code");
                        String msg= jsonObject.getString("msg");
                        if(code==200){
                            if (isAttachView()) {
                                mView.hideLoading();
                                mView.putAccountLogout();
                            }
                        }else {
                            if (isAttachView()) {
                                mView.hideLoading();
                                // A non-200 body is reported using the server's own code and
                                // message.
                                mView.errorHandling(code, msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        if (isAttachView()) {
                            mView.hideLoading();
                            mView.errorHandling(errorCode, message);
                        }
                    }
                });
    }
}
