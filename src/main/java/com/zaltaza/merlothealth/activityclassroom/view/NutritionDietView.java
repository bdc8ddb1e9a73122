/*
 * Extends BaseView with one callback, which receives a list of string-keyed maps through
 * putJSSX_TitleMapList.
 */
package com.zaltaza.merlothealth.activityclassroom.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * @Description: 个性化菜谱
 */
public interface NutritionDietView extends BaseView{
    void putJSSX_TitleMapList(List<Map<String, String>> jssx_titleMapList);
}
