/*
 * Shows the details of one shop order. initLayout reads the order id from the launching intent,
 * asks the presenter for that order, and builds a list with one header (delivery progress and
 * address) and two footers (payment rows, then order number and times). The presenter answers
 * through getOrderDetailsView, which fills the adapter rows and the header and footer fields from
 * one flat map and keeps a copy of that map in orderDetailsMap. onClick reads that copy to put the
 * tracking number or the order number on the clipboard, and dials the kefuphoneText number taken
 * from the same response.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.adapter.OrderDetailsAdapter;
import com.zaltaza.merlothealth.activity_shopping_mall.present.OrderDetailsActivityPresenter;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.OrderDetailsActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailsActivity extends MvpActivity<OrderDetailsActivityView, OrderDetailsActivityPresenter> implements OrderDetailsActivityView, View.OnClickListener {
    private TextView orderdetails_head_lin3;
    private TextView orderdetails_head_lin4;
    private CheckBox orderdetails_head_check4;
    private CheckBox orderdetails_head_check5;
    private TextView orderdetails_head_text4;
    private TextView orderdetails_head_text6;
    private TextView orderdetails_head_text7;
    private TextView orderdetails_head_text8;
    private TextView orderdetails_head_text9;
    private TextView orderdetails_head_text10;
    private Button orderdetails_head_but;


    private TextView food_orderdetails_text2;
    private TextView food_orderdetails_text3;
    private TextView food_orderdetails_text4;
    private TextView food_orderdetails_text5;
    private TextView food_orderdetails_text6;
    private Button food_orderdetails_but;


    private RelativeLayout food_orderdetails_relat_youhuiquan;
    private TextView food_orderdetails_text_youhuiquan;

    private TextView food_orderdetails_last_text1;
    private TextView food_orderdetails_last_text2;
    private TextView food_orderdetails_last_text3;
    private TextView food_orderdetails_last_text4;
    private TextView food_orderdetails_last_text5;
    private TextView food_orderdetails_last_text6;
    @BindView(R.id.orderdetails_list_recycler_view)
    RecyclerView mRecyclerView;
    private OrderDetailsAdapter mAdapter;
    private View mHeaderView;
    /**
     * Order id from the "oid" intent extra; it is passed to the presenter unchanged, even when the
     * extra is missing and this is null.
     */
    String oid;
    private View mFoodView;
    private View mFoodView1;
    /**
     * Phone number from the last response, dialed by food_orderdetails_but; it stays null until
     * getOrderDetailsView has run.
     */
    String kefuphoneText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("订单详情");
        oid = getIntent().getStringExtra("oid");

        // The request goes out before the header, the footers and mAdapter exist, so
        // getOrderDetailsView must not run until the rest of this method has finished; otherwise
        // it would touch null views.
        mPresenter.getOrderDetails(Config.getRegToken(), oid);

        // Each part is inflated with a null parent, so the layout_* attributes on its root are not
        // applied until the adapter places it in the list.
        mHeaderView = LayoutInflater.from(OrderDetailsActivity.this).inflate(R.layout.layout_head_order_details, null);

        orderdetails_head_lin3 = obtainView(mHeaderView, R.id.orderdetails_head_lin3);
        orderdetails_head_lin4 = obtainView(mHeaderView, R.id.orderdetails_head_lin4);
        orderdetails_head_check4 = obtainView(mHeaderView, R.id.orderdetails_head_check4);
        orderdetails_head_check5 = obtainView(mHeaderView, R.id.orderdetails_head_check5);
        orderdetails_head_text4 = obtainView(mHeaderView, R.id.orderdetails_head_text4);
        orderdetails_head_text6 = obtainView(mHeaderView, R.id.orderdetails_head_text6);
        orderdetails_head_but = obtainView(mHeaderView, R.id.orderdetails_head_but);
        orderdetails_head_text7 = obtainView(mHeaderView, R.id.orderdetails_head_text7);
        orderdetails_head_text8 = obtainView(mHeaderView, R.id.orderdetails_head_text8);
        orderdetails_head_text9 = obtainView(mHeaderView, R.id.orderdetails_head_text9);
        orderdetails_head_text10 = obtainView(mHeaderView, R.id.orderdetails_head_text10);


        mFoodView = LayoutInflater.from(this).inflate(R.layout.layout_food_order_details, null);
        food_orderdetails_text2 = obtainView(mFoodView, R.id.food_orderdetails_text2);
        food_orderdetails_text3 = obtainView(mFoodView, R.id.food_orderdetails_text3);
        food_orderdetails_text4 = obtainView(mFoodView, R.id.food_orderdetails_text4);
        food_orderdetails_text5 = obtainView(mFoodView, R.id.food_orderdetails_text5);
        food_orderdetails_text6 = obtainView(mFoodView, R.id.food_orderdetails_text6);
        food_orderdetails_but = obtainView(mFoodView, R.id.food_orderdetails_but);
        food_orderdetails_relat_youhuiquan = obtainView(mFoodView, R.id.food_orderdetails_relat_youhuiquan);
        food_orderdetails_text_youhuiquan = obtainView(mFoodView, R.id.food_orderdetails_text_youhuiquan);


        mFoodView1 = LayoutInflater.from(this).inflate(R.layout.layout_foods_order_details, null);
        food_orderdetails_last_text1 = obtainView(mFoodView1, R.id.food_orderdetails_last_text1);
        food_orderdetails_last_text2 = obtainView(mFoodView1, R.id.food_orderdetails_last_text2);
        food_orderdetails_last_text3 = obtainView(mFoodView1, R.id.food_orderdetails_last_text3);
        food_orderdetails_last_text4 = obtainView(mFoodView1, R.id.food_orderdetails_last_text4);
        food_orderdetails_last_text5 = obtainView(mFoodView1, R.id.food_orderdetails_last_text5);
        food_orderdetails_last_text6 = obtainView(mFoodView1, R.id.food_orderdetails_last_text6);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new OrderDetailsAdapter(this);
        // Parts are added header first, then footers in call order, so the payment block sits
        // above the order number and times block.
        mAdapter.addHeader(this, mHeaderView);
        mAdapter.addFooter(this, mFoodView);
        mAdapter.addFooter(this, mFoodView1);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // All three click targets route to onClick, which tells them apart by view id.
        orderdetails_head_but.setOnClickListener(this);
        food_orderdetails_but.setOnClickListener(this);
        food_orderdetails_last_text2.setOnClickListener(this);

    }

    @Override
    public void showLoading(String str) {
        showSimpleLoadingDialog(str);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();

    }

    @Override
    public void errorHandling(int code, String errorMsg) {
        ToastUtils.showErrorToast(errorMsg);
    }

    /**
     * Copy of the last response map, read by onClick. It is empty until the first response
     * arrives.
     */
    private Map<String, String> orderDetailsMap = new HashMap<String, String>();

    @Override
    public void getOrderDetailsView(List<Map<String, String>> listMap, Map<String, String> map, String kefuphoneText) {
        // Cleared first so keys from an earlier response cannot outlive a newer one that lacks
        // them.
        orderDetailsMap.clear();
        this.kefuphoneText = kefuphoneText;
        // paytype is written to the shared Config before any view is filled, so it is stored even
        // if a later line in this method throws.
        Config.setShoppingpaytype(map.get("paytype"));

        mAdapter.add(listMap);
        orderdetails_head_text4.setText(map.get("kd_name"));//快递名称
        orderdetails_head_text6.setText(map.get("kd_no"));//快递单号
        orderdetails_head_text7.setText("收货人：" + map.get("sj_name"));//收货人
        orderdetails_head_text8.setText(map.get("sj_phone"));//收货人电话
        orderdetails_head_text9.setText(map.get("sj_address"));//收货人地址

//        kd_state=状态：0=》待发货；1=》待收货；2=》完成
        if (map.get("kd_state").equals("0")) {
            // Status "0" recolors both progress segments and both later-step checkboxes with
            // R.color.login1 and unchecks both boxes. Status "1" does this for the second segment
            // only, and "2" keeps the inflated look. Any other value changes only nothing, not
            // even the status text.
            orderdetails_head_lin3.setBackgroundResource(R.color.login1);
            orderdetails_head_check4.setChecked(false);
            orderdetails_head_check4.setTextColor(getResources().getColor(R.color.login1));
            orderdetails_head_lin4.setBackgroundResource(R.color.login1);
            orderdetails_head_check5.setChecked(false);
            orderdetails_head_check5.setTextColor(getResources().getColor(R.color.login1));
            orderdetails_head_text10.setText("待发货");

        } else if (map.get("kd_state").equals("1")) {
            orderdetails_head_lin4.setBackgroundResource(R.color.login1);
            orderdetails_head_check5.setChecked(false);
            orderdetails_head_check5.setTextColor(getResources().getColor(R.color.login1));
            orderdetails_head_text10.setText("待收货");
        } else if (map.get("kd_state").equals("2")) {
            orderdetails_head_text10.setText("交易完成");
        }


        // A null or empty remark shows the fallback text instead of a blank row.
        if (!TextUtils.isEmpty(map.get("sj_beizhu"))) {
            food_orderdetails_text2.setText(map.get("sj_beizhu"));
        } else {
            food_orderdetails_text2.setText("无");
        }

        // Only "0" and "1" get their own label; every other paytype value, not just "2", is shown
        // as points payment.
        if (map.get("paytype").equals("0")) {//支付方式  paytype=（0微信；1支付宝；2积分支付）
            food_orderdetails_text5.setText("微信");
        } else if (map.get("paytype").equals("1")) {//支付方式  paytype=（0微信；1支付宝；2积分支付）
            food_orderdetails_text5.setText("支付宝");
        } else {
            food_orderdetails_text5.setText("积分支付");
        }

//        price=总价
//        freight=运费
//        money=实付总计
        if (!map.get("paytype").equals("2")) {
            // For non-points orders, price, freight and amount paid are the raw strings with a
            // currency sign in front; no number formatting is applied.
            food_orderdetails_text3.setText("￥" + map.get("price"));
            food_orderdetails_text4.setText("￥" + map.get("freight"));
            food_orderdetails_text6.setText("￥" + map.get("money"));
            // The coupon row is shown only when youhui parses above zero. For example, "5.00"
            // shows the row with "￥5.00", while "0" or "0.00" hides it.
            if (Double.parseDouble(map.get("youhui")) > 0) {
                food_orderdetails_relat_youhuiquan.setVisibility(View.VISIBLE);
                food_orderdetails_text_youhuiquan.setText("￥" + map.get("youhui"));
            } else {
                food_orderdetails_relat_youhuiquan.setVisibility(View.GONE);
            }
        } else if (map.get("paytype").equals("2")) {
//            jifen=积分总计
            food_orderdetails_text3.setText(map.get("jifen") + "积分");
            // A points order shows price and total in points but keeps freight in currency. This
            // branch never sets the coupon row's visibility, so the row keeps whatever state the
            // layout or an earlier response left it in.
            food_orderdetails_text4.setText("￥" + map.get("freight"));
            food_orderdetails_text6.setText(map.get("jifen") + "积分");
        }
//        no=订单号
//        mtime=创建时间
//        paytime=付款时间
//        stime=发货时间
//        etime=成交时间
        food_orderdetails_last_text1.setText("订单编号：" + map.get("no"));
        // Each timestamp string is formatted by UIUtils.mTimeUtilsOrder before the label is added.
        food_orderdetails_last_text3.setText("创建时间：" + UIUtils.mTimeUtilsOrder(map.get("mtime")));
        food_orderdetails_last_text4.setText("付款时间：" + UIUtils.mTimeUtilsOrder(map.get("paytime")));
        food_orderdetails_last_text5.setText("发货时间：" + UIUtils.mTimeUtilsOrder(map.get("stime")));
        food_orderdetails_last_text6.setText("成交时间：" + UIUtils.mTimeUtilsOrder(map.get("etime")));

        // The copy is filled only after every view is set, so onClick reads the same values that
        // are shown.
        orderDetailsMap.putAll(map);
    }

    @Override
    protected OrderDetailsActivityPresenter initPresenter() {
        return new OrderDetailsActivityPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.orderdetails_head_but:
                // The check uses the displayed tracking text, not the map. Before any response, or
                // when kd_no is empty, the user gets the "not shipped yet" alert instead of a
                // copy.
                if (!TextUtils.isEmpty(orderdetails_head_text6.getText().toString())) {
                    copyTextToClipboard(orderDetailsMap.get("kd_no"));
                    ToastUtils.showSuccessToast("复制完成");
                } else {
                    ToastUtils.showAlertToast("待发货！暂无快递单号！");
                }
                break;
            case R.id.food_orderdetails_but:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + kefuphoneText)));
                break;
            case R.id.food_orderdetails_last_text2:
                // Copies the order number from the stored response, not the label text, so the
                // "订单编号：" prefix is left out.
                copyTextToClipboard(orderDetailsMap.get("no"));
                ToastUtils.showSuccessToast("复制完成");
                break;
        }
    }

    public void copyTextToClipboard(String playerId) {
        // runOnUiThread runs the block at once when called on the UI thread, as it is from
        // onClick, and posts it otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // "playerId" is only the clip's description label; the copied text is the
                // argument.
                final ClipData mClipData = ClipData.newPlainText("playerId", playerId);
                cm.setPrimaryClip(mClipData);
            }
        });
    }
}
