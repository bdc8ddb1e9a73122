package com.zaltaza.merlothealth.activityweight.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * The presenter pushes body maps, a record list with an operation, success and error signals here.
 */
public interface WeightActivityView extends BaseView {
    void getSuccess(int position );
    void getWeightBodyMap(Map<String,String > mapBody );
    void getWeightJLTZ(Map<String,String > mapBody );
    void setMultiData(List<Map<String,String >> listData,String operation);
    void erroWeightBody();

}
