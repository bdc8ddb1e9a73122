/*
 * Chart callbacks numbered one to three. Each receives the parsed rows, the data type and that
 * chart's page number, and one more call takes extra rows tagged by arg.
 */
package com.zaltaza.merlothealth.activity_taiyn.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface TaiYangNengCurverFragmentView extends BaseView {


    //图表
    void getCurveView(List<Map<String, String>> mapResult, String data_type,int pageNumber);
    //图表 二
    void getCurveViewTwo(List<Map<String, String>> mapResult, String data_type,int pageNumber);

    //图表 三
    void getCurveViewTh(List<Map<String, String>> mapResult, String data_type,int pageNumber);
    void getCurveMoreView(List<Map<String, String>> mapXinlv, String arg);
}
