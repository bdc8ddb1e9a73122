/*
 * Plays a course video and shows its comment thread, with like, favourite, comment and reply
 * actions. initLayout reads kid and vid from the intent, clears the selected episode id and asks
 * the presenter for the video. The presenter answers through putHeadData, which sets up the player
 * and counters and asks for the first comment page. putHistoryMapList then fills four lists that
 * stay aligned by comment index with mapList: like counts, own-like flags, parsed replies and
 * reply counts. These lists are handed to the adapter by reference, so changes made here show
 * after a notify call. EventBus events switch the episode or sync one comment's like state back
 * from the detail screen.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_news_member.HomePageActivity;
import com.zaltaza.merlothealth.activityclassroom.adapter.CourseDetailsVideoAdapter;
import com.zaltaza.merlothealth.activityclassroom.present.CourseDetailsVideoPresenter;
import com.zaltaza.merlothealth.activityclassroom.utils.KeTangBenCheck;
import com.zaltaza.merlothealth.activityclassroom.utils.KeTangVideoSelectBen;
import com.zaltaza.merlothealth.activityclassroom.view.CourseDetailsVideoView;
import com.zaltaza.merlothealth.activityclassroom.view.TextEditTextView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every request uses Config.getSelectVideoID() when it is set and vid otherwise, so an episode
 * picked elsewhere takes over without changing vid.
 */
public class CourseDetailsVideoActivity extends MvpActivity<CourseDetailsVideoView, CourseDetailsVideoPresenter> implements CourseDetailsVideoView, View.OnClickListener {
    @BindView(R.id.coursevideo_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.coursevideo_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.homepage_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.homepage_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.homepage_tv_error_info)
    TextView mTvErrorInfo;
    private CourseDetailsVideoAdapter mAdapter;
    /**
     * Holds all loaded comment rows. Its index matches stringList, stringListZan, mListMapTwo and
     * listNum, so any insert or clear must touch all five together.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    @BindView(R.id.ac_kt_check_zan)
    CheckBox ac_kt_check_zan;
    @BindView(R.id.ac_kt_check2_sc)
    CheckBox ac_kt_check2_sc;
    @BindView(R.id.coursesvideo_imagebut)
    public ImageButton coursesvideo_imagebut;
    @BindView(R.id.coursevideo_pinglun)
    TextView coursevideo_pinglun;
    @BindView(R.id.activity_text_kt)
    CheckBox activity_text_kt;
    String zan;
    String cang;
    String ping;
    @BindView(R.id.course_videoplayer)
    public JCVideoPlayerStandard course_videoplayer;
    @BindView(R.id.circleEt)
    TextEditTextView circleEt;

    @BindView(R.id.editTextBodyLl)
    LinearLayout editTextBodyLl;
    @BindView(R.id.sendIv)
    ImageView sendIv;
    String jcType;
    int editTextBodyHeight;
    /**
     * Decides what the send button posts: 1 posts a top-level comment, 3 posts a reply, and the
     * initial 0 posts nothing.
     */
    private int markSing = 0;
    String vid;
    int page = 0;
    @BindView(R.id.coursevideo_relat_bottom)
    public RelativeLayout Pinglun_relat_bottom;
    String npids;
    String npuids;
    String oldnicknames;
    String oldavatarurs;
    String kid;
    /**
     * Running comment total shown on activity_text_kt. It starts from the server's ping value and
     * each posted comment or reply adds one.
     */
    public int numPingL;
    public String numZanStart;
    public boolean selectZanStart;

    Handler handler = new Handler();
    /**
     * Opens the input bar for a reply and gives it focus and the soft keyboard. It is posted to
     * the handler instead of run inline, and it hides the bottom action bar while the user types.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            editTextBodyLl.setVisibility(View.VISIBLE);
            circleEt.setFocusable(true);
            circleEt.setFocusableInTouchMode(true);
            circleEt.requestFocus();
            CommunalUtils.showSoftInput(circleEt.getContext(), circleEt);
            selectGorV(1);

        }
    };
    /**
     * Single default comment row, parsed and shown in place of an empty thread. It uses the same
     * keys as real rows (zan, dianzan, moreping, morepingnum), so the adapter can bind it
     * unchanged.
     */
    String jsonText = "[{\"npid\":\"78\",\"avatarurl\":\"http://avatar.example/default/132\",\"nickname\":\"测试用户\",\"ctime\":\"1561460427\",\"zan\":\"0\",\"show\":\"0\",\"ping\":\"QWERTY\",\"moreping\":[],\"ptype\":\"0\",\"morepingnum\":0,\"id\":\"741\",\"dianzan\":\"0\",\"oldavatarurl\":\"\",\"uid\":\"2473\",\"npuid\":\"2473\",\"oldnickname\":\"\"}]";
    List<Map<String, String>> getMapList = new ArrayList<>();            //保存详情数据
    Map<String, String> stringMapHead = new HashMap<>();
    List<String> stringList = new ArrayList<>();
    List<String> stringListZan = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    List<Map<String, String>> getMapListPLTwo = new ArrayList<>();
    /**
     * True while the default row is on screen. A new top-level comment then triggers a full
     * refresh instead of an insert at index 0.
     */
    boolean singAddRemove = true;

    List<Map<String, String>> mListMapOne = new ArrayList<>();
    List<List<Map<String, String>>> mListMapTwo = new ArrayList<>();
    List<Integer> listNum = new ArrayList<>();
    /**
     * Set to the last real comment index plus makSing, where makSing counts comments inserted
     * locally since the last clear.
     */
    int markSize = 0;
    int makSing = 0;
    int mReplyPosition;
    int mReplyPositionPLXQ;

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected void initData() {
        // Hiding the keyboard through this listener restores the bottom action bar, which the
        // input bar had replaced.
        circleEt.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {
                ApinLog.e("setListenerFotEditText", keyCode + "----222222222----" + event.getDeviceId());
                selectGorV(2);
            }
        });
        // mAdapter must already exist here; it is created in initLayout. Both reply callbacks
        // record the target row and user fields that the send button later passes to
        // putImageDTXQ_PL.
        mAdapter.setOnGiftCouponActionTodo(new CourseDetailsVideoAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toImagePingLun(int replyPosition, String npids, String npuids, String oldnicknames, String oldavatarurs) {
                markSing = 3;
                handler.post(runnable);
                CourseDetailsVideoActivity.this.mReplyPosition = replyPosition;
                CourseDetailsVideoActivity.this.npids = npids;
                CourseDetailsVideoActivity.this.npuids = npuids;
                CourseDetailsVideoActivity.this.oldnicknames = oldnicknames;
                CourseDetailsVideoActivity.this.oldavatarurs = oldavatarurs;
            }

            @Override
            public void toStartVideoImageAc(String url) {
                Intent intent = new Intent(CourseDetailsVideoActivity.this, VideoImageActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void toPingLunTwo(int replyPosition, String npid, String npuid, String oldnicknames, String oldavatarurs) {
                markSing = 3;
                handler.post(runnable);
                CourseDetailsVideoActivity.this.mReplyPosition = replyPosition;
                CourseDetailsVideoActivity.this.npids = npid;
                CourseDetailsVideoActivity.this.npuids = npuid;
                CourseDetailsVideoActivity.this.oldnicknames = oldnicknames;
                CourseDetailsVideoActivity.this.oldavatarurs = oldavatarurs;
            }

            @Override
            public void toZan(String npid, String npuid, String ptype, CheckBox checkBox, String zanOrZero, int position) {
                // The checkbox already shows its new state. A count of zero displays the label 点赞
                // instead of a number. For example, zanOrZero "3" gives "4" when checked and "2"
                // when unchecked, and "1" unchecked goes back to the label. The lists at position
                // are updated too, so the row shows the same value after it is rebound.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    if (zanOrZero.equals("点赞")) {
                        checkBox.setText("" + 1);
                        stringList.set(position, 1 + "");
                        stringListZan.set(position, "1");
                    } else {
                        checkBox.setText("" + (Integer.parseInt(zanOrZero) + 1));
                        stringList.set(position, (Integer.parseInt(zanOrZero) + 1) + "");
                        stringListZan.set(position, "1");
                    }
                    mPresenter.putZanVideoTwo(kid, npuid, jcType, "1", "1", checkBox);

                } else {
                    checkBox.setChecked(false);
                    if ((Integer.parseInt(zanOrZero) - 1) > 0) {
                        checkBox.setText("" + (Integer.parseInt(zanOrZero) - 1));
                        stringList.set(position, (Integer.parseInt(zanOrZero) - 1) + "");
                        stringListZan.set(position, "0");
                    } else if ((Integer.parseInt(zanOrZero) - 1 == 0)) {
                        checkBox.setText("点赞");
                        stringList.set(position, "点赞");
                        stringListZan.set(position, "0");
                    }
                    mPresenter.putZanVideoTwo(kid, npuid, jcType, "1", "0", checkBox);
                }
            }

            @Override
            public void onTextViewPingLunAdapter(int position, String npid, String textView) {
                // Saves this row's like count and flag before opening the detail screen. That
                // screen later reports its final state back by position through a KeTangBenCheck
                // event.
                numZanStart = stringList.get(position);
                if (Integer.parseInt(stringListZan.get(position)) == 0) {
                    selectZanStart = false;
                } else {
                    selectZanStart = true;
                }
                Intent intent = new Intent(CourseDetailsVideoActivity.this, CouesrDetailsVideoPLXQActivity.class);
                if (mIdIsEmpty()) {
                    intent.putExtra("npid", vid);
                } else {
                    intent.putExtra("npid", Config.getSelectVideoID());
                }
                intent.putExtra("npuid", npid);
                // The position is sent as a string. onTestEventTimeTex parses it back from the
                // event's getType().
                intent.putExtra("position", position + "");
                ApinLog.e("onTextViewPingLunAdapter", npid + "--------" + position);
                startActivity(intent);
            }

            @Override
            public void toHomePageAc(String userID, String uid) {
                // Opens the home page only when both ids are non-empty, and ignores the tap
                // otherwise.
                if (!TextUtils.isEmpty(userID) && !TextUtils.isEmpty(uid)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", userID);
                    bundle.putString("focusid", uid);
                    ApinLog.e("focusid", userID + "----1111--" + uid);
                    startActivity(HomePageActivity.class, bundle);
                }
            }

            @Override
            public void toVideo(int postion, String videoUrl) {

            }

        });
    }

    @Override
    protected void initEvent() {
        // The EventBus registration here is paired with the unregister in onDestroy.
        editTextBodyHeight = editTextBodyLl.getHeight();

        EventBus.getDefault().register(this);
        // Pull-down and load-more both go to the presenter with the current video id. The
        // presenter replies through clearList, putHistoryMapList and refreshComplete.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                if (mIdIsEmpty()) {
                    mPresenter.pullToRefresh(kid, vid, jcType);
                } else {
                    mPresenter.pullToRefresh(kid, Config.getSelectVideoID(), jcType);
                }
            }

            @Override
            public void onLoadmore() {
                if (mIdIsEmpty()) {
                    mPresenter.loadMore(kid, vid, jcType);
                } else {
                    mPresenter.loadMore(kid, Config.getSelectVideoID(), jcType);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every player instance so no video keeps playing while the screen is hidden.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void showLoading(String loadingDesc) {
        showSimpleLoadingDialog(loadingDesc);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int errCode, String errMsg) {
        ToastUtils.showErrorToast(errMsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details_video;
    }

    @Override
    protected CourseDetailsVideoPresenter initPresenter() {
        return new CourseDetailsVideoPresenter();
    }

    @Override
    protected void initLayout() {
        // Clears any episode id left from an earlier screen, so mIdIsEmpty is true and vid is used
        // until an episode is picked.
        Config.setSelectVideoID("");
        kid = getIntent().getStringExtra("kid");
        vid = getIntent().getStringExtra("vid");
        fitsSystemWindows(false);
        // The true flag makes putHeadData take its first-load branch, which attaches the adapter.
        mPresenter.getStartVideo(kid, vid, true);
        coursesvideo_imagebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);//显示在上边或者下边
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter gets the live lists, not copies, so every later add, set or clear on them
        // changes what it shows.
        mAdapter = new CourseDetailsVideoAdapter(this, getMapList, stringMapHead, mapList, mListMapTwo, listNum, stringList, stringListZan);
        coursevideo_pinglun.setOnClickListener(this);
        ac_kt_check_zan.setOnClickListener(this);
        activity_text_kt.setOnClickListener(this);
        ac_kt_check2_sc.setOnClickListener(this);
        sendIv.setOnClickListener(this);
        circleEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ApinLog.e("onFocusChange", hasFocus + "--------1111");
                } else {
                    ApinLog.e("onFocusChange", hasFocus + "--------22222");
                }
            }
        });
    }


    @Override
    public void putHeadData(Map<String, String> stringMapHead, List<Map<String, String>> getMapList, Map<String, String> mapString, boolean mark) {
        // jcType is kept because every later like, favourite, comment and paging request sends it.
        jcType = stringMapHead.get("jctype");
        ApinLog.e("getSelectVideoID", Config.getSelectVideoID() + "-------------getSelectVideoID");
        // Comment paging restarts at page "1" for each video head that arrives, whether on first
        // load or an episode switch.
        if (mIdIsEmpty()) {
            mPresenter.getPingLunData(kid, vid, stringMapHead.get("jctype"), "1");
        } else {
            mPresenter.getPingLunData(kid, Config.getSelectVideoID(), stringMapHead.get("jctype"), "1");
        }

        zan = mapString.get("zan");
        cang = mapString.get("cang");
        ping = mapString.get("ping");
        ApinLog.e("putHeadData", ping + "-----");
        // Throws if ping is not numeric, since Integer.parseInt is used directly.
        numPingL = Integer.parseInt(ping);
        if (mapString.get("dianzan").equals("1")) {
            ac_kt_check_zan.setChecked(true);
        } else {
            ac_kt_check_zan.setChecked(false);
        }

        if (mapString.get("shoucang").equals("1")) {
            ac_kt_check2_sc.setChecked(true);
        } else {
            ac_kt_check2_sc.setChecked(false);
        }

        // mark is true only on the first load from initLayout, and false when onTestEventTime
        // reloads for another episode. The false branch replaces the head data instead of
        // appending and resets the player UI before loading the new source.
        if (mark) {
            this.getMapList.addAll(getMapList);
            this.stringMapHead.putAll(stringMapHead);
            ApinLog.e("mListMapVideo", this.getMapList.toString() + "===========" + mapString.get("video"));
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mAdapter.add(mapList);
            course_videoplayer.setUp(mapString.get("video"), 0, "");
            // Adds a processing query to the video URL so the server returns a JPEG frame
            // snapshot, which is used as the player thumbnail.
            Picasso.get().load(mapString.get("video") + "?x-oss-process=video/snapshot,t_300,f_jpg,m_fast").into(course_videoplayer.thumbImageView);
            course_videoplayer.startVideo();
            ac_kt_check_zan.setText(mapString.get("zan"));
            activity_text_kt.setText(mapString.get("ping"));
            ac_kt_check2_sc.setText(mapString.get("cang"));
        } else {
            this.getMapList.clear();
            this.stringMapHead.clear();
            this.getMapList.addAll(getMapList);
            this.stringMapHead.putAll(stringMapHead);
            ApinLog.e("mListMapVideo", this.getMapList.toString() + "===========" + mapString.get("video"));
            course_videoplayer.changeUiToPauseClear();
            course_videoplayer.setUp(mapString.get("video"), 0, "");
            Picasso.get().load(mapString.get("video") + "?x-oss-process=video/snapshot,t_300,f_jpg,m_fast").into(course_videoplayer.thumbImageView);
            course_videoplayer.startVideo();
            ac_kt_check_zan.setText(mapString.get("zan"));
            activity_text_kt.setText(mapString.get("ping"));
            ac_kt_check2_sc.setText(mapString.get("cang"));
        }
    }

    @Override
    public void putSelectSC(int type) {
        // type 1 means the favourite was set. The label 收藏 stands for zero, so "收藏" becomes "1"
        // and "4" becomes "5". When unset, the label comes back only if the server's starting cang
        // was 0; otherwise the shown number drops by one, so "3" becomes "2".
        if (type == 1) {
            ac_kt_check2_sc.setChecked(true);
            String scText = ac_kt_check2_sc.getText().toString();
            ac_kt_check2_sc.setText((scText.equals("收藏") ? 1 : Integer.parseInt(scText) + 1) + "");
        } else {
            ac_kt_check2_sc.setChecked(false);
            if (Integer.parseInt(cang) == 0) {
                ac_kt_check2_sc.setText("收藏");
            } else {
                ac_kt_check2_sc.setText((Integer.parseInt(ac_kt_check2_sc.getText().toString()) - 1) + "");
            }
        }
    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> getMapListPLOne) {
        mapList.addAll(getMapListPLOne);
        ApinLog.e("parseOrgJsonArrayToListMap", "++++++++++" + getMapListPLOne.toString());
        // Adds one entry per comment to each parallel list. This keeps index i of stringList,
        // stringListZan, mListMapTwo and listNum pointing at comment i of mapList.
        for (int i = 0; i < getMapListPLOne.size(); i++) {
            stringList.add(getMapListPLOne.get(i).get("zan"));
            stringListZan.add(getMapListPLOne.get(i).get("dianzan"));
            // moreping holds the nested replies as a JSON array string. It is parsed into a list
            // of maps so replies can be appended locally in getAddTwoPLData.
            mListMapOne = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(getMapListPLOne.get(i).get("moreping"));//第二次评论用
            mListMapTwo.add(mListMapOne);//存放所有评论解析后的信息
            ApinLog.e("putHistoryMapList", mListMapOne.toString() + "--------");
            ApinLog.e("putHistoryMapList", mListMapTwo.size() + "--------" + mListMapOne.size());
            listNum.add(Integer.parseInt(getMapListPLOne.get(i).get("morepingnum")));
        }

        ApinLog.e("mListMapOne", mListMapTwo.size() + "--------" + mListMapOne.size());
        ApinLog.e("mListMapOne", mListMapTwo.toString() + "--------" + mListMapOne.size());
        ApinLog.e("stringListZan", stringListZan.toString() + stringListZan.size() + "-----" + stringList.toString() + stringList.size());
        // mapList is checked after the append, so the default row appears only when no page has
        // delivered any comment since the last clear.
        if (mapList.size() == 0) {                    //没有数据时添加默认评论数据
            getMapListPLTwo = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jsonText);        //描述：默认评论数据
            ApinLog.e("getMapListPLTwo", getMapListPLTwo.toString() + "--------");
            mAdapter.add(getMapListPLTwo);
            singAddRemove = true;
        } else {
            mAdapter.add(getMapListPLOne);
            singAddRemove = false;
        }
        // For example, 5 real comments and 2 local inserts give 4 + 2 = 6.
        markSize = (mapList.size() - 1) + makSing;

    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mClearData();
    }


    /**
     * 加载数据
     */
    @Override
    public void getAddData(Map<String, String> map) {
        // With real rows on screen, the new comment goes in at index 0 with no replies and zero
        // likes. All four parallel lists insert at 0 as well, so later positions stay aligned.
        if (!singAddRemove) {
            List<Map<String, String>> listTwoIDEmpty = new ArrayList<>();
            mListMapTwo.add(0, listTwoIDEmpty);
            listNum.add(0, 0);
            stringList.add(0, "0");
            stringListZan.add(0, "0");
            mAdapter.addData(0, map);
            markSize++;
            makSing++;
            editTextBodyLl.setVisibility(View.GONE);
            CommunalUtils.hideSoftInput(circleEt.getContext(), circleEt, editTextBodyLl);
            selectGorV(2);
            mAdapter.notifyDataSetChanged();
        } else {
            if (mIdIsEmpty()) {
                mPresenter.pullToRefresh(kid, vid, jcType);
            } else {
                mPresenter.pullToRefresh(kid, Config.getSelectVideoID(), jcType);
            }
            editTextBodyLl.setVisibility(View.GONE);
            CommunalUtils.hideSoftInput(circleEt.getContext(), circleEt, editTextBodyLl);
            selectGorV(2);
        }

        numPingL++;
        activity_text_kt.setText(numPingL + "");
    }

    @Override
    public void getAddPLXQ(List<Map<String, String>> listPLXQ) {
    }

    /**
     * 二次评论加载
     */
    @Override
    public void getAddTwoPLData(Map<String, String> map) {
        // Builds a new list from the existing replies plus the new one and swaps it in at
        // mReplyPosition. mReplyPosition was recorded by the adapter's reply callback.
        List<Map<String, String>> groupList = new ArrayList<>();
        editTextBodyLl.setVisibility(View.GONE);
        CommunalUtils.hideSoftInput(circleEt.getContext(), circleEt, editTextBodyLl);
        selectGorV(2);
        // The new reply is read as JSON from Config. If it is empty, no reply row is added, but
        // the reply count and comment total below still go up by one.
        if (!TextUtils.isEmpty(Config.getTwoPingLun())) {
            Map<String, String> stringMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getTwoPingLun());
            groupList.addAll(mListMapTwo.get(mReplyPosition));
            groupList.add(stringMap);
            mListMapTwo.set(mReplyPosition, groupList);

            ApinLog.i("mListMapTwo", Config.getTwoPingLun() + "-------" + mListMapTwo + "-------" + stringMap);
        }
        listNum.set(mReplyPosition, listNum.get(mReplyPosition) + 1);
        mAdapter.notifyItemChanged(mReplyPosition);

        numPingL++;
        activity_text_kt.setText(numPingL + "");

    }

    @Override
    public void getSelectZanCheck(String zanCang) {
        // Same count rule as putSelectSC, for the video's like: "1" adds one, with the label 点赞
        // counting as zero. Otherwise the label comes back when the server's starting zan was "0",
        // and the shown number drops by one in all other cases.
        if (zanCang.equals("1")) {
            String zanText = ac_kt_check_zan.getText().toString();
            ac_kt_check_zan.setText((zanText.equals("点赞") ? 1 : Integer.parseInt(zanText) + 1) + "");
        } else {
            if (zan.equals("0")) {
                ac_kt_check_zan.setText("点赞");
            } else {
                ac_kt_check_zan.setText((Integer.parseInt(ac_kt_check_zan.getText().toString()) - 1) + "");
            }
        }
    }

    @Override
    public void getSelectZanCheckStart(CheckBox zanCang) {
        // Stores the checkbox's current state and text in the public fields used for the like
        // snapshot.
        selectZanStart = zanCang.isChecked();
        numZanStart = zanCang.getText().toString();
    }


    @Override
    public void nullData(int type, boolean mark) {
        // type 1 shows the error layout and puts the default row in place of the cleared list. Any
        // other type only hides the error layout.
        if (type == 1) {
            mErrorLayout.setVisibility(android.view.View.VISIBLE);
            getMapListPLTwo.clear();
            mAdapter.clear();
            getMapListPLTwo = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jsonText);        //描述：默认评论数据
            ApinLog.e("getMapListPLTwo", getMapListPLTwo.toString() + "--------");
            mAdapter.add(getMapListPLTwo);
            singAddRemove = true;

        } else {
            mErrorLayout.setVisibility(android.view.View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //在UI线程执行
    public void onTestEventTime(KeTangVideoSelectBen copeBean) {
        ApinLog.e("onTestEventTime", copeBean.getType() + "-------");
        // Switching episode empties every parallel list first, so the new video's comments do not
        // mix with the old ones. copeBean.getType() carries the id to load.
        mClearData();
        mPresenter.getStartVideo(kid, copeBean.getType(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //在UI线程执行
    public void onTestEventTimeTex(KeTangBenCheck benTex) {
        ApinLog.e("onTestEventTimeTex", "-------" + benTex.toString());

        // getType() carries the row position as a string and getSelect() carries the string "true"
        // or something else. Only that row is rebound, using the count and flag it reported.
        if (benTex.getSelect().equals("true")) {
            stringList.set(Integer.parseInt(benTex.getType()), benTex.getNumZan() + "");
            stringListZan.set(Integer.parseInt(benTex.getType()), "1");
        } else {
            stringList.set(Integer.parseInt(benTex.getType()), benTex.getNumZan() + "");
            stringListZan.set(Integer.parseInt(benTex.getType()), "0");
        }
        mAdapter.notifyItemChanged(Integer.parseInt(benTex.getType()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_kt_check2_sc:
                // Both like and favourite send the checkbox's new state as "1" or "0". The
                // presenter's result then updates the count text through putSelectSC or
                // getSelectZanCheck.
                if (ac_kt_check2_sc.isChecked()) {
                    mPresenter.putSelectSc(kid, mVideoId(), jcType, "1");
                } else {
                    mPresenter.putSelectSc(kid, mVideoId(), jcType, "0");
                }
                break;
            case R.id.ac_kt_check_zan:
                if (ac_kt_check_zan.isChecked()) {
                    ac_kt_check_zan.setChecked(true);
                    mPresenter.putZanVideoAc(kid, mVideoId(), jcType, "0", "1");
                } else {
                    ac_kt_check_zan.setChecked(false);
                    mPresenter.putZanVideoAc(kid, mVideoId(), jcType, "0", "0");
                }
                break;
            case R.id.coursevideo_pinglun:
                mPingLunAc();
                break;
            case R.id.activity_text_kt:  //评论
                mPingLunAc();
                break;
            case R.id.sendIv:
                // markSing picks the request: 1 sends a top-level comment and 3 sends a reply to
                // the stored target. Both first check that the input is not empty.
                if (markSing == 1) {
                    if (mIsNotEmpty()) {
                        mPresenter.putVideoPL("0", kid, mVideoId(), jcType, circleEt.getText().toString());
                    }
                } else if (markSing == 3) {
                    if (mIsNotEmpty()) {
                        mPresenter.putImageDTXQ_PL("1", kid, mVideoId(), jcType, circleEt.getText().toString(), npids, npuids, oldnicknames, oldavatarurs);//第二次扁平化评论
                    }
                }
                break;
        }
    }

    public void mPingLunAc() {
        // Marks the next send as a top-level comment and puts the cursor after any text already
        // typed.
        markSing = 1;
        editTextBodyLl.setVisibility(View.VISIBLE);
        circleEt.setFocusable(true);
        circleEt.setFocusableInTouchMode(true);
        circleEt.requestFocus();
        circleEt.setSelection(circleEt.getText().length());

        if (activity_text_kt.isChecked()) {
            CommunalUtils.showSoftInput(circleEt.getContext(), circleEt);
            selectGorV(1);
        } else {
            CommunalUtils.showSoftInput(circleEt.getContext(), circleEt);
            selectGorV(1);
        }
    }

    /**
     * 1 hides the bottom action bar while the input bar is open; any other value shows it again.
     */
    public void selectGorV(int dtype) {
        if (dtype == 1) {

            Pinglun_relat_bottom.setVisibility(View.GONE);
        } else {
            Pinglun_relat_bottom.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBackPressed() {
        // When the player consumes the back press by returning true, the screen stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 各种数据清除
     */
    public void mClearData() {
        // Clears all five aligned lists together and resets the local insert count. singAddRemove
        // and markSize are left as they were.
        mapList.clear();
        makSing = 0;
        mListMapOne.clear();
        mListMapTwo.clear();
        listNum.clear();
        stringList.clear();
        stringListZan.clear();
        mAdapter.clear();
    }

    /**
     * 评论内容不能为空
     */
    public boolean mIsNotEmpty() {
        if (TextUtils.isEmpty(circleEt.getText().toString())) {
            ToastUtils.showAlertToast("请输入评论!");
            return false;
        }

        return true;
    }

    /**
     * 是否未选择视频选集
     */
    public boolean mIdIsEmpty() {
        // True when no episode id is stored in Config, which means requests should use vid from
        // the intent.
        if (TextUtils.isEmpty(Config.getSelectVideoID())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The single rule for the video id used by like, favourite and comment requests.
     */
    private String mVideoId() {
        return mIdIsEmpty() ? vid : Config.getSelectVideoID();
    }
}
