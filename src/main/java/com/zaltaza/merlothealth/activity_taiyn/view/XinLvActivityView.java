package com.zaltaza.merlothealth.activity_taiyn.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * The insert id and the select string travel alongside the date and the comparison rows.
 */
public interface XinLvActivityView  extends BaseView {



    //3 删除成功
    void getSuccess(int flag);

    //1 获取数据选择的日期时间
    void getDatTimeMsgId(String ctime, String warnMsg,String insertId);


    //数据对比
    void setMultiData(List<Map<String, String>> mapList,String select);

}
