/*
 * Shows one course's detail screen: a header with title, description, learner count and background
 * image above a paged, pull-to-refresh list of the course's items. initLayout reads the "id" and
 * "jctype" extras, stores jctype in Config, asks the presenter for the first page, then builds the
 * header, SpringView and RecyclerView. The presenter answers through the view callbacks
 * putHeadMapList, putHistoryMapList, clearList, nullData and refreshComplete. mapList and the
 * adapter are kept in step by always adding to or clearing both together. Scrolling fades in the
 * title bar, and tapping an item opens one of two detail screens chosen by the jctype stored in
 * Config.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.adapter.CourseDetailsAdapter;
import com.zaltaza.merlothealth.activityclassroom.present.CourseDetailPresenter;
import com.zaltaza.merlothealth.activityclassroom.view.CourseDetailView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.StatusBarCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDetailsActivity extends MvpActivity<CourseDetailView, CourseDetailPresenter> implements CourseDetailView {
    /**
     * Rows of the list, each a map whose "id" entry the item click handler forwards; the same list
     * is handed to the adapter's constructor.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    /**
     * Course id from the "id" extra; it is sent with every presenter request and passed on as the
     * "kid" extra.
     */
    String id;
    /**
     * Copied into Config in initLayout; the item click handler reads Config's copy, not this
     * field.
     */
    String jctype;
    /**
     * Set from the header data's "dec_img" entry; it stays null until putHeadMapList runs, and
     * until then tapping the intro text does nothing.
     */
    String dec_img;
    private TextView headvideo_text1, headvideo_text2, headvideo_text3, item_course_text_jj;

    @BindView(R.id.course_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.course_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.course_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.course_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.course_tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.ll_search)
    public LinearLayout ll_search;
    @BindView(R.id.courses_imagebut)
    public ImageButton courses_imagebut;
    private ImageButton item_courses_imagebut;
    private CourseDetailsAdapter mAdapter;
    private View mHeaderView;
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque;
     * overallYScroll is the running sum of vertical scroll deltas.
     */
    private int height = 400;
    private int overallYScroll = 0;
    private RelativeLayout item_courses_relat;
    /**
     * Glide delivers the loaded header picture here, and it becomes the background of the header's
     * RelativeLayout, so initLayout must have found item_courses_relat before putHeadMapList
     * starts a load.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            item_courses_relat.setBackground(bd);
        }
    };

    /**
     * Uses mAdapter, which is only created in initLayout, so this must run after initLayout.
     */
    @Override
    protected void initData() {

        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> list) {
                // A stored jctype of "0" opens the video screen with "kid" and "vid" and records
                // the tapped position in Config as a string; any other value opens the other
                // screen with "kid" and "sid" instead.
                if (Config.getSelectJctype().equals("0")) {
                    Intent mIntent = new Intent(CourseDetailsActivity.this, CourseDetailsVideoActivity.class);
                    mIntent.putExtra("kid", id);
                    mIntent.putExtra("vid", list.get(position).get("id"));
                    Config.setSelectVideo("" + position);
                    startActivity(mIntent);
                } else {
                    Intent mIntent = new Intent(CourseDetailsActivity.this, BreakfastForDetailsVideoActivity.class);
                    mIntent.putExtra("kid", id);
                    mIntent.putExtra("sid", list.get(position).get("id"));
                    startActivity(mIntent);
                }

            }
        });
    }

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(CourseDetailsActivity.this, 0);
    }

    /**
     * Pull-down reloads and pull-up fetches the next page for the same course; the spring view is
     * released again when the presenter calls refreshComplete.
     */
    @Override
    protected void initEvent() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh(id);
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(id);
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

    /**
     * Only dismisses the loading dialog; the code and message are not shown.
     */
    @Override
    public void errorHandling(int code, String messag) {
        hideSimpleLoadingDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    protected CourseDetailPresenter initPresenter() {
        return new CourseDetailPresenter();
    }

    /**
     * Reads the extras and starts the first request before the views are set up, then inflates the
     * header, configures the spring view and list, and wires the scroll and click listeners.
     */
    @Override
    protected void initLayout() {
        id = getIntent().getStringExtra("id");
        jctype = getIntent().getStringExtra("jctype");
        // Kept in Config so the item click handler can choose the target screen from it.
        Config.setSelectJctype( jctype);
        fitsSystemWindows(false);
        mPresenter.getKeTangVideo(id, "1");
        // The title bar starts hidden and only appears once the list is scrolled down.
        ll_search.setVisibility(View.GONE);
        // The header is inflated separately and its views are fetched from it, because they live
        // inside the list header rather than the activity layout.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_head_course_view, null);
        item_courses_imagebut = obtainView(mHeaderView, R.id.item_courses_imagebut);
        headvideo_text1 = obtainView(mHeaderView, R.id.headvideo_text1);
        headvideo_text2 = obtainView(mHeaderView, R.id.headvideo_text2);
        headvideo_text3 = obtainView(mHeaderView, R.id.headvideo_text3);
        item_course_text_jj = obtainView(mHeaderView, R.id.item_course_text_jj);
        item_courses_relat = obtainView(mHeaderView, R.id.item_courses_relat);
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(this,
                R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new CourseDetailsAdapter(this, mapList);
        // Added as the adapter's header, so it scrolls away with the list.
        mAdapter.addHeader(this, mHeaderView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracks the total offset from the top; scrolling back up subtracts, so it returns
                // to 0 at the top.
                overallYScroll = overallYScroll + dy;
                ApinLog.e("overallXScroll", overallYScroll + "--------" + dy);
                if (overallYScroll <= 0) {   //设置标题的背景颜色
                    ll_search.setVisibility(View.GONE);
                    ll_search.setBackgroundColor(Color.argb(0, 0, 0, 0));
                } else if (overallYScroll > 0 && overallYScroll <= height) { //滑动距离不超过height时，背景透明度渐变
                    ll_search.setVisibility(View.VISIBLE);
                    // Example: with overallYScroll at 100 and height 400, scale is 0.25 and alpha
                    // is 63.75, cast to 63.
                    float scale = (float) overallYScroll / height;
                    float alpha = (255 * scale);
                    ll_search.setBackgroundColor(Color.argb((int) alpha, 155, 224, 57));
                } else {    //超过height后设置不透明背景
                    ll_search.setVisibility(View.VISIBLE);
                    ll_search.setBackgroundColor(Color.argb(255, 136, 201, 55));
                }
            }
        });
        // Both this title-bar button and the header's own back button close the screen.
        courses_imagebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        item_courses_imagebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the image screen with dec_img only after header data has supplied a non-empty URL.
        item_course_text_jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dec_img)) {
                    Intent intent = new Intent(CourseDetailsActivity.this, VideoImageActivity.class);
                    intent.putExtra("url", dec_img);
                    startActivity(intent);
                }
            }
        });

        // Tapping the error area repeats the first-page request for the same course.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getKeTangVideo(id, "1");
            }
        });
    }

    /**
     * Type 0 hides the error area; any other value shows the no-data message and icon and empties
     * both the adapter and mapList.
     */
    @Override
    public void nullData(int type) {
        if (type == 0) {
            mErrorLayout.setVisibility(View.GONE);
        } else {    //无数据时显示提示并清除列表
            mErrorLayout.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
            mAdapter.clear();
            mapList.clear();
        }

    }

    /**
     * Appends a page to mapList and also passes the same new maps to the adapter, keeping the two
     * lists the same length.
     */
    @Override
    public void putHistoryMapList(List<Map<String, String>> mListMap) {
        mapList.addAll(mListMap);
        mAdapter.add(mListMap);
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
     * Clears both lists together so that later positions in the adapter still match mapList.
     */
    @Override
    public void clearList() {
        mAdapter.clear();
        mapList.clear();
    }

    /**
     * Fills the header from the course map; a missing "xue" key shows as the text "null" in front
     * of the suffix, because Java string concatenation turns null into "null".
     */
    @Override
    public void putHeadMapList(Map<String, String> mMap) {
        headvideo_text1.setText(mMap.get("title"));
        headvideo_text2.setText(mMap.get("dec"));
        headvideo_text3.setText(mMap.get("xue") + "人·正在学习");
        Glide.with(this).asBitmap().load(mMap.get("pic2")).into(target);
        dec_img = mMap.get("dec_img");
    }


}
