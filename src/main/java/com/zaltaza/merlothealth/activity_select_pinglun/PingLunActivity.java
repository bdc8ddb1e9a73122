/*
 * Shows one post's detail screen with its comment list, taking the post's fields from the launch
 * Intent and asking the presenter for the first page of comments. The presenter reports back
 * through the PingLunActivityView methods, which keep five per-row lists aligned: mapList (rows),
 * mListMapTwo (replies), listNum (reply counts), stringList (like counts) and stringListZan (own
 * like flags). PinglunAdapter gets references to these lists, so a list change followed by a
 * notify call redraws the rows. markSing decides what the send icon posts: 1 sends a top-level
 * comment, and 3 sends a reply to the row saved by the adapter callbacks. Like changes made on the
 * detail screen come back as KeTangBenCheck events on EventBus, registered in initEvent and
 * unregistered in onDestroy.
 */
package com.zaltaza.merlothealth.activity_select_pinglun;

import android.content.Context;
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_news_member.HomePageActivity;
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

/**
 * Serves as the view for PingLunActivityPresenter and handles clicks on the comment bar and the
 * send icon. It also receives thumbnail taps from the adapter's picture layouts and passes them to
 * the image viewer.
 */
public class PingLunActivity extends MvpActivity<PingLunActivityView, PingLunActivityPresenter> implements PingLunActivityView, View.OnClickListener, MessagePicturesLayout.Callback {

    @BindView(R.id.ac_pl_check2_sc)
    public CheckBox ac_pl_check2_sc;
    @BindView(R.id.ac_pl_check_zan)
    CheckBox ac_pl_check_zan;

    /**
     * Copies of the launch Intent extras, set once in initLayout. unid comes from the extra
     * "nuid", selectCheck from "toZan" and numZan from "toZanNum". Most presenter calls for this
     * post pass id and unid.
     */
    private String id, unid, nickname, avatarurl, news, imgs, ctime, video, selectCheck, numZan, toSc, ping, focusid, tid, guan, xuan;
    @BindView(R.id.activity_text_pinglun)
    CheckBox activity_text_pinglun;
    /**
     * Comment count for the post, parsed from the "ping" extra. It grows by one for each top-level
     * comment or reply added, and is then shown on activity_text_pinglun.
     */
    public int numPingL;
    /**
     * Like count text of the row last opened in the detail screen or last reported through
     * getSelectZanCheckStart.
     */
    public String numZanStart;
    /**
     * Checked state that goes with numZanStart: true when that row's stringListZan entry is not 0,
     * or when the reported box is checked.
     */
    public boolean selectZanStart;

    private PinglunAdapter mAdapter;
    /**
     * Top-level comment rows. putHistoryMapList appends to it and clearList empties it, so its
     * indexes line up with the other per-row lists.
     */
    private List<Map<String, String>> mapList = new ArrayList<>();
    private DecorationLayout layDecoration;

    @BindView(R.id.pinglun_bid_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.pinglun_bid_list_recycler_view)
    RecyclerView mRecyclerView;
    private View mHeaderView;
    private ImageWatcherHelper iwHelper;
    @BindView(R.id.homepage_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.homepage_tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.homepage_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.circleEt)
    TextEditTextView circleEt;
    @BindView(R.id.editTextBodyLl)
    LinearLayout editTextBodyLl;
    @BindView(R.id.text_pinglun)
    TextView text_pinglun;
    @BindView(R.id.sendIv)
    ImageView sendIv;
    @BindView(R.id.Pinglun_relat_bottom)
    public RelativeLayout Pinglun_relat_bottom;
    /**
     * Scratch list holding the parsed "moreping" replies of the row currently handled in
     * putHistoryMapList.
     */
    List<Map<String, String>> mListMapOne = new ArrayList<>();
    /**
     * Reply list for each comment row, at the same index as mapList; getAddTwoPLData and
     * getAddPLXQ replace single entries.
     */
    List<List<Map<String, String>>> mListMapTwo = new ArrayList<>();
    /**
     * Reply count for each row, parsed from "morepingnum"; getAddTwoPLData raises one entry by
     * one.
     */
    List<Integer> listNum = new ArrayList<>();
    /**
     * Replies of the row opened in the detail screen, as last delivered to getAddPLXQ.
     */
    private List<Map<String, String>> mapListPLTwo = new ArrayList<>();

    /**
     * Target row and flag stored by smoothMoveToPosition when the target lies below the last
     * visible child.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Send mode: 0 before any input is opened, 1 after the comment bar opens the input, 3 after a
     * reply callback. The adapter constructor gets a copy of this int, 0, so later changes here do
     * not reach it.
     */
    private int markSing = 0;
    private Map<String, String> mapListPingLun = new HashMap<>();
    int page = 0;

    @Override
    protected PingLunActivityPresenter initPresenter() {
        return new PingLunActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping_lun2;
    }


    /**
     * Sets up the screen from the Intent extras: title, like and favorite boxes, and comment
     * count. It then requests page "1", configures the pull views and the adapter, and builds the
     * image viewer.
     */
    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("动态详情");


        layDecoration = new DecorationLayout(this);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        unid = intent.getStringExtra("nuid");
        nickname = intent.getStringExtra("nickname");
        avatarurl = intent.getStringExtra("avatarurl");
        news = intent.getStringExtra("news");
        imgs = intent.getStringExtra("imgs");
        ctime = intent.getStringExtra("ctime");
        video = intent.getStringExtra("video");
        selectCheck = intent.getStringExtra("toZan");
        numZan = intent.getStringExtra("toZanNum");
        toSc = intent.getStringExtra("toSc");
        ping = intent.getStringExtra("ping");
        focusid = intent.getStringExtra("focusid");
        tid = intent.getStringExtra("tid");
        guan = intent.getStringExtra("guan");
        xuan = intent.getStringExtra("xuan");

        ApinLog.e("PingLunActivityPresenter", id + "--------" + unid + "------" + toSc + "------" + nickname);
        ac_pl_check_zan.setText(numZan);
        // "true" in the "toZan" extra checks the post's like box; any other value leaves it
        // unchecked.
        if (selectCheck.equals("true")) {
            ac_pl_check_zan.setChecked(true);
        } else {
            ac_pl_check_zan.setChecked(false);
        }

        // The favorite box is checked only when the "toSc" extra is "1".
        if (toSc.equals("1")) {
            ac_pl_check2_sc.setChecked(true);
        } else {
            ac_pl_check2_sc.setChecked(false);
        }
        // A count of "0" shows the label "评论" instead of a number, while numPingL below still
        // starts at 0. For "5", the text is "5" and numPingL is 5.
        if (ping.equals("0")) {
            activity_text_pinglun.setText("评论");
        } else {
            activity_text_pinglun.setText(ping);
        }


        // "ping" must be a numeric string here; Integer.parseInt throws on anything else.
        numPingL = Integer.parseInt(ping);

        // Requests the first page of comments for this post; the rows arrive later through
        // putHistoryMapList.
        mPresenter.getPingLunXQ(id, unid, "1");


        /**SpringView*/
        mSpringView.setVisibility(View.VISIBLE);
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_header_pinglun_view, null);
        // FOLLOW type with Give.BOTH enables both the pull-down header and the pull-up footer;
        // initData connects them to the presenter's refresh and load-more calls.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // stringList and stringListZan are declared further down, but field initializers run when
        // the activity is constructed, so they are already non-null lists here. The adapter keeps
        // the list references and copies the post fields it is given.
        mAdapter = new PinglunAdapter(this, mapList, mListMapTwo, listNum, nickname, avatarurl, news, imgs, ctime, video, stringList, stringListZan, markSing, focusid, unid, tid, guan, xuan)
                .setPictureClickCallback(this);
        ApinLog.e("MyAdapter", "" + mapList.toString() + "------mapList----11111-----");
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Builds the full-screen image viewer used by onThumbPictureClick. The long-press and
        // state listeners are empty, so those events cause nothing here.
        iwHelper = ImageWatcherHelper.with(this, new GlideWX()) // 一般来说， ImageWatcher 需要占据全屏的位置
                .setErrorImageRes(R.mipmap.error_picture) // 设置加载失败的占位图
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int pos) {
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
                    }
                })
                .setOtherView(layDecoration) // 设置与 ImageWatcher 一起触发进出动画的其他 view
                .addOnPageChangeListener(layDecoration) // 设置额外的页面切换监听器
                .setLoadingUIProvider(new CustomLoadingUIProvider2()); // 设置加载动画的提供者
        // Runs after the builder chain so that layDecoration gets the finished helper it was
        // already registered with as other view and page listener.
        layDecoration.attachImageWatcher(iwHelper);

    }


    /**
     * Both the comment counter and the comment text open the input for a top-level comment. The
     * send icon's action depends on markSing: 1 posts the text with flag "0", 3 posts a reply with
     * flag "1" and the target saved by the reply callbacks, and 0 or 2 sends nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_text_pinglun:
                mPingLunAc();
                break;
            case R.id.text_pinglun:
                mPingLunAc();
                break;
            case R.id.sendIv:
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

    /**
     * Switches to top-level comment mode and shows the input panel with focus. It keeps any typed
     * text and moves the cursor to its end. Whichever state activity_text_pinglun is in, the
     * keyboard opens and selectGorV(1) hides the bottom bar.
     */
    public void mPingLunAc() {
        markSing = 1;
        editTextBodyLl.setVisibility(View.VISIBLE);
        circleEt.setFocusable(true);
        circleEt.setFocusableInTouchMode(true);
        circleEt.requestFocus();
        circleEt.setSelection(circleEt.getText().length());

        if (activity_text_pinglun.isChecked()) {
            CommunalUtils.showSoftInput(circleEt.getContext(), circleEt);
            selectGorV(1);
        } else {
            CommunalUtils.showSoftInput(circleEt.getContext(), circleEt);
            selectGorV(1);
        }
    }

    /**
     * Connects pull-to-refresh and load-more to the presenter and installs the row callbacks that
     * the adapter calls for likes, replies, videos and links.
     */
    @Override
    protected void initData() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh(id, unid);
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(id, unid);
            }

        });

        mAdapter.setOnGiftCouponActionTodo(new PinglunAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toZan(String npuid, String npid, String uid, CheckBox mCheckBox, String number, int position) {

                if (mCheckBox.isChecked()) {
                    mCheckBox.setChecked(true);
                    if (number.equals("点赞")) {
                        // Example: with number "点赞", a like shows "1" and stores count "1"; with
                        // number "3" it shows and stores "4".
                        mCheckBox.setText("1");
                        stringList.set(position, "1");
                        stringListZan.set(position, "1");
                    } else {
                        mCheckBox.setText("" + (Integer.parseInt(number) + 1));
                        stringList.set(position, "" + (Integer.parseInt(number) + 1));
                        stringListZan.set(position, "1");
                    }
                    mPresenter.putSelectZanStart(npuid, npid, uid, "1", number, position, mCheckBox, id);

                } else {
                    mCheckBox.setChecked(false);
                    // Example: number "3" unliked gives "2"; number "1" gives 0, so the box
                    // returns to "点赞" and the stored count becomes "0".
                    if (Integer.parseInt(number) - 1 > 0) {
                        mCheckBox.setText("" + (Integer.parseInt(number) - 1));
                        stringList.set(position, "" + (Integer.parseInt(number) - 1));
                        stringListZan.set(position, "0");
                    } else if (Integer.parseInt(number) - 1 == 0) {
                        mCheckBox.setText("点赞");
                        stringList.set(position, "0");
                        stringListZan.set(position, "0");
                    }
                    mPresenter.putSelectZanStart(npuid, npid, uid, "0", number, position, mCheckBox, id);
                }
            }

            @Override
            public void toSc(String npuid, String id, CheckBox mCheckBox, int position) {

            }

            @Override
            public void toPingLun(String npuid, String npid) {

            }

            @Override
            public void toImagePingLun(int position, String npid, String npuid, String nickname, String avatarurl) {
                markSing = 3;
                handler.post(runnable);
                mReplyPosition = position;
                npids = npid;
                npuids = npuid;
                oldnicknames = nickname;
                oldavatarurs = avatarurl;
            }

            @Override
            public void toPingLunTwo(int position, String npid, String npuid, String nickname, String avatarurl) {
                markSing = 3;
                handler.post(runnable);
                mReplyPosition = position;
                npids = npid;
                npuids = npuid;
                oldnicknames = nickname;
                oldavatarurs = avatarurl;
            }

            @Override
            public void onTextViewPingLunAdapter(int position, String npid, String npuid) {

                // The row's like state is saved on the public fields before the detail screen opens.
                PingLunActivity.this.numZanStart = stringList.get(position);
                // Remembered so that getAddPLXQ can replace this row's replies when they come back
                // from the detail screen.
                mReplyPositionPLXQ = position;
                if (Integer.parseInt(stringListZan.get(position)) == 0) {
                    PingLunActivity.this.selectZanStart = false;
                } else {
                    PingLunActivity.this.selectZanStart = true;
                }
                // The row index travels as a string extra "position", next to the comment ids and
                // the post's id and unid.
                startActivity(new Intent(PingLunActivity.this, PingLunXQActivity.class)
                        .putExtra("npid", npid)
                        .putExtra("npuid", npuid)
                        .putExtra("id", id)
                        .putExtra("unid", unid)
                        .putExtra("position", position + ""));
            }

            @Override
            public void toVideo(int position, String path) {
                // Plays the row's video full screen; onBackPressed lets the player take the back
                // key first.
                JCVideoPlayerStandard.startFullscreen(PingLunActivity.this, JCVideoPlayerStandard.class,
                        path, "示例应用");
            }

            @Override
            public void toHomePageAc(String uid, String focusid) {
                // Opens the member page only when both uid and focusid are non-empty; otherwise
                // the tap is ignored.
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(focusid)) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("uid", uid);
                    mBundle.putString("focusid", focusid);
                    ApinLog.e("focusid", uid + "----1111--" + focusid);
                    startActivity(HomePageActivity.class, mBundle);
                }
            }

            @Override
            public void toBodyFatAnalysis(String tid, String nickname) {
                // Passes the row's tid as the "id" extra with the fixed "toX" value "6".
                startActivity(new Intent(PingLunActivity.this, BodyFatAnalysisActivity.class)
                        .putExtra("id", tid)
                        .putExtra("toX", "6")
                        .putExtra("nickname", nickname));
            }
        });


    }

    /**
     * mReplyPosition is the row index of the comment being replied to. It is set by the reply
     * callbacks and read by getAddTwoPLData to pick the entries in mListMapTwo and listNum.
     */
    int mReplyPosition, mReplyPositionPLXQ;

    /**
     * Created during activity construction on the main thread, so posted runnables run on the UI
     * thread after the current callback returns.
     */
    Handler handler = new Handler();

    /**
     * Opens the input panel for a reply. It does not touch markSing, because the callbacks set it
     * to 3 before posting, and it does not move the cursor.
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

    Handler handlers = new Handler();

    Runnable runnables = new Runnable() {
        @Override
        public void run() {

        }
    };

    /**
     * Registers for KeTangBenCheck events and prepares the sensor objects that onResume and
     * onPause use. It then installs the listeners for the like box, the favorite box and the
     * comment input.
     */
    @Override
    protected void initEvent() {
        EventBus.getDefault().register(this);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        editTextBodyHeight = editTextBodyLl.getHeight();
        // A checked-change listener, so it fires on any change, including setChecked calls.
        // Calling setChecked with the state the box already has does not notify again, so the
        // calls inside do not loop. "1" likes the post and "0" removes the like.
        ac_pl_check_zan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ac_pl_check_zan.setChecked(true);
                    mPresenter.putSelectZan(unid, id, "0", "1");
                } else {
                    ac_pl_check_zan.setChecked(false);
                    mPresenter.putSelectZan(unid, id, "0", "0");
                }

            }
        });
        // Uses a click listener instead, so the setChecked calls in initLayout send nothing. Only
        // a user tap sends "1" to favorite or "0" to remove.
        ac_pl_check2_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ac_pl_check2_sc.isChecked()) {
                    ac_pl_check2_sc.setChecked(true);
                    mPresenter.putSelectSc(unid, id, "1");
                } else {
                    ac_pl_check2_sc.setChecked(false);
                    mPresenter.putSelectSc(unid, id, "0");
                }
            }
        });


        /*
         * 软键盘收起时重新显示底部栏
         */
        circleEt.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {
                ApinLog.e("setListenerFotEditText", keyCode + "----222222222----" + event.getDeviceId());
                selectGorV(2);
            }
        });

        // GO, DONE and SEARCH each bring the bottom bar back. DONE also shows a toast. Returning
        // false leaves the action unconsumed, so the keyboard can run its default behavior.
        circleEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_GO){
                    ApinLog.e("setListenerFotEditText","-----------33333331111--------");
                    selectGorV(2);
                }
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    ApinLog.e("setListenerFotEditText","-----------3333333222222--------");
                    selectGorV(2);
                    ToastUtils.showAlertToast("1234568789");
                    return false;
                }
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    ApinLog.e("setListenerFotEditText","-----------333333333333333--------");
                    selectGorV(2);
                }
                ApinLog.e("setListenerFotEditText","-----------555555555--------");
                return false;
            }
        });

        /**活动评论*/
        activity_text_pinglun.setOnClickListener(this);
        // The send icon and both comment views share this activity's onClick, which tells them
        // apart by view id.
        sendIv.setOnClickListener(this);
        text_pinglun.setOnClickListener(this);


    }

    /**
     * Called after a top-level comment is posted. With real rows shown, it inserts the new comment
     * at index 0 along with an empty reply list, a reply count of 0 and like values "0", so the
     * five lists stay aligned. If the list shows only the fixed row from jsonText, it reloads the
     * first page instead.
     */
    @Override
    public void getAddData(Map<String, String> comment) {
        circleEt.setText("");
        if (!singAddRemove) {
            List<Map<String, String>> mListM = new ArrayList<>();
            mListMapTwo.add(0, mListM);
            listNum.add(0, 0);
            stringList.add(0, "0");
            stringListZan.add(0, "0");
            mAdapter.addData(0, comment);
            // Both counters rise for a locally added row; clearList resets makSing to 0 when a
            // page reload starts.
            markSize++;
            makSing++;

            editTextBodyLl.setVisibility(View.GONE);
            CommunalUtils.hideSoftInput(circleEt.getContext(), circleEt, editTextBodyLl);
            selectGorV(2);
            mAdapter.notifyDataSetChanged();
        } else {
            mPresenter.pullToRefresh(id, unid);
            editTextBodyLl.setVisibility(View.GONE);
            CommunalUtils.hideSoftInput(circleEt.getContext(), circleEt, editTextBodyLl);
            selectGorV(2);
        }
        // Example: a count of 4 becomes 5 and is shown on the comment counter, whichever branch
        // ran.
        numPingL++;
        activity_text_pinglun.setText("" + numPingL);
    }

    /**
     * Called after a reply is posted. It copies the target row's replies into a new list, appends
     * the reply parsed from Config.getTwoPingLun() and stores the new list back. The reply count
     * rises by one even when that JSON is empty, for example from 2 to 3, and only that row is
     * redrawn.
     */
    @Override
    public void getAddTwoPLData(Map<String, String> map) {
        circleEt.setText("");
        List<Map<String, String>> mListM = new ArrayList<>();

        editTextBodyLl.setVisibility(View.GONE);
        CommunalUtils.hideSoftInput(circleEt.getContext(), circleEt, editTextBodyLl);
        selectGorV(2);

        if (!TextUtils.isEmpty(Config.getTwoPingLun())) {
            Map<String, String> mListmS = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getTwoPingLun());
            mListM.addAll(mListMapTwo.get(mReplyPosition));
            mListM.add(mListmS);
            mListMapTwo.set(mReplyPosition, mListM);
            ApinLog.i("mListMapTwo", Config.getTwoPingLun() + "-------" + mListMapTwo + "-------" + mListmS);
        }
        listNum.set(mReplyPosition, listNum.get(mReplyPosition)+1);
        mAdapter.notifyItemChanged(mReplyPosition);

        numPingL++;
        activity_text_pinglun.setText("" + numPingL);
    }

    /**
     * Adjusts the post's like counter by one after the presenter confirms a like change. Example:
     * "7" becomes "8" for "1" and "6" for anything else. The box text must be numeric.
     */
    @Override
    public void getSelectZanCheck(String check) {
        if (check.equals("1")) {
            ac_pl_check_zan.setText((Integer.parseInt(ac_pl_check_zan.getText().toString()) + 1) + "");
        } else {
            ac_pl_check_zan.setText((Integer.parseInt(ac_pl_check_zan.getText().toString()) - 1) + "");
        }

    }

    @Override
    public void getSelectZanCheckStart(String npid, String npuid, int size, CheckBox box) {
        selectZanStart = box.isChecked();
        numZanStart = box.getText().toString();
    }

    /**
     * stringList holds each row's like count, "0" when there are no likes (the box shows "点赞").
     * stringListZan holds "1" or "0" for whether the user liked that row. Both are indexed like
     * mapList, mListMapTwo and listNum, so every insert or clear must touch all five lists
     * together.
     */
    List<String> stringList = new ArrayList<String>();
    List<String> stringListZan = new ArrayList<String>();
    Map<String, String> map = new HashMap<>();

    /**
     * One fixed comment row in JSON form. It is parsed and put in the adapter when the server
     * returns no rows, either through nullData(1) or an empty first page in putHistoryMapList.
     */
    String jsonText = "[{\"npid\":\"78\",\"avatarurl\":\"http://avatar.example/132\",\"nickname\":\"示例用户\",\"ctime\":\"1561460427\",\"zan\":\"0\",\"show\":\"0\",\"ping\":\"QWERTY\",\"moreping\":[],\"ptype\":\"0\",\"morepingnum\":0,\"id\":\"741\",\"guan\":\"0\",\"dianzan\":\"0\",\"oldavatarurl\":\"\",\"uid\":\"2473\",\"npuid\":\"2473\",\"oldnickname\":\"\"}]";
    List<Map<String, String>> getMapListPLTwo = new ArrayList<>();
    /**
     * True while the adapter may show only the fixed jsonText row, which is also its starting
     * value. It turns false once real rows are added, and getAddData reads it to choose between
     * inserting and reloading.
     */
    boolean singAddRemove = true;

    @Override
    public void nullData(int noData, boolean mark) {
        if (noData == 1) {
            mErrorLayout.setVisibility(View.VISIBLE);
            getMapListPLTwo.clear();
            mAdapter.clear();
            getMapListPLTwo = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jsonText);
            ApinLog.e("getMapListPLTwo", "" + getMapListPLTwo.toString() + "--------");
            mAdapter.add(getMapListPLTwo);
            singAddRemove = true;
        } else {
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * makSing counts comments added locally since the last clearList. markSize is the last index
     * of mapList plus that count. Example: 10 rows and 2 local adds give 9 + 2 = 11.
     */
    int markSize = 0, makSing = 0;

    /**
     * Scrolls so that position ends up at the top. Example with children 3 to 8 visible: position
     * 1 scrolls back to it. Position 5 has offset 2, so the list scrolls by the third child's top.
     * Position 12 scrolls toward it and sets mToPosition and mShouldScroll.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Target of the pending reply, set by the reply callbacks and sent by sendIv when markSing is
     * 3.
     */
    String npids, npuids, oldnicknames, oldavatarurs;

    @Override
    public void putHistoryMapList(List<Map<String, String>> rows) {
        mapList.addAll(rows);
        ApinLog.e("parseOrgJsonArrayToListMap", "++++++++++" + rows.toString());
        for (int i = 0; i < rows.size(); i++) {
            stringList.add(rows.get(i).get("zan"));
            stringListZan.add(rows.get(i).get("dianzan"));
            mListMapOne = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(rows.get(i).get("moreping"));
            mListMapTwo.add(mListMapOne);
            ApinLog.e("putHistoryMapList", "" + mListMapOne.toString() + "--------");
            ApinLog.e("putHistoryMapList", mListMapTwo.size() + "--------" + mListMapOne.size());
            listNum.add(Integer.parseInt(rows.get(i).get("morepingnum")));
        }
        ApinLog.e("stringListZan", stringListZan.toString() + stringListZan.size() + "-----" + stringList.toString() + stringList.size());
        // mapList is still empty only when no rows have arrived since the last clear, so the fixed
        // jsonText row is shown. Otherwise the page goes to the adapter and singAddRemove becomes
        // false.
        if (mapList.size() == 0) {
            getMapListPLTwo = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jsonText);
            ApinLog.e("getMapListPLTwo", "" + getMapListPLTwo.toString() + "--------");
            mAdapter.add(getMapListPLTwo);
            singAddRemove = true;
        } else {
            mAdapter.add(rows);
            singAddRemove = false;
        }
        markSize = (mapList.size() - 1) + makSing;
    }

    @Override
    public void getAddPLXQ(List<Map<String, String>> memberEntity) {
        // Each call stores a new mapListPLTwo holding the list passed in as the replies of row
        // mReplyPositionPLXQ.
        mapListPLTwo = new ArrayList<>();
        mapListPLTwo.addAll(memberEntity);
        ApinLog.e("getAddPLXQ", mapListPLTwo.size() + "-----" + mapListPLTwo.toString());
        mListMapTwo.set(mReplyPositionPLXQ, mapListPLTwo);
        // Redraws only the changed row; the other rows keep their bound state.
        mAdapter.notifyItemChanged(mReplyPositionPLXQ);

    }


    @Override
    public void errorHandling(int code, String msg) {
        // Shows the message text from the presenter; the code is not used.
        ToastUtils.showErrorToast(msg);
    }


    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Stops the header and footer animations after a refresh or load more ends, whatever the
        // result.
        mSpringView.onFinishFreshAndLoad();
    }


    @Override
    public void clearList() {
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
     * 判断是显示还是隐藏
     */
    public void selectGorV(int mode) {
        // Mode 1 hides the bottom bar while the input panel is open; any other value shows it
        // again.
        if (mode == 1) {
            Pinglun_relat_bottom.setVisibility(View.GONE);
        } else {
            Pinglun_relat_bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageMap, List<Uri> urlList) {
        // Opens the full-screen viewer from the tapped thumbnail, using the thumbnail views and
        // URIs from the row's picture layout.
        iwHelper.show(imageView, imageMap, urlList);
    }


    @Override
    public void onBackPressed() {
        // JCVideoPlayer.backPress returns true when the player handled the key, such as leaving
        // full screen; only otherwise does the activity close.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEvent so the bus stops calling this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles a like change made on the detail screen. getType holds the row index as a string,
     * and getNumZan holds the new count. The count is stored whatever the state; select "true"
     * sets the row's like flag to "1", anything else to "0", and then that row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTimeTex(KeTangBenCheck event) {
        ApinLog.e("onTestEventTimeTex", "-------" + event.toString());
        if (event.getSelect().equals("true")) {
            stringList.set(Integer.parseInt(event.getType()), "" + event.getNumZan());
            stringListZan.set(Integer.parseInt(event.getType()), "1");

        } else {
            stringList.set(Integer.parseInt(event.getType()), "" + event.getNumZan());
            stringListZan.set(Integer.parseInt(event.getType()), "0");
        }
        mAdapter.notifyItemChanged(Integer.parseInt(event.getType()));
    }


    /**
     * Created in initEvent and used in onResume and onPause for the video player's orientation
     * handling.
     */
    SensorManager sensorManager;
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;
    /**
     * Height of the input panel, read once in initEvent.
     */
    int editTextBodyHeight;

    /**
     * Feeds accelerometer readings to JCVideoPlayer's auto-fullscreen listener while the screen is
     * in front; onPause undoes this.
     */
    @Override
    public void onResume() {
        super.onResume();
        ApinLog.e("siftfragment", "onResume=---------");
        // 注册重力感应器监听
        Sensor mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);

    }

    /**
     * Unregisters the accelerometer listener and releases all video players, so nothing keeps
     * playing or listening after the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        ApinLog.e("siftfragment", "onPause=---------");
        //取消注册重力感应器监听
        sensorManager.unregisterListener(sensorEventListener);
        JCVideoPlayer.releaseAllVideos();
    }


}
