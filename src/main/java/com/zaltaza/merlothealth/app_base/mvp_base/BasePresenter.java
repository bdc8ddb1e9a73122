/*
 * Holds the view a presenter talks to; attachView and detachView set and clear mView, and
 * isAttachView reports whether it is non-null.
 */
package com.zaltaza.merlothealth.app_base.mvp_base;

/**
 * 基础presenter
 *
 */

public class BasePresenter <V extends BaseView>{

    //view对象
    protected V mView = null;

    /**
     * 关联View
     */
    protected void attachView(V view) {
        mView = view;
    }

    /**
     * 移除View
     */
    protected void detachView() {
        mView = null;
    }

    /**
     * 是否存在View
     */
    public boolean isAttachView()
    {
        return(mView!=null);
    }

}
