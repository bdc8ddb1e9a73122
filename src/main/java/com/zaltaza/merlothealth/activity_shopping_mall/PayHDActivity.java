/*
 * Shows whether an order payment succeeded and lets the user check again. initLayout reads "no"
 * and "pid" from the intent and asks the presenter for the payment record, and the presenter
 * answers through getPay. If the order is paid, every cart entry with the same pid is removed from
 * the cart JSON stored in Config, and the first button opens OrderDetailsActivity with the
 * returned id. If it is unpaid, the first button repeats the same request. The first button's
 * label doubles as the screen state, because onClick compares it with the two literal labels set
 * in getPay.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.present.PayHDActivityPresenter;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.PayHDActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayHDActivity extends MvpActivity<PayHDActivityView, PayHDActivityPresenter> implements PayHDActivityView, View.OnClickListener {
    @BindView(R.id.pay_hd_image_back)
    ImageView pay_hd_image_back;//返回按钮

    @BindView(R.id.pay_hd_image_success)
    ImageView pay_hd_image_success;//支付成功的图标
    @BindView(R.id.pay_hd_image_fail)
    ImageView pay_hd_image_fail;//支付失败的图标
    @BindView(R.id.pay_hd_text_success_fail)
    TextView pay_hd_text_success_fail;//支付结果的文字

    @BindView(R.id.pay_hd_text1)
    TextView pay_hd_text1;//订单编号
    @BindView(R.id.pay_hd_text2)
    TextView pay_hd_text2;//创建时间
    @BindView(R.id.pay_hd_text3)
    TextView pay_hd_text3;//支付方式

    @BindView(R.id.pay_hd_but1)
    Button pay_hd_but1;
    @BindView(R.id.pay_hd_but2)
    Button pay_hd_but2;

    /**
     * Working copy of the cart, parsed from Config and written back after paid entries are
     * removed.
     */
    List<Map<String, String>> copyListMap = new ArrayList<Map<String, String>>();

    /**
     * Cart entries whose "pid" equals this value are the ones dropped from the cart once payment
     * is confirmed.
     */
    String pid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_hd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected void initLayout() {
        fitsSystemWindows(false);
        no = getIntent().getStringExtra("no");
        pid = getIntent().getStringExtra("pid");
        // The same request is sent again from onClick while the order shows as unpaid, so getPay
        // may run several times.
        mPresenter.putaPlipay(Config.getRegToken(), no);

        pay_hd_image_back.setOnClickListener(this);
        pay_hd_but1.setOnClickListener(this);
        pay_hd_but2.setOnClickListener(this);
    }

    /**
     * The loading and error callbacks do nothing, so a failed request leaves the screen as
     * inflated, with no message.
     */
    @Override
    public void showLoading(String str) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void errorHandling(int code, String errorMsg) {

    }

    /**
     * Record id from the last response. It is passed as "oid" to OrderDetailsActivity and is null
     * until getPay has run.
     */
    String idSt;

    @Override
    public void getPay(Map<String, String> map) {
        String no = map.get("no");
        String paytype = map.get("paytype");
        String haspay = map.get("haspay");
        String mtime = map.get("mtime");
        idSt = map.get("id");


        ApinLog.e("getPay", map.toString() + "------" + idSt);
        // Only "0" counts as unpaid; any other haspay value takes the paid branch.
        if (haspay.equals("0")) {
            pay_hd_but1.setText("我已支付");
            pay_hd_text_success_fail.setText("支付失败");
            pay_hd_image_success.setVisibility(View.GONE);
            pay_hd_image_fail.setVisibility(View.VISIBLE);

        } else {
            copyListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getShoppingCartData());


            ApinLog.e("PayHDActivity", copyListMap.size() + "----" + copyListMap.toString());
            // After a removal, i is stepped back so the entry that slid into slot i is checked
            // too. For [pid 7, pid 7, pid 3] with pid "7": remove index 0, i goes to -1 and then
            // 0, the second 7 is removed, and only pid 3 is left.
            for (int i = 0; i < copyListMap.size(); i++) {
                if (copyListMap.get(i).get("pid").equals(pid)) {
                    copyListMap.remove(i);
                    i--;
                }
            }
            // The filtered list is saved back as JSON, so the cart change lasts beyond this
            // screen.
            Config.setShoppingCartData(new Gson().toJson(copyListMap));
            ApinLog.e("PayHDActivity", copyListMap.size() + "--========--" + copyListMap.toString());
            pay_hd_but1.setText("查看详情");
            pay_hd_text_success_fail.setText("支付成功");
            pay_hd_image_success.setVisibility(View.VISIBLE);
            pay_hd_image_fail.setVisibility(View.GONE);
        }


        // As in the order details screen, any paytype other than "0" and "1" is labelled as points
        // payment.
        if (paytype.equals("0")) {
            pay_hd_text3.setText("支付方式：微信            ");
        } else if (paytype.equals("1")) {
            pay_hd_text3.setText("支付方式：支付宝          ");
        } else {
            pay_hd_text3.setText("支付方式：积分支付          ");
        }

        pay_hd_text1.setText("订单编号：" + no);
        pay_hd_text2.setText("创建时间：" + UIUtils.mTimeUtilsOrder(mtime));
    }

    /**
     * Order number from the "no" extra, reused by the recheck in onClick.
     */
    String no;

    @Override
    protected PayHDActivityPresenter initPresenter() {
        return new PayHDActivityPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_hd_but1:
                // The action depends on the current label, so these literals must stay the same as
                // the ones set in getPay.
                if (pay_hd_but1.getText().equals("我已支付")) {
                    mPresenter.putaPlipay(Config.getRegToken(), no);
                } else if (pay_hd_but1.getText().equals("查看详情")) {
                    // An empty or missing id shows an error toast instead of opening details
                    // without an order id.
                    if (!TextUtils.isEmpty(idSt)) {
                        Intent intent = new Intent(this, OrderDetailsActivity.class);
                        intent.putExtra("oid", idSt);
                        startActivity(intent);
                    } else {
                        ToastUtils.showErrorToast("接口请求错误");
                    }
                }
                break;
            case R.id.pay_hd_but2:
                // Goes to MainActivity through the base class's startActivity(Class) helper and
                // leaves this screen on the back stack.
                startActivity(MainActivity.class);
                break;
            case R.id.pay_hd_image_back:
                finish();
                break;
        }
    }
}
