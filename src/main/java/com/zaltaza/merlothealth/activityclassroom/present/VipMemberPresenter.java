/*
 * Loads the user's VIP course types. getVipType calls the classroom API with id, type and token,
 * then stores the server's VIP flag in Config. It parses the course array into a list of string
 * maps and gives that list to the view. A failure goes to errorHandling instead, and the view is
 * touched only while attached.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.VipMemberView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.List;
import java.util.Map;

public class VipMemberPresenter extends BasePresenter<VipMemberView> {
    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();


    /**
     * 获取用户课程Type
     */
    public void getVipType(String id, String type, String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getVipTypeApi(id, type, token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getVipType", result + "++++++++++");
                    //返回值
                    JSONObject json = JSON.parseObject(result);
                    // Courses arrive as a JSON array under "kecheng", read here as text for the
                    // parser.
                    String courseList = json.getString("kecheng");
                    // The "isvip" value is written to Config on every successful reply, before the
                    // course list is parsed.
                    Config.setVip(json.getString("isvip"));
                    ApinLog.e("getVipType", result + "++++++++++" + courseList);
                    List<Map<String, String>> mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(courseList);
                    ApinLog.e("getVipType", mapList.toString() + "----------1111111111");
                    // The parsed list is handed over whole, with no empty-list check.
                    mView.getTypeVipText(mapList);
                }
            }

            @Override
            public void onFailure(int exceptionType, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(exceptionType, errorMsg);
                    ApinLog.e("getVipType", exceptionType + "------" + errorMsg);
                }
            }
        });
    }
}
