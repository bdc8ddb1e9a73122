/*
 * Callbacks the consultation presenter drives: four string maps plus the ispay flag, the payment
 * reply, and the permission steps. The last step, getStartAppPermissions, receives 1 when the
 * result code is not 1.
 */
package com.zaltaza.merlothealth.activity_tzbg_zhixun;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface AnalysisZXView extends BaseView {


    //图片
    void getDataImageView(Map<String, String> jieshaoMap, Map<String, String> kefuMap, Map<String, String> nopayMap, Map<String, String> haspayMap, String ispay);

    //支付
    void getPaySuccessData(String paytype, String paydata);

    //2 判断是否有权限
    boolean hasThesePermissions(String... permissionsstr);

    //3 请求动态权限
    void requestAppPermissions(String... permissionsstr);

    //8 请求动态申请权限结果成功
    void mPermissionsSuccess();

    void getStartAppPermissions(int i);

}
