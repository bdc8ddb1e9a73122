/*
 * Receives from FragmentShuJuZZ_Present the parsed tizhi fields as a string map, plus warn_msg2.
 */
package com.zaltaza.merlothealth.activity_badianji.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface FragmentShuJuZZ_View extends BaseView {
    void getTZFX(Map<String,String> dataMap, String warn_msg2);
}
