/*
 * Declares view callbacks for a list of String-to-String map rows; one also passes an int position
 * and an Android CheckBox, and nullData takes an int.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.shopping_view;

import android.widget.CheckBox;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface MyDingDanView extends BaseView {
    void refreshComplete();
    void putHistoryMapList(List<Map<String,String >> mapList);
    void clearList();
    void showContentLayout();
    void getSelectZanCheck(String url_goodsId,String str,int pos,CheckBox checkBox1);
    void getSureMarkView(String str);
    void nullData(int isType);
}
