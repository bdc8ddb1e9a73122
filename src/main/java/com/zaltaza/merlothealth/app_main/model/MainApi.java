/*
 * Declares the server calls behind the main screens, and DataFragmentPresenter uses the
 * implementation from MainApiImpl.getInstance. Every method returns void, and results arrive later
 * through the listener passed last. For most calls that listener is an OnResultListener whose
 * onSucceed gets the response as a String that callers parse as JSON, and whose onFailure gets a
 * code and text. getBannerInfo's listener gets a List of BannerBean instead, downloadNewApk
 * reports through OnDownloadResponse, and cancelRequest takes no listener. More than half of the
 * calls take a token as their first argument.
 */
package com.zaltaza.merlothealth.app_main.model;

import com.zaltaza.merlothealth.app_main.model.bean.BannerBean;
import com.zaltaza.merlothealth.net.OnDownloadResponse;
import com.zaltaza.merlothealth.net.OnResultListener;

import java.util.List;

public interface MainApi {
    /**
     * The version goes in as text, and any verdict has to be read by the caller from the String
     * passed to onSucceed.
     */
    void checkVersion(String version, OnResultListener<String> listener);

    /**
     * The destination is split into a directory and a file name, and the outcome goes to an
     * OnDownloadResponse instead of an OnResultListener.
     */
    void downloadNewApk(String url, String saveDir, String fileName, OnDownloadResponse listener);

    /**
     * The tag is a plain Object, and which pending requests it matches is decided by the
     * implementation.
     */
    void cancelRequest(Object tag);

    /**
     * Both presenters pass the stored registration token, which is not sent.
     */
    void getHomeWeatherApi(String token, OnResultListener<String> listener);//获取首页天气情况

    /**
     * Takes the same eight profile fields, in the same order, as getMultiUserApi, which adds a
     * type argument; the birth date is split into year, month and day strings.
     */
    void getProfilApi(String avatarurl, String gender, String year, String mon, String day, String height, String goalWeight, String nickName, OnResultListener<String> listener); //个人资料

    /**
     * The page is passed as text here, while getInvestBidListInfo takes its paging values as int.
     */
    void getFindApi(String token, String page, OnResultListener<String> listener);

    /**
     * Same parameter shape as getFindApi: the token, then the page as text.
     */
    void getSiftApi(String token, String page, OnResultListener<String> listener);

    void getHomePageFocusApi(String token, String uid, String focusId, String type, OnResultListener<String> listener); //关注界面数据

    void getHomePageApi(String token, String page, String uid, String focusId, OnResultListener<String> listener); //首页数据

    /**
     * Shares its parameter list (id, uid, page) with getPingLunXiangQingApi, while getPingLunXQApi
     * takes pid, puid and page instead.
     */
    void getPingLunApi(String id, String uid, String page, OnResultListener<String> listener);  //获取评论

    void getHistoryApi(String token, String page, String did, OnResultListener<String> listener);

    void getMySheBeiHistory(String token, OnResultListener<String> listener);  //获取历史设备

    /**
     * getSelectDTZanApi takes these four values in the same order and adds nid.
     */
    void getSelectZanApi(String npuid, String npid, String ztype, String type, OnResultListener<String> listener); //点赞

    void getSelectScApi(String nuid, String nid, String type, OnResultListener<String> listener);  //收藏

    void getMyApi(String token, OnResultListener<String> listener);

    void getCollectApi(String token, String page, String type, OnResultListener<String> listener);

    void getPingLunXQApi(String pid, String puid, String page, OnResultListener<String> listener);

    void getPingLunXiangQingApi(String id, String uid, String page, OnResultListener<String> listener);

    /**
     * Overload with phone and password only, sent as a login. The five-argument form below also
     * carries the SMS code and a tag that chooses registration or password change.
     */
    void getFrogetPwApi(String phone, String password, OnResultListener<String> listener);

    void getFrogetPwApi(String phone, String sns_code, String password, String tag, OnResultListener<String> listener);  //修改密码

    /**
     * DataFragmentPresenter.getHomeRecord reads the tizhi key of this response and turns it into a
     * map for its view.
     */
    void getWeightHome(String token, OnResultListener<String> listener);  //首页录入体脂数据返回体脂map

    /**
     * Takes no token; DataFragmentPresenter reads both tizhi and insert_id from the response.
     */
    void getBodyFatWeight(String weight, String zukang, OnResultListener<String> listener);  //首页录入体脂数据

    void getCurveApi(String token, String page, String datetype, OnResultListener<String> listener); //体脂数据

    void putPhoneTeamApi(String token, String phone, OnResultListener<String> listener);

    void putDeleteTeamApi(String token, String did, OnResultListener<String> listener);

    void postLingQuYHQApi(String token, String yid, OnResultListener<String> listener); //领取优惠券

    /**
     * This call, getDataXinLvDay, getDataTaiYangNengDay and the three DataComparison calls all
     * take token, time and did in that order.
     */
    void getDataDay(String token, String time, String did, OnResultListener<String> listener);

    void getDataXinLvDay(String token, String time, String did, OnResultListener<String> listener); //获取心率数据

    void getDataTaiYangNengDay(String token, String time, String did, OnResultListener<String> listener);

    /**
     * getTwoHFPLApi has the identical eight-String parameter list, so arguments meant for one
     * still compile against the other; here the old values come before npid and npuid.
     */
    void getImageHFPLApi(String ping, String type, String oldnpid, String oldnpuid, String npid, String npuid, String oldnickname, String oldavatarurl, OnResultListener<String> listener);

    void getImageBase(String base64, OnResultListener<String> listener);

    void getTwoHFPLApi(String ping, String type, String oldnpid, String oldnpuid, String npid, String npuid, String oldnickname, String oldavatarurl, OnResultListener<String> listener);

    void getSelectDTZanApi(String npuid, String npid, String ztype, String type, String nid, OnResultListener<String> listener); //点赞点赞功能

    void AppHelpe(String token, OnResultListener<String> listener);  //获取APPhelp

    /**
     * Takes only tid and no token, like getDeleatTaiYangNengHistoryApi and
     * getDeleatXinLvHistoryApi.
     */
    void getDeleatHistoryApi(String tid, OnResultListener<String> listener);

    void getSCJFApi(String token, OnResultListener<String> listener);  //积分

    void getMultiApi(String token, OnResultListener<String> listener); //获取子账户列表

    void getMultiQieHuanApi(String token, String sid, OnResultListener<String> listener);  //切换多账户

    void getZhangHuDataApi(String token, String sid, OnResultListener<String> listener);  //切换多账户数据

    void getTaiYangNengDataComparison(String token, String time, String did, OnResultListener<String> listener);

    void getDeleatTaiYangNengHistoryApi(String tid, OnResultListener<String> listener);

    void getXinLvDataComparison(String token, String time, String did, OnResultListener<String> listener);

    void getDeleatXinLvHistoryApi(String tid, OnResultListener<String> listener);

    void getDataComparison(String token, String time, String did, OnResultListener<String> listener);

    void getMultiUserApi(String avatarurl, String gender, String year, String mon, String day, String height, String goalWeight, String nickName, String type, OnResultListener<String> listener); //绑定子账户

    void getDeleteBabyApi(String token, String bid, OnResultListener<String> listener);

    void getDeleteMultiUserApi(String token, String sid, OnResultListener<String> listener);  //删除多账户账户

    void getDeleteBabyHistoryApi(String token, String bid, String ctime, OnResultListener<String> listener);  //删除宝宝列表

    void getBabyListDatayApi(String token, String page, OnResultListener<String> listener);

    void getBabyHistoryApi(String token, String page, OnResultListener<String> listener);

    void getBabyMainApi(String token, String bid, OnResultListener<String> listener);

    void putBabyWeightApi(String token, String weight, String height, String head, String bid, OnResultListener<String> listener);

    void getBabyDataApi(String token, String nickname, String avatarurl, String guanxi, String sex, String birthday, String addBaby, String bid, OnResultListener<String> listener);

    void postAccountLogout(String token, OnResultListener<String> listener);  //注销账户

    /**
     * The only call whose listener receives parsed objects rather than response text, and it takes
     * nothing besides the listener.
     */
    void getBannerInfo(OnResultListener<List<BannerBean>> listener); //获取首页banner

    public void postScanSelectApi(String token, String sid, OnResultListener<String> listener); //扫码两个参数

    void mWeiXinCode(String code, OnResultListener<String> listener);

    void mStartToLoginApi(String phone, String password, OnResultListener<String> listener); //手机号登录

    void getPhoneCodeApi(String phone, String snsType, OnResultListener<String> listener); //获取验证码

    void getCurveBabyApi(String token, String page, String datetype, OnResultListener<String> listener); //宝宝体重数据

    void getMembersApi(String token, OnResultListener<String> listener); //成员管理

    /**
     * The token comes second here, after id; both are Strings, so swapping them still compiles.
     */
    void getGgpRecharge(String id, String token, OnResultListener<String> listener);

    public void getInvestBidListInfo(int page, int pageSize, int catId, OnResultListener<String> listener);

    public void getDTPLApi(String npid, String npuid, String ping, String type, OnResultListener<String> listener);

    /**
     * The only call taking several images, as an array. getImageBase takes a single base64 string.
     */
    public void postCilcleApi(String content, String[] img, String tid, String xid, String baby, OnResultListener<String> listener);
}
