package com.zaltaza.merlothealth.activity_badianji.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * The three single-curve callbacks share one signature: rows, a title and an int id.
 * getCurveMoreView takes no id.
 */
public interface BaDianJiCurverFragmentView  extends BaseView{
    void getCurveView(List<Map<String, String>> data, String MsgIdTitle, int Msgid5);

    void getCurveViewTwo(List<Map<String, String>> data, String MsgIdTitle, int Msgid5);

    void getCurveViewTh(List<Map<String, String>> data, String MsgIdTitle, int Msgid5);

    void getCurveMoreView(List<Map<String, String>> dataList, String MsgIdTitle);
}
