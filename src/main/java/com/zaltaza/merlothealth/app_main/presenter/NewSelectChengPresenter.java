/*
 * Runs two requests for NewSelectChengView: a scan lookup by sid and a claim for one couponId.
 * postScanSelectBLE reads the shebei and newuser_youhui fields, parses the first into a list of
 * strings and the second into a list of maps, and hands both to the view in one call.
 * postLingQuYHQ carries pos through to successYHQ so the view can update the row it came from.
 * Both show a loading indicator first and clear it in either callback when a view is attached.
 */
package com.zaltaza.merlothealth.app_main.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.app_main.view.NewSelectChengView;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class NewSelectChengPresenter extends BasePresenter<NewSelectChengView> {

    private MainApi mApi;

    public NewSelectChengPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    public void postScanSelectBLE(String user_token, String sid) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.postScanSelectApi(user_token, sid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {

                if (isAttachView()) {
                    mView.hideLoading();

                    JSONObject jsonObject = JSON.parseObject(result);
                    String shebei = jsonObject.getString("shebei");
                    String newuser_youhui = jsonObject.getString("newuser_youhui");

                    // Raw List as returned by getListStringFromOrgJson; the log below calls
                    // toString on it.
                    List stringList = CircleUtilsParseJsonDataToMap.getListStringFromOrgJson(shebei);

                    List<Map<String, String>> mapListYHQ = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(newuser_youhui);

                    ApinLog.i("postScanSelectBLE", result + "++++++++++" + stringList.toString());


                    // The string list and the map list arrive in a single call, so the view gets
                    // both from the same response.
                    mView.setSheBei_List(stringList, mapListYHQ);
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

    public void postLingQuYHQ(String user_token, String couponId, final int pos) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.postLingQuYHQApi(user_token, couponId, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {

                if (isAttachView()) {
                    mView.hideLoading();


                    JSONObject jsonObject = JSON.parseObject(result);
                    // Only msg is read; the toast shows whatever msg came back, and successYHQ
                    // runs for every response that reaches onSucceed.
                    String msg = jsonObject.getString("msg");

                    ToastUtils.showSuccessToast(msg);
                    mView.successYHQ(pos);



                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // Failure goes to errorHandling alone, with no toast.
                    mView.errorHandling(code, msg);
                }
            }

        });
    }
}
