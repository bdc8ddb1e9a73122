/*
 * Wraps each server call the main screens need in one method. Apart from the APK download, each
 * method builds a string-to-string form map, posts it through
 * ConnectManager.getConnect().postRequest, and relays the outcome from an anonymous OnResponse to
 * the caller's listener. Most methods ignore their token parameter and read the stored
 * registration token from Config instead. Many also take the current sub-user id
 * (Config.getZiId()) or a baby id from Config, so those values must already be set when the calls
 * are made. Each callback hands the result to the listener first and logs afterwards, and response
 * strings are passed on unparsed. Only getPhoneCodeApi writes to Config; every other method only
 * reads it.
 */
package com.zaltaza.merlothealth.app_main.model;

import android.text.TextUtils;

import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.model.bean.BannerBean;
import com.zaltaza.merlothealth.net.ConnectManager;
import com.zaltaza.merlothealth.net.OnDownloadResponse;
import com.zaltaza.merlothealth.net.OnResponse;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页的网络请求
 */
public class MainApiImpl implements MainApi {
    /**
     * The single shared instance. It is typed as the MainApi interface, so callers depend only on
     * that interface.
     */
    private static MainApi instance;

    /**
     * Creates the object on the first call, while instance is still null, and returns that same
     * object on every later call.
     */
    public static MainApi getInstance() {
        if (instance == null) {
            instance = new MainApiImpl();
        }

        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private MainApiImpl() {
    }

    /**
     * Relays all three callbacks of ConnectManager.downloadFile to onDownload unchanged: the
     * finished File on success, a bare failure signal, and progress values (bytes written, content
     * length, percent, speed) as they arrive. The wrapper adds no logging or state of its own, so
     * onDownload receives exactly what downloadFile reports. The url, saveDir and fileName
     * arguments are passed straight through.
     */
    @Override
    public void downloadNewApk(String url, String saveDir, String fileName, final OnDownloadResponse onDownload) {
        ConnectManager.getConnect().downloadFile(url, saveDir, fileName, new OnDownloadResponse() {
            @Override
            public void onSucceed(File t) {
                onDownload.onSucceed(t);
            }

            @Override
            public void onFailure() {
                onDownload.onFailure();
            }

            @Override
            public void downloadProgress(long bytesWritten, long contentLength, float percent, long speed) {
                onDownload.downloadProgress(bytesWritten, contentLength, percent, speed);
            }
        });
    }

    /**
     * Sends the caller's version string together with the fixed system value "android". The raw
     * response string goes to listener without parsing, so deciding whether a newer version exists
     * is left to the caller.
     */
    @Override
    public void checkVersion(String version, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("system", "android");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Login/appupdate", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                listener.onSucceed(result);
                ApinLog.e("checkVersion", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("checkVersion", message + "YY");
            }
        });
    }

    @Override
    public void getBannerInfo(final OnResultListener<List<BannerBean>> listener) {

    }

    /**
     * Forwards tag to ConnectManager's cancelRequest. None of the requests built in this class
     * pass a tag themselves, so which in-flight requests match depends entirely on ConnectManager.
     */
    @Override
    public void cancelRequest(Object tag) {
        ConnectManager.getConnect().cancelRequest(tag);
    }

    @Override
    public void getInvestBidListInfo(int page, int pageSize, int catId, final OnResultListener<String> listener) {

    }

    /**
     * Posts only the stored registration token from Config; the token parameter is never read. The
     * account affected is therefore whichever one Config currently holds, whatever the caller
     * passes.
     */
    @Override
    public void postAccountLogout(String token, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/deleteuser", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.i("postAccountLogout", data);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.i("postAccountLogout", message + "----" + errorCode);
            }
        });
    }

    /**
     * Same token-only request shape as postAccountLogout, sent to the App/help path. The token
     * argument is ignored in favour of Config.getRegToken().
     */
    @Override
    public void AppHelpe(String token, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/help", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.i("AppHelpe", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.i("AppHelpe", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Token-only request to the app/me path, using the stored token rather than the argument. The
     * reply string is handed to listener untouched.
     */
    @Override
    public void getMyApi(String token, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/app/me", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getMyApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getMyApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Token-only request to the app/myteam path, using Config.getRegToken() rather than the token
     * argument.
     */
    @Override
    public void getMembersApi(String token, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/app/myteam", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.i("getMembersApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.i("getMembersApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Sends phone next to the stored token. HashMap accepts a null value, so nothing here rejects
     * a null or malformed phone before the request is posted.
     */
    @Override
    public void putPhoneTeamApi(String token, String phone, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("phone", phone);
        ApinLog.e("putPhoneTeamApi", map.toString() + "--------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/app/addteam", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.i("putPhoneTeamApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.i("putPhoneTeamApi", message + "YY" + "----" + errorCode);
            }
        });
    }


    /**
     * did comes from the argument and is sent as "did". The token comes from Config, not from the
     * token parameter.
     */
    @Override
    public void putDeleteTeamApi(String token, String did, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("did", did);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/app/deleteteam", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.i("putDeleteTeamApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.i("putDeleteTeamApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Saves phone into Config with setRegPhone before the request is posted. Config therefore
     * holds the new phone even if sending the code later fails. snsType is sent under the
     * lower-case key "snstype".
     */
    @Override
    public void getPhoneCodeApi(String phone, String snsType, final OnResultListener<String> onResult) {
        ApinLog.i("getPhoneCodeApi", phone + "++++++++11111111++" + snsType);
        Config.setRegPhone(phone);
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("snstype", snsType);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Login/send_sns_code", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.i("getPhoneCodeApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.i("getPhoneCodeApi", message + "--------" + errorCode);
            }
        });
    }

    /**
     * tag selects the endpoint: "1" posts to Login/phone_reg, and any other value posts to
     * Login/change_pw. tag must not be null, because equals is called on it. Both paths send
     * phone, password, sns_code and logintype "2"; only the "1" path can add weixin_reg_id.
     */
    @Override
    public void getFrogetPwApi(String phone, String sns_code, String password, final String tag, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("sns_code", sns_code);
        // The same logintype value that both password-login methods send. mWeiXinCode sends "1"
        // instead.
        map.put("logintype", "2");
        String mUrl;
        if (tag.equals("1")) {
            mUrl = "https://api.health-scale.example/Login/phone_reg";
            // TextUtils.isEmpty is true for both null and "", so weixin_reg_id is added only when
            // Config holds a non-empty value. Otherwise the key is left out rather than sent
            // empty. Example: tag "1" with getWXphone() "" sends four keys; with a non-empty value
            // it sends five.
            if (!TextUtils.isEmpty(Config.getWXphone())) {
                map.put("weixin_reg_id", Config.getWXphone());
            }
            ApinLog.i("getFrogetPwApi", phone + "++++++++11111111++" + "-----" + sns_code + "---------" +  Config.getWXphone());
        } else {
            mUrl = "https://api.health-scale.example/Login/change_pw";
            ApinLog.i("getFrogetPwApi", phone + "++++++++22222222++" + "-----" + sns_code);
        }
        ConnectManager.getConnect().postRequest(mUrl, map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getFrogetPwApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getFrogetPwApi", message + "--------" + errorCode);
            }
        });
    }


    /**
     * Unlike the five-argument overload, this one always posts to Login/login. It builds exactly
     * the same map as mStartToLoginApi: phone, password, Config.getXGToken() as xg_token, and
     * logintype "2". The two methods therefore send identical requests.
     */
    @Override
    public void getFrogetPwApi(String phone, String password, final OnResultListener<String> onResult) {
        ApinLog.e("mStartToLoginApi", phone + "++++++++11111111++" + "---------" + Config.getXGToken());
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("xg_token", Config.getXGToken());
        map.put("logintype", "2");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Login/login", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getFrogetPwApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getFrogetPwApi", message + "--------" + errorCode);
            }
        });
    }

    /**
     * Password login. It sends phone and password with the value of Config.getXGToken() under
     * "xg_token" and logintype "2". Its result and failure logs use the getFrogetPwApi tag.
     */
    @Override
    public void mStartToLoginApi(String phone, String password, final OnResultListener<String> onResult) {
        ApinLog.e("mStartToLoginApi", phone + "++++++++11111111++" + "-------" + Config.getXGToken());
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("xg_token", Config.getXGToken());
        map.put("logintype", "2");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Login/login", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getFrogetPwApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getFrogetPwApi", message + "--------" + errorCode);
            }
        });
    }

    /**
     * Sends code with xg_token from Config and logintype "1" to the Login/weixin path. No phone or
     * password is included on this path, which is what separates it from the password logins.
     */
    @Override
    public void mWeiXinCode(String code, final OnResultListener<String> onResult) {
        ApinLog.e("mWeiXinCode", code + "       ++++++++11111111++");
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("xg_token",  Config.getXGToken());
        map.put("logintype", "1");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Login/weixin", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("mWeiXinCode", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("mWeiXinCode", message + "--------" + errorCode);
            }
        });
    }

    /**
     * base64 is sent unaltered under "base64_image" together with the stored token. Any encoding
     * or resizing has to happen in the caller before this call.
     */
    @Override
    public void getImageBase(String base64, final OnResultListener<String> listener) {
        ApinLog.e("getImageBase", "---------" + base64);
        Map<String, String> map = new HashMap<>();
        map.put("base64_image", base64);
        map.put("token",  Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/base64_upload", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getImageBase", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getImageBase", message + "YY");
            }
        });
    }

    /**
     * id is sent as "id"; the token argument is not sent. The stored registration token and
     * Config.getZiId() as "sid" are added alongside it.
     */
    @Override
    public void getGgpRecharge(String id, String token, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("token",  Config.getRegToken());
        map.put("sid", Config.getZiId());
        // Logs a fixed text only; the id value itself is not written to the log.
        ApinLog.e("getGgpRecharge", "id+========");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/show_one_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getGgpRecharge", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getGgpRecharge", message + "sss");
            }
        });
    }

    /**
     * One of the few methods that sends its token argument instead of Config.getRegToken(). The
     * caller must pass the token it wants used, and a null argument goes into the map as a null
     * value.
     */
    @Override
    public void getWeightHome(String token, final OnResultListener<String> onResult) {
        ApinLog.e("getHomeRecord", "++++++++11111111++");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/get_one_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("weighthome", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("weighthome", message + "YY");
            }
        });
    }

    /**
     * Posts an empty parameter map to the Login/get_app_info path. The token argument is not sent,
     * so this request carries no user-specific data from this side.
     */
    @Override
    public void getHomeWeatherApi(String token, final OnResultListener<String> onResult) {
        ApinLog.e("getHomeWeatherApi", "++++++++11111111++");
        HashMap<String, String> map = new HashMap<>();
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Login/get_app_info", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getHomeWeatherApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getHomeWeatherApi", message + "YY");
            }
        });

    }

    /**
     * Always sends weight, zukang, the stored token and sid taken from Config.getZiId(). Age,
     * height and gender come from one of two sources chosen by that sid, or are omitted entirely
     * when sid is null or empty.
     */
    @Override
    public void getBodyFatWeight(String weight, String zukang, final OnResultListener<String> onResult) {
        ApinLog.e("getBodyFatWeight", weight + "++++++++11111111++"  + zukang + "------" + Config.getRegAge() + "-------" + Config.getRegheight() + "---------" + Config.getReggender());
        Map<String, String> map = new HashMap<>();
        map.put("weight", weight);
        map.put("zukang", zukang);
        map.put("token", Config.getRegToken());
        map.put("sid", Config.getZiId());
        // Example: getZiId() "0" takes age, height and gender from getRegAge, getRegheight and
        // getReggender. A value such as "5" takes them from getZiAge, getZiHeight and getZiGender.
        // "" or null sends none of the three. The isEmpty guard also keeps equals from being
        // called on a null sid.
        if (!TextUtils.isEmpty(Config.getZiId())) {
            if (Config.getZiId().equals("0")) {
                map.put("age", Config.getRegAge());
                map.put("height", Config.getRegheight());
                map.put("gender", Config.getReggender());
            } else {
                map.put("age", Config.getZiAge());
                map.put("height", Config.getZiHeight());
                map.put("gender", Config.getZiGender());
            }
        }
        ApinLog.e("getBodyFatWeighttext", map.toString() + "---------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getBodyFatWeight", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getBodyFatWeight", message + "YY");
            }
        });
    }

    /**
     * Sends the eight profile fields exactly as given, with the birthday already split into
     * separate year, mon and day strings. Nothing is validated or merged with current values here.
     * Config.getRegImage() is read only for the log line and is not sent.
     */
    @Override
    public void getProfilApi(String avatarurl, String gender, String year, String mon, String day, String height, String goalWeight, String nickName, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("nickname", nickName);
        map.put("avatarurl", avatarurl);
        map.put("height", height);
        map.put("goal_weight", goalWeight);
        map.put("year", year);
        map.put("mon", mon);
        map.put("day", day);
        map.put("gender", gender);
        ApinLog.e("mSingImage", Config.getRegImage() + "----3333----" + avatarurl);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/changeuserinfo", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getProfilApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getProfilApi", message + "YY");
            }
        });
    }

    /**
     * page and did come from the arguments, and the token from Config. No sid is sent, unlike the
     * day, month and curve queries.
     */
    @Override
    public void getHistoryApi(String token, String page, String did, final OnResultListener<String> onResult) {
        ApinLog.e("getHistoryApi", "++++++++11111111++");
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("page", page);
        map.put("did", did);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/tizhi_history", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getHistoryApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getHistoryApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * sid is taken from the argument here, not from Config.getZiId(). Config is left unchanged.
     */
    @Override
    public void postScanSelectApi(String token, String sid, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token",  Config.getRegToken());
        map.put("sid", sid);
        ApinLog.e("postScanSelectApi", map.toString() + "------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/app/get_shebei", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("postScanSelectApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("postScanSelectApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Sends yid with the stored token to the Shop/lingqu_youhui path. The token argument is
     * ignored.
     */
    @Override
    public void postLingQuYHQApi(String token, String yid, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token",  Config.getRegToken());
        map.put("yid", yid);
        ApinLog.e("postLingQuYHQApi", map.toString() + "------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Shop/lingqu_youhui", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("postLingQuYHQApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("postLingQuYHQApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * sid comes from the argument, and no "did" key is included, unlike the comparison and day
     * lookups below.
     */
    @Override
    public void getZhangHuDataApi(String token, String sid, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("sid", sid);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Badianji/get_last_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getZhangHuDataApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getZhangHuDataApi", message + "YY" + "----" + errorCode);
            }
        });

    }

    /**
     * Day query built from four keys: stored token, time as "daytime", did from the argument and
     * sid from Config.getZiId(). getXinLvDataComparison, getTaiYangNengDataComparison and the
     * three month queries build the same four keys. They differ only in the path they post to.
     */
    @Override
    public void getDataComparison(String token, String time, String did, final OnResultListener<String> onResult) {
        ApinLog.e("getDataComparison", "++++++++11111111++");
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("daytime", time);
        map.put("did", did);
        map.put("sid", Config.getZiId());
        ApinLog.e("getDataComparison", "++++" + map.toString() + "sss");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/get_day_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getDataComparison", "-----------" + data + "---------");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getDataComparison", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Same map as getDataComparison, posted to the Xinlv/get_day_tizhi path. Both result logs use
     * the getDataComparison tag, so log output from the two methods is mixed together.
     */
    @Override
    public void getXinLvDataComparison(String token, String time, String did, final OnResultListener<String> onResult) {
        ApinLog.e("getDataComparison", "++++++++11111111++");
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("daytime", time);
        map.put("did", did);
        map.put("sid", Config.getZiId());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Xinlv/get_day_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getDataComparison", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getDataComparison", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Deletes by tid with the stored token on the Xinlv path. No did or sid is sent, so tid alone
     * identifies the record.
     */
    @Override
    public void getDeleatXinLvHistoryApi(String tid, final OnResultListener<String> onResult) {
        ApinLog.e("getDeleatXinLvHistoryApi", "++++++++11111111++");
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("tid", tid);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Xinlv/delete_history", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getDeleatXinLvHistoryApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getDeleatXinLvHistoryApi", message + "YY");
            }
        });

    }

    /**
     * Posts the shared four-key map (token, daytime, did, sid) to the Sidianji/get_month_tizhi
     * path. This is the same path family as getDataDay and getDataXinLvDay.
     */
    @Override
    public void getDataTaiYangNengDay(String token, String time, String did, final OnResultListener<String> onResult) {
        ApinLog.e("getDataTaiYangNengDay", "++++++++11111111++" + time);
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("daytime", time);
        map.put("did", did);
        map.put("sid", Config.getZiId());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Sidianji/get_month_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getDataTaiYangNengDay", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getDataTaiYangNengDay", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Posts the shared four-key map to Sidianji/get_day_tizhi. It is the day counterpart of
     * getDataTaiYangNengDay on the same path prefix.
     */
    @Override
    public void getTaiYangNengDataComparison(String token, String time, String did, final OnResultListener<String> onResult) {
        ApinLog.e("getTaiYangNengDataComparison", "++++++++11111111++");
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("daytime", time);
        map.put("did", did);
        map.put("sid", Config.getZiId());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Sidianji/get_day_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getTaiYangNengDataComparison", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getTaiYangNengDataComparison", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Deletes by tid with the stored token on the Sidianji path. It mirrors
     * getDeleatXinLvHistoryApi and getDeleatHistoryApi.
     */
    @Override
    public void getDeleatTaiYangNengHistoryApi(String tid, final OnResultListener<String> onResult) {
        ApinLog.e("getDeleatTaiYangNengHistoryApi", "++++++++11111111++");
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("tid", tid);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Sidianji/delete_history", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getDeleatTaiYangNengHistoryApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getDeleatTaiYangNengHistoryApi", message + "YY");
            }
        });
    }

    /**
     * Posts the shared four-key map to App/get_month_tizhi. The time argument is sent as
     * "daytime", the same as in the day queries.
     */
    @Override
    public void getDataDay(String token, String time, String did, final OnResultListener<String> onResult) {
        ApinLog.e("getDataDay", "++++++++11111111++" + time);
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("daytime", time);
        map.put("did", did);
        map.put("sid", Config.getZiId());

        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/get_month_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getDataDay", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getDataDay", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Posts the shared four-key map to Xinlv/get_month_tizhi. Its logs reuse the getDataDay tag.
     */
    @Override
    public void getDataXinLvDay(String token, String time, String did, final OnResultListener<String> onResult) {
        ApinLog.e("getDataDay", "++++++++11111111++" + time);
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("daytime", time);
        map.put("did", did);
        map.put("sid", Config.getZiId());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Xinlv/get_month_tizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getDataDay", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getDataDay", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Deletes by tid with the stored token on the App path. No sid is sent, so the current
     * sub-user does not affect which record is addressed.
     */
    @Override
    public void getDeleatHistoryApi(String tid, final OnResultListener<String> onResult) {
        ApinLog.e("getDeleatHistoryApi", "++++++++11111111++");
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("tid", tid);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/delete_history", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getDeleatHistoryApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getDeleatHistoryApi", message + "YY");
            }
        });

    }

    /**
     * Token-only request to App/subuser, using Config.getRegToken() rather than the argument.
     */
    @Override
    public void getMultiApi(String token, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/subuser", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getMultiApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getMultiApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Sends the chosen sid to App/choosesubuser. Nothing here writes that sid into Config, so
     * methods that read Config.getZiId() are unaffected by this call itself.
     */
    @Override
    public void getMultiQieHuanApi(String token, String sid, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("sid", sid);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/choosesubuser", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getMultiQieHuanApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getMultiQieHuanApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * type decides between adding and changing a sub-user, and must not be null. Example: "1"
     * posts to addsubuser with no sid, and "2" posts to changesubuser with sid from
     * Config.getZiId(). Any other value, such as "3", also posts to changesubuser but without a
     * sid key.
     */
    @Override
    public void getMultiUserApi(String avatarurl, String gender, String year, String mon, String day, String height, String goalWeight, String nickName, String type, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("nickname", nickName);
        map.put("avatarurl", avatarurl);
        map.put("height", height);
        map.put("goal_weight", goalWeight);
        map.put("year", year);
        map.put("mon", mon);
        map.put("day", day);
        map.put("gender", gender);
        if (type.equals("2")){
            map.put("sid", Config.getZiId());
        }
        String mUrl;
        if (type.equals("1")) {
            mUrl = "https://api.health-scale.example/App/addsubuser";
        } else {
            mUrl = "https://api.health-scale.example/App/changesubuser";
        }
        ApinLog.e("getMultiUserApi", map.toString() + "----------" + mUrl);
        ConnectManager.getConnect().postRequest(mUrl, map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getMultiUserApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getMultiUserApi", message + "YY");
            }
        });
    }

    /**
     * Deletes the sub-user given by the sid argument. Config.getZiId() is neither read nor cleared
     * here, even if it names the same sub-user.
     */
    @Override
    public void getDeleteMultiUserApi(String token, String sid, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("sid", sid);
        ApinLog.e("getDeleteMultiUserApi", map.toString() + "------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/deletesubuser", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getDeleteMultiUserApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getDeleteMultiUserApi", message + "YY" + "----" + errorCode);
            }
        });
    }


    /**
     * Sends page, datetype and sid from Config.getZiId(), so the curve follows the currently
     * selected sub-user. Its result logs use the getProfilApi tag.
     */
    @Override
    public void getCurveApi(String token, String page, String datetype, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("page", page);
        map.put("datetype", datetype);
        map.put("sid", Config.getZiId());
        ApinLog.e("getCurveApi", map.toString() + "-------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/quxian_history", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getProfilApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getProfilApi", message + "YY");
            }
        });
    }

    /**
     * The baby id comes from Config.getNewBabyHistoryBid(), not from an argument. That value must
     * be set before the call, and it matches what getBabyHistoryApi sends.
     */
    @Override
    public void getCurveBabyApi(String token, String page, String datetype, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("page", page);
        map.put("datetype", datetype);
        map.put("bid", Config.getNewBabyHistoryBid());
        ApinLog.e("getCurveBabyApi", map.toString());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Baby/quxian_history", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getCurveBabyApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getCurveBabyApi", message + "YY");
            }
        });
    }

    /**
     * Flattens the image array into indexed form keys and adds tid, xid, and baby sent as "bid".
     * img must not be null, because its length is read directly.
     */
    @Override
    public void postCilcleApi(String content, String[] img, String tid, String xid, String baby, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("news", content);
        ApinLog.e("postCilcleApi", img.length + "-----" + img.toString());
        // Example: img {"a.jpg", "b.jpg"} produces keys imgs[0]=a.jpg and imgs[1]=b.jpg. An empty
        // array produces a single "imgs" key with value "", so some image key is always present in
        // the request.
        if (img.length > 0) {
            for (int i = 0; i < img.length; i++) {
                map.put("imgs[" + i + "]", img[i]);
            }
        } else {
            map.put("imgs", "");
        }
        map.put("tid", tid);
        map.put("xid", xid);
        map.put("bid", baby);
        ApinLog.e("postCilcleApi", map.toString() + "--------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/shequ/pub_news", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("postCilcleApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("postCilcleApi", message + "YY");
            }
        });
    }


    /**
     * Sends the token argument directly rather than Config.getRegToken(), so the caller decides
     * which token is used. The page is sent as given.
     */
    @Override
    public void getFindApi(String token, String page, final OnResultListener<String> onResult) {
        ApinLog.e("getFindApi", "++++++++11111111++");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/shequ/shequ", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getFindApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getFindApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Same shape as getFindApi, with the token argument sent directly, posted to the
     * shequ/jingxuan path.
     */
    @Override
    public void getSiftApi(String token, String page, final OnResultListener<String> onResult) {
        ApinLog.e("getSiftApi", "++++++++11111111++");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/shequ/jingxuan", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getSiftApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getSiftApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Sends the token argument directly, and type under the key "ctype" rather than "type".
     */
    @Override
    public void getCollectApi(String token, String page, String type, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("ctype", type);
        ApinLog.e("params", map.toString() + "-------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/ketang2/mycang", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getCollectApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getCollectApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Posts to the same shequ/zan path as getSelectDTZanApi. That method sends the same five keys
     * plus nid.
     */
    @Override
    public void getSelectZanApi(String npuid, String npid, String ztype, String type, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("npid", npid);
        map.put("npuid", npuid);
        map.put("ztype", ztype);
        map.put("type", type);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/shequ/zan", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getSelectZanApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getSelectZanApi", message + "YY" + "----" + errorCode);
            }
        });

    }

    /**
     * Same request as getSelectZanApi with nid added. Both methods log results under the
     * getSelectZanApi tag.
     */
    @Override
    public void getSelectDTZanApi(String npuid, String npid, String ztype, String type, String nid, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("npid", npid);
        map.put("npuid", npuid);
        map.put("ztype", ztype);
        map.put("type", type);
        map.put("nid", nid);
        ApinLog.e("getSelectDTZanApi", map.toString() + "-------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/shequ/zan", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getSelectZanApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getSelectZanApi", message + "YY" + "----" + errorCode);
            }
        });

    }

    /**
     * Sends nid, nuid and type with the stored token to the shequ/cang path.
     */
    @Override
    public void getSelectScApi(String nuid, String nid, String type, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("nid", nid);
        map.put("nuid", nuid);
        map.put("type", type);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/shequ/cang", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getSelectScApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getSelectScApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Token-only request to app/sharewxjf, using Config.getRegToken().
     */
    @Override
    public void getSCJFApi(String token, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/app/sharewxjf", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getSCJFApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getSCJFApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * The argument names differ from the keys: id is sent as "nid" and uid as "nuid", along with
     * page.
     */
    @Override
    public void getPingLunApi(String id, String uid, String page, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("nid", id);
        map.put("nuid", uid);
        map.put("page", page);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/shequ/get_pings", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getPingLunApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getPingLunApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * id is sent as "pid" and uid as "puid". The map and path are the same as in getPingLunXQApi.
     */
    @Override
    public void getPingLunXiangQingApi(String id, String uid, String page, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("pid", id);
        map.put("puid", uid);
        map.put("page", page);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/shequ/get_ping", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getPingLunXiangQingApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getPingLunXiangQingApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Sends the comment text as "ping" and type as "ptype" to shequ/ping. The two reply methods
     * use the same path and add the old* fields.
     */
    @Override
    public void getDTPLApi(String npid, String npuid, String ping, String type, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("npid", npid);
        map.put("npuid", npuid);
        map.put("ping", ping);
        map.put("ptype", type);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/shequ/ping", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getDTPLApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getDTPLApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Posts the nine-key reply map to shequ/ping, the same path getDTPLApi uses. getImageHFPLApi
     * builds exactly the same map.
     */
    @Override
    public void getTwoHFPLApi(String ping, String type, String oldnpid, String oldnpuid, String npid, String npuid, String oldnickname, String oldavatarurl, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("ping", ping);
        map.put("ptype", type);
        map.put("oldnpid", oldnpid);
        map.put("oldnpuid", oldnpuid);
        map.put("npid", npid);
        map.put("npuid", npuid);
        map.put("oldnickname", oldnickname);
        map.put("oldavatarurl", oldavatarurl);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/shequ/ping", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getTwoHFPLApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getTwoHFPLApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Same map and path as getTwoHFPLApi. The pre-send log uses the getTwoHFPLApi tag, while the
     * result logs use this method's name.
     */
    @Override
    public void getImageHFPLApi(String ping, String type, String oldnpid, String oldnpuid, String npid, String npuid, String oldnickname, String oldavatarurl, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("ping", ping);
        map.put("ptype", type);
        map.put("oldnpid", oldnpid);
        map.put("oldnpuid", oldnpuid);
        map.put("npid", npid);
        map.put("npuid", npuid);
        map.put("oldnickname", oldnickname);
        map.put("oldavatarurl", oldavatarurl);
        ApinLog.e("getTwoHFPLApi", map.toString());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/shequ/ping", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getImageHFPLApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getImageHFPLApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Sends the same keys to the same path as getPingLunXiangQingApi, with pid and puid passed
     * under their own names.
     */
    @Override
    public void getPingLunXQApi(String pid, String puid, String page, final OnResultListener<String> listener) {
        ApinLog.e("getPingLunXQApi", pid + "---" + puid);
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("pid", pid);
        map.put("puid", puid);
        map.put("page", page);
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/shequ/get_ping", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getPingLunXQApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getPingLunXQApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * The token parameter is ignored in favour of Config. focusId is sent under the lower-case key
     * "focusid".
     */
    @Override
    public void getHomePageApi(String token, String page, String uid, String focusId, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("page", page);
        map.put("uid", uid);
        map.put("focusid", focusId);
        ApinLog.e("getHomePageApi", map.toString() + "-----");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/app/home", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getHomePageApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getHomePageApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * type is sent as "focustype". uid and focusId go out as given, next to the stored token.
     */
    @Override
    public void getHomePageFocusApi(String token, String uid, String focusId, String type, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("uid", uid);
        map.put("focusid", focusId);
        map.put("focustype", type);
        ApinLog.e("getHomePageFocusApi", map.toString() + "-----");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/app/focus", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getHomePageFocusApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getHomePageFocusApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * bid comes from the argument here, unlike the baby history and curve calls, which read
     * Config.getNewBabyHistoryBid().
     */
    @Override
    public void getBabyMainApi(String token, String bid, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("bid", bid);
        ApinLog.e("getBabyMainApi", map + "--------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Baby/index", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getBabyMainApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getBabyMainApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * head is the head circumference. "sid" from Config.getZiId() is sent alongside the given bid.
     */
    @Override
    public void putBabyWeightApi(String token, String weight, String height, String head, String bid, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("weight", weight);
        map.put("height", height);
        map.put("head", head);
        map.put("bid", bid);
        map.put("sid", Config.getZiId());
        ApinLog.e("putBabyWeightApi", map.toString() + "------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Baby/babytizhi", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("putBabyWeightApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("putBabyWeightApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * addBaby "1" posts to addbaby with no "bid" key. Any other value adds the given bid and posts
     * to changebabyinfo. addBaby must not be null. sex is sent under the key "gender".
     */
    @Override
    public void getBabyDataApi(String token, String nickname, String avatarurl, String guanxi, String sex, String birthday, String addBaby, String bid, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("nickname", nickname);
        map.put("avatarurl", avatarurl);
        map.put("guanxi", guanxi);
        map.put("gender", sex);
        map.put("birthday", birthday);
        String url;
        // Example: addBaby "1" sends six keys (token, nickname, avatarurl, guanxi, gender,
        // birthday) to addbaby. addBaby "0" sends those six plus bid to changebabyinfo.
        if (addBaby.equals("1")) {
            url = "https://api.health-scale.example/Baby/addbaby";
        } else {
            map.put("bid", bid);
            url = "https://api.health-scale.example/Baby/changebabyinfo";
        }

        ApinLog.e("getBabyDataApi", map.toString() + "------" + url);
        ConnectManager.getConnect().postRequest(url, map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getBabyDataApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getBabyDataApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * bid comes from Config.getNewBabyHistoryBid(), the same source getCurveBabyApi uses, so the
     * history list and the curve address the same baby. The success log uses the getBabyDataApi
     * tag.
     */
    @Override
    public void getBabyHistoryApi(String token, String page, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("page", page);
        map.put("bid", Config.getNewBabyHistoryBid());
        ApinLog.e("getBabyHistoryApi", map.toString() + "------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Baby/tizhi_history", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getBabyDataApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getBabyHistoryApi", message + "YY" + "----" + errorCode);
            }
        });
    }


    /**
     * Identifies the entry by bid plus ctime, not by a tid like the other history deletions. Both
     * values come from the arguments.
     */
    @Override
    public void getDeleteBabyHistoryApi(String token, String bid, String ctime, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("bid", bid);
        map.put("ctime", ctime);
        ApinLog.e("getDeleteBabyHistoryApi", map.toString() + "------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Baby/delete_history", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getDeleteBabyHistoryApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getDeleteBabyHistoryApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Sends page with the stored token. No bid or sid is included.
     */
    @Override
    public void getBabyListDatayApi(String token, String page, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("page", page);
        ApinLog.e("getBabyListDatayApi", map.toString() + "------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Baby/babylist", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getBabyListDatayApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getBabyListDatayApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Deletes the baby given by the bid argument. Config.getNewBabyHistoryBid() is neither read
     * nor cleared here.
     */
    @Override
    public void getDeleteBabyApi(String token, String bid, final OnResultListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("bid", bid);
        ApinLog.e("getDeleteBabyApi", map.toString() + "------");
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/Baby/delete_baby", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                listener.onSucceed(data);
                ApinLog.e("getDeleteBabyApi", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.onFailure(errorCode, message);
                ApinLog.e("getDeleteBabyApi", message + "YY" + "----" + errorCode);
            }
        });
    }

    /**
     * Token-only request to App/history_quxian_my_shebei, using Config.getRegToken() rather than
     * the token argument.
     */
    @Override
    public void getMySheBeiHistory(String token, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://api.health-scale.example/App/history_quxian_my_shebei", map, new OnResponse() {
            @Override
            public void onSucceed(String data) {
                onResult.onSucceed(data);
                ApinLog.e("getMySheBeiHistory", "++++" + data + "sss");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                onResult.onFailure(errorCode, message);
                ApinLog.e("getMySheBeiHistory", message + "YY" + "----" + errorCode);
            }
        });
    }
}
