/*
 * Callbacks that EnterActivityPresenter uses to pass a parsed user map to the login screen after
 * phone or WeChat login.
 */
package com.zaltaza.merlothealth.activityenter;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface EnterActivityView extends BaseView {
    void getLogin_Utils(Map<String, String> map111);
    void getLoginWeiXin(Map<String, String> map111,String code);
}
