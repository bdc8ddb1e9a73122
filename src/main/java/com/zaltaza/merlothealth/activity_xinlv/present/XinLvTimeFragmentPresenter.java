/*
 * Fetches comparison data and single-day data, deletes an entry by id, shows a server-supplied
 * toast, and runs a storage permission check through the view. getDC, getddcDay, putDeleatTz and
 * getFXJF each show loading when a view is attached and call one MainApi method. On failure, each
 * hides loading and passes the error to the view. Successful replies are read with fastjson: getDC
 * passes the parsed "tizhi" list, getddcDay the raw "day" string and putDeleatTz the deleted
 * position, while getFXJF only shows a toast. The two permission methods just branch and delegate
 * to the view.
 */
package com.zaltaza.merlothealth.activity_xinlv.present;

import android.Manifest;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvTimeFragmentView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class XinLvTimeFragmentPresenter extends BasePresenter<XinLvTimeFragmentView> {

    private MainApi mApi;
    /**
     * checkStorePermissions reads only the first entry, WRITE_EXTERNAL_STORAGE.
     */
    private static final String[] permissions={Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS};

    public XinLvTimeFragmentPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    /**
     * 获取心率数据对比
     * @param token
     * @param dayTime
     * @param did
     */
    public void getDC(String token, String dayTime, String did) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getXinLvDataComparison(token, dayTime,did,new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getDC", result + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(result);
                    // The reply's code is not examined. The "tizhi" array text is parsed into one
                    // string map per entry and given to the view as is.
                    String tizhi = jsonObject.getString("tizhi");
                    ApinLog.e("getDC", result + "++++++++++"+tizhi);
                    List<Map<String, String>> listTz = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(tizhi);
                    ApinLog.e("getDC", listTz.toString() + "----------1111111111");
                   mView.getDataComparisonView(listTz);

                }

            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, error);
                    ApinLog.e("getSCK", errorCode + "------" + error);
                }
            }
        });
    }
    public void getFXJF(String token ) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSCJFApi(token,new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getFXJF", result + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(result);
                    String  msg = jsonObject.getString("msg");
                    jsonObject.getString("code");
                    ApinLog.e("getFXJF", result + "++++++++++"+msg);
                    // Only a non-empty "jifentoast" produces feedback, shown with showSuccessJF.
                    // "msg" is only logged, and nothing is sent to the view.
                    String  jifentoast = jsonObject.getString("jifentoast");
                    if (!TextUtils.isEmpty(jifentoast)) {
                        ToastUtils.showSuccessJF(jifentoast);
                    }

                }

            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, error);
                }
            }
        });
    }

    /**
     * 删除一条数据
     *
     * @param msgid
     */
    public void putDeleatTz(String msgid, final int position) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Only msgid is sent. position is kept for the success callback so the view knows which
        // row to remove.
        mApi.getDeleatXinLvHistoryApi(msgid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    ApinLog.e("getDeleatXinLvHistoryApi", result + "++++++++++");
                    JSONObject json = JSON.parseObject(result);
                    String msg = json.getString("msg");
                    String code = json.getString("code");
                    ApinLog.e("getDeleatXinLvHistoryApi", result + "++++++++++" + msg);
                    // code is compared as an integer, so it must be a numeric string. On 200 the
                    // server's msg is shown and the view removes the item at position; any other
                    // code shows nothing.
                    if (Integer.parseInt(code)==200) {
                        ToastUtils.showSuccessToast(msg);
                       mView.getDataDelete(position);
                    }
                    // Loading is hidden after the branch, whatever the code was.
                    mView.hideLoading();
                }

            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, error);

                }
            }
        });
    }

    /**
     * 获取心率某一天的数据
     * @param token
     * @param dayTime
     * @param did
     */
    public void getddcDay(String token, String dayTime, String did) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getDataXinLvDay(token, dayTime,did,new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    ApinLog.e("getddcDay", result + "++++++++++");
                    // The "day" field is passed on as raw text, and hideLoading runs only after
                    // the view has received it.
                    String shuju = JSON.parseObject(result).getString("day");
                    ApinLog.e("getddcDay", shuju + "++++++++++");
                    mView.getDatTime(shuju);
                    mView.hideLoading();
                }

            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, error);
                }
            }
        });
    }
    /**
     * 动态获取权限
     */
    public void checkStorePermissions(){
        // Only permissions[0] is checked and requested. If it is already held, the view is told to
        // proceed at once.
        if (mView.hasThesePermissions(permissions[0])){
            mView.mPermissionsSuccess();
        }else {
            mView.requestAppPermissions(permissions[0]);
        }
    }
    /**
     * 请求授权结果
     */
    public void requestStorePermissionResult(int requestcode) {
        // Request code 1 counts as success. Any other code calls getStartAppPermissions with 1.
        if (requestcode==1) {
            mView.mPermissionsSuccess();
        }else {
            mView.getStartAppPermissions(1);
        }

    }

}
