/*
 * Declares one view callback that receives a single String-to-String map.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.shopping_view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface PayHDActivityView extends BaseView {
    void getPay(Map<String,String> map);
}
