package com.zaltaza.merlothealth.activity_shopping_mall.utils;

import com.zaltaza.merlothealth.net.OnResultListener;

import java.util.List;
import java.util.Map;

/**
 * 健康商城Api
 */

public interface ShoppingMallApi {
    //获取商城首页
    void getShoppingHomeApi(String uid, OnResultListener<String> listener);
    //获取商品详情
    void getShoppingDetailsApi(String uid,String goodsId,OnResultListener<String> listener);
    //商品分类
    void getClassifyhApi(String kind, String classifyId, String mPage,OnResultListener<String> listener);
    //领取商城优惠券
    void postShangChengLingQuYHQApi(String uid,String couId,OnResultListener<String> listener);
    //获取商品优惠券列表
    void getShoppingYHQApi(String uid, String price,OnResultListener<String> listener);
    //购物车列表
    void getShoppingCartApi(String uid,OnResultListener<String> listener);
    //保存购物车
    void getShoppingCartSaveApi(String uid,List<Map<String,String>> list,OnResultListener<String> listener);
    //商城支付下单
    void putShopPayForApi(String uid,List<Map<String,String>> list,Map<String, String> gifMap,String id,String number,String type,String bookText,OnResultListener<String> listener);
    //支付接口
    void getPlipayApi(String goodsId,OnResultListener<String> listener);
    //支付结果接口
    void getPlipayJGApi(String goodsId, String goodsNum,OnResultListener<String> listener);
    //我的-提交签收状态
    void getSureMarkApi(String out_trade_no,String orderId,OnResultListener<String> listener);
    //我的-优惠券
    void getMyYHQ(String type,OnResultListener<String> listener);
    //我的-过期优惠券
    void getMyUselessYHQ(String type,OnResultListener<String> listener);
    //我的-会员分销流程
    void getShoppingFenXiaoApi(String type,OnResultListener<String> listener);
    //搜索
    void getCommoditySearchApi(String goodsName, String keyWord,OnResultListener<String> listener);
    //我的-客服
    void getKeFuApi(String type,OnResultListener<String> listener);
    //我的-订单
    void getDingDanApi(String uid,String page, String dingDanType,OnResultListener<String> listener);
    //我的-地址
    void getAddressApi(String type,OnResultListener<String> listener);
    //我的-地址管理
    void getManageAddressApi(String type,OnResultListener<String> listener);
    //商城-设置默认地址并保存地址
    void getManageAddressDefaultApi(String uid,String id,String type,OnResultListener<String> listener);
    //我的-添加地址
    void putAddAddressApi(String uid, String phone,String name,String province,String city,String address,String aid,OnResultListener<String> listener);
    //我的-订单详情
    void getMyOrderDetailsApi(String uid,String orderId,OnResultListener<String> listener);
    //健康任务获取积分
    void getJiFenRenWuApi(String uid,OnResultListener<String> listener);
    //获取积分商品
    void getJiFenShoppingApi(String uid,int page,OnResultListener<String> listener);
    //获取积分商品详情
    void getJiFenShoppingDetailsApi(String uid, String code,OnResultListener<String> listener);
    //积分商城兑换记录
    void getJiFenShoppingHistoryApi(String uid,int page,OnResultListener<String> listener);
    //积分商城兑换
    void getJiFenShoppingXiaDanApi(String uid, Map<String,String> productMap,Map<String,String> dzMap,String mark,OnResultListener<String> listener);
}
