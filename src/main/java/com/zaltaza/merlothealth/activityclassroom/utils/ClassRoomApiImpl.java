/*
 * Turns each classroom call into one POST request through the shared ConnectManager connection.
 * Each method builds a string map, adds its arguments under fixed keys and posts the map to a
 * fixed URL; every method except getHomeWeatherApi first puts the token from Config.getRegToken()
 * into the map. An anonymous OnResponse passes the response body, or the failure code and message,
 * unchanged to the caller's OnResultListener and also writes it to the log, so parsing is left to
 * callers. Shared state is the single instance behind getInstance plus the values read from
 * Config. The only branch is getKeTangVideoApi, which picks its URL from the selected jctype.
 */
package com.zaltaza.merlothealth.activityclassroom.utils;

import android.util.Log;

import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.net.ConnectManager;
import com.zaltaza.merlothealth.net.OnResponse;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 类说明  课堂页面接口实现类
 */

public class ClassRoomApiImpl implements ClassRoomApi {


    /**
     * The one shared instance, typed as the interface so callers depend only on ClassRoomApi; it
     * stays null until getInstance is first called.
     */
    private static ClassRoomApi instance;
    public static ClassRoomApi getInstance(){
        // Builds the instance lazily on the first call and returns that same object on every later
        // call.
        if (instance==null)instance = new ClassRoomApiImpl();
        return instance;
    }
    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ClassRoomApiImpl(){}

    /**
     * 获取课堂2
     * @param onResult
     */
    @Override
    public void getClassRoomApi(final OnResultListener<String> onResult) {
        // The request body holds only the token key.
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang2/ketang3", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                // The listener runs before the log line here, so if the listener throws, the log
                // line is skipped; some methods below log first instead.
                onResult.onSucceed(string);
                ApinLog.e("getClassRoomApi","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {
                onResult.onFailure(code,string);
                ApinLog.e("getClassRoomApi",string+"--------"+code);
            }
        });
    }

    /**
     * 获取教师风采
     * @param page
     * @param lei1
     * @param lei2
     * @param onResult
     */
    @Override
    public void getJSSXApi(String page, String lei1,String lei2, final OnResultListener<String> onResult) {
        // Arguments go into the map unchanged. HashMap accepts null values, so a null argument is
        // stored as null, and how that is sent depends on postRequest.
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("page",page);
        map.put("lei1",lei1);
        map.put("lei2",lei2);
        // Logs the filter values before the request goes out, so a log entry can be matched to the
        // response logged under the same tag.
        ApinLog.e("getJSSXApi",page+"----"+lei1+"-------"+lei2);
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang/kclist", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                ApinLog.e("getJSSXApi","++++" + string + "sss");
                onResult.onSucceed(string);
            }

            @Override
            public void onFailure(int code, String string) {
                ApinLog.e("getJSSXApi",string+"--------"+code);
                onResult.onFailure(code,string);
            }
        });
    }


    /**
     * 教师风采 新接口
     * @param token
     * @param page
     * @param kctype
     * @param onResult
     */
    @Override
    public void getNewJSSXApi(String token,String page, String kctype, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("page",page);
        map.put("kctype",kctype);
        // Only page and kctype are logged; the token is left out of this line.
        ApinLog.e("getNewJSSXApi",page+"----"+kctype);
        // Posts to ketang2/kecheng_list with kctype, whereas getJSSXApi posts to ketang/kclist
        // with lei1 and lei2.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang2/kecheng_list", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                ApinLog.e("getNewJSSXApi","++++" + string + "sss");
                onResult.onSucceed(string);
            }

            @Override
            public void onFailure(int code, String string) {
                ApinLog.e("getNewJSSXApi",string+"--------"+code);
                onResult.onFailure(code,string);
            }
        });
    }


    /**
     * 获取课堂视频详情（新）
     * @param page
     * @param onResult
     */
    @Override
    public void getKeTangVideoApi(String kid,String page, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("page",page);
        map.put("kid",kid);
        String url;
        // The URL depends on the globally selected jctype, not on an argument: "0" picks
        // view_shipinji_kc, and any other value, such as "1", picks view_tuwen_kc. equals is
        // called on the Config value, so that value must not be null.
        if (Config.getSelectJctype().equals("0")){
            url ="https://api.classroom.example/ketang/view_shipinji_kc";
        }else {
            url ="https://api.classroom.example/ketang/view_tuwen_kc";
        }
        // Logs the jctype that chose the URL, which shows in the log which endpoint was used.
        ApinLog.e("getKeTangVideoApi","++++" + Config.getSelectJctype());
        ConnectManager.getConnect().postRequest(url, map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                ApinLog.e("getKeTangVideoApi","++++" + string + "sss");
                onResult.onSucceed(string);
            }

            @Override
            public void onFailure(int code, String string) {
                ApinLog.e("getKeTangVideoApi",string+"--------"+code);
                onResult.onFailure(code,string);
            }
        });
    }
    /**
     * 开始看视频课堂
     * @param kid
     * @param vid
     * @param onResult
     */
    @Override
    public void getStartVideoApi(String kid, String vid, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        // kid and vid are sent with the token to play_shipinji_kc, the same URL family as the "0"
        // branch of getKeTangVideoApi.
        map.put("token",Config.getRegToken());
        map.put("kid",kid);
        map.put("vid",vid);
        ApinLog.e("getStartVideoApi",kid+"-------------"+vid);
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang/play_shipinji_kc", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                ApinLog.e("getStartVideoApi","++++" + string + "sss");
                onResult.onSucceed(string);
            }

            @Override
            public void onFailure(int code, String string) {
                ApinLog.e("getStartVideoApi",string+"--------"+code);
                onResult.onFailure(code,string);
            }
        });
    }
    /**
     * 获取讲课评论
     * @param onResult
     */
    @Override
    public void getStartVideoPLApi(String kid, String nid, String jctype,String page, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("kid",kid);
        map.put("nid",nid);
        map.put("jctype",jctype);
        map.put("page",page);
        ApinLog.e("getStartVideoPLApi",kid+"-------"+nid+"---------"+jctype);
        // page is sent exactly as given, so the caller keeps track of which page to ask for next.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang/getkcping", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                // Both callbacks log under the getStartVideoApi tag, so a log filter on that tag
                // also shows this method's responses.
                ApinLog.e("getStartVideoApi","++++" + string + "sss");
                onResult.onSucceed(string);
            }

            @Override
            public void onFailure(int code, String string) {
                ApinLog.e("getStartVideoApi",string+"--------"+code);
                onResult.onFailure(code,string);
            }
        });
    }

    /**
     *发表讲课评论
     * @param onResult
     */
    @Override
    public void putVideoPLApi(String ptype,String kid, String nid, String jctype, String ping, final OnResultListener<String> onResult) {
        // The body has six keys: token, ptype, kid, nid, jctype and ping. Only the outcome is
        // logged, not the request.
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("ptype",ptype);
        map.put("kid",kid);
        map.put("nid",nid);
        map.put("jctype",jctype);
        map.put("ping",ping);
        // getTWOStartVideoPLApi posts to this same ping URL and adds four old-comment keys.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang/ping", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                ApinLog.e("putVideoPLApi","++++" + string + "sss");
                onResult.onSucceed(string);
            }

            @Override
            public void onFailure(int code, String string) {
                ApinLog.e("putVideoPLApi",string+"--------"+code);
                onResult.onFailure(code,string);
            }
        });
    }


    /**
     * 评论点赞
     * @param kid
     * @param npid
     * @param jctype
     * @param ztype
     * @param type
     * @param onResult
     */
    @Override
    public void putVideoPLZANApi(String kid, String npid, String jctype, String ztype, String type, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("kid",kid);
        map.put("npid",npid);
        map.put("jctype",jctype);
        map.put("ztype",ztype);
        map.put("type",type);
        // Logs all five arguments in order, separated by dashes, before the request is sent.
        ApinLog.e("putVideoPLZANApi",kid+"------"+npid+"--------"+jctype+"---------"+ztype+"---------"+type);
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang/zan", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                ApinLog.e("putVideoPLZANApi","++++" + string + "sss");
                onResult.onSucceed(string);
            }

            @Override
            public void onFailure(int code, String string) {
                ApinLog.e("putVideoPLZANApi",string+"--------"+code);
                onResult.onFailure(code,string);
            }
        });
    }
    /**
     * 加入收藏
     * @param kid
     * @param kctype
     * @param type
     * @param onResult
     */
    @Override
    public void putVideoPLSCApi(String kid, String kctype, String type, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("kid",kid);
        map.put("kctype",kctype);
        map.put("type",type);
        ApinLog.e("putVideoPLSCApi",kid+"----"+kctype+"----"+type);
        // Uses the ketang2 path with kctype, the same pairing as getNewJSSXApi and getShiPuXQ.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang2/cang", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                ApinLog.e("putVideoPLSCApi","++++" + string + "sss");
                onResult.onSucceed(string);
            }

            @Override
            public void onFailure(int code, String string) {
                ApinLog.e("putVideoPLSCApi",string+"--------"+code);
                onResult.onFailure(code,string);
            }
        });
    }
    /**
     * 发表评论der评论
     * @param onResult
     */
    @Override
    public void getTWOStartVideoPLApi(String ptype,String kid, String nid,
                                      String jctype, String ping,String oldpid,
                                      String olduid,String oldnickname,
                                      String oldavatarurl, final OnResultListener<String> onResult) {
        // A raw Map is used here, so the compiler does not check key and value types; every value
        // put in is one of the String arguments or the token.
        Map map = new HashMap();
        map.put("token",Config.getRegToken());
        map.put("ptype",ptype);
        map.put("kid",kid);
        map.put("nid",nid);
        map.put("jctype",jctype);
        map.put("ping",ping);
        map.put("oldpid",oldpid);
        map.put("olduid",olduid);
        map.put("oldnickname",oldnickname);
        map.put("oldavatarurl",oldavatarurl);
        // Both request log lines use putVideoPLZANApi tags, and the callbacks below log under
        // putVideoPLSCApi, so search for those tags to trace this call.
        ApinLog.e("putVideoPLZANApi",kid+"------"+nid+"--------"+jctype);
        ApinLog.e("putVideoPLZANApissss",ptype+"----"+ping+"----"+oldpid+"----"+olduid+"----"+oldnickname+"----"+oldavatarurl+"--------------map");
        // Same URL as putVideoPLApi; in addition to that method's fields, the server receives
        // oldpid, olduid, oldnickname and oldavatarurl.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang/ping", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                ApinLog.e("putVideoPLSCApi","++++" + string + "sss");
                onResult.onSucceed(string);
            }

            @Override
            public void onFailure(int code, String string) {
                ApinLog.e("putVideoPLSCApi",string+"--------"+code);
                onResult.onFailure(code,string);
            }
        });
    }


    /**
     * 获取评论详情
     * @param nid
     * @param pid
     * @param page
     * @param onResult
     */
    @Override
    public void getPingLunXQApi(String nid, String pid, String page, final OnResultListener<String> onResult) {
        // Logs nid and pid before the map is built; page is not included in the log line.
        ApinLog.e("getPingLunXQApi",nid+"---"+pid);
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("nid",nid);
        map.put("pid",pid);
        map.put("page",page);
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang/get_one_ping", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                // Writes with android.util.Log directly instead of ApinLog, as getShiPu also does.
                Log.e("getPingLunXQApi","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {onResult.onFailure(code,string);
                Log.e("getPingLunXQApi",string+"YY----"+code);
            }
        });
    }

    /**
     * 获取食谱
     * @param kid
     * @param page
     * @param onResult
     */
    @Override
    public void getShiPu(String kid, String page, final OnResultListener<String> onResult) {
        // Raw Map as in getTWOStartVideoPLApi; kid and page are sent with the token to
        // view_shipu_kc.
        Map map = new HashMap();
        map.put("token",Config.getRegToken());
        map.put("kid",kid);
        map.put("page",page);
        ApinLog.e("getShiPu",kid+"----"+page+"---------");
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang/view_shipu_kc", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                Log.e("getShiPu","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {onResult.onFailure(code,string);
                Log.e("getShiPu",string+"YY----"+code);
            }
        });

    }

    /**
     * 菜谱详情
     * @param kctype
     * @param kid
     * @param onResult
     */
    @Override
    public void getShiPuXQ(String kctype,String kid, final OnResultListener<String> onResult) {
        Map map = new HashMap();
        map.put("token",Config.getRegToken());
        map.put("kctype",kctype);
        map.put("kid",kid);
        ApinLog.e("getShiPuXQ",kctype+"----"+kid+"---------");
        // Posts kctype and kid to ketang2/view_kecheng.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang2/view_kecheng", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                ApinLog.e("getShiPuXQ","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {onResult.onFailure(code,string);
                ApinLog.e("getShiPuXQ",string+"YY----"+code);
            }
        });

    }

    /**
     * 图文详情
     * @param kid
     * @param sid
     * @param onResult
     */
    @Override
    public void getShiPuXQTwo(String kid, String sid, final OnResultListener<String> onResult) {
        Map map = new HashMap();
        map.put("token",Config.getRegToken());
        map.put("kid",kid);
        map.put("sid",sid);
        ApinLog.e("getShiPuXQTwo",kid+"----"+sid+"---------");
        // Posts kid and sid to ketang/view_tuwen, a different URL from the view_tuwen_kc chosen in
        // getKeTangVideoApi.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang/view_tuwen", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                ApinLog.e("getShiPuXQTwo","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {onResult.onFailure(code,string);
                ApinLog.e("getShiPuXQTwo",string+"YY----"+code);
            }
        });
    }

    /**
     * 获取健康资讯
     * @param page
     * @param kid
     * @param onResult
     */
    @Override
    public void getJKZXApi(String page,String kid, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("page",page);
        map.put("kid",kid);
        // page comes before kid in the signature; both are sent with the token to article_list.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/ketang/article_list", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                // Logs under the getShiPuXQTwo tag, so entries from this call and from
                // getShiPuXQTwo share a tag and can only be told apart by their content.
                ApinLog.e("getShiPuXQTwo","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {onResult.onFailure(code,string);
                ApinLog.e("getShiPuXQTwo",string+"YY----"+code);
            }
        });
    }


    /**
     *首页顶部轮播图
     * @param token
     * @param onResult
     */
    @Override
    public void getHomeWeatherApi(String token, final OnResultListener<String> onResult) {
        ApinLog.e("getHomeWeatherApi",token+"++++++++11111111++");
        // The map is left empty, so the get_app_info request carries no keys; the token argument
        // is used only in the log line above.
        HashMap<String,String> map = new HashMap<>();
        ConnectManager.getConnect().postRequest("https://api.classroom.example/Login/get_app_info", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                ApinLog.e("getHomeWeatherApi","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {
                onResult.onFailure(code,string);
                // The failure log contains the message but not the code; the code still reaches
                // the listener.
                ApinLog.e("getHomeWeatherApi",string+"YY");
            }
        });
    }

    /**
     * 会员菜谱
     * @param page
     * @param kctype
     * @param lei2
     * @param onResult
     */
    @Override
    public void getVipTypeApi(String page, String kctype, String lei2, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("page",page);
        map.put("kctype",kctype);
        // Sends page and kctype with the token to Vipketang/vip.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/Vipketang/vip", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                ApinLog.e("getVipTypeApi","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {
                onResult.onFailure(code,string);
                ApinLog.e("getVipTypeApi",string+"YY");
            }
        });
    }

    /**
     *超级菜谱
     * @param page
     * @param kctype
     * @param lei2
     * @param onResult
     */
    @Override
    public void getSVipTypeApi(String page, String kctype, String lei2, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("page",page);
        map.put("kctype",kctype);
        // Same keys as getVipTypeApi; only the Svipketang path differs.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/Svipketang/vip", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                ApinLog.e("getSVipTypeApi","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {
                onResult.onFailure(code,string);
                ApinLog.e("getSVipTypeApi",string+"YY");
            }
        });
    }

    /**
     * 会员激活
     * @param s
     * @param code
     * @param onResult
     */
    @Override
    public void getVipJHApi(String s, String code, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        // The activation code is sent under the code key alongside the token.
        map.put("code",code);
        ConnectManager.getConnect().postRequest("https://api.classroom.example/Vipketang/jihuo", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                ApinLog.e("getVipJHApi","++++" + string + "sss");
            }

            // Inside onFailure, code is the callback's int parameter, which shadows the outer
            // activation code String, so the outer value cannot be reached by that name here.
            @Override
            public void onFailure(int code, String string) {
                onResult.onFailure(code,string);
                ApinLog.e("getVipJHApi",string+"YY");
            }
        });
    }

    /**
     * 超级会员激活
     * @param s
     * @param code
     * @param onResult
     */
    @Override
    public void getSVipJHApi(String s, String code, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("code",code);
        // Same keys as getVipJHApi, posted to Svipketang/jihuo; the same shadowing of code applies
        // in onFailure.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/Svipketang/jihuo", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                ApinLog.e("getSVipJHApi","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {
                onResult.onFailure(code,string);
                ApinLog.e("getSVipJHApi",string+"YY");
            }
        });
    }

    /**
     * 获取会员视频
     * @param page
     * @param kctype
     * @param lei2
     * @param onResult
     */
    @Override
    public void getVipVideoApi(String page, String kctype, String lei2, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        // The first argument, named page here and s in the interface, is sent under the page key.
        map.put("page",page);
        map.put("kctype",kctype);
        ApinLog.e("getVipVideoApi",page+"----"+kctype);
        // Posts to Vipketang/kcinfo; getSVipVideoApi differs only in using the Svipketang path.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/Vipketang/kcinfo", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                ApinLog.e("getVipVideoApi","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {
                onResult.onFailure(code,string);
                ApinLog.e("getVipVideoApi",string+"YY");
            }
        });
    }

    /**
     * 超级会员视频
     * @param page
     * @param kctype
     * @param lei2
     * @param onResult
     */
    @Override
    public void getSVipVideoApi(String page, String kctype, String lei2, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("page",page);
        map.put("kctype",kctype);
        ApinLog.e("getSVipVideoApi",page+"----"+kctype);
        // Same page and kctype body as getVipVideoApi, sent to Svipketang/kcinfo.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/Svipketang/kcinfo", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                ApinLog.e("getSVipVideoApi","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {
                onResult.onFailure(code,string);
                ApinLog.e("getSVipVideoApi",string+"YY");
            }
        });
    }

    /**
     * 会员已观看
     * @param kid
     * @param s
     * @param onResult
     */
    @Override
    public void putVipSeeSelectApi(String kid,String s, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        // Only the token and kid are sent to Vipketang/hassee.
        map.put("kid",kid);
        ConnectManager.getConnect().postRequest("https://api.classroom.example/Vipketang/hassee", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                ApinLog.e("putVipSeeSelectApi","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {
                onResult.onFailure(code,string);
                ApinLog.e("putVipSeeSelectApi",string+"YY");
            }
        });
    }

    /**
     * 超级会员已观看
     * @param kid
     * @param s
     * @param onResult
     */
    @Override
    public void putSVipSeeSelectApi(String kid, String s, final OnResultListener<String> onResult) {
        Map<String,String> map = new HashMap<>();
        map.put("token",Config.getRegToken());
        map.put("kid",kid);
        // Same body as putVipSeeSelectApi, sent to the Svipketang path instead.
        ConnectManager.getConnect().postRequest("https://api.classroom.example/Svipketang/hassee", map, new OnResponse() {
            @Override
            public void onSucceed(String string) {
                onResult.onSucceed(string);
                ApinLog.e("putSVipSeeSelectApi","++++" + string + "sss");
            }

            @Override
            public void onFailure(int code, String string) {
                onResult.onFailure(code,string);
                ApinLog.e("putSVipSeeSelectApi",string+"YY");
            }
        });
    }


}
