/*
 * View contract that receives a BasePresenter2 and shows or hides loading.
 */
package com.zaltaza.merlothealth.app_base.mvp_base;

public interface BaseView2<P extends BasePresenter2> {

    void setPresenter(P presenter);

    /**
     * 调用等待框
     */
    void showLoading(String loadingMsg);

    /**
     * 隐藏等待框
     */
    void hideLoading();

}
