/*
 * Fetches a paged list of article rows for a fragment and hands them to its view. pullToRefresh
 * resets the page to 1 and loadMore advances it, and both pass the page to getJKZX. The shared
 * sing flag tells the response callback whether to replace the list or push one more page. The
 * callback reads sing when the response arrives, and a failed load-more steps the page counter
 * back so the same page is requested again.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.HealthInformactionFragmentView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HealthInformactionFragmentPresenter extends BasePresenter<HealthInformactionFragmentView> {

    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();

    /**
     * Page last requested, sent to the API as a decimal string, so page 3 goes out as "3".
     */
    private int mCurrentPage = 1;

    List<Map<String, String>> mListMap = new ArrayList<>();

    List<Map<String, String>> mListMapMore = new ArrayList<>();

    /**
     * True for a refresh (replace the list), false for a load-more (push one more page); read
     * inside the async callback.
     */
    boolean sing = true;


    public void pullToRefresh(String id) {
        mCurrentPage = 1;
        sing = true;
        getJKZX(mCurrentPage + "", id);
    }

    public void loadMore(String id) {
        ++mCurrentPage;
        getJKZX(mCurrentPage + "", id);
        // The flag is set after the request is issued, so the callback sees whatever value sing
        // holds when the response arrives.
        sing = false;
    }

    public void getJKZX(final String opage, final String id) {
        // The spinner is shown only when a view is attached, but the request is sent either way.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getJKZXApi(opage, id, new OnResultListener<String>() {
            @Override
            public void onSucceed(String content) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    String kecheng = JSON.parseObject(content).getString("artcle");
                    Log.e("ShapeFragmentPresenter", content + "++++++++++" + kecheng);
                    if (sing) {
                        // The "artcle" field is compared as raw text, so only an exactly empty
                        // array "[]" counts as no data.
                        if (!(kecheng.equals("[]"))) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(kecheng);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                            mView.nullData(0);

                        } else {
                            mView.nullData(1);

                        }
                    } else {
                        if (!(kecheng.equals("[]"))) {
                            ApinLog.e("mListMapMore", "-------" + kecheng);
                            mListMapMore.clear();
                            // mListMap serves as scratch for the parsed page, which is copied into
                            // the cleared mListMapMore, so the view receives this page alone.
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(kecheng);
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            mView.putHistoryMapList(mListMapMore);

                        } else {
//                            加载更多的时候，返回值为空
                            ToastUtils.showAlertToast("已无更多");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Rolls back only for a load-more whose page still equals the counter: page 3
                // fails while mCurrentPage is 3, so it drops to 2 and the next loadMore asks for 3
                // again.
                if (!sing && (mCurrentPage + "").equals(opage)) {
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("ShapeFragmentPresenter", code + "------" + msg);
                }
            }
        });
    }
}
