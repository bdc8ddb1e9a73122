/*
 * Callbacks for a time-list fragment: permission checks and requests, a success hook, a raw
 * date-time result or error text, deletion by list position, and comparison rows.
 */
package com.zaltaza.merlothealth.activity_badianji.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface BaDianJiTimeFragmentView extends BaseView {
    boolean hasThesePermissions(String... permissions);

    void getStartAppPermissions(int requestCode);

    void mPermissionsSuccess();

    void requestAppPermissions(String... permissions);

    void getDatTime(String result);

    void getDataDelete(int position);

    void getDatTimeERR(String text);

    void getDataComparisonView(List<Map<String, String>> dataList);
}
