/*
 * Confirms a points-exchange order for items passed in by the caller and submits it with the
 * user's default delivery address. initLayout reads the intent extras and builds the list with an
 * inflated address header and a note-and-total footer; it fills the list only when markSelect is
 * "1". onResume fetches the addresses each time the screen shows. getAddressData picks the default
 * and switches the header between the address and a prompt, and the pay button checks the
 * addresses before asking the presenter to place the order. getDuiHuanSuccess then passes the
 * returned number to PayHDActivity.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_jifen.adapter.JiFenConfirmOrderAdapter;
import com.zaltaza.merlothealth.activity_shopping_jifen.present.JiFenConfirmOrderActivityPresenter;
import com.zaltaza.merlothealth.activity_shopping_jifen.view.JiFenConfirmOrderActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.AddAddressActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.ManageAddressActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.PayHDActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *    积分确定订单
 * */
public class JiFenConfirmOrderActivity extends MvpActivity<JiFenConfirmOrderActivityView,JiFenConfirmOrderActivityPresenter> implements JiFenConfirmOrderActivityView{
    @BindView(R.id.confirmO_list_recycler_view)
    RecyclerView mRecyclerView;
    private JiFenConfirmOrderAdapter mAdapter;

    private EditText edit_shopping_order;

    private TextView food_order_text1;
    private TextView food_order_text2;
    private TextView food_order_text3;

    private TextView head_sp_order_text1;   //顶部收获人
    private TextView head_sp_order_text2;   //手机号
    private TextView head_sp_order_text3;   //地址
    private TextView confirmorder_text_address; //添加收货地址

    private View mHeaderView;   //头部
    private View mFoodView; //底部

    public List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * Holds the default address, or nothing when no row has "default" set to "1"; the pay button
     * refuses to order while it is empty.
     */
    Map<String, String> mapAddress = new HashMap<>();
    /**
     * Replaced on each getAddressData call; the click handlers only test whether it is empty to
     * choose between managing and adding addresses.
     */
    public List<Map<String, String>> mapListAddress = new ArrayList<>();    //存放所有收货地址
    Map<String, String> mapDetails = new HashMap<>();

    private RelativeLayout relative_head_address;   //顶部点击更换收货地址（订单
    private RelativeLayout confirmorder_relative_address;   //顶部点击更换收货地址（地址

    @BindView(R.id.but_payment)
    Button but_payment; //确定支付

    @BindView(R.id.confirm_text1)
    TextView confirm_text1; //共付款（文字）

    String base_freight;    //基础运费

    List<Map<String, String>> copyListMapLJGM = new ArrayList<>();
    String id;
    String markSelect;
    String numStart;

    public List<Map<String, String>> mapListHuanCun = new ArrayList<>();
    public List<String> listHuanCun = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jifenconfirm_order;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);

        setTitleText("确认订单");

        // Read without a null check; the equals calls below throw NullPointerException if the
        // caller left this extra out.
        markSelect = getIntent().getStringExtra("markSelect");
        // The caller must put a Serializable list under this key. With markSelect "1" it also
        // needs at least one row, since get(0) is read below and again on payment and on success.
        copyListMapLJGM = (List<Map<String, String>>) getIntent().getSerializableExtra("copyListMapLJGM");

        // Header and footer are inflated without a parent and handed to the adapter, which places
        // them around the item rows.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_head_sp_order, null);
        relative_head_address = (RelativeLayout) obtainView(mHeaderView,R.id.relative_head_address);
        head_sp_order_text1 = (TextView) obtainView(mHeaderView,R.id.head_sp_order_text1);
        head_sp_order_text2 = (TextView) obtainView(mHeaderView,R.id.head_sp_order_text2);
        head_sp_order_text3 = (TextView) obtainView(mHeaderView,R.id.head_sp_order_text3);
        confirmorder_text_address = (TextView) obtainView(mHeaderView,R.id.confirmorder_text_address);
        confirmorder_relative_address = (RelativeLayout) obtainView(mHeaderView,R.id.confirmorder_relative_address);

        mFoodView = LayoutInflater.from(this).inflate(R.layout.layout_food_order_sp, null);
        food_order_text1 = (TextView) obtainView(mFoodView,R.id.food_order_text1);
        food_order_text3 = (TextView) obtainView(mFoodView,R.id.food_order_text3);
        food_order_text2 = (TextView) obtainView(mFoodView,R.id.food_order_text2);
        edit_shopping_order = (EditText) obtainView(mFoodView,R.id.edit_shopping_order);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
         // Created without a data list; rows arrive only through add, so any markSelect other than
         // "1" leaves just the header and the footer.
         mAdapter = new JiFenConfirmOrderAdapter(this);
        //加载头部和尾部
        mAdapter.addHeader(this,mHeaderView);
        mAdapter.addFooter(this,mFoodView);
        //设置Adapter
        mRecyclerView.setAdapter(mAdapter);
        //设置条目动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        /**
         *   直接确认订单
         * */
        if (markSelect.equals("1")) {
            ApinLog.e("getShoppingCart","-------"+copyListMapLJGM.toString());
            mAdapter.add(copyListMapLJGM);

            // The count is the list size; the total is the one item's "jifen" times its "num", as
            // the exchange takes. Two of "500" read "1000积分".
            food_order_text3.setText("共计"+copyListMapLJGM.size()+"件商品 合计:");
            food_order_text1.setText("包邮");
            // parseInt throws NumberFormatException unless both values are plain integers, and a
            // product past Integer.MAX_VALUE wraps to a wrong total.
            int total = Integer.parseInt(copyListMapLJGM.get(0).get("jifen")) * Integer.parseInt(copyListMapLJGM.get(0).get("num"));
            food_order_text2.setText(total + "积分");
            confirm_text1.setText(total + "积分");
        }

        /**
         *   顶部添加收获地址跳转（订单
         * */
        relative_head_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapListAddress.size() > 0){
                    //有地址时跳转到接收地址管理
                    JiFenConfirmOrderActivity.this.startActivity(ManageAddressActivity.class);
                }else {
                    //无地址时跳转为添加接收地址
                    JiFenConfirmOrderActivity.this.startActivity(AddAddressActivity.class);
                }
            }
        });
        /**
         *   顶部添加收获地址跳转（地址
         * */
        confirmorder_text_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapListAddress.size() > 0){
                    //有地址时跳转到接收地址管理
                    JiFenConfirmOrderActivity.this.startActivity(ManageAddressActivity.class);
                }else {
                    //无地址时跳转为添加接收地址
                    JiFenConfirmOrderActivity.this.startActivity(AddAddressActivity.class);
                }
            }
        });

        /**
         *   确定支付
         * */
        but_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // There are three outcomes. With no addresses, AddAddressActivity opens. With
                // addresses but no default, a prompt shows and ManageAddressActivity opens.
                // Otherwise, and only when markSelect is "1", the first item, the default address
                // and the note text go to the presenter.
                if (mapListAddress.size() > 0) {
                    if (mapAddress.size() > 0){
                        if (markSelect.equals("1")) {
                            mPresenter.getJiFenShoppingDetails(Config.getRegToken(), copyListMapLJGM.get(0), mapAddress,edit_shopping_order.getText().toString());
                        }
                    }else {
                        //设置默认地址再下单
                        ToastUtils.showAlertToast("请设置默认收货地址");
                        JiFenConfirmOrderActivity.this.startActivity(ManageAddressActivity.class);
                    }
                }else {
                    //添加收货地址
                    JiFenConfirmOrderActivity.this.startActivity(AddAddressActivity.class);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running this on each resume means an address added or chosen on ManageAddressActivity or
        // AddAddressActivity shows up when the user comes back.
        mPresenter.get_address(Config.getRegToken());   //获取最新地址
    }

    @Override
    public void getAddressData(List<Map<String, String>> mapList) {
        // Both holders are cleared first, so a reply without a default hides the old address
        // instead of keeping it.
        mapAddress.clear();
        mapListAddress.clear();
        mapListAddress.addAll(mapList);
        //遍历获取默认地址
        for (int i = 0; i<mapList.size(); i++){
            // Every row needs a "default" key. If several rows carry "1", putAll merges them in
            // order, so later rows overwrite earlier keys and the last default wins.
            if (mapList.get(i).get("default").equals("1")) {
                mapAddress.putAll(mapList.get(i));
            }
        }
        //获取到默认地址并显示
        if (mapAddress.size()>0){
            head_sp_order_text1.setText(mapAddress.get("name").toString());
            head_sp_order_text2.setText(mapAddress.get("phone").toString());
            // The three parts are joined with no separator, so province "P", city "C" and address
            // "A" read "PCA".
            head_sp_order_text3.setText(mapAddress.get("province").toString()+mapAddress.get("city").toString()+mapAddress.get("address").toString());
            // Shows the filled address block and hides the add-address prompt; the else branch
            // swaps them back.
            confirmorder_relative_address.setVisibility(View.VISIBLE);
            confirmorder_text_address.setVisibility(View.GONE);
        }else {
            confirmorder_relative_address.setVisibility(View.GONE);
            confirmorder_text_address.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void getDuiHuanSuccess(String no) {
        Intent intent = new Intent(JiFenConfirmOrderActivity.this, PayHDActivity.class);
        // The first item's "id" goes as "oid", together with the order number the presenter
        // returned.
        intent.putExtra("oid", copyListMapLJGM.get(0).get("id"));
        intent.putExtra("no", no);
        startActivity(intent);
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
    protected JiFenConfirmOrderActivityPresenter initPresenter() {
        return new JiFenConfirmOrderActivityPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
