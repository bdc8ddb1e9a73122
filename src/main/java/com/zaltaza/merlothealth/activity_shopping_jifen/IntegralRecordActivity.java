/*
 * Shows the user's points history as a scrollable list with pull-to-refresh and pull-up paging.
 * initLayout requests page 1 through the presenter and builds the list. The presenter answers
 * through the view callbacks, which append rows to the adapter, clear it and end the SpringView
 * animations. Refresh and load-more gestures go to the presenter's pullToRefresh and loadMore, so
 * page tracking is kept there, not in this activity.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen;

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
import com.zaltaza.merlothealth.activity_shopping_jifen.adapter.IntegralRecordAdapter;
import com.zaltaza.merlothealth.activity_shopping_jifen.present.IntegralRecordPresenter;
import com.zaltaza.merlothealth.activity_shopping_jifen.view.IntegralRecordActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分记录
 * */
public class IntegralRecordActivity extends MvpActivity<IntegralRecordActivityView,IntegralRecordPresenter> implements IntegralRecordActivityView{
    @BindView(R.id.integralR_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.integralR_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.integralR_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.integralR_tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.integralR_list_spring_view)
    SpringView mSpringView;
    /**
     * Created in initLayout over mapList; every callback that touches rows goes through it, so
     * none of them may run before initLayout has finished.
     */
    private IntegralRecordAdapter mAdapter;

    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_record;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);

        setTitleText("积分记录");
        // This request starts before the adapter is created further down; putHistoryMapList uses
        // mAdapter, so the answer has to arrive after this method returns.
        mPresenter.getShoppingMallJiFenHistory(Config.getRegToken(),1);

        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // BOTH lets the header and the footer each respond, so a pull-down reaches onRefresh and a
        // pull-up reaches onLoadmore in the listener set in initData.
        mSpringView.setGive(SpringView.Give.BOTH);

        //头部
        mSpringView.setHeader(new DefaultHeader(this,R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        //脚部
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new IntegralRecordAdapter(IntegralRecordActivity.this,mapList);
        //设置Adapter
        mRecyclerView.setAdapter(mAdapter);
        //设置条目动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Tapping the error area repeats the same first-page request, with the current token, that
        // the screen starts with.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getShoppingMallJiFenHistory(Config.getRegToken(),1);
            }
        });
    }

    @Override
    protected void initData() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh();
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore();
            }
        });
    }

    @Override
    public void showLoading(String title) {
        showSimpleLoadingDialog(title);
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
    protected IntegralRecordPresenter initPresenter() {
        return new IntegralRecordPresenter();
    }

    /**
     * Appends rather than replaces, so a refresh depends on clearList running before the new first
     * page arrives; otherwise the rows repeat.
     */
    @Override
    public void putHistoryMapList(List<Map<String, String>> mapList) {
        mAdapter.add(mapList);
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    /**
     * Ends both the header and footer animations, whichever gesture started the load.
     */
    @Override
    public void refreshComplete() {
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mAdapter.clear();
    }
}
