package com.zaltaza.merlothealth.activity_shopping_jifen.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * The view receives the address list and the order number of a submitted exchange.
 */
public interface JiFenConfirmOrderActivityView extends BaseView{


    /**
     * 获取收货地址列表
     * */
    void getAddressData(List<Map<String,String>> list);

    /**
     * 提交兑换成功
     * */
    void getDuiHuanSuccess(String no);

}
