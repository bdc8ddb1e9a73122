/*
 * Callbacks the profile presenter invokes on its view after each request succeeds.
 */
package com.zaltaza.merlothealth.activityprofil;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

public interface ProfitActivityView extends BaseView{
    void getImageUrl(String url);
    void putUserInfo();
    void putAccountLogout();
}
