/*
 * Presenter for ShoppingFenXiaoFragmentView that holds the shopping-mall API singleton but
 * declares no requests of its own.
 */
package com.zaltaza.merlothealth.activity_fenxiao;

import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;

public class ShoppingFenXiaoFragmentPresenter extends BasePresenter<ShoppingFenXiaoFragmentView> {
    private ShoppingMallApi mApi = ShoppingMallApiImpl.getInstance();

}
