/*
 * Lists string-keyed records in a pull-to-refresh SpringView, and tapping a row opens a detail
 * video screen; HealthInformactionFragmentPresenter supplies every row. Requests carry only the
 * title id from Config. The first layout, an error-area tap and each KeTangBen event call getJKZX
 * with page "1", while the spring gestures call pullToRefresh and loadMore. The presenter answers
 * through the HealthInformactionFragmentView callbacks. mapList is kept alongside the adapter by
 * appending to and clearing both together, and the EventBus registration made in initData is
 * undone in onDestroy.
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
import com.zaltaza.merlothealth.activityclassroom.BreakfastForDetailsVideoActivity;
import com.zaltaza.merlothealth.activityclassroom.adapter.HealthInformactionFragmentAdapter;
import com.zaltaza.merlothealth.activityclassroom.present.HealthInformactionFragmentPresenter;
import com.zaltaza.merlothealth.activityclassroom.utils.KeTangBen;
import com.zaltaza.merlothealth.activityclassroom.view.HealthInformactionFragmentView;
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

public class HealthInformationFragment extends MvpFragment<HealthInformactionFragmentView, HealthInformactionFragmentPresenter> implements HealthInformactionFragmentView {
    @BindView(R.id.shape_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.shape_list_spring_view)
    SpringView mSpringView;
    // 加载错误的引导父布局
    @BindView(R.id.shape_lin_error)
    LinearLayout mErrorLayout;
    // 加载错误的引导图标
    @BindView(R.id.shape_iv_error_img)
    ImageView mIvErrorImg;
    // 加载错误的引导描述
    @BindView(R.id.shape_tv_error_info)
    TextView mTvErrorInfo;
    // 上下拉刷新的Adapter
    private HealthInformactionFragmentAdapter mAdapter;
    /**
     * Fragment-side copy of the shown rows. It is appended in putHistoryMapList and cleared in
     * clearList and nullData, always together with mAdapter.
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
     * errorCode is ignored; each error only shows its message as a toast and leaves the list
     * unchanged.
     */
    @Override
    public void errorHandling(int errorCode, String message) {

        ToastUtils.showErrorToast(message);
    }

    @Override
    protected HealthInformactionFragmentPresenter initPresenter() {
        return new HealthInformactionFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shape;
    }

    /**
     * Kept empty because initLayout makes the first request.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * Registers for the KeTangBen events handled by onTestEventTime. A second register of the same
     * live instance makes EventBus throw, and onDestroy unregisters.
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
                // Unlike the other classroom lists, paging here sends only the title id from
                // Config. The presenter must call refreshComplete afterwards to close the spring.
                mPresenter.pullToRefresh(Config.getTitleID());
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(Config.getTitleID());
            }
        });
        // Uses mAdapter, which initLayout creates, so initLayout must run first or this throws
        // NullPointerException.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, List<Map<String, String>> mapList) {
                // Stores the row's jctype globally in Config instead of sending it as an extra, so
                // the opened screen sees whatever was set last.
                Config.setSelectJctype(mapList.get(i).get("jctype"));
                Intent intent = new Intent(getContext(), BreakfastForDetailsVideoActivity.class);
                // The row's "kid" goes out as "kid" and its "id" as "sid". For example, a row
                // {kid=3, id=7} sends kid "3" and sid "7".
                intent.putExtra("kid",mapList.get(i).get("kid"));
                intent.putExtra("sid",mapList.get(i).get("id"));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initLayout() {
        // 首先显示内容的布局
        isContentLayoutVisible(true);
        // Starts the first-page request; the rows come back later through putHistoryMapList.
        mPresenter.getJKZX("1", Config.getTitleID());
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // FOLLOW makes the header and footer track the content, and BOTH enables pull-down refresh
        // and pull-up load more.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // First assignment of mAdapter, built over the same mapList the fragment appends to.
        mAdapter = new HealthInformactionFragmentAdapter(getContext(), mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A tap on the placeholder retries page "1" with the current title id.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {        //点击出现该问题界面刷新
                mPresenter.getJKZX("1", Config.getTitleID());
            }
        });
    }

    /**
     * Main-thread handler for any KeTangBen, whose fields are not read. It empties only the
     * adapter, so mapList keeps its rows until clearList or nullData, then reloads page "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(KeTangBen person) {
        mAdapter.clear();
        mPresenter.getJKZX("1", Config.getTitleID());

    }

    /**
     * arg 0 hides the placeholder. Any other value shows "暂无数据" with its icon and empties both the
     * adapter and mapList.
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
     * Appends one page to both stores. An empty page adds nothing and raises no error here.
     */
    @Override
    public void putHistoryMapList(List<Map<String, String>> mapList) {
        this.mapList.addAll(mapList);
        mAdapter.add(mapList);
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Closes whichever of the refresh or load-more animations is active.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mAdapter.clear();
        mapList.clear();
    }

    /**
     * Matches the register in initData so the bus drops its reference to this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
