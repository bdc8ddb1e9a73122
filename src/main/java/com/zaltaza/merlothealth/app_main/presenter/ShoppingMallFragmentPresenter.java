/*
 * Loads the shopping-mall home data, the cart, the address list and coupon claims through the
 * shared ShoppingMallApi instance, and hands the results to the attached view. Each response is a
 * JSON string that fastjson parses. Named fields are turned into lists of string maps by
 * CircleUtilsParseJsonDataToMap. Every callback checks isAttachView before touching the view, so a
 * response that arrives after the view has detached is dropped. pullToRefresh and loadMore set
 * sing before calling getShoppingMall, and that flag decides whether a successful response is
 * applied or only answered with a toast.
 */
package com.zaltaza.merlothealth.app_main.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.view.ShoppingMallFragmentView;
import com.zaltaza.merlothealth.cache_home.ACache;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingMallFragmentPresenter extends BasePresenter<ShoppingMallFragmentView> {
    private ShoppingMallApi mApi;
    private int mCurrentPage = 1;
    /**
     * The three lists hold the banner, category and product rows from the most recent applied home
     * response. Each refresh response replaces them.
     */
    List<Map<String, String>> listBannber = new ArrayList<>();
    List<Map<String, String>> listFenLei = new ArrayList<>();
    List<Map<String, String>> listproduct = new ArrayList<>();
    /**
     * true means an applied refresh and false means a further page. getShoppingMall copies it once
     * per call, so a later change does not affect requests already in flight.
     */
    boolean sing = true;
    private boolean first = true;

    public ShoppingMallFragmentPresenter() {
        // Every presenter instance shares the object that getInstance returns.
        mApi = ShoppingMallApiImpl.getInstance();
    }

    /**
     * Sets sing to true, so this request's successful response replaces the cached data and redraws
     * the view.
     */
    public void pullToRefresh(ACache aCache) {
        mCurrentPage = 1;
        sing = true;
        getShoppingMall(aCache, Config.getRegToken());
    }

    /**
     * Sets sing to false, so this request's successful response only shows the "no more" toast and
     * leaves the lists and the cache untouched.
     */
    public void loadMore(ACache aCache) {
        mCurrentPage++;
        sing = false;
        getShoppingMall(aCache, Config.getRegToken());
    }


    /**
     * The token is passed straight to the API. Callers in this class pass Config.getRegToken().
     * The loading indicator shown here is hidden in both callbacks, but only while the view is
     * attached.
     */
    public void getShoppingMall(final ACache aCache, String token) {
        final boolean refresh = sing;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getShoppingHomeApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    // refreshComplete runs before the refresh/loadMore branch, so the pull
                    // indicator stops even when the response is not applied.
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.e("getShoppingMall", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    //商品轮播图
                    String sp_bannber = jsonObject.getString("sp_bannber");
                    //商品分类
                    String fenlei = jsonObject.getString("fenlei");
                    //商品
                    String product = jsonObject.getString("product");
                    //秒杀
                    String miaosha = jsonObject.getString("miaosha");
                    //优惠券
                    String youhui = jsonObject.getString("youhui");
                    // sing is read when the request is sent, so the pullToRefresh or loadMore call
                    // that sent it decides the branch.
                    if (refresh) {
                        // The whole raw response text is cached under this key, not the parsed
                        // lists. Only refresh responses are written, so a further-page response
                        // never overwrites it.
                        aCache.put("testShoppingString", result);
                        listBannber.clear();
                        // clear empties the list object left from the previous refresh. The field
                        // is then pointed at the new list returned by the parser.
                        listBannber = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(sp_bannber);
                        ApinLog.e("getShoppingMall", sp_bannber + "--------listBannber---------" + listBannber.toString());
                        listFenLei.clear();
                        listFenLei = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(fenlei);
                        listproduct.clear();
                        listproduct = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(product);
                        ApinLog.e("testShoppingString", listproduct.toString() + "--------listKeCheng---------");
                        // miaosha is parsed as a single JSON object into one map. youhui is parsed
                        // as an array, like the other lists.
                        Map<String, String> miaosha_map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(miaosha);
                        List<Map<String, String>> youhui_list = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(youhui);
                        ApinLog.e("listYHQ", youhui_list.size() + "------" + youhui_list.toString());
                        mView.showContentLayout();
                        // The view's old rows are cleared before getClassRoomData delivers all
                        // five parsed results in one call.
                        mView.clearList();
                        mView.getClassRoomData(listBannber, listFenLei, listproduct, miaosha_map, youhui_list);
                    } else {
                        // A successful load-more response only shows this toast. The view's rows
                        // and the cache stay as they were.
                        ToastUtils.showAlertToast("已无更多");
                    }
                }
            }

            @Override
            public void onFailure(int responseCode, String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    // The view receives the raw response code and body. The loading and refresh
                    // indicators have already been stopped.
                    mView.errorHandling(responseCode, result);
                    ApinLog.e("getShoppingMallFailure", responseCode + "--------result---------" + result);
                }
            }
        });
    }


    /**
     * Unlike getShoppingMall, this does not call refreshComplete, because it only drives the
     * loading indicator.
     */
    public void getShoppingCart(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getShoppingCartApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getShoppingCart", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String product = jsonObject.getString("product");
                    // replaceAll renames every "id" key in the text, so "id":"7" becomes
                    // "pid":"7"; other keys and the values stay. Only the copy stored in Config is
                    // rewritten.
                    Config.setShoppingCartData(product.replaceAll("\"id\"(\\s*):", "\"pid\"$1:"));
                    // The list given to getCartNum is parsed from the unmodified product text.
                    // Code that reads cart rows from the view must therefore use the key id, while
                    // code that reads Config's cart data must use pid.
                    List<Map<String, String>> listproduct = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(product);
                    ApinLog.e("listproductCart", listproduct.toString() + "++++++++++");
                    mView.getCartNum(listproduct);
                }
            }

            @Override
            public void onFailure(int responseCode, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(responseCode, result);
                    ApinLog.e("getShoppingMallFailure", responseCode + "--------result---------" + result);
                }
            }
        });
    }
    /**
     * Fetches the user's addresses and passes the parsed address array to getAddressData. The
     * local named listproduct holds address rows here.
     */
    public void get_address(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getAddressApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("get_address", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String address = jsonObject.getString("address");
                    List<Map<String, String>> listproduct = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(address);
                    ApinLog.e("get_address", address + "++++++++++");
                    mView.getAddressData(listproduct);
                }
            }

            @Override
            public void onFailure(int responseCode, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(responseCode, result);
                    ApinLog.e("get_address", responseCode + "--------result---------" + result);
                }
            }
        });
    }

    //领取优惠券
    public void postLingQuYHQ(String token, String youhui_id, int pos) {
        // pos is not sent to the server. It is only handed back to successYHQ, so the view can
        // update the row whose coupon was claimed.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.postShangChengLingQuYHQApi(token, youhui_id, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    // The toast text is the server's msg field, taken as-is from the response.
                    ToastUtils.showSuccessToast(msg);
                    mView.successYHQ(pos);

                }
            }

            @Override
            public void onFailure(int responseCode, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // A failed claim does not call successYHQ, so the view's coupon row stays
                    // unchanged.
                    mView.errorHandling(responseCode, result);
                }
            }
        });
    }

}
