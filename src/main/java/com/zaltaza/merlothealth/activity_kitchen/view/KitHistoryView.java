/*
 * Declares what a kitchen history screen is given: four meal lists of string maps through
 * getLSJL_DATA, a day string through getDatTime, and a bare setGONE call.
 */
package com.zaltaza.merlothealth.activity_kitchen.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface KitHistoryView extends BaseView {
    void setGONE();
    void getLSJL_DATA(List<Map<String,String>> breakfastList, List<Map<String,String>> lunchList, List<Map<String,String>> dinnerList, List<Map<String,String>>  snackList);
    void getDatTime(String day);
}
