/*
 * Same presenter wiring as MvpActivity, on the BLE-capable BaseActivity2. initView creates and
 * attaches the presenter, then calls initLayout, and onDestroy detaches it. The (V) cast is
 * unchecked, so subclasses must implement V.
 */
package com.zaltaza.merlothealth.app_base.mvp_base;

import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity2;

public abstract class MvpActivity2<V extends BaseView,P extends BasePresenter<V>> extends BaseActivity2{

    //p对象
    protected  P mPresenter;

    protected abstract P initPresenter();

    @Override
    protected void initView() {
        mPresenter=initPresenter();
        mPresenter.attachView((V) this);
        initLayout();
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    protected abstract void initLayout();
}
