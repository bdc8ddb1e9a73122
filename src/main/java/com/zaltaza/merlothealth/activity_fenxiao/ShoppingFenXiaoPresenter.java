/*
 * Fetches the distribution-centre entries for a token and hands the view a list of string maps
 * parsed from the reply's "artcle" field. FenXiaoActivity reads each map's "title" for a tab and
 * its "content" for the event it posts. getFenXiaoType shows a loading message when a view is
 * attached. The callback hides it and then either delivers the list or passes the failure code and
 * message to errorHandling. Both callbacks check isAttachView first, so a reply that arrives with
 * no view is dropped.
 */
package com.zaltaza.merlothealth.activity_fenxiao;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.List;
import java.util.Map;

public class ShoppingFenXiaoPresenter extends BasePresenter<ShoppingFenXiaoView> {
    private ShoppingMallApi mApi = ShoppingMallApiImpl.getInstance();
    public void getFenXiaoType(String token){
        if (isAttachView()){
            mView.showLoading("加载中...");
        }
        mApi.getShoppingFenXiaoApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getFenXiaoType",result+"++++++++++");
                    JSONObject object = JSON.parseObject(result);
                    // The entry array is read as raw JSON text under this exact key, then
                    // converted below into one map per element.
                    String artcle = object.getString("artcle");

                    ApinLog.e("getFenXiaoType",result+"++++++++++"+artcle);
                    List<Map<String,String>> artcleList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(artcle);
                    ApinLog.e("getFenXiaoType",artcleList.toString()+"----------1111111111");
                    // The whole parsed list is passed on. Limiting it to four tabs and pages
                    // happens in the activity, not here.
                    mView.getTypeFenXiaoText(artcleList);
                }

            }

            @Override
            public void onFailure(int code, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, error);
                    ApinLog.e("getFenXiaoType",code+"------"+error);
                }
            }
        });
    }
}
