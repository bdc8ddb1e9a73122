/*
 * Loads the help list from MainApi and pushes it to HelpeView. It shows a loading dialog first. On
 * success it parses the JSON response and calls listHelp; on failure it forwards the code and
 * message to errorHandling. Every view call is guarded by isAttachView, so a response that arrives
 * after the view is detached is dropped entirely, including hiding the dialog.
 */
package com.zaltaza.merlothealth.activity_helpe;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

//常见问题
public class HelpePresenter extends BasePresenter<HelpeView> {

    /**
     * The single MainApiImpl instance used for this request.
     */
    private MainApi mApi = MainApiImpl.getInstance();

    public void AppHelpe(String accesstoken) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.AppHelpe(accesstoken, new OnResultListener<String>() {
            @Override
            public void onSucceed(String bean) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("AppHelpe",bean+"++++++++++");
                    // Expects a JSON object with two fields: msg, a string shown as a success
                    // toast, and help, an array turned into one map per element.
                    JSONObject jsonObject = JSON.parseObject(bean);
                    ToastUtils.showSuccessToast(jsonObject.getString("msg"));
                    List<Map<String, String>> mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jsonObject.getString("help"));
                    ApinLog.e("AppHelpe",mapList.toString()+"---------");
                    mView.listHelp(mapList);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // Hiding the dialog first keeps it from staying on screen while the error
                    // toast shows.
                    mView.errorHandling(code, error);
                }
            }
        });

    }

}
