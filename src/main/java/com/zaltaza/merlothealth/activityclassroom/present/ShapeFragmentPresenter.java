/*
 * Pages the fitness and yoga course list for one filter inside a fragment. pullToRefresh and
 * loadMore move the page counter and set sing, then call getJSSX. getJSSX sends the request and
 * captures sing and the page, so its callbacks know which branch to take. A refresh replaces the
 * view's list and reports through nullData whether anything came back. A load-more hands over just
 * the new page or shows a no-more toast.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.ShapeFragmentView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 上滑-健身瑜伽-具体功能筛选-fragment
 */
public class ShapeFragmentPresenter extends BasePresenter<ShapeFragmentView> {

    private int mCurrentPage = 1;
    List<Map<String, String>> mListMap = new ArrayList<>();
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    /**
     * True for a refresh and false for a load-more; getJSSX reads it only when it sends a request.
     */
    boolean sing = true;

    /**
     * 下拉刷新
     */
    public void pullToRefresh(String id, String typeId) {
        mCurrentPage = 1;
        sing = true;
        getJSSX("" + mCurrentPage, id, typeId);
    }

    /**
     * 上拉加载
     */
    public void loadMore(String id, String typeId) {
        // Advanced before the request, so loadMore from page 1 asks for "2".
        mCurrentPage++;
        sing = false;
        getJSSX("" + mCurrentPage, id, typeId);
    }


    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();

    /**
     * 获取健身瑜伽类型列表(详情类型列表)
     */
    public void getJSSX(String page, String id, String typeId) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // page carries the page number from pullToRefresh and loadMore, for example "1" on
        // refresh.
        final boolean isRefresh = sing;
        final String requestedPage = page;
        mApi.getJSSXApi(page, id, typeId, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    JSONObject json = JSON.parseObject(result);
                    // Items come back under "kecheng", and an empty page arrives as "[]".
                    String courseList = json.getString("kecheng");
                    Log.e("ShapeFragmentPresenter", result + "++++++++++" + courseList);
                    if (isRefresh) {
                        if (!courseList.equals("[]")) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(courseList);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                            // nullData(0) means the refresh found items and nullData(1) means it
                            // found none. On an empty reply clearList is not called, so the old
                            // list stays in the view.
                            mView.nullData(0);
                        } else {
                            mView.nullData(1);
                        }
                    } else {
                        if (!courseList.equals("[]")) {
                            ApinLog.e("mListMapMore", "-------" + courseList);
                            mListMapMore.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(courseList);
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            // Only this page's items are passed, since mListMapMore is cleared
                            // first.
                            mView.putHistoryMapList(mListMapMore);
                        } else {
                            ToastUtils.showAlertToast("已无更多");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int exceptionType, String errorMsg) {
                // A failed load-more steps the counter back only if no later call has changed it.
                // For example, "4" fails while the counter is 4, so it becomes 3 and the next
                // loadMore asks for 4 again. A refresh's failure leaves the counter alone.
                if (!isRefresh && String.valueOf(mCurrentPage).equals(requestedPage)) {
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(exceptionType, errorMsg);
                    ApinLog.e("ShapeFragmentPresenter", exceptionType + "------" + errorMsg);
                }
            }
        });
    }

}
