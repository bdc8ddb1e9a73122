package com.zaltaza.merlothealth.app_ui.com.splash;

import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter2;

/**
 * View层基类接口
 */
public interface BaseView2<P extends BasePresenter2> {

    /**
     * 将Presenter层的引用传入View层
     *
     * @param presenter Presenter层的引用
     */
    void setPresenter(P presenter);

    /**
     * 显示等待视图
     *
     * @param message
     */
    void showLoading(String message);

    /**
     * 隐藏等待视图
     */
    void hideLoading();
}
