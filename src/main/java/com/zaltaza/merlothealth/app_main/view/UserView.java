package com.zaltaza.merlothealth.app_main.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface UserView extends BaseView {
    /**
     * Takes nine positional strings. Callers must keep this exact order, because the types cannot
     * catch swapped arguments.
     */
    void setTextMe(String textOne,String textTwo,String textThree,String textFour,String textFive,String textSix,String userBg,String userNameSex,String userId);
    void getSuccess(int size);
    /**
     * isHistory is a String here, while FindFragmentView and SiftFeagmentView take a boolean.
     */
    void putHistoryMapList(List<Map<String, String>> listsMapTeam, String isHistory);
    void setMultiData(List<Map<String, String>> listsMap, String operation);
    void mDelete(int position);
    void setMultiQieHuan(String discID);
    void closePop();
}
