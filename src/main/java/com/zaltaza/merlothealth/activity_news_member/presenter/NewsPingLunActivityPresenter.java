/*
 * Presents a news item's comment thread. It pages the comment list, posts text and image replies,
 * toggles likes on replies and on the item, and toggles a favorite, each through one NewsApi call.
 * Each callback hides the loading indicator and updates the view. Paging state is mCurrentPage
 * plus the sing flag: pullToRefresh and loadMore set both and then call getPingLunXQ, whose
 * response either replaces the list and header map or adds a page. Later pages reuse the header
 * map kept from the last refresh. Each view call inside a callback is guarded by isAttachView,
 * because the view may be gone when the response arrives.
 */
package com.zaltaza.merlothealth.activity_news_member.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_news_member.apiutils.NewsApi;
import com.zaltaza.merlothealth.activity_news_member.apiutils.NewsApiImpl;
import com.zaltaza.merlothealth.activity_news_member.view.NewsPingLunActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsPingLunActivityPresenter extends BasePresenter<NewsPingLunActivityView> {
    /**
     * 判断下拉刷新
     */
    private int mCurrentPage = 1;
    String npid;
    String npuid;
    String oldnickname;
    String oldavatarurl;
    /**
     * Header fields of the news item, parsed from the "new" object on each refresh; later pages
     * pass this same map to the view.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Rows of the most recent response only, because each refresh or page reassigns it to a
     * freshly parsed list.
     */
    List<Map<String, String>> mListMap = new ArrayList<>();
    /**
     * Cleared before each further page and then filled with that page's rows, so it never holds
     * more than one page at a time.
     */
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    /**
     * True means the next list response replaces the list and header data; false means it is a
     * further page. It is read when the request is sent, not when the response arrives.
     */
    boolean sing = true;

    private NewsApi mApi;

    //初始化
    public NewsPingLunActivityPresenter() {
        // The shared NewsApi instance; every request in this class goes through it.
        mApi = NewsApiImpl.getInstance();
    }

    //下拉刷新
    public void pullToRefresh(String nid, String nuid) {
        // A refresh always restarts at page 1 in replace mode, whatever page loadMore had reached.
        this.mCurrentPage = 1;
        this.sing = true;
        this.getPingLunXQ(nid, nuid, "" + mCurrentPage);
    }

    //上拉加载更多（底部的加载更多）
    public void loadMore(String nid, String nuid) {
        // The counter keeps its new value on any successful response, so an empty page still
        // advances it.
        this.mCurrentPage++;
        // Set before the request so that getPingLunXQ captures append mode for this call.
        this.sing = false;
        this.getPingLunXQ(nid, nuid, "" + mCurrentPage);
    }

    //获取评论详情
    public void getPingLunXQ(String nid, String nuid, String page) {
        // The loading indicator shown here is hidden in both callbacks, but only if the view is
        // still attached then.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Each request keeps its own mode, so a refresh and a page request in flight together are
        // handled correctly even if sing changes before either returns.
        final boolean replace = sing;
        mApi.getPingLunApi(nid,nuid, page, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.refreshComplete();  //刷新页面便后关闭刷新
                    mView.hideLoading();
                    ApinLog.e("getPingLunXQ", s + "++++++++++");
                    // The response is one object whose "ping" string holds the comment array and
                    // whose "new" string holds the news item's own fields.
                    JSONObject parse = JSON.parseObject(s);
                    String ping = parse.getString("ping");
                    String strnew = parse.getString("new");
                    ApinLog.e("newss", strnew + "-------");
                    //接口解析
                    if (replace) {
                        mListMap.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(ping);
                        ApinLog.e("parseOrgJsonArrayToListMap", "++++++++++" + mListMap.toString());
                        map.clear();
                        map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(strnew);
                        // The raw header JSON is also kept in Config, so code outside this
                        // presenter can read the item that was last loaded.
                        Config.setSelectNewsData(strnew);
                        ApinLog.e("newss", map.toString() + "-------");
                        mView.showContentLayout();
                        // The view list is cleared before the new rows are put, so a refresh
                        // leaves no rows from earlier pages.
                        mView.clearList();
                        mView.putHistoryMapList(mListMap, map);
                    } else {
                        mListMapMore.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(ping);
                        mView.showContentLayout();
                        mView.hideLoading();
                        // An empty page only shows an alert toast, and the view is given nothing
                        // to add.
                        if (mListMap.size() == 0) {
                            ToastUtils.showAlertToast("已无更多");
                        } else {
                            mListMapMore.addAll(mListMap);
                            // Only this page's rows are passed, together with the header map kept
                            // from the last refresh.
                            mView.putHistoryMapList(mListMap, map);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int s, String msg) {
                if (isAttachView()) {
                    mView.refreshComplete();  //刷新页面便后关闭刷新
                    mView.hideLoading();
                    mView.errorHandling(s, msg);
                    ApinLog.e("getPingLunXQ", s + "------" + msg);
                }
                // Undoes the advance only for a failed further page that is still the latest one.
                // If page "3" fails while mCurrentPage is 3, the counter drops to 2 and the next
                // loadMore asks for 3 again. If loadMore has since moved it to 4, it stays at 4.
                // This runs even when the view is detached.
                if (!replace && page.equals("" + mCurrentPage)) {
                    mCurrentPage--;
                }
            }
        });

    }

    /**
     * 判断下拉刷新
     */
    private int mCurrentPageXQ = 0;
    List<Map<String, String>> mListMapXQ = new ArrayList<>();
    List<Map<String, String>> mListMapMoreXQ = new ArrayList<>();
    boolean singXQ = true;

    //下拉刷新
    public void pullToRefreshXQ(String foundid, String huabuid) {
        // The counter starts at 0 rather than 1, so a loadMoreXQ before any refresh asks for page
        // 1; a refresh resets it to 1.
        this.mCurrentPageXQ = 1;
        this.singXQ = true;
        this.getPingLunXiangQing(foundid, huabuid, "" + mCurrentPageXQ);
    }

    //上拉加载更多（底部的加载更多）
    public void loadMoreXQ(String foundid, String huabuid) {
        this.mCurrentPageXQ++;
        this.getPingLunXiangQing(foundid, huabuid, "" + mCurrentPageXQ);
        this.singXQ = false;
    }

    //获取评论详情
    public void getPingLunXiangQing(String newsid, String huabuid, String page) {
        ApinLog.e("getPingLunXiangQing", newsid+"----"+huabuid);
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
    }

    //点击对回复中的评论
    public void putDTXQ_PL(String npid, String npuid, String ping, String ptype) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getDTPLApi(npid, npuid, ping, ptype, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putDTXQ_PL", s + "++++++++++");
                    JSONObject parse = JSON.parseObject(s);
                    String msg = parse.getString("msg");
                    parse.getString("code");
                    // The created comment comes back under the "retuan_ping" key, as written, as a
                    // JSON object string and is parsed into a flat map for getAddData.
                    String return_ping = parse.getString("retuan_ping");
                    Log.e("putDTXQ_PL", s + "++++++++++" + msg);
                    String jifentoast = parse.getString("jifentoast");
                    // The success toast appears only when the server sends a non-empty
                    // "jifentoast" text.
                    if (!TextUtils.isEmpty(jifentoast)) {
                        ToastUtils.showSuccessJF(jifentoast);
                    }
                    // This local map shadows the header field map, which stays unchanged.
                    Map<String, String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(return_ping);
                    mView.getAddData(map);
                }
            }

            @Override
            public void onFailure(int s, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(s, msg);
                }
            }
        });

    }

    //点击图片对回复中的评论
    public void putImageDTXQ_PL(String ping, String ptype, String oldnpid, String oldnpuid, String npid, String npuid, String oldnickname, String oldavatarurl) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getImageHFPLApi(ping, ptype, oldnpid, oldnpuid,
                npid, npuid, oldnickname, oldavatarurl,
                new OnResultListener<String>() {
                    @Override
                    public void onSucceed(String s) {
                        if (isAttachView()) {
                            mView.hideLoading();
                            Log.e("putImageDTXQ_PL", s + "++++++++++");
                            JSONObject parse = JSON.parseObject(s);
                            String msg = parse.getString("msg");
                            parse.getString("code");
                            String return_ping = parse.getString("retuan_ping");
                            // Unlike putDTXQ_PL, the raw reply JSON is stored in Config before it
                            // is parsed and given to getAddTwoPLData.
                            Config.setTwoPingLun(return_ping);
                            Log.e("putImageDTXQ_PL", s + "++++++++++" + msg);
                            Map<String, String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(return_ping);
                            mView.getAddTwoPLData(map);
                        }
                    }

                    @Override
                    public void onFailure(int s, String msg) {
                        if (isAttachView()) {
                            mView.hideLoading();
                            mView.errorHandling(s, msg);
                        }
                    }
                });

    }

    //点击赞回复中的评论
    public void putSelectZan(String npuid, String npid, String ztype, String type) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // The view learns of the change only through getSelectZanCheck(type) on success; on
        // failure it gets errorHandling and a toast instead.
        mApi.getSelectZanApi(npuid, npid, ztype, type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putSelectZan", s + "++++++++++");
                    JSONObject parse = JSON.parseObject(s);
                    String msg = parse.getString("msg");
                    parse.getString("status");
                    Log.e("getPhoneCode", s + "++++++++++" + msg);
                    ToastUtils.showSuccessToast(msg);
                    mView.getSelectZanCheck(type);
                }
            }

            @Override
            public void onFailure(int s, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(s, msg);
                    // On failure the server message is still shown as an alert toast, after
                    // errorHandling.
                    ToastUtils.showAlertToast(msg);
                }
            }
        });
    }

    //点击赞动态主
    public void putSelectZanStart(final String npuid, final String npid, final String ztype, final String type, final String oldLikeCount, final int position, final CheckBox checkBox, String nid) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Same flow as putSelectZan, but it calls the item-level like API, which also takes nid.
        mApi.getSelectDTZanApi(npuid, npid, ztype, type, nid,  new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putSelectZan", s + "++++++++++");
                    JSONObject parse = JSON.parseObject(s);
                    String msg = parse.getString("msg");
                    parse.getString("status");
                    Log.e("getPhoneCode", s + "++++++++++" + msg);
                    ToastUtils.showSuccessToast(msg);
                    // oldLikeCount, position and checkBox are not used here; they are passed back
                    // so the view can update the tapped row's count and box.
                    mView.getSelectZanCheckStart(type,oldLikeCount,position,checkBox);
                }
            }

            @Override
            public void onFailure(int s, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(s, msg);
                    ToastUtils.showAlertToast(msg);
                }
            }
        });

    }

    //点击收藏回复中的评论
    public void putSelectSc(String nuid, String nid, String type) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Unlike the like calls, success only shows the server message; the view gets no callback
        // to change its state.
        mApi.getSelectScApi(nuid, nid, type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putSelectZan", s + "++++++++++");
                    JSONObject parse = JSON.parseObject(s);
                    String msg = parse.getString("msg");
                    parse.getString("status");
                    Log.e("getPhoneCode", s + "++++++++++" + msg);
                    ToastUtils.showSuccessToast(msg);
                }
            }

            @Override
            public void onFailure(int s, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(s, msg);
                    ToastUtils.showAlertToast(msg);
                }
            }
        });

    }

}
