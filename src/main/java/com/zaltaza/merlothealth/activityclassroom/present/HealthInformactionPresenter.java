/*
 * Loads the category ("fenlei") list for the health-information screen and passes it to the view
 * as title rows. pullToRefresh and loadMore update the page counter and the sing flag. The success
 * path reads neither and always delivers the whole parsed list through putJSSX_TitleMapList.
 * Failures are only reported to the view.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import com.alibaba.fastjson.JSON;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.HealthInformactionView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HealthInformactionPresenter extends BasePresenter<HealthInformactionView> {

    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();

    private int mCurrentPage = 1;

    List<Map<String, String>> mListMap = new ArrayList<>();

    List<Map<String, String>> mListMapMore = new ArrayList<>();

    boolean sing = true;


    public void pullToRefresh(String id) {
        mCurrentPage = 1;
        sing = true;
        getJKZX(mCurrentPage + "", id);
    }

    public void loadMore(String id) {
        ++mCurrentPage;
        getJKZX(mCurrentPage + "", id);
        sing = false;
    }

    public void getJKZX(final String opage, final String kid) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getJKZXApi(opage, kid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String content) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getJKZX", content + "++++++++++");
                    // Only the "fenlei" array is taken from the response; other fields in the JSON
                    // object are not read here.
                    String fenlei = JSON.parseObject(content).getString("fenlei");
                    ApinLog.e("getJKZX", content + "++++++++++" + fenlei);
                    List<Map<String, String>> orgJsonArrayToListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(fenlei);
                    ApinLog.e("getJKZX", orgJsonArrayToListMap.toString()+"----------1111111111");
                    // First and later pages are delivered the same way, so a loadMore response
                    // also arrives here as a complete title list.
                    mView.putJSSX_TitleMapList(orgJsonArrayToListMap);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The counter is left as is: if page 2 fails, mCurrentPage stays 2 and the next
                // loadMore requests page 3.
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("getJSSX", code + "------" + msg);
                }
            }
        });
    }


}
