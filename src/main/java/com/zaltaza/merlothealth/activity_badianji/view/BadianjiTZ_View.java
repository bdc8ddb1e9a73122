package com.zaltaza.merlothealth.activity_badianji.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * setZhangHuData carries rows, an int code, a separate warning list and a title. setZhangHuDataTwo
 * takes rows only.
 */
public interface BadianjiTZ_View extends BaseView {
    void getDatTimeMsgId(String result, String MsgIdTitle, String xiaoxi);

    void setMultiData(List<Map<String, String>> result, String MsgIdTitle);

    void setZhangHuData(List<Map<String, String>> result, int code, List<Map<String, String>> warningList, String MsgIdTitle);

    void setZhangHuDataTwo(List<Map<String, String>> result);

    void getSuccess(int code);
}
