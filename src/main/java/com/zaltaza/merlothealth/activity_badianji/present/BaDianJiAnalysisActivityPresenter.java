/*
 * Asks the API for one record's data by token and record id and hands the parsed result to the
 * view. While the view is attached it shows a loading indicator. On success it parses the response
 * as JSON, turns its tizhi string into a map and passes it, with the top-level warn_msg2 string,
 * to getTZFX. On failure it forwards the code and message to errorHandling. Each view call is
 * guarded by isAttachView, so a response that arrives after the view detached is dropped, hiding
 * the loading indicator included.
 */
package com.zaltaza.merlothealth.activity_badianji.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_badianji.view.BaDianJiAnalysisActivityView;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.Map;

public class BaDianJiAnalysisActivityPresenter extends BasePresenter<BaDianJiAnalysisActivityView> {

    /**
     * Shared singleton instance; the presenter holds no other state.
     */
    private KitChenApi mApi = KitChenApiImpl.getInstance();

    /**
     * 抓取体脂数据
     */
    public void putBDJ_TZ_Data(String token, String recordId) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getBaDianJiDataApi(token, recordId, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putBDJ_TZ_Data", result + "++++++++++");
                    JSONObject datas = JSON.parseObject(result);
                    String data = datas.getString("tizhi");
                    ApinLog.e("putBDJ_TZ_Data", data + "++++++++++");

                    // Read from the top-level object, not from inside tizhi.
                    String warn = datas.getString("warn_msg2");
                    Map<String, String> dataMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(data);
                    mView.getTZFX(dataMap, warn);
                }
            }

            @Override
            public void onFailure(int resultCode, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(resultCode, result);
                }
            }
        });
    }
}
