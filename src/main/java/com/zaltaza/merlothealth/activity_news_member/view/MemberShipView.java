package com.zaltaza.merlothealth.activity_news_member.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

public interface MemberShipView extends BaseView {
    void getDataInvite();

    void mDelete();

    /**
     * sing arrives as an int, and its values are set by the caller.
     */
    void mChange(int sing);
}
