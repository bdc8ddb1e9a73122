package com.zaltaza.merlothealth.activity_xinlv.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * Callbacks to the XinLv activity.
 */
public interface XinLvActivityView extends BaseView {
    //获取日月季的数据
    void getDatTimeMsgId(String ctime, String warnMsg, String insertId);

    //返回多项数据
    void setMultiData(List<Map<String,String>> dataList, String type);

    // 返回删除、上传的数据
    void getSuccess(int position);
}
