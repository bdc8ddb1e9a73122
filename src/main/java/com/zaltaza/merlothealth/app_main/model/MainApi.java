package com.zaltaza.merlothealth.app_main.model;

import com.zaltaza.merlothealth.app_main.model.bean.BannerBean;
import com.zaltaza.merlothealth.net.OnDownloadResponse;
import com.zaltaza.merlothealth.net.OnResultListener;

import java.util.List;

/**
 * Network calls for the main screens. Each reports back through its listener, not a return value.
 * Except getBannerInfo, results arrive as raw response text that callers parse themselves.
 */
public interface MainApi {
    void checkVersion(String version, OnResultListener<String> listener);

    /**
     * Reports through OnDownloadResponse rather than OnResultListener, unlike the other calls
     * here.
     */
    void downloadNewApk(String newVersionUrl, String destinationDir, String destinationFileName, OnDownloadResponse listener);

    void cancelRequest(Object tag);

    /**
     * Both presenters pass a user id as the city argument.
     */
    void getHomeWeatherApi(String city, OnResultListener<String> listener);//获取首页天气情况

    void getProfilApi(String versionCode, String realName, String sex, String height, String weight, String birthDay, String mobile, String imag, OnResultListener<String> listener); //个人资料

    /**
     * Paging values are passed as text here, while getInvestBidListInfo takes them as int.
     */
    void getFindApi(String currentPage, String countPerPage, OnResultListener<String> listener);

    void getSiftApi(String currentPage, String countPerPage, OnResultListener<String> listener);

    void getHomePageFocusApi(String currentPage, String countPerPage, String accessToken, String type, OnResultListener<String> listener); //关注界面数据

    void getHomePageApi(String currentPage, String countPerPage, String accessToken, String type, OnResultListener<String> listener); //首页数据

    void getPingLunApi(String sortNumber, String versionCode, String accessToken, OnResultListener<String> listener);  //获取评论

    void getHistoryApi(String userId, String userProductId, String versionCode, OnResultListener<String> listener);

    void getMySheBeiHistory(String userId, OnResultListener<String> listener);  //获取历史设备

    void getSelectZanApi(String npuid, String npid, String ztype, String type, OnResultListener<String> listener); //点赞

    void getSelectScApi(String userId, String userProductId, String accessToken, OnResultListener<String> listener);  //收藏

    void getMyApi(String currentPage, OnResultListener<String> listener);

    void getCollectApi(String userId, String userProductId, String versionCode, OnResultListener<String> listener);

    /**
     * Has the same parameter list as getPingLunXiangQingApi below, so swapping the two still
     * compiles.
     */
    void getPingLunXQApi(String entityId, String entityVersion, String accessToken, OnResultListener<String> listener);

    void getPingLunXiangQingApi(String entityId, String entityVersion, String accessToken, OnResultListener<String> listener);

    /**
     * Overload with mobile and code only. The five-argument form below also carries the new and
     * confirmation passwords.
     */
    void getFrogetPwApi(String mobile, String code, OnResultListener<String> listener);

    void getFrogetPwApi(String mobile, String newPassword, String code, String confirmPassword, OnResultListener<String> listener);  //修改密码

    /**
     * The reply holds a tizhi object that includes a score. A failure with code 306 and the text
     * 查询为空 means no record exists yet.
     */
    void getWeightHome(String userId, OnResultListener<String> listener);  //首页录入体脂数据返回体脂map

    /**
     * The reply holds a tizhi map and the insert_id of the stored entry.
     */
    void getBodyFatWeight(String userId, String weight, OnResultListener<String> listener);  //首页录入体脂数据

    void getCurveApi(String userId, String entityId, String termNumber, OnResultListener<String> listener); //体脂数据

    void putPhoneTeamApi(String planType, String number, OnResultListener<String> listener);

    void putDeleteTeamApi(String number, String type, OnResultListener<String> listener);

    void postLingQuYHQApi(String userId, String name, OnResultListener<String> listener); //领取优惠券

    void getDataDay(String cityId, String typeNumber, String versionCode, OnResultListener<String> listener);

    void getDataXinLvDay(String cityId, String typeNumber, String versionCode, OnResultListener<String> listener); //获取心率数据

    void getDataTaiYangNengDay(String cityId, String typeNumber, String versionCode, OnResultListener<String> listener);

    void getImageHFPLApi(String rollStatisticsId, String versionCode, String accessToken, String remarks, String entityId, String amount, String tabNumber, String imag, OnResultListener<String> listener);

    void getImageBase(String originalPicture, OnResultListener<String> listener);

    void getTwoHFPLApi(String key, String entityId, String remarks, String rollStatisticsId, String versionCode, String textNumber, String accessToken, String imag, OnResultListener<String> listener);

    void getSelectDTZanApi(String userId, String userProductId, String versionCode, String sortNumber, String textNumber, OnResultListener<String> listener); //点赞点赞功能

    void AppHelpe(String keyword, OnResultListener<String> listener);  //获取APPhelp

    void getDeleatHistoryApi(String linkAddress, OnResultListener<String> listener);

    void getSCJFApi(String versionCode, OnResultListener<String> listener);  //积分

    void getMultiApi(String versionCode, OnResultListener<String> listener); //获取子账户列表

    void getMultiQieHuanApi(String versionCode, String balance, OnResultListener<String> listener);  //切换多账户

    void getZhangHuDataApi(String versionCode, String iocCode, OnResultListener<String> listener);  //切换多账户数据

    void getTaiYangNengDataComparison(String userId, String type, String date, OnResultListener<String> listener);

    void getDeleatTaiYangNengHistoryApi(String delviveId, OnResultListener<String> listener);

    void getXinLvDataComparison(String userId, String type, String date, OnResultListener<String> listener);

    void getDeleatXinLvHistoryApi(String delviveId, OnResultListener<String> listener);

    void getDataComparison(String userId, String type, String date, OnResultListener<String> listener);

    void getMultiUserApi(String versionCode, String mobile, String categoryNumber, String orderBy, String orderSc, String inviteNumber, String type, String receiptName, String accessToken, OnResultListener<String> listener); //绑定子账户

    void getDeleteBabyApi(String userId, String babyId, OnResultListener<String> listener);

    void getDeleteMultiUserApi(String versionCode, String type, OnResultListener<String> listener);  //删除多账户账户

    void getDeleteBabyHistoryApi(String userId, String babyId, String babyIds, OnResultListener<String> listener);  //删除宝宝列表

    void getBabyListDatayApi(String userId, String babyId, OnResultListener<String> listener);

    void getBabyHistoryApi(String userId, String babyId, OnResultListener<String> listener);

    void getBabyMainApi(String userId, String babyId, OnResultListener<String> listener);

    void putBabyWeightApi(String userId, String babyId, String weight, String height, String time, OnResultListener<String> listener);

    void getBabyDataApi(String userId, String babyId, String babyStep, String weight, String weightMin, String weightMax, String startTime, String endTime, OnResultListener<String> listener);

    void postAccountLogout(String reason, OnResultListener<String> listener);  //注销账户

    /**
     * The only call whose listener receives parsed objects instead of raw text.
     */
    void getBannerInfo(OnResultListener<List<BannerBean>> listener); //获取首页banner

    public void postScanSelectApi(String userId, String returnUrl, OnResultListener<String> listener); //扫码两个参数

    void mWeiXinCode(String code, OnResultListener<String> listener);

    void mStartToLoginApi(String mobile, String password, OnResultListener<String> listener); //手机号登录

    void getPhoneCodeApi(String token, String type, OnResultListener<String> listener); //获取验证码

    void getCurveBabyApi(String userId, String entityId, String termNumber, OnResultListener<String> listener); //宝宝体重数据

    void getMembersApi(String bander, OnResultListener<String> listener); //成员管理

    void getGgpRecharge(String money, String coinNumber, OnResultListener<String> listener);

    public void getInvestBidListInfo(int page, int pageSize, int catId, OnResultListener<String> listener);

    public void getDTPLApi(String userId, String accountCustomerId, String articleVersionCode, String entityId, OnResultListener<String> listener);

    /**
     * The only call taking several images, as an array. The others take a single imag string.
     */
    public void postCilcleApi(String userId, String[] images, String code, String accessToken, String remarks, OnResultListener<String> listener);
}
