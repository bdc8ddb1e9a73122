package com.zaltaza.merlothealth.activityweight.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

/**
 * Receives an image URL and, for adding a baby, a type with a message.
 */
public interface BabyDataAcView extends BaseView {
    void getImageUrl(String url);
    void getAddBaby(String type,String msg);

}
