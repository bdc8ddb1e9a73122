/*
 * Requests one record by insertIds, then passes the reply's "tizhi" object, parsed into a string
 * map, to the view's getTZFX together with the reply's warn_msg2 text; failures hide the loading
 * indicator and go to errorHandling.
 */
package com.zaltaza.merlothealth.activity_badianji.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_badianji.view.BadianjiTZ_ONE_View;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.Map;

public class BadianjiTZ_ONE_Present extends BasePresenter<BadianjiTZ_ONE_View> {
    private KitChenApi mApi = KitChenApiImpl.getInstance();
    public void putBDJ_TZ_Data(String token, String insertIds) {

        // The attached check is repeated in each callback because the reply arrives later, when a
        // view may no longer be attached.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getBaDianJiDataApi(token, insertIds, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.hideLoading();

                    ApinLog.e("putBDJ_TZ_Data", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);
                    String tizhi = jsonObject.getString("tizhi");
                    //体脂分析
                    ApinLog.e("putBDJ_TZ_Data", tizhi + "++++++++++");
                    String warn_msg2 = jsonObject.getString("warn_msg2");
                    // "tizhi" is parsed here as a single object into a Map<String, String>, not as
                    // a list; warn_msg2 is passed alongside it as read, and is null if the key is
                    // absent.
                    Map<String, String> stringMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhi);
                    mView.getTZFX(stringMap, warn_msg2);

                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }
        });
    }

}
