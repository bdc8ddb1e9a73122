/*
 * Shows a classroom screen: a pull-to-refresh course list topped by three header views (an image
 * banner, four clickable tiles and a horizontal list), plus a draggable support icon. initLayout
 * builds these views and asks ClassRoomPresenter for data, passing the ACache instance. The
 * presenter answers through the ClassRoomView callbacks, chiefly getClassRoomData, which fills the
 * adapters, the three banner lists and mapList. The click handlers read those same lists, by index
 * or by kctype, to choose which activity to open. getCache replays cached JSON through the same
 * getClassRoomData path.
 */
package com.zaltaza.merlothealth.app_main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.meiqia.meiqiasdk.util.MQUtils;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.CommodityDetailsActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.KeFuActivity;
import com.zaltaza.merlothealth.activityclassroom.NewClassifyActivity;
import com.zaltaza.merlothealth.activityclassroom.SVIPMemberActivity;
import com.zaltaza.merlothealth.activityclassroom.VipMemberActivity;
import com.zaltaza.merlothealth.activityforgetpw.InnerWebActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.app_main.presenter.ClassRoomPresenter;
import com.zaltaza.merlothealth.app_main.view.ClassRoomView;
import com.zaltaza.merlothealth.cache_home.ACache;
import com.zaltaza.merlothealth.home.home_adapter.ClassRoomHeadAdapter;
import com.zaltaza.merlothealth.home.home_adapter.ClassRoomThAdapter;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.DensityUtil;
import com.zaltaza.merlothealth.utils.DragIconView;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ScreenUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.sivin.Banner;
import com.sivin.BannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassRoomThFragment extends MvpFragment<ClassRoomView, ClassRoomPresenter> implements ClassRoomView, View.OnClickListener {

    @BindView(R.id.classroom_list_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.classroom_list_spring_view)
    SpringView mSpringView;

    @BindView(R.id.classroom_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.classroom_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.classroom_tv_error_info)
    TextView mTvErrorInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classroom;
    }

    @Override
    protected ClassRoomPresenter initPresenter() {
        return new ClassRoomPresenter();
    }

    /**
     * Needs mAdapter, which initLayout creates, to exist already. A tapped course entry opens
     * NewClassifyActivity with kctype, kctitle, pic and dec as string extras, the same four extras
     * the tile clicks in onClick send.
     */
    @Override
    protected void initData() {
        mAdapter.setOnGiftCouponActionTodo(new ClassRoomThAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toFenLei(String kctype, String kctitle, String pic, String dec) {
                ApinLog.e("setOnGiftCouponActionTodo",kctype+"----------");
                Intent intent = new Intent(getContext(), NewClassifyActivity.class);
                intent.putExtra("kctype",kctype);
                intent.putExtra("kctitle",kctitle);
                intent.putExtra("pic",pic);
                intent.putExtra("dec",dec);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initEvent() {
        // Pull-down and pull-up both go to the presenter with mCache, so mCache must already be
        // assigned in initLayout. refreshComplete is what stops the spinner afterwards.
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
    }


    /**
     * Main course list adapter; getClassRoomData adds listKeCheng rows to it and clearList empties
     * it.
     */
    private ClassRoomThAdapter mAdapter;
    private View mHeaderView, mHeaderViewNew, mHeaderView1;
    private Banner mBanner;
    private TextView newclassroom_textone, newclassroom_texttwo, newclassroom_textth, newclassroom_textfour;
    private ImageView newclassroom_one, newclassroom_two, newclassroom_th, newclassroom_four;
    /**
     * Latest course rows, cleared and refilled on each getClassRoomData call. onClick scans it by
     * kctype, so the tiles do nothing until data has arrived.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    private RecyclerView classroom_head_list_recycler_view;
    private ClassRoomHeadAdapter classRoomHeadAdapter;
    /**
     * mDatas, mDatasPage and mDatasPid are parallel per-banner lists: index i holds the image url,
     * page and pid of banner i. They are filled together and cleared together, and must stay the
     * same length.
     */
    private List<String> mDatas = new ArrayList<>();
    private List<String> mDatasPage = new ArrayList<>();
    private List<String> mDatasPid = new ArrayList<>();
    private View mFoodView;

    @Override
    public void onResume() {
        super.onResume();
        ApinLog.i("getClassRoomonFailure", "--------result---11111------");
        // Reloads on resume only when Config.getKTJK() is exactly the string "true".
        // getClassRoomData appends to the banner lists, so a reload that does not pass through
        // clearList first would leave duplicate banner entries.
        if (!TextUtils.isEmpty(Config.getKTJK())&& Config.getKTJK().equals("true")) {
            ApinLog.e("getClassRoomonFailure", "--------result---222222------");
            mPresenter.getClassRoom(mCache);
        }

    }

    @BindView(R.id.main_drag_view)
    DragIconView float_view;


    private ACache mCache;
    @Override
    protected void initLayout() {
        // The left margin is screen width minus dip2px(60), which puts the icon near the right
        // edge. The top margin is three quarters of the screen height, multiplied before dividing
        // so nothing truncates early; a 1921 px tall screen gives 5763 / 4 = 1440 px.
        float_view.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams) float_view.getLayoutParams();
        // setMargins below changes the same LayoutParams object that is passed here.
        float_view.setParams(layoutParams);
        layoutParams.setMargins(ScreenUtils.getScreenWidth(getContext())-DensityUtil.dip2px(getContext(),60),ScreenUtils.getScreenHeight(getContext())*3/4,0,0);
        float_view.setLayoutParams(layoutParams);
        // 设置padding，控制不能拖出边界
        float_view.setTopDistance(ScreenUtils.getStatusBarHeight(getContext()) + DensityUtil.dip2px(getContext(), 48));
        float_view.setBottomDistance(DensityUtil.dip2px(getContext(), 48));
        Glide.with(this).load(R.mipmap.ic_ketang_kefu).into(float_view);
        // Tapping the icon opens KeFuActivity with selectStart "1" and the title "Contact customer
        // service".
        float_view.setOnClickListener(new DragIconView.OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(getContext(), KeFuActivity.class);
                intent.putExtra("selectStart","1");
                intent.putExtra("title","联系客服");
                startActivity(intent);
            }
        });

        mPresenter.getHomeWeather(Config.getRegToken());
        isContentLayoutVisible(true);
        // mCache must be set before getClassRoom here and before any pull-to-refresh or load-more,
        // since all of them receive it.
        mCache = ACache.get(getContext());
        // This request goes out before mAdapter, classRoomHeadAdapter and mBanner are created
        // further down. getClassRoomData uses all three, so its result has to arrive after
        // initLayout returns.
        mPresenter.getClassRoom(mCache);


        mHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.layout_header_find_view, null);
        mBanner = obtainView(mHeaderView, R.id.id_banner);

        mHeaderViewNew = LayoutInflater.from(mActivity).inflate(R.layout.layout_head_classroomnew, null);
        newclassroom_textone = obtainView(mHeaderViewNew, R.id.newclassroom_textone);
        newclassroom_texttwo = obtainView(mHeaderViewNew, R.id.newclassroom_texttwo);
        newclassroom_textth = obtainView(mHeaderViewNew, R.id.newclassroom_textth);
        newclassroom_textfour = obtainView(mHeaderViewNew, R.id.newclassroom_textfour);

        newclassroom_one = obtainView(mHeaderViewNew, R.id.newclassroom_one);
        newclassroom_two = obtainView(mHeaderViewNew, R.id.newclassroom_two);
        newclassroom_th = obtainView(mHeaderViewNew, R.id.newclassroom_th);
        newclassroom_four = obtainView(mHeaderViewNew, R.id.newclassroom_four);

        mHeaderView1 = LayoutInflater.from(mActivity).inflate(R.layout.layout_header_classroom_view, null);
        classroom_head_list_recycler_view = obtainView(mHeaderView1, R.id.classroom_head_list_recycler_view);

        //SpringView 设置
        mSpringView.setVisibility(View.VISIBLE);

        // Give.BOTH lets both the header and the footer respond, matching the onRefresh and
        // onLoadmore callbacks in initEvent.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));

        //RecyclerView 设置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new ClassRoomThAdapter(getContext(), mapList);
        // Headers are added in this order: banner, four tiles, then the horizontal list.
        mAdapter.addHeader(mActivity, mHeaderView);
        mAdapter.addHeader(mActivity, mHeaderViewNew);
        mAdapter.addHeader(mActivity, mHeaderView1);


        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A non-empty pid wins: it is stored with Config.setShoppingID and
                // CommodityDetailsActivity opens. Otherwise a non-empty page is passed as URL to
                // InnerWebActivity. With both empty, a "stay tuned" toast shows. position indexes
                // the parallel lists directly, so they must hold one entry per banner image.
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


        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mActivity);
        linearLayoutManager1.setOrientation(linearLayoutManager1.HORIZONTAL);
        classroom_head_list_recycler_view.setLayoutManager(linearLayoutManager1);
        classRoomHeadAdapter = new ClassRoomHeadAdapter(getContext());
        classroom_head_list_recycler_view.setAdapter(classRoomHeadAdapter);

        classRoomHeadAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, List<Map<String, String>> list) {
                // viptype "1" opens VipMemberActivity and any other non-empty value opens
                // SVIPMemberActivity. A missing or empty viptype shows the "stay tuned" toast.
                if (!TextUtils.isEmpty(list.get(pos).get("viptype"))) {
                    if (list.get(pos).get("viptype").equals("1")) {
                        startActivity(VipMemberActivity.class);
                    } else {
                        startActivity(SVIPMemberActivity.class);
                    }
                } else {
                    ToastUtils.showAlertToast("敬请期待");
                }
            }
        });

        // bindImage reads the mDatas field directly by pos, so getClassRoomData only has to fill
        // mDatas and call notifyDataHasChanged. Captions are always blanked, and each image loads
        // with rounded corners.
        BannerAdapter<String> bannerAdapter = new BannerAdapter<String>(mDatas) {

            @Override
            protected void bindTips(TextView tv, String datas) {
                tv.setText("");
            }

            @Override
            public void bindImage(ImageView imageView, String datas, int pos) {
                GlideUtils.displayRounds(UIUtils.getContext(), mDatas.get(pos), imageView);
            }
        };
        mBanner.setBannerAdapter(bannerAdapter);

        // All four tiles share this fragment's onClick, which tells them apart by view id.
        newclassroom_one.setOnClickListener(this);
        newclassroom_two.setOnClickListener(this);
        newclassroom_th.setOnClickListener(this);
        newclassroom_four.setOnClickListener(this);

    }


    @Override
    public void showLoading(String showMessage) {
        showSimpleLoadingDialog(showMessage);

    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();

    }

    @Override
    public void errorHandling(int code, String showMessage) {
        ToastUtils.showErrorToast(showMessage);
    }


    @Override
    protected void lazyLoad() {
    }

    @Override
    public void getClassRoomData(List<Map<String, String>> listBannber, List<Map<String, String>> listNews, List<Map<String, String>> listKeCheng, List<Map<String, String>> listRecommend) {
        // News rows go to the horizontal header list and course rows to the main list. mapList is
        // replaced with the same course rows, so onClick sees only the latest batch. The banner
        // lists are appended to in matching order, one url, page and pid per banner row.
        classRoomHeadAdapter.add(listNews);
        mAdapter.add(listKeCheng);
        ApinLog.e("getClassRoomData", listKeCheng.size() + "-------");
        mapList.clear();
        mapList.addAll(listKeCheng);
        for (int i = 0; i < listBannber.size(); i++) {
            mDatas.add(listBannber.get(i).get("url"));
            mDatasPage.add(listBannber.get(i).get("page"));
            mDatasPid.add(listBannber.get(i).get("pid"));
        }
        // Tells the banner that its lists have changed, so it rebinds its images.
        mBanner.notifyDataHasChanged();
    }

    public boolean mCacheMark = false;

    /**
     * Rebuilds the screen from JSON saved under key testString. kt_bannber, kt_jingxuan and
     * kecheng are parsed into row maps and passed to getClassRoomData as the banner, news and
     * course lists, with an empty recommend list. With nothing cached, no view changes and the log
     * reports 0 for each count. Like getClassRoomData, it appends to the banner lists, so
     * clearList must run first to avoid duplicates.
     */
    public void getCache() {
        List listBannbers = new ArrayList<>();
        List listNews = new ArrayList<>();
        List listKeCheng = new ArrayList<>();
        List<Map<String, String>> listRecommend = new ArrayList<>();

        String asString = mCache.getAsString("testString");
        if (!TextUtils.isEmpty(asString)) {
            JSONObject jsonObject = JSON.parseObject(asString);
            String listBannber = jsonObject.getString("kt_bannber");
            ApinLog.e("getClassRoomData", mCache.getAsString("testString") + "------" + listBannber);

            String listNews_get = jsonObject.getString("kt_jingxuan");

            String listKeCheng_get = jsonObject.getString("kecheng");

            listBannbers.clear();
            listBannbers = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(listBannber);

            ApinLog.e("getClassRoom", listBannber + "--------listBannber---------" + listBannbers.toString());

            listNews.clear();
            listNews = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(listNews_get);

            listKeCheng.clear();
            listKeCheng = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(listKeCheng_get);


            ApinLog.e("listKeCheng", listKeCheng.toString() + "--------listKeCheng---------");

            listRecommend.clear();
            getClassRoomData(listBannbers, listNews, listKeCheng, listRecommend);
        }


        ApinLog.e("getCache", listBannbers.size() + "------" + listNews.size() + "--------" + listKeCheng.size());
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Ends both the refresh header and the load-more footer animation, whichever is running.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mAdapter.clear();
        mDatas.clear();
        mDatasPage.clear();
        mDatasPid.clear();
        classRoomHeadAdapter.clear();
    }

    @Override
    public void onClick(View v) {
        // Each tile maps to one kctype: newclassroom_one to "1" through newclassroom_four to "4".
        // Every mapList row with that kctype launches its own NewClassifyActivity, so two matching
        // rows start two activities and no match does nothing.
        switch (v.getId()) {
            case R.id.newclassroom_one:
                for (int i = 0; i < mapList.size(); i++) {
                    if (mapList.get(i).get("kctype").equals("1")) {
                        Intent intent = new Intent(getContext(), NewClassifyActivity.class);
                        intent.putExtra("kctype",mapList.get(i).get("kctype"));
                        intent.putExtra("kctitle",mapList.get(i).get("kctitle"));
                        intent.putExtra("pic",mapList.get(i).get("pic"));
                        intent.putExtra("dec",mapList.get(i).get("dec"));

                        startActivity(intent);
                    }
                }
                break;
            case R.id.newclassroom_two:
                for (int i = 0; i < mapList.size(); i++) {
                    if (mapList.get(i).get("kctype").equals("2")) {
                        Intent intent = new Intent(getContext(), NewClassifyActivity.class);
                        intent.putExtra("kctype",mapList.get(i).get("kctype"));
                        intent.putExtra("kctitle",mapList.get(i).get("kctitle"));
                        intent.putExtra("pic",mapList.get(i).get("pic"));
                        intent.putExtra("dec",mapList.get(i).get("dec"));

                        startActivity(intent);
                    }
                }
                break;
            case R.id.newclassroom_th:
                for (int i = 0; i < mapList.size(); i++) {
                    if (mapList.get(i).get("kctype").equals("3")) {
                        Intent intent = new Intent(getContext(), NewClassifyActivity.class);
                        intent.putExtra("kctype",mapList.get(i).get("kctype"));
                        intent.putExtra("kctitle",mapList.get(i).get("kctitle"));
                        intent.putExtra("pic",mapList.get(i).get("pic"));
                        intent.putExtra("dec",mapList.get(i).get("dec"));

                        startActivity(intent);
                    }
                }
                break;
            case R.id.newclassroom_four:
                for (int i = 0; i < mapList.size(); i++) {
                    if (mapList.get(i).get("kctype").equals("4")) {
                        Intent intent = new Intent(getContext(), NewClassifyActivity.class);
                        intent.putExtra("kctype",mapList.get(i).get("kctype"));
                        intent.putExtra("kctitle",mapList.get(i).get("kctitle"));
                        intent.putExtra("pic",mapList.get(i).get("pic"));
                        intent.putExtra("dec",mapList.get(i).get("dec"));

                        startActivity(intent);
                    }
                }
                break;
        }
    }


    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    /**
     * Opens the chat screen built by MQIntentBuilder only when WRITE_EXTERNAL_STORAGE is already
     * granted. Otherwise it requests the permission under request code 1, and
     * onRequestPermissionsResult picks up from there.
     */
    private void conversationWrapper() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            // 未获得权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            conversation();
        }
    }

    private void conversation() {
        startActivity(new MQIntentBuilder(getContext()).build());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On a grant it calls conversationWrapper again, which rechecks the permission and now
        // opens the chat. On a denial or an empty grantResults array it shows the SDK's
        // storage-permission message.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                conversationWrapper();
            } else {
                MQUtils.show(getContext(), R.string.mq_sdcard_no_permission);
            }
        }
    }
}
