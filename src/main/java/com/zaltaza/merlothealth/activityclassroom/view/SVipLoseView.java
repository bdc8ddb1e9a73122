/*
 * Extends BaseView with one callback, getJH, which receives a single string.
 */
package com.zaltaza.merlothealth.activityclassroom.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

/**
 * @Description: SVIP未激活界面
 */
public interface SVipLoseView extends BaseView{
    void getJH(String down);
}
