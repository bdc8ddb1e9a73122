/*
 * Requests detail data through ClassRoomApi and passes parsed results to BreakFastForDetailsView.
 * getSPXQ turns the "artcle" JSON into a string map and shows an optional "jifentoast" score. For
 * kcType "3" it also turns the map's "yongliao" array into list rows. putSelectSc sends a
 * selection and reports the type back as an int, or 2 on failure. getSPXQTwo parses "artcle" from
 * a second detail request. Each callback checks isAttachView before touching the view, because the
 * view may detach while a request is pending.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.BreakFastForDetailsView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BreakFastForDetailsPresenter extends BasePresenter<BreakFastForDetailsView> {

    /**
     * mListMap is replaced by each newly parsed list. mListMapMore is cleared and refilled with
     * only the latest rows.
     */
    List<Map<String, String>> mListMap = new ArrayList<>();
    List<Map<String, String>> mListMapMore = new ArrayList<>();

    Map<String, String> map = new HashMap<>();
    private ClassRoomApi mApi;

    /**
     * Starts true, which selects the replace path in getSPXQ.
     */
    boolean sing = true;

    public BreakFastForDetailsPresenter(){
        super();
        // Uses the shared ClassRoomApiImpl instance rather than creating its own client.
        mApi = ClassRoomApiImpl.getInstance();
    }

    public void getSPXQ(String kcType,String id){
        if (isAttachView()){
            mView.showLoading("加载中...");
        }

        mApi.getShiPuXQ(kcType,id, new OnResultListener<String>() {
            @Override
            public void onSucceed(String response) {
                if (isAttachView()){
                    mView.refreshComplete();
                    mView.hideLoading();
                    // The "artcle" field is itself a JSON object string and is flattened into a
                    // map of string values.
                    JSONObject mJsonObject = JSON.parseObject(response);
                    String artcle = mJsonObject.getString("artcle");
                    Map<String, String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(artcle);
                    ApinLog.e("spwebview", map.get("tjpdid") + "---" + map.get("tjpd")+"====="+artcle);

                    // A missing or empty "jifentoast" shows no toast.
                    String score = mJsonObject.getString("jifentoast");
                    if (!TextUtils.isEmpty(score)){
                        ToastUtils.showSuccessJF(score);
                    }
                    // The view receives the detail map before any list processing, including for
                    // kcType values other than "3".
                    mView.getShiPuXQ(map);
                    // Only kcType "3" fills the list; kcType must be non-null here.
                    if (kcType.equals("3")){
                        String yongliao = map.get("yongliao");
                        // Replace mode: a "[]" array leaves the current list untouched. Any other
                        // array clears the view's list and shows the new rows.
                        if (sing){
                            if (!yongliao.equals("[]")){
                                mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(yongliao);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);}
                        }else {
                            if (!yongliao.equals("[]")) {
                                ApinLog.e("getView_shipu_kc", "-------" + yongliao);
                                mListMapMore.clear();
                                mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(yongliao);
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
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()){
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("getView_shipu_kc", code + "------" + msg);
                }
            }
        });
    }

    public void putSelectSc(String kid,String kctype,String type){
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.putVideoPLSCApi(kid,kctype,type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String response) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putSelectZan", response + "++++++++++");
                    JSONObject mJsonObject = JSON.parseObject(response);
                    String msg = mJsonObject.getString("msg");
                    String status = mJsonObject.getString("status");
                    ApinLog.e("getPhoneCode",response+"++++++++++"+msg);
                    ToastUtils.showSuccessToast(msg);

                    // type must be an integer string such as "1", which is passed to the view as
                    // 1. A non-numeric type throws NumberFormatException.
                    mView.putSelectSC(Integer.parseInt(type));

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ToastUtils.showAlertToast(msg);

                    // On failure the view is told 2, whatever type was requested.
                    mView.putSelectSC(2);

                }
            }
        });
    }

    public void getSPXQTwo(String kid,String sid){
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Unlike getSPXQ, the success path does not call refreshComplete.
        mApi.getShiPuXQTwo(kid,sid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String response) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getSPXQTwo", response + "++++++++++");
                    JSONObject mJsonObject = JSON.parseObject(response);
                    String msg = mJsonObject.getString("msg");
                    String artcle = mJsonObject.getString("artcle");

                    ApinLog.e("getSPXQTwo",response+"++++++++++"+msg);


                    // Parsed the same way as in getSPXQ, but the result goes to getShiPuXQTwo.
                    Map<String, String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(artcle);
                    mView.getShiPuXQTwo(map);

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
