/*
 * Loads a paged history of records for the baby screen and deletes single entries, handing parsed
 * rows to a BabyHistoryAcView. pullToRefresh and loadMore set the page counter and the sing mode,
 * then both go through getHistoryData. getHistoryData copies the mode before sending, so its
 * callback knows whether to replace the list or add a page. Each response's "tizhi" field is
 * parsed as a JSON array of string maps. Callbacks touch the view only while it is attached, but
 * the page rollback after a failed load-more runs either way.
 */
package com.zaltaza.merlothealth.activityweight.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityweight.view.BabyHistoryAcView;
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

public class BabyHistoryAcPresenter extends BasePresenter<BabyHistoryAcView> {
    private int mCurrentPage = 1;
    private MainApi mApi;
    List<Map<String, String>>      mListMap     = new ArrayList<>();//历史记录list
    /**
     * Holds only the rows of the latest load-more response; it is cleared before each such page is
     * added, so it never accumulates earlier pages.
     */
    List<Map<String, String>>      mListMapMore = new ArrayList<>();//历史记录list

    /**
     * True for a refresh, which replaces the list, and false for a load-more; it is read once per
     * request in getHistoryData.
     */
    boolean sing = true;

    public BabyHistoryAcPresenter() {
        this.mApi = MainApiImpl.getInstance();
    }
    public void pullToRefresh() {
        mCurrentPage = 1;
        sing = true;
        getHistoryData(Config.getRegToken(),""+mCurrentPage);
    }

    public void loadMore() {
        mCurrentPage++;
        // sing is captured when the request goes out, so the callback applies the mode that was
        // current for this request.
        sing = false;
        getHistoryData(Config.getRegToken(),""+mCurrentPage);
    }

    public void getHistoryData(String regToken,final String page){
        final boolean replace = sing;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.getBabyHistoryApi(regToken, page, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();

                    Log.e("getHistoryData", data+"++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    String tizhiJson =jsonObject.getString("tizhi");
                    Log.e("getHistoryData", data+"++++++++++"+tizhiJson);
                    // Refresh path: the parsed page becomes mListMap and the view's list is
                    // cleared before the rows are put, so only page 1 is shown.
                    if(replace){
                        mListMap.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(tizhiJson);
                        mView.showContentLayout();
                        mView.clearList();
                        mView.putHistoryMapList(mListMap);
                    }else {
                        mListMapMore.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(tizhiJson);
                        mListMapMore.addAll(mListMap);
                        mView.showContentLayout();
                        mView.hideLoading();
                        mView.putHistoryMapList(mListMapMore);
                    }
                    // The isEmpty check keeps get(0) from throwing when the server returns no
                    // rows.
                    Log.e("getHistoryData", mListMap.size()+"++++++++++" +(mListMap.isEmpty() ? null : mListMap.get(0).get("waterrange2"))+"------"+mListMapMore.size());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Undo the increment only for a failed load-more whose page is still the current
                // one, so the next loadMore asks for the same page again. Example: page 2 is
                // shown, loadMore moves the counter to 3, the request fails, and 3 equals "3", so
                // the counter returns to 2. If a refresh reset the counter to 1 in the meantime,
                // nothing changes.
                if (!replace && mCurrentPage > 1 && String.valueOf(mCurrentPage).equals(page)) {
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                    ApinLog.e("getHistoryApi", code+"------"+message);
                }
            }
        });
    }

    /**
     * Deletes one record identified by babyid and ctime. On success it shows the server's "msg"
     * text and passes the caller's position back through getSuccess; position is not checked here.
     */
    public void getDeleteBabyDataCmd(String regToken,String babyid,String ctime,final int position){
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getDeleteBabyHistoryApi(regToken, babyid, ctime, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getDeleteBabyDataCmd", data+"++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    String msg =jsonObject.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    mView.getSuccess(position);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                }
            }
        });
    }

}
