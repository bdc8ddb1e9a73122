/*
 * Fetches the category titles for the fitness and yoga screen. getJSSX sends a page number and the
 * two lei values to the classroom API, reads the "fenlei" array from the reply, and passes it as a
 * list of maps to putJSSX_TitleMapList. pullToRefresh and loadMore only choose the page number, 1
 * or the next one, before calling getJSSX. Every reply, whatever its page, takes the same path to
 * the view.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.ShapeView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 上滑-健身瑜伽
 */
public class ShapePresenter extends BasePresenter<ShapeView> {
    /**
     * Page counter shared by pullToRefresh and loadMore; only a refresh lowers it, back to 1.
     */
    private int mCurrentPage = 1;
    List<Map<String, String>> mListMap = new ArrayList<>();
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    boolean sing = true;

    /**
     * 下拉刷新
     */
    public void pullToRefresh(String lei1, String lei2) {
        mCurrentPage = 1;
        sing = true;
        getJSSX("" + mCurrentPage, lei1, lei2);
    }

    /**
     * 上拉加载
     */
    public void loadMore(String lei1, String lei2) {
        mCurrentPage++;
        getJSSX("" + mCurrentPage, lei1, lei2);
        sing = false;
    }

    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();

    /**
     * 获取全部类型列表（上滑全部类型）
     */
    public void getJSSX(String page, String lei1, String lei2) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getJSSXApi(page, lei1, lei2, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getJSSX", result + "++++++++++");
                    //返回值
                    JSONObject json = JSON.parseObject(result);
                    // Only the "fenlei" part of the reply is used.
                    String titleJson = json.getString("fenlei");
                    ApinLog.e("getJSSX", result + "++++++++++" + titleJson);
                    List<Map<String, String>> mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(titleJson);
                    ApinLog.e("putJSSX_TitleMapList", mapList.toString() + "----------1111111111");
                    mView.putJSSX_TitleMapList(mapList);
                }
            }

            @Override
            public void onFailure(int exceptionType, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // Failures are reported to the view, and the page counter keeps any advance
                    // made by loadMore.
                    mView.errorHandling(exceptionType, errorMsg);
                    ApinLog.e("getJSSX", exceptionType + "------" + errorMsg);
                }
            }
        });
    }
}
