/*
 * Callbacks for finishing an invite and for delivering two string maps, teaminfo and guanxi.
 */
package com.zaltaza.merlothealth.activity_news_member.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface InviteMembersView extends BaseView {
    void finshInvite();

    void getDataInvite(Map<String, String> teaminfo,Map<String,String>guanxi);
}
