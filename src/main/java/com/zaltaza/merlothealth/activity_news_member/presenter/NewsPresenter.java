/*
 * Loads one tab of the user's message list page by page and passes the rows, with four count
 * values, to the view. The ctype argument chooses which response key holds the rows. pullToRefresh
 * and loadMore set mCurrentPage and the sing flag and then call getMyInfoData with the token from
 * Config. The callback reads sing when it runs to choose between replacing the list and handing
 * over a further page. A failed further page rolls the counter back by one.
 */
package com.zaltaza.merlothealth.activity_news_member.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_news_member.apiutils.NewsApi;
import com.zaltaza.merlothealth.activity_news_member.apiutils.NewsApiImpl;
import com.zaltaza.merlothealth.activity_news_member.view.NewsView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsPresenter extends BasePresenter<NewsView> {
    /**
     * 判断下拉刷新
     */
    private int mCurrentPage = 1;
    List<Map<String, String>> mListMap = new ArrayList<>();
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    boolean sing = true;

    private NewsApi mApi;

//初始化
    public NewsPresenter() {
        mApi = NewsApiImpl.getInstance();
    }

    //下拉刷新
    public void pullToRefresh(String cctype) {
        this.mCurrentPage = 1;
        this.sing = true;
        // The token is taken from Config on each call rather than passed in by the caller.
        this.getMyInfoData(Config.getRegToken(), "" + mCurrentPage, cctype);
    }

    //上拉加载更多（底部的加载更多）
    public void loadMore(String cctype) {
        this.mCurrentPage++;
        this.getMyInfoData(Config.getRegToken(), "" + mCurrentPage, cctype);
        this.sing = false;
    }

    //获取我的消息数据
    public void getMyInfoData(String token, String page, final String ctype) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getMyInfo(token, page, ctype, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.refreshComplete();  //刷新页面便后关闭刷新
                    mView.hideLoading();
                    ApinLog.e("getMyInfoData", s + "++++++++++");
                    JSONObject parse = JSON.parseObject(s);
                    String ping =null;
                    // ctype picks the array: "0" reads pings, "1" zans, "2" guanzhus and "3"
                    // infos; any other value leaves ping null.
                    if(ctype.equals("0")){
                         ping = parse.getString("pings");
                    }
                    if(ctype.equals("1")){
                         ping = parse.getString("zans");
                    }
                    if(ctype.equals("2")){
                         ping = parse.getString("guanzhus");
                    }
                    if(ctype.equals("3")){
                         ping = parse.getString("infos");
                    }
                    // The four count values are read on every response, whatever the tab, and go
                    // to the view with each list.
                    String ppoint = parse.getString("ppoint");
                    String zpoint = parse.getString("zpoint");
                    String apoint = parse.getString("apoint");
                    String ipoint = parse.getString("ipoint");
                    //接口解析
                    if (sing) {
                        // A refresh whose array is missing or exactly "[]" calls nullData(306) and
                        // leaves the shown rows alone; otherwise the list is replaced and nullData
                        // gets 0.
                        if (ping != null && !ping.equals("[]")) {
                        mListMap.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(ping);
                        mView.showContentLayout();
                        mView.clearList();
                        mView.putHistoryMapList(mListMap,ppoint,zpoint,apoint,ipoint);
                        mView.nullData(0);
                        }else {
                            mView.nullData(306);
                        }
                    } else {
                        // Cleared first, so the view receives only this page's rows, not
                        // everything loaded so far.
                        mListMapMore.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(ping);
                        mListMapMore.addAll(mListMap);
                        mView.showContentLayout();
                        mView.hideLoading();
                        mView.putHistoryMapList(mListMapMore,ppoint,zpoint,apoint,ipoint);
                    }
                }
            }

            @Override
            public void onFailure(int s, String msg) {
                // Only a further page past the first is rolled back. If page 3 fails, the counter
                // goes to 2 and the next loadMore retries 3; a failed refresh stays at 1. This
                // runs even if the view is detached.
                if (!sing && mCurrentPage > 1) {
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();  //刷新页面便后关闭刷新
                    mView.hideLoading();
                    mView.errorHandling(s, msg);
                    ApinLog.e("getMyInfoData",s+"------"+ msg);
                }
            }
        });

    }

}
