/*
 * Shows the classroom page: a banner, a horizontal course strip and a vertical list in one
 * RecyclerView, with a footer holding a "more" button and a horizontal recommendation strip, all
 * inside a SpringView for pull-to-refresh and load-more. initLayout builds the views and adapters,
 * asks ClassRoomPresenter for data, then renders any JSON cached under "testString" straight away.
 * Results come back through the ClassRoomView methods: getClassRoomData fills the adapters and
 * banner, clearList empties them, and refreshComplete ends the spring animation. onResume asks for
 * data again when Config.getKTJK() is "true".
 */
package com.zaltaza.merlothealth.app_main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.BreakfastForDetailsVideoActivity;
import com.zaltaza.merlothealth.activityforgetpw.InnerWebActivity;
import com.zaltaza.merlothealth.activityweight.NewBabyHistoryActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.app_main.presenter.ClassRoomPresenter;
import com.zaltaza.merlothealth.app_main.view.ClassRoomView;
import com.zaltaza.merlothealth.cache_home.ACache;
import com.zaltaza.merlothealth.home.home_adapter.ClassRoomAdapter;
import com.zaltaza.merlothealth.home.home_adapter.ClassRoomFootAdapter;
import com.zaltaza.merlothealth.home.home_adapter.ClassRoomHeadAdapter;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.sivin.Banner;
import com.sivin.BannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassRoomFragment extends MvpFragment<ClassRoomView, ClassRoomPresenter> implements ClassRoomView, View.OnClickListener {
    @BindView(R.id.classroom_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.classroom_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.classroom_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.classroom_tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.classroom_list_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Main vertical list; the banner and course-strip views are added to it as headers and the
     * "more" view as its footer.
     */
    private ClassRoomAdapter mAdapter;
    private ClassRoomHeadAdapter classRoomHeadAdapter;
    private ClassRoomFootAdapter classRoomFootAdapter;
    private View mHeaderView;
    private View mHeaderView1;
    private View mFoodView;
    /**
     * Rows shown by mAdapter, which is constructed with this list.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    /**
     * mDatas holds banner image URLs and mDatasPage the matching page links, index for index:
     * banner position i shows mDatas[i] and opens mDatasPage[i]. Both are filled only in
     * getClassRoomData and emptied together in clearList, which keeps them the same length.
     */
    private List<String> mDatas = new ArrayList<>();
    private List<String> mDatasPage = new ArrayList<>();
    private Banner mBanner;
    private RecyclerView classroom_head_list_recycler_view;
    private RecyclerView classroom_recycler_view_foot;
    private Button foot_classroom_more_text;
    /**
     * Disk cache passed to every presenter call and read by getCache; assigned at the start of
     * initLayout.
     */
    private ACache mCache;
    public boolean mCacheMark = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classroom;
    }

    @Override
    protected ClassRoomPresenter initPresenter() {
        return new ClassRoomPresenter();
    }


    @Override
    protected void initEvent() {
        // Pull-down and pull-up both go to the presenter with the cache; refreshComplete is what
        // stops the spring animation afterwards.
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

    @Override
    public void onResume() {
        super.onResume();
        ApinLog.i("getClassRoomonFailure", "--------result---11111------");
        // isEmpty guards the equals call, so a null or empty setting skips the reload; only the
        // exact string "true" triggers getClassRoom.
        if (!TextUtils.isEmpty(Config.getKTJK())){
            if (Config.getKTJK().equals("true")){
                ApinLog.e("getClassRoomonFailure", "--------result---222222------");
                mPresenter.getClassRoom(mCache);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        // The cache has to exist before getClassRoom and getCache use it, so it is assigned first.
        mCache = ACache.get(getContext());
        mPresenter.getClassRoom(mCache);
        //轮播图
        mHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.layout_header_find_view, null);
        mBanner = (Banner) obtainView(mHeaderView, R.id.id_banner);
        //轮播图下方1
        mHeaderView1 = LayoutInflater.from(mActivity).inflate(R.layout.layout_header_classroom_view, null);
        classroom_head_list_recycler_view = (RecyclerView) obtainView(mHeaderView1, R.id.classroom_head_list_recycler_view);
        //底部更多
        mFoodView = LayoutInflater.from(mActivity).inflate(R.layout.layout_classroom_foot_view, null);
        foot_classroom_more_text = (Button) obtainView(mFoodView, R.id.foot_classroom_more_text);
        classroom_recycler_view_foot = (RecyclerView) obtainView(mFoodView, R.id.classroom_recycler_view_foot);
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ClassRoomAdapter(getContext(), mapList);
        // Headers are added in this order: banner first, then the course strip.
        mAdapter.addHeader(mActivity, mHeaderView);
        mAdapter.addHeader(mActivity, mHeaderView1);
        mAdapter.addFooter(mActivity, mFoodView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //点击轮播图事件跳转
        mBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (!TextUtils.isEmpty(mDatasPage.get(position))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", mDatasPage.get(position));
                    startActivity(InnerWebActivity.class, bundle);
                } else {
                    ToastUtils.showAlertToast("敬请期待");
                }
            }
        });
        //轮播图下方--1--跳转
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mActivity);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        classroom_head_list_recycler_view.setLayoutManager(linearLayoutManager1);
        classRoomHeadAdapter = new ClassRoomHeadAdapter(getContext());
        classroom_head_list_recycler_view.setAdapter(classRoomHeadAdapter);
        classRoomHeadAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> list) {
                // A row whose "page" value is blank or absent shows the alert toast; otherwise the
                // link opens in InnerWebActivity under the "URL" key, as banner clicks do.
                if (!TextUtils.isEmpty(list.get(position).get("page"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", list.get(position).get("page"));
                    startActivity(InnerWebActivity.class, bundle);
                } else {
                    ToastUtils.showAlertToast("敬请期待");
                }
            }
        });
        //底部更多
        foot_classroom_more_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NewBabyHistoryActivity.class);
            }
        });
        //底部-------------
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(UIUtils.getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        classroom_recycler_view_foot.setLayoutManager(linearLayoutManager2);
        classRoomFootAdapter = new ClassRoomFootAdapter(UIUtils.getContext());
        classroom_recycler_view_foot.setAdapter(classRoomFootAdapter);
        classRoomFootAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> list) {
                // The tapped recommendation's jctype is saved in Config before the launch, and its
                // id and kid go along as the "sid" and "kid" extras.
                Config.setSelectJctype(list.get(position).get("jctype"));
                Intent intent = new Intent(getContext(), BreakfastForDetailsVideoActivity.class);
                intent.putExtra("sid", list.get(position).get("id"));
                intent.putExtra("kid", list.get(position).get("kid"));
                startActivity(intent);
            }
        });

        // The banner reads mDatas directly: bindTips blanks every title, and bindImage loads
        // mDatas at the given position with rounded corners through GlideUtils rather than using
        // imgUrl.
        BannerAdapter<String> bannerAdapter = new BannerAdapter<String>(mDatas) {
            @Override
            protected void bindTips(TextView tv, String tips) {
                //设置标题返回的显示
                tv.setText("");
            }

            @Override
            public void bindImage(ImageView imageView, String imgUrl, int position) {
                //图片加载自己实现
                GlideUtils.displayRounds(UIUtils.getContext(), mDatas.get(position), imageView);
            }

        };
        mBanner.setBannerAdapter(bannerAdapter);
        // Runs last because getClassRoomData needs the three adapters and the banner created
        // above; cached content then shows without waiting for the presenter.
        getCache();
    }

    /**
     * Gives listKeCheng to the horizontal course strip, listArticle to the main list and
     * listKtTuijian to the footer strip, then appends each banner's "url" and "page" to the two
     * banner lists and redraws the banner. Banner entries are appended rather than replaced, so a
     * reload needs clearList first or the banner repeats.
     */
    @Override
    public void getClassRoomData(List<Map<String, String>> listBanner, List<Map<String, String>> listKeCheng, List<Map<String, String>> listArticle, List<Map<String, String>> listKtTuijian) {
        classRoomHeadAdapter.add(listKeCheng);
        mAdapter.add(listArticle);
        classRoomFootAdapter.add(listKtTuijian);
        for (int i = 0; i < listBanner.size(); i++) {
            mDatas.add(listBanner.get(i).get("url"));
            mDatasPage.add(listBanner.get(i).get("page"));
        }
        mBanner.notifyDataHasChanged();
    }

    /**
     * Renders cached data without the presenter. The cached JSON object holds four array strings,
     * each parsed into a list of maps and passed on in this order: kt_bannber feeds the banner,
     * kt_jingxuan the course strip, kecheng the main list and article the footer strip. An empty
     * or missing cache entry renders nothing, and the final log then reports three zero sizes.
     */
    public void getCache() {
        List<Map<String, String>> listBanner = new ArrayList<>();
        List<Map<String, String>> listKeCheng = new ArrayList<>();
        List<Map<String, String>> listKechengKtJingxuan = new ArrayList<>();
        List<Map<String, String>> listArticle = new ArrayList<>();
        String asString = mCache.getAsString("testString");
        if (!TextUtils.isEmpty(asString)) {
            JSONObject jsonObject = JSON.parseObject(asString);
            String kt_bannber = jsonObject.getString("kt_bannber");
            ApinLog.e("getClassRoomData", mCache.getAsString("testString") + "------" + kt_bannber);
            String kt_jingxuan = jsonObject.getString("kt_jingxuan");
            String kecheng = jsonObject.getString("kecheng");
            String article = jsonObject.getString("article");
            listBanner.clear();
            listBanner = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(kt_bannber);
            ApinLog.e("getClassRoom", kt_bannber + "--------listBannber---------" + listBanner.toString());
            listKeCheng.clear();
            listKeCheng = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(kt_jingxuan);
            listKechengKtJingxuan.clear();
            listKechengKtJingxuan = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(kecheng);
            ApinLog.e("listKeCheng", listKechengKtJingxuan.toString() + "--------listKeCheng---------");
            listArticle.clear();
            listArticle = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(article);
            getClassRoomData(listBanner, listKeCheng, listKechengKtJingxuan, listArticle);
        }
        ApinLog.e("getCache", listBanner.size() + "------" + listKeCheng.size() + "--------" + listKechengKtJingxuan.size());
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void errorHandling(int errorCode, String errorMsg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void refreshComplete() {
        // Ends both the refresh and the load-more animation, whichever is running.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        // Empties all three adapters and both banner lists together; the banner is not redrawn
        // here but on the next getClassRoomData.
        mAdapter.clear();
        mDatas.clear();
        mDatasPage.clear();
        classRoomHeadAdapter.clear();
        classRoomFootAdapter.clear();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
