/*
 * Shows nutrition records in a pull-to-refresh SpringView from the fragment_nutritiondiet layout,
 * and tapping a row opens CourseDetailsActivity. NutritionDietFragmentPresenter supplies the rows
 * through the NutritionDietFragmentView callbacks. The first layout, an error-area tap and each
 * KeTangBen event call getJSSX with page "1" and the KTID and title id from Config, and the spring
 * gestures call pullToRefresh and loadMore with the same ids. mapList is kept alongside the
 * adapter by appending to and clearing both together. Unlike the other classroom lists,
 * errorHandling also decides whether the "no data" placeholder is shown.
 */
package com.zaltaza.merlothealth.activityclassroom.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.CourseDetailsActivity;
import com.zaltaza.merlothealth.activityclassroom.adapter.NutritionDietFragmentAdapter;
import com.zaltaza.merlothealth.activityclassroom.present.NutritionDietFragmentPresenter;
import com.zaltaza.merlothealth.activityclassroom.utils.KeTangBen;
import com.zaltaza.merlothealth.activityclassroom.view.NutritionDietFragmentView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NutritionDietFragment extends MvpFragment<NutritionDietFragmentView, NutritionDietFragmentPresenter> implements NutritionDietFragmentView {
    @BindView(R.id.nutrition_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.nutrition_list_spring_view)
    SpringView mSpringView;
    // 加载错误的引导父布局
    @BindView(R.id.nutrition_lin_error)
    LinearLayout mErrorLayout;
    // 加载错误的引导图标
    @BindView(R.id.nutrition_iv_error_img)
    ImageView mIvErrorImg;
    // 加载错误的引导描述
    @BindView(R.id.nutrition_tv_error_info)
    TextView mTvErrorInfo;

    // 上下拉刷新的Adapter
    private NutritionDietFragmentAdapter mAdapter;
    /**
     * Fragment-side copy of the rows. errorHandling reads its size to decide on the placeholder,
     * so it must be cleared and appended together with mAdapter.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();

    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * Always shows the message as a toast. After that, the placeholder appears only when nothing
     * is loaded and the code is 306. For example, 306 with mapList empty shows "暂无数据"; 306 with 10
     * rows, or any other code even with an empty list, hides it.
     */
    @Override
    public void errorHandling(int errorCode, String message) {
        ToastUtils.showErrorToast(message);
        if (mapList.size() == 0 && errorCode == 306) {
            mErrorLayout.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
        } else {
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected NutritionDietFragmentPresenter initPresenter() {
        return new NutritionDietFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nutritiondiet;
    }

    /**
     * Empty because initLayout issues the first request.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * Subscribes to KeTangBen events for onTestEventTime. EventBus throws on a repeated register
     * of the same live instance, and onDestroy unregisters.
     */
    @Override
    protected void initData() {

        //EventBus初始化
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {
        // 设置下拉刷新的监听事件
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Paging sends the current KTID and title id from Config. The presenter ends the
                // spring by calling refreshComplete.
                mPresenter.pullToRefresh(Config.getKTID(), Config.getTitleID());
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(Config.getKTID(), Config.getTitleID());
            }
        });

        // mAdapter comes from initLayout, so initLayout has to run before this or the call throws
        // NullPointerException.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, List<Map<String, String>> mapList) {
                // Passes the tapped row's "id" and "jctype" as extras of the same names.
                Intent intent = new Intent(getContext(),CourseDetailsActivity.class);
                intent.putExtra("id",mapList.get(i).get("id"));
                intent.putExtra("jctype",mapList.get(i).get("jctype"));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initLayout() {
        // 首先显示内容的布局
        isContentLayoutVisible(true);
        // Requests page "1"; its rows arrive later through putHistoryMapList.
        mPresenter.getJSSX("1", Config.getKTID(), Config.getTitleID());
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // FOLLOW moves the header and footer with the content, and BOTH turns on pull-down refresh
        // and pull-up load more.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // First assignment of mAdapter, over the same mapList the fragment appends to.
        mAdapter = new NutritionDietFragmentAdapter(getContext(), mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Opens CourseDetailsActivity without the "id" and "jctype" extras that the listener in
        // initEvent adds.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> stringList) {
                startActivity(CourseDetailsActivity.class);
            }
        });

        // Tapping the placeholder retries page "1" with the current Config ids.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {        //点击出现该问题界面刷新
                mPresenter.getJSSX("1", Config.getKTID(), Config.getTitleID());
            }
        });
    }

    /**
     * Main-thread handler for any KeTangBen, whose contents are ignored. Only the adapter is
     * emptied, so mapList, and with it errorHandling's size check, keeps the old rows until
     * clearList or nullData runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(KeTangBen person) {
        mAdapter.clear();
        mPresenter.getJSSX("1", Config.getKTID(), Config.getTitleID());
    }

    /**
     * arg 0 hides the placeholder. Any other value shows "暂无数据" and empties both the adapter and
     * mapList, so a later error with code 306 keeps the placeholder shown.
     */
    @Override
    public void nullData(int arg) {
        if (arg == 0) {
            mErrorLayout.setVisibility(View.GONE);
        } else {
            mErrorLayout.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
            mAdapter.clear();
            mapList.clear();
        }
    }

    /**
     * Appends a page to both stores. The log prints the running total, for example 10 after a
     * first page of 10 rows and 20 after a second.
     */
    @Override
    public void putHistoryMapList(List<Map<String, String>> mapList) {
        this.mapList.addAll(mapList);
        mAdapter.add(mapList);
        ApinLog.e("putHistoryMapList",this.mapList.size()+"------mapList-----222222----");
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Ends whichever spring animation, refresh or load more, is running.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mAdapter.clear();
        mapList.clear();
    }

    /**
     * Undoes the register in initData so no KeTangBen reaches this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
