package com.zaltaza.merlothealth.activity_xinlv.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * Has the DataDuiBiView callbacks plus getDataDelete, which takes a row position.
 */
public interface XinLvTimeFragmentView extends BaseView {

    //获取日月季的数据
    void getDatTime(String datTime);

    void requestAppPermissions(String... permissions);

    boolean hasThesePermissions(String... permissions);

    void getStartAppPermissions(int code);

    void getDataDelete(int position);

    void mPermissionsSuccess();

    void getDataComparisonView(List<Map<String, String>> dataList);
}
