/*
 * Contract the presenter uses to read the form, focus the field that failed validation and hand
 * results back; ForgetPwActivity implements it. Registration returns a user map, a reset asks to
 * continue, and the follow-up request returns another map.
 */
package com.zaltaza.merlothealth.activityforgetpw;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface ForgetPwAcView extends BaseView {
    /** 返回手机号 */
    String getPhone();

    /** 返回验证码 */
    String getCode();

    /** 返回新密码 */
    String getNewPwd();
    /** 返回确认新密码 */
    String getSurePwd();

    /**
     * 手机号输入框请求焦点
     */
    void requestPhoneEditFocus();
    /**
     * 密码输入框请求焦点
     */
    void requestNewPwdEditFocus();
    /**
     * 确认密码输入框请求焦点
     */
    void requestSurePwdEditFocus();
    /**
     * 验证码输入框请求焦点
     */
    void requestCodeEditFocus();
    //注册后返回的用户信息Map
    void getPhoneCodeView(Map<String, String> map);
    //修改密码后登录
    void getLoginView();
    //登录后返回的map
    void getLoginPW_Utils(Map<String, String> mapSringData);
}
