/*
 * Binds a presenter to an activity's lifecycle. initView, called from BaseActivity.onCreate,
 * creates the presenter via initPresenter, attaches this activity as its view, then calls
 * initLayout. onDestroy detaches the view before destruction.
 */
package com.zaltaza.merlothealth.app_base.mvp_base;

import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;

/**
 * mvp实现类
 *
 */
public abstract class MvpActivity <V extends BaseView, P extends BasePresenter<V>> extends BaseActivity {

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
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    protected abstract void initLayout();
}
