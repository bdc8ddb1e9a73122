/*
 * Loads the recipe list page by page for the given lei1 and lei2 and hands each parsed page to the
 * attached CookBookView. pullToRefresh and loadMore set the page counter and the sing flag, then
 * call getJSSX. The reply is handled according to the value sing holds when it arrives. A refresh
 * replaces the view's list and reports through nullData whether it came back empty; a further page
 * is handed over on its own, and an empty one only shows a toast.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.CookBookView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CookBookPresenter extends BasePresenter<CookBookView> {
    private int mCurrentPage = 1;
    List<Map<String, String>> mListMap = new ArrayList<>();
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    boolean sing = true;//区分刷新
    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();

    /**
     * 刷新
     */
    public void pullToRefresh(String lei1, String lei2) {
        mCurrentPage = 1;
        sing = true;
        // A refresh always requests page 1, whatever load-more reached.
        getJSSX(mCurrentPage + "", lei1, lei2);
    }

    /**
     * 加载更多
     */
    public void loadMore(String lei1, String lei2) {
        // The page advances before the request and is rolled back on failure, but not on an empty
        // result.
        mCurrentPage += 1;
        sing = false;
        getJSSX(mCurrentPage + "", lei1, lei2);
    }


    /**
     * 获取食谱数据
     */
    public void getJSSX(String page, String lei1, String lei2) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getJSSXApi(page, lei1, lei2, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    JSONObject json = JSON.parseObject(result);
                    String List = json.getString("kecheng");
                    Log.e("ShapeFragmentPresenter", result + "++++++++++" + List);
                    // sing is read here, when the reply arrives, not copied when the request was
                    // sent, so if pullToRefresh runs before a load-more reply comes back, that
                    // reply is handled as a refresh.
                    if (sing) {
                        //刷新
                        if (!List.equals("[]")) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(List);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                            // nullData(0) after a filled first page and nullData(1) for an empty
                            // one tell the view its empty state; further pages never call it.
                            mView.nullData(0);

                        } else {
                            mView.nullData(1);
                        }
                    } else {
                        //加载更多
                        if (!List.equals("[]")) {
                            ApinLog.e("mListMapMore", "-------" + List);
                            // Only this page's items reach the view: a third page of four recipes
                            // gives putHistoryMapList those four, not all twelve shown.
                            mListMapMore.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(List);
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            mView.putHistoryMapList(mListMapMore);
                        } else {
                            // Empty further page: a toast only, the list is untouched.
                            ToastUtils.showAlertToast("已无更多");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Any failure while sing is false steps back one page without checking which page
                // failed: loadMore moves 1 to 2, page "2" fails, the counter returns to 1. This
                // runs even when no view is attached.
                if (!sing) {
                    mCurrentPage -= 1;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, errorMsg);
                    ApinLog.e("ShapeFragmentPresenter", code + "------" + errorMsg);
                }
            }
        });
    }


}
