/*
 * Shows a pull-to-refresh, load-more list of course entries fetched through
 * ShapeFragmentPresenter, and opens CourseDetailsActivity for a tapped row. initLayout builds the
 * SpringView, the RecyclerView and its adapter over mapList, then requests page "1" for the
 * current Config ids. The presenter answers through the ShapeFragmentView callbacks, which append
 * rows, clear them, toggle the no-data layout or stop the spring animation. A KeTangBen event on
 * the EventBus, or a tap on the error layout, repeats that first-page request. The fragment stays
 * an EventBus subscriber from initData until onDestroy.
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
import com.zaltaza.merlothealth.activityclassroom.adapter.ShapeFragmentTwoAdapter;
import com.zaltaza.merlothealth.activityclassroom.present.ShapeFragmentPresenter;
import com.zaltaza.merlothealth.activityclassroom.utils.KeTangBen;
import com.zaltaza.merlothealth.activityclassroom.view.ShapeFragmentView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//形体
public class ShapeTwoFragment extends MvpFragment<ShapeFragmentView, ShapeFragmentPresenter> implements ShapeFragmentView {

    @BindView(R.id.shape_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.shape_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.shape_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.shape_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.shape_tv_error_info)
    TextView mTvErrorInfo;

    /**
     * Assigned only in initLayout, yet initData, the event handler and the view callbacks all
     * dereference it, so each of them depends on initLayout having already run.
     */
    private ShapeFragmentTwoAdapter mAdapter;

    /**
     * Rows for the list, one string map per row; callbacks append to it or clear it in step with
     * the adapter.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();

    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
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
    protected int getLayoutId() {
        return R.layout.fragment_shape;
    }

    @Override
    protected ShapeFragmentPresenter initPresenter() {
        return new ShapeFragmentPresenter();
    }

    @Override
    protected void initData() {

        // 注册事件处理的观察者  注册发现事件的发现者 订阅者
        EventBus.getDefault().register(this);

        // The tapped row's "id" and "jctype" values become Intent extras of the same names, read
        // from the list the adapter hands to the callback rather than from the field.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> mapList) {
                Intent intent = new Intent(getContext(), CourseDetailsActivity.class);
                intent.putExtra("id",mapList.get(position).get("id"));
                intent.putExtra("jctype",mapList.get(position).get("jctype"));
                startActivity(intent);

            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEvent() {
        // Pull-down calls pullToRefresh and pull-up calls loadMore, both with whatever ids Config
        // holds at that moment; refreshComplete later ends either animation.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            //刷新
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh(Config.getKTID(),Config.getTitleID());
            }

            //加载更多
            @Override
            public void onLoadmore() {
                mPresenter.loadMore(Config.getKTID(),Config.getTitleID());
            }
        });
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);

        //获取数据
        mPresenter.getJSSX("1",Config.getKTID(),Config.getTitleID());

        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // Give.BOTH lets both the header (refresh) and the footer (load more) be pulled.
        mSpringView.setGive(SpringView.Give.BOTH);

        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);


        // The adapter gets mapList at construction; afterwards every change is made through add or
        // clear on the adapter as well as on the list.
        mAdapter = new ShapeFragmentTwoAdapter(getContext(), mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Tapping the error layout retries the same page-"1" request that initLayout makes.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getJSSX("1",Config.getKTID(),Config.getTitleID());
            }
        });
    }

    //event 事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(KeTangBen keTangBen) {
        // Empties the adapter before re-requesting page "1" with the ids Config holds now, so the
        // reload starts from an empty list view.
        mAdapter.clear();
        mPresenter.getJSSX("1",Config.getKTID(),Config.getTitleID());
    }


    @Override
    public void nullData(int state) {
        // State 0 means data exists and hides the error layout; any other value shows the no-data
        // text and image and empties both the adapter and the list.
        if (state == 0) {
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
    public void putHistoryMapList(List<Map<String, String>> mapList) {
        // Only appends; nothing here removes older rows, which is left to clearList or nullData.
        this.mapList.addAll(mapList);
        mAdapter.add(mapList);
    }

    @Override
    public void showContentLayout() {
        //显示内容部分
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // One call ends both the refresh and the load-more animation, whichever is running.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mAdapter.clear();
        mapList.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
