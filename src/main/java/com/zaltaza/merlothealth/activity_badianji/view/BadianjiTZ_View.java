package com.zaltaza.merlothealth.activity_badianji.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * setZhangHuData carries rows, a position, a separate warning list and the ZHU or ZI flag. setZhangHuDataTwo
 * takes rows only.
 */
public interface BadianjiTZ_View extends BaseView {
    void getDatTimeMsgId(String ctime, String warnMsg, String insertId);

    void setMultiData(List<Map<String, String>> result, String type);

    void setZhangHuData(List<Map<String, String>> result, int position, List<Map<String, String>> warningList, String ZHUOrZi);

    void setZhangHuDataTwo(List<Map<String, String>> result);

    void getSuccess(int position);
}
