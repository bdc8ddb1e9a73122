/*
 * Presenter for a comment screen: it sends each request through MainApi, parses the JSON text that
 * each callback receives with fastjson, and passes the results to the attached
 * PingLunActivityView. It keeps two paged lists apart. One is the comment list, driven by
 * pullToRefresh and loadMore. The other is the detail reply list, driven by pullToRefreshXQ and
 * loadMoreXQ, and each list has its own page counter and refresh/append flag. The remaining
 * methods post a comment, post a reply with or without images, like, and favorite; each shows
 * loading first and hides it in both callbacks while a view is attached. All in-flight requests of
 * a list share that list's page field and flag.
 */
package com.zaltaza.merlothealth.activity_select_pinglun;

import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every mView call below is guarded by isAttachView(). A response that arrives with no view
 * attached is therefore dropped, apart from the page step-back done in the failure callbacks.
 */
public class PingLunActivityPresenter extends BasePresenter<PingLunActivityView> {
    /**
     * Set once in the constructor from MainApiImpl.getInstance(); every request in this class goes
     * through it.
     */
    private MainApi mApi;
    /**
     * Page of the comment list, sent as its decimal string. It starts at 1 and pullToRefresh
     * resets it to 1, so the first loadMore after a refresh asks for page 2.
     */
    private int mCurrentPage = 1;
    /**
     * Rows of the last parsed comment page; on refresh this is the list handed to
     * putHistoryMapList.
     */
    List<Map<String,String>> mListMap = new ArrayList<>();
    /**
     * Buffer for a load-more page: it is cleared and refilled with only the new page's rows on
     * each load-more success.
     */
    List<Map<String,String>> mListMapMore = new ArrayList<>();
    /**
     * True for a refresh, false for load more. Each request keeps the value it was made with, so
     * its response is handled in the mode that sent it.
     */
    boolean sing = true;

    public PingLunActivityPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    /**
     * Starts the comment list over at page 1 in replace mode; a non-empty response clears the
     * view's list before filling it.
     */
    public void pullToRefresh(String id,String uid) {
        mCurrentPage = 1;
        sing = true;
        getPingLunXQ( id ,uid, "" + mCurrentPage);
    }

    public void loadMore(String id,String uid) {
        // Each call advances the page by one. A failed load more steps it back.
        mCurrentPage += 1;
        // Set before the request starts; the request keeps it to pick the append branch.
        sing = false;
        getPingLunXQ( id ,uid, "" + mCurrentPage);
    }
    /**
     * 获取列表
     */
    public void getPingLunXQ(String id, String uid, final String page) {
        // page is the page number as a string.
        final boolean replace = sing;
        if (isAttachView())
            mView.showLoading("加载中...");
        // The callbacks capture page and replace. A response is therefore handled with the values
        // of the request that sent it, not those of any later pullToRefresh or loadMore call.
        mApi.getPingLunApi(id, uid, page, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    // Both are called before result is parsed, so the refresh and loading
                    // indicators stop first.
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.e("getPingLunXQ", result  + "++++++++++");
                    JSONObject object = JSON.parseObject(result);
                    // 接口返回的数据用string接收
                    String ping = object.getString("ping");
                    ApinLog.e("getPingLunXQ", "++++++++++"+ping);
                    // 如果Single这个值为true表示为下拉加载，反之则为上拉加载更多
                    if (replace) {
                        // Only the exact text [] counts as empty. In that case nullData(1, true)
                        // is sent and the view's current list is neither cleared nor refilled.
                        if (!ping.equals("[]")) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(ping);
                            ApinLog.e("parseOrgJsonArrayToListMap", "++++++++++"+mListMap.toString());
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);// 出入接口数据
                            // 0 tells the view this refresh found rows; the 1 in the else branch
                            // means it found none.
                            mView.nullData(0, replace);
                        }else {
                            mView.nullData(1, replace);
                        }
                    }else {
                        mListMapMore.clear();
                        // No clearList and no nullData are sent in this branch, and the view is
                        // handed only this page's rows. The empty check is on the parsed size, so
                        // an empty page shows the no-more toast and passes nothing to the view.
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(ping);
                        mView.showContentLayout();
                        mView.hideLoading();
                        if (mListMap.size() == 0) {
                            ToastUtils.showAlertToast("已无更多");
                        }else {
                            mListMapMore.addAll(mListMap);
                            mView.putHistoryMapList(mListMapMore);// 出入接口数据
                        }
                    }
                }
            }
            @Override
            public void onFailure(int errorCode, String errorInfo) {
                // The page steps back only for a load more whose page is still the current one.
                // Example: loadMore moves the page to 2 and that request fails, so the page
                // returns to 1 and the next loadMore asks for 2 again. If pullToRefresh had
                // already reset the page to 1, "2" no longer matches and the counter is left
                // alone.
                if (!replace && page.equals("" + PingLunActivityPresenter.this.mCurrentPage)) {
                    PingLunActivityPresenter.this.mCurrentPage -= 1;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(errorCode,errorInfo);
                    ApinLog.e("getPingLunXQ", errorCode  + "------" + errorInfo);
                }
            }
        });
    }

    /**
     * Target of the last putTwoPL call, copied from the row map given to it. putImageDTXQ_PL takes
     * parameters with the same names, which hide these fields inside that method.
     */
    String npid ,npuid,oldnickname,oldavatarurl;
    /**
     * Detail page counter. It starts at 0, so a loadMoreXQ before any pullToRefreshXQ asks for
     * page 1.
     */
    private int mCurrentPageXQ = 0;
    List<Map<String,String>> mListMapXQ = new ArrayList<>();
    List<Map<String,String>> mListMapMoreXQ = new ArrayList<>();
    /**
     * True for refresh and false for load more, like sing. Unlike sing, it is read by the response
     * callbacks when they run rather than captured when the request starts.
     */
    boolean singXQ = true;

    /**
     * Resets the detail list to page 1 in replace mode.
     */
    public void pullToRefreshXQ(String id,String uid) {
        mCurrentPageXQ = 1;
        singXQ = true;
        getPingLunXiangQing( id ,uid, "" + mCurrentPageXQ);
    }
    /**
     * Advances the detail page; the response hands only the new page's rows to getAddPLXQ.
     */
    public void loadMoreXQ(String id,String uid) {
        mCurrentPageXQ += 1;
        singXQ = false;
        getPingLunXiangQing( id ,uid, "" + mCurrentPageXQ);
    }


    /**
     *详情获取评论列表
     */
    public void getPingLunXiangQing(String id, String uid ,String page) {
        ApinLog.e("getPingLunXiangQing", id + "----" + uid);
        // 首先请求先显示loading
        if (isAttachView())
            mView.showLoading("加载中...");
        mApi.getPingLunXiangQingApi(id, uid ,page, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();// 隐藏loading
                    ApinLog.e("getPingLunXiangQing", result  + "++++++++++");
                    JSONObject object = JSON.parseObject(result);
                    // 接口返回的数据用string接收
                    String huifu = object.getString("huifu");
                    ApinLog.e("getPingLunXiangQing", "++++++++++"+huifu);
                    // 如果Single这个值为true表示为下拉加载，反之则为上拉加载更多
                    if (singXQ) {
                        mListMapXQ.clear();
                        mListMapXQ = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(huifu);
                        ApinLog.e("parseOrgJsonArrayToListMap", "+++++11111+++++"+mListMapXQ.toString());
                        mView.getAddPLXQ(mListMapXQ);
                    }else {
                        mListMapMoreXQ.clear();
                        mListMapXQ = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(huifu);
                        // An empty page shows the no-more toast, and getAddPLXQ is still called,
                        // with an empty list.
                        if (mListMapXQ.size() == 0) {
                            ToastUtils.showAlertToast("已无更多");
                        }
                        mListMapMoreXQ.addAll(mListMapXQ);
                        mView.getAddPLXQ( mListMapMoreXQ);
                    }
                }
            }
            @Override
            public void onFailure(int errorCode, String errorInfo) {
                // Steps the detail page back by one with no check of which page failed. For
                // example, a loadMoreXQ that asked for page 3 and failed returns the counter to 2,
                // so the next loadMoreXQ asks for 3 again.
                if (!singXQ) {
                    PingLunActivityPresenter.this.mCurrentPageXQ -= 1;
                }
                if (isAttachView()) {
                    mView.refreshComplete();// 隐藏刷新
                    mView.hideLoading();// 隐藏loading
                    mView.errorHandling(errorCode,errorInfo);// 请求失败通过接口回调的错误处理
                    ApinLog.e("getPingLunXQ", errorCode  + "------" + errorInfo);
                }
            }
        });
    }
    /**
     *发表评论
     */
    public void putDTXQ_PL(String npid, String npuid, String ping,String type) {
        // 首先请求先显示loading
        if (isAttachView())
            mView.showLoading("加载中...");
        mApi.getDTPLApi(npid, npuid ,ping ,type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();// 隐藏loading
                    Log.e("putDTXQ_PL", result + "++++++++++");
                    JSONObject object = JSON.parseObject(result);
                    // 接口返回的数据用string接收
                    String msg = object.getString("msg");
                    String  code = object.getString("code");
                    // The key is read as spelled, retuan_ping. Its value is parsed below into a
                    // single map.
                    String  return_ping = object.getString("retuan_ping");
                    Log.e("putDTXQ_PL", result + "++++++++++"+msg);
                    String  jifentoast = object.getString("jifentoast");
                    // The jifentoast text is shown only when it is present and non-empty; the new
                    // comment is passed to getAddData either way.
                    if (!TextUtils.isEmpty(jifentoast)) {
                        ToastUtils.showSuccessJF(jifentoast);
                    }
                    Map<String,String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(return_ping);
                    mView.getAddData(map);
                }
            }
            @Override
            public void onFailure(int errorCode, String errorInfo) {
                if (isAttachView()) {
                    mView.hideLoading();// 隐藏loading
                    mView.errorHandling(errorCode,errorInfo);// 请求失败通过接口回调的错误处理
                }
            }
        });
    }

    /**
     *回复评论里的评论
     */
    public void putTwoPL(Map<String,String> map, String ping, String type , String oldnpid, String oldnpuid) {
        // The target's ids, nickname and avatar come from the tapped row's map and stay in fields
        // after the call. The avatar is read under the key oldavatarurl, while the nickname is
        // read under nickname.
        npid = map.get("npid");
        npuid = map.get("npuid");
        oldnickname = map.get("nickname");
        oldavatarurl = map.get("oldavatarurl");
        if (isAttachView())
            mView.showLoading("加载中...");
        mApi.getTwoHFPLApi(ping,type,oldnpid,oldnpuid,npid,npuid,oldnickname,oldavatarurl ,new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();// 隐藏loading
                    Log.e("putDTXQ_PL", result + "++++++++++");
                    JSONObject object = JSON.parseObject(result);
                    // 接口返回的数据用string接收
                    String msg = object.getString("msg");
                    String  code = object.getString("code");
                    String  return_ping = object.getString("retuan_ping");
                    // Config keeps the raw retuan_ping text, and the view gets the same data
                    // parsed into a map.
                    Config.setTwoPingLun(return_ping);
                    Log.e("putDTXQ_PL", result + "++++++++++"+msg);
                    Map<String,String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(return_ping);
                    mView.getAddTwoPLData(map);
                }
            }
            @Override
            public void onFailure(int errorCode, String errorInfo) {
                if (isAttachView()) {
                    mView.hideLoading();// 隐藏loading
                    mView.errorHandling(errorCode,errorInfo);// 请求失败通过接口回调的错误处理
                }
            }
        });
    }

    /**
     * 带图片的评论回复
     * */
    public void putImageDTXQ_PL(String ping, String type, String oldnpid,String oldnpuid,
                                String npid ,String npuid, String oldnickname, String oldavatarurl) {
        if (isAttachView())
            mView.showLoading("加载中...");
        // The target's ids, nickname and avatar go with the text. On success it follows putTwoPL, storing
        // the reply in Config and calling getAddTwoPLData.
        mApi.getImageHFPLApi(ping,type,oldnpid,oldnpuid,npid,npuid ,oldnickname ,oldavatarurl, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();// 隐藏loading
                    Log.e("putImageDTXQ_PL", result + "++++++++++");
                    JSONObject object = JSON.parseObject(result);
                    // 接口返回的数据用string接收
                    String msg = object.getString("msg");
                    String  code = object.getString("code");
                    String  return_ping = object.getString("retuan_ping");
                    Config.setTwoPingLun(return_ping);
                    Log.e("putImageDTXQ_PL", result + "++++++++++"+msg);
                    Map<String,String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(return_ping);
                    mView.getAddTwoPLData(map);
                }
            }
            @Override
            public void onFailure(int errorCode, String errorInfo) {
                if (isAttachView()) {
                    mView.hideLoading();// 隐藏loading
                    mView.errorHandling(errorCode,errorInfo);// 请求失败通过接口回调的错误处理
                }
            }
        });
    }

    /**
     *点赞
     */
    public void putSelectZan(String npuid,String npid,String ztype,String type) {
        if (isAttachView())
            mView.showLoading("加载中...");
        mApi.getSelectZanApi(npuid, npid ,ztype ,type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();// 隐藏loading
                    Log.e("putSelectZan", result + "++++++++++");
                    JSONObject object = JSON.parseObject(result);
                    // 接口返回的数据用string接收
                    String msg = object.getString("msg");
                    // Success is decided by onSucceed alone; status is read but not checked. The
                    // server's msg is shown as a success toast, and getSelectZanCheck then
                    // receives the type that was sent.
                    String  code = object.getString("status");
                    Log.e("getPhoneCode", result + "++++++++++"+msg);
                    ToastUtils.showSuccessToast(msg);
                    mView.getSelectZanCheck(type);
                }
            }
            @Override
            public void onFailure(int errorCode, String errorInfo) {
                if (isAttachView()) {
                    mView.hideLoading();// 隐藏loading
                    mView.errorHandling(errorCode,errorInfo);// 请求失败通过接口回调的错误处理
                    // A failure goes to errorHandling and also shows errorInfo as an alert toast.
                    ToastUtils.showAlertToast(errorInfo);
                }
            }
        });
    }


    /**
     * oldLikeCount, position and checkBox are not sent. They are passed back to
     * getSelectZanCheckStart so the view can update the tapped row. nid goes only to the API.
     */
    public void putSelectZanStart(String npuid,String npid,String ztype,String type,
                                  String oldLikeCount ,int position , CheckBox checkBox,String nid) {
        if (isAttachView())
            mView.showLoading("加载中...");
        mApi.getSelectDTZanApi(npuid, npid ,ztype ,type,nid,new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();// 隐藏loading
                    Log.e("putSelectZan", result + "++++++++++");
                    JSONObject object = JSON.parseObject(result);
                    // 接口返回的数据用string接收
                    String msg = object.getString("msg");
                    String  code = object.getString("status");
                    Log.e("getPhoneCode", result + "++++++++++"+msg);
                    ToastUtils.showSuccessToast(msg);
                    // The echoed values let the view update the tapped row; on failure no row
                    // callback is made.
                    mView.getSelectZanCheckStart(type ,oldLikeCount ,position ,checkBox);
                }
            }
            @Override
            public void onFailure(int errorCode, String errorInfo) {
                if (isAttachView()) {
                    mView.hideLoading();// 隐藏loading
                    mView.errorHandling(errorCode,errorInfo);// 请求失败通过接口回调的错误处理
                    ToastUtils.showAlertToast(errorInfo);
                }
            }
        });
    }

    /**
     *收藏
     */
    public void putSelectSc(String nuid,String nid,String type) {
        // 首先请求先显示loading
        if (isAttachView())
            mView.showLoading("加载中...");
        mApi.getSelectScApi(nuid, nid ,type , new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();// 隐藏loading
                    Log.e("putSelectZan", result + "++++++++++");
                    JSONObject object = JSON.parseObject(result);
                    // 接口返回的数据用string接收
                    String msg = object.getString("msg");
                    String  code = object.getString("status");
                    Log.e("getPhoneCode", result + "++++++++++"+msg);
                    // Success only toasts msg; apart from hideLoading, no view method is called.
                    ToastUtils.showSuccessToast(msg);
                }
            }
            @Override
            public void onFailure(int errorCode, String errorInfo) {
                if (isAttachView()) {
                    mView.hideLoading();// 隐藏loading
                    mView.errorHandling(errorCode,errorInfo);// 请求失败通过接口回调的错误处理
                    ToastUtils.showAlertToast(errorInfo);
                }
            }
        });
    }
}
