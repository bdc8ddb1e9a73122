/*
 * Fetches a list through the presenter's getMyYHQ_Useless request and shows it, with a back button
 * that closes the screen. initLayout starts the request, builds the RecyclerView and adapter, then
 * wires the back icon. Results arrive through getData_Useless_YHQ, which replaces listData and
 * passes the rows to the adapter, or through errorHandling. It implements the same
 * YouHuiQuanAcView as YouHuiQuanActivity, so getDataYHQ and successYHQ are present here with empty
 * bodies.
 */
package com.zaltaza.merlothealth.activity_youhuiquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_youhuiquan.adapter.YouHuiQuanUselessAdapter;
import com.zaltaza.merlothealth.activity_youhuiquan.present.YouHuiQuanAcPresenter;
import com.zaltaza.merlothealth.activity_youhuiquan.view.YouHuiQuanAcView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UselessYouHuiQuanActivity extends MvpActivity<YouHuiQuanAcView,YouHuiQuanAcPresenter> implements YouHuiQuanAcView{

    @BindView(R.id.title_iv_back_yhq_usel)
    ImageView title_iv_back_yhq;
    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.yhq_list_recycler_view_usel)
    RecyclerView recycler_view;
    /**
     * Created in initLayout; getData_Useless_YHQ calls add on it.
     */
    public YouHuiQuanUselessAdapter mAdapter;
    /**
     * Holds the most recent result. errorHandling reads its size to decide whether the empty panel
     * may appear.
     */
    List<Map<String,String>> listData = new ArrayList<>();

    @Override
    protected void initLayout() {

        // The request is issued before the adapter exists; results are applied in
        // getData_Useless_YHQ.
        mPresenter.getMyYHQ_Useless(Config.getRegToken());

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        mAdapter=new YouHuiQuanUselessAdapter(this);
        recycler_view.setAdapter(mAdapter);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        title_iv_back_yhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected YouHuiQuanAcPresenter initPresenter() {
        return new YouHuiQuanAcPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_useless_yhq;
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
        // Every error shows a toast with the message first, whether or not the panel is also
        // shown.
        ToastUtils.showErrorToast(msg);
        // The panel shows only for code 306 while no rows have arrived. For example, code 306
        // after a three-row result hides the panel and keeps the rows.
        if(listData.size() == 0 && code==306){
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("您没有无效优惠券");
            mIvErrorImg.setVisibility(View.VISIBLE);
        }else {
            lin_error.setVisibility(View.GONE);
        }
    }


    @Override
    public void getDataYHQ(List<Map<String, String>> yhqList) {
    }

    @Override
    public void successYHQ(int position) {
    }

    @Override
    public void getData_Useless_YHQ(List<Map<String, String>> yhqList) {
        // Clearing and then adding keeps listData equal to the latest result instead of
        // accumulating earlier ones.
        listData.clear();
        listData.addAll(yhqList);
        mAdapter.add(yhqList);
    }
}
