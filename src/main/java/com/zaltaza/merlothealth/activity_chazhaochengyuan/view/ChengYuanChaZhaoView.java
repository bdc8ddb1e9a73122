/*
 * Receives the parsed team search results as a list of string maps.
 */
package com.zaltaza.merlothealth.activity_chazhaochengyuan.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface ChengYuanChaZhaoView extends BaseView {
    void getSCK(List<Map<String,String>> sckList);
}
