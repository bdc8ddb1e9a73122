/*
 * Loads and edits the member list. pullToRefresh and loadMore set the page counter and the sing
 * flag, then call getMyMembersData. On success that method rebuilds mListMap from the response's
 * team array and pushes it, with the guanxi string, to the view. putPhoneAddTeam adds a member by
 * phone and putDeleteTeam removes one, reporting the row position back through mDelete. Every
 * callback first checks isAttachView(), then ends the pull-to-refresh state and hides loading
 * before anything else.
 */
package com.zaltaza.merlothealth.activity_news_member.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_news_member.apiutils.NewsApi;
import com.zaltaza.merlothealth.activity_news_member.apiutils.NewsApiImpl;
import com.zaltaza.merlothealth.activity_news_member.view.MembersView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the paged member list. mCurrentPage and sing are fields shared by all requests; each
 * request keeps the value sing had when it was sent.
 */
public class MembersPresenter extends BasePresenter<MembersView> {

    /**
     * Page numbers start at 1. pullToRefresh resets the counter to 1 and each loadMore adds 1, so
     * a refresh followed by two loadMore calls sends "1", "2", "3". onFailure does not change it.
     */
    private int mCurrentPage = 1;
    /**
     * Holds the last parsed team list; each first-page success replaces it rather than appending
     * to it.
     */
    List<Map<String, String>> mListMap = new ArrayList<>();
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    /**
     * True means the next request is a first-page load. Only pullToRefresh sets it true and only
     * loadMore sets it false, so a direct call to getMyMembersData uses whichever was set last,
     * true initially.
     */
    boolean sing = true;
    public void pullToRefresh() {
        mCurrentPage = 1;
        sing = true;
        // Config.getRegToken() is called at each refresh rather than stored in a field.
        getMyMembersData(Config.getRegToken(),mCurrentPage+"");
    }

    public void loadMore() {
        mCurrentPage++;
        sing = false;
        getMyMembersData(Config.getRegToken(),mCurrentPage+"");
    }

    private NewsApi mApi = NewsApiImpl.getInstance();

    /**
     * 获取成员信息
     */
    public void getMyMembersData(String token,String page) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // For example, if pullToRefresh is followed by loadMore before the first reply arrives,
        // the first reply still sees true and updates the list, while the second sees false.
        final boolean firstPage = sing;
        mApi.getMembersApi(token,page, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    // refreshComplete and hideLoading run before any parsing, so both happen even
                    // for replies with firstPage false.
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.e("getMyMembersData", result + "++++++++++");
                    JSONObject json =  JSON.parseObject(result);
                    String team = json.getString("team");
                    String guanxi = json.getString("guanxi");
                    // Only responses to requests sent while sing was true update the list: the
                    // team comes whole (getMembersApi sends no page), so a later one adds nothing.
                    if(firstPage) {
                        // team is compared as raw text, so only the exact string "[]" takes the
                        // empty branch.
                        if (!team.equals("[]")) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(team);
                            mView.showContentLayout();
                            mView.clearList();
                            // The view is cleared before the new list is pushed, so rows from an
                            // earlier load are not kept; guanxi is passed as the raw string.
                            mView.putHistoryMapList(mListMap, guanxi);
                            // nullData gets 0 after a non-empty list and 306 when team is "[]". In
                            // the empty case the current list and layout are left as they were.
                            mView.nullData(0);
                        } else {
                            mView.nullData(306);
                        }
                    }

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(errorCode, msg);
                    ApinLog.e("getMyMembersData", errorCode + "------" + msg);
                }
            }
        });
    }



    /**
     * 添加关怀成员
     */
    public void putPhoneAddTeam(String token, String phone) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.putPhoneTeamApi(token,phone, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.e("putPhoneAddTeam", result + "++++++++++");
                    JSONObject json =  JSON.parseObject(result);
                    String msg = json.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    // This presenter does not reload the list after an add; success only toasts
                    // msg and calls closePop.
                    mView.closePop();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(errorCode, msg);
                }
            }
        });
    }




    /**
     * position is not sent to the server. The callback keeps it and hands it to mDelete on
     * success, so the view learns which row the request was for; deleting at position 3 ends in
     * mDelete(3).
     */
    public void putDeleteTeam(String token, String did, final int position) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.putDeleteTeamApi(token,did , new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.e("putPhoneAddTeam", result + "++++++++++");
                    JSONObject json =  JSON.parseObject(result);
                    String msg = json.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    // mListMap is not changed here; it keeps the list as last loaded until the
                    // next first-page success.
                    mView.mDelete(position);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(errorCode, msg);
                }
            }
        });
    }
}
