/*
 * Callbacks a presenter calls on its view. Four lists of string maps arrive together in one
 * getClassRoomData call, and separate calls signal refresh end, list clearing and content display.
 */
package com.zaltaza.merlothealth.app_main.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface ClassRoomView extends BaseView {
   void getClassRoomData(List<Map<String,String>> mapList1,List<Map<String,String>> mapList2,List<Map<String,String>> mapList3,List<Map<String,String>> mapList4);
   void         refreshComplete();
   void clearList();
   void     showContentLayout();
}
