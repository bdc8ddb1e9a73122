/*
 * View contract through which MySheBeiPresenter delivers the parsed "myshebei" and "allshebei"
 * lists.
 */
package com.zaltaza.merlothealth.activity_myshebei;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface MySheBei_View extends BaseView {
    void getMySheBeiData(List<Map<String,String>> myshebei,List<Map<String,String>> allshebei);
}
