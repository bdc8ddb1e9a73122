/*
 * Presenter contract paired with BaseView2: attachment query, request cancellation and view
 * detachment.
 */
package com.zaltaza.merlothealth.app_base.mvp_base;

public interface BasePresenter2 {

    /**
     * 是否存在View
     */
    boolean isAttachView();

    /**
     * 取消全部请求
     */
    void cancelRequest();

    /**
     * 移除View
     */
    void detachView();
}
