/*
 * View callbacks for a profile screen: text fields, list results with a relation value, multi-item
 * data with an operation, per-position success and deletion, a switch by sid, and closing a popup.
 */
package com.zaltaza.merlothealth.app_main.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface UserView extends BaseView {
    /**
     * Nine separate String values that are matched only by position, so callers must keep this
     * exact argument order.
     */
    void setTextMe(String uid,String focusid,String newnum,String fansnum,String focusnum,String message,String jifen,String youhui_num,String guoqi_youhui_num);
    void getSuccess(int position);
    /**
     * guanxi is a raw String here, where FindFragmentView and SiftFeagmentView take a boolean.
     */
    void putHistoryMapList(List<Map<String, String>> listsMapTeam, String guanxi);
    void setMultiData(List<Map<String, String>> listsMap, String operation);
    void mDelete(int position);
    void setMultiQieHuan(String sid);
    void closePop();
}
