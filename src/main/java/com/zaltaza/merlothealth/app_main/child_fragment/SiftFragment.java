/*
 * Shows a vertical feed of posts beneath a horizontal strip of VIP entries, with pull-down refresh
 * and pull-up paging handed to SiftPresenter. It implements the SiftFeagmentView callbacks that
 * add a page, clear the lists and end the refresh animation. Feed rows go to FindListAdapter and
 * strip entries to SiftFragmentHeadAdapter. Beside the rows, the fragment keeps three parallel
 * string lists, indexed by row position, for like count, liked flag and saved flag; the row
 * callbacks read and write them. A cached JSON copy of the feed can fill everything at startup.
 * Row taps open comment, video, analysis and profile screens, while an accelerometer listener and
 * EventBus events drive the video player and image viewer.
 */
package com.zaltaza.merlothealth.app_main.child_fragment;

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
import com.zaltaza.merlothealth.activity_select_pinglun.PingLunActivity;
import com.zaltaza.merlothealth.activity_xinlv.XinLvAnalysisActivity;
import com.zaltaza.merlothealth.activityclassroom.SVIPMemberActivity;
import com.zaltaza.merlothealth.activityclassroom.VipMemberActivity;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.app_main.circle_friends.CustomLoadingUIProvider2;
import com.zaltaza.merlothealth.app_main.circle_friends.DecorationLayout;
import com.zaltaza.merlothealth.app_main.circle_friends.MessagePicturesLayout;
import com.zaltaza.merlothealth.app_main.presenter.SiftPresenter;
import com.zaltaza.merlothealth.app_main.view.SiftFeagmentView;
import com.zaltaza.merlothealth.app_ui.main.MainSelectUtils;
import com.zaltaza.merlothealth.cache_home.ACache;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.home.home_adapter.SiftFragmentHeadAdapter;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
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

public class SiftFragment extends MvpFragment<SiftFeagmentView, SiftPresenter> implements SiftFeagmentView, View.OnClickListener, MessagePicturesLayout.Callback {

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
    private View mHeaderView;
    private List<Map<String,String>> mapList=new ArrayList<>();
    private Map<String,String> map=new HashMap<>();
    private DecorationLayout layDecoration;
    private ImageWatcherHelper iwHelper;
    private FindListAdapter mAdapter;
    private ACache mCache;
    private RecyclerView sift_head_list_recycler_view;
    private SiftFragmentHeadAdapter classRoomHeadAdapter;
    SensorManager sensorManager;
    /**
     * Like state and like count of a row, overwritten by toPingLun before it opens the comment
     * screen and by getSelectZanCheck.
     */
    public boolean selectZan ;
    public  String  numZan;
    /**
     * Dialog handed in by the last analysis tap, kept so that onStop can hide it; it stays null
     * until the first such tap.
     */
    SimpleLoadingDialog mSimpleLoadingDialogText = null;
    @Override
    protected SiftPresenter initPresenter() {
        return new SiftPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sift;
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        // Registers for MainSelectUtils events, which onDestroy undoes. mCache is created before
        // the first request because getHistoryData and getCache below both use it.
        EventBus.getDefault().register(this);
        mCache = ACache.get(getContext());
        mPresenter.getHistoryData(Config.getRegToken(), "1",mCache);
        layDecoration = new DecorationLayout(getContext());
        // The header is inflated without a parent because it is attached later as the feed
        // adapter's header; the horizontal strip's RecyclerView lives inside it.
        mHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.head_sift,null);
        sift_head_list_recycler_view= obtainView(mHeaderView,R.id.sift_head_list_recycler_view);
        mSpringView.setVisibility(View.VISIBLE);
        // FOLLOW moves the header and footer with the content, and Give.BOTH enables both
        // pull-down refresh and pull-up load-more, which the listener in initData handles.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter receives the three parallel lists that putHistoryMapList fills, and it
        // reports picture taps back to onThumbPictureClick.
        mAdapter = new FindListAdapter(mActivity,stringList,stringListZan,stringListSc).setPictureClickCallback(this);
        mAdapter.addHeader(mActivity,mHeaderView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager1 = new LinearLayoutManager(mActivity);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        sift_head_list_recycler_view.setLayoutManager(manager1);
        classRoomHeadAdapter =  new SiftFragmentHeadAdapter(getContext());
        sift_head_list_recycler_view.setAdapter(classRoomHeadAdapter);
        classRoomHeadAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> mapList) {
                // A missing or empty viptype only shows a toast. A viptype of "1" opens
                // VipMemberActivity, and any other non-empty value, such as "2", opens
                // SVIPMemberActivity.
                if (!TextUtils.isEmpty(mapList.get(position).get("viptype"))){
                if (mapList.get(position).get("viptype").equals("1") ){
                    startActivity(VipMemberActivity.class);
                }else {
                    startActivity(SVIPMemberActivity.class);
                }
                }else {
                    ToastUtils.showAlertToast("敬请期待");
                }
            }
        });

        // The viewer loads images with GlideWX and falls back to error_picture; both listeners are
        // no-ops. layDecoration is drawn over the viewer and follows its page changes.
        iwHelper = ImageWatcherHelper.with(getActivity(), new GlideWX())
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView v, Uri uri, int pos) {
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int pos, Uri uri, float animatedValue, int actionTag) {
                        // 状态改变的实时反馈
                    }

                    public void onStateChanged(ImageWatcher imageWatcher, int pos, Uri uri, int actionTag) {
                        // actionTag状态改变的最终反馈
                    }
                })
                .setOtherView(layDecoration)
                .addOnPageChangeListener(layDecoration) // 页面改变的监听
                .setLoadingUIProvider(new CustomLoadingUIProvider2()); // 多媒体加载进度的显示

        // The decoration is attached only after the helper is fully built, because it needs the
        // helper it decorates.
        layDecoration.attachImageWatcher(iwHelper);
        // Runs last because putHistoryMapList needs both mAdapter and classRoomHeadAdapter to
        // exist already.
        getCache();

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(MainSelectUtils util){
        ApinLog.e("MainSelectUtils",util.getType()+"--------");
        // Type 1 closes any open image viewer and leaves fullscreen video; every other type is
        // only logged.
        if (util.getType()==1){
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
    protected void initData() {
        // Refresh and load-more both go to the presenter with the same cache. refreshComplete
        // stops whichever animation is running.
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

        // Uses mAdapter, so initLayout must have created it before this runs.
        mAdapter.setOnGiftCouponActionTodo(new FindListAdapter.OnGiftCouponActionTodo() {

            @Override
            public void toSc(String nuid, String id, CheckBox cb_sc,int i) {
            // The tap has already toggled the box, so its state is taken as the new saved state.
            // It is mirrored into stringListSc at row i and sent to the presenter as "1" or "0".
            if (cb_sc.isChecked()){
                cb_sc.setChecked(true);
                stringListSc.set(i,"1");
                mPresenter.putSelectSc(nuid,id,"1");
            }else {
                cb_sc.setChecked(false);
                stringListSc.set(i,"0");
                mPresenter.putSelectSc(nuid,id,"0");
            }
            }

            @Override
            public void toPingLun(int position, String nuid, String id, String nickname, String avatarurl, String news, String imgs, String ctime, String video, String ping, String focusid, String tid, String item_fissuedata, String item_issuedata) {
               // Row state comes from the parallel lists. For example, stringListZan "0" with
               // stringList "5" sends toZan "false" and toZanNum "5", while any other number in
               // stringListZan gives "true". A non-numeric entry would make parseInt throw.
               numZan=stringList.get(position);
                if (Integer.parseInt(stringListZan.get(position))==0){
                    selectZan=false;
                }else {

                    selectZan=true;
                }

                 // The comment screen also receives the saved flag for this row as stored, plus
                 // guan and xuan taken from the two issuedata arguments.
                 String toSc  =stringListSc.get(position);
                Intent intent =  new Intent(getContext(), PingLunActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("nuid",nuid);
                intent.putExtra("nickname",nickname);
                intent.putExtra("avatarurl",avatarurl);
                intent.putExtra("news",news);
                intent.putExtra("imgs",imgs);
                intent.putExtra("ctime",ctime);
                intent.putExtra("toZan",selectZan+"");
                intent.putExtra("toZanNum",numZan);
                intent.putExtra("toSc",toSc);
                intent.putExtra("video",video);
                intent.putExtra("ping",ping);
                intent.putExtra("focusid",focusid);
                intent.putExtra("tid",tid);
                intent.putExtra("guan",item_fissuedata);
                intent.putExtra("xuan",item_issuedata);
                startActivity(intent);
            }

            @Override
            public void toZan(String nuid, String id, String cb_status,CheckBox cb_zan,String dianzan,int i) {
                ApinLog.e("item_lin_zan",cb_zan.isChecked()+"-------111"+cb_zan.isChecked()+"-----"+dianzan);
                // A checked box is a new like. If dianzan holds the label, which is shown for zero
                // likes, the count becomes "1"; otherwise it rises by one, so "3" becomes "4".
                // stringListZan[i] becomes "1", and the presenter is told "1".
                if (cb_zan.isChecked()){
                    cb_zan.setChecked(true);
                    if (dianzan.equals("点赞")){
                        cb_zan.setText("1");
                        stringList.set(i,"1");
                        stringListZan.set(i,"1");
                    }else {
                        cb_zan.setText((Integer.parseInt(dianzan)+1)+"");
                        stringList.set(i,(Integer.parseInt(dianzan)+1)+"");
                        stringListZan.set(i,"1");
                    }

                    mPresenter.putSelectZan(nuid,id,"0","1",dianzan,i,cb_zan);
                }else {
                    cb_zan.setChecked(false);
                      // Unliking lowers the count: "3" becomes "2", and "1" turns back into the
                      // label with stringList[i] "0". A count of "0" matches neither branch, so
                      // the lists stay unchanged, but the presenter is still told "0".
                      if (Integer.parseInt(dianzan)-1>0){
                          cb_zan.setText((Integer.parseInt(dianzan)-1)+"");
                          stringList.set(i,(Integer.parseInt(dianzan)-1)+"");
                          stringListZan.set(i,"0");
                      }else if (Integer.parseInt(dianzan)-1==0){
                          cb_zan.setText("点赞");
                          stringList.set(i,"0");
                          stringListZan.set(i,"0");
                      }

                    mPresenter.putSelectZan(nuid,id,"0","0",dianzan,i,cb_zan);
                }

            }

            @Override
            public void toVideo(int i, String filmurl) {
                JCVideoPlayerStandard.startFullscreen(getContext(), JCVideoPlayerStandard.class, filmurl,"示例应用");
            }

            @Override
            public void toBodyFatAnalysis(String id, String nickname, String xinlv_id, String badianji_id, String ctime, String avatarurl, SimpleLoadingDialog mSimpleLoadingDialogText) {

                // Only one screen opens, chosen in this order: body-fat id, then xinlv_id, then
                // badianji_id. Empty or "0" counts as absent. For example, id "0" with xinlv_id
                // "12" opens XinLvAnalysisActivity with insert_id "12", and if all three are
                // absent nothing opens.
                if (!TextUtils.isEmpty(id)&&!id.equals("0")){
                    Intent intent =  new Intent(getContext(), BodyFatAnalysisActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("toX","6");
                    intent.putExtra("nickname",nickname);
                    startActivity(intent);
                }else if (!TextUtils.isEmpty(xinlv_id)&&!xinlv_id.equals("0")){
                    Intent intent =  new Intent(getContext(), XinLvAnalysisActivity.class);
                    intent.putExtra("sfdata","2");
                    intent.putExtra("insert_id",xinlv_id);
                    intent.putExtra("toX","6");
                    intent.putExtra("ctime",ctime);
                    intent.putExtra("avatarurl",avatarurl);
                    intent.putExtra("nickname",nickname);
                    startActivity(intent);
                }else if (!TextUtils.isEmpty(badianji_id)&&!badianji_id.equals("0")){
                    Intent intent =  new Intent(getContext(), BaDianJiAnalysisActivity.class);
                    intent.putExtra("sfdata","2");
                    intent.putExtra("ctime",ctime);
                    intent.putExtra("insert_id",badianji_id);
                    intent.putExtra("toX","6");
                    intent.putExtra("avatarurl",avatarurl);
                    intent.putExtra("nickname",nickname);
                    startActivity(intent);
                }
                // Stored even when no screen opened, so onStop can hide this dialog later.
                SiftFragment.this.mSimpleLoadingDialogText=mSimpleLoadingDialogText;
            }

            @Override
            public void toHomePageAc(String uid, String focusid) {
                // The profile screen opens only when both uid and focusid are non-empty; otherwise
                // the tap does nothing.
                if (!TextUtils.isEmpty(uid)&&!TextUtils.isEmpty(focusid)){
                    Bundle bundle = new Bundle();
                    bundle.putString("uid",uid);
                    bundle.putString("focusid",focusid);
                    ApinLog.e("focusid",uid+"----1111--"+focusid);
                    startActivity(HomePageActivity.class,bundle);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("siftfragment","onStop=---------");
            // Hides a dialog left over from an analysis tap once the fragment is no longer
            // visible.
            if (mSimpleLoadingDialogText!=null){
                mSimpleLoadingDialogText.hideLoading();
            }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEvent() {
        // onResume uses both sensorManager and sensorEventListener, so this must run before the
        // first onResume.
        sensorManager = (SensorManager) getActivity().getSystemService(getContext().SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
    }
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;
    @Override
    public void onResume() {
        super.onResume();
        ApinLog.e("siftfragment","onResume=---------");
        // Registering on every resume and unregistering in onPause keeps the accelerometer
        // listener active only while the fragment is in the foreground.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApinLog.e("siftfragment","onPause=---------");
        sensorManager.unregisterListener(sensorEventListener);
        // Stops and releases every playing video when the fragment pauses.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void showLoading(String s) {
        showSimpleLoadingDialog(s);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String message) {
        ToastUtils.showErrorToast(message);
    }



    @Override
    public void onClick(View v) {
        int vid = v.getId();
        switch (vid) {
            default:
                break;
        }
    }

    @Override
    public void onThumbPictureClick(ImageView thumbImageView, SparseArray<ImageView> totalImageViews, List<Uri> urlList) {
        // Opens the viewer at the tapped thumbnail, with all of the post's image views and URLs,
        // so the user can swipe between them.
        iwHelper.show(thumbImageView,totalImageViews,urlList);
    }


    @Override
    public void putHistoryMapList(List<Map<String, String>> homeMapList,List<Map<String, String>> homeMapListBanner,List<Map<String, String>> homeMapListBanner2,boolean isFirstRequest) {
       // Appends one entry to each parallel list per row, in the same order as the rows given to
       // mAdapter. For example, a second page of 10 rows after 10 cached ones fills indices 10 to
       // 19 of all three lists, so a row's position indexes its counts. homeMapListBanner is not
       // read here.
       for (int i = 0; i <homeMapList.size() ; i++) {
           stringList.add(homeMapList.get(i).get("zan"));  //点赞
           stringListZan.add(homeMapList.get(i).get("dianzan"));  //是否点赞过了
           stringListSc.add(homeMapList.get(i).get("shoucang"));  //收藏
       }
        mAdapter.add(homeMapList);
        // a further page brings the same VIP pictures again: only a first page shows them
        if (isFirstRequest) classRoomHeadAdapter.add(homeMapListBanner2);
        ApinLog.e("putHistoryMapList",homeMapListBanner2.toString()+"-------"+stringList.size());
    }
    /**
     * Splits on the character α and returns the pieces in order. For example, "aαb" gives [a, b].
     * String.split drops trailing empty pieces, so "aα" gives [a], and an empty string gives one
     * empty piece.
     */
    public List<String>  knifing(String data){
        List<String> arrList = new ArrayList<String>();
        String[] arr = data.split("α");
        for (int i = 0; i < arr.length; i++) {
            arrList.add(arr[i]);
        }
        return arrList;
    }

    public void getCache(){
        List<Map<String,String>> mapList = new ArrayList<>();
        List<Map<String,String>> mapListbanner2 = new ArrayList<>();
        List<Map<String,String>> mapListjinxuan = new ArrayList<>();
        // Nothing happens when the key is missing or empty. Otherwise the news, banner2 and
        // jinxuan arrays are parsed into lists of maps.
        String cacheStr = mCache.getAsString("SiftFragmentString");
        if (!TextUtils.isEmpty(cacheStr)){
            JSONObject jsonObject = JSON.parseObject(cacheStr);
            String news = jsonObject.getString("news");
            List<Map<String,String>> newsData = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(news);
            String banner2 = jsonObject.getString("banner2");
            mapListbanner2.clear();
            List<Map<String,String>> bannerData = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(banner2);
            String jinxuan = jsonObject.getString("jinxuan");
            mapListjinxuan.clear();
            List<Map<String,String>> jinxuanData = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jinxuan);
            // The jinxuan list takes the third slot, so it is what fills the horizontal strip;
            // true makes sure it is added.
            putHistoryMapList(newsData,bannerData,jinxuanData,true);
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
           // All three parallel lists are cleared together with both adapters, so indices stay
           // aligned for the next page.
           stringList.clear();  //点赞
            stringListSc.clear();
            stringListZan.clear();

        mAdapter.clear();
        classRoomHeadAdapter.clear();
    }

    @Override
    public void getSelectZanCheck(String nuid, String id, int i,CheckBox cb_zan) {
        // Records the checkbox's current state and text as the latest like state and count.
        selectZan=cb_zan.isChecked();
        numZan=cb_zan.getText().toString();
        ApinLog.e("selectZan",selectZan+"--------"+numZan);
    }
    /**
     * Parallel per-row lists: like count, liked flag ("1" or "0" after a tap) and saved flag.
     * Their initializers run at construction, so the lists exist before initLayout passes them to
     * the adapter.
     */
    List<String> stringList = new ArrayList<>();
    List<String> stringListZan = new ArrayList<>();
    List<String> stringListSc = new ArrayList<>();
}
