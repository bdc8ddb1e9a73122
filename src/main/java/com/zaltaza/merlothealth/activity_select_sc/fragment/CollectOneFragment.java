/*
 * Shows a pull-to-refresh list of collected feed posts, with like, toSc, comment, video,
 * picture-viewer and report actions wired through the adapter's callback interface. The presenter
 * feeds rows into putHistoryMapList, which keeps three per-row lists aligned by position with the
 * rows given to the adapter. The callbacks read and update those lists at the row's position and
 * then report the change to the presenter. initLayout builds the adapter, the picture viewer and
 * the first request, and initData attaches listeners to that adapter. initEvent prepares the
 * accelerometer listener, which onResume registers and onPause removes along with any playing
 * video.
 */
package com.zaltaza.merlothealth.activity_select_sc.fragment;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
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
import com.zaltaza.merlothealth.activity_select_sc.CollectActivityPresenter;
import com.zaltaza.merlothealth.activity_select_sc.CollectActivityView;
import com.zaltaza.merlothealth.activity_select_sc.adapter.CollectListAdapter;
import com.zaltaza.merlothealth.activity_xinlv.XinLvAnalysisActivity;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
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

public class CollectOneFragment extends MvpFragment<CollectActivityView, CollectActivityPresenter> implements CollectActivityView, MessagePicturesLayout.Callback {

    @BindView(R.id.collecton_bid_list_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.collectoe_bid_list_spring_view)
    SpringView mSpringView;

    @BindView(R.id.collectone_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.collectone_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.collectone_tv_error_info)
    TextView mTvErrorInfo;

    private ImageWatcherHelper iwHelper;
    private DecorationLayout layDecoration;

    private CollectListAdapter mAdapter;


    private List<String> mDatas = new ArrayList<>();

    /**
     * Only read for emptiness in errorHandling; the per-row values the callbacks need live in the
     * three lists below.
     */
    private List<Map<String, String>> mapList = new ArrayList<>();
    private Map<String, String> map = new HashMap<>();
    /**
     * The last loading dialog handed over by toBodyFatAnalysis, kept so that onStop can hide it.
     */
    SimpleLoadingDialog mSimpleLoadingDialogText = null;


    /**
     * Scratch state for the comment screen: toPingLun sets both from the lists just before
     * building its intent, and getSelectZanCheck overwrites them from a check box.
     */
    public String numZan;
    public boolean selectZan;
    /**
     * Parallel lists indexed by row: stringList holds each row's "zan" value, the count shown on
     * its like box. stringListZan holds its "dianzan" value, where "0" means not liked by
     * toPingLun's test. stringListSc holds its "shoucang" value. The three are filled together in
     * putHistoryMapList and emptied together in clearList, so index i names the same row in each.
     */
    List<String> stringList = new ArrayList<>();
    List<String> stringListZan = new ArrayList<>();
    List<String> stringListSc = new ArrayList<>();

    @Override
    protected void initData() {


        // mAdapter is created in initLayout, so these listeners rely on initLayout having run
        // first.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

                // Every presenter request in this fragment passes "0" as its last argument, so
                // refresh, load-more, the first load and retry all target the same list.
                mPresenter.pullToRefresh("0");

            }

            @Override
            public void onLoadmore() {

                mPresenter.loadMore("0");
            }
        });


        mAdapter.setOnGiftCouponActionTodo(new CollectListAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toSc(String nuid, String id, CheckBox view, int postion) {
                // The box's current checked state decides the flag: checked stores "1" at the row
                // and sends "1", unchecked stores and sends "0". The setChecked calls keep the
                // state the box already has.
                if (view.isChecked()) {
                    view.setChecked(true);
                    stringListSc.set(postion, "1");

                    mPresenter.putSelectSc(nuid, id, "1");


                } else {
                    view.setChecked(false);
                    stringListSc.set(postion, "0");
                    mPresenter.putSelectSc(nuid, id, "0");
                }
            }

            @Override
            public void toPingLun(int position, String nuid, String id, String nickname, String avatarurl, String news, String imgs, String ctime, String videourl,
                                  String ping, String guan, String xuan, String tid) {

                // position is a row index into the parallel lists, so it
                // must be below their size. A null or non-numeric "dianzan" value makes parseInt
                // throw.
                numZan = stringList.get(position);
                if (Integer.parseInt(stringListZan.get(position)) == 0) {
                    selectZan = false;
                } else {
                    selectZan = true;
                }
                // The stored toSc flag is forwarded as it is, so a toSc change made earlier on
                // this row reaches the next screen.
                String scData = stringListSc.get(position);


                Intent intent = new Intent(getContext(), PingLunActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("nuid", nuid);
                intent.putExtra("nickname", nickname);
                intent.putExtra("avatarurl", avatarurl);
                intent.putExtra("news", news);
                intent.putExtra("imgs", imgs);
                intent.putExtra("ctime", ctime);
                // toZan goes out as the text "true" or "false", and toZanNum as the stored count,
                // which is null if the row had no "zan" value.
                intent.putExtra("toZan", selectZan + "");
                intent.putExtra("toZanNum", numZan);
                intent.putExtra("toSc", scData);
                intent.putExtra("video", videourl);


                intent.putExtra("ping", ping);
                intent.putExtra("tid", tid);
                intent.putExtra("guan", guan);
                intent.putExtra("xuan", xuan);
                startActivity(intent);


            }

            @Override
            public void toZan(String nuid, String id, String content, CheckBox view, String viewText, int postion) {
                ApinLog.e("item_lin_zan", view.isChecked() + "-------111" + view.isChecked() + "-----" + viewText);
                //上传点赞服务器
                if (view.isChecked()) {
                    view.setChecked(true);

                    // A placeholder label means no likes yet, so the count becomes "1". Otherwise
                    // the label is a number and is raised by one, on the box and in stringList,
                    // e.g. "4" becomes "5". Either way the row's flag becomes "1". A label that is
                    // neither the placeholder nor a number makes parseInt throw.
                    if (viewText.equals("点赞")) {
                        view.setText("1");
                        stringList.set(postion, "1");
                        stringListZan.set(postion, "1");
                    } else {
                        view.setText((Integer.parseInt(viewText) + 1) + "");
                        stringList.set(postion, (Integer.parseInt(viewText) + 1) + "");
                        stringListZan.set(postion, "1");
                    }
                    // The presenter receives the label as it was before this change, e.g. "4"
                    // rather than "5", together with the position and the box.
                    mPresenter.putSelectZan(nuid, id, "0", "1", viewText, postion, view);
                } else {
                    view.setChecked(false);
                    // Unliking "5" shows "4", and unliking "1" goes back to the placeholder label,
                    // with a count of "0" in the list. A label of "0" or less matches neither
                    // branch, so the view text and the lists keep their values.
                    if (Integer.parseInt(viewText) - 1 > 0) {
                        view.setText((Integer.parseInt(viewText) - 1) + "");
                        stringList.set(postion, (Integer.parseInt(viewText) - 1) + "");
                        stringListZan.set(postion, "0");
                    } else if (Integer.parseInt(viewText) - 1 == 0) {
                        view.setText("点赞");
                        stringList.set(postion, "0");
                        stringListZan.set(postion, "0");
                    }
                    // As above, the label passed is the one from before the decrement.
                    mPresenter.putSelectZan(nuid, id, "0", "0", viewText, postion, view);
                }
            }

            @Override
            public void toVideo(int postion, String vdieoUrl) {
                // Opens the URL in the player's fullscreen mode with a fixed title.
                JCVideoPlayerStandard.startFullscreen(getContext(), JCVideoPlayerStandard.class, vdieoUrl, "示例应用");
            }

            @Override
            public void toBodyFatAnalysis(String tid, String nickname, String xid, String bid, String ctime, String avatarurl, SimpleLoadingDialog mSimpleLoadingDialogText) {
                // Priority order: a body-fat record (tid) wins, then xid, then
                // bid. Empty or "0" counts as absent. If all three are absent, nothing
                // opens. bid is forwarded under the key "insert_id".
                if (!TextUtils.isEmpty(tid) && !tid.equals("0")) {
                    Intent intent = new Intent(getContext(), BodyFatAnalysisActivity.class);
                    intent.putExtra("id", tid);
                    intent.putExtra("toX", "6");
                    intent.putExtra("nickname", nickname);
                    startActivity(intent);
                } else {

                    if (!TextUtils.isEmpty(xid) && !xid.equals("0")) {
                        Intent intent = new Intent(getContext(), XinLvAnalysisActivity.class);
                        intent.putExtra("sfdata", "2");
                        intent.putExtra("insert_id", xid);
                        intent.putExtra("toX", "6");
                        intent.putExtra("ctime", ctime);
                        intent.putExtra("avatarurl", avatarurl);
                        intent.putExtra("nickname", nickname);
                        startActivity(intent);
                    } else {
                        if (!TextUtils.isEmpty(bid) && !bid.equals("0")) {
                            Intent intent = new Intent(getContext(), BaDianJiAnalysisActivity.class);
                            intent.putExtra("sfdata", "2");
                            intent.putExtra("ctime", ctime);
                            intent.putExtra("insert_id", bid);
                            intent.putExtra("toX", "6");
                            intent.putExtra("avatarurl", avatarurl);
                            intent.putExtra("nickname", nickname);
                            startActivity(intent);
                        }
                    }
                }
                // Stored whichever branch ran, even when no screen opened, so that onStop can hide
                // this dialog.
                CollectOneFragment.this.mSimpleLoadingDialogText = mSimpleLoadingDialogText;

            }
        });


    }


    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("siftfragment", "onStop=---------");
        // Hides only the most recent dialog from toBodyFatAnalysis; none is held until that
        // callback has run once.
        if (mSimpleLoadingDialogText != null) {
            mSimpleLoadingDialogText.hideLoading();
        }
    }

    SensorManager sensorManager;
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;

    @Override
    protected void initEvent() {

        // Only prepares the manager and listener; registration waits for onResume, so initEvent
        // must run before onResume or the null manager throws there.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();

    }

    @Override
    protected CollectActivityPresenter initPresenter() {
        return new CollectActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_one;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        mPresenter.getHistoryData(Config.getRegToken(), "1", "0");

        // The decoration view is created first because the viewer builder takes it as both its
        // extra view and its page listener. It is then attached back to the finished helper.
        layDecoration = new DecorationLayout(getContext());
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(requireContext(), R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(requireContext(), R.mipmap.ic_load_more));


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter gets the same three list objects that the callbacks edit, so a change made
        // by toZan or toSc lands in the lists the adapter was given.
        mAdapter = new CollectListAdapter(getContext(), stringList, stringListZan, stringListSc).setPictureClickCallback(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        iwHelper = ImageWatcherHelper.with(getActivity(), new GlideWX())
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int pos) {

                    }

                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int pos, Uri uri, float animatedValue, int actionEvent) {
                        Log.e("IW", "onStateChangeUpdate [" + pos + "][" + uri + "][" + animatedValue + "][" + actionEvent + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int pos, Uri uri, int actionEvent) {
                    }


                })

                .setOtherView(layDecoration)
                .addOnPageChangeListener(layDecoration)
                .setLoadingUIProvider(new CustomLoadingUIProvider2());
        layDecoration.attachImageWatcher(iwHelper);


        // Retry repeats the first-page request; only nullData(0) hides this layout.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPresenter.getHistoryData(Config.getRegToken(), "1", "0");
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        ApinLog.e("siftfragment", "onResume=---------");
        // Registered on every resume and removed on every pause, so the listener is active only
        // between onResume and onPause.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);

    }

    @Override
    public void onPause() {
        super.onPause();
        ApinLog.e("siftfragment", "onPause=---------");
        sensorManager.unregisterListener(sensorEventListener);
        JCVideoPlayer.releaseAllVideos();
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
        // Same rule as in CollectFourFragment: code 306 with exactly that message and no loaded
        // row switches to the empty state, and anything else becomes a toast.
        if (code == 306 && msg.equals("已无更多") && mapList.size() == 0) {
            nullData(306);
        } else {
            ToastUtils.showErrorToast(msg);
        }
    }

    @Override
    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageMap, List<Uri> urlList) {
        // Hands the tapped thumbnail, all thumbnails by position and their URIs to the viewer
        // built in initLayout.
        iwHelper.show(imageView, imageMap, (urlList));
    }

    @Override
    public void nullData(int code) {
        // Code 0 hides the empty state. Any other code shows it and clears mapList and the adapter
        // rows.
        if (code == 0) {
            mErrorLayout.setVisibility(View.GONE);
        } else {
            mErrorLayout.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
            mAdapter.clear();
            mapList.clear();
        }
    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> rows) {
        // Each row appends its "zan", "dianzan" and "shoucang" values in one pass, so the three
        // lists grow together in the row order given to the adapter. A missing key appends null.
        for (int i = 0; i < rows.size(); i++) {
            stringList.add(rows.get(i).get("zan"));
            stringListZan.add(rows.get(i).get("dianzan"));
            stringListSc.add(rows.get(i).get("shoucang"));
        }
        mapList.addAll(rows);
        mAdapter.add(rows);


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
        // Empties all five holders together, so the rows of the next page start again at position
        // zero in every list.
        mapList.clear();
        mAdapter.clear();
        stringList.clear();
        stringListSc.clear();
        stringListZan.clear();
    }

    @Override
    public void getSelectZanCheck(String type, String pos, int position, CheckBox view) {
        // Reads the box's checked state and its current label; the other arguments are not used.
        selectZan = view.isChecked();
        numZan = view.getText().toString();
        ApinLog.e("selectZan", selectZan + "--------" + numZan);
    }

}
