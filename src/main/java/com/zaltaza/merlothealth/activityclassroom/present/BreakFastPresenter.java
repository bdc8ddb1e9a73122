/*
 * Pages a list through getShiPu. pullToRefresh resets to page 1 in replace mode, and loadMore
 * advances the page in append mode. Both call getView_shipu_kc, which captures the mode at call
 * time, so later calls cannot change how an in-flight response is handled. On success, "kecheng"
 * goes to getKeCheng and "shipus" becomes list rows. A failed load-more request rolls the page
 * counter back.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.BreakFastView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BreakFastPresenter extends BasePresenter<BreakFastView> {

    List<Map<String, String>> mListMap = new ArrayList<>();
    List<Map<String, String>> mListMapMore = new ArrayList<>();

    Map<String, String> map = new HashMap<>();
    private ClassRoomApi mApi;
    /**
     * The next page to request, starting at 1 and sent as a decimal string.
     */
    private int mCurrentPage = 1;
    boolean sing = true;

    public BreakFastPresenter(){
        super();
        mApi = ClassRoomApiImpl.getInstance();
    }

    public void pullToRefresh(String kid){
        // Resetting to 1 and replace mode before the request means the next load-more asks for
        // page 2.
        mCurrentPage = 1;
        sing = true;
        getView_shipu_kc(kid,""+mCurrentPage);
    }

    public void loadMore(String kid){
        // Incremented before the request; rolled back on failure but not on an empty result.
        mCurrentPage++;
        sing = false;
        getView_shipu_kc(kid,""+mCurrentPage);
    }

    public void getView_shipu_kc(String kid,final String currentPage){
        // Snapshot of sing. A pullToRefresh made while a loadMore is pending does not make the
        // older response replace the list.
        final boolean replace = sing;
        if (isAttachView()){
            mView.showLoading("加载中...");
        }
        mApi.getShiPu(kid,currentPage, new OnResultListener<String>() {
            @Override
            public void onSucceed(String response) {
                if (isAttachView()){
                    mView.refreshComplete();
                    mView.hideLoading();

                    JSONObject mJsonObject = JSON.parseObject(response);
                    String shipus = mJsonObject.getString("shipus");
                    String kecheng = mJsonObject.getString("kecheng");
                    ApinLog.e("getView_shipu_kc",response+"++++++++++"+shipus);


                    Map<String, String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(kecheng);

                    mView.getKeCheng( map);
                    if (replace){
                        // An empty "[]" on refresh clears the existing rows and shows no message.
                        if (!shipus.equals("[]")){
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(shipus);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                        } else {
                            mView.clearList();
                        }
                    } else {
                        if (!shipus.equals("[]")) {
                            ApinLog.e("getView_shipu_kc", "-------" + shipus);
                            // The view receives only this page's rows, never the earlier pages.
                            mListMapMore.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(shipus);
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
            public void onFailure(int code, String msg) {
                // The rollback happens only when the failed page is still the latest one. For
                // example, if loadMore moves to 3 and "3" fails, the counter goes back to 2. If
                // another loadMore has already moved it to 4, the "3" failure changes nothing.
                // Page 1 is never decremented.
                if (!replace && mCurrentPage > 1 && currentPage.equals(""+mCurrentPage)) {
                    mCurrentPage--;
                }
                if (isAttachView()){
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("getView_shipu_kc", code + "------" + msg);
                }
            }
        });
    }





}
