/*
 * Receives the entry list from which the activity builds at most four tabs and pages.
 */
package com.zaltaza.merlothealth.activity_fenxiao;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface ShoppingFenXiaoView extends BaseView {
    void getTypeFenXiaoText(List<Map<String,String>> contentsList);
}
