/*
 * Lists points-store items in a two-column grid with pull-to-refresh and load-more, acting as the
 * view half of an MVP pair with JiFenPresenter. initLayout asks the presenter for the first page
 * and sets up the SpringView, the grid and the adapter. initEvent forwards refresh and load-more
 * gestures to the presenter and opens the details screen on item taps. The presenter answers
 * through the JiFenActivityView callbacks: getClassRoomData fills in the points text and appends
 * rows, while refreshComplete, clearList and the loading and error methods drive the rest of the
 * screen.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_jifen.adapter.JiFenAdapter;
import com.zaltaza.merlothealth.activity_shopping_jifen.present.JiFenPresenter;
import com.zaltaza.merlothealth.activity_shopping_jifen.view.JiFenActivityView;
import com.zaltaza.merlothealth.activityforgetpw.InnerWebActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分商城列表
 **/
public class JiFenShoppingActivity extends MvpActivity<JiFenActivityView, JiFenPresenter> implements JiFenActivityView, View.OnClickListener {

    @BindView(R.id.shopping_jifen_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.shopping_jifen_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.shopping_jifen_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.shopping_jifen_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.shopping_jifen_tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.body_image_break)
    ImageButton body_image_break;
    @BindView(R.id.body_image_gz)
    ImageButton body_image_gz;
    @BindView(R.id.jifen_text1)
    TextView jifen_text1;
    @BindView(R.id.jifen_text3)
    TextView jifen_text3;
    @BindView(R.id.jifen_text2)
    TextView jifen_text2;

    /**
     * Created in initLayout; the list changes below, adding and clearing rows, all go through it.
     */
    private JiFenAdapter mAdapter;

    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {
        // Requests page 1 with Config.getRegToken(); the data comes back later through
        // getClassRoomData.
        mPresenter.getShoppingMallJiFen(Config.getRegToken(), 1);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // BOTH turns on the pull-down refresh header and the pull-up load-more footer that are set
        // just below.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(this,
                R.drawable.loading_progress_normal,
                R.mipmap.ic_refresh_arrow
        ));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));

        // Two columns, scrolling vertically.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mAdapter = new JiFenAdapter(this);
        mAdapter.adjustSpanSize(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        jifen_text3.setOnClickListener(this);
        jifen_text2.setOnClickListener(this);
        body_image_break.setOnClickListener(this);
    }

    @Override
    protected void initEvent() {
        fitsSystemWindows(false);

        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The presenter owns the paging state; the view only reports the gesture, and
                // refreshComplete stops the spinner afterwards.
                mPresenter.pullToRefresh();
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore();
            }
        });

        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> dataList) {
                // Logs the tapped id next to the value Config held before it is overwritten.
                ApinLog.e("setJiFenShoppingID",dataList.get(position).get("id")+"-------"+Config.getJiFenShoppingID());
                // The details screen gets no extras, so the chosen row's "id" value is handed over
                // through Config before the screen opens.
                Config.setJiFenShoppingID(dataList.get(position).get("id"));
                startActivity(JiFenDetailsActivity.class);
            }
        });
    }

    @Override
    public void getClassRoomData(List<Map<String, String>> mapList, String jifen, String infourl) {
        // Rows are appended, not replaced; the list is emptied only through clearList.
        jifen_text1.setText(jifen);
        mAdapter.add(mapList);
        // The listener is replaced on every call, so a tap uses the infourl from the latest
        // response; with an empty or null url the tap does nothing.
        body_image_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(infourl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", infourl);
                    startActivity(InnerWebActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Stops whichever of the refresh or load-more animations is running.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mAdapter.clear();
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
    public void errorHandling(int type, String msg) {
        // The type argument is not used; only the message is shown.
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected JiFenPresenter initPresenter() {
        return new JiFenPresenter();
    }

    @Override
    public void onClick(View v) {
        // The back button closes the screen; the two text links open IntegralTaskActivity and
        // IntegralRecordActivity.
        switch (v.getId()) {
            case R.id.body_image_break:
                finish();
                break;
            case R.id.jifen_text2:
                startActivity(IntegralTaskActivity.class);
                break;
            case R.id.jifen_text3:
                startActivity(IntegralRecordActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_fen_shopping;
    }
}
