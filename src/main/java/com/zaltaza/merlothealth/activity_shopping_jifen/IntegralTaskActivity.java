/*
 * Lists the points tasks and sends the user to the screen where each one can be done. initLayout
 * builds the list, and initEvent then attaches two click paths to the adapter. onResume reloads
 * the tasks each time the screen returns, and each response replaces the whole list. Both click
 * paths map the same type codes to the same destinations: preferences, weighing, the history
 * curve, or a MainActivity tab chosen through an EventBus event.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen;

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
import com.zaltaza.merlothealth.activity_pianhaoshezhi.PreferencesActivity;
import com.zaltaza.merlothealth.activity_shopping_jifen.adapter.IntegralTaskAdapter;
import com.zaltaza.merlothealth.activity_shopping_jifen.present.IntegralTaskPresenter;
import com.zaltaza.merlothealth.activity_shopping_jifen.utils_doman.StartMainDoman;
import com.zaltaza.merlothealth.activity_shopping_jifen.view.IntegralTaskActivityView;
import com.zaltaza.merlothealth.activityweighingcurve.TiZhiChengCurveAndTimeActivity;
import com.zaltaza.merlothealth.activityweight.WeightActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分任务
 * */
public class IntegralTaskActivity extends MvpActivity<IntegralTaskActivityView, IntegralTaskPresenter> implements IntegralTaskActivityView{
    @BindView(R.id.integralT_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.integralT_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.integralT_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.integralT_tv_error_info)
    TextView mTvErrorInfo;

    private IntegralTaskAdapter mAdapter;

    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_task;
    }

    /**
     * Uses mAdapter from initLayout, so this depends on the base class calling initLayout before
     * initEvent; otherwise these setters would hit null.
     */
    @Override
    protected void initEvent() {
        mAdapter.setOnGiftCouponActionTodo(new IntegralTaskAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toStartAc(String type) {
                switch (type){
                    case "2":
                        startActivity(PreferencesActivity.class);
                        break;
                    case "3":
                        startActivity(WeightActivity.class);
                        break;
                    case "4":
                        startHistory();
                        break;
                    case "5":
                        startHistory();
                        break;
                    case "6":
                        // The tab index is stored in Config before MainActivity starts and is then
                        // posted on the default EventBus as StartMainDoman, here tab 0; case "7"
                        // does the same with 1.
                        Config.setStartMain("0");
                        startActivity(MainActivity.class);
                        EventBus.getDefault().post(new StartMainDoman(0));
                        break;
                    case "7":
                        Config.setStartMain("1");
                        startActivity(MainActivity.class);
                        EventBus.getDefault().post(new StartMainDoman(1));
                        break;
                }
            }
        });

        // Row taps act only while the row's "done" value is "0", so finished tasks ignore taps.
        // Each row needs both "done" and "jftype": calling equals on a missing "done", or
        // switching on a missing "jftype", throws NullPointerException.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> mData) {
                //0 待完成 1 已完成
                if (mData.get(position).get("done").equals("0")){
                    switch (mData.get(position).get("jftype")){
                        case "2":
                            startActivity(PreferencesActivity.class);
                            break;
                        case "3":
                            startActivity(WeightActivity.class);
                            break;
                        case "4":
                            startHistory();
                            break;
                        case "5":
                            startHistory();
                            break;
                        // This path posts the event before starting MainActivity and does not call
                        // Config.setStartMain, unlike the adapter callback.
                        case "6":
                            // The same tabs as the adapter callback above: 0 and 1.
                            EventBus.getDefault().post(new StartMainDoman(0));
                            startActivity(MainActivity.class);
                            break;
                        case "7":
                            EventBus.getDefault().post(new StartMainDoman(1));
                            startActivity(MainActivity.class);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);

        setTitleText("积分任务");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new IntegralTaskAdapter(IntegralTaskActivity.this,mapList);
        //设置Adapter
        mRecyclerView.setAdapter(mAdapter);
        //设置条目动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying reloads the full task list; putHistoryMapList clears first, so repeated
                // retries don't stack rows.
                mPresenter.getJiFenRenWu(Config.getRegToken());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up tasks finished on the screens this activity opens,
        // since the user comes back here after each one.
        mPresenter.getJiFenRenWu(Config.getRegToken());

    }

    /**
     * Opens TiZhiChengCurveAndTimeActivity with mark "2" and the registered nickname through the
     * base class's startActivity(Class, Bundle); both history codes share it.
     */
    public void startHistory(){
        Bundle bundle = new Bundle();
        bundle.putString("mark","2");
        bundle.putString("nickname",Config.getRegNickName());
        IntegralTaskActivity.this.startActivity(TiZhiChengCurveAndTimeActivity.class,bundle);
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
        ToastUtils.showErrorToast(msg);
    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> mapList) {
        // Clearing before adding makes each response a full replacement, which the reload in
        // onResume relies on.
        mAdapter.clear();
        mAdapter.add(mapList);
    }

    @Override
    protected IntegralTaskPresenter initPresenter() {
        return new IntegralTaskPresenter();
    }
}
