/*
 * Implements each NewsApi call as a POST through ConnectManager. Every method builds a fresh
 * HashMap of parameters, puts the stored token from Config.getRegToken() under "token", and posts
 * the map to a fixed endpoint. No method reads its token or userToken argument. Responses are not
 * parsed: each OnResponse callback hands the raw body, or the status and message, straight to the
 * caller's OnResultListener and logs it through ApinLog. Request logs pass the map through
 * withoutToken first, so the log leaves out the token while the posted map still carries it.
 */
package com.zaltaza.merlothealth.activity_news_member.apiutils;

import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.net.ConnectManager;
import com.zaltaza.merlothealth.net.OnResponse;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.util.HashMap;
import java.util.Map;

public class NewsApiImpl implements NewsApi {

    /**
     * Created on the first getInstance call and reused afterwards; it holds no other state, so all
     * callers share this one object.
     */
    private static NewsApi instance;

    private NewsApiImpl() {
    }

    public static NewsApi getInstance() {
        if (instance == null) {
            instance = new NewsApiImpl();
        }
        return instance;
    }

    /**
     * Copy of the request parameters for logging, without the token.
     */
    private static Map<String, String> withoutToken(Map<String, String> params) {
        // Copies into a new HashMap so that removing the token here leaves the caller's map, which
        // is the one posted, unchanged.
        Map<String, String> copy = new HashMap<>(params);
        copy.remove("token");
        return copy;
    }

    /**
     * Posts page and infotype to /App/myinfo. Unlike the other methods, both callbacks log first
     * and then hand the result on.
     */
    @Override
    public void getMyInfo(String token, String page, String infotype, final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        // The token argument is ignored; the value is read from Config.getRegToken() when the
        // request is built, so whatever is stored at that moment is sent.
        params.put("token", Config.getRegToken());
        params.put("page",page);
        params.put("infotype",infotype);
        ApinLog.e("getMyInfo",withoutToken(params).toString()+"--------getMyInfo");
        // onResultListener is dereferenced only when a response arrives, so a null listener fails
        // inside the callback rather than at this call.
        ConnectManager.getConnect().postRequest("https://wx.health.example/App/myinfo",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                ApinLog.e("getMyInfo","++++"+body+"sss");
                onResultListener.onSucceed(body);
            }

            @Override
            public void onFailure(int status, String msg) {
                ApinLog.e("getMyInfo",msg+"--------"+status);
                onResultListener.onFailure(status, msg);
            }
        });
    }
    /**
     * Posts nid, nuid and page to /shequ/get_new. No request log is written for this call, only
     * the response or failure.
     */
    @Override
    public void getPingLunApi(String nid, String nuid, String page, final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        params.put("nid",nid);
        params.put("nuid",nuid);
        params.put("page",page);

        ConnectManager.getConnect().postRequest("https://wx.health.example/shequ/get_new",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                // The body is passed on unchanged as a string, and parsing is left to the caller.
                // The log line after it runs only once the listener returns.
                onResultListener.onSucceed(body);
                ApinLog.e("getPingLunApi","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                // The status and message from ConnectManager are passed through as they are.
                onResultListener.onFailure(status, msg);
                ApinLog.e("getPingLunApi",msg+"YY----"+status);
            }
        });
    }
    /**
     * Posts to the same /shequ/ping endpoint as getDTPLApi, adding oldnpid, oldnpuid, oldnickname
     * and oldavatarurl to ping, ptype, npid and npuid. Its request log uses the tag getTwoHFPLApi,
     * while its response logs use getImageHFPLApi.
     */
    @Override
    public void getImageHFPLApi(String ping,String ptype,String oldnpid,String oldnpuid,String npid,String npuid,String oldnickname, String oldavatarurl,final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        params.put("ping",ping);
        params.put("ptype",ptype);
        params.put("oldnpid",oldnpid);
        params.put("oldnpuid",oldnpuid);
        params.put("npid",npid);
        params.put("npuid",npuid);
        params.put("oldnickname",oldnickname);
        params.put("oldavatarurl",oldavatarurl);
        ApinLog.e("getTwoHFPLApi",withoutToken(params).toString());
        ConnectManager.getConnect().postRequest("https://wx.health.example/shequ/ping",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                onResultListener.onSucceed(body);
                ApinLog.e("getImageHFPLApi","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                onResultListener.onFailure(status, msg);
                ApinLog.e("getImageHFPLApi",msg+"YY----"+status);
            }
        });
    }

    /**
     * Sends only npid, npuid, ping and ptype to /shequ/ping, with no request log.
     */
    @Override
    public void getDTPLApi(String npid, String npuid, String ping, String ptype, final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        params.put("npid",npid);
        params.put("npuid",npuid);
        params.put("ping",ping);
        params.put("ptype",ptype);

        ConnectManager.getConnect().postRequest("https://wx.health.example/shequ/ping",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                onResultListener.onSucceed(body);
                ApinLog.e("getDTPLApi","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                onResultListener.onFailure(status, msg);
                ApinLog.e("getDTPLApi",msg+"YY----"+status);
            }
        });
    }
    /**
     * Posts npid, npuid, ztype and type to /shequ/zan. The arguments arrive as npuid then npid, so
     * a caller that swaps them sends each id under the other key.
     */
    @Override
    public void getSelectZanApi(String npuid, String npid, String ztype,String type, final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        params.put("npid",npid);
        params.put("npuid",npuid);
        params.put("ztype",ztype);
        params.put("type",type);
        ConnectManager.getConnect().postRequest("https://wx.health.example/shequ/zan",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                onResultListener.onSucceed(body);
                ApinLog.e("getSelectZanApi","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                onResultListener.onFailure(status, msg);
                ApinLog.e("getSelectZanApi",msg+"YY----"+status);
            }
        });
    }
    /**
     * Sends the same /shequ/zan request as getSelectZanApi, plus nid. Its log lines reuse the
     * getSelectZanApi tag, so filtering by that tag shows both calls.
     */
    @Override
    public void getSelectDTZanApi(String npuid, String npid, String ztype,String type,String nid, final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        params.put("npid",npid);
        params.put("npuid",npuid);
        params.put("ztype",ztype);
        params.put("type",type);
        params.put("nid",nid);
        ConnectManager.getConnect().postRequest("https://wx.health.example/shequ/zan",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                onResultListener.onSucceed(body);
                ApinLog.e("getSelectZanApi","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                onResultListener.onFailure(status, msg);
                ApinLog.e("getSelectZanApi",msg+"YY----"+status);
            }
        });
    }


    /**
     * Posts nid, nuid and type to /shequ/cang; the arguments come in the order nuid, then nid.
     */
    @Override
    public void getSelectScApi(String nuid, String nid, String type, final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        params.put("nid",nid);
        params.put("nuid",nuid);
        params.put("type",type);
        ConnectManager.getConnect().postRequest("https://wx.health.example/shequ/cang",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                onResultListener.onSucceed(body);
                ApinLog.e("getSelectScApi","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                onResultListener.onFailure(status, msg);
                ApinLog.e("getSelectScApi",msg+"YY----"+status);
            }
        });
    }

    /**
     * Posts only infoid to /app/addteaminfo. All of its log lines carry the tag getSelectScApi, so
     * filter by that tag to find this call.
     */
    @Override
    public void getCYXXApi(String token, String infoid, final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        params.put("infoid",infoid);
        ApinLog.e("getSelectScApi",withoutToken(params).toString()+"-------");
        ConnectManager.getConnect().postRequest("https://wx.health.example/app/addteaminfo",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                onResultListener.onSucceed(body);
                ApinLog.e("getSelectScApi","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                onResultListener.onFailure(status, msg);
                ApinLog.e("getSelectScApi",msg+"YY----"+status);
            }
        });
    }

    /**
     * Posts infoid, uid, did, dshow and guanxi to /app/jointeam; the request log shows these five
     * fields without the token.
     */
    @Override
    public void getLJJRApi(String token, String infoid, String uid,String did, String dshow, String guanxi,final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        params.put("infoid",infoid);
        params.put("uid",uid);
        params.put("did",did);
        params.put("dshow",dshow);
        params.put("guanxi",guanxi);
        ApinLog.e("getLJJRApi",withoutToken(params).toString()+"sss");
        ConnectManager.getConnect().postRequest("https://wx.health.example/app/jointeam",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                onResultListener.onSucceed(body);
                ApinLog.e("getLJJRApi","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                onResultListener.onFailure(status, msg);
                ApinLog.e("getLJJRApi",msg+"YY----"+status);
            }
        });
    }
    /**
     * Posts to /app/myteam with only the token in the map. The page argument is never added, so
     * every call sends the same parameters whatever page is passed.
     */
    @Override
    public void getMembersApi(String userToken, String page, final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://wx.health.example/app/myteam",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                onResultListener.onSucceed(body);
               ApinLog.e("getMembersApi","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                onResultListener.onFailure(status, msg);
                ApinLog.e("getMembersApi",msg+"YY----"+status);
            }
        });
    }
    /**
     * Sends phone to /app/addteam. Like every method here, it goes out through postRequest despite
     * the put prefix.
     */
    @Override
    public void putPhoneTeamApi(String userToken, String phone, final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        params.put("phone",phone);
        ApinLog.e("putPhoneTeamApi",withoutToken(params).toString()+"--------");
        ConnectManager.getConnect().postRequest("https://wx.health.example/app/addteam",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                onResultListener.onSucceed(body);
               ApinLog.e("putPhoneTeamApi","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                onResultListener.onFailure(status, msg);
                ApinLog.e("putPhoneTeamApi",msg+"YY----"+status);
            }
        });
    }
    /**
     * Sends did to /app/deleteteam, with no request log.
     */
    @Override
    public void putDeleteTeamApi(String userToken, String did, final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        params.put("did",did);
        ConnectManager.getConnect().postRequest("https://wx.health.example/app/deleteteam",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                onResultListener.onSucceed(body);
               ApinLog.e("putDeleteTeamApi","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                onResultListener.onFailure(status, msg);
                ApinLog.e("putDeleteTeamApi",msg+"YY----"+status);
            }
        });
    }
    /**
     * Posts to /app/changeteam. The dphone argument goes under the key phone, while beizhu,
     * miaoshu and goal_weight keep their own names as keys.
     */
    @Override
    public void putChangeTeamApi(String userToken,String did,String ushow,String guanxi,String dphone,String beizhu,String miaoshu,String goal_weight, final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        params.put("did",did);
        params.put("ushow",ushow);
        params.put("guanxi",guanxi);
        params.put("phone",dphone);
        params.put("beizhu",beizhu);
        params.put("miaoshu",miaoshu);
        params.put("goal_weight",goal_weight);
        ApinLog.e("putChangeTeamApi","++++"+withoutToken(params).toString());
        ConnectManager.getConnect().postRequest("https://wx.health.example/app/changeteam",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                onResultListener.onSucceed(body);
                ApinLog.e("putChangeTeamApi","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                onResultListener.onFailure(status, msg);
                ApinLog.e("putChangeTeamApi",msg+"YY----"+status);
            }
        });
    }
    /**
     * Posts to the same /app/changeteam endpoint as putChangeTeamApi, but the map holds only did,
     * ushow and guanxi; phone, beizhu, miaoshu and goal_weight are not part of this request.
     */
    @Override
    public void postXGXXApi(String userToken, String did, String ushow,String guanxi, final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        params.put("did",did);
        params.put("ushow",ushow);
        params.put("guanxi",guanxi);
        ApinLog.e("postXGXXApi",withoutToken(params).toString()+"--------");
        ConnectManager.getConnect().postRequest("https://wx.health.example/app/changeteam",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                onResultListener.onSucceed(body);
                ApinLog.e("postXGXXApi","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                onResultListener.onFailure(status, msg);
                ApinLog.e("postXGXXApi",msg+"YY----"+status);
            }
        });
    }
    /**
     * Posts page and ftype to /app/myfocus and logs both without the token.
     */
    @Override
    public void getFansAndFocus(String userToken, String page, String ftype, final OnResultListener<String> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getRegToken());
        params.put("page",page);
        params.put("ftype",ftype);
        ApinLog.e("getFansAndFocus",withoutToken(params).toString()+"--------");
        ConnectManager.getConnect().postRequest("https://wx.health.example/app/myfocus",params, new OnResponse() {
            @Override
            public void onSucceed(String body) {
                onResultListener.onSucceed(body);
                ApinLog.e("getFansAndFocus","++++"+body+"sss");
            }

            @Override
            public void onFailure(int status, String msg) {
                onResultListener.onFailure(status, msg);
                ApinLog.e("getFansAndFocus",msg+"YY----"+status);
            }
        });
    }
}
