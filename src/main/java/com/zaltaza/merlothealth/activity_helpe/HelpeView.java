/*
 * Callback that HelpePresenter uses to deliver the parsed help rows, one map per question.
 */
package com.zaltaza.merlothealth.activity_helpe;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

//常见问题
public interface HelpeView extends BaseView {

   void listHelp(List<Map<String, String>> mapList);

}
