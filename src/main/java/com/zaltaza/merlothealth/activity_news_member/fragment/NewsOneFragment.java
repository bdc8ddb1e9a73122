/*
 * Shows one paged list of string-map rows that NewsPresenter fetches with the type code "0", with
 * pull-to-refresh and pull-up paging through a SpringView. initLayout builds the list and adapter
 * and asks for the first page. initEvent wires the gestures to the presenter and the adapter's two
 * row actions to HomePageActivity and NewsPingLunActivity. Presenter results arrive through the
 * NewsView callbacks, and each page delivery also broadcasts its four extra strings as a MaSing
 * event on EventBus. Rows live both in mapList and in the adapter, and each add or clear updates
 * both.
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
import com.zaltaza.merlothealth.activity_news_member.adapter.NewsOneAdapter;
import com.zaltaza.merlothealth.activity_news_member.doman.MaSing;
import com.zaltaza.merlothealth.activity_news_member.presenter.NewsPresenter;
import com.zaltaza.merlothealth.activity_news_member.view.NewsView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewsOneFragment extends MvpFragment<NewsView, NewsPresenter> implements NewsView,View.OnClickListener {


    @BindView(R.id.newsone_bid_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.newsone_bid_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.newsone_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.newsone_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.newsone_tv_error_info)
    TextView mTvErrorInfo;

    private NewsOneAdapter mAdapter;
    /**
     * Holds the rows shown so far; it is appended in putHistoryMapList and emptied in clearList
     * and nullData, always together with the adapter.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    boolean mDataMark = true;
    @Override
    protected void initData() {
    }

    /**
     * Needs mAdapter from initLayout; if this ran first, registering the action callback would
     * dereference null.
     */
    @Override
    protected void initEvent() {
        // Both gestures pass "0", the same code as the first request, so refreshed and appended
        // pages belong to this list.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh("0");
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore("0");
            }
        });


        //点击事件
        mAdapter.setOnGiftCouponActionTodo(new NewsOneAdapter.OnGiftCouponActionTodo() {
            // Both IDs are required, and if either is null or empty the tap is dropped and no
            // screen opens. Otherwise uid goes under "uid" and fIDs under "focusid" in the bundle
            // for HomePageActivity.
            @Override
            public void toHomePage(String uid, String fIDs) {
                if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(fIDs)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("uid", uid);
                bundle.putString("focusid", fIDs);
                ApinLog.e("focusid",uid+"----1111--"+fIDs);
                startActivity(HomePageActivity.class, bundle);
            }

            @Override
            public void useNow(String conversationType, String replyNames, String postIDs, String fIDs, String isf, String index) {
                // Opens the comment screen only when conversationType and replyNames are both
                // non-empty, passing them as the "id" and "nuid" extras; if either is empty the
                // tap does nothing.
                if (!TextUtils.isEmpty(conversationType)&&!TextUtils.isEmpty(replyNames)){
                    Intent intent = new Intent(getContext(), NewsPingLunActivity.class);
                    intent.putExtra("id", conversationType);
                    intent.putExtra("nuid", replyNames);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected NewsPresenter initPresenter() {
        return new NewsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_one;
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        // The first page is requested before mAdapter is assigned below, so results must not come
        // back before this method finishes, because the callbacks use mAdapter.
        mPresenter.getMyInfoData(Config.getRegToken(), "1", "0");
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // BOTH turns on the pull-down header and the pull-up footer, matching the two listener
        // methods wired in initEvent.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list object that putHistoryMapList later appends to.
        mAdapter = new NewsOneAdapter(getContext(), mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tapping the no-data placeholder repeats the first-page request with the same arguments.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getMyInfoData(Config.getRegToken(), "1", "0");
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showLoading(String from) {
        showSimpleLoadingDialog(from);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * The tag is ignored and every error is only toasted, so rows already shown stay visible.
     */
    @Override
    public void errorHandling(int tag, String info) {
        ToastUtils.showErrorToast(info);
    }

    /**
     * Tag 0 hides the placeholder. Any other value, for example 1, shows the placeholder text and
     * image and clears the adapter and mapList together.
     */
    @Override
    public void nullData(int tag) {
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

    /**
     * Forwards the four extra strings to the MaSing constructor in the order received, so
     * subscribers see them in the same order. The rows are then appended to mapList and the
     * adapter, so a refresh needs clearList first or the old rows remain.
     */
    @Override
    public void putHistoryMapList(List<Map<String, String>> mapList,String ppoint, String zpoint, String apoint
            ,String ipoint) {
        // Posted on every page delivery, before the rows are added.
        EventBus.getDefault().post(new MaSing(ppoint, zpoint, apoint, ipoint));
        this.mapList.addAll(mapList);
        mAdapter.add(mapList);
    }


    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the header or footer animation for whichever gesture started the request.
     */
    @Override
    public void refreshComplete() {
        mSpringView.onFinishFreshAndLoad();
    }

    /**
     * Clears the adapter and mapList together so the two never drift apart.
     */
    @Override
    public void clearList() {
        mAdapter.clear();
        mapList.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
