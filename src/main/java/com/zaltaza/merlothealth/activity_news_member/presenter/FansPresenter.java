/*
 * Loads a paged list of users for a FansView from the "users" array of each response.
 * pullToRefresh resets to page 1 and loadMore advances the page; both set sing and then call
 * getFansFocus. getFansFocus snapshots the mode and the page string so the callback can tell
 * whether to replace or append the rows. An empty refresh reports nullData(306), a filled one
 * clears the view and then reports nullData(0). A failed load more gives back its page only if no
 * later request has moved the page.
 */
package com.zaltaza.merlothealth.activity_news_member.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_news_member.apiutils.NewsApi;
import com.zaltaza.merlothealth.activity_news_member.apiutils.NewsApiImpl;
import com.zaltaza.merlothealth.activity_news_member.view.FansView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FansPresenter extends BasePresenter<FansView> {

    /**
     * The last page requested, 1-based, and sent to the server as a decimal string.
     */
    private int mCurrentPage = 1;
    List<Map<String, String>> mListMap = new ArrayList<>();
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    boolean sing = true;

    private NewsApi mApi = NewsApiImpl.getInstance();

    public void pullToRefresh(String type) {
        mCurrentPage = 1;
        sing = true;
        getFansFocus(Config.getRegToken(), mCurrentPage + "", type);
    }

    /**
     * sing is read when the request is sent, so it is set before the call.
     */
    public void loadMore(String type) {
        mCurrentPage += 1;
        sing = false;
        getFansFocus(Config.getRegToken(), mCurrentPage + "", type);
    }

    /**
     * When called directly, it uses the mode left by the last pullToRefresh or loadMore; sing
     * starts as true.
     */
    public void getFansFocus(String regToken, String cPage, String type) {
        // Copying to finals lets an overlapping refresh and load more each handle their own
        // response with the mode they were sent in.
        final boolean refresh = sing;
        final String page = cPage;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getFansAndFocus(regToken, cPage, type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String jsonData) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.e("getMyInfoData", jsonData + "++++++++++");
                    JSONObject json = JSON.parseObject(jsonData);
                    String users = json.getString("users");
                    if (refresh) {
                        // Only the exact text "[]" counts as no data; any other string is handed
                        // to the parser.
                        if (!users.equals("[]")) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(users);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                            mView.nullData(0);
                        } else {
                            mView.nullData(306);
                        }
                    } else {
                        // A load more appends whatever was parsed, even an empty list, and never
                        // calls nullData, so the rows already shown stay.
                        mListMapMore.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(users);
                        mListMapMore.addAll(mListMap);
                        mView.showContentLayout();
                        mView.hideLoading();
                        mView.putHistoryMapList(mListMapMore);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Example: loadMore moves the page from 1 to 2 and that request fails while
                // mCurrentPage is still 2, so it drops back to 1 and the next loadMore asks for 2
                // again. If another loadMore has already moved it to 3, the page is left alone.
                if (!refresh && page.equals(mCurrentPage + "")) {
                    mCurrentPage -= 1;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("getMyInfoData", code + "------" + msg);
                }
            }
        });
    }

}
