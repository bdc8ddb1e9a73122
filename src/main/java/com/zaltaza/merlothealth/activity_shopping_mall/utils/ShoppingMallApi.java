package com.zaltaza.merlothealth.activity_shopping_mall.utils;

import com.zaltaza.merlothealth.net.OnResultListener;

import java.util.List;
import java.util.Map;

/**
 * 健康商城Api
 */

public interface ShoppingMallApi {
    //获取商城首页
    void getShoppingHomeApi(String token, OnResultListener<String> listener);
    //获取商品详情
    void getShoppingDetailsApi(String token,String goodsId,OnResultListener<String> listener);
    //商品分类
    void getClassifyhApi(String token, String classifyId, String page,OnResultListener<String> listener);
    //领取商城优惠券
    void postShangChengLingQuYHQApi(String token,String yhqID,OnResultListener<String> listener);
    //获取商品优惠券列表
    void getShoppingYHQApi(String token, String price,OnResultListener<String> listener);
    //购物车列表
    void getShoppingCartApi(String token,OnResultListener<String> listener);
    //保存购物车
    void getShoppingCartSaveApi(String token,List<Map<String,String>> cartList,OnResultListener<String> listener);
    //商城支付下单
    void putShopPayForApi(String uid,List<Map<String,String>> list,Map<String, String> gifMap,String id,String number,String type,String bookText,OnResultListener<String> listener);
    //支付接口
    void getPlipayApi(String goodsId,OnResultListener<String> listener);
    //支付结果接口
    void getPlipayJGApi(String goodsId, String goodsNum,OnResultListener<String> listener);
    //我的-提交签收状态
    void getSureMarkApi(String token,String orderId,OnResultListener<String> listener);
    //我的-优惠券
    void getMyYHQ(String token,OnResultListener<String> listener);
    //我的-过期优惠券
    void getMyUselessYHQ(String token,OnResultListener<String> listener);
    //我的-会员分销流程
    void getShoppingFenXiaoApi(String token,OnResultListener<String> listener);
    //搜索
    void getCommoditySearchApi(String token, String keyWord,OnResultListener<String> listener);
    //我的-客服
    void getKeFuApi(String type,OnResultListener<String> listener);
    //我的-订单
    void getDingDanApi(String token,String page, String dingDanType,OnResultListener<String> listener);
    //我的-地址
    void getAddressApi(String token,OnResultListener<String> listener);
    //我的-地址管理
    void getManageAddressApi(String token,OnResultListener<String> listener);
    //商城-设置默认地址并保存地址
    void getManageAddressDefaultApi(String token,String id,String type,OnResultListener<String> listener);
    //我的-添加地址
    void putAddAddressApi(String token, String phone,String name,String province,String city,String address,String aid,OnResultListener<String> listener);
    //我的-订单详情
    void getMyOrderDetailsApi(String token,String orderId,OnResultListener<String> listener);
    //健康任务获取积分
    void getJiFenRenWuApi(String token,OnResultListener<String> listener);
    //获取积分商品
    void getJiFenShoppingApi(String token,int page,OnResultListener<String> listener);
    //获取积分商品详情
    void getJiFenShoppingDetailsApi(String token, String goodsId,OnResultListener<String> listener);
    //积分商城兑换记录
    void getJiFenShoppingHistoryApi(String token,int page,OnResultListener<String> listener);
    //积分商城兑换
    void getJiFenShoppingXiaDanApi(String uid, Map<String,String> productMap,Map<String,String> dzMap,String mark,OnResultListener<String> listener);
}
