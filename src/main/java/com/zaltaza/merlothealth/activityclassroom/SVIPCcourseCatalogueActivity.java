/*
 * Shows a course's video catalogue in a list with an embedded JCVideoPlayer, reading the title,
 * course type and membership flag from the launching Intent and asking the presenter for page "1"
 * of videos. Rows arrive through putHistoryMapList and are stored in mapList, while listSelect,
 * listNot and listSK hold one marker string per mapList entry at the same index; they are
 * appended, cleared and rebuilt together so that index i means the same row everywhere. Members
 * can play any row; non-members can play only rows whose "shikan" is "1", and any other row opens
 * a popup to enter an activation code. A successful activation arrives in getJH, which switches
 * the flag to "true" and reloads the list.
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
import com.zaltaza.merlothealth.activityclassroom.adapter.SVIPCourseCatalogueAdapter;
import com.zaltaza.merlothealth.activityclassroom.present.SVIPCcourseCatalogueAcPresenter;
import com.zaltaza.merlothealth.activityclassroom.view.SVIPCcourseCatalogueView;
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

public class SVIPCcourseCatalogueActivity extends MvpActivity<SVIPCcourseCatalogueView, SVIPCcourseCatalogueAcPresenter> implements SVIPCcourseCatalogueView {

    @BindView(R.id.course_start)
    ImageView course_start;

    @BindView(R.id.catalogue_sq_text)
    TextView catalogue_sq_text;

    @BindView(R.id.course_videoplayer)
    public JCVideoPlayerStandard course_videoplayer;

    @BindView(R.id.coursevideo_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.coursevideo_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.homepage_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.homepage_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.homepage_tv_error_info)
    TextView mTvErrorInfo;

    /**
     * Intent extras read once in initLayout; isvip is compared against the strings "true" and
     * "false", and getJH overwrites it with "true" after activation.
     */
    String title;
    String kcType;
    String isvip;
    SVIPCourseCatalogueAdapter courseCatalogueAdapter;

    /**
     * Rows from every page passed to putHistoryMapList, in arrival order; the click handlers index
     * this list and the three marker lists with the same position.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();

    Map<String, String> map = new HashMap<>();
    /**
     * Per row, "2" when the row's "hassee" is not "0" or the row has been played here, and "1"
     * otherwise; passed to the adapter constructor together with listNot.
     */
    List<String> listSelect = new ArrayList<>();
    /**
     * Per row, "2" marks the row currently playing and "1" marks every other row.
     */
    List<String> listNot = new ArrayList<>();
    /**
     * Per row, "1" when "shikan" is not "0", else "0"; course_start checks it for any "1" before
     * letting a non-member play.
     */
    List<String> listSK = new ArrayList<>();

    /**
     * Rebuilt on each showPopwindowDown call, so these fields always refer to the most recently
     * created activation popup.
     */
    public PopupWindow popupWindowDown;
    public View contentViewDown;
    public EditText edit_jihuoma;
    public TextView button_jihuo, button_shenqing, title_text_jihuoma;

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video once the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void initLayout() {
        title = getIntent().getStringExtra("title");
        kcType = getIntent().getStringExtra("kcType");
        isvip = getIntent().getStringExtra("isvip");
    // Mirrors the flag into Config because the item click listener reads membership through
    // Config.getSVip() rather than the isvip field.
    Config.setSVip(isvip);
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText(title);

        // Requests the first page for this course type with the stored registration token; the
        // rows come back through putHistoryMapList.
        mPresenter.getVipVideo("1",kcType,Config.getRegToken());

        // The catalogue_sq_text link, which opens KeFuActivity from initData, is shown only to
        // non-members.
        if (isvip.equals("true")) {
            catalogue_sq_text.setVisibility(View.GONE);
        }else {
            catalogue_sq_text.setVisibility(View.VISIBLE);
        }

        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // Both ends are active: pulling the header triggers onRefresh and pulling the footer
        // triggers onLoadmore, as set up in initData.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));

        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(manager);

        courseCatalogueAdapter = new SVIPCourseCatalogueAdapter(this,listSelect,listNot);
        mRecyclerView.setAdapter(courseCatalogueAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        courseCatalogueAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> mapList) {
                // Releasing first leaves only the newly chosen source playing.
                JCVideoPlayer.releaseAllVideos();
              // Member branch: any row plays, the course_start overlay is hidden, and the row's
              // position and id are reported; putSelectVideoView is the view callback that then
              // marks that position.
              if (Config.getSVip().equals("true")){
                    course_videoplayer.setUp(mapList.get(position).get("video"), JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL,
                            "");
                    Picasso.get().load(mapList.get(position).get("cover")).into(course_videoplayer.thumbImageView);
                    course_videoplayer.startVideo();
                    course_start.setVisibility(View.GONE);
                    mPresenter.putVipSeeSelect(position,mapList.get(position).get("id"),Config.getRegToken());
                }else {
                    // Non-member branch: only rows with "shikan" equal to "1" play, and both
                    // marker lists are rebuilt so that only the clicked row holds "2". For
                    // example, with 3 rows and position 1, both lists become 1,2,1, which also
                    // drops earlier "seen" markers from listSelect.
                    if (mapList.get(position).get("shikan").equals("1")){
                        course_videoplayer.changeUiToPauseClear();
                        course_videoplayer.setUp(mapList.get(position).get("video"), JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL,
                                "");
                        Picasso.get().load(mapList.get(position).get("cover")).into(course_videoplayer.thumbImageView);
                        course_videoplayer.startVideo();
                        course_start.setVisibility(View.GONE);
                        listNot.clear();
                        listSelect.clear();
                        for (int i = 0; i < SVIPCcourseCatalogueActivity.this.mapList.size(); i++) {
                            if (position == i) {
                                listNot.add("2");
                                listSelect.add("2");
                            } else {
                                listNot.add("1");
                                listSelect.add("1");
                            }
                        }
                        // Reloading the adapter with the whole mapList and notifying redraws every
                        // row with the new markers.
                        courseCatalogueAdapter.clear();
                        courseCatalogueAdapter.add(SVIPCcourseCatalogueActivity.this.mapList);
                        courseCatalogueAdapter.notifyDataSetChanged();
                    }else {
                        // A locked row shows an alert toast and opens the activation popup centred
                        // on the screen.
                        ToastUtils.showAlertToast("请激活会员");
                        showPopwindowDown("");
                        popupWindowDown.showAtLocation(contentViewDown,  Gravity.CENTER, 0, 0);
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        catalogue_sq_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens KeFuActivity with selectStart "3" and the course title, the same as the
                // popup's button_shenqing.
                Intent intent = new Intent(SVIPCcourseCatalogueActivity.this, KeFuActivity.class);
                intent.putExtra("selectStart", "3");
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });

        course_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // course_start plays whatever source putHistoryMapList set up. For a non-member,
                // it checks the list's text form: for example, listSK 0,1 prints as "[0, 1]",
                // which contains "1", so playback is allowed.
                if (isvip.equals("false")){
                    if (listSK.size()>0&&listSK.toString().contains("1")){
                        course_videoplayer.startVideo();
                        course_start.setVisibility(View.GONE);
                        // Marks the first row whose "shikan" is "1" as playing and seen; this is
                        // the same row whose source putHistoryMapList loaded, and break stops
                        // after it.
                        for (int i = 0; i < mapList.size(); i++) {
                            if (mapList.get(i).get("shikan").equals("1")){
                                listNot.set(i, "2");
                                listSelect.set(i, "2");

                                courseCatalogueAdapter.clear();
                                courseCatalogueAdapter.add(mapList);
                                courseCatalogueAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }else if (mapList.size()>0) {
                    course_videoplayer.startVideo();
                    course_start.setVisibility(View.GONE);
                    mPresenter.putVipSeeSelect(0,mapList.get(0).get("id"),Config.getRegToken());
                }

            }
        });
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more are skipped when no course type was passed.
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
    protected int getLayoutId() {
        return R.layout.activity_ccourse_catalogue;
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
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);

    }

    @Override
    protected SVIPCcourseCatalogueAcPresenter initPresenter() {
        return new SVIPCcourseCatalogueAcPresenter();
    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> mapList1) {
        for (int i = 0; i < mapList1.size(); i++) {
           if (mapList1.get(i).get("hassee").equals("0")){
               listSelect.add("1");
           }else {
               listSelect.add("2");
           }
            if (mapList1.get(i).get("shikan").equals("0")){
                listSK.add("0");
            }else {
                listSK.add("1");
            }
            listNot.add("1");

        }

        if (isvip.equals("false")){
            for (int i = 0; i < mapList1.size(); i++) {
                if (mapList1.get(i).get("shikan").equals("1")) {
                    course_videoplayer.setUp(mapList1.get(i).get("video"), JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL,"");
                    Picasso.get().load(mapList1.get(i).get("cover")).into(course_videoplayer.thumbImageView);
                    ApinLog.e("course_videoplayer",i+"---------"+mapList1.get(i).get("shikan"));
                    break;
                }
            }
        }else {
        course_videoplayer.setUp(
                mapList1.get(0).get("video")
                , JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
        Picasso.get().load(mapList1.get(0).get("cover")).into(course_videoplayer.thumbImageView);
        }

        // mapList grows by the new page, while the adapter is given only the new rows to append.
        mapList.addAll(mapList1);
        courseCatalogueAdapter.add(mapList1);
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Ends the header and footer animations in one call.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mapList.clear();
        listSelect.clear();
        listSK.clear();
        listNot.clear();
        courseCatalogueAdapter.clear();
        courseCatalogueAdapter.notifyDataSetChanged();

    }

    @Override
    public void putSelectVideoView(String id, int position) {
        // Rebuilds listNot with "2" only at position, for example 1,1,2,1 for position 2 of 4
        // rows. It then sets listSelect at position to "2" and keeps the other seen markers, so
        // position must be below listSelect's size or set throws.
        listNot.clear();
        for (int i = 0; i < mapList.size(); i++) {
            if (position == i) {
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
    public void getJH(String msg) {
        popupWindowDown.dismiss();
        isvip="true";
        Config.setSVip("true");
        catalogue_sq_text.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(kcType)) {
            mPresenter.pullToRefresh(kcType);
        }
    }

    private void showPopwindowDown(String content) {
        // A new popup is inflated and wired on every call. It dims the window to half opacity, and
        // popupDismissListener restores full opacity whenever the popup closes.
        contentViewDown = LayoutInflater.from(this).inflate(R.layout.popwindown_vip, null);
        // 创建PopupWindow
        popupWindowDown = new PopupWindow(contentViewDown, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowDown.setFocusable(true);
        // A background drawable together with focusable and outside-touchable settings lets
        // touches outside the popup or the back key dismiss it.
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindowDown.setOnDismissListener(new popupDismissListener());
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);
        popupWindowDown.setAnimationStyle(R.style.ActionSheetDialogAnimation);

        title_text_jihuoma = (TextView) contentViewDown.findViewById(R.id.title_text_jihuoma);
        title_text_jihuoma.setText("SVIP会员激活码");
        edit_jihuoma = (EditText) contentViewDown.findViewById(R.id.edit_jihuoma);
        button_jihuo = (TextView) contentViewDown.findViewById(R.id.button_jihuo);
        button_shenqing = (TextView) contentViewDown.findViewById(R.id.button_shenqing);

        button_jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty code is sent with the token; getJH is the view callback for a
                // successful activation.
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
                Intent intent = new Intent(SVIPCcourseCatalogueActivity.this, KeFuActivity.class);
                intent.putExtra("selectStart", "3");
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });

    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha of the whole activity window, from 0.0 (transparent) to 1.0 (opaque).
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Undoes the dimming from showPopwindowDown, however the popup was dismissed.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

}
