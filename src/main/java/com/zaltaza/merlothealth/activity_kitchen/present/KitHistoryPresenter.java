/*
 * Fetches a list of records for a date and a separate day value from the kitchen API, then passes
 * the results to the attached KitHistoryView. getPlateLSJL shows a loading indicator, reads the
 * "peican" array from the response, splits its entries into four buckets by keyword and hands all
 * four to the view, or calls setGONE when the array is empty. getddcDay reads the "day" field and
 * passes it to getDatTime. Both callbacks touch the view only while isAttachView() is true and
 * send failures to errorHandling.
 */
package com.zaltaza.merlothealth.activity_kitchen.present;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.activity_kitchen.view.KitHistoryView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KitHistoryPresenter extends BasePresenter<KitHistoryView> {
    /**
     * These bucket fields outlive each call: every successful response clears them in place, and
     * the view is given these same four list objects every time.
     */
    List<Map<String, String>> mainListMapData = new ArrayList<>();
    List<Map<String, String>> mainListMapData1 = new ArrayList<>();
    List<Map<String, String>> mainListMapData2 = new ArrayList<>();
    List<Map<String, String>> mainListMapData3 = new ArrayList<>();
    private KitChenApi mApi = KitChenApiImpl.getInstance();

    public void getPlateLSJL(String token, String date) {
        ApinLog.e("sck_edit", "----333-------" + date);
        if (isAttachView())
            mView.showLoading("加载中...");
        mApi.getKitPlatelijlApi(token, date, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getPlateLSJL", result + "++++++++++");
                    JSONObject object = JSON.parseObject(result);
                    String sck = object.getString("peican");

                    ApinLog.e("getPlateLSJL", result + "++++++++++" + sck);
                    List<Map<String, String>> listMapData = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(sck);
                    ApinLog.e("getPlateLSJL", listMapData.toString() + "----------1111111111");
                    mainListMapData.clear();
                    mainListMapData1.clear();
                    mainListMapData2.clear();
                    mainListMapData3.clear();
                    // sort the entries by meal: breakfast, lunch, dinner, snack
                    for (int num = 0; num < listMapData.size(); num++) {
                        // The test runs on the map's whole toString text, so a keyword in any key
                        // or value counts, and the four checks do not exclude each other: an entry
                        // whose text holds both 午餐 and 加餐 lands in mainListMapData1 and
                        // mainListMapData3, while an entry holding none of the keywords is
                        // dropped.
                        if (listMapData.get(num).toString().contains("早餐"))
                            mainListMapData.add(listMapData.get(num));
                        if (listMapData.get(num).toString().contains("午餐"))
                            mainListMapData1.add(listMapData.get(num));
                        if (listMapData.get(num).toString().contains("晚餐"))
                            mainListMapData2.add(listMapData.get(num));
                        if (listMapData.get(num).toString().contains("加餐"))
                            mainListMapData3.add(listMapData.get(num));
                    }

                    // The branch depends on the parsed count, not on the buckets: three entries
                    // with no keyword still reach getLSJL_DATA as four empty lists.
                    if (listMapData.size() >= 1)
                        mView.getLSJL_DATA(mainListMapData, mainListMapData1, mainListMapData2, mainListMapData3);
                    else
                        mView.setGONE();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, errorMsg);
                    ApinLog.e("getPlateLSJL", errorCode + "------" + errorMsg);
                }
            }
        });
    }

    public void getddcDay(String token, String date) {
        mApi.getDataDayApi(token, date, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getddcDay", result + "++++++++++");
                    JSONObject object = JSON.parseObject(result);
                    // A missing "day" key makes getString return null, and that null is passed
                    // straight to getDatTime.
                    String day = object.getString("day");
                    Log.e("getddcDay", day + "++++++++++");
                    mView.getDatTime(day);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, errorMsg);
                }
            }
        });
    }
}
