/*
 * Shows one post's detail screen: a header with like, favourite and comment counts, and below it a
 * pull-to-refresh list of first-level comments, each with its own nested replies. The presenter
 * loads data and calls back into the view methods here, mainly putHistoryMapList, getAddData,
 * getAddTwoPLData and getAddPLXQ. Row state is split across parallel lists indexed by row
 * position: the nested reply lists, the reply counts, the like counts and the liked flags. Each of
 * those lists must stay the same length and order as the adapter's rows. The adapter's reply, like
 * and detail actions come back through the listener set in initData. The shared markSing flag and
 * the stored reply target decide what the send button posts.
 */
package com.zaltaza.merlothealth.activity_news_member;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_news_member.adapter.NewsPinglunAdapter;
import com.zaltaza.merlothealth.activity_news_member.presenter.NewsPingLunActivityPresenter;
import com.zaltaza.merlothealth.activity_news_member.view.NewsPingLunActivityView;
import com.zaltaza.merlothealth.activity_select_pinglunxiangqing.PingLunXQActivity;
import com.zaltaza.merlothealth.activityclassroom.utils.KeTangBenCheck;
import com.zaltaza.merlothealth.activityclassroom.view.TextEditTextView;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.app_main.child_fragment.GlideWX;
import com.zaltaza.merlothealth.app_main.circle_friends.CustomLoadingUIProvider2;
import com.zaltaza.merlothealth.app_main.circle_friends.DecorationLayout;
import com.zaltaza.merlothealth.app_main.circle_friends.MessagePicturesLayout;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsPingLunActivity extends MvpActivity<NewsPingLunActivityView, NewsPingLunActivityPresenter> implements NewsPingLunActivityView, View.OnClickListener, MessagePicturesLayout.Callback {
    @BindView(R.id.pinglun_bid_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.pinglun_bid_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.ac_pl_check_zan)
    CheckBox ac_pl_check_zan;
    @BindView(R.id.ac_pl_check2_sc)
    public CheckBox ac_pl_check2_sc;
    @BindView(R.id.activity_text_pinglun)
    CheckBox activity_text_pinglun;
    @BindView(R.id.homepage_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.homepage_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.homepage_tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.Pinglun_relat_bottom)
    public RelativeLayout Pinglun_relat_bottom;
    @BindView(R.id.circleEt)
    TextEditTextView circleEt;
    @BindView(R.id.sendIv)
    ImageView sendIv;
    private View mHeaderView;
    @BindView(R.id.editTextBodyLl)
    LinearLayout editTextBodyLl;
    @BindView(R.id.text_pinglun)
    TextView text_pinglun;

    //定义全局变量,存取朋友圈的数据
    private String nickname, avatarurl, news, imgs, video, ctime, ping, numZan, selectCheck, toSc, id, unid, focusid, tid;
    /**
     * Receives every first-level comment from putHistoryMapList, which then also adds the same
     * items to the adapter, and clearList empties it.
     */
    private List<Map<String, String>> mapList = new ArrayList<>();
    public int numPingL;
    public String numZanStart;
    String oldnicknames, oldavatarurs;
    //定义评论列表一级数据源
    List<Map<String, String>> mListMapOne = new ArrayList<>();
    //定义评论列表二级数据源
    List<List<Map<String, String>>> mListMapTwo = new ArrayList<>();
    //定义显示多少条二级评论
    List<Integer> listNum = new ArrayList<>();
    //定义新数据源
    private List<Map<String, String>> mapListPLTwo = new ArrayList<>();
    //标记位：1评论，3二级评论
    private int markSing = 0;
    /**
     * This field is never read: getAddTwoPLData declares a local variable with the same name.
     */
    private Map<String, String> mapListPingLun = new HashMap<>();
    /**
     * Built in initLayout. initData calls methods on it, so initLayout must have run before
     * initData.
     */
    private NewsPinglunAdapter mAdapter;
    //输入框布局的高度
    int editTextBodyHeight;
    private DecorationLayout layDecoration;
    private ImageWatcherHelper iwHelper;
    String npids, npuids;
    int page = 0;

    /**
     * 监听手机重力感应,来完成视频全屏的变化
     */
    SensorManager sensorManager;
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;

    /**
     * Posting the runnable, rather than running it directly, opens the reply input on a later pass
     * of the main loop, after the adapter callback has returned.
     */
    Handler handler = new Handler();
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
    Handler handlers = new Handler();
    Runnable runnables = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Set in putHistoryMapList to the last row index plus makSing, and increased by one for each
     * comment inserted locally in getAddData.
     */
    int markSize = 0;
    /**
     * Counts comments inserted at the top by getAddData since the last clearList.
     */
    int makSing = 0;
    List<String> stringList = new ArrayList<>();
    List<String> stringListZan = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    List<Map<String, String>> getMapListPLTwo = new ArrayList<>();
    /**
     * True while the list holds no loaded comments. In that state getAddData reloads everything
     * instead of inserting one row.
     */
    boolean singAddRemove = true;
    /**
     * Holds the post's own fields. It is filled in putHistoryMapList and passed to the adapter's
     * constructor.
     */
    Map<String, String> mNewsMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping_lun2;
    }

    @Override
    protected void initData() {
        //设置下拉刷新和上拉加载监听
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more both use the post id and poster id read from the launching
                // intent in initLayout.
                mPresenter.pullToRefresh(id, unid);

            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(id, unid);
            }
        });
        //评论列表中点赞、回复等操作的监听
        mAdapter.setOnGiftCouponActionTodo(new NewsPinglunAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toZan(String npid, String npuid, String uid, CheckBox textView, String num, int position) {
                // By the time this runs the click has already flipped the box, so the checked
                // state is the new state and num is the count from before the click.
                if (textView.isChecked()) {
                    textView.setChecked(true);
                    // The label shows this text instead of a zero count, so the first like sets
                    // the count straight to 1.
                    if (num.equals("点赞")) {
                        textView.setText("1");
                        stringList.set(position, "1");
                        stringListZan.set(position, "1");
                    } else {
                        // Example: num "4" becomes "5" in the label and in stringList, and the row
                        // is marked liked in stringListZan.
                        textView.setText("" + (Integer.parseInt(num) + 1));
                        stringList.set(position, "" + (Integer.parseInt(num) + 1));
                        stringListZan.set(position, "1");
                    }
                    // The presenter gets the count from before the click, with "1" for a like.
                    mPresenter.putSelectZanStart(npid, npuid, uid, "1", num, position, textView, id);
                } else {
                    textView.setChecked(false);
                    // Unliking from "1" gives 0, so the label goes back to the placeholder text
                    // and stringList stores "0".
                    if (Integer.parseInt(num) - 1 > 0) {
                        textView.setText("" + (Integer.parseInt(num) - 1));
                        stringList.set(position, "" + (Integer.parseInt(num) - 1));
                        stringListZan.set(position, "0");
                    } else if (Integer.parseInt(num) - 1 == 0) {
                        textView.setText("点赞");
                        stringList.set(position, "0");
                        stringListZan.set(position, "0");
                    }
                    mPresenter.putSelectZanStart(npid, npuid, uid, "0", num, position, textView, id);
                }
            }

            @Override
            public void toPingLun(String npid, String npuid) {
            }

            @Override
            public void toSc(String npid, String npuid, CheckBox checkBox, int position) {
            }

            @Override
            public void toImagePingLun(int position, String npid, String npuid, String oldNickName, String oldavatarurl) {
                // Value 3 makes the send button call putImageDTXQ_PL with the reply target fields
                // stored below.
                markSing = 3;
                handler.post(runnable);
                // getAddTwoPLData later uses this index to find the row that receives the new
                // reply.
                mReplyPosition = position;
                npids = npid;
                npuids = npuid;
                oldnicknames = oldNickName;
                oldavatarurs = oldavatarurl;
            }

            /**
             * 二级评论回复
             * @param position
             * @param npid
             * @param npuid
             * @param oldNickName
             * @param oldavatarurl
             */
            @Override
            public void toPingLunTwo(int position, String npid, String npuid, String oldNickName,
                                     String oldavatarurl) {
                markSing = 3;
                handler.post(runnable);
                mReplyPosition = position;
                npids = npid;
                npuids = npuid;
                oldnicknames = oldNickName;
                oldavatarurs = oldavatarurl;
            }

            @Override
            public void onTextViewPingLunAdapter(int position, String npid, String npuid) {
                // Saves this row's like state before opening the detail screen. onTestEventTimeTex
                // later writes back to these lists using the index carried in the event.
                numZanStart = stringList.get(position);
                mReplyPositionPLXQ = position;
                if (Integer.parseInt(stringListZan.get(position)) == 0) {
                    selectZanStart = false;
                } else {
                    selectZanStart = true;
                }
                Intent intent = new Intent(NewsPingLunActivity.this, PingLunXQActivity.class);
                intent.putExtra("npid", npid);
                intent.putExtra("npuid", npuid);
                intent.putExtra("id", id);
                intent.putExtra("unid", unid);
                // The position is sent as a string. onTestEventTimeTex parses the event's type
                // back into the same row index.
                intent.putExtra("position", position + "");
                startActivity(intent);
            }

            @Override
            public void toVideo(int position, String textUrl) {
                JCVideoPlayerStandard.startFullscreen(NewsPingLunActivity.this, JCVideoPlayerStandard.class, textUrl, "示例应用");
            }

            @Override
            public void toHomePageAc(String uid, String focusid) {
                // Navigation happens only when both ids are non-empty. Otherwise the tap does
                // nothing.
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(focusid)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", uid);
                    bundle.putString("focusid", focusid);
                    ApinLog.e("focusid", uid + "----1111--" + focusid);
                    startActivity(HomePageActivity.class, bundle);
                }
            }

            @Override
            public void toBodyFatAnalysis(String id, String nickname) {
                Intent intent = new Intent(NewsPingLunActivity.this, BodyFatAnalysisActivity.class);
                intent.putExtra("id", id);
                // The detail screen receives a fixed "6" in the toX extra, along with the item id
                // and nickname.
                intent.putExtra("toX", "6");
                intent.putExtra("nickname", nickname);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initEvent() {
        // Paired with the unregister in onDestroy, so onTestEventTimeTex receives events for as
        // long as the activity exists.
        EventBus.getDefault().register(this);
        /***
         * 初始化监听手机重力感应,来完成视频全屏的变化
         */
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The listener is created here but only fed accelerometer data between onResume and
        // onPause.
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();

        editTextBodyHeight = editTextBodyLl.getHeight();
        //主要说明的是最上面的点赞处理,及时监听,同步UI
        ac_pl_check_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点赞实现方法
                if (ac_pl_check_zan.isChecked()) {
                    ac_pl_check_zan.setChecked(true);
                    mPresenter.putSelectZan(unid, id, "0", "1");
                } else {
                    ac_pl_check_zan.setChecked(false);
                    mPresenter.putSelectZan(unid, id, "0", "0");
                }
            }
        });
        //收藏实现方法
        ac_pl_check2_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same pattern applies: the new checked state is sent to the presenter as "1"
                // or "0".
                if (ac_pl_check2_sc.isChecked()) {
                    ac_pl_check2_sc.setChecked(true);
                    mPresenter.putSelectSc(unid, id, "1");
                } else {
                    ac_pl_check2_sc.setChecked(false);
                    mPresenter.putSelectSc(unid, id, "0");
                }
            }
        });

        //EditText点击变化的监听
        circleEt.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {
                ApinLog.e("setListenerFotEditText", keyCode + "----222222222----" + event.getDeviceId());
                // Shows the bottom action bar again when the keyboard is hidden.
                selectGorV(2);
            }
        });
        //软键盘的回车按键监听
        circleEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // GO and SEARCH restore the bottom bar and fall through to the final return false,
                // so the editor still runs its default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    ApinLog.e("setListenerFotEditText", "-----------33333331111--------");
                    selectGorV(2);
                }
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ApinLog.e("setListenerFotEditText", "-----------3333333222222--------");
                    selectGorV(2);
                    ToastUtils.showAlertToast("1234568789");
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ApinLog.e("setListenerFotEditText", "-----------333333333333333--------");
                    selectGorV(2);
                }
                ApinLog.e("setListenerFotEditText", "-----------555555555--------");
                return false;
            }
        });
        activity_text_pinglun.setOnClickListener(this);
        sendIv.setOnClickListener(this);
        text_pinglun.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 开启重力感应监听
         */
        ApinLog.e("siftfragment", "onResume=---------");
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Registered in onResume and unregistered in onPause, so the sensor is only read while the
        // screen is in the foreground.
        sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        /**
         * 取消重力感应监听
         */
        ApinLog.e("siftfragment", "onPause=---------");
        sensorManager.unregisterListener(sensorEventListener);
        // Also stops any video that is still playing when the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int loadDataCode, String errorMessage) {
        ToastUtils.showErrorToast(errorMessage);
    }

    @Override
    protected NewsPingLunActivityPresenter initPresenter() {
        return new NewsPingLunActivityPresenter();
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("动态详情");
        /**
         * 装饰
         */
        layDecoration = new DecorationLayout(this);
        //获取对应的id用户的id
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // The poster id is read from the "nuid" extra, while the post id uses "id".
        unid = intent.getStringExtra("nuid");
        ApinLog.e("intent", id + "------" + unid);
        /**
         * 进入此页面的初始化上拉刷新的数据请求
         */
        mPresenter.getPingLunXQ(id, unid, "1");

        mSpringView.setVisibility(View.VISIBLE);
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_header_pinglun_view, null);
        mSpringView.setType(SpringView.Type.FOLLOW);//设置上拉下拉样式
        mSpringView.setGive(SpringView.Give.BOTH);//下拉样式，经典样式
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));//设置上拉刷新
        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Receives the same list objects that this class mutates in place, followed by notify
        // calls. markSing is an int, so the adapter gets its value at this moment (0), not later
        // changes.
        mAdapter = new NewsPinglunAdapter(this, mapList, mListMapTwo, listNum, stringList, stringListZan, markSing, mNewsMap).setPictureClickCallback(this);
        iwHelper = ImageWatcherHelper.with(this, new GlideWX())
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(final ImageView pictureView, final Uri pictureUrl, int pos) {

                    }

                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView image, int pos, Uri uri, float animatedValue, int states) {

                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int pos, Uri uri, int states) {

                    }
                })
                .setOtherView(layDecoration)
                .addOnPageChangeListener(layDecoration)
                .setLoadingUIProvider(new CustomLoadingUIProvider2());
        // Connects the decoration overlay to the image viewer in both directions: it is set as the
        // viewer's other view and page listener here, and attached to the helper on this line.
        layDecoration.attachImageWatcher(iwHelper);

    }

    /**
     * putHistoryMapList parses this when the loaded list is empty and adds the resulting row to
     * the adapter while the empty-state layout is shown.
     */
    String jsonText = "[{\"npid\":\"78\",\"avatarurl\":\"http://avatar.example/mmopen/placeholder/132\",\"nickname\":\"测试用户\",\"ctime\":\"1561460427\",\"zan\":\"0\",\"show\":\"0\",\"ping\":\"QWERTY\",\"moreping\":[],\"ptype\":\"0\",\"morepingnum\":0,\"id\":\"741\",\"dianzan\":\"0\",\"oldavatarurl\":\"\",\"uid\":\"2473\",\"npuid\":\"2473\",\"oldnickname\":\"\"}]";

    @Override
    public void onClick(View v) {
        // Both comment buttons open the same top-level comment input.
        switch (v.getId()) {
            case R.id.activity_text_pinglun:
                mPingLunAc();
                break;
            case R.id.text_pinglun:
                mPingLunAc();
                break;
            case R.id.sendIv:
                //标记位：1评论，3二级评论
                if (markSing == 1) {
                    ApinLog.e("sendIv", unid + "----" + id);
                    mPresenter.putDTXQ_PL(id, unid, circleEt.getText().toString(), "0");
                } else if (markSing == 2) {
                } else if (markSing == 3) {
                    mPresenter.putImageDTXQ_PL(circleEt.getText().toString(), "1", id, unid, npids, npuids, oldnicknames, oldavatarurs);
                }
                break;
        }
    }

    public void mPingLunAc() {
        markSing = 1;
        editTextBodyLl.setVisibility(View.VISIBLE);
        circleEt.setFocusable(true);
        circleEt.setFocusableInTouchMode(true);
        circleEt.requestFocus();
        // Puts the cursor after any text left in the field, which is only cleared once a send
        // succeeds.
        circleEt.setSelection(circleEt.getText().length());
        // Either way the keyboard opens and selectGorV(1) hides the bottom bar while the input is
        // shown.
        if (activity_text_pinglun.isChecked()) {
            CommunalUtils.showSoftInput(circleEt.getContext(), circleEt);
            selectGorV(1);
        } else {
            CommunalUtils.showSoftInput(circleEt.getContext(), circleEt);
            selectGorV(1);
        }
    }

    private int mToPosition;
    private boolean mShouldScroll;

    @Override
    public void getAddData(Map<String, String> comment) {
        circleEt.setText("");
        // When real comments are already shown, the new comment becomes row 0. Every parallel list
        // gets a matching entry at index 0 so that row indices stay aligned.
        if (!singAddRemove) {
            //新建空的评论列表
            List<Map<String, String>> list = new ArrayList<>();
            mListMapTwo.add(0, list);
            listNum.add(0, 0);
            stringList.add(0, "0");
            stringListZan.add(0, "0");
            mAdapter.addData(0, comment);
            markSize++;
            makSing++;
            editTextBodyLl.setVisibility(View.GONE);
            CommunalUtils.hideSoftInput(circleEt.getContext(), circleEt, editTextBodyLl);
            selectGorV(2);
            mAdapter.notifyDataSetChanged();
        } else {
            // If the list was empty, only the placeholder row is shown, so the whole list is
            // reloaded instead.
            mPresenter.pullToRefresh(id, unid);
            editTextBodyLl.setVisibility(View.GONE);
            CommunalUtils.hideSoftInput(circleEt.getContext(), circleEt, editTextBodyLl);
            selectGorV(2);
        }
        //评论总数要改变
        numPingL++;
        activity_text_pinglun.setText(numPingL + "");
    }

    /**
     * mReplyPosition is set by the reply callbacks, and mReplyPositionPLXQ by
     * onTextViewPingLunAdapter before the detail screen opens.
     */
    int mReplyPosition, mReplyPositionPLXQ;

    @Override
    public void getAddTwoPLData(Map<String, String> reply) {
        circleEt.setText("");
        // A new list is built from the row's existing replies plus the new one, and then replaces
        // the row's entry.
        List<Map<String, String>> list = new ArrayList<>();
        editTextBodyLl.setVisibility(View.GONE);
        CommunalUtils.hideSoftInput(circleEt.getContext(), circleEt, editTextBodyLl);
        selectGorV(2);
        // The new reply is parsed from the JSON stored in Config, not taken from the reply
        // parameter. If that string is empty, only the count below changes.
        if (!TextUtils.isEmpty(Config.getTwoPingLun())) {
            Map<String, String> mapListPingLun = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getTwoPingLun());
            list.addAll(mListMapTwo.get(mReplyPosition));
            list.add(mapListPingLun);
            mListMapTwo.set(mReplyPosition, list);
            ApinLog.i("mListMapTwo", Config.getTwoPingLun() + "-------" + mListMapTwo + "-------" + mapListPingLun);
        }
        // Relies on mReplyPosition set by toImagePingLun or toPingLunTwo before the send.
        listNum.set(mReplyPosition, listNum.get(mReplyPosition) + 1);
        mAdapter.notifyItemChanged(mReplyPosition);
        //评论总数要改变
        numPingL++;
        activity_text_pinglun.setText(numPingL + "");
    }

    @Override
    public void getSelectZanCheck(String text) {
        // The header label is parsed as an integer and moved by one in the direction of the
        // result, so "7" becomes "8" for "1" and "6" for any other value.
        if (text.equals("1")) {
            ac_pl_check_zan.setText((Integer.parseInt(ac_pl_check_zan.getText().toString()) + 1) + "");
        } else {
            ac_pl_check_zan.setText((Integer.parseInt(ac_pl_check_zan.getText().toString()) - 1) + "");
        }
    }

    public boolean selectZanStart;

    @Override
    public void getSelectZanCheckStart(String selectZanStart, String numZanStart, int position, CheckBox textView) {
        // The string parameters are not used here: both values are read back from the checkbox the
        // user tapped.
        this.selectZanStart = textView.isChecked();
        this.numZanStart = textView.getText().toString();
    }

    /**
     * 移动RecyclerView到指定的position item
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int mToPosition) {
        // Works from the rows currently attached, so firstItem and lastItem are the adapter
        // positions of the first and last visible children.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (mToPosition < firstItem) {
            mRecyclerView.smoothScrollToPosition(mToPosition);
        } else if (mToPosition <= lastItem) {
            int movePosition = mToPosition - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                mRecyclerView.smoothScrollBy(0, mRecyclerView.getChildAt(movePosition).getTop());
            }
        } else {
            // For a target below the visible range, a smooth scroll starts and the target is
            // stored with mShouldScroll set, so a second adjustment can be made once it is
            // attached.
            mRecyclerView.smoothScrollToPosition(mToPosition);
            this.mToPosition = mToPosition;
            mShouldScroll = true;
        }
    }

    /**
     * 历史信息
     * 设置历史列表数据
     *
     * @param mlistMap
     */
    @Override
    public void putHistoryMapList(List<Map<String, String>> mlistMap, Map<String, String> mMap) {
        // New items are appended, so a refresh must run clearList first or the rows would repeat.
        mapList.addAll(mlistMap);
        mNewsMap.putAll(mMap);
        nickname = mMap.get("nickname");
        avatarurl = mMap.get("avatarurl");
        news = mMap.get("news");
        imgs = mMap.get("imgs");
        ctime = mMap.get("ctime");
        video = mMap.get("video"); //视频的播放地址
        selectCheck = mMap.get("dianzan");
        numZan = mMap.get("zan");
        toSc = mMap.get("shoucang");
        ping = mMap.get("ping");
        focusid = mMap.get("focusid"); //发帖人的id
        tid = mMap.get("tid");
        ApinLog.e("textUrls", ctime + "------" + video + "---" + mNewsMap.toString());
        ac_pl_check_zan.setText(numZan);
        // The liked flag, favourite flag and comment count are all read as strings, and only the
        // exact values "0" and "1" are compared.
        if (selectCheck.equals("0")) {
            ac_pl_check_zan.setChecked(false);
        } else {
            ac_pl_check_zan.setChecked(true);
        }
        if (toSc.equals("1")) {
            ac_pl_check2_sc.setChecked(true);
        } else {
            ac_pl_check2_sc.setChecked(false);
        }
        // A zero count shows placeholder text instead of "0", while numPingL still becomes 0.
        if (ping.equals("0")) {
            activity_text_pinglun.setText("评论");
        } else {
            activity_text_pinglun.setText(ping);
        }
        numPingL = Integer.parseInt(ping);

        //处理一级评论
        ApinLog.e("parseOrgJsonArrayToListMap", "++++++++++" + mlistMap.toString());
        // Each loaded comment adds one entry to every parallel list, in the same order as the
        // adapter's rows. moreping is parsed into the nested replies, and morepingnum sets how
        // many replies are shown.
        for (int i = 0; i < mlistMap.size(); i++) {
            stringList.add(mlistMap.get(i).get("zan"));
            stringListZan.add(mlistMap.get(i).get("dianzan"));
            mListMapOne = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(mlistMap.get(i).get("moreping"));
            mListMapTwo.add(mListMapOne);
            ApinLog.e("putHistoryMapList", mListMapOne.toString() + "--------");
            ApinLog.e("putHistoryMapList", mListMapTwo.size() + "--------" + mListMapOne.size());
            listNum.add(Integer.parseInt(mlistMap.get(i).get("morepingnum")));
        }
        ApinLog.e("stringListZan", stringListZan.toString() + stringListZan.size() + "-----" + stringList.toString() + stringList.size());
        // For an empty result, the empty-state layout and message are shown, and singAddRemove is
        // set to true so the next posted comment triggers a full reload.
        if (mapList.size() == 0) {
            mAdapter.notifyDataSetChanged();
            getMapListPLTwo = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jsonText);
            ApinLog.e("getMapListPLTwo", getMapListPLTwo.toString() + "--------");
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.add(getMapListPLTwo);
            mAdapter.notifyDataSetChanged();
            singAddRemove = true;
            mErrorLayout.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无评论");
            mIvErrorImg.setVisibility(View.VISIBLE);
        } else {
            mErrorLayout.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
            // The adapter is set again on every load. Its add call then appends the same items
            // that were put into mapList above.
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.add(mlistMap);
            mAdapter.notifyDataSetChanged();
            singAddRemove = false;
        }
        // Example: 5 loaded rows and 2 local inserts give markSize 6.
        markSize = mapList.size() - 1 + makSing;
    }

    /**
     * The row at mReplyPositionPLXQ is given a new mapListPLTwo instance holding the list passed
     * in.
     */
    @Override
    public void getAddPLXQ(List<Map<String, String>> listMap) {
        // A new list is assigned instead of clearing the old one, because the old object may still
        // be stored in mListMapTwo at another row.
        mapListPLTwo = new ArrayList<>();
        mapListPLTwo.addAll(listMap);
        ApinLog.e("getAddPLXQ", mapListPLTwo.size() + "-----" + mapListPLTwo.toString());
        mListMapTwo.set(mReplyPositionPLXQ, mapListPLTwo);
        mAdapter.notifyItemChanged(mReplyPositionPLXQ);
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
        // Every parallel list, the post map, the local insert count and the adapter are reset
        // together, so the next putHistoryMapList starts again at row 0 with aligned indices.
        mapList.clear();
        mNewsMap.clear();
        makSing = 0;
        mListMapOne.clear();
        mListMapTwo.clear();
        listNum.clear();
        stringList.clear();
        stringListZan.clear();
        mAdapter.clear();
    }

    public void selectGorV(int mode) {
        // Mode 1 hides the bottom action bar while the input is open. Any other value shows it.
        if (mode == 1) {
            Pinglun_relat_bottom.setVisibility(View.GONE);
        } else {
            Pinglun_relat_bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageArrays, List<Uri> urls) {
        // The tapped thumbnail, its sibling views and their URLs are passed on so the viewer can
        // open at that picture.
        iwHelper.show(imageView, imageArrays, urls);
    }

    @Override
    public void onBackPressed() {
        // A fullscreen video handles the back press first. The screen closes only if no video took
        // it.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it changes list data and calls notifyItemChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTimeTex(KeTangBenCheck viewchange) {
        ApinLog.e("onTestEventTimeTex", "-------" + viewchange.toString());
        // getType holds the row index. The like count is copied whatever the selection, and only
        // the liked flag depends on it: "true" stores "1", and any other value stores "0".
        if (viewchange.getSelect().equals("true")) {
            stringList.set(Integer.parseInt(viewchange.getType()), viewchange.getNumZan() + "");
            stringListZan.set(Integer.parseInt(viewchange.getType()), "1");
        } else {
            stringList.set(Integer.parseInt(viewchange.getType()), viewchange.getNumZan() + "");
            stringListZan.set(Integer.parseInt(viewchange.getType()), "0");
        }
        mAdapter.notifyItemChanged(Integer.parseInt(viewchange.getType()));
    }
}
