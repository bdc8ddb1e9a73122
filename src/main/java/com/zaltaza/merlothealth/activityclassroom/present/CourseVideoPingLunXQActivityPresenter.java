/*
 * Drives a comment detail screen that shows one parent comment above a paged list of its replies,
 * passing parsed results to CourseVideoPingLunXQActivityView. pullToRefresh and loadMore set
 * mCurrentPage and the sing flag, then call getPingLunXQ. Its success handler reads sing when the
 * response arrives and picks refresh or load-more handling from it. The parent comment comes from
 * the "ping" field and the replies from "huifu". Other methods post a reply and send a vote, and
 * every view call sits inside an isAttachView check.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.CourseVideoPingLunXQActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.AlarmClockInterface;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseVideoPingLunXQActivityPresenter extends BasePresenter<CourseVideoPingLunXQActivityView> {
    private ClassRoomApi mApi;
    private int mCurrentPage = 1;
    private AlarmClockInterface mAlarm;
    List<Map<String, String>> mListMap = new ArrayList<>();
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    /**
     * Holds the parent comment from the last refresh.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * True selects refresh handling and false selects load-more; the response and failure handlers
     * read this field when they run, not when the request was sent.
     */
    boolean sing = true;
    public CourseVideoPingLunXQActivityPresenter() {
        mApi = ClassRoomApiImpl.getInstance();
    }


    /**
     * Resets to page 1 and refresh mode before sending, so the first page replaces the shown
     * replies.
     */
    public void pullToRefresh(String video_id , String ping_id ) {
        mCurrentPage = 1;
        sing = true;
        getPingLunXQ(video_id ,  ping_id,""+mCurrentPage);
    }

    /**
     * Moves to the next page; a failed request for this page is undone by the rollback in
     * getPingLunXQ.
     */
    public void loadMore(String video_id , String ping_id) {
        mCurrentPage ++;
        getPingLunXQ(video_id ,  ping_id,""+mCurrentPage);
        sing = false;
    }



    /**
     * Loads one page of replies together with the parent comment; the parsing below happens only
     * while the view is attached.
     */
    public void getPingLunXQ(String video_id , String ping_id ,String page) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getPingLunXQApi(video_id ,  ping_id,page, new OnResultListener<String>() {
            @Override
            public void onSucceed(String t) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    Log.e("getPingLunXQ", t + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(t);
                    // Both fields stay JSON text here; "huifu" is compared against the literal
                    // "[]" and "ping" is parsed as a single object.
                    String huifu = jsonObject.getString("huifu");
                    String ping = jsonObject.getString("ping");

                    Log.e("mListMapTwo", t + "++++++++++" + huifu);
                    // An empty reply page still shows the parent comment on refresh, and shows the
                    // no-more toast on load-more.
                    if (huifu.equals("[]")){
                        if (sing){
                            mListMap.clear();
                            // The parent comment map is replaced on each refresh and handed to
                            // getPositionZeroMap after the view list is cleared.
                            map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(ping);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.getPositionZeroMap(map);
                        }else {
                            ToastUtils.showAlertToast("已无更多");
                        }
                    }
                    // Non-empty replies: a refresh replaces the view list with this page, while
                    // load-more sends only this page's items through the reused mListMapMore
                    // buffer.
                    if (!huifu.equals("[]")){
                        if (sing){
                            mListMap.clear();
                            map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(ping);
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(huifu);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                            mView.getPositionZeroMap(map);
                        }else {
                            // Emptying the buffer first keeps earlier pages out of what
                            // putHistoryMapList receives.
                            mListMapMore.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(huifu);
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            mView.putHistoryMapList(mListMapMore);
                        }
                        Log.e("getPingLunXQ", mListMap.size() + "++++++++++" + mListMap.get(0).get("waterrange2")+"------"+mListMapMore.size());
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Rolls the page back only in load-more mode and only while the failed page is
                // still current. Example: page "2" fails with mCurrentPage 2, so it returns to 1
                // and the next loadMore asks for 2 again.
                if (!sing && page.equals("" + mCurrentPage)) {
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(errorCode,errorMsg);
                    ApinLog.e("getPingLunXQ", errorCode + "------" + errorMsg);
                }
            }
        });
    }

    public void putImageDTXQ_PL(String ptype , String kid ,String nid,String jctype ,String ping,String oldpid,String olduid ,String oldnickname,String oldavatarurl) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Posts a reply with all nine arguments; on success the raw retuan_ping text is stored in
        // Config, then parsed into a map for getAddTwoPLData.
        mApi.getTWOStartVideoPLApi(ptype , kid ,nid,jctype ,ping,oldpid,olduid , oldnickname,oldavatarurl,new OnResultListener<String>() {
            @Override
            public void onSucceed(String t) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putImageDTXQ_PL", t + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(t);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    String retuan_ping = jsonObject.getString("retuan_ping");
                    Config.setTwoPingLun(retuan_ping);
                    Log.e("putImageDTXQ_PL", t + "++++++++++" + msg);
                    Map<String, String> objMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(retuan_ping);
                    mView.getAddTwoPLData(objMap);

                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode,errorMsg);
                }
            }
        });
    }
    /*赞或者踩*/
    public void putZanVideoTwo(String kid , String npid ,String jctype,String ztype,String type) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Sends the vote; after success the server's msg is shown as a toast and the type that was
        // sent is returned to the view.
        mApi.putVideoPLZANApi(kid ,  npid,  jctype,ztype,type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String t) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putZanVideoTwo", t + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(t);
                    String msg = jsonObject.getString("msg");
                    String status = jsonObject.getString("status");
                    Log.e("putZanVideoTwo", t + "++++++++++"+msg);
                    ToastUtils.showSuccessToast(msg);
                    mView.getSelectZanCheckStart(type);

                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode,errorMsg);
                    // Failure both calls errorHandling and shows the message as a toast.
                    ToastUtils.showAlertToast(errorMsg);
                }
            }
        });
    }


}
