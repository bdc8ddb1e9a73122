/*
 * Callback the presenter uses to tell the screen a post succeeded.
 */
package com.zaltaza.merlothealth.activity_select_picture;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

public interface ReleaseActivityView extends BaseView {
    void startSuccess();
}
