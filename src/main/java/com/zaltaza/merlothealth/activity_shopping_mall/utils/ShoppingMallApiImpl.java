/*
 * Wraps each shop, Jifen, address, order, YHQ and payment call in one method. Each method builds a
 * form map, posts it through ConnectManager (getKeFuApi instead issues a GET to a chosen URL) and
 * hands the raw response string to the caller's OnResultListener. Every form request carries the
 * login token read from Config.getRegToken() at the moment of the call, so a newer token is picked
 * up without recreating the object. Responses are never parsed here: onSucceed and onFailure
 * forward the server's string, or its error code and message, unchanged and then write a log line.
 * Callers reach the one shared object through getInstance, and the logging helper strips the token
 * from logged parameters.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.utils;

import com.google.gson.Gson;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.net.ConnectManager;
import com.zaltaza.merlothealth.net.OnResponse;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingMallApiImpl implements ShoppingMallApi {

    /**
     * The single shared object, created lazily by the first getInstance call and then kept. The
     * class holds no other state, so every method works only from its arguments and from Config.
     */
    private static  ShoppingMallApi instance;
    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private ShoppingMallApiImpl (){}

    /**
     * The first call creates the object; every later call returns that same object.
     */
    public static ShoppingMallApi getInstance(){
        if (instance == null){
            instance = new ShoppingMallApiImpl();
        }
        return instance;
    }

    // Request parameters for logging, without the login token
    private static String withoutToken(Map<String, String> map) {
        // Works on a copy so that dropping the token for the log leaves the caller's map, which is
        // posted next, with its token intact. For example, {token=t, pid=5} is logged as {pid=5}
        // while the request still sends both keys.
        Map<String, String> copy = new HashMap<>(map);
        copy.remove("token");
        return copy.toString();
    }

    /**
     * Posts only the token and returns the home data string.
     */
    @Override
    public void getShoppingHomeApi(String token, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/index3", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                // The listener runs before the log line, so an exception thrown inside onSucceed
                // means the result is never logged.
                onResult.onSucceed(result);
                ApinLog.e("getShoppingHomeApi", "++++" + result + "sss");
            }

            // The error code and message are passed on exactly as ConnectManager reported them;
            // nothing here retries or maps them.
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getShoppingHomeApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Fetches one product by goodsId, sent under the key "pid". The parameters are logged, without
     * the token, before the request goes out.
     */
    @Override
    public void getShoppingDetailsApi(String token, String goodsId,final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("pid", goodsId);
        ApinLog.e("getShoppingCartApi", withoutToken(map) + "-------");
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/get_product", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getShoppingDetailsApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getShoppingDetailsApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Builds the same form as getShoppingDetailsApi but posts it to the Jifen get_product
     * endpoint, so the same goodsId is looked up there instead.
     */
    @Override
    public void getJiFenShoppingDetailsApi(String token, String goodsId, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("pid", goodsId);
        ApinLog.e("getJiFenShoppingDetailsApi", withoutToken(map) + "-------");
        ConnectManager.getConnect().postRequest("https://shop.example/Jifen/get_product", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getJiFenShoppingDetailsApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getJiFenShoppingDetailsApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Places an order on the Jifen payfor endpoint from a product map and an address map.
     * productMap supplies "id", "attr" and "num", and "id" is sent under the key "pid". A missing
     * product key puts a null value into the form rather than failing.
     */
    @Override
    public void getJiFenShoppingXiaDanApi(String requestTag, Map<String, String> productMap, Map<String, String> dzMap, String mark,
                                          final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("pid", productMap.get("id"));
        map.put("attr", productMap.get("attr"));
        map.put("num", productMap.get("num"));
        // Name and phone are copied straight from dzMap; a missing key becomes a null value.
        map.put("sj_name", dzMap.get("name"));
        map.put("sj_phone", dzMap.get("phone"));
        // Province, city and street are joined with no separator, so "A" + "B" + "12 Road" gives
        // "AB12 Road". Calling toString on a missing key throws NullPointerException, so no
        // request is sent when any of the three is absent.
        map.put("sj_address", dzMap.get("province").toString() + dzMap.get("city").toString() + dzMap.get("address").toString());
        map.put("sj_beizhu", mark);
        ApinLog.e("getJiFenShoppingXiaDanApi", withoutToken(map) + "-------");
        ConnectManager.getConnect().postRequest("https://shop.example/Jifen/payfor", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getJiFenShoppingXiaDanApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getJiFenShoppingXiaDanApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Serialises the whole cart list with Gson into one "cart" field, so each map's keys become
     * JSON object fields. A list holding one map {id=3, num=1} is sent as a JSON array with one
     * object carrying those two fields, and an empty list is sent as "[]".
     */
    @Override
    public void getShoppingCartSaveApi(String token, List<Map<String, String>> cartList, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("cart", new Gson().toJson(cartList));
        ApinLog.e("getShoppingCartSaveApi", withoutToken(map) + "------");
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/save_cart", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getShoppingCartSaveApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getShoppingCartSaveApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Posts only the token to get_cart, so the cart returned depends on the token alone.
     */
    @Override
    public void getShoppingCartApi(String token, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/get_cart", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getShoppingCartApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getShoppingCartApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * price is forwarded unchanged as "allprice", so any formatting or rounding must be done by
     * the caller. The server's answer for that amount comes back as a raw string.
     */
    @Override
    public void getShoppingYHQApi(String token, String price, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("allprice", price);
        ApinLog.e("getShoppingYHQApi", withoutToken(map) + "------");
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/price_youhui", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getShoppingYHQApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getShoppingYHQApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Sends the token and the fixed value system=android to the index/weixinpay endpoint. No order
     * number or amount is part of this form.
     */
    @Override
    public void getPlipayApi(String requestTag, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("system","android");
        ConnectManager.getConnect().postRequest("https://shop.example/index/weixinpay", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getPlipayApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getPlipayApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Posts only the token to get_address and returns the reply unparsed.
     */
    @Override
    public void getAddressApi(String token, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/get_address", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getAddressApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getAddressApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Sends each address field under its own key, unlike the order calls, which join province,
     * city and address into one string. aid is passed through exactly as given, null included.
     */
    @Override
    public void putAddAddressApi(String token, String phone, String name, String province, String city, String address, String aid, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("phone", phone);
        map.put("name", name);
        map.put("province", province);
        map.put("city", city);
        map.put("address", address);
        map.put("aid", aid);
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/add_edit_address", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("putAddAddressApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("putAddAddressApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Builds exactly the same request as getAddressApi, to the same get_address endpoint, so both
     * methods put the same form on the wire.
     */
    @Override
    public void getManageAddressApi(String token, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/get_address", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getAddressApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getAddressApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Sends the address id as "aid" and type as "settype", both passed through as strings. The
     * parameters are logged, without the token, before posting to set_address.
     */
    @Override
    public void getManageAddressDefaultApi(String token, String id, String type, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("aid", id);
        map.put("settype", type);
        ApinLog.e("getManageAddressDefaultApi", withoutToken(map) + "--------");
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/set_address", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getManageAddressDefaultApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getManageAddressDefaultApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Builds the Shop payfor order. list holds item maps keyed "id", "num" and "attr"; dzMap
     * supplies the recipient; mark is the note; payType and yhqID go out as "paytype" and "yhqid".
     */
    @Override
    public void putShopPayForApi(String requestTag, List<Map<String, String>> list, Map<String, String> dzMap, String mark, String payType, String dingDanType, String yhqID, final OnResultListener<String> onResult) {
        // ceshiList is filled only when list holds exactly one item, with that item's "id" renamed
        // to "pid". With zero items, or two or more, ceshiList stays empty and serialises as "[]".
        List<Map<String, String>> ceshiList = new ArrayList<>();
        Map<String, String> ceshiMap = new HashMap<>();
        // With size 1 the loop runs once, so ceshiMap holds that single item: {id=7, num=2,
        // attr=red} becomes {pid=7, num=2, attr=red}.
        if (list.size() == 1){
            for (int i=0;i<list.size();i++){
                ceshiMap.put("pid", list.get(i).get("id"));
                ceshiMap.put("num", list.get(i).get("num"));
                ceshiMap.put("attr", list.get(i).get("attr"));
            }
            ceshiList.add(ceshiMap);
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        Gson gson = new Gson();
        // Order types 1 and 3 send the single product, type 2 sends the whole list
        map.put("product", dingDanType.equals("1") ? gson.toJson(ceshiList) : dingDanType.equals("2") ? gson.toJson(list) : dingDanType.equals("3") ? gson.toJson(ceshiList) : null);
        map.put("sj_name", dzMap.get("name"));
        map.put("sj_phone", dzMap.get("phone"));
        // Joined the same way as in the Jifen order, with no separator, and it throws
        // NullPointerException if province, city or address is missing.
        map.put("sj_address", dzMap.get("province").toString() + dzMap.get("city").toString() + dzMap.get("address").toString());
        map.put("sj_beizhu", mark);
        map.put("paytype", payType);
        // "system" is fixed to "android" for every order placed here.
        map.put("system", "android");
        // yhqID is stored as given, so an order without a YHQ carries whatever value the caller
        // passes, null included.
        map.put("yhqid", yhqID);
        ApinLog.e("putShopPayForApi", withoutToken(map) + "-----");
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/payfor", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("putShopPayForApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("putShopPayForApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * page and dingDanType are strings sent as "page" and "otype", so the caller keeps track of
     * which page comes next.
     */
    @Override
    public void getDingDanApi(String token, String page, String dingDanType, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("page", page);
        map.put("otype", dingDanType);
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/myorder", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getDingDanApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getDingDanApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Looks up one order by orderId, sent as "oid" to the order endpoint.
     */
    @Override
    public void getMyOrderDetailsApi(String token, String orderId, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("oid", orderId);
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/order", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getMyOrderDetailsApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getMyOrderDetailsApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Sends orderNo as "no" to check_pay; the caller reads whatever state the raw reply reports.
     */
    @Override
    public void getPlipayJGApi(String requestTag, String orderNo, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("no", orderNo);
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/check_pay", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getPlipayJGApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getPlipayJGApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Posts orderId as "oid" to order_receiving and forwards the reply unparsed.
     */
    @Override
    public void getSureMarkApi(String token, String orderId, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("oid", orderId);
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/order_receiving", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getSureMarkApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getSureMarkApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * keyWord is sent unchanged as "keyword"; an empty or null keyword is not filtered before
     * posting.
     */
    @Override
    public void getCommoditySearchApi(String token, String keyWord, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("keyword", keyWord);
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/search", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getCommoditySearchApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getCommoditySearchApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * classifyId goes out as "kid" together with the page string, posted to product_list.
     */
    @Override
    public void getClassifyhApi(String token, String classifyId, String page, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("kid", classifyId);
        map.put("page", page);
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/product_list", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getClassifyhApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getClassifyhApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Chooses one of four endpoints from typeUrl and issues a GET with no form, so unlike the
     * other methods no token is sent.
     */
    @Override
    public void getKeFuApi(String typeUrl, final OnResultListener<String> onResult) {

        String url;

            // "1", "2" and "3" select Login/kefu, Vipketang/join and Svipketang/join. Any other
            // string, including "4" or "", falls through to fenxiao/join. A null typeUrl throws
            // NullPointerException at the first equals. Each branch logs its number under the tag
            // "OnResultListener".
            if (typeUrl.equals("1")) {
                ApinLog.e("OnResultListener", 1 + "");
                url = "https://shop.example/Login/kefu";
            } else if (typeUrl.equals("2")) {
                ApinLog.e("OnResultListener", 2 + "");
                url = "https://shop.example/Vipketang/join";
            } else if (typeUrl.equals("3")) {
                ApinLog.e("OnResultListener", 3 + "");
                url = "https://shop.example/Svipketang/join";
            }else {
            ApinLog.e("OnResultListener", 4 + "");
            url = "https://shop.example/fenxiao/join";
        }

        ConnectManager.getConnect().getRequest(url, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getKeFuApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getKeFuApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * page is an int turned into its decimal string by concatenation, so 2 becomes "2", before
     * posting to Jifen/index.
     */
    @Override
    public void getJiFenShoppingApi(String token, int page, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("page", page + "");
        ConnectManager.getConnect().postRequest("https://shop.example/Jifen/index", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getJiFenShoppingApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getJiFenShoppingApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Uses the same int-to-string paging as getJiFenShoppingApi, but posts to Jifen/jifenhistory.
     */
    @Override
    public void getJiFenShoppingHistoryApi(String token, int page, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("page", page + "");
        ConnectManager.getConnect().postRequest("https://shop.example/Jifen/jifenhistory", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getJiFenShoppingHistoryApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getJiFenShoppingHistoryApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Posts only the token to Jifen/jifenrenwu.
     */
    @Override
    public void getJiFenRenWuApi(String token, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://shop.example/Jifen/jifenrenwu", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getJiFenRenWuApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getJiFenRenWuApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Posts only the token to fenxiao/center.
     */
    @Override
    public void getShoppingFenXiaoApi(String token, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://shop.example/fenxiao/center", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getShoppingFenXiaoApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getShoppingFenXiaoApi", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Posts only the token to app/get_youhui2. Its success log appends the method name instead of
     * the usual suffix.
     */
    @Override
    public void getMyYHQ(String token, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://shop.example/app/get_youhui2", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getMyYHQ",  "++++" + result + "getMyYHQ");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getMyYHQ", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Works like getMyYHQ, with the same form and the same style of logging, but fetches from
     * app/guoqi_youhui.
     */
    @Override
    public void getMyUselessYHQ(String token, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        ConnectManager.getConnect().postRequest("https://shop.example/app/guoqi_youhui", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("getMyUselessYHQ",  "++++" + result + "getMyUselessYHQ");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("getMyUselessYHQ", errorMsg + "--------" + errorCode);
            }
        });
    }

    /**
     * Sends yhqID as "yid" to lingqu_youhui, logging the parameters without the token before the
     * request goes out.
     */
    @Override
    public void postShangChengLingQuYHQApi(String token, String yhqID, final OnResultListener<String> onResult) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getRegToken());
        map.put("yid", yhqID);
        ApinLog.e("postShangChengLingQuYHQApi", withoutToken(map) + "------");
        ConnectManager.getConnect().postRequest("https://shop.example/Shop/lingqu_youhui", map, new OnResponse() {
            @Override
            public void onSucceed(String result) {
                onResult.onSucceed(result);
                ApinLog.e("postShangChengLingQuYHQApi", "++++" + result + "sss");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onResult.onFailure(errorCode, errorMsg);
                ApinLog.e("postShangChengLingQuYHQApi", errorMsg + "YY----" + errorCode);
            }
        });
    }

}
