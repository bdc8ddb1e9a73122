/*
 * Callbacks the registration data presenter makes: the uploaded image's URL, and notice that
 * profile changes were saved.
 */
package com.zaltaza.merlothealth.activityregistdata;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

public interface DataRegistView extends BaseView {
    void getImageUrls(String data);

    /**
     * 资料修改成功后调用
     */
    void putUserInfoData();

}
