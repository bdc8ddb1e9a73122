/*
 * Shows a pull-to-refresh, load-more list of posts fetched by CollectActivityPresenter and sends
 * row actions to other screens or back to the presenter. The presenter delivers pages through
 * putHistoryMapList, which appends the rows to FindListAdapter and adds each row's like count,
 * liked flag and collected flag to three parallel lists; clearList empties all four together. Row
 * callbacks from the adapter read and update those lists by position before they call putSelectZan
 * or putSelectSc, or start the comment, video or analysis screens. Sensor registration in onResume
 * and onPause ties the video player's auto-fullscreen listener to the activity lifecycle, and a
 * thumbnail tap opens the image viewer built in initLayout.
 */
package com.zaltaza.merlothealth.activity_select_sc;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zaltaza.merlothealth.activity_badianji.BaDianJiAnalysisActivity;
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
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectActivity extends MvpActivity<CollectActivityView, CollectActivityPresenter>
        implements CollectActivityView, MessagePicturesLayout.Callback{
    private FindListAdapter mAdapter;
    private ImageWatcherHelper iwHelper;
    private DecorationLayout layDecoration;
    private List<String> mDatas = new ArrayList<>();
    private List<Map<String, String>> mapList = new ArrayList<>();
    private Map<String, String> map = new HashMap<>();
    /**
     * Like count text and liked state, last set by toPingLun or getSelectZanCheck.
     */
    public String numZan;
    public boolean selectZan;
    /**
     * Read from the launching intent's extras when those exist; otherwise they stay null.
     */
    String uids, focusids;
    SensorManager sensorManager;
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;
    /**
     * Loading dialog handed over by toBodyFatAnalysis, so that onStop can hide it.
     */
    SimpleLoadingDialog mSimpleLoadingDialogText = null;
    /**
     * Per-row like count text, indexed like the adapter rows; toZan puts the label 点赞 here when a
     * count drops to zero.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * Per-row liked flag as "0" or "1", parallel to stringList.
     */
    List<String> stringListZan = new ArrayList<>();
    /**
     * Per-row collected flag as "0" or "1", parallel to stringList; all three lists are passed to
     * FindListAdapter as these same objects.
     */
    List<String> stringListSc = new ArrayList<>();

    /**
     * Splits on α: "aαb" gives [a, b], and trailing empty pieces are dropped.
     */
    public List<String> knifing(String strings) {
        List<String> pieces=new ArrayList<>();
        String[]napstrs = strings.split("α");
        for(int i=0;i<napstrs.length;i++){
            pieces.add(napstrs[i]);
        }
        return pieces;
    }
    @BindView(R.id.find_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.find_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.find_tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.find_bid_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.find_bid_list_recycler_view)
    RecyclerView mRecyclerView;
    @Override
    protected CollectActivityPresenter initPresenter() {
        return new CollectActivityPresenter();
    }

    @Override
    public void nullData(int mResultCode) {

    }

    @Override
    public void showLoading(String content) {
        showSimpleLoadingDialog(content);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int resultCode, String errorMsg) {
        ToastUtils.showErrorToast(errorMsg);
    }
    /**
     * Creates the sensor manager and the auto-fullscreen listener that onResume registers;
     * onResume uses sensorManager, so this must run before it.
     */
    @Override
    protected void initEvent() {
        //加速感应器类似于重力感应
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        //处理横竖屏切换的类
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        ApinLog.e("siftfragment","onResume=---------");
        //给管理器注册加速的事件
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Registered on each resume and removed in onPause, so the listener only gets
        // accelerometer events while the screen is in front.
        sensorManager.registerListener(sensorEventListener, accelerometerSensor,
              /*
                感应的灵敏度
                */
                SensorManager.SENSOR_DELAY_NORMAL
        );
    }
    @Override
    public void onPause() {
        super.onPause();
        ApinLog.e("siftfragment","onPause=---------");
        sensorManager.unregisterListener(sensorEventListener);
        // Stops any playing video when the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }
    @Override
    protected void initLayout() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            uids = extras.getString("uid");
            focusids = extras.getString("focusid");
        }
        // Requests the first page with the saved token; its rows arrive later through
        // putHistoryMapList.
        mPresenter.getHistoryData(Config.getRegToken(),"1","0");
        layDecoration = new DecorationLayout(this);
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // Give.BOTH enables both pull-down refresh and pull-up load-more.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The three per-row lists are passed in as they are, and thumbnail taps come back to this
        // activity through onThumbPictureClick.
        mAdapter = new FindListAdapter(this,stringList,stringListZan,stringListSc).setPictureClickCallback(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Full-screen image viewer that loads through GlideWX, with layDecoration drawn above the
        // pictures and told of page changes.
        iwHelper = ImageWatcherHelper.with(this,new GlideWX())
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView v, Uri uri, int pos) {

                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int pos, Uri uri, float animatedValue, int state) {
                        Log.e("IW", "onStateChangeUpdate [" + pos + "][" + uri + "][" + animatedValue + "][" + state + "]");
                    }
                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int pos, Uri uri, int state) {
                    }
                })
                .setOtherView(layDecoration) // 加载图最上层的控件（如页码指示）
                .addOnPageChangeListener(layDecoration)// 请务必添加页面改变监听（展示对应身份的页码指示器）
                .setLoadingUIProvider(new CustomLoadingUIProvider2());
        // Links the overlay back to the viewer once both exist.
        layDecoration.attachImageWatcher(iwHelper);
    }
    @Override
    protected void initData() {
        // Both pull directions call the presenter with the same "0" argument; refreshComplete
        // stops both animations.
        mSpringView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh("0");
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore("0");
            }
        });
        mAdapter.setOnGiftCouponActionTodo(new FindListAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toPingLun(final int position,String nuid,String id,String nickname,String avatarurl,String news,String imgs,String ctime,String video,String ping ,String focusid,String tid,String guan ,String xuan) {
                // Reads the row's like count and liked flag from the parallel lists; a flag of 0
                // means not liked and any other number means liked, so "1" sends toZan "true".
                numZan = stringList.get(position);
                if(Integer.parseInt(stringListZan.get(position))==0){
                    selectZan = false;
                }else{
                    selectZan = true;
                }
                String sc = stringListSc.get(position);
                Intent intent = new Intent(CollectActivity.this, PingLunActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("nuid", nuid);
                intent.putExtra("nickname", nickname);
                intent.putExtra("avatarurl", avatarurl);
                intent.putExtra("news", news);
                intent.putExtra("imgs", imgs);
                intent.putExtra("ctime", ctime);
                intent.putExtra("toZan", "" + selectZan);
                intent.putExtra("toZanNum", numZan);
                intent.putExtra("toSc", sc);
                intent.putExtra("video", video);
                intent.putExtra("ping", ping);
                intent.putExtra("focusid", focusid);
                intent.putExtra("tid", tid);
                intent.putExtra("guan", guan);
                intent.putExtra("xuan", xuan);
                // Opens the comment screen with the post fields plus the like and collect state as
                // strings.
                startActivity(intent);
            }

            @Override
            public void toSc(String uid, String id,CheckBox item_lin_sc,int position) {
                // The CheckBox has already toggled on the tap, so its state is the new choice; the
                // list entry and the request follow it, and checked gives "1".
                if(item_lin_sc.isChecked()){
                    item_lin_sc.setChecked(true);
                    stringListSc.set(position,"1");
                    mPresenter.putSelectSc(uid,id,"1");
                }else{
                    item_lin_sc.setChecked(false);
                    stringListSc.set(position,"0");
                    mPresenter.putSelectSc(uid,id,"0");
                }
            }
            @Override
            public void toZan(String uid, String id,String npuid,CheckBox item_lin_zan,String num,int position) {
                ApinLog.e("item_lin_zan",item_lin_zan.isChecked() + "-------111" +item_lin_zan.isChecked()+"-----"+num);
                // num is the label before the tap: liking at "3" shows 4 and liking at the label
                // 点赞 shows 1; unliking at "3" shows 2, and unliking at "1" restores 点赞.
                if(item_lin_zan.isChecked()){
                    item_lin_zan.setChecked(true);
                    if(num.equals("点赞")){
                        item_lin_zan.setText("1");
                        stringList.set(position,"1");
                        stringListZan.set(position,"1");
                    }else{
                        item_lin_zan.setText(""+(Integer.parseInt(num)+1));
                        stringList.set(position,""+(Integer.parseInt(num)+1));
                        stringListZan.set(position,"1");
                    }
                    // The presenter gets the count as it was before the change, along with the
                    // CheckBox and the position.
                    mPresenter.putSelectZan(uid, id,"0","1", num,position,item_lin_zan);
                }else{
                    item_lin_zan.setChecked(false);
                    // A count below 1 matches neither branch, so the label and lists stay
                    // unchanged, but the request below is still sent.
                    if((Integer.parseInt(num)-1)>0){
                        item_lin_zan.setText(""+(Integer.parseInt(num)-1));
                        stringList.set(position,""+(Integer.parseInt(num)-1));
                        stringListZan.set(position,"0");
                    }else if((Integer.parseInt(num)-1)==0){
                        item_lin_zan.setText("点赞");
                        stringList.set(position,"点赞");
                        stringListZan.set(position,"0");
                    }
                    mPresenter.putSelectZan(uid, id,"0","0", num,position,item_lin_zan);
                }
            }

            @Override
            public void toVideo(int position, String vt) {
                // Plays the URL vt in the player's full-screen mode.
                JCVideoPlayerStandard.startFullscreen(CollectActivity.this, JCVideoPlayerStandard.class, vt, "示例应用");
            }

            @Override
            public void toBodyFatAnalysis(String fat, String nickname, String bpm,String bdj, String ctime, String avatarurl, SimpleLoadingDialog mSimpleLoadingDialogText) {
                // Opens the first analysis whose id is non-empty and not "0", checked in the order
                // fat, bpm, bdj; with fat "0" and bpm "12", XinLvAnalysisActivity opens with
                // insert_id 12.
                if(!TextUtils.isEmpty(fat)&&!fat.equals("0")){
                    Intent intent = new Intent(CollectActivity.this,BodyFatAnalysisActivity.class);
                    intent.putExtra("id",fat);
                    intent.putExtra("toX","6");
                    intent.putExtra("nickname",nickname);
                    startActivity(intent);
                }else if(!TextUtils.isEmpty(bpm)&&!bpm.equals("0")){
                    Intent intent = new Intent(CollectActivity.this,XinLvAnalysisActivity.class);
                    intent.putExtra("sfdata","2");
                    intent.putExtra("insert_id",bpm);
                    startActivity(intent);
                }else if(!TextUtils.isEmpty(bdj)&&!bdj.equals("0")){
                    Intent intent = new Intent(CollectActivity.this,BaDianJiAnalysisActivity.class);
                    intent.putExtra("sfdata","2");
                    intent.putExtra("ctime",ctime);
                    intent.putExtra("insert_id",bdj);
                    intent.putExtra("toX","6");
                    intent.putExtra("avatarurl",avatarurl);
                    intent.putExtra("nickname",nickname);
                    startActivity(intent);
                }
                // Kept even when no id matched, so onStop can hide this dialog later.
                CollectActivity.this.mSimpleLoadingDialogText = mSimpleLoadingDialogText;
            }
            @Override
            public void toHomePageAc(String uid,String focusid) {

            }

        });

    }
    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("siftfragment","onStop=---------");
        // Hides the dialog from the last toBodyFatAnalysis call, if there was one, when the screen
        // stops.
        if(mSimpleLoadingDialogText!=null){
            mSimpleLoadingDialogText.hideLoading();
        }
    }
    @Override
    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageForOrigin, List<Uri> originUris) {
        // Hands the tapped thumbnail, the thumbnail views and the full-size URIs to the viewer.
        iwHelper.show(imageView, imageForOrigin, originUris);
    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> mapList) {
        // Adds one entry per row to each parallel list before the rows reach the adapter, so the
        // indexes stay aligned with adapter positions; a missing key adds null.
        for(int i =0;i<mapList.size();i++){
            stringList.add(mapList.get(i).get("zan"));
            stringListZan.add(mapList.get(i).get("dianzan"));
            stringListSc.add(mapList.get(i).get("shoucang"));
        }
        mAdapter.add(mapList);
        ApinLog.e("putHistoryMapList",mapList.size()+ "-------"+stringList.size());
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
        // Clears the adapter and all three lists together, so a refresh restarts the indexes at
        // zero.
        mAdapter.clear();
        stringList.clear();
        stringListSc.clear();
        stringListZan.clear();
    }

    @Override
    public void getSelectZanCheck(String type,String pos,int position,CheckBox checkBox) {
        // Records the CheckBox state and label; type, pos and position are not read here.
        selectZan = checkBox.isChecked();
        numZan = checkBox.getText().toString();
        ApinLog.e("selectZan",selectZan + "--------"+numZan);
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }
}
