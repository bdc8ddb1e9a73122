/*
 * Extends BaseView with one callback, getJH, which takes a single string.
 */
package com.zaltaza.merlothealth.activityclassroom.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

/**
 * @Description: VIP未激活界面
 */
public interface VipLoseView extends BaseView{
    void getJH(String down);
}
