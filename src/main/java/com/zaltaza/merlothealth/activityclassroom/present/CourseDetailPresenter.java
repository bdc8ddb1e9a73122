/*
 * Loads a course's header data and its paged list of videos or image-text items and hands both to
 * the attached CourseDetailView. pullToRefresh and loadMore set the page counter and sing, then
 * call getKeTangVideo, which fixes the mode for its own reply. Config.getSelectJctype() picks
 * which JSON array is read, and the course header is pushed again with every successful reply. A
 * refresh replaces the list and reports emptiness through nullData; a further page is handed over
 * on its own.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.CourseDetailView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourseDetailPresenter extends BasePresenter<CourseDetailView> {
    private boolean first = true;
    private int mCurrentPage = 1;
    List<Map<String, String>> mListMap = new ArrayList<>();
    /**
     * Buffer for one further page, cleared before each non-empty load-more reply so it holds only
     * that page.
     */
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    boolean sing = true;//区分刷新
    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();


    /**
     * 刷新
     */
    public void pullToRefresh(String Course_id) {
        mCurrentPage = 1;
        sing = true;
        // getKeTangVideo takes the course id first and the page second.
        getKeTangVideo(Course_id, mCurrentPage + "");
    }

    /**
     * 加载更多
     */
    public void loadMore(String Course_id) {
        // The page advances before the request, even if the page is empty. A failed load-more rolls it back.
        mCurrentPage += 1;
        sing = false;
        getKeTangVideo(Course_id, mCurrentPage + "");
    }


    /**
     * 获取课程视频或图文列表
     */
    public void getKeTangVideo(String id, final String page) {
        // Snapshot of sing at send time, so a pullToRefresh made before this reply arrives does
        // not turn it into a refresh.
        final boolean replace = sing;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getKeTangVideoApi(id, page, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    JSONObject json = JSON.parseObject(result);
                    String List;
                    // Type "0" reads the "vides" array and any other value reads "tuwens"; the
                    // type is checked again for each reply, not once per list.
                    if (Config.getSelectJctype().equals("0")) {
                        List = json.getString("vides");
                    } else {
                        List = json.getString("tuwens");
                    }
                    String courseJson = json.getString("kecheng");
                    Log.e("getKeTangVideo", result + "++++++++++" + List);
                    // The "kecheng" object is parsed and sent before the list branch, so the
                    // header is refreshed on every successful reply, including load-more and empty
                    // pages.
                    Map<String, String> headMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(courseJson);
                    mView.putHeadMapList(headMap);
                    if (replace) {
                        //刷新
                        if (!List.equals("[]")) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(List);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                            // nullData(0) follows a filled first page and nullData(1) an empty
                            // one; further pages never call it.
                            mView.nullData(0);

                        } else {
                            mView.nullData(1);
                        }
                    } else {
                        //加载更多
                        if (!List.equals("[]")) {
                            ApinLog.e("mListMapMore", "-------" + List);
                            mListMapMore.clear();
                            // Only this page's items go to putHistoryMapList, not the pages loaded
                            // before.
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(List);
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            mView.putHistoryMapList(mListMapMore);
                        } else {
                            ToastUtils.showAlertToast("已无更多");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Rolls back only a load-more whose page is still current: loadMore moves 2 to 3,
                // page "3" fails while mCurrentPage is 3, so it returns to 2; if another loadMore
                // already moved it to 4, nothing changes.
                if (!replace && mCurrentPage > 1 && page.equals(mCurrentPage + "")) {
                    mCurrentPage -= 1;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, errorMsg);
                }
            }
        });
    }
}
