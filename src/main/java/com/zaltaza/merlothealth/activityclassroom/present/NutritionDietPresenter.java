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

/**
 * Presenter that loads the nutrition category list from "fenlei" and passes it to the view as
 * title data.
 */
public class NutritionDietPresenter extends BasePresenter<NutritionDietView> {

    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();

    private int mCurrentPage = 1;

    List<Map<String, String>> mListMap = new ArrayList<>();

    List<Map<String, String>> mListMapMore = new ArrayList<>();

    boolean sing = true;


    /**
     * pullToRefresh and loadMore change the page number sent, but the success handler ignores
     * sing.
     */
    public void pullToRefresh(String orgId, String id) {
        mCurrentPage = 1;
        sing = true;
        getJSSX(mCurrentPage + "", orgId, id);
    }

    public void loadMore(String orgId, String id) {
        ++mCurrentPage;
        getJSSX(mCurrentPage + "", orgId, id);
        sing = false;
    }

    /**
     * getJSSXApi takes the page first and orgId second. Every success passes the whole parsed list
     * to putJSSX_TitleMapList.
     */
    public void getJSSX(final String opage,String orgId, final String status) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getJSSXApi( opage,orgId, status, new OnResultListener<String>() {
            @Override
            public void onSucceed(String content) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getJSSX", content + "++++++++++");
                    String fenlei = JSON.parseObject(content).getString("fenlei");
                    ApinLog.e("getJSSX", content + "++++++++++" + fenlei);
                    List<Map<String, String>> orgJsonArrayToListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(fenlei);
                    ApinLog.e("putJSSX_TitleMapList", orgJsonArrayToListMap.toString()+"----------1111111111");
                    mView.putJSSX_TitleMapList(orgJsonArrayToListMap);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the loading indicator and errorHandling are touched. No
                // refreshComplete is called here.
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("getJSSX", code + "------" + msg);
                }
            }
        });
    }


}
