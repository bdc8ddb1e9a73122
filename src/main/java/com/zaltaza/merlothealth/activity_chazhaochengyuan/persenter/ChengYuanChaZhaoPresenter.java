/*
 * Runs a team search through the kitchen API singleton and hands the view a list of string maps
 * parsed from the reply's "team" field. getSearch shows a loading message when a view is attached,
 * then sends the token and keyword to getSearchteamApi. The callback hides the loading message and
 * either parses the result or passes the failure code and message to errorHandling. Each callback
 * checks isAttachView again before touching mView, so nothing is delivered to a view that is gone
 * when the reply arrives.
 */
package com.zaltaza.merlothealth.activity_chazhaochengyuan.persenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_chazhaochengyuan.view.ChengYuanChaZhaoView;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.List;
import java.util.Map;

public class ChengYuanChaZhaoPresenter extends BasePresenter<ChengYuanChaZhaoView> {
    private KitChenApi mApi = KitChenApiImpl.getInstance();
    public void getSearch(String token, String keyWord){
        ApinLog.e("sck_edit",token+"----333-------"+keyWord);
        if (isAttachView()){
            mView.showLoading("加载中...");
        }
        // token and keyWord go to the API unchanged; no trimming or empty check happens here.
        mApi.getSearchteamApi(token, keyWord, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getSCK",result+"++++++++++");
                    // The result must parse as a JSON object. Its "team" value is read back as raw
                    // JSON text, and parseOrgJsonArrayToListMap turns it into one map per array
                    // element.
                    JSONObject object = JSON.parseObject(result);
                    String sck = object.getString("team");

                    ApinLog.e("getSCK",result+"++++++++++"+sck);
                    List<Map<String,String>> sckList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(sck);
                    ApinLog.e("getSCK",sckList.toString()+"----------1111111111");
                    // The list goes to the view only after hideLoading, so the loading message is
                    // cleared before results are shown.
                    mView.getSCK(sckList);
                }

            }

            @Override
            public void onFailure(int code, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // The log line comes after errorHandling, so the failure reaches the view
                    // first.
                    mView.errorHandling(code, error);
                    ApinLog.e("getSCK",code+"------"+error);
                }
            }
        });
    }
}
