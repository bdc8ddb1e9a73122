/*
 * Comparison screen contract: four permission hooks, as on the time fragment, plus delivery of a
 * raw date-time string and a list of comparison rows.
 */
package com.zaltaza.merlothealth.activity_badianji.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface DataBDJDuiBiView extends BaseView {

    boolean hasThesePermissions(String... permissions);

    void getStartAppPermissions(int requestCode);

    void mPermissionsSuccess();

    void requestAppPermissions(String... permissions);

    void getDatTime(String result);

    void getDataComparisonView(List<Map<String, String>> dataList);
}
