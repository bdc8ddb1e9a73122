package com.zaltaza.merlothealth.app_base.mvp_base;

/**
 * view基类
 *
 */

public interface BaseView {
    /**
     * 调用等待框
     */
    void showLoading(String  loadingMsg);

    /**
     * 隐藏等待框
     */
    void hideLoading();

    /**
     * 错误处理
     */
    void errorHandling(int errorCode, String errorMsg);
}
