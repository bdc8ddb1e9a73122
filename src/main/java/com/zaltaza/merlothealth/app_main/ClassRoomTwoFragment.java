/*
 * Builds the classroom screen: a course list topped by three headers, which are an image carousel,
 * four category shortcuts and a horizontal strip of featured items, with pull-to-refresh and
 * load-more. initLayout creates mCache, the headers and both adapters, so initData and initEvent,
 * which use mAdapter, mSpringView and mCache, need it to have run first. getClassRoomData is the
 * view callback that fills the featured strip, the course adapter, mapList and the carousel lists.
 * getCache also calls it with JSON stored in ACache, and clearList empties the displayed lists
 * before a reload.
 */
package com.zaltaza.merlothealth.app_main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.zaltaza.merlothealth.activityclassroom.NewClassifyActivity;
import com.zaltaza.merlothealth.activityclassroom.SVIPMemberActivity;
import com.zaltaza.merlothealth.activityclassroom.VipMemberActivity;
import com.zaltaza.merlothealth.activityforgetpw.InnerWebActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.cache_home.ACache;
import com.zaltaza.merlothealth.home.home_adapter.ClassRoomAdapter;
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

public class ClassRoomTwoFragment extends MvpFragment<com.zaltaza.merlothealth.app_main.view.ClassRoomView, com.zaltaza.merlothealth.app_main.presenter.ClassRoomPresenter> implements com.zaltaza.merlothealth.app_main.view.ClassRoomView, View.OnClickListener {
    @BindView(R.id.classroom_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.classroom_list_spring_view)
    SpringView mSpringView;//滑动刷新
    @BindView(R.id.classroom_lin_error)
    LinearLayout mErrorLayout;//错误码
    @BindView(R.id.classroom_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.classroom_tv_error_info)
    TextView mTvErrorInfo;

    private ClassRoomAdapter mAdapter;
    private View mHeaderView, mHeaderViewNew, mFoodView;
    private View mHeaderView1;
    private Banner mBanner;
    /**
     * Carousel image URLs; index i lines up with mDatasPage.get(i), so the two lists must grow and
     * shrink together.
     */
    private List<String> mDatas = new ArrayList<>();//轮播集合
    private List<String> mDatasPage = new ArrayList<>();//轮播点击跳转链接
    /**
     * Replaced on every getClassRoomData call; onClick searches it by "kctype" to open a category.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();//课程数据集合
    Map<String, String> map = new HashMap<>();

    /**
     * Created in initLayout and handed to every presenter request and to getCache; it stays null
     * until then.
     */
    private ACache mCache;
    private TextView newclassroom_textone,
            newclassroom_texttwo,
            newclassroom_textth,
            newclassroom_textfour;
    private ImageView newclassroom_one,
            newclassroom_two,
            newclassroom_th,
            newclassroom_four;

    private RecyclerView classroom_head_list_recycler_view;
    private ClassRoomHeadAdapter classRoomHeadAdapter;

    @Override
    protected com.zaltaza.merlothealth.app_main.presenter.ClassRoomPresenter initPresenter() {
        return new com.zaltaza.merlothealth.app_main.presenter.ClassRoomPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classroom;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {
        // Needs mAdapter, which initLayout creates; if this ran first the call would throw a
        // NullPointerException. A tap on a course category opens NewClassifyActivity with the four
        // values as extras.
        mAdapter.setOnGiftCouponActionTodo(new ClassRoomAdapter.OnGiftCouponActionTodo() {

            @Override
            public void toFenLei(String kctype, String kctitle, String kcpic, String kcdec) {
                ApinLog.e("setOnGiftCouponActionTodo", kctype + "----------");
                Intent intent = new Intent(getContext(), NewClassifyActivity.class);
                intent.putExtra("kctype", kctype);
                intent.putExtra("kctitle", kctitle);
                intent.putExtra("pic", kcpic);
                intent.putExtra("dec", kcdec);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initEvent() {
        // Pull-down and pull-up both go to the presenter with the same cache; refreshComplete ends
        // the animation afterwards.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                mPresenter.pullToRefresh(mCache);


            }

            @Override
            public void onLoadmore() {
                //加载更多
                mPresenter.loadMore(mCache);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ApinLog.i("getClassRoomonFailure", "--------result---11111------");
        // Reloads on every resume only when Config.getKTJK() is exactly "true"; null, empty or any
        // other value keeps the data already shown.
        if (!TextUtils.isEmpty(Config.getKTJK())) {

            if (Config.getKTJK().equals("true")) {
                ApinLog.e("getClassRoomonFailure", "--------result---222222------");
                mPresenter.getClassRoom(mCache);
            }


        }
    }

    @Override
    protected void initLayout() {
        mPresenter.getHomeWeather(Config.getRegToken());
        isContentLayoutVisible(true);


        // Must be set before getClassRoom below and before getCache, since both read from the
        // cache.
        mCache = ACache.get(getContext());
        mPresenter.getClassRoom(mCache);
        // The three headers are inflated without a parent; they are attached to the course adapter
        // below, and the order of the addHeader calls is their order on screen.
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
        classroom_head_list_recycler_view = (RecyclerView) obtainView(mHeaderView1, R.id.classroom_head_list_recycler_view);
        //初始化Springview
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);//效果
        // BOTH lets the list be pulled in both directions, so onRefresh and onLoadmore can each
        // fire.
        mSpringView.setGive(SpringView.Give.BOTH);//支持上啦下拉
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));

        // 初始化recyclerview组件
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new ClassRoomAdapter(getContext(), mapList);
        mAdapter.addHeader(mActivity, mHeaderView);
        mAdapter.addHeader(mActivity, mHeaderViewNew);
        mAdapter.addHeader(mActivity, mHeaderView1);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());//加载动画

        //轮播
        mBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // position indexes mDatasPage, which getClassRoomData fills in step with mDatas; a
                // null or empty link shows a toast instead of opening InnerWebActivity with the
                // "URL" extra.
                if (!TextUtils.isEmpty(mDatasPage.get(position))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", mDatasPage.get(position));
                    startActivity(InnerWebActivity.class, bundle);
                } else {
                    ToastUtils.showAlertToast("敬请期待");
                }
            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(mActivity);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        classroom_head_list_recycler_view.setLayoutManager(manager1);
        classRoomHeadAdapter = new ClassRoomHeadAdapter(getContext());
        classroom_head_list_recycler_view.setAdapter(classRoomHeadAdapter);


        classRoomHeadAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> list) {


                // "viptype" "1" opens VipMemberActivity, any other non-empty value such as "2"
                // opens SVIPMemberActivity, and null or empty shows the toast.
                if (!TextUtils.isEmpty(list.get(position).get("viptype"))) {

                    if (list.get(position).get("viptype").equals("1")) {
                        startActivity(VipMemberActivity.class);
                    } else {
                        startActivity(SVIPMemberActivity.class);

                    }
                } else {
                    ToastUtils.showAlertToast("敬请期待");
                }


            }
        });

        BannerAdapter adapter = new BannerAdapter<String>(mDatas) {
            //绑定下方文本（标题不显示）
            @Override
            protected void bindTips(TextView tv, String tipsData) {
                // Every tip is set to empty text, so no titles show under the carousel.
                tv.setText("");
            }

            //绑定图片
            @Override
            public void bindImage(final ImageView imageView, final String data, int position) {
                // Takes the URL from mDatas by position; this is the same list passed to the
                // BannerAdapter constructor.
                GlideUtils.displayRounds(UIUtils.getContext(), mDatas.get(position), imageView);
            }
        };
        mBanner.setBannerAdapter(adapter);

        // Runs last because getClassRoomData writes into classRoomHeadAdapter, mAdapter and the
        // banner, which must all exist by now.
        getCache();


        // The four category images share onClick, which tells them apart by view id.
        newclassroom_one.setOnClickListener(this);
        newclassroom_two.setOnClickListener(this);
        newclassroom_th.setOnClickListener(this);
        newclassroom_four.setOnClickListener(this);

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
    public void errorHandling(int requestFlag, String errorInfo) {
        ToastUtils.showErrorToast(errorInfo);
    }


    //获取房间后回调方法
    @Override
    public void getClassRoomData(List<Map<String, String>> listBannber, List<Map<String, String>> listJingXuan, List<Map<String, String>> listKeCheng, List<Map<String, String>> listIsOpen) {

        // Featured items feed the horizontal header strip; the courses are added to the main list.
        classRoomHeadAdapter.add(listJingXuan);

        mAdapter.add(listKeCheng);

        // mapList is cleared and refilled, not appended to, so category taps search only the
        // latest course list.
        mapList.clear();
        mapList.addAll(listKeCheng);
        //轮播更新
        for (int i = 0; i < listBannber.size(); i++) {
            mDatas.add(listBannber.get(i).get("url"));
            mDatasPage.add(listBannber.get(i).get("page"));
        }
        // Makes the banner read mDatas again after the appends.
        mBanner.notifyDataHasChanged();//更新轮播数据

    }

    /**
     * Shows stored classroom data at startup. It reads the JSON string stored under "testString",
     * splits its "kt_bannber", "kt_jingxuan" and "kecheng" arrays into lists of maps and passes
     * them to getClassRoomData.
     */
    public void getCache() {

        List<Map<String, String>> listBannber = new ArrayList<>();
        List<Map<String, String>> listJingXuan = new ArrayList<>();
        List<Map<String, String>> listKeCheng = new ArrayList<>();
        List<Map<String, String>> listIsOpen = new ArrayList<>();

        //缓存的课堂数据
        String testString = mCache.getAsString("testString");
        // A missing or empty cache entry skips all parsing, so nothing is shown and the log below
        // prints three zeros.
        if (!TextUtils.isEmpty(testString)) {
            JSONObject jsonObject = JSON.parseObject(testString);
            //kt_bannber banner轮播图，kt_jingxuan精选,kecheng 课程
            String kt_bannber = jsonObject.getString("kt_bannber");
            ApinLog.e("getClassRoomData", mCache.getAsString("testString") + "------" + kt_bannber);
            String kt_jingxuan = jsonObject.getString("kt_jingxuan");
            String kecheng = jsonObject.getString("kecheng");

            listBannber.clear();
            listBannber = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(kt_bannber);
            ApinLog.e("getClassRoom", kt_bannber + "--------listBannber---------" + listBannber.toString());
            listJingXuan.clear();
            listJingXuan = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(kt_jingxuan);

            listKeCheng.clear();
            listKeCheng = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(kecheng);

            ApinLog.e("listKeCheng", listKeCheng.toString() + "--------listKeCheng---------");


            listIsOpen.clear();
            getClassRoomData(listBannber, listJingXuan, listKeCheng, listIsOpen);

        }


        ApinLog.e("getCache", listBannber.size() + "------" + listJingXuan.size() + "--------" + listKeCheng.size());
    }


    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Ends both the refresh and the load-more animation, whichever one is running.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        // Empties the course adapter, both carousel lists and the featured strip. mapList is left
        // as it is, so category taps still use the previous courses until getClassRoomData
        // replaces it.
        mAdapter.clear();
        mDatas.clear();
        mDatasPage.clear();
        classRoomHeadAdapter.clear();
    }


    @Override
    public void onClick(View v) {


        Intent intent;
        // Each shortcut matches a "kctype": one is "1", two is "2", th is "3" and four is "4". The
        // loop scans mapList and starts NewClassifyActivity once for each entry with that type,
        // using the same extras as toFenLei; with no match nothing happens.
        switch (v.getId()) {

            case R.id.newclassroom_one:


                for (int i = 0; i < mapList.size(); i++) {

                    if (mapList.get(i).get("kctype").equals("1")) {
                        intent = new Intent(getContext(), NewClassifyActivity.class);
                        intent.putExtra("kctype", mapList.get(i).get("kctype"));
                        intent.putExtra("kctitle", mapList.get(i).get("kctitle"));
                        intent.putExtra("pic", mapList.get(i).get("pic"));
                        intent.putExtra("dec", mapList.get(i).get("dec"));
                        startActivity(intent);

                    }
                }


                break;


            case R.id.newclassroom_two:

                for (int i = 0; i < mapList.size(); i++) {

                    if (mapList.get(i).get("kctype").equals("2")) {
                        intent = new Intent(getContext(), NewClassifyActivity.class);
                        intent.putExtra("kctype", mapList.get(i).get("kctype"));
                        intent.putExtra("kctitle", mapList.get(i).get("kctitle"));
                        intent.putExtra("pic", mapList.get(i).get("pic"));
                        intent.putExtra("dec", mapList.get(i).get("dec"));
                        startActivity(intent);
                    }
                }

                break;

            case R.id.newclassroom_th:

                for (int i = 0; i < mapList.size(); i++) {

                    if (mapList.get(i).get("kctype").equals("3")) {
                        intent = new Intent(getContext(), NewClassifyActivity.class);
                        intent.putExtra("kctype", mapList.get(i).get("kctype"));
                        intent.putExtra("kctitle", mapList.get(i).get("kctitle"));
                        intent.putExtra("pic", mapList.get(i).get("pic"));
                        intent.putExtra("dec", mapList.get(i).get("dec"));
                        startActivity(intent);
                    }
                }

                break;

            case R.id.newclassroom_four:
                for (int i = 0; i < mapList.size(); i++) {

                    if (mapList.get(i).get("kctype").equals("4")) {

                        intent = new Intent(getContext(), NewClassifyActivity.class);
                        intent.putExtra("kctype", mapList.get(i).get("kctype"));
                        intent.putExtra("kctitle", mapList.get(i).get("kctitle"));
                        intent.putExtra("pic", mapList.get(i).get("pic"));
                        intent.putExtra("dec", mapList.get(i).get("dec"));
                        startActivity(intent);
                    }

                }
                break;


        }

    }
}
