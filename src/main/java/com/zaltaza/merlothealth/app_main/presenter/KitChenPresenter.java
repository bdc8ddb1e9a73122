/*
 * Keeps the shared MainApi instance for a KitChenFragmentView but sends no requests and adds no
 * behaviour to BasePresenter.
 */
package com.zaltaza.merlothealth.app_main.presenter;

import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.app_main.view.KitChenFragmentView;

public class KitChenPresenter extends BasePresenter<KitChenFragmentView> {

    private MainApi mApi;

    public KitChenPresenter() {
        mApi = MainApiImpl.getInstance();
    }

}
