/*
 * Screen callbacks on top of BaseView: rows as string maps, a time string, and permission request,
 * check and result hooks. Only hasThesePermissions returns a value.
 */
package com.zaltaza.merlothealth.activity_xinlv.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface DataDuiBiView extends BaseView {
    //获取日月季的数据对比
    void getDataComparisonView(List<Map<String,String>> dataList);
    void getDatTime(String datTime);

    void requestAppPermissions(String... permissions);

    boolean hasThesePermissions(String... permissions);

    void getStartAppPermissions(int code);

    void mPermissionsSuccess();

}
