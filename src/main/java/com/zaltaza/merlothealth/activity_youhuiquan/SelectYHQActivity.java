/*
 * Shows a list fetched by the presenter for the amount passed in the "zongmoney" intent extra, and
 * hands the user's pick back to other screens as a YouHuiQuanID event on EventBus. initLayout
 * wires the back button, starts the fetch, then builds the RecyclerView and its adapter; initData
 * hooks the row-pick callback onto that adapter. The presenter answers through getYHQData, which
 * passes the rows to the adapter, or through errorHandling, which shows or hides the empty panel.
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
import com.zaltaza.merlothealth.activity_youhuiquan.adapter.SelectYouHuiQuanAdapter;
import com.zaltaza.merlothealth.activity_youhuiquan.doman.YouHuiQuanID;
import com.zaltaza.merlothealth.activity_youhuiquan.present.SelectYHQActivityPresenter;
import com.zaltaza.merlothealth.activity_youhuiquan.view.SelectYHQActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectYHQActivity extends MvpActivity<SelectYHQActivityView, SelectYHQActivityPresenter> implements SelectYHQActivityView {

    @BindView(R.id.title_iv_back_yhq)
    ImageView title_iv_back_yhq;
    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.yhq_list_recycler_view)
    RecyclerView recycler_view;
    /**
     * Created in initLayout. initData and getYHQData both dereference it, so they need initLayout
     * to have run first.
     */
    public SelectYouHuiQuanAdapter mAdapter;
    /**
     * Raw "zongmoney" extra, passed unchanged to the presenter; getStringExtra gives null when the
     * extra is absent.
     */
    String zongmoney;
    /**
     * Read only by errorHandling's size check. No method in this class adds to it, so in this
     * class that check always sees an empty list.
     */
    List<Map<String,String>> listData = new ArrayList<>();
    @Override
    protected void initLayout() {
        title_iv_back_yhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        zongmoney = getIntent().getStringExtra("zongmoney");
        // Uses the stored token and amount; the third argument is always an empty string from this
        // screen.
        mPresenter.getShoppingYHQ(Config.getRegToken(),zongmoney,"");

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        mAdapter=new SelectYouHuiQuanAdapter(this);
        recycler_view.setAdapter(mAdapter);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {


        // Picking a row posts its id, title and price as a YouHuiQuanID event, then closes this
        // screen. Anything that needs the event must be subscribed before the post.
        mAdapter.setOnGiftCouponActionTodo(new SelectYouHuiQuanAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toAcSure(int position, String yhqid,String title,String price) {
                EventBus.getDefault().post(new YouHuiQuanID(yhqid,title,price));
                finish();
            }
        });


    }

    @Override
    protected SelectYHQActivityPresenter initPresenter() {
        return new SelectYHQActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_yhq;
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
        // Code 306 with no rows shows the panel with its image and no-items text. Any other code
        // hides the panel, e.g. code 500 leaves only GONE.
        if(listData.size() == 0 && code==306){
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("您无优惠券");
            mIvErrorImg.setVisibility(View.VISIBLE);
        }else {
            lin_error.setVisibility(View.GONE);
        }
    }


    @Override
    public void getYHQData(List<Map<String, String>> yhqList, String allprice, String base_freightNum) {
        // The rows go straight to the adapter's add; listData is not updated here.
        mAdapter.add(yhqList);
    }
}
