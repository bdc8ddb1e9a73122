/*
 * Drives the coupon screen through three server calls: list claimable coupons, list expired
 * coupons, and claim one coupon. Each call shows a loading dialog first. When the reply comes, it
 * hides the dialog and passes parsed data or the error to the view. Every view access checks
 * isAttachView, so replies after detachment are dropped. Lists come from the reply's "youhui"
 * field, parsed into one string map per coupon.
 */
package com.zaltaza.merlothealth.activity_youhuiquan.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.activity_youhuiquan.view.YouHuiQuanAcView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class YouHuiQuanAcPresenter extends BasePresenter<YouHuiQuanAcView> {
    private ShoppingMallApi mApi;

    public YouHuiQuanAcPresenter() {
        mApi = ShoppingMallApiImpl.getInstance();
    }

    /**
     * 获取可领取优惠券
     *
     * @param token
     */
    public void getMyYHQ_KY(String token) {
        // Showing and hiding the dialog both depend on attachment, so a detach between the two
        // leaves nothing to hide.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getMyYHQ(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // fastjson parses the body as an object. The "youhui" value is read as text
                    // and then turned into a list of maps by the parser utility.
                    JSONObject response = JSON.parseObject(result);
                    String list_YHQ = response.getString("youhui");
                    ApinLog.e("getMyYHQ_KY", result + "++++++++++" + list_YHQ);
                    // 优惠券列表
                    List<Map<String, String>> list = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(list_YHQ);
                    ApinLog.e("getMyYHQ_KY", list.toString() + "-------");

                    // The list goes to getDataYHQ, the same entry point the view uses for its
                    // claimable-coupon list.
                    mView.getDataYHQ(list);
                }
            }

            @Override
            public void onFailure(int code, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, result);

                }
            }
        });
    }

    /**
     * 商城-我的优惠券、
     * 失效优惠券
     *
     * @param token
     */
    public void getMyYHQ_Useless(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Same flow as getMyYHQ_KY but with a different endpoint, and the result goes to
        // getData_Useless_YHQ.
        mApi.getMyUselessYHQ(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    JSONObject response = JSON.parseObject(result);
                    String list_YHQ = response.getString("youhui");
                    ApinLog.e("getMyYHQ_Useless", result + "++++++++++" + list_YHQ);
                    // 优惠券列表
                    List<Map<String, String>> list = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(list_YHQ);
                    ApinLog.e("getMyYHQ_Useless", list.toString() + "-------");

                    mView.getData_Useless_YHQ(list);

                }
            }

            @Override
            public void onFailure(int code, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, result);

                }
            }
        });

    }

    /**
     * 领取优惠券
     * @param token
     * @param id
     */
    public void postLingQuYHQ(String token, String id, final int pos) {
        // pos is kept final so the success callback can report which row was claimed, since the
        // server reply itself is not tied to a row.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.postShangChengLingQuYHQApi(token, id, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // The server's "msg" text is shown as a success toast whatever it says; only
                    // the failure callback routes to errorHandling.
                    JSONObject response = JSON.parseObject(result);
                    String msg = response.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    // successYHQ receives the row position given to this call, so the view can
                    // update that row's status.
                    mView.successYHQ(pos);
                }
            }

            @Override
            public void onFailure(int code, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, result);

                }
            }
        });
    }
}
