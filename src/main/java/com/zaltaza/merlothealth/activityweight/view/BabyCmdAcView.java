/*
 * Callbacks through which this view is updated: refresh-complete and content-layout signals, a
 * history list, babyMap, tizhiMap and duibiMap together with the full baby list, and weight maps
 * with an insert id. It also receives success, clear and error signals.
 */
package com.zaltaza.merlothealth.activityweight.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface BabyCmdAcView extends BaseView {
    void refreshComplete();
    void showContentLayout();
    void putHistoryMapList(List<Map<String,String >> mapsList);
    void getBabyData(Map<String,String > babyMap,Map<String,String > tizhiMap,Map<String,String > duibiMap,List<Map<String,String >> allBabyList);
    void clearList();
    void erroWeightBody();
    void putBabyDataWeight(Map<String,String> mapBody,Map<String,String> duibiMap);
    void getWeightJLTZ(Map<String, String> mapBody, String insertId);
    void getSuccess();

}
