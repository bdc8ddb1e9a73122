/*
 * Presenter wiring for fragments. initView creates and attaches the presenter, then calls
 * initLayout. The view is detached in onDestroyView, so isAttachView is false once the fragment's
 * view is torn down.
 */
package com.zaltaza.merlothealth.app_base.mvp_base;

import com.zaltaza.merlothealth.app_base.ui_base.BaseFragment;

public abstract class MvpFragment<V extends BaseView,P extends BasePresenter<V>> extends BaseFragment{
    //p对象
    protected P mPresenter;

    protected abstract P initPresenter();

    @Override
    protected void initView() {
        mPresenter=initPresenter();
        mPresenter.attachView((V) this);
        initLayout();
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    protected abstract void initLayout();

}
