/*
 * Shows a pull-to-refresh list of orders that MyDingDanActivityPresenter loads page by page and
 * feeds back through the MyDingDanView methods this fragment implements. initLayout sends the
 * first request and sets up the SpringView and adapter, and initEvent then attaches refresh,
 * load-more and per-row handlers to them. Rows arrive through putHistoryMapList and are kept both
 * in mapList and in the adapter, and clearList and nullData empty both together. A code 306 "已无更多"
 * reply while no rows are shown switches to the error layout, and tapping that layout repeats the
 * first request.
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
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DingDanTwoFragment extends MvpFragment<MyDingDanView, MyDingDanActivityPresenter> implements MyDingDanView {

    @BindView(R.id.collecttwo_bid_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.collecttwo_bid_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.collecttwo_tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.collecttwo_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.collecttwo_lin_error)
    LinearLayout mErrorLayout;
    /**
     * Mirror of the rows handed to the adapter; errorHandling checks its size to tell an empty
     * list from the end of a longer one, so every add or clear touches both this list and the
     * adapter.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();

    /**
     * Created in initLayout; initEvent registers listeners on it, so initLayout has to run first
     * or those calls hit a null reference.
     */
    private MyDingDanOneFragmentAdapter mAdapter;

    @Override
    protected MyDingDanActivityPresenter initPresenter() {
        return new MyDingDanActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one_myorder;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        // First load passes "1" as the last argument, and so does the retry from the error layout.
        mPresenter.getHistoryData(Config.getRegToken(), "1", "1");
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // FOLLOW with Give.BOTH lets the user drag both the header and the footer, which fire the
        // onRefresh and onLoadmore callbacks set in initEvent.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        //设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //竖屏
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts from mapList, which is still empty here; rows come later through
        // putHistoryMapList.
        mAdapter = new MyDingDanOneFragmentAdapter(getContext(), mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The error layout doubles as a retry button, repeating the initial first-page request.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getHistoryData(Config.getRegToken(), "1", "1");
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEvent() {
        // Pull-down calls pullToRefresh and pull-up calls loadMore, both with "1", the same value
        // the initial request passes last; refreshComplete stops the spinner afterwards.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh("1");
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore("1");
            }
        });
        // toDingDanXQ first calls getSureMark on the presenter and opens the order only when
        // getSureMarkView is called back, while toDingDanXQTwo opens the details screen at once
        // with the given id.
        mAdapter.setOnGiftCouponActionTodo(new MyDingDanOneFragmentAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toDingDanXQ(String itemData) {
                mPresenter.getSureMark(Config.getRegToken(), itemData);
            }

            @Override
            public void toDingDanXQTwo(String itemData) {
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                intent.putExtra("oid", itemData);
                startActivity(intent);
            }

            @Override
            public void toInnWeb(String url) {
                Bundle bundle = new Bundle();
                bundle.putString("URL", url);
                startActivity(InnerWebActivity.class, bundle);
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> data) {
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                // The row's "id" value becomes the "oid" extra; a row without that key puts a null
                // extra.
                intent.putExtra("oid", (data.get(position).get("id")));
                startActivity(intent);

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void errorHandling(int code, String result) {
        // All three must hold: code 306 with "已无更多" while mapList has 5 rows only shows a toast
        // and the rows stay, while the same reply with 0 rows switches to the empty state.
        if (code == 306 && result.equals("已无更多") && mapList.size() == 0) {
            nullData(306);
        } else {
            ToastUtils.showErrorToast(result);
        }
    }

    @Override
    public void nullData(int tag) {
        // Tag 0 hides the error layout; any other tag, such as the 306 passed by errorHandling,
        // shows "暂无数据" and drops all rows from both the adapter and mapList.
        if (tag == 0) {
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
    public void putHistoryMapList(List<Map<String, String>> lmap) {
        // Appends rather than replaces, so replacing the rows needs clearList first.
        mapList.addAll(lmap);
        mAdapter.add(lmap);
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Stops both header and footer animations, whichever gesture started the request.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mAdapter.clear();
        mapList.clear();
    }

    @Override
    public void getSureMarkView(String res) {
        // Called back after the getSureMark request from toDingDanXQ; res becomes the "oid" extra
        // for OrderDetailsActivity.
        Intent intent = new Intent(DingDanTwoFragment.this.getContext(), OrderDetailsActivity.class);
        intent.putExtra("oid", res);
        startActivity(intent);
    }

    @Override
    public void getSelectZanCheck(String id, String type, int i, CheckBox checkBox) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
