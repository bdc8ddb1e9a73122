package com.zaltaza.merlothealth.activityweight.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

/**
 * Receives an image URL and, after a baby is saved, its avatar URL with its bid.
 */
public interface BabyDataAcView extends BaseView {
    void getImageUrl(String url);
    void getAddBaby(String avatarUrl,String bid);

}
