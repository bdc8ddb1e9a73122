/*
 * Shows a pull-to-refresh list of user rows of one list type, taken from the "ftype" intent extra.
 * initLayout reads the type, asks the presenter for page "1", and connects the SpringView and
 * RecyclerView to an adapter built over mapList. initEvent then sends refresh and load-more
 * gestures back to the presenter with the same type. The presenter answers through the FansView
 * callbacks: putHistoryMapList appends rows, clearList and nullData empty them, and
 * refreshComplete stops the spinner. Tapping a row, or the adapter's toHomePage action, opens
 * HomePageActivity with a user id and a focus id.
 */
package com.zaltaza.merlothealth.activity_news_member;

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
import com.zaltaza.merlothealth.activity_news_member.adapter.FansAdapter;
import com.zaltaza.merlothealth.activity_news_member.presenter.FansPresenter;
import com.zaltaza.merlothealth.activity_news_member.view.FansView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FansActivity extends MvpActivity<FansView, FansPresenter> implements FansView {

    @BindView(R.id.newstwo_bid_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.newstwo_bid_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.newstwo_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.newstwo_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.newstwo_tv_error_info)
    TextView mTvErrorInfo;

    /**
     * Built in initLayout and handed mapList at construction. The callbacks below add to or clear
     * this adapter and mapList together.
     */
    private FansAdapter mAdapter;
    /**
     * List type read once from the intent in initLayout. It is passed unchanged to every presenter
     * request, so refresh and load-more fetch the same kind of list as the first page.
     */
    String  ftype;
    /**
     * Activity-side copy of the rows shown. The row-click listener reads from the list the adapter
     * passes in, not from this field.
     */
    public List<Map<String,String>>mapList=new ArrayList<>();
    Map<String,String>map=new HashMap<>();


    /**
     * Uses mAdapter, which exists only once initLayout has run, so this depends on initLayout
     * being called first.
     */
    @Override
    protected void initEvent() {
        // 下拉刷新、上拉加载
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more both pass only ftype; which page to fetch is decided by
                // the presenter.
                mPresenter.pullToRefresh(ftype);
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(ftype);
            }
        });
        // The share and use-now callbacks must be implemented for the interface but do nothing on
        // this screen.
        mAdapter.setOnGiftCouponActionTodo(new FansAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toWXshare(String sharegivecouponid) {
            }

            @Override
            public void useNow(int couponsendtype, String sharegivecouponid) {
            }

            @Override
            public void toHomePage(String uid,String fid) {
                // Both ids must be non-empty; otherwise the tap is ignored and no screen opens.
                if(!TextUtils.isEmpty(uid)&&!TextUtils.isEmpty(fid)){
                    Bundle bundle=new Bundle();
                    bundle.putString("uid",uid);
                    bundle.putString("focusid",fid);
                    ApinLog.e("focusid",uid+"----1111--"+fid);
                    startActivity(HomePageActivity.class,bundle);
                }
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, List<Map<String,String>> mapList) {
                // The row keys are mapped differently from toHomePage: the row's "fid" becomes the
                // "uid" extra and its "focusid" stays "focusid". For example, a row {fid=12,
                // focusid=34} opens the home page with uid=12 and focusid=34.
                if(!TextUtils.isEmpty(mapList.get(position).get("fid"))&&!TextUtils.isEmpty(mapList.get(position).get("focusid"))){
                    Bundle bundle=new Bundle();
                    bundle.putString("uid",mapList.get(position).get("fid"));
                    bundle.putString("focusid",mapList.get(position).get("focusid"));
                    startActivity(HomePageActivity.class,bundle);
                }
            }
        });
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
    public void errorHandling(int code, String msg) {
        // Errors only appear as a toast; the code value is not used.
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected FansPresenter initPresenter() {
        return new FansPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        ftype=this.getIntent().getStringExtra("ftype");
        // "0" selects the fans title ("粉丝"); any other value selects the following title ("关注").
        if (ftype.equals("0")){
            setTitleText("粉丝");
        }else {
            setTitleText("关注");
        }
        // 请求数据
        mPresenter.getFansFocus(Config.getRegToken(), "1",ftype);
        //列表控件设置
        mSpringView.setVisibility(View.VISIBLE);
        // FOLLOW with Give.BOTH lets both the header pull and the footer pull fire, matching
        // onRefresh and onLoadmore in initEvent.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // mapList is still empty here, so rows from the first request appear only after
        // putHistoryMapList adds them.
        mAdapter = new FansAdapter(this,mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tapping the error layout repeats the first-page request with the same token and type.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getFansFocus(Config.getRegToken(), "1",ftype);
            }
        });

    }

    @Override
    public void nullData(int code) {
        // Code 0 hides the error layout and leaves the rows as they are. Any other code shows
        // "暂无数据" and drops all rows from both the adapter and mapList.
        if (code == 0) {
            //显示正常列表
            mErrorLayout.setVisibility(View.GONE);
        } else {
            //显示异常布局
            mErrorLayout.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
            mAdapter.clear();
            mapList.clear();
        }
    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> mapList) {
        // Appends rather than replaces, so replacing the list relies on clearList being called
        // before new rows arrive.
        this.mapList.addAll(mapList);
        mAdapter.add(mapList);
        ApinLog.e("getMyInfoData",mapList.toString()+"--------");
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Stops both the refresh and the load-more animation, whichever one started.
        mSpringView.onFinishFreshAndLoad();        //停止刷新
    }

    @Override
    public void clearList() {
        mAdapter.clear();
        mapList.clear();
    }

}
