/*
 * Shows one list of shop orders, the one requested with the status string "0", as a RecyclerView
 * inside a SpringView that supports pull-to-refresh and load-more. initLayout sets up the views,
 * creates the adapter over mapList and asks the presenter for the initial data. initEvent then
 * wires the refresh and load-more gestures and the row actions either to the presenter or to the
 * order details and in-app web screens. The presenter answers through the MyDingDanView callbacks
 * below, which append rows, clear them, toggle the empty-state layout and stop the refresh
 * animation. mapList and the adapter are changed together, so errorHandling can use mapList's size
 * to tell an empty tab from one that has simply run out of rows.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.zaltaza.merlothealth.activity_shopping_mall.OrderDetailsActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.adapter.MyDingDanOneFragmentAdapter;
import com.zaltaza.merlothealth.activity_shopping_mall.present.MyDingDanActivityPresenter;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.MyDingDanView;
import com.zaltaza.merlothealth.activityforgetpw.InnerWebActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Is both the fragment and the MyDingDanView that its own MyDingDanActivityPresenter reports back
 * to.
 */
public class DingDanOneFragment extends MvpFragment<MyDingDanView, MyDingDanActivityPresenter> implements MyDingDanView {


    /**
     * Rows on screen, one map per order; every call that adds or clears rows updates this list
     * together with the adapter, and errorHandling reads its size.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    /**
     * These five view fields are filled by DingDanOneFragment_ViewBinding from the inflated layout
     * and are null again after unbind.
     */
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
    private MyDingDanOneFragmentAdapter mAdapter;


    /**
     * Dereferences mAdapter, which only initLayout assigns, so this must run after initLayout or
     * the first adapter call throws a NullPointerException.
     */
    @Override
    protected void initEvent() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {//刷新
                // Both gestures send the same status "0" that initLayout and onResume use, so
                // every request from this fragment targets the same list.
                mPresenter.pullToRefresh("0");
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore("0");
            }
        });
        mAdapter.setOnGiftCouponActionTodo(new MyDingDanOneFragmentAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toDingDanXQTwo(String toString) {
                // Opens details at once, passing the given order id under the "oid" extra, the
                // same key the row click and getSureMarkView use.
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                intent.putExtra("oid", toString);
                startActivity(intent);
            }

            @Override
            public void toDingDanXQ(String toString) {
                // Nothing opens here; the call goes to the presenter with the login token, and
                // getSureMarkView below is where the view opens details for an id it is handed.
                mPresenter.getSureMark(Config.getRegToken(), toString);
            }

            @Override
            public void toInnWeb(String url) {//网页携带值
                // The address travels under the "URL" key through the base class's
                // startActivity(Class, Bundle).
                Bundle bun = new Bundle();
                bun.putString("URL", url);
                startActivity(InnerWebActivity.class, bun);
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> data) {
                // The tapped row's "id" value becomes the "oid" extra of the details screen.
                ApinLog.e("OrderDetailsActivity", data.get(position).get("id") + "------");
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                intent.putExtra("oid", data.get(position).get("id"));
                startActivity(intent);
            }
        });
    }


    @Override
    protected MyDingDanActivityPresenter initPresenter() {
        // Each tab fragment creates its own presenter, so this one is not shared with
        // DingDanThFragment.
        return new MyDingDanActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one_myorder;
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        // Initial request with the login token, "1" and the status "0"; tapping the error layout
        // repeats exactly this call.
        mPresenter.getHistoryData(Config.getRegToken(), "1", "0");
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);//移动越来越慢
        // Give.BOTH enables both the pull-down header and the pull-up footer, so either onRefresh
        // or onLoadmore can fire.
        mSpringView.setGive(SpringView.Give.BOTH);

        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);//创建线性列表
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // initEvent needs this instance, which is why initLayout has to come first.
        mAdapter = new MyDingDanOneFragmentAdapter(getContext(), mapList);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mErrorLayout.setOnClickListener(v -> mPresenter.getHistoryData(Config.getRegToken(), "1", "0"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // As the 待收货 tab: again on every resume, so a receipt confirmed shows on return.
        mPresenter.pullToRefresh("0");
    }

    @Override
    public void showLoading(String s) {
        showSimpleLoadingDialog(s);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();

    }

    @Override
    public void errorHandling(int failCode, String s) {
        // Only code 306 with the text "已无更多" on an empty list becomes the empty state; for
        // example, a 306 after ten rows are loaded, or any other code, only shows the text as a
        // toast and keeps the rows.
        if (failCode == 306 && s.equals("已无更多") && mapList.size() == 0) {
            nullData(306);
        } else {
            ToastUtils.showErrorToast(s);
        }
    }

    @Override
    public void nullData(int stata) {//0-隐藏提示,其他-显示暂无数据
        // 0 only hides the layout and leaves the rows in place; any other value, such as the 306
        // passed by errorHandling, shows "暂无数据" and drops all rows from both the adapter and
        // mapList.
        if (stata == 0) {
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
    public void putHistoryMapList(List<Map<String, String>> data) {
        // Appends to both lists and never replaces them, so showing fresh contents takes a
        // clearList call first or the rows repeat.
        mapList.addAll(data);
        mAdapter.add(data);
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Ends the header or footer animation, whichever gesture started it.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        // Clears both together so that the size check in errorHandling matches what is shown.
        mAdapter.clear();
        mapList.clear();
    }

    @Override
    public void getSureMarkView(String toString) {
        // Opens details for the id the presenter passes in, under the same "oid" key as the other
        // entry points.
        Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
        intent.putExtra("oid", toString);
        startActivity(intent);
    }

    @Override
    public void getSelectZanCheck(String toString, String group_position, int child_position, CheckBox checkBox) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
