/*
 * Fetches the user's collected items page by page for one category and sends like and collect
 * toggles, reporting each result to the attached CollectActivityView. pullToRefresh and loadMore
 * set the page counter and the replace flag, then call getHistoryData. Each response is read under
 * the response key for its category and parsed into a list of string maps. Those rows either
 * replace the view's list or go to it as a further page. Every callback checks isAttachView before
 * touching mView, so a detached view gets no calls.
 */
package com.zaltaza.merlothealth.activity_select_sc;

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

public class CollectActivityPresenter extends BasePresenter<CollectActivityView> {

    /**
     * Page number sent as a string: 1 after a refresh, one higher after each loadMore, and stepped
     * back when that further page fails.
     */
    private int mCurrentPage=1;

    private MainApi mApi;
    /**
     * Latest parsed page; a nonempty response replaces this reference with a newly parsed list.
     */
    List<Map<String, String>> mListMap=new ArrayList<>();
    /**
     * Reused buffer for further pages, cleared before each one so the view receives only the new
     * page's rows.
     */
    List<Map<String, String>> mListMapMore=new ArrayList<>();
    /**
     * When true, the result of a request sent now replaces the list (refresh). When false, it is a
     * further page handed over without clearing the view's list.
     */
    boolean sing=true;
    public CollectActivityPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    /**
     * Starts again at page 1 in replace mode; ctype selects the category and its response key.
     */
    public void pullToRefresh(final String ctype){
        mCurrentPage = 1;
        sing = true;
        getHistoryData(Config.getRegToken(), mCurrentPage+"",ctype);
    }

    /**
     * After page 1 this requests "2"; if that request fails, onFailure moves the counter back to
     * 1.
     */
    public void loadMore(final String ctype){
        mCurrentPage++;
        sing=false;
        getHistoryData(Config.getRegToken(),mCurrentPage+"",ctype);
    }
    /**
     * 获取信息接口
     */
    public void getHistoryData(String regToken, final String npage, final String ctype){
        // Copied at send time because sing is shared. If pullToRefresh runs while a loadMore
        // request is still pending, sing flips to true, but the pending response keeps its own
        // copy and stays on the further-page path.
        final boolean replace = sing;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getCollectApi(regToken,npage,ctype, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    Log.e("getCollectApi",result+"++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String jsonData = null;
                    // Response key by ctype: "0" news, "1" videos, "2" artcles, "3" shipus. Any
                    // other value leaves jsonData null, which counts as an empty result below.
                    if(ctype.equals("0")){
                        jsonData = jsonObject.getString("news");
                    }
                    if(ctype.equals("1")){
                        jsonData = jsonObject.getString("videos");
                    }
                    if(ctype.equals("2")){
                        jsonData = jsonObject.getString("artcles");
                    }
                    if(ctype.equals("3")){
                        jsonData = jsonObject.getString("shipus");
                    }
                    Log.e("getCollectApi",result+"++++++++++"+jsonData);

                    // Refresh path: a nonempty array clears the view's list, shows the rows and
                    // calls nullData(0). A null or "[]" result calls nullData(306) and leaves the
                    // view's list as it was.
                    if(replace){
                        if(jsonData != null && !jsonData.equals("[]")){
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jsonData);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                            mView.nullData(0);
                        }else {
                            mView.nullData(306);
                        }
                    }else{
                        // Further-page path: a null or "[]" result makes no view call and leaves
                        // mCurrentPage where loadMore put it.
                        if(jsonData != null && !jsonData.equals("[]")){
                            mListMapMore.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jsonData);
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            mView.putHistoryMapList(mListMapMore);
                        }
                    }

                    // The isEmpty check keeps get(0) from throwing when no rows were parsed.
                    Log.e("getCollectApi",mListMap.size()+"++++++++++"+(mListMap.isEmpty() ? null : mListMap.get(0).get("waterrange2"))+"------"+mListMapMore.size());

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed further page is requested again on the next load more.
                if (!replace && npage.equals(mCurrentPage+"")) {
                    // This runs only while npage still equals the counter, so a refresh sent in
                    // the meantime is not undone. For example, page 3 fails after a refresh reset
                    // the counter: "3" differs from "1", so nothing changes. It also runs when the
                    // view is detached.
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("getCollectApionFailure",code + "------" + msg);
                }
            }
        });
    }

    /**
     * 点赞 取消点赞
     */
    public void putSelectZan(String npuid, String npid, String ztype, final String type, final String oldLikeCount, final int position, final CheckBox checkBox) {
        // oldLikeCount, position and checkBox are not sent. They come back unchanged in
        // getSelectZanCheck so the view can update the tapped row.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // On success this toasts the server's msg and then hands the caller's values back to the
        // view.
        mApi.getSelectZanApi(npuid, npid,ztype,type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putSelectZan",result+"++++++++++");
                    JSONObject jsonObjectProduct = JSON.parseObject(result);
                    String msg = jsonObjectProduct.getString("msg");
                    String status = jsonObjectProduct.getString("status");
                    Log.e("getPhoneCode",result+"++++++++++"+msg);
                    ToastUtils.showSuccessToast(msg);

                    // Reached on every parsed success response, whatever msg says, so the view
                    // updates the tapped row.
                    mView.getSelectZanCheck(type,oldLikeCount,position,checkBox);

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    // A failure goes both to errorHandling and to an alert toast of msg.
                    ToastUtils.showAlertToast(msg);

                }
            }
        });
    }

    /**
     * 收藏 取消收藏
     */
    public void putSelectSc(String nuid, String nid,String type) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // On success only a toast appears; the view receives no callback naming the item that
        // changed.
        mApi.getSelectScApi(nuid, nid,type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putSelectZan",result+"++++++++++");
                    JSONObject jsonObjectProduct = JSON.parseObject(result);
                    String msg = jsonObjectProduct.getString("msg");
                    String status = jsonObjectProduct.getString("status");
                    Log.e("getPhoneCode",result+"++++++++++"+msg);
                    ToastUtils.showSuccessToast(msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ToastUtils.showAlertToast(msg);
                }
            }
        });
    }
}
