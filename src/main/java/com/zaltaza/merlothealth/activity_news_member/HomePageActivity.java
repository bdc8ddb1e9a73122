/*
 * Shows one member's profile page: a header with avatar, nickname, three counters and a follow
 * box, above a scrolling feed of that member's posts. The presenter fetches pages and answers
 * through the HomePageView methods here, which fill the header, append rows, show an empty panel
 * or clear the list. Three string lists, kept in step with the feed rows, hold each row's like
 * count, like flag and collect flag, so row callbacks can change them and pass them on to the
 * comment screen. The title bar fades in as the list scrolls, and tapping the avatar opens a
 * zoomable full-size copy in a popup. An accelerometer listener, registered in onResume and
 * removed in onPause, serves the video player's auto full screen.
 */
package com.zaltaza.merlothealth.activity_news_member;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.BaDianJiAnalysisActivity;
import com.zaltaza.merlothealth.activity_news_member.presenter.HomePagePresenter;
import com.zaltaza.merlothealth.activity_news_member.view.HomePageView;
import com.zaltaza.merlothealth.activity_select_pinglun.PingLunActivity;
import com.zaltaza.merlothealth.activity_xinlv.XinLvAnalysisActivity;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.app_main.child_fragment.FindListAdapter;
import com.zaltaza.merlothealth.app_main.child_fragment.GlideWX;
import com.zaltaza.merlothealth.app_main.circle_friends.CustomLoadingUIProvider2;
import com.zaltaza.merlothealth.app_main.circle_friends.DecorationLayout;
import com.zaltaza.merlothealth.app_main.circle_friends.MessagePicturesLayout;
import com.zaltaza.merlothealth.app_ui.main.MainSelectUtils;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the picture-click callback for the adapter's image grids;
 * as a click listener it handles only the header avatar.
 */
public class HomePageActivity extends MvpActivity<HomePageView, HomePagePresenter>
        implements HomePageView, MessagePicturesLayout.Callback, View.OnClickListener {
    @BindView(R.id.homepage_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.homepage_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.homepage_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.homepage_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.homepage_tv_error_infos)
    TextView mTvErrorInfo;
    @BindView(R.id.homepage_imagebut)
    public ImageButton homepage_imagebut;
    @BindView(R.id.homepage_zhuye)
    public TextView homepage_zhuye;
    @BindView(R.id.breakfast2_ll_search)
    public RelativeLayout ll_search;//标题头布局
    private List<String> mDatas = new ArrayList<>();
    private List<Map<String, String>> mapList = new ArrayList<Map<String, String>>();
    private Map<String, String> map = new HashMap<String, String>();
    private FindListAdapter mAdapter;
    /**
     * Scroll distance, in the pixels RecyclerView reports as dy, over which the title bar goes
     * from transparent to full colour.
     */
    private int height = 500;//滑动的高度
    /**
     * Running sum of every dy the scroll listener has seen; it is above 0 once the list has moved
     * down from where it started.
     */
    private int overallYScroll = 0;//累计的竖直滑动距离
    /**
     * Profile owner's id and focus id from the launching intent; every presenter request gets
     * both, and both stay null if the intent has no extras.
     */
    String uids, focusids;
    /**
     * Like flag and like count of the row last opened or checked; toPingLun and getSelectZanCheck
     * overwrite them.
     */
    public boolean selectZan;
    public String numZan;
    SensorManager sensorManager;
    /**
     * Built once in initEvent and registered with the sensor service only between onResume and
     * onPause.
     */
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;

    /**
     * Dialog handed over by the adapter in toBodyFatAnalysis, kept so onStop can hide it when this
     * screen stops being visible.
     */
    SimpleLoadingDialog mSimpleLoadingDialogText = null;
    /**
     * Per-row like count text, in the same order as the rows given to mAdapter.add; toZan writes
     * "0" when a count drops to zero.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * Per-row like flag, "1" or "0"; toPingLun parses it as an int.
     */
    List<String> stringListZan = new ArrayList<>();
    /**
     * Per-row collect flag, "1" or "0", passed to the comment screen as toSc.
     */
    List<String> stringListSc = new ArrayList<>();

    @Override
    protected HomePagePresenter initPresenter() {
        return new HomePagePresenter();
    }

    @Override
    protected void initSystemConfig() {
        // 状态栏颜色适配
        StatusBarCompat.compat(this, 0);
    }

    /**
     * The sensor service and listener are created here because onResume registers them and would
     * fail on null fields.
     */
    @Override
    protected void initEvent() {
        fitsSystemWindows(false);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
    }


    /**
     * Registers the auto-fullscreen listener on the default accelerometer at normal rate each time
     * the screen comes to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        ApinLog.e("siftfragment", "onResume=---------");
        //加速度传感器
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        //注册传感器，第一个参数为sensorEventListener监听器，第二个参数为Sensor对象，第三个参数为刷新频率
        sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Removes the listener that onResume added, so the accelerometer is watched only while
     * visible, and stops any video that is playing.
     */
    @Override
    public void onPause() {
        super.onPause();
        ApinLog.e("siftfragment", "onPause=---------");
        sensorManager.unregisterListener(sensorEventListener);
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * 错误处理
     */
    @Override
    public void errorHandling(int code, String error) {
        ToastUtils.showErrorToast(error);
    }

    /**
     * Reads the ids, requests page "1", then builds the header view, the pull container, the list,
     * the full-screen image viewer and the scroll-driven title bar.
     */
    @Override
    protected void initLayout() {
        // The title bar starts hidden; the scroll listener below shows it once the list moves.
        ll_search.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        //接受传入的DATA数据
        if (extras != null) {
            uids = extras.getString("uid");
            focusids = extras.getString("focusid");
            ApinLog.e("focusid", uids + "------" + focusids);
        }
        mPresenter.getHistoryData(Config.getRegToken(), "1", uids, focusids);


        //错误点击获取数据
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty/error panel requests page "1" again with the same token and
                // ids.
                mPresenter.getHistoryData(Config.getRegToken(), "1", uids, focusids);

            }
        });

        // Created first because the image viewer below uses it as both overlay view and page
        // listener.
        layDecoration = new DecorationLayout(this);
        // Inflated with no parent and given to the adapter as a header row, so the profile header
        // scrolls with the feed; its children are kept in fields that nullData and
        // putHistoryMapList fill in.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_header_homepage_view, null);
        homepage_imagebutton_head = obtainView(mHeaderView, R.id.homepage_imagebutton_head);
        homepage_text_nickname = obtainView(mHeaderView, R.id.homepage_text_nickname);
        text_home_guanz = obtainView(mHeaderView, R.id.text_home_guanz);
        homepage_image_head = obtainView(mHeaderView, R.id.homepage_image_head);
        homepage_text_name = obtainView(mHeaderView, R.id.homepage_text_name);
        homepage_text_dt = obtainView(mHeaderView, R.id.homepage_text_dt);
        homepage_text_bz = obtainView(mHeaderView, R.id.homepage_text_bz);
        homepage_text_gz = obtainView(mHeaderView, R.id.homepage_text_gz);
        homepage_head_selectText = obtainView(mHeaderView, R.id.homepage_head_selectText);


        //初始化SpringView
        mSpringView.setVisibility(View.VISIBLE);
        //设置风格
        mSpringView.setType(SpringView.Type.FOLLOW);
        //设置下拉刷新
        mSpringView.setGive(SpringView.Give.BOTH);

        // 加入下拉刷新头样式
        mSpringView.setHeader(new DefaultHeader(this,
                R.drawable.loading_progress_normal,
                R.mipmap.ic_refresh_arrow));
        // 加入上拉加载更多尾部样式
        mSpringView.setFooter(new DefaultFooter(this,
                R.mipmap.ic_load_more));


        //初始化recyclerview
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        //初始化适配器并设置图片点击监听事件
        mAdapter = new FindListAdapter(this, stringList, stringListZan, stringListSc).setPictureClickCallback(this);

        //添加头部视图
        mAdapter.addHeader(this, mHeaderView);
        //设置适配器
        mRecyclerView.setAdapter(mAdapter);
        //条目增加删除动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // The avatar goes to this activity's onClick, which opens the enlarged avatar popup; both
        // back buttons simply finish the activity.
        homepage_image_head.setOnClickListener(this);
        homepage_imagebutton_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        homepage_imagebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // ImageWatcher shows tapped thumbnails full screen; onThumbPictureClick hands it the
        // tapped view, the sparse array of views and the URI list, and the decoration layout is
        // attached back to the helper right after it is built.
        iwHelper = ImageWatcherHelper.with(this, new GlideWX()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int pos) {
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag) {
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + actionTag + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag) {
                    }
                })

                .setOtherView(layDecoration)
                .addOnPageChangeListener(layDecoration)
                .setLoadingUIProvider(new CustomLoadingUIProvider2());
        layDecoration.attachImageWatcher(iwHelper);

        // Drives the title bar from total scroll distance rather than from the first visible row.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy为系统计算的值 向上滑动为正 向下为负 （界面滑动方法相反）
                overallYScroll = overallYScroll + dy;

                ApinLog.e("overallXScroll", overallYScroll + "--------" + dy);

                // At or above the start, the bar is hidden and fully transparent.
                if (overallYScroll <= 0) {   //设置标题的背景颜色
                    ll_search.setVisibility(View.GONE);
                    ll_search.setBackgroundColor(Color.argb(0, 0, 0, 0));
                } else if (overallYScroll > 0 && overallYScroll <= height) { //滑动距离不超过height时，背景透明度渐变
                    ll_search.setVisibility(View.VISIBLE);
                    // Alpha grows linearly with distance: with height 500 and overallYScroll 250,
                    // scale is 0.5 and alpha 127.5, cast to 127 in the colour below.
                    float scale = (float) overallYScroll / height;
                    float alpha = (255 * scale);
                    //设置搜索布局背景颜色与透明度
                    ll_search.setBackgroundColor(Color.argb((int) alpha, 100, 183, 129));
                } else {    //超过height后设置不透明背景色
                    // Beyond height, the bar is opaque and uses (125, 204, 149), not the fading
                    // colour (100, 183, 129).
                    ll_search.setVisibility(View.VISIBLE);
                    ll_search.setBackgroundColor(Color.argb(255, 125, 204, 149));
                }
            }
        });
    }

    /**
     * Wires the pull container, the row actions and the follow box, so it needs mAdapter and
     * text_home_guanz from initLayout to exist already.
     */
    @Override
    protected void initData() {


        // Pulling down reloads and pulling up fetches the next page, both with the same ids;
        // refreshComplete stops the spring animation.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

                mPresenter.pullToRefresh(uids, focusids);
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(uids, focusids);
            }
        });

        mAdapter.setOnGiftCouponActionTodo(new FindListAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toSc(String uid, String id, CheckBox text_sift_shoucang, int position) {
                // Writes the box's current state to the row's collect flag as "1" or "0" before
                // sending it, so a later toPingLun for the same row passes the new value.
                if (text_sift_shoucang.isChecked()) {
                    text_sift_shoucang.setChecked(true);
                    stringListSc.set(position, "1");
                    mPresenter.putSelectSc(uid, id, "1");
                } else {
                    text_sift_shoucang.setChecked(false);
                    stringListSc.set(position, "0");
                    mPresenter.putSelectSc(uid, id, "0");
                }
            }

            @Override
            public void toPingLun(int position, String nuid, String id, String nickName, String avatar, String news, String image, String pctime, String video, String ping, String focusid, String tid, String guan, String xuan) {
                // The comment screen gets this row's like count, like flag and collect flag from
                // the per-row lists, so changes made by toZan and toSc on this screen carry over.
                numZan = stringList.get(position);
                // "0" means not liked and any other number means liked; a value that is not a
                // number makes parseInt throw NumberFormatException.
                if (Integer.parseInt(stringListZan.get(position)) == 0) {
                    selectZan = false;
                } else {
                    selectZan = true;
                }

                String sc = stringListSc.get(position);

                Intent intent = new Intent(HomePageActivity.this, PingLunActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("nuid", nuid);
                intent.putExtra("nickname", nickName);
                intent.putExtra("avatarurl", avatar);
                intent.putExtra("news", news);
                intent.putExtra("imgs", image);
                intent.putExtra("ctime", pctime);
                // The like flag travels as the text "true" or "false".
                intent.putExtra("toZan", selectZan + "");
                intent.putExtra("toZanNum", numZan);
                intent.putExtra("toSc", sc);
                intent.putExtra("video", video);
                intent.putExtra("ping", ping);
                intent.putExtra("focusid", focusid);
                intent.putExtra("tid", tid);
                intent.putExtra("guan", guan);
                intent.putExtra("xuan", xuan);
                startActivity(intent);
            }

            // Updates the box text and the per-row lists at once, working from zan, the box text
            // as it was before the click, then tells the presenter.
            @Override
            public void toZan(String nuid, String id, String focusid, CheckBox text_sift_pinglun_num, String zan, int position) {
                ApinLog.e("item_lin_zan", text_sift_pinglun_num.isChecked() + "-------111" + text_sift_pinglun_num.isChecked() + "-----" + zan);
                if (text_sift_pinglun_num.isChecked()) {
                    text_sift_pinglun_num.setChecked(true);
                    // With no likes the box shows the word 点赞 instead of a number, so a first like
                    // goes straight to "1"; otherwise "4" becomes "5".
                    if (zan.equals("点赞")) {
                        text_sift_pinglun_num.setText("1");
                        stringList.set(position, "1");
                        stringListZan.set(position, "1");
                    } else {
                        text_sift_pinglun_num.setText(Integer.parseInt(zan) + 1 + "");
                        stringList.set(position, (Integer.parseInt(zan) + 1) + "");
                        stringListZan.set(position, "1");
                    }
                    // The presenter gets the old count and the box itself, with "1" for like.
                    mPresenter.putSelectZan(nuid, id, "0", "1", zan, position, text_sift_pinglun_num);
                } else {
                    text_sift_pinglun_num.setChecked(false);

                    // Unliking from "5" gives "4"; from "1" the box goes back to the word 点赞 and
                    // the list entries to "0".
                    if (Integer.parseInt(zan) - 1 > 0) {
                        text_sift_pinglun_num.setText((Integer.parseInt(zan) - 1) + "");
                        stringList.set(position, (Integer.parseInt(zan) - 1) + "");
                        stringListZan.set(position, "0");
                    } else if (Integer.parseInt(zan) - 1 == 0) {
                        text_sift_pinglun_num.setText("点赞");
                        stringList.set(position, "0");
                        stringListZan.set(position, "0");
                    }


                    // Same call with "0" for unlike, again passing the count from before the
                    // click.
                    mPresenter.putSelectZan(nuid, id, "0", "0", zan, position, text_sift_pinglun_num);
                }
            }

            // Plays the row's video URL straight in full screen under a fixed title.
            @Override
            public void toVideo(int position, String data) {
                //播放VideO
                JCVideoPlayerStandard.startFullscreen(HomePageActivity.this,
                        JCVideoPlayerStandard.class, data, "示例应用");
            }

            // This screen ignores the adapter's request to open a member page.
            @Override
            public void toHomePageAc(String uid, String nickName) {

            }

            // Opens one analysis screen for the first id that is non-empty and not "0", checked in
            // the order tid (BodyFatAnalysisActivity), xid (XinLvAnalysisActivity), bid
            // (BaDianJiAnalysisActivity); if none qualifies, nothing opens.
            @Override
            public void toBodyFatAnalysis(String tid, String nickname, String xid, String bid, String time, String urlAcatar, SimpleLoadingDialog mSimpleLoadingDialogText) {
                //跳转到对应的体脂分析界面
                if (!TextUtils.isEmpty(tid) && !tid.equals("0")) {
                    Intent intent = new Intent(HomePageActivity.this, BodyFatAnalysisActivity.class);
                    intent.putExtra("id", tid);
                    intent.putExtra("toX", "6");
                    intent.putExtra("nickname", nickname);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(xid) && !xid.equals("0")) {
                    Intent intent = new Intent(HomePageActivity.this, XinLvAnalysisActivity.class);
                    intent.putExtra("sfdata", "2");
                    intent.putExtra("insert_id", xid);
                    intent.putExtra("toX", "6");
                    intent.putExtra("ctime", time);
                    intent.putExtra("avatarurl", urlAcatar);
                    intent.putExtra("nickname", nickname);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(bid) && !bid.equals("0")) {
                    Intent intent = new Intent(HomePageActivity.this, BaDianJiAnalysisActivity.class);
                    intent.putExtra("sfdata", "2");
                    intent.putExtra("ctime", time);
                    intent.putExtra("insert_id", bid);
                    intent.putExtra("toX", "6");
                    intent.putExtra("avatarurl", urlAcatar);
                    intent.putExtra("nickname", nickname);
                    startActivity(intent);
                }
                // The adapter's dialog is stored even when no screen opens, so onStop can still
                // hide it.
                HomePageActivity.this.mSimpleLoadingDialogText = mSimpleLoadingDialogText;
            }


        });
        // The box follows guanState: checked is "0", unchecked is "1".
        text_home_guanz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its OnClickListener runs, so isChecked is
                // already the new state; the code flips it back and sends the request, and
                // selectGZ later sets the box from the presenter's answer.
                if (text_home_guanz.isChecked()) {
                    text_home_guanz.setChecked(false);
                    mPresenter.putFocus(Config.getRegToken(), uids, focusids, "1");
                } else {
                    text_home_guanz.setChecked(true);
                    mPresenter.putFocus(Config.getRegToken(), uids, focusids, "0");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page;
    }

    /**
     * Header views, looked up in initLayout from mHeaderView and filled by nullData and
     * putHistoryMapList.
     */
    private View mHeaderView;
    private DecorationLayout layDecoration;
    /**
     * Built in initLayout; onThumbPictureClick depends on it.
     */
    private ImageWatcherHelper iwHelper;
    public ImageButton homepage_imagebutton_head;
    public TextView homepage_text_nickname;
    public CheckBox text_home_guanz;
    public ImageView homepage_image_head;
    public TextView homepage_text_name;
    public TextView homepage_text_dt, homepage_text_bz, homepage_text_gz;
    public TextView homepage_head_selectText;

    /**
     * Hides a dialog the adapter handed over in toBodyFatAnalysis once the next screen covers this
     * one.
     */
    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("siftfragment", "onStop=---------");
        if (mSimpleLoadingDialogText != null) {
            mSimpleLoadingDialogText.hideLoading();
        }
    }

    /**
     * Forwards the tapped view, the row's views and all of the row's picture URIs to the image
     * viewer.
     */
    @Override
    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> sparseArray, List<Uri> list) {
        iwHelper.show(imageView, sparseArray, list);
    }

    /**
     * Set only from responses that carry header data; until one arrives it is null, and the avatar
     * popup has no URL to load.
     */
    String mAvatarurl;

    /**
     * Code 0 only hides the empty panel; any other code sets name, title and avatar from the
     * arguments, sets counters and follow box only when hasHeaderData, then shows the 暂无数据 panel
     * and clears the adapter.
     */
    @Override
    public void nullData(int code, String uid, String tid, String dtCount, String bzCount, String gzCount, String guanState, String nickName, String avatarUrl, boolean hasHeaderData) {
        if (code == 0) {
            mErrorLayout.setVisibility(View.GONE);
            return;
        }
        homepage_text_name.setText(nickName);
        // Matching the logged-in nickname picks "my posts" wording; anyone else gets "their posts"
        // wording.
        if (Config.getRegNickName().equals(nickName)) {
            homepage_head_selectText.setText("我的全部动态");
        } else {
            homepage_head_selectText.setText("TA的全部动态");
        }
        homepage_text_nickname.setText(nickName + "主页");
        homepage_zhuye.setText(nickName + "主页");
        GlideUtils.displayRound(HomePageActivity.this, avatarUrl, homepage_image_head);
        if (hasHeaderData) {
            mAvatarurl = avatarUrl;
            ApinLog.e("mAvatarurl", mAvatarurl + "---------" + avatarUrl);
            homepage_text_dt.setText(dtCount);
            homepage_text_bz.setText(bzCount);
            homepage_text_gz.setText(gzCount);
            // guanState "0" shows the follow box checked, "1" shows it unchecked and "2" hides it;
            // any other value leaves it unchanged.
            if (guanState.equals("0")) {
                text_home_guanz.setVisibility(View.VISIBLE);
                text_home_guanz.setChecked(true);
            }
            if (guanState.equals("1")) {
                text_home_guanz.setVisibility(View.VISIBLE);
                text_home_guanz.setChecked(false);
            }
            if (guanState.equals("2")) {
                text_home_guanz.setVisibility(View.GONE);
            }
        }
        //加载错误的显示，隐藏数据显示区域，并设置错误信息和设置图片
        mErrorLayout.setVisibility(View.VISIBLE);
        mTvErrorInfo.setText("暂无数据");
        mIvErrorImg.setVisibility(View.VISIBLE);
        mAdapter.clear();
        mapList.clear();
        return;
    }

    /**
     * Sets the follow box from the presenter's answer: "0" unchecked, anything else checked.
     */
    @Override
    public void selectGZ(String s) {
        if (s.equals("0")) {
            text_home_guanz.setChecked(false);
        } else {
            text_home_guanz.setChecked(true);

        }
    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> list, String uid, String tid, String dtCount, String bzCount, String gzCount, String guanState, String nickName, String avatarUrl, boolean hasHeaderData) {
        // hasHeaderData marks a response with header data. The header fields are refreshed only then,
        // while the rows are always appended.
        if (hasHeaderData) {
            mAvatarurl = avatarUrl;
            homepage_text_name.setText(nickName);
            if (Config.getRegNickName().equals(nickName)) {
                homepage_head_selectText.setText("我的全部动态");
            } else {
                homepage_head_selectText.setText("TA的全部动态");
            }
            homepage_text_nickname.setText(nickName + "主页");
            homepage_zhuye.setText(nickName + "主页");
            GlideUtils.displayRound(HomePageActivity.this, avatarUrl, homepage_image_head);
            if (hasHeaderData) {
                homepage_text_dt.setText(dtCount);
                homepage_text_bz.setText(bzCount);
                homepage_text_gz.setText(gzCount);
                if (guanState.equals("0")) {
                    text_home_guanz.setVisibility(View.VISIBLE);
                    text_home_guanz.setChecked(true);
                }
                if (guanState.equals("1")) {
                    text_home_guanz.setVisibility(View.VISIBLE);
                    text_home_guanz.setChecked(false);
                }
                if (guanState.equals("2")) {
                    text_home_guanz.setVisibility(View.GONE);

                }
            }
        }
        // Each row adds its "zan", "dianzan" and "shoucang" values in row order, keeping the three
        // lists aligned with the rows appended next; a missing key adds null.
        for (int i = 0; i < list.size(); i++) {
            stringList.add(list.get(i).get("zan"));
            stringListZan.add(list.get(i).get("dianzan"));
            stringListSc.add(list.get(i).get("shoucang"));

        }
        mAdapter.add(list);
        ApinLog.e("putHistoryMapList", list.size() + "-------" + stringList.size());
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);

    }

    @Override
    public void refreshComplete() {
        mSpringView.onFinishFreshAndLoad();

    }

    /**
     * Clears the adapter and all three per-row lists together, so list positions and rows line up
     * again from 0 when the next page is appended.
     */
    @Override
    public void clearList() {
        mAdapter.clear();
        stringList.clear();
        stringListSc.clear();
        stringListZan.clear();
    }

    //记录当前的点赞状态和点赞数
    @Override
    public void getSelectZanCheck(String uid, String id, int position, CheckBox checkbox) {
        // Reads the box's own text, so numZan can be the word 点赞 rather than a number.
        selectZan = checkbox.isChecked();
        numZan = checkbox.getText().toString();
        ApinLog.e("selectZan", selectZan + "--------" + numZan);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a MainSelectUtils event built with 4 to the default EventBus as the screen goes
        // away.
        EventBus.getDefault().post(new MainSelectUtils(4));
    }

    @Override
    public void onBackPressed() {
        // When the player reports true it has taken the back press, and the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Zoom view of the most recent avatar popup; target writes the image into whichever instance
     * this holds.
     */
    public SubsamplingScaleImageView homeimage_image;   //头像大图

    @Override
    public void onClick(View v) {
        // Only the avatar is handled; each tap builds a new popup with showPopwindow1 and then
        // shows it centred.
        switch (v.getId()) {
            case R.id.homepage_image_head:
                showPopwindow1(mAvatarurl); //头像大图弹窗
                popupWindow1.showAtLocation(contentView1, Gravity.CENTER, 0, 0);
                break;
        }
    }

    /**
     * Replaced on every avatar tap by showPopwindow1.
     */
    public View contentView1;
    public PopupWindow popupWindow1;

    /**
     * Builds the popup, dims the window to half alpha until dismissal, starts the two-step image
     * load in target, and closes the popup when the image is tapped.
     */
    private void showPopwindow1(String galleryUrl) {
        // 利用layoutInflater获得View
        contentView1 = LayoutInflater.from(this).inflate(R.layout.popwindown_image_head, null);

        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true); //设置PopupWindow可获得焦点
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable()); //设置PopupWindow的背景
        // The dismiss listener set next restores alpha 1, so the dim does not outlast the popup.
        backgroundAlpha(0.5f); //设置屏幕透明度0.0-1.0 1表示完全不透明
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        popupWindow1.setTouchable(true); //内容可触摸
        popupWindow1.setAnimationStyle(R.style.ActionSheetDialogAnimation);//动画

        homeimage_image = (SubsamplingScaleImageView) contentView1.findViewById(R.id.homeimage_image);
        // The dialog stays up until the loads in target finish or fail.
        showSimpleLoadingDialog("加载中...... ");
        // The argument URL is loaded as a bitmap first; target then downloads mAvatarurl as a
        // file, and since onClick passes mAvatarurl, both loads use the same image.
        Glide.with(this).asBitmap().load(galleryUrl).into(target);

        // Pinch zoom is held between scales 1.0 and 10.0; the starting scale comes later from the
        // bitmap width.
        homeimage_image.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        homeimage_image.setMinScale(1.0f);
        ApinLog.e("videoimage_image", galleryUrl + "--------");

        homeimage_image.setMaxScale(10.0f);
        homeimage_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });


    }

    /**
     * Last bitmap received by target; the file callback reads its width.
     */
    Bitmap bitmap = null;

    // 先取得头像位图以确定宽度，再下载原文件并按宽度选择初始缩放
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        // First step keeps the decoded bitmap, then has Glide fetch the same URL as a file so the
        // zoom view can show the original; one target object serves every popup.
        @SuppressLint("CheckResult")
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", resource + "-------" + bitmap);
            bitmap = resource;
            Glide.with(HomePageActivity.this)
                    .load(mAvatarurl)
                    .downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            float showminScale = 1.0f;

                            int showwidth = bitmap.getWidth();

                            ApinLog.e("onResourceReady", showwidth + "-----" + bitmap.getHeight());

                            // Starting scale by bitmap width: 150 gives 5.0, 300 gives 2.0, 800
                            // gives 1.5, and widths from 460 to 700 inclusive fall to 1.0.
                            if (showwidth > 200 && showwidth < 460) {
                                showminScale = 2.0f;
                            } else if (showwidth > 700) {
                                showminScale = 1.5f;
                            } else if (showwidth <= 200) {
                                showminScale = 5.0f;
                            } else {
                                showminScale = 1.0f;
                            }

                            // Opens at that scale with centre (0, 0) and orientation 0, then hides
                            // the dialog shown in showPopwindow1.
                            homeimage_image.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(showminScale, new PointF(0, 0), 0));
                            hideSimpleLoadingDialog();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            hideSimpleLoadingDialog();
                        }
                    });
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            hideSimpleLoadingDialog();
        }
    };


    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 while the avatar popup is open, 1
        // once it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * popWin关闭的事件，主要是为了将背景透明度改回来
     *
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
