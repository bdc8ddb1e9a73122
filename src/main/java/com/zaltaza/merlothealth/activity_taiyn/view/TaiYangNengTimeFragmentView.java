/*
 * Callbacks for a screen that removes the row at a position and shows comparison rows and the
 * selected date. It also takes the permission steps of checking, requesting and reporting success
 * or a fallback flag.
 */
package com.zaltaza.merlothealth.activity_taiyn.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface TaiYangNengTimeFragmentView extends BaseView {


    //删除数据
    void getDataDelete(int position);

    //8 请求动态申请权限结果成功
    void mPermissionsSuccess();

    void getStartAppPermissions(int flag);

    //1 获取数据选择的日期时间
    void getDatTime(String datatime);

    //2 判断是否有权限
    boolean hasThesePermissions(String... permissionsstr);

    //3 请求动态权限
    void requestAppPermissions(String... permissionsstr);

    //数据对比
    void getDataComparisonView(List<Map<String, String>> mapList);
}
