/*
 * Callbacks the comparison presenter drives: delivery of the parsed record list and of the
 * comparison day string, and checking, requesting and reporting the storage permission.
 */
package com.zaltaza.merlothealth.activityhistory;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface DataComparisonView extends BaseView {

    /*******
     * 数据对比
     *******/
    void getDataComparisonView(List<Map<String, String>> datalist);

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


    /*****
     * 时间
     * **/
    void getDatTime(String time);
}
