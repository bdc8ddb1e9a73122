/*
 * Shows a vertical list of string-keyed records inside a pull-to-refresh SpringView, and
 * CookBookPresenter supplies every row. The presenter drives the screen through the CookBookView
 * callbacks: putHistoryMapList appends a page, clearList and nullData empty the list, and
 * refreshComplete closes the spring. The first layout, a tap on the error area and each KeTangBen
 * event on the EventBus all call getJSSX with page "1" and the KTID and title id read from Config.
 * Pull-down and pull-up hand paging to the presenter's pullToRefresh and loadMore. mapList is kept
 * alongside the adapter by adding to and clearing both together.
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
import com.zaltaza.merlothealth.activityclassroom.BreakFastActivity;
import com.zaltaza.merlothealth.activityclassroom.adapter.CookBookFragmentAdapter;
import com.zaltaza.merlothealth.activityclassroom.present.CookBookPresenter;
import com.zaltaza.merlothealth.activityclassroom.utils.KeTangBen;
import com.zaltaza.merlothealth.activityclassroom.view.CookBookView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CookBookFragment extends MvpFragment<CookBookView, CookBookPresenter> implements CookBookView {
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
    private CookBookFragmentAdapter mAdapter;
    /**
     * Fragment-side copy of the rows given to the adapter. putHistoryMapList appends to it, and
     * clearList and nullData empty it, so any change here should also be made through mAdapter.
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
     * errorCode is ignored. Every presenter error only shows its message as a toast, and the list
     * and error layout stay as they were.
     */
    @Override
    public void errorHandling(int errorCode, String message) {

        ToastUtils.showErrorToast(message);
    }

    @Override
    protected CookBookPresenter initPresenter() {
        return new CookBookPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shape;
    }

    /**
     * Left empty because the first request is made from initLayout.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * Registers this fragment for the KeTangBen events handled by onTestEventTime, and onDestroy
     * undoes it. EventBus throws if the same instance is registered twice while still registered.
     */
    @Override
    protected void initData() {

        //EventBus初始化
        EventBus.getDefault().register(this);
        // mAdapter is first assigned in initLayout, so that method must already have run or this
        // call throws NullPointerException.
        mAdapter.setOnGiftCouponActionTodo(new CookBookFragmentAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toBreakFast(int position, String id, String jctype) {
                Intent intent = new Intent(getContext(), BreakFastActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("jctype",jctype);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initEvent() {
        // 设置下拉刷新的监听事件
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Both gestures send the current KTID and title id from Config and leave the page
                // choice to the presenter. The spring only closes when the presenter calls back
                // refreshComplete.
                mPresenter.pullToRefresh(Config.getKTID(), Config.getTitleID());
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(Config.getKTID(), Config.getTitleID());
            }
        });
    }

    @Override
    protected void initLayout() {
        // 首先显示内容的布局
        isContentLayoutVisible(true);
        // Asks for the first page with the ids currently held in Config; the rows arrive later
        // through putHistoryMapList.
        mPresenter.getJSSX("1", Config.getKTID(), Config.getTitleID());
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // FOLLOW makes the header and footer move with the content, and BOTH lets both ends
        // respond, giving pull-down refresh and pull-up load more.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // This is where mAdapter is first assigned, and it is built over the same mapList instance
        // the fragment appends to.
        mAdapter = new CookBookFragmentAdapter(getContext(), mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Tapping the "no data" area retries the first page with the same Config ids.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {        //点击出现该问题界面刷新
                mPresenter.getJSSX("1", Config.getKTID(), Config.getTitleID());
            }
        });
    }

    /**
     * Runs on the main thread for any posted KeTangBen, whose contents are ignored. Only the
     * adapter is emptied here; mapList keeps its rows until clearList or nullData runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(KeTangBen person) {
        mAdapter.clear();
        mPresenter.getJSSX("1", Config.getKTID(), Config.getTitleID());
    }

    /**
     * arg 0 hides the placeholder and leaves the rows alone. Any other value, for example 1, shows
     * "暂无数据" with its icon and empties both the adapter and mapList.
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
     * Appends one page to mapList and to the adapter. The log reads the first row's "title", so an
     * empty page throws IndexOutOfBoundsException.
     */
    @Override
    public void putHistoryMapList(List<Map<String, String>> mapList) {
        this.mapList.addAll(mapList);
        mAdapter.add(mapList);
        ApinLog.e("mErrorLayout",mapList.get(0).get("title")+"----------");
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Ends whichever of the refresh or load-more animations is running.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mAdapter.clear();
        mapList.clear();
    }

    /**
     * Pairs with the register in initData. Without it the bus would keep a reference to this
     * fragment and still deliver events to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
