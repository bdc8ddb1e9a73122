package com.zaltaza.merlothealth.activity_youhuiquan.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface SelectYHQActivityView extends BaseView {
    /**
     * Hands the view the loaded list along with allprice and base_freightNum.
     */
    void getYHQData(List<Map<String, String>> mapList,String allprice,String base_freightNum);
}
