/*
 * Callbacks the details presenter uses to hand over a record's parsed body-composition map and to
 * check, request and report the storage permission.
 */
package com.zaltaza.merlothealth.activityhistory;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface DataComparisonDetailsView extends BaseView {
    /**
     * 获取体质详情
     */
    void getUserInformationView(Map<String, String> map);

    /**
     * 基本权限
     **/
    void mPermissionsSuccess();

    /**
     * 获取权限
     **/
    void requestAppPermissions(String... permissions);

    /***判断权限**/
    boolean hasThesePermissions(String... permissions);

    /**
     * 判断权限是否拒绝
     **/
    void getStartAppPermissions(int requestCode);
}
