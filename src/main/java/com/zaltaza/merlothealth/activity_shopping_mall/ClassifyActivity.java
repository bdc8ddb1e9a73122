/*
 * Shows a two-column, pull-to-refresh grid of items for the category whose kid and title arrive as
 * intent extras. initLayout asks the presenter for the first load, and the SpringView's refresh
 * and load-more gestures call the presenter again with the same kid. Results come back through the
 * view callbacks: clearList empties the list, putHistoryMapList appends a page, refreshComplete
 * ends the spinner and errNull shows the empty-state panel. Tapping an item stores its id in
 * Config, not in an intent, and then opens the detail screen.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.view.View;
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
import com.zaltaza.merlothealth.activity_shopping_mall.adapter.ClassifyActivityAdapter;
import com.zaltaza.merlothealth.activity_shopping_mall.present.ClassifyPresenter;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.ClassifyActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyActivity extends MvpActivity<ClassifyActivityView, ClassifyPresenter> implements ClassifyActivityView{

    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.invest_bid_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.invest_bid_list_recycler_view)
    RecyclerView recycler_view;
    /**
     * Holds the rows received so far, each a string map; the click handler reads its id key.
     */
    public List<Map<String,String>> mapList = new ArrayList<>();
    Map<String,String> list = new HashMap<>();
    private ClassifyActivityAdapter mAdapter;
    String kid,title;

    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String error) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    protected ClassifyPresenter initPresenter() {
        return new ClassifyPresenter();
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        kid = getIntent().getStringExtra("kid");
        title = getIntent().getStringExtra("title");
        setTitleText(title);
        // Requests the first load for this category, passing the token, a fixed "1" and kid.
        mPresenter.getClassify(Config.getRegToken(),"1",kid);
        mSpringView.setType(SpringView.Type.FOLLOW);//设置越拉越难拉的效果
        // Enables both the header and the footer, matching onRefresh and onLoadmore below.
        mSpringView.setGive(SpringView.Give.BOTH);//设置都可以刷新
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this,R.mipmap.ic_load_more));
        GridLayoutManager manager = new GridLayoutManager(this,2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        mAdapter = new ClassifyActivityAdapter(this,mapList);
        ApinLog.e("MyAdapter",mapList.toString()+"------mapList----11111-----");
        recycler_view.setAdapter(mAdapter);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void initData() {
        // This needs mAdapter, which initLayout creates.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List mapList) {
                ApinLog.e("onItemClick",((Map<String,String>)mapList.get(position)).get("id")+"------");
                // The id is handed over through Config rather than the intent, and it is set
                // before the detail screen opens.
                Config.setShoppingID(((Map<String,String>)mapList.get(position)).get("id"));
                startActivity(CommodityDetailsActivity.class);
            }
        });
    }

    @Override
    protected void initEvent() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh(kid);
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(kid);
            }
        });
    }


    @Override
    public void putHistoryMapList(List<Map<String, String>> res) {
        // Any delivered page hides the empty-state panel that errNull may have shown.
        lin_error.setVisibility(View.GONE);
        // Both the field and the adapter receive the page, so clearList clears both to keep them
        // in step.
        mapList.addAll(res);
        mAdapter.add(res);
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
    public void errNull() {
        // Shows the panel with 暂无数据 (no data); the list itself is not cleared here.
        lin_error.setVisibility(View.VISIBLE);
        mTvErrorInfo.setText("暂无数据");
    }
}
