/*
 * Screen showing two three-column device grids: a header grid filled from the "myshebei" list and
 * a main grid filled from the "allshebei" list. initData builds both grids and their adapters, and
 * initLayout sets the title bar and asks MySheBeiPresenter for data using the registration token.
 * The presenter answers through getMySheBeiData, which fills or hides the header section and then
 * fills the main grid. That method uses both adapters, so initData must have run before the answer
 * arrives. Header taps open a screen picked by the row's "sid"; main-grid taps go to MainActivity.
 */
package com.zaltaza.merlothealth.activity_myshebei;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.BaDianJiChengActivity;
import com.zaltaza.merlothealth.activity_shopping_jifen.utils_doman.StartMainDoman;
import com.zaltaza.merlothealth.activity_taiyangneng.TaiYangNengsActivity;
import com.zaltaza.merlothealth.activity_xinlv.XinLvActivity;
import com.zaltaza.merlothealth.activityweight.BabyCmdActivity;
import com.zaltaza.merlothealth.activityweight.KitActivity;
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

public class MySheBeiActivity extends MvpActivity<MySheBei_View, MySheBeiPresenter> implements MySheBei_View {

    /**
     * Filled by MySheBeiActivity_ViewBinding from the activity layout; the header's views below
     * are not, so they are looked up by hand.
     */
    @BindView(R.id.myshebei_recycler)
    RecyclerView myshebei_recycler;

    public View mHeaderView1;
    public TextView header_myshebei_text_title;
    public RecyclerView header_myshebei_recycler;

    MySheBeiAdapter mAdapter;
    MySheBeiHeaderAdapter mySheBeiHeaderAdapter;

    Map<String,String> map = new HashMap<>();
    List<Map<String,String>> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_she_bei;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("我的设备");

        // The answer comes back through the presenter to getMySheBeiData on success or
        // errorHandling on failure.
        mPresenter.getMySheBei(Config.getRegToken());

    }

    @Override
    protected void initData() {
        // Inflated with no parent, so the header is built detached and handed to the main adapter;
        // its title and inner grid must be found inside mHeaderView1, because the activity's
        // bindings search only the window's own views.
        mHeaderView1 = LayoutInflater.from(this).inflate(R.layout.layout_head_myshebei, null);
        header_myshebei_recycler = obtainView(mHeaderView1,R.id.header_myshebei_recycler);
        header_myshebei_text_title = obtainView(mHeaderView1,R.id.header_myshebei_text_title);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        myshebei_recycler.setLayoutManager(gridLayoutManager);

        // The header view is registered before the adapter is attached to the list, and
        // adjustSpanSize is then given the list whose GridLayoutManager was set just above.
        mAdapter = new MySheBeiAdapter(this);
        mAdapter.addHeader(this,mHeaderView1);
        myshebei_recycler.setAdapter(mAdapter);
        mAdapter.adjustSpanSize(myshebei_recycler);
        myshebei_recycler.setItemAnimator(new DefaultItemAnimator());


        // Every main-grid cell behaves the same whatever its position or row: it posts
        // StartMainDoman(3) on the default EventBus, which only subscribers registered at that
        // moment receive, then starts MainActivity.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, List<Map<String, String>> bean) {
                EventBus.getDefault().post(new StartMainDoman(3));
                startActivity(MainActivity.class);
            }
        });

        // A separate GridLayoutManager is needed, because RecyclerView rejects a LayoutManager
        // that is already attached to another list.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this,3);
        gridLayoutManager1.setOrientation(GridLayoutManager.VERTICAL);
        header_myshebei_recycler.setLayoutManager(gridLayoutManager1);

        mySheBeiHeaderAdapter = new MySheBeiHeaderAdapter(this);
        header_myshebei_recycler.setAdapter(mySheBeiHeaderAdapter);
        header_myshebei_recycler.setItemAnimator(new DefaultItemAnimator());

        mySheBeiHeaderAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, List<Map<String, String>> bean) {
                // Only sid "1" to "6" open a screen; any other value does nothing. A row without
                // "sid" makes this String switch throw NullPointerException.
                switch (bean.get(position).get("sid")) {
                    case "1":
                        startActivity(WeightActivity.class);
                        break;
                    case "2":
                        startActivity(KitActivity.class);
                        break;
                    case "3":
                        startActivity(BabyCmdActivity.class);
                        break;
                    case "4":
                        startActivity(XinLvActivity.class);
                        break;
                    case "5":
                        startActivity(BaDianJiChengActivity.class);
                        break;
                    case "6":
                        startActivity(TaiYangNengsActivity.class);
                        break;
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

    /**
     * The code is ignored; only the message is shown, as an error toast.
     */
    @Override
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected MySheBeiPresenter initPresenter() {
        return new MySheBeiPresenter();
    }

    /**
     * Both lists must be non-null, since size() is called on each. For example, 0 "myshebei" rows
     * and 5 "allshebei" rows hide the header's title and inner grid and add 5 cells to the main
     * grid; 2 and 0 fill the header grid and leave the main adapter unchanged.
     */
    @Override
    public void getMySheBeiData(List<Map<String, String>> myshebei, List<Map<String, String>> allshebei) {
        if (myshebei.size() > 0) {
            mySheBeiHeaderAdapter.add(myshebei);
        } else {
            header_myshebei_text_title.setVisibility(View.GONE);
            header_myshebei_recycler.setVisibility(View.GONE);
        }

        if (allshebei.size() > 0) {
            mAdapter.add(allshebei);
        }
    }
}
