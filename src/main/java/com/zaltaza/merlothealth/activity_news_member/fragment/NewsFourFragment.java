/*
 * Shows one paged list of rows, each a string map, that NewsPresenter fetches with the type code
 * "3", and lets the user pull down to refresh or pull up for more. initLayout builds the list and
 * adapter and makes the first request. initEvent then hooks the SpringView gestures and row taps
 * to the presenter and to navigation. The presenter reports back through the NewsView callbacks,
 * which append rows, clear them, show a no-data placeholder, toast errors or end the refresh
 * animation. Rows are kept both in mapList and in the adapter, and each add or clear updates both.
 */
package com.zaltaza.merlothealth.activity_news_member.fragment;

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
import com.zaltaza.merlothealth.activity_news_member.InviteMembersActivity;
import com.zaltaza.merlothealth.activity_news_member.adapter.NewsFoueAdapter;
import com.zaltaza.merlothealth.activity_news_member.presenter.NewsPresenter;
import com.zaltaza.merlothealth.activity_news_member.view.NewsView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsFourFragment extends MvpFragment<NewsView, NewsPresenter> implements NewsView,View.OnClickListener {

    @BindView(R.id.newsfour_bid_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.newsfour_bid_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.newsfour_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.newsfour_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.newsfour_tv_error_info)
    TextView mTvErrorInfo;

    private NewsFoueAdapter mAdapter;
    /**
     * Holds the rows received so far; putHistoryMapList appends to it, and clearList and nullData
     * empty it together with the adapter.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    boolean mDataMark = true;
    @Override
    protected void initData() {
    }

    /**
     * Depends on initLayout having already created mAdapter; if it ran first, the listener
     * registration below would dereference null.
     */
    @Override
    protected void initEvent() {
        // Both gestures pass "3", the same code as the first request, so refreshed and appended
        // pages belong to this list.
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


        //点击事件
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> mapList) {
                // Only rows whose "itype" is "1" react to a tap, and other rows do nothing. The
                // row's "infoid" is stored through Config before InviteMembersActivity starts, so
                // the value is already in place when that screen opens.
                if (mapList.get(position).get("itype").equals("1")){
                    Config.setChengYuanID(mapList.get(position).get("infoid"));
                    startActivity(InviteMembersActivity.class);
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
        return R.layout.fragment_news_four;
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        // The first page is requested before mAdapter is assigned further down, so results must
        // not be delivered before this method finishes, because putHistoryMapList and nullData use
        // mAdapter.
        mPresenter.getMyInfoData(Config.getRegToken(), "1", "3");
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // BOTH turns on the pull-down header and the pull-up footer, matching the onRefresh and
        // onLoadmore handlers set in initEvent.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given the same list object that the fragment appends to later.
        mAdapter = new NewsFoueAdapter(getContext(), mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tapping the no-data placeholder retries the first-page request with the same arguments.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getMyInfoData(Config.getRegToken(), "1", "3");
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
     * Every error, whatever its tag, is shown only as a toast of info; the list and the
     * placeholder stay as they were.
     */
    @Override
    public void errorHandling(int tag, String info) {
        ToastUtils.showErrorToast(info);
    }

    /**
     * Tag 0 hides the placeholder and leaves the rows alone. Any other tag, for example 1, shows
     * the placeholder text and image and empties both the adapter and mapList.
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
     * Appends the delivered page after the existing rows in both mapList and the adapter, so on a
     * refresh the presenter must call clearList first or the old rows stay.
     */
    @Override
    public void putHistoryMapList(List<Map<String, String>> mapList, String typePage, String btype, String z1, String z2) {
        this.mapList.addAll(mapList);
        mAdapter.add(mapList);
    }


    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    /**
     * Ends whichever refresh or load-more animation is running, so the header or footer goes back
     * to rest after each request.
     */
    @Override
    public void refreshComplete() {
        mSpringView.onFinishFreshAndLoad();
    }

    /**
     * Empties both stores together so they stay the same length.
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
