/*
 * Holds one shared instance that implements four contract Model interfaces. Each network method
 * posts through ConnectManager and forwards success or failure to the caller's OnResultListener
 * with the same arguments. getRegisterCode builds its parameter map and reuses getVerifyCode.
 * cancelRequest passes a tag straight to ConnectManager.
 */
package com.zaltaza.merlothealth.app_ui.com.splash;

import com.zaltaza.merlothealth.app_ui.com.register.RegisterContract;
import com.zaltaza.merlothealth.net.ConnectManager;
import com.zaltaza.merlothealth.net.OnResponse;
import com.zaltaza.merlothealth.net.OnResultListener;

import java.util.HashMap;
import java.util.Map;

public class ComApi implements SplashContract.Model,LoginContract.Model, RegisterContract.Model, ForgetPwdContract.Model{

    /**
     * The private constructor means only ComApiHolder creates the instance.
     */
    private ComApi(){}

    public static ComApi getInstance() {
        return ComApiHolder.mInstance;
    }

    /**
     * The holder class is loaded on the first getInstance call. Java class initialisation then
     * creates mInstance exactly once, even if several threads call at the same time.
     */
    private static  class ComApiHolder {
        private static final ComApi mInstance = new ComApi();
    }

    @Override
    public void getAdImageUrl(OnResultListener<String> listener) {}

    @Override
    public void getRegisterToken(final OnResultListener<String> onResult) {
        String url = "http://api.example/api-cgi/v3/user/GetAppToken";
        // Posts with a null parameter map, because the token request needs no arguments.
        ConnectManager.getConnect().postRequest(url,null, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                onResult.onFailure(code,msg);
            }
        });
    }

    @Override
    public void getRegisterCode(String phone,String appToken, final OnResultListener<String> onResult) {
        String url = "http://api.example/api-cgi/v3/user/RegCode";
        // The request carries two keys: mobile for the phone number and app_token for the token.
        Map<String,String> map = new HashMap<>();
        map.put("mobile",phone);
        map.put("app_token",appToken);
        getVerifyCode(url, map, onResult);
    }

    @Override
    public void getForgetPwdCode(String phone, OnResultListener<String> listener) {}

    /**
     * Public and free of any register logic, so it can post any url and map and relay the outcome
     * unchanged.
     */
    public void getVerifyCode(String url,Map<String,String> map,final OnResultListener<String> onResult){
        ConnectManager.getConnect().postRequest(url,map,new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                onResult.onFailure(code,msg);
            }
        });
    }

    @Override
    public void cancelRequest(Object tag) {
        ConnectManager.getConnect().cancelRequest(tag);
    }
}
