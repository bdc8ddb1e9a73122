/*
 * Permission hooks driven by DataComparisonDetailsBaDianJiPresenter: a grant check, a system
 * request, a success hook, and a fallback start that takes a request code.
 */
package com.zaltaza.merlothealth.activity_badianji.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

public interface DataComparisonDetailsBaDianJiView extends BaseView {
    boolean hasThesePermissions(String... permissions);

    void getStartAppPermissions(int requestCode);

    void mPermissionsSuccess();

    void requestAppPermissions(String... permissions);

}
