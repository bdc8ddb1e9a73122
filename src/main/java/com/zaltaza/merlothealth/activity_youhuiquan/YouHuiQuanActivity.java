/*
 * Lists rows from the presenter's getMyYHQ_KY request and reacts to a row tap according to that
 * row's "lingqu" value. listSuccessYHQ holds one "0" or "1" per row and is handed to the adapter
 * at construction. getDataYHQ appends to it in row order, and successYHQ sets one entry to "1"
 * before refreshing the adapter. Row taps reach the callback hooked in initData: a "0" row calls
 * postLingQuYHQ, and any other value leaves the screen. The text link opens
 * UselessYouHuiQuanActivity, and tapping the empty panel repeats the request.
 */
package com.zaltaza.merlothealth.activity_youhuiquan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_jifen.utils_doman.StartMainDoman;
import com.zaltaza.merlothealth.activity_youhuiquan.adapter.YouHuiQuanAdapter;
import com.zaltaza.merlothealth.activity_youhuiquan.present.YouHuiQuanAcPresenter;
import com.zaltaza.merlothealth.activity_youhuiquan.view.YouHuiQuanAcView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class YouHuiQuanActivity extends MvpActivity<YouHuiQuanAcView, YouHuiQuanAcPresenter> implements YouHuiQuanAcView , View.OnClickListener{

    @BindView(R.id.title_iv_back_yhq)
    ImageView title_iv_back_yhq;
    @BindView(R.id.text_wuxiao_yhq)
    TextView text_wuxiao_yhq;
    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.yhq_list_recycler_view)
    RecyclerView recycler_view;
    public YouHuiQuanAdapter mAdapter;
    /**
     * Value of the "sing_comm" extra, or null when the intent has no extras. Only "comm" makes a
     * tap on a non-"0" row just finish.
     */
    String sing_comm;
    /**
     * Last non-empty result. errorHandling reads its size, and an empty result does not clear it.
     */
    List<Map<String,String>> listData = new ArrayList<>();
    /**
     * Flags run parallel to the rows: "0" where the row's lingqu is "0", else "1". For example,
     * lingqu values "0" and "2" give flags "0" and "1".
     */
    public List<String> listSuccessYHQ = new ArrayList<>();

    @Override
    protected void initLayout() {
        // getExtras returns null when the intent carries none, so the check is needed and
        // sing_comm then stays null.
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            sing_comm =extras.getString("sing_comm");
        }

        title_iv_back_yhq.setOnClickListener(this);
        text_wuxiao_yhq.setOnClickListener(this);

        mPresenter.getMyYHQ_KY(Config.getRegToken());

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        mAdapter=new YouHuiQuanAdapter(this,listSuccessYHQ);
        recycler_view.setAdapter(mAdapter);
        recycler_view.setItemAnimator(new DefaultItemAnimator());

        // Tapping the shown panel issues the same request again, so an empty or failed load can be
        // retried.
        lin_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getMyYHQ_KY(Config.getRegToken());
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mAdapter.setOnGiftCouponActionTodo(new YouHuiQuanAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toAcSure(int position, String ID,String title,String price,String lingqu,int pos) {
                // lingqu must not be null. A value of "0" calls postLingQuYHQ with pos; any other
                // value leaves this screen.
                if(lingqu.equals("0")){
                    mPresenter.postLingQuYHQ(Config.getRegToken() , ID,pos);
                }else {
                    // The comparison is written so it cannot throw when sing_comm is null.
                    if("comm".equals(sing_comm)){
                        finish();
                    }else {
                        // The event is posted before MainActivity starts, so only subscribers
                        // registered at this moment receive it.
                        EventBus.getDefault().post(new StartMainDoman(3));
                        //回到首页去
                        startActivity(MainActivity.class);
                        finish();
                    }
                }
            }

            @Override
            public void openSYGZ(int position) {

            }
        });

    }

    @Override
    protected YouHuiQuanAcPresenter initPresenter() {
        return new YouHuiQuanAcPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_you_hui_quan;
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
        // The panel appears only for code 306 while listData is empty. Any other error hides the
        // panel and keeps the rows already shown.
        if(listData.size() == 0 && code==306){
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无优惠券");
            mIvErrorImg.setVisibility(View.VISIBLE);
        }else {
            lin_error.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDataYHQ(List<Map<String, String>> yhqList) {
        // An empty result shows the panel and leaves listData, the flags and the adapter
        // unchanged.
        if(yhqList.size() == 0 ){
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无优惠券");
            mIvErrorImg.setVisibility(View.VISIBLE);
        }else {
            for(int i=0;i<yhqList.size();i++){
                // Each row must carry a "lingqu" value; a missing key makes get return null and
                // the equals call throw.
                if(yhqList.get(i).get("lingqu").equals("0")){
                    listSuccessYHQ.add("0");
                }else {
                    listSuccessYHQ.add("1");
                }
            }
            ApinLog.e("listSuccessYHQ",listSuccessYHQ.toString()+"-----"+yhqList.toString());
            lin_error.setVisibility(View.GONE);
            listData.clear();
            listData.addAll(yhqList);
            mAdapter.add(yhqList);
        }
    }

    @Override
    public void successYHQ(int position) {
        // position indexes listSuccessYHQ, so it must be below that list's size or set throws
        // IndexOutOfBoundsException. The full refresh then redraws every row.
        listSuccessYHQ.set(position, "1");
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getData_Useless_YHQ(List<Map<String, String>> yhqList) {
    }

    @Override
    public void onClick(View view) {
        // The switch on view id is needed because this activity is the click listener for both the
        // back icon and the text link.
        switch (view.getId()){
            case R.id.title_iv_back_yhq:
                finish();
                break;
            case R.id.text_wuxiao_yhq:
                startActivity(UselessYouHuiQuanActivity.class);
                break;
        }
    }
}
