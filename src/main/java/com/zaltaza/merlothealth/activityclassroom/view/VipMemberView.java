/*
 * Extends BaseView with one callback, getTypeVipText, which receives a list of string-keyed maps.
 */
package com.zaltaza.merlothealth.activityclassroom.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * @Description: Vip会员定制
 */
public interface VipMemberView extends BaseView {
    void getTypeVipText(List<Map<String, String>> historyMapList);
}
