/*
 * Shows one course category: a cover image, title and description taken from the launching intent,
 * above a two-column grid of items loaded through the presenter. The presenter hands rows to
 * putHistoryMapList, and reports empty results, errors and finished loads through the other view
 * callbacks. Pulling the SpringView down or up asks the presenter for a refresh or the next page
 * with the same kctype. mapList and the adapter hold the same rows and are added to and cleared
 * together. Tapping an item opens BreakfastForDetailsVideoActivity with that item's id and kctype.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.content.Intent;
import android.graphics.Color;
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
import com.zaltaza.merlothealth.activityclassroom.adapter.NewClassifyAdapter;
import com.zaltaza.merlothealth.activityclassroom.present.NewClassityActivityPresenter;
import com.zaltaza.merlothealth.activityclassroom.view.NewClassifyActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewClassifyActivity extends MvpActivity<NewClassifyActivityView, NewClassityActivityPresenter> implements NewClassifyActivityView {

    @BindView(R.id.ac_newclass_imag)
    ImageView ac_newclass_imag;
    @BindView(R.id.ac_newclass_text_title)
    TextView ac_newclass_text_title;
    @BindView(R.id.ac_newclass_imag_break)
    ImageView ac_newclass_imag_break;
    @BindView(R.id.ac_newclass_text_dec)
    TextView ac_newclass_text_dec;

    /**
     * RecyclerView列表
     */
    @BindView(R.id.shape_list_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * 刷新控件
     */
    @BindView(R.id.shape_list_spring_view)
    SpringView mSpringView;
    /**
     * 错误提示图
     */
    @BindView(R.id.shape_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.shape_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.shape_tv_error_info)
    TextView mTvErrorInfo;

    /**
     * Filled from intent extras in initLayout; an absent extra leaves its field null. kctype is
     * reused by every later request.
     */
    String pic, kctitle, dec, kctype;
    private NewClassifyAdapter mAdapter;
    /**
     * 集合列表，用来存放数据
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();

    @Override
    protected NewClassityActivityPresenter initPresenter() {
        return new NewClassityActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_classify;
    }

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, Color.TRANSPARENT);
    }

    @Override
    protected void initLayout() {
        fitsSystemWindows(false);
        // kctitle and dec go straight into the text views, and pic is handed to GlideUtils for the
        // cover image.
        kctype = getIntent().getStringExtra("kctype");
        kctitle = getIntent().getStringExtra("kctitle");
        pic = getIntent().getStringExtra("pic");
        dec = getIntent().getStringExtra("dec");

        GlideUtils.displayRoundVideo(this, pic, ac_newclass_imag);

        ac_newclass_text_title.setText(kctitle);
        ac_newclass_text_dec.setText(dec);

        // The first page is requested with the stored registration token and the category type.
        // Later loads come from the pull listeners set in initEvent.
        mPresenter.getNewJSSX(Config.getRegToken(), "1", kctype);
        //刷新控件
        mSpringView.setVisibility(View.VISIBLE);
        // FOLLOW moves header and footer with the pulled content. BOTH enables both pull-down
        // refresh and pull-up load-more, which feed onRefresh and onLoadmore.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));

        // Two columns laid out vertically, so consecutive items fill a row left to right before
        // moving to the next row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(manager);
        // The adapter receives mapList, but new rows are still handed to it separately in
        // putHistoryMapList.
        mAdapter = new NewClassifyAdapter(this, mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        ac_newclass_imag_break.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        // Needs mAdapter, which initLayout creates. The tapped row's "id" value is sent under the
        // extra key "newkid", and its "kctype" under the same key.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> list) {
                Intent intent = new Intent(NewClassifyActivity.this, BreakfastForDetailsVideoActivity.class);
                intent.putExtra("newkid", list.get(position).get("id"));
                intent.putExtra("kctype", list.get(position).get("kctype"));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initEvent() {
        /**
         * 刷新控件的监听事件
         */
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Both pull actions send the current token and the kctype read from the intent;
                // results return through this view's callbacks.
                mPresenter.pullToRefresh(Config.getRegToken(), kctype);
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(Config.getRegToken(), kctype);
            }
        });
    }

    @Override
    public void showLoading(String content) {
        showSimpleLoadingDialog(content);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String msg) {
        // The code is ignored; only the message is shown.
        ToastUtils.showErrorToast(msg);
    }

    @Override
    public void nullData(int count) {
        // A count of zero hides the error layout. Any other count shows the "暂无数据" text and image,
        // and empties both the adapter and mapList.
        if (count == 0) {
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
    public void putHistoryMapList(List<Map<String, String>> mDataMapList) {
        //先将数据添加到总集合中
        mapList.addAll(mDataMapList);
        //然后把新数据交给adapter
        mAdapter.add(mDataMapList);
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Ends both the header refresh and the footer load-more animations, so the next pull can
        // start.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        // Both are cleared together so mapList and the adapter keep the same rows.
        mAdapter.clear();
        mapList.clear();
    }
}
