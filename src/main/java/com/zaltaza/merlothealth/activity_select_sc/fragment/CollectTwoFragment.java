/*
 * Shows a second list of collected items in a pull-to-refresh container and opens a detail video
 * screen for a tapped row. initLayout sets up the SpringView, RecyclerView and adapter and asks
 * the presenter for the first data. initEvent afterwards attaches refresh, load-more and tap
 * handlers, so it depends on the adapter from initLayout. Presenter results arrive through the
 * view callbacks, which append or clear rows or show the "暂无数据" placeholder. The fragment's
 * mapList mirrors the adapter's rows because errorHandling checks its size.
 */
package com.zaltaza.merlothealth.activity_select_sc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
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
import com.zaltaza.merlothealth.activity_select_sc.CollectActivityPresenter;
import com.zaltaza.merlothealth.activity_select_sc.CollectActivityView;
import com.zaltaza.merlothealth.activity_select_sc.adapter.CollectTwoFragmentAdapter;
import com.zaltaza.merlothealth.activityclassroom.BreakfastForDetailsVideoActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectTwoFragment extends MvpFragment<CollectActivityView, CollectActivityPresenter> implements CollectActivityView {
    private CollectTwoFragmentAdapter mAdapter;

    @BindView(R.id.collecttwo_bid_list_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.collecttwo_bid_list_spring_view)
    SpringView mSpringView;

    @BindView(R.id.collecttwo_lin_error)
    LinearLayout mErrorLayout;

    @BindView(R.id.collecttwo_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.collecttwo_tv_error_info)
    TextView mTvErrorInfo;


    /**
     * Rows currently listed; grown by putHistoryMapList, emptied with the adapter in clearList and
     * nullData.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // Refresh and load-more both pass "1", the same last argument initLayout and the retry
        // click give getHistoryData; CollectThFragment uses "2" here.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                mPresenter.pullToRefresh("1");
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore("1");
            }
        });
        // Uses mAdapter, which only initLayout creates, so initLayout must have run first or this
        // throws NullPointerException.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, List<Map<String, String>> mapList) {
                Intent intent = new Intent(getContext(), BreakfastForDetailsVideoActivity.class);
                // The row comes from the list the adapter supplies; "id" is sent as "newkid" and
                // "kctype" under its own name, null if the row lacks it.
                intent.putExtra("newkid", mapList.get(postion).get("id"));
                intent.putExtra("kctype", mapList.get(postion).get("kctype"));
                startActivity(intent);
            }
        });
    }

    @Override
    protected CollectActivityPresenter initPresenter() {
        return new CollectActivityPresenter();
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        mPresenter.getHistoryData(Config.getRegToken(), "1", "1");
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // BOTH enables dragging the header for onRefresh and the footer for onLoadmore.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter shares the fragment's own mapList instance.
        mAdapter = new CollectTwoFragmentAdapter(getContext(), mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The placeholder doubles as a retry button, resending the first request.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getHistoryData(Config.getRegToken(), "1", "1");
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_two;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs on every resume.
        ApinLog.e("params", "---zoule----");
    }

    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String error) {
        // Placeholder only when all three hold: code 306, this exact message, and an empty
        // mapList; with rows already listed the same reply shows a toast and the rows stay.
        if (code == 306 && error.equals("已无更多") && mapList.size() == 0) {
            nullData(306);
        } else {
            ToastUtils.showErrorToast(error);
        }
    }

    @Override
    public void nullData(int code) {
        // Logs the code on every call, before choosing a branch.
        ApinLog.e("errorHandling", code + "--------");
        // 0 hides the placeholder; anything else shows it and clears the adapter and mapList.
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
    public void putHistoryMapList(List<Map<String, String>> mapList) {
        // this.mapList is the field, not the shadowing parameter; adding to both it and the
        // adapter keeps the empty check in errorHandling accurate.
        this.mapList.addAll(mapList);
        mAdapter.add(mapList);
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Finishes both the refresh and the load-more animation in one call.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        // Empties adapter and mapList at the same time so they stay in step.
        mAdapter.clear();
        mapList.clear();

    }


    Map<String, String> map = new HashMap<String, String>();

    @Override
    public void getSelectZanCheck(String id, String classiid, final int po, CheckBox useInfoCheckBox) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
