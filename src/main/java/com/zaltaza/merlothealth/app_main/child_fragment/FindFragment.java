/*
 * Shows a feed of posts below a banner header. The feed is first filled from a cached JSON
 * snapshot and then by the presenter through putHistoryMapList. For each post, three parallel
 * lists hold the like-count text, the own-like flag and the favourite flag. They are appended in
 * post order, so one item position indexes all three; the item callbacks update them, and
 * toPingLun reads them to pass that state to the comment screen. Banner image URLs, page links and
 * product ids sit in three more index-aligned lists, which the banner click reads. initData and
 * getCache rely on the adapter, banner and cache built in initLayout.
 */
package com.zaltaza.merlothealth.app_main.child_fragment;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.BaDianJiAnalysisActivity;
import com.zaltaza.merlothealth.activity_news_member.HomePageActivity;
import com.zaltaza.merlothealth.activity_select_picture.select_pic.StartSuccessPull;
import com.zaltaza.merlothealth.activity_select_pinglun.PingLunActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.CommodityDetailsActivity;
import com.zaltaza.merlothealth.activity_xinlv.XinLvAnalysisActivity;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.activityforgetpw.InnerWebActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.app_main.circle_friends.CustomLoadingUIProvider2;
import com.zaltaza.merlothealth.app_main.circle_friends.DecorationLayout;
import com.zaltaza.merlothealth.app_main.circle_friends.MessagePicturesLayout;
import com.zaltaza.merlothealth.app_main.presenter.FindFragmentPresenter;
import com.zaltaza.merlothealth.app_main.view.FindFragmentView;
import com.zaltaza.merlothealth.app_ui.main.MainSelectUtils;
import com.zaltaza.merlothealth.cache_home.ACache;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.sivin.Banner;
import com.sivin.BannerAdapter;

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
 * Acts as the presenter's view and as the thumbnail click callback, which opens tapped pictures in
 * the shared image viewer.
 */
public class FindFragment extends MvpFragment<FindFragmentView, FindFragmentPresenter> implements FindFragmentView, View.OnClickListener, MessagePicturesLayout.Callback {
    @BindView(R.id.find_bid_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.find_bid_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.find_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.find_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.find_tv_error_info)
    TextView mTvErrorInfo;

    private FindListAdapter mAdapter;

    /**
     * Banner data kept index-aligned: mDatas holds image URLs, mDatasPage holds web page links and
     * mDatasPid holds product ids; entry i of each describes the same banner slide.
     */
    private List<String> mDatas = new ArrayList<String>();
    private List<String> mDatasPage = new ArrayList<String>();
    private List<String> mDatasPid = new ArrayList<String>();

    private List<Map<String, String>> mapList = new ArrayList<Map<String, String>>();
    private Map<String, String> map = new HashMap<String, String>();

    private Banner mBanner;
    private View mHeaderView;

    private ACache mCache;

    CheckBox checkBoxs;

    /**
     * Like state of the last post opened for comments, overwritten by toPingLun and by
     * getSelectZanCheck.
     */
    public boolean selectZan;
    public String numZan;
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;
    SensorManager sensorManager;
    int post;

    private ImageWatcherHelper iwHelper;
    private DecorationLayout layDecoration;

    /**
     * Loading dialog handed over by the last analysis tap, kept so onStop can hide it.
     */
    SimpleLoadingDialog mSimpleLoadingDialogText = null;

    /**
     * Per-post like-count text ("0" when nobody liked it), per-post own-like flag ("1" or "0") and
     * per-post favourite flag ("1" or "0"), all indexed by item position.
     */
    List<String> stringList = new ArrayList<>();
    List<String> stringListZan = new ArrayList<>();
    List<String> stringListSc = new ArrayList<>();

    /**
     * Splits on the "α" separator, e.g. "aαbαc" gives [a, b, c]; String.split drops trailing empty
     * pieces, so "aαbα" gives [a, b].
     */
    public List<String> knifing(String str) {
        String[] array = str.split("α");
        List<String> list = new ArrayList<String>();

        for (int i = 0; i < array.length; i++) {
            list.add(array[i]);
        }

        return list;
    }

    @Override
    protected FindFragmentPresenter initPresenter() {
        return new FindFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    /**
     * Sticky subscription, so a StartSuccessPull posted before registration is still delivered
     * once register runs in initLayout.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StartSuccessPull event) {
        event.getType();
    }

    @Override
    protected void initLayout() {

        isContentLayoutVisible(true);

        // Registered here and unregistered in onDestroy; both subscriber methods below depend on
        // this.
        EventBus.getDefault().register(this);

        mCache = ACache.get(getContext());

        // Requests the first page with the stored token and passes the cache along to the
        // presenter.
        mPresenter.getHistoryData(Config.getRegToken(),"1",mCache);

        layDecoration = new DecorationLayout(getContext());
        // The header is inflated without a parent because it is handed to the adapter as its
        // header row instead of being attached here.
        mHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.layout_header_find_view, null);
        mBanner = (Banner) obtainView(mHeaderView, R.id.id_banner);

        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // The adapter gets the three per-post lists, and picture taps inside items come back to
        // onThumbPictureClick.
        mAdapter = new FindListAdapter(mActivity,stringList,stringListZan,stringListSc) .setPictureClickCallback(this);

        mAdapter.addHeader(mActivity, mHeaderView);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Image viewer used by onThumbPictureClick; it shows a fixed error image, uses a custom
        // loading UI and overlays layDecoration, which also receives page-change events.
        iwHelper = ImageWatcherHelper.with(getActivity(), new GlideWX())
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int pos) {
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTodo) {
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTodo) {
                    }
                })
                .setOtherView(layDecoration)
                .addOnPageChangeListener(layDecoration)
                .setLoadingUIProvider(new CustomLoadingUIProvider2()) // 配置 自定义的图片加载过程中显示的加载UI
        ;

        // Lets the decoration layer reach the viewer it is laid over.
        layDecoration.attachImageWatcher(iwHelper);

        // The banner reads images by slide position from mDatas, so mDatas must already be filled
        // when notifyDataHasChanged is called; the tip text is always blank.
        BannerAdapter<String> adapter = new BannerAdapter<String>(mDatas) {

            @Override
            protected void bindTips(TextView tv, String s) {
                tv.setText("");
            }

            @Override
            public void bindImage(ImageView img, String s, int position) {
                GlideUtils.displayRounds(UIUtils.getContext(), mDatas.get(position), img);
            }
        };

        mBanner.setBannerAdapter(adapter);
        mBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {

                ApinLog.e("OnBannerItemClickListener", mDatasPage.toString() + "-----");
                // A product id wins over a page link: pid "12" opens the product details even if a
                // page is set; an empty pid with a page opens the in-app web view; with both
                // empty, only a toast is shown.
                if (!TextUtils.isEmpty(mDatasPid.get(position))) {
                    Config.setShoppingID(mDatasPid.get(position));
                    startActivity(CommodityDetailsActivity.class);
                } else if (!TextUtils.isEmpty(mDatasPage.get(position))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", mDatasPage.get(position));
                    startActivity(InnerWebActivity.class, bundle);
                } else {
                    ToastUtils.showAlertToast("敬请期待");
                }
            }
        });

        // Runs last because it feeds the adapter and banner built above.
        getCache();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(MainSelectUtils event) {
        // Type 1 closes any open image viewer and exits video full screen.
        if (event.getType() == 1) {
            new ImageWatcherHelper(getActivity()).removeFromBackStack(getActivity());
            JCVideoPlayer.backPress();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {
        // Pull-down refreshes through the presenter, and pull-up loads the next page; both receive
        // the cache.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh(mCache);
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(mCache);
            }
        });

        mAdapter.setOnGiftCouponActionTodo(new FindListAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toSc(String nuid, String onlyId, CheckBox checkBox, int i) {

                if (checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    stringListSc.set(i,"1");
                    mPresenter.putSelectSc(nuid, onlyId, "1");
                } else {
                    checkBox.setChecked(false);
                    stringListSc.set(i,"0");
                    mPresenter.putSelectSc(nuid, onlyId, "0");
                }

            }

            @Override
            public void toPingLun(int position,String nuid, String onlyId, String nickname, String avatarUrl, String news, String imgs, String ctime, String video, String ping, String focusid, String tid, String guan, String xuan) {

                // Collects the item's like count, liked flag and favourite flag from the parallel
                // lists. A flag of "0" gives false and any other number gives true; a non-numeric
                // flag makes parseInt throw.
                numZan = stringList.get(position);

                if(Integer.parseInt(stringListZan.get(position)) == 0){
                    selectZan =false;
                }else {
                    selectZan =true;
                }
                String sc = stringListSc.get(position);

                Intent intent = new Intent(getContext(), PingLunActivity.class);
                intent.putExtra("id", onlyId);
                intent.putExtra("nuid", nuid);
                intent.putExtra("nickname", nickname);
                intent.putExtra("avatarurl", avatarUrl);
                intent.putExtra("news", news);
                intent.putExtra("imgs", imgs);
                intent.putExtra("ctime", ctime);
                intent.putExtra("toZan", selectZan + "");
                intent.putExtra("toZanNum", numZan);
                intent.putExtra("toSc", sc);
                intent.putExtra("video", video);
                intent.putExtra("ping", ping);
                intent.putExtra("focusid", focusid);
                intent.putExtra("tid", tid);
                intent.putExtra("guan", guan);
                intent.putExtra("xuan", xuan);
                ApinLog.e("toPingLun", ping + "-------");
                startActivity(intent);
            }

            @Override
            public void toZan(String nuid, String onlyId, String ctime, CheckBox checkBox, String text, int position) {
                /**
                 * 被选中或按下
                 */
                ApinLog.e("item_lin_zan", checkBox.isChecked()+"-------111"+checkBox.isChecked() + "-----" + text);

                if (checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    // The zero-count label becomes "1"; a numeric count is incremented, e.g. "4"
                    // becomes "5". The list copies are updated so toPingLun sees the new state.
                    if (text.equals("点赞")) {
                        checkBox.setText("1");
                        stringList.set(position,"1");
                        stringListZan.set(position,"1");
                    } else {
                        checkBox.setText("" + (Integer.parseInt(text) + 1));
                        stringList.set(position,"" + (Integer.parseInt(text) + 1));
                        stringListZan.set(position,"1");
                    }
                    // The presenter gets the count text as it was before this change.
                    mPresenter.putSelectZan(nuid,onlyId,"0","1",text,position,checkBox);
                } else {
                    checkBox.setChecked(false);
                    // Removing a like lowers the count: "5" shows "4", while "1" reaches zero and
                    // brings back the zero-count label with "0" stored. If the text is the label
                    // itself, parseInt throws.
                    int newCount = Integer.parseInt(text) - 1;

                    if(newCount > 0){
                        checkBox.setText("" + (Integer.parseInt(text) - 1));
                        stringList.set(position,"" + (Integer.parseInt(text) - 1));
                        stringListZan.set(position,"0");
                    }else if(newCount == 0){
                        checkBox.setText("点赞");
                        stringList.set(position,"0");
                        stringListZan.set(position,"0");
                    }

                    mPresenter.putSelectZan(nuid,onlyId,"0","0",text,position,checkBox);
                }
            }

            @Override
            public void toVideo(int position, String url) {
                /**
                 * 视频
                 */
                JCVideoPlayerStandard.startFullscreen(getContext(), JCVideoPlayerStandard.class, url, "示例应用");
            }

            @Override
            public void toBodyFatAnalysis(String bodyFatId, String nickname, String xinLvId, String baDianJiId, String ctime, String avatarUrl, SimpleLoadingDialog mSimpleLoadingDialogText) {
                // Ids are tried in order (body fat, heart rate, then the third analysis). The
                // first one that is non-empty and not "0" picks the screen; if none qualify,
                // nothing opens.
                if (!TextUtils.isEmpty(bodyFatId) && !bodyFatId.equals("0")) {
                    Intent intent = new Intent(getContext(), BodyFatAnalysisActivity.class);
                    intent.putExtra("id", bodyFatId);
                    intent.putExtra("toX", "6");
                    intent.putExtra("nickname", nickname);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(xinLvId) && !xinLvId.equals("0")) {

                    Intent intent = new Intent(getContext(), XinLvAnalysisActivity.class);
                    intent.putExtra("sfdata", "2");
                    intent.putExtra("toX", "6");
                    intent.putExtra("insert_id", xinLvId);
                    intent.putExtra("ctime", ctime);
                    intent.putExtra("avatarurl", avatarUrl);
                    intent.putExtra("nickname", nickname);

                    startActivity(intent);
                } else if (!TextUtils.isEmpty(baDianJiId) && !baDianJiId.equals("0")) {

                    Intent intent = new Intent(getContext(), BaDianJiAnalysisActivity.class);
                    intent.putExtra("sfdata", "2");
                    intent.putExtra("toX", "6");
                    intent.putExtra("ctime", ctime);
                    intent.putExtra("insert_id", baDianJiId);
                    intent.putExtra("avatarurl", avatarUrl);
                    intent.putExtra("nickname", nickname);
                    ApinLog.e("badianji_tz_nickname", nickname+"-------111");

                    startActivity(intent);
                }

                // Stored even when no screen opened, so onStop can hide this dialog.
                FindFragment.this.mSimpleLoadingDialogText = mSimpleLoadingDialogText;
            }

            /**
             * 个人主页
             * @param nuid
             * @param onlyId
             */
            @Override
            public void toHomePageAc(String nuid, String onlyId) {

                // Opens the profile only when both ids are present; otherwise the tap does
                // nothing.
                if(!TextUtils.isEmpty(nuid) && !TextUtils.isEmpty(onlyId)){
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", nuid);
                    bundle.putString("focusid", onlyId);
                    ApinLog.e("focusid", nuid + "----1111--" + onlyId);
                    startActivity(HomePageActivity.class, bundle);
                }

            }

        });
    }

    @Override
    protected void initEvent() {
        //1.获取传感器管理对象
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        //2.创建传感器监听对象
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        ApinLog.e("siftfragment", "onResume=---------");
        // The accelerometer drives video auto-fullscreen only while the fragment is resumed;
        // onPause unregisters the listener.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApinLog.e("siftfragment", "onPause=---------");
        sensorManager.unregisterListener(sensorEventListener);
        // Leaving the screen stops every video and hides the loading dialog.
        JCVideoPlayer.releaseAllVideos();
        hideSimpleLoadingDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("siftfragment", "onStop=---------");
        // Only hides a dialog that an analysis tap handed over.
        if (mSimpleLoadingDialogText != null)
            mSimpleLoadingDialogText.hideLoading();
    }

    @Override
    public void showLoading(String title) {
        showSimpleLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageMap, List<Uri> uriList) {
        iwHelper.show(imageView, imageMap, uriList);
    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> mMap, List<Map<String, String>> pMap, boolean isPull) {

        for (int i = 0; i < mMap.size(); i++) {
            stringList.add(mMap.get(i).get("zan"));
            stringListZan.add(mMap.get(i).get("dianzan"));
            stringListSc.add(mMap.get(i).get("shoucang"));
        }

        mAdapter.add(mMap);

        ApinLog.e("onThumbPictureClick", mMap.toString() + "-------");

        if (isPull) {
            if (pMap.size() > 0) {
                for (int i = 0; i < pMap.size(); i++) {
                    mDatas.add(pMap.get(i).get("url"));
                    mDatasPage.add(pMap.get(i).get("page"));
                    mDatasPid.add(pMap.get(i).get("pid"));
                }
                mBanner.notifyDataHasChanged();
            }
        }

    }

    /**
     * Reads the cached "FindFragmentString" JSON and splits its "news" array (posts) and "banner2"
     * array (banner), then feeds both as a pull so the banner fills too. A missing or empty cache
     * entry changes nothing.
     */
    public void getCache() {
        List<Map<String, String>> mMap = new ArrayList<>();
        List<Map<String, String>> pMap = new ArrayList<>();
        String string = mCache.getAsString("FindFragmentString");
        if (!TextUtils.isEmpty(string)) {
            JSONObject jsonObject = JSON.parseObject(string);
            String jsonArray = jsonObject.getString("news");
            String jsonArrayBanner = jsonObject.getString("banner2");

            mMap.clear();

            mMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jsonArray);

            pMap.clear();

            pMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jsonArrayBanner);

            putHistoryMapList(mMap, pMap, true);

        }
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Ends both the refresh and the load-more animation, whichever is running.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mDatas.clear();
        mDatasPage.clear();
        mDatasPid.clear();
        mBanner.notifyDataHasChanged();
        stringList.clear();
        stringListSc.clear();
        stringListZan.clear();
        mAdapter.clear();
    }

    @Override
    public void getSelectZanCheck(String nuid, String onlyId, int post, CheckBox checkBox) {
        selectZan = checkBox.isChecked();
        numZan = checkBox.getText().toString();
        ApinLog.e("selectZan", selectZan+"--------"+numZan);
    }

}
