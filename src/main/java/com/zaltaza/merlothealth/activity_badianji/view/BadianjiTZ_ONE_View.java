/*
 * Single-callback view that receives a string map and the warn_msg2 message with it.
 */
package com.zaltaza.merlothealth.activity_badianji.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface BadianjiTZ_ONE_View extends BaseView {
    void getTZFX(Map<String, String> result, String warn_msg2);
}
