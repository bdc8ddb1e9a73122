/*
 * Same presenter wiring on BaseActivity3. When its initView hook runs, the presenter is created
 * via initPresenter and attached, then initLayout runs. onDestroy detaches the view before calling
 * super.onDestroy.
 */
package com.zaltaza.merlothealth.app_base.mvp_base;

import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity3;

public abstract class MvpActivity3<V extends BaseView,P extends BasePresenter<V>> extends BaseActivity3 {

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
