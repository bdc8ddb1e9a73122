/*
 * Shows a news list that loads in pages, with pull-down refresh and pull-up load more, driven by
 * NewsPresenter with type "1". initLayout sends the first request, sets up SpringView and the
 * RecyclerView, and creates the adapter. initEvent then attaches listeners to that adapter, so it
 * needs initLayout to have run first. The presenter answers through the NewsView callbacks.
 * putHistoryMapList appends rows, clearList empties them, nullData switches the empty-state layout
 * and refreshComplete stops the SpringView animation. mapList and the adapter are changed together
 * on every add and clear.
 */
package com.zaltaza.merlothealth.activity_news_member.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zaltaza.merlothealth.activity_news_member.HomePageActivity;
import com.zaltaza.merlothealth.activity_news_member.NewsPingLunActivity;
import com.zaltaza.merlothealth.activity_news_member.adapter.NewsTwoAdapter;
import com.zaltaza.merlothealth.activity_news_member.presenter.NewsPresenter;
import com.zaltaza.merlothealth.activity_news_member.view.NewsView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsTwoFragment  extends MvpFragment<NewsView,NewsPresenter> implements NewsView, View.OnClickListener {

    @BindView(R.id.newstwo_bid_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.newstwo_bid_list_spring_view)
    SpringView mSpringView;// 上拉/下拉刷新
    @BindView(R.id.newstwo_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.newstwo_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.newstwo_tv_error_info)
    TextView mTvErrorInfo;

    private NewsTwoAdapter mAdapter;
    /**
     * Handed to NewsTwoAdapter's constructor. Each add or clear on the adapter in this class is
     * matched by the same change on this list.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    boolean mDataMark = true;

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEvent() {
        // Pull-down calls pullToRefresh and pull-up calls loadMore, both with type "1".
        // refreshComplete ends the header or footer animation once the presenter reports back.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                mPresenter.pullToRefresh("1");
            }

            @Override
            public void onLoadmore() {
                // 上拉加载
                mPresenter.loadMore("1");
            }
        });

        // Opens NewsPingLunActivity for the tapped row. The row's "nid" goes in extra "id" and its
        // "nuid" in "nuid"; a row without either key puts a null extra.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, List<Map<String, String>> list) {
                Intent intent = new Intent(getContext(), NewsPingLunActivity.class);
                intent.putExtra("id", list.get(position).get("nid"));
                intent.putExtra("nuid", list.get(position).get("nuid"));
                startActivity(intent);
            }
        });

        mAdapter.setOnGiftCouponActionTodo(new NewsTwoAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toWXshare(String id) {

            }

            @Override
            public void useNow(int posi, String id) {

            }

            // Opens HomePageActivity only when both uid and focusid are non-empty; otherwise the
            // tap does nothing.
            @Override
            public void toHomePage(String uid, String focusid) {
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(focusid)){
                    Bundle bundle = new Bundle();
                    bundle.putString("uid",uid);
                    bundle.putString("focusid",focusid);
                    ApinLog.e("focusid",uid +"----1111--" +focusid );
                    startActivity(HomePageActivity.class,bundle);
                }
            }

        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected NewsPresenter initPresenter() {
        return new NewsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_two;
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        // Sends the first request with the stored registration token and "1", "1". The error
        // layout's click handler below repeats this exact call as a retry.
        mPresenter.getMyInfoData(Config.getRegToken(), "1", "1");

        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // Give.BOTH enables both the pull-down header and the pull-up footer, so both callbacks
        // set in initEvent can fire.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter exists only from here on, which is why initEvent's listener setup depends on
        // this method having run.
        mAdapter = new NewsTwoAdapter(getContext(), mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getMyInfoData(Config.getRegToken(), "1", "1");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
        // Shows only msg as an error toast. The list and the empty-state layout keep whatever
        // state they had.
        ToastUtils.showErrorToast(msg);
    }

    @Override
    public void nullData(int code) {
        // Code 0 means rows arrived, so the error layout is hidden. Any other code shows the
        // "暂无数据" notice and empties both the adapter and mapList.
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
    public void putHistoryMapList(List<Map<String, String>> mapListInfo, String uid, String focusId, String focusNum,String fansNum) {
        // Always appends. A refresh must go through clearList first, or the old rows stay above
        // the new ones.
        mapList.addAll(mapListInfo);
        mAdapter.add(mapListInfo);//资讯列表
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Ends both the header and the footer animation in one call, whichever gesture started it.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mAdapter.clear();
        mapList.clear();
    }

    @Override
    public void onClick(View v) {

    }

}
