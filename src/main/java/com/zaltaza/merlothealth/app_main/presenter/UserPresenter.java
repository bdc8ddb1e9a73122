/*
 * Drives a UserView through the account screens: profile counters, the sub-account list, deleting
 * and switching sub-accounts, and listing, adding and deleting team members. Each public method
 * follows the same steps. It shows a loading indicator if a view is attached, calls one method on
 * the shared MainApi singleton with an anonymous OnResultListener, and checks attachment again in
 * the callback before hiding the indicator. On success it hands parsed fields to the view; on
 * failure it passes the code and message to errorHandling. Values the view needs back, such as a
 * list position, are captured by the callback rather than sent to the server.
 */
package com.zaltaza.merlothealth.app_main.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.app_main.view.UserView;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * 具体业务处理
 */
public class UserPresenter extends BasePresenter<UserView> {
    private boolean first = true;
    /**
     * 接口调用入口
     */
    private MainApi mApi = MainApiImpl.getInstance();

    /**
     * Sends only the token. On success it reads nine string fields from the top level of the
     * response object and passes them to setTextMe. With fastjson, a missing key comes back as
     * null rather than raising an error.
     */
    public void getMyData(String token) {
        // The request goes out even when no view is attached; only the loading indicator is
        // skipped.
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.getMyApi(token, new OnResultListener<String>() {
            /**
             * 返回正确数据
             *
             * @param data
             */
            @Override
            public void onSucceed(String data) {
                // Checked again here because the view may have been detached while the request was
                // in flight; in that case the response is dropped.
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putSelectZan", data + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    String uid = jsonObject.getString("uid");
                    String focusid = jsonObject.getString("focusid");
                    String newnum = jsonObject.getString("newnum");
                    String fansnum = jsonObject.getString("fansnum");
                    String focusnum = jsonObject.getString("focusnum");
                    String message = jsonObject.getString("message");
                    String jifen = jsonObject.getString("jifen");
                    String youhui_num = jsonObject.getString("youhui_num");
                    String guoqi_youhui_num = jsonObject.getString("guoqi_youhui_num");
                    // All nine arguments are Strings, so the compiler cannot catch a swapped pair;
                    // the order must match setTextMe's parameter list exactly.
                    mView.setTextMe(uid, focusid, newnum, fansnum, focusnum, message, jifen, youhui_num, guoqi_youhui_num);
                }
            }

            /**
             * 错误回调
             *
             * @param code
             * @param msg
             */
            @Override
            public void onFailure(int code, String msg) {
                // The indicator is hidden before errorHandling runs, so an error display is never
                // left under a spinning indicator.
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }
        });
    }

    /**
     * Only token is sent with the request. operation is not part of the call and is handed back
     * to setMultiData unchanged once the response arrives.
     */
    public void getMultiData(String token, String operation) {
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.getMultiApi(token, new OnResultListener<String>() {
            /**
             * 返回正确数据
             *
             * @param data
             */
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getMultiData", data + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(data);
                    // subuser is read as a raw string holding a JSON array, not as a parsed array.
                    String subuser = jsonObject.getString("subuser");

                    // Each array element becomes one Map of string fields. For example, two
                    // sub-accounts give a two-element list in server order.
                    List<Map<String, String>> mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(subuser);
                    // operation is the value the caller passed in, captured by this anonymous
                    // class.
                    mView.setMultiData(mapList, operation);
                }
            }

            /**
             * 错误回调
             *
             * @param code
             * @param msg
             */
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
     * 删除多账户
     *
     * @param token
     * @param sid
     */
    public void getPopDeleteMultiUser(String token, String sid, int position) {
        // Only token and sid go to the server. position never leaves the device and is used only
        // to tell the view which row was removed.
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.getDeleteMultiUserApi(token, sid, new OnResultListener<String>() {
            /**
             * 返回正确数据
             *
             * @param data
             */
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getDeleteBabyDataCmd", data + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    // 将获得的json字符串转换成json对象

                    String msg = jsonObject.getString("msg");
                    // The toast text is whatever the server returned in msg; the response is not
                    // otherwise checked here.
                    ToastUtils.showSuccessToast(msg);
                    // The view is told the row index only after the server has confirmed the
                    // delete, so the list stays unchanged on failure.
                    mView.getSuccess(position);
                }
            }

            /**
             * 错误回调
             *
             * @param code
             * @param msg
             */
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
     * 切换多账户
     *
     * @param token
     * @param sid
     */
    public void getMultiQieHuan(String token, String sid) {
        // Switches the active account to sub-account sid. On success the view receives sid and the
        // toast shows the server's msg.
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.getMultiQieHuanApi(token, sid, new OnResultListener<String>() {
            /**
             * 返回正确数据
             *
             * @param data
             */
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getMultiData", data + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    // 将获得的json字符串转换成json对象

                    String msg = jsonObject.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    // The view is given sid from the request, not a value read from the
                    // response. The response only supplies the toast text.
                    mView.setMultiQieHuan(sid);
                }
            }

            /**
             * 错误回调
             *
             * @param code
             * @param msg
             */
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
     * 团队成员
     */
    public void getMyMembersData(String token) {
        // Fetches the team list. On failure the error is shown and also logged with its code.
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.getMembersApi(token, new OnResultListener<String>() {
            /**
             * 返回正确数据
             *
             * @param data
             */
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getMyMembersData", data + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    // 将获得的json字符串转换成json对象

                    String team = jsonObject.getString("team");
                    String guanxi = jsonObject.getString("guanxi");
                    // Produces one Map per member, in the order the server sent them.
                    List<Map<String, String>> mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(team);
                    mView.putHistoryMapList(mapList, guanxi);
                }
            }

            /**
             * 错误回调
             *
             * @param code
             * @param msg
             */
            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("getMyMembersData", code + "------" + msg);
                }
            }
        });
    }

    /**
     * 添加团队成员
     *
     * @param token
     * @param phone
     */
    public void putPhoneAddTeam(String token, String phone) {
        // Adds a team member by phone number. On success only the popup is closed; this method
        // does not reload the member list.
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.putPhoneTeamApi(token, phone, new OnResultListener<String>() {
            /**
             * 返回正确数据
             *
             * @param data
             */
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putPhoneAddTeam", data + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    // 将获得的json字符串转换成json对象

                    String msg = jsonObject.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    // Called after the toast so the confirmation is visible as the popup closes.
                    mView.closePop();
                }
            }

            /**
             * 错误回调
             *
             * @param code
             * @param msg
             */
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
     * 删除团队成员
     *
     * @param token
     * @param did
     */
    public void putDeleteTeam(String token, String did, int position) {
        // Deletes the member identified by did. position, like in getPopDeleteMultiUser, stays
        // local and is given to mDelete once the server confirms.
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.putDeleteTeamApi(token, did, new OnResultListener<String>() {
            /**
             * 返回正确数据
             *
             * @param data
             */
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putPhoneAddTeam", data + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    // 将获得的json字符串转换成json对象

                    String msg = jsonObject.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    mView.mDelete(position);
                }
            }

            /**
             * 错误回调
             *
             * @param code
             * @param msg
             */
            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }
        });
    }

}
