/*
 * Drives the course video detail screen by sending requests through the shared ClassRoomApi
 * singleton and passing parsed results to CourseDetailsVideoView. getStartVideo loads the course
 * header, its video list and the current play entry. pullToRefresh and loadMore page through
 * comments via getPingLunData, sharing mCurrentPage and the sing mode flag. Other methods post
 * comments, post replies and send zan or cai votes. Every view call sits inside an isAttachView
 * check, so a response that arrives after the view detaches changes nothing on screen.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import android.util.Log;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.CourseDetailsVideoView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourseDetailsVideoPresenter extends BasePresenter<CourseDetailsVideoView> {
    private ClassRoomApi mApi;
    /**
     * One-based comment page number, shared by pullToRefresh, loadMore and the failure rollback in
     * getPingLunData.
     */
    private int mCurrentPage = 1;
    /**
     * Holds the most recently parsed comment page; a successful parse puts a new list object here
     * instead of filling the old one.
     */
    List<Map<String, String>> mListMap = new ArrayList<>();
    /**
     * Reused buffer for load-more pages, cleared before each page is added, so it holds at most
     * the latest page.
     */
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    /**
     * True means refresh mode and false means load-more mode. Each request keeps the value it was
     * sent with, so the pullToRefresh or loadMore call that sent it decides how its response is
     * used.
     */
    boolean sing = true;
    public CourseDetailsVideoPresenter() {
        mApi = ClassRoomApiImpl.getInstance();
    }

    /**
     * Sends one request for the header data; sings is not read here and only reaches the view
     * through putHeadData.
     */
    public void getStartVideo(String kid, String vid, boolean sings) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getStartVideoApi(kid, vid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String t) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // The fields kecheng, vides and play are still JSON text after this parse;
                    // each gets its own parse below, into a map, a list of maps and a map.
                    JSONObject jsonObject = JSON.parseObject(t);
                    String kecheng = jsonObject.getString("kecheng");
                    String vides = jsonObject.getString("vides");
                    String play = jsonObject.getString("play");
                    ApinLog.e("getStartVideo", t + "++++++++++" + vides);
                    Map<String, String> mMapKecheng = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(kecheng);
                    List<Map<String, String>> mListMapVideo = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(vides);
                    // This log reads entry 0 only when "vides" holds at least one element.
                    ApinLog.e("mListMapVideo", mListMapVideo.toString() + "-------" + (mListMapVideo.isEmpty() ? null : mListMapVideo.get(0).get("ji")));
                    Map<String, String> mMapPlay = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(play);
                    ApinLog.e("mMapPlay", mMapPlay.toString() + "-------" + mMapPlay.get("ping"));
                    // Passes the caller's sings value back unchanged so the view can tell which
                    // call caused this header update.
                    mView.putHeadData(mMapKecheng, mListMapVideo, mMapPlay,sings);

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



    /**
     * Page and mode are set before the request goes out, because getPingLunData copies sing when
     * it sends.
     */
    public void pullToRefresh(String kid , String nid,String jctype ) {
        mCurrentPage = 1;
        sing = true;
        getPingLunData(kid ,  nid,  jctype,""+mCurrentPage);
    }

    /**
     * The page stays incremented even when the server returns an empty page, so a later loadMore asks
     * for the page after that.
     */
    public void loadMore(String kid , String nid,String jctype) {
        mCurrentPage ++;
        sing = false;
        getPingLunData(kid ,  nid, jctype,""+mCurrentPage);
    }

    public void getPingLunData(String kid ,  String nid ,String jctype,final String page) {
        // Copying the flag here ties this response to its own mode, so a later loadMore cannot
        // turn a pending refresh response into a load-more one.
        final boolean replace = sing;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getStartVideoPLApi(kid ,  nid,  jctype,page, new OnResultListener<String>() {
            @Override
            public void onSucceed(String t) {
                if (isAttachView()) {
                    // refreshComplete runs on both success and failure, so the pull indicator
                    // stops either way.
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.e("getPingLunData", t + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(t);
                    String ping = jsonObject.getString("ping");


                    if (replace){
                        // Tests the raw JSON text against "[]": an empty refresh leaves the shown
                        // list alone and reports nullData(1), while a non-empty one clears the
                        // view list, fills it and reports nullData(0).
                        if (!ping.equals("[]")){
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(ping);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                            mView.nullData(0,replace);
                        }else {
                            mView.nullData(1,replace);
                        }
                    }else {
                        // The buffer is emptied first, so putHistoryMapList receives only this
                        // page's items, never earlier pages.
                        mListMapMore.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(ping);
                        mView.showContentLayout();
                        mView.hideLoading();
                        // An empty page shows the no-more toast and leaves the view list
                        // untouched.
                        if (mListMap.size()== 0){
                            ToastUtils.showAlertToast("已无更多");
                        }else {
                            mListMapMore.addAll(mListMap);
                            mView.putHistoryMapList(mListMapMore);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Undoes the loadMore increment only while this page is still the current one, and
                // runs before the attach check so the count is right even after the view is gone.
                // Example: page "3" fails while mCurrentPage is 3, so it becomes 2 and the next
                // loadMore asks for 3 again. If a refresh has set it to 1, "3" does not match and
                // nothing changes.
                if (!replace && page.equals("" + mCurrentPage)) {
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(errorCode,errorMsg);
                    ApinLog.e("getPingLunData", errorCode + "------" + errorMsg);
                }
            }
        });
    }



    /*评论*/
    public void putVideoPL(String ptype , String kid ,String nid,String jctype,String ping) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Posts a top-level comment; on success the new comment in retuan_ping is parsed into a
        // map and handed to getAddData.
        mApi.putVideoPLApi(ptype ,  kid,  nid,jctype,ping, new OnResultListener<String>() {
            @Override
            public void onSucceed(String t) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putVideoPL", t + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(t);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    String retuan_ping = jsonObject.getString("retuan_ping");
                    Map<String, String> objMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(retuan_ping);
                    mView.getAddData(objMap);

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
    public void putZanVideoAc(String kid , String npid ,String jctype,String ztype,String type) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Sends the vote; the view is told only after success, with the same type string that was
        // sent.
        mApi.putVideoPLZANApi(kid ,  npid,  jctype,ztype,type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String t) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putZanVideoAc", t + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(t);
                    String msg = jsonObject.getString("msg");
                    String status = jsonObject.getString("status");
                    Log.e("putZanVideoAc", t + "++++++++++"+msg);
                    // The toast shows the server's msg text as it was returned.
                    ToastUtils.showSuccessToast(msg);
                    mView.getSelectZanCheck(type);

                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode,errorMsg);
                    // A failed vote reaches the view through errorHandling and also shows its
                    // message as a toast.
                    ToastUtils.showAlertToast(errorMsg);
                }
            }
        });
    }

    /*收藏*/
    public void putSelectSc(String kid, String vid ,String jctype,String type) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
    }


    public void putImageDTXQ_PL(String ptype , String kid ,String nid,String jctype ,String ping,String oldpid,String olduid ,String oldnickname,String oldavatarurl) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Sends all nine arguments to the reply endpoint; the presenter does not check or change
        // them.
        mApi.getTWOStartVideoPLApi(ptype , kid ,nid,jctype ,ping,oldpid,olduid , oldnickname,oldavatarurl,new OnResultListener<String>() {
            @Override
            public void onSucceed(String t) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putImageDTXQ_PL", t + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(t);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    String retuan_ping = jsonObject.getString("retuan_ping");
                    // Stores the raw retuan_ping text in Config before it is parsed into the map
                    // the view receives.
                    Config.setTwoPingLun(retuan_ping);
                    ApinLog.e("putImageDTXQ_PL", t + "++++++++++" + msg);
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
    public void putZanVideoTwo(String kid , String npid ,String jctype,String ztype,String type,CheckBox checkBox) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Uses the same vote endpoint as putZanVideoAc, but hands the CheckBox captured at call
        // time back to the view, so the update reaches the box that started the vote.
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
                    mView.getSelectZanCheckStart(checkBox);

                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode,errorMsg);
                    // As in putZanVideoAc, failure both calls errorHandling and shows the message
                    // as a toast.
                    ToastUtils.showAlertToast(errorMsg);
                }
            }
        });
    }


}
