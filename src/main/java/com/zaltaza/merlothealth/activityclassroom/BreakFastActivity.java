/*
 * Screen that shows a two-column grid of items loaded by BreakFastPresenter for the "id" passed in
 * the intent, with pull-to-refresh and load-more through SpringView. The presenter reports back
 * through the view callbacks: getKeCheng supplies the course id and title, putHistoryMapList
 * appends a page, and clearList empties the grid. The mapList field and the adapter are updated
 * together so they stay in step. Tapping an item opens BreakfastForDetailsVideoActivity with the
 * course id as "kid" and the tapped item's "id" as "sid".
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.adapter.BreakFastAdapter;
import com.zaltaza.merlothealth.activityclassroom.present.BreakFastPresenter;
import com.zaltaza.merlothealth.activityclassroom.view.BreakFastView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BreakFastActivity extends MvpActivity<BreakFastView, BreakFastPresenter> implements BreakFastView {
    @BindView(R.id.breakfast_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.breakfast_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.breakfast_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.breakfast_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.breakfast_tv_error_info)
    TextView mTvErrorInfo;

    /**
     * Key taken from the "id" intent extra; every presenter call (first load, refresh, load more)
     * is made with it, and it stays null if the extra is absent.
     */
    String id;
    String jctype;
    /**
     * Set only in getKeCheng, so a tap before the presenter delivers it sends a null "kid" extra.
     */
    String kid;
    private BreakFastAdapter mAdapter;
    /**
     * Holds the same rows as the adapter; putHistoryMapList and clearList change both at once.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String,String> map = new HashMap<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_break_fast;
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        id= getIntent().getStringExtra("id");
        jctype = getIntent().getStringExtra("jctype");
        Config.setSelectJctype(jctype);
        setTitleText("早餐");
        // Starts the first load for id; its results come back asynchronously through
        // putHistoryMapList and getKeCheng.
        mPresenter.getView_shipu_kc(id, "1");
        mSpringView.setVisibility(View.VISIBLE);
        // FOLLOW type with Give.BOTH enables both header and footer, so both onRefresh and
        // onLoadmore can fire.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));
        // Two columns laid out vertically, so rows fill left then right.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new BreakFastAdapter(this,mapList);
        mRecyclerView.setAdapter(mAdapter);
    }
    @Override
    protected void initEvent() {
        // Refresh and load-more both use the same id; refreshComplete later stops the spinner that
        // either one starts.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh(id);
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(id);
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> mapList) {
                ApinLog.e("BreakFastActivity",kid+"-------"+mapList.get(position)
                        .get("id")+"---------"+id);
                Intent intent = new Intent(BreakFastActivity.this,BreakfastForDetailsVideoActivity.class);
                intent.putExtra("kid",kid);
                // "sid" is the tapped row's "id" value, while "kid" is the course id from
                // getKeCheng.
                intent.putExtra("sid",mapList.get(position).get("id"));
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BreakFastPresenter initPresenter() {
        return new BreakFastPresenter();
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
        // The type argument is ignored; every error is shown the same way, as a toast.
        ToastUtils.showErrorToast(msg);
    }


    @Override
    public void putHistoryMapList(List<Map<String, String>> mapList) {
        // Appends rather than replaces, so a refresh must be preceded by clearList or rows would
        // repeat.
        this.mapList.addAll(mapList);
        mAdapter.add(mapList);
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Ends both the header and the footer animation, whichever one is running.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        // Clears the adapter and the field together so neither keeps stale rows.
        mAdapter.clear();
        mapList.clear();
    }

    @Override
    public void getKeCheng(Map<String, String> map) {
        // Takes "id" as the course id for later taps, and the "title" value replaces the fixed
        // title set in initLayout.
        kid = map.get("id");
        setTitleText(map.get("title"));
    }
}
