/*
 * Contract through which a presenter passes an image path and a user-info string map to its view.
 */
package com.zaltaza.merlothealth.activity_mulyiuser.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface MulitUserAddActivityView extends BaseView {

    void getImageUrl(String path);

    void putUserInfo(Map<String, String> map);
}
