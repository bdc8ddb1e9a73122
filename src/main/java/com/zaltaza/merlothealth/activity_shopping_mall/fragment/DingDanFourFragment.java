/*
 * Lists one category of orders in a pull-to-refresh RecyclerView and lets the user open an order
 * or act on it. initLayout builds the list and sends the first request. initEvent wires refresh,
 * load-more, adapter actions and row taps to the presenter or to other screens, and "3" is passed
 * to every fetch so all of them target the same category. Results arrive through
 * putHistoryMapList, which appends to both mapList and the adapter, while clearList and nullData
 * empty both, so mapList.size() tracks what has been shown.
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

public class DingDanFourFragment extends MvpFragment<MyDingDanView, MyDingDanActivityPresenter> implements MyDingDanView {

    @Override
    protected MyDingDanActivityPresenter initPresenter() {
        return new MyDingDanActivityPresenter();
    }

    @BindView(R.id.collecttwo_bid_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.collecttwo_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.collecttwo_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.collecttwo_tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.collecttwo_bid_list_spring_view)
    SpringView mSpringView;
    private MyDingDanOneFragmentAdapter mAdapter;
    /**
     * Kept in step with the adapter's contents. errorHandling reads its size to decide whether the
     * list is empty.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();


    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        // Starts the first fetch before the spring view and adapter are set up. The results reach
        // putHistoryMapList through the presenter.
        mPresenter.getHistoryData(Config.getRegToken(), "1", "3");
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // Give.BOTH enables both the pull-down header and the pull-up footer, which trigger
        // onRefresh and onLoadmore below.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));
        //锁定线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //绑定适配器
        mAdapter = new MyDingDanOneFragmentAdapter(getContext(), mapList);
        mRecyclerView.setAdapter(mAdapter);
        //设置增加和删除动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //页面空白处点击时，重新加载一次数据
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getHistoryData(Config.getRegToken(), "1", "3");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // As the 待收货 tab: again on every resume, so a receipt confirmed shows on return.
        mPresenter.pullToRefresh("3");
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEvent() {

        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh("3");
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore("3");
            }
        });
        mAdapter.setOnGiftCouponActionTodo(new MyDingDanOneFragmentAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toDingDanXQTwo(String id) {
                // Opens the order-details screen with the given id under the "oid" extra, the same
                // key used by the row tap and by getSureMarkView.
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                intent.putExtra("oid", id);
                startActivity(intent);
            }

            @Override

            public void toDingDanXQ(String id) {
                // Only sends the request; this callback opens no screen itself.
                mPresenter.getSureMark(Config.getRegToken(), id);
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
            public void onItemClick(View view, int position, List<Map<String, String>> dataMap) {
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                // Reads the "id" of the tapped row from the list handed to the listener. A row
                // without an id puts a null extra.
                intent.putExtra("oid", dataMap.get(position).get("id"));
                startActivity(intent);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one_myorder;
    }

    @Override
    protected void initData() {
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
    public void errorHandling(int errCode, String errMsg) {
        // Only an end-of-data reply (code 306 with that exact message) while nothing is loaded
        // counts as an empty list. The same reply after, say, 10 orders have loaded, or any other
        // error, is shown as a toast instead.
        if (errCode == 306 && errMsg.equals("已无更多") && mapList.size() == 0) {
            nullData(306);
        } else {
            ToastUtils.showErrorToast(errMsg);
        }

    }

    @Override
    public void nullData(int type) {
        // Type 0 hides the empty view. Any other value, such as the 306 passed above, shows the
        // "no data" text and image and drops all loaded rows.
        if (type == 0) {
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
    public void putHistoryMapList(List<Map<String, String>> map) {
        // Adds the new page to both the local list and the adapter, after any rows already loaded.
        mapList.addAll(map);
        mAdapter.add(map);
    }

    @Override
    public void getSureMarkView(String code) {
        Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
        // The string delivered here is used directly as the order id for the details screen.
        intent.putExtra("oid", code);
        startActivity(intent);
    }

    @Override
    public void getSelectZanCheck(String position, String str, int state, CheckBox checkBox) {
    }


    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Ends the header or footer animation after a refresh or load-more completes.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        // Empties both lists together, as nullData does, so mapList stays in step with the
        // adapter.
        mAdapter.clear();
        mapList.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
