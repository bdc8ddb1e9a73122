/*
 * Loads the category ("fenlei") list for the nutrition-diet screen, filtered by lei1 and lei2, and
 * hands it to the view as title rows. pullToRefresh and loadMore update the page counter and the
 * sing flag. getJSSX does not read sing, so every response is delivered the same way. Failures are
 * reported to the view without touching the counter.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import com.alibaba.fastjson.JSON;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.NutritionDietView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NutritionDietPresenter extends BasePresenter<NutritionDietView> {

    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();

    private int mCurrentPage = 1;

    List<Map<String, String>> mListMap = new ArrayList<>();

    List<Map<String, String>> mListMapMore = new ArrayList<>();

    boolean sing = true;


    public void pullToRefresh(String lei1, String lei2) {
        mCurrentPage = 1;
        sing = true;
        getJSSX(mCurrentPage + "", lei1, lei2);
    }

    public void loadMore(String lei1, String lei2) {
        ++mCurrentPage;
        getJSSX(mCurrentPage + "", lei1, lei2);
        sing = false;
    }

    /**
     * getJSSXApi takes the page first and lei1 second. Every success passes the whole parsed list
     * to putJSSX_TitleMapList.
     */
    public void getJSSX(final String opage,String lei1, final String lei2) {
        // The spinner depends on an attached view; the request is sent regardless.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getJSSXApi( opage,lei1, lei2, new OnResultListener<String>() {
            @Override
            public void onSucceed(String content) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getJSSX", content + "++++++++++");
                    // Only the "fenlei" array is read; the parser turns it into one string map per
                    // element.
                    String fenlei = JSON.parseObject(content).getString("fenlei");
                    ApinLog.e("getJSSX", content + "++++++++++" + fenlei);
                    List<Map<String, String>> orgJsonArrayToListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(fenlei);
                    ApinLog.e("putJSSX_TitleMapList", orgJsonArrayToListMap.toString()+"----------1111111111");
                    // The whole parsed list is delivered on every success, so a loadMore response
                    // replaces the titles rather than extending them in this presenter.
                    mView.putJSSX_TitleMapList(orgJsonArrayToListMap);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The counter is not rolled back: if page 2 fails, mCurrentPage stays 2 and the
                // next loadMore requests page 3.
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("getJSSX", code + "------" + msg);
                }
            }
        });
    }


}
