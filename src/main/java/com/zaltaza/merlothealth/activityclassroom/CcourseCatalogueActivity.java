/*
 * Shows a course's video list under a video player and limits playback by VIP status. initLayout
 * reads the intent extras, stores the VIP flag in Config, requests the first page of videos and
 * sets up the list adapter. The CcourseCatalogueView methods below take results in:
 * putHistoryMapList appends rows, clearList empties all state, putSelectVideoView marks a chosen
 * row, and getJH upgrades the user. The rows live in mapList, with three flag lists (listSelect,
 * listNot, listSK) that keep one entry per row at the same index. Non-VIP users can only play rows
 * whose "shikan" value is "1"; any other row opens an activation-code popup.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.KeFuActivity;
import com.zaltaza.merlothealth.activityclassroom.adapter.CourseCatalogueAdapter;
import com.zaltaza.merlothealth.activityclassroom.present.CcourseCatalogueAcPresenter;
import com.zaltaza.merlothealth.activityclassroom.view.CcourseCatalogueView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CcourseCatalogueActivity extends MvpActivity<CcourseCatalogueView, CcourseCatalogueAcPresenter> implements CcourseCatalogueView {
    String title;
    String kcType;
    /**
     * The caller must supply the isvip extra as a string; it is compared with equals against
     * "true" and "false", so a null value would throw.
     */
    String isvip;
    @BindView(R.id.course_videoplayer)
    public JCVideoPlayerStandard course_videoplayer;
    @BindView(R.id.coursevideo_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.coursevideo_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.course_start)
    ImageView course_start;
    @BindView(R.id.homepage_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.homepage_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.homepage_tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.catalogue_sq_text)
    TextView catalogue_sq_text;
    CourseCatalogueAdapter courseCatalogueAdapter;
    /**
     * Every row loaded so far, in display order; the adapter position is an index into this list
     * and into each flag list.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    /**
     * Per-row watched flag: "2" when the row's "hassee" is not "0" or the row has been selected,
     * otherwise "1".
     */
    List<String> listSelect = new ArrayList<>();
    /**
     * Per-row current-selection flag: "2" only for the row just chosen, "1" for every other row.
     */
    List<String> listNot = new ArrayList<>();
    /**
     * Per-row trial flag: "0" when "shikan" is "0", otherwise "1".
     */
    List<String> listSK = new ArrayList<>();

    /**
     * These popup views are created again on every showPopwindowDown call and replace the previous
     * ones.
     */
    public View contentViewDown;
    public PopupWindow popupWindowDown;
    public TextView title_text_jihuoma,button_jihuo,button_shenqing;
    public EditText edit_jihuoma;

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video whenever the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ccourse_catalogue;
    }

    @Override
    protected void initLayout() {
        title = getIntent().getStringExtra("title");
        kcType = getIntent().getStringExtra("kcType");
        isvip = getIntent().getStringExtra("isvip");
        // The click listener reads the VIP flag back from Config, so the flag must be stored there
        // before any row can be tapped.
        Config.setVip(isvip);
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText(title);
        // Requests the course's videos with the stored registration token; the rows arrive through
        // putHistoryMapList.
        mPresenter.getVipVideo("1", kcType, Config.getRegToken());
        // Only the exact string "true" hides the link for applying for membership.
        if (isvip.equals("true")) {
            catalogue_sq_text.setVisibility(View.GONE);
        } else {
            catalogue_sq_text.setVisibility(View.VISIBLE);
        }

        mSpringView.setVisibility(View.VISIBLE);
        // 头部和底部跟随内容移动
        mSpringView.setType(SpringView.Type.FOLLOW);
        // 刷新和加载模式
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal,
                R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));

        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        courseCatalogueAdapter = new CourseCatalogueAdapter(this, listSelect, listNot);
        mRecyclerView.setAdapter(courseCatalogueAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        courseCatalogueAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> list) {
                // VIP users can play any row. The position goes to the presenter, and
                // putSelectVideoView takes a position in the same index space to mark that row.
                if (Config.getVip().equals("true")) {
                    course_videoplayer.setUp(list.get(position).get("video"), JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
                    Picasso.get().load(list.get(position).get("cover")).into(course_videoplayer.thumbImageView);
                    course_videoplayer.startVideo();
                    course_start.setVisibility(View.GONE);
                    mPresenter.putVipSeeSelect(position, list.get(position).get("id"),Config.getRegToken());
                } else {
                    // Non-VIP users play only trial rows, and the flags are rebuilt here. For 3
                    // rows and position 1, both listNot and listSelect become ["1","2","1"], which
                    // also resets earlier watched marks in listSelect.
                    if (list.get(position).get("shikan").equals("1")) {
                        course_videoplayer.changeUiToPauseClear();
                        course_videoplayer.setUp(list.get(position).get("video"), JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
                        Picasso.get().load(list.get(position).get("cover")).into(course_videoplayer.thumbImageView);
                        course_videoplayer.startVideo();
                        course_start.setVisibility(View.GONE);
                        listNot.clear();
                        listSelect.clear();
                        for (int j = 0; j < mapList.size(); j++) {
                            if (position == j) {
                                listNot.add("2");
                                listSelect.add("2");
                            } else {
                                listNot.add("1");
                                listSelect.add("1");
                            }
                        }
                        // Clearing the adapter and adding mapList again reloads every row, so the
                        // adapter shows the rebuilt flags.
                        courseCatalogueAdapter.clear();
                        courseCatalogueAdapter.add(mapList);
                        courseCatalogueAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showAlertToast("请激活会员");
                        // showPopwindowDown builds a new popup, which is then shown centred over
                        // its own content view.
                        showPopwindowDown("");
                        popupWindowDown.showAtLocation(contentViewDown, Gravity.CENTER, 0, 0);
                    }
                }
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        catalogue_sq_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CcourseCatalogueActivity.this, KeFuActivity.class);
                intent.putExtra("selectStart", "2");
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
        course_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "false" takes the trial path; any other value goes to the
                // else branch and plays as VIP.
                if (isvip.equals("false")) {
                    //判断是否有试看
                    if (listSK.size() > 0 && listSK.toString().contains("1")) { //有试看
                        // Plays the source that putHistoryMapList set, which for non-VIP users is
                        // the first trial row of a batch.
                        course_videoplayer.startVideo();
                        course_start.setVisibility(View.GONE);
                        // Only the first trial row is marked; the method returns after refreshing
                        // the adapter, so at most one row changes.
                        for (int i = 0; i < mapList.size(); i++) {
                            if (mapList.get(i).get("shikan").equals("1")) { //试看视频
                                listNot.set(i, "2");
                                listSelect.set(i, "2");
                                courseCatalogueAdapter.clear();
                                courseCatalogueAdapter.add(mapList);
                                courseCatalogueAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                } else if (mapList.size() > 0) {
                    course_videoplayer.startVideo();
                    course_start.setVisibility(View.GONE);
                    // Row 0 is reported because it is the video set up for VIP users. With an
                    // empty mapList the button does nothing.
                    mPresenter.putVipSeeSelect(0, mapList.get(0).get("id"),Config.getRegToken());
                }
            }
        });
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more requests are made only when a course type was passed in.
                if (!TextUtils.isEmpty(kcType)) {
                    mPresenter.pullToRefresh(kcType);
                }
            }

            @Override
            public void onLoadmore() {
                if (!TextUtils.isEmpty(kcType)) {
                    mPresenter.loadMore(kcType);
                }
            }
        });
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
    public void errorHandling(int type, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected CcourseCatalogueAcPresenter initPresenter() {
        return new CcourseCatalogueAcPresenter();
    }

    /**
     * Appends one entry to each flag list per row before appending the rows, so every index stays
     * aligned. For a row with hassee "0" and shikan "1", listSelect, listSK and listNot each get
     * "1". Each row must contain "hassee" and "shikan" keys, because both are compared with
     * equals.
     */
    @Override
    public void putHistoryMapList(List<Map<String, String>> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("hassee").equals("0")) {
                listSelect.add("1");
            } else {
                listSelect.add("2");
            }
            if(list.get(i).get("shikan").equals("0")){
                listSK.add("0");
            }else {
                listSK.add("1");
            }
            listNot.add("1");
        }

        // The player source is set from this batch alone: for non-VIP users its first trial row
        // (none if it has no trial row), otherwise its row 0. Each later batch, including
        // load-more pages, sets it again.
        if (isvip.equals("false")) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).get("shikan").equals("1")) {
                    course_videoplayer.setUp(list.get(i).get("video"), JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
                    Picasso.get().load(list.get(i).get("cover")).into(course_videoplayer.thumbImageView);
                    ApinLog.e("course_videoplayer",i+"---------"+list.get(i).get("shikan"));
                    break;
                }
            }
        } else {
            course_videoplayer.setUp(list.get(0).get("video"), JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
            Picasso.get().load(list.get(0).get("cover")).into(course_videoplayer.thumbImageView);
        }

        // The rows are added after the flags; both the activity's copy and the adapter receive the
        // batch.
        mapList.addAll(list);
        courseCatalogueAdapter.add(list);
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
        // All four lists are emptied together so the next putHistoryMapList starts from index 0 in
        // each.
        mapList.clear();
        listSelect.clear();
        listSK.clear();
        listNot.clear();
        courseCatalogueAdapter.clear();
        courseCatalogueAdapter.notifyDataSetChanged();
    }

    @Override
    public void putSelectVideoView(String videoId, int position) {
        // listNot is rebuilt so only position is "2", while listSelect only sets position to "2"
        // and keeps earlier watched marks. For position 0 of 3 rows, listNot becomes
        // ["2","1","1"].
        listNot.clear();
        for (int j = 0; j < mapList.size(); j++) {
            if (position == j) {
                listNot.add("2");
            } else {
                listNot.add("1");
            }
        }
        listSelect.set(position, "2");
        courseCatalogueAdapter.clear();
        courseCatalogueAdapter.add(mapList);
        courseCatalogueAdapter.notifyDataSetChanged();
    }

    @Override
    public void getJH(String vip) {
        // popupWindowDown must already exist; that is the case when activation was started from
        // the popup's button.
        popupWindowDown.dismiss();
        // The user is marked VIP in both the field and Config, so course_start and the row click
        // listener both follow the VIP path.
        isvip="true";
        Config.setVip("true");
        catalogue_sq_text.setVisibility(View.GONE);
        // Reloads the list so the rows are fetched again for the now-VIP user.
        if (!TextUtils.isEmpty(kcType)) {
            mPresenter.pullToRefresh(kcType);
        }
    }

    private void showPopwindowDown(String userInfo) {
        contentViewDown = LayoutInflater.from(CcourseCatalogueActivity.this).inflate(
                R.layout.popwindown_vip,
                null);
        popupWindowDown = new PopupWindow(contentViewDown, LinearLayout.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowDown.setFocusable(true);
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        // Dims the whole activity window while the popup is open; popupDismissListener sets it
        // back to full opacity.
        this.backgroundAlpha(0.5f);//设置屏幕透明度

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindowDown.setOnDismissListener(new popupDismissListener());
        //点击空白处时隐藏掉pop窗口
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);
        popupWindowDown.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        title_text_jihuoma = (TextView) contentViewDown.findViewById(R.id.title_text_jihuoma);
        edit_jihuoma = (EditText) contentViewDown.findViewById(R.id.edit_jihuoma);
        button_jihuo = (TextView) contentViewDown.findViewById(R.id.button_jihuo);
        button_shenqing = (TextView) contentViewDown.findViewById(R.id.button_shenqing);
        title_text_jihuoma.setText("VIP会员激活码");

        button_jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code shows a prompt instead of sending a request; a non-empty code goes
                // to the presenter with the registration token.
                if (!TextUtils.isEmpty(edit_jihuoma.getText().toString())) {
                    mPresenter.getLoserJH(Config.getRegToken(), edit_jihuoma.getText().toString());
                } else {
                    ToastUtils.showAlertToast("请填写激活码");
                }
            }
        });
        button_shenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CcourseCatalogueActivity.this, KeFuActivity.class);
                intent.putExtra("selectStart", "2");
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window, where 1 is fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1);
        }

    }

}
