/*
 * Shows a pull-to-refresh, load-more list of collected items and opens a detail video screen when
 * a row is tapped. The presenter fetches rows and calls back into this view: putHistoryMapList
 * appends them, clearList empties them, refreshComplete stops the spinner, and errorHandling or
 * nullData switch to the empty-state layout. mapList mirrors the rows handed to the adapter, and
 * it is the only record this fragment checks to know whether anything has loaded. Every presenter
 * request here passes "3" as its last argument, so the first load, refresh, load-more and retry
 * all target the same list.
 */
package com.zaltaza.merlothealth.activity_select_sc.fragment;

import android.content.Intent;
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
import com.zaltaza.merlothealth.activity_select_sc.CollectActivityPresenter;
import com.zaltaza.merlothealth.activity_select_sc.CollectActivityView;
import com.zaltaza.merlothealth.activity_select_sc.adapter.CollectFourFragmentAdapter;
import com.zaltaza.merlothealth.activityclassroom.BreakfastForDetailsVideoActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectFourFragment extends MvpFragment<CollectActivityView, CollectActivityPresenter> implements CollectActivityView {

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

    private CollectFourFragmentAdapter mAdapter;





    /**
     * Row maps received so far: putHistoryMapList appends to it, and clearList and nullData empty
     * it. The adapter is constructed with this same list object.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();

    @Override
    protected void initData() {
    }


    /**
     * Uses mAdapter, which initLayout creates, so this relies on initLayout having run first; with
     * a null adapter the listener call throws.
     */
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


        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, List<Map<String, String>> list) {

                Intent intent = new Intent(getContext(), BreakfastForDetailsVideoActivity.class);
                // The row's "id" value travels under the extra key "newkid", and "kctype" travels
                // under its own key; a missing key gives a null extra. postion must be a valid
                // index into list.
                intent.putExtra("newkid", list.get(postion).get("id"));
                intent.putExtra("kctype", list.get(postion).get("kctype"));
                startActivity(intent);


            }
        });

    }

    @Override
    protected CollectActivityPresenter initPresenter() {
        return new CollectActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_two;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        mPresenter.getHistoryData(Config.getRegToken(), "1", "3");

        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity,R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity,R.mipmap.ic_load_more));


        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter is given mapList itself, and putHistoryMapList also calls mAdapter.add, so
        // each new page goes both into mapList and through the adapter.
        mAdapter = new CollectFourFragmentAdapter(getContext(), mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());





        // Tapping the empty-state layout repeats the first-page request with the same arguments.
        // The layout stays visible; only nullData(0) hides it.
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
        // The empty state appears only when code 306 comes with exactly that message and no row
        // has loaded yet. The same code after rows exist, or any other error, just shows msg as a
        // toast. msg is read only when code is 306, and a null msg then makes equals throw.
        if (code == 306 && msg.equals("已无更多") && mapList.size() == 0) {
            nullData(306);
        } else {
            ToastUtils.showErrorToast(msg);
        }
    }

    @Override
    public void nullData(int code) {
        // Code 0 hides the empty state. Any other code shows it with its fixed text and image, and
        // drops every loaded row from both the adapter and mapList.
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
    public void getSelectZanCheck(String nuid, String id, int postion, CheckBox viewById) {

    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> rows) {

        mapList.addAll(rows);
        mAdapter.add(rows);




    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }


    @Override
    public void refreshComplete() {
        mSpringView.onFinishFreshAndLoad();
    }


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
