package com.zaltaza.merlothealth.app_base.mvp_base;

/**
 * model基类
 *
 */

public interface BaseModel {
    /**
     * 取消全部请求
     */
    void cancelRequest(Object target);
}
