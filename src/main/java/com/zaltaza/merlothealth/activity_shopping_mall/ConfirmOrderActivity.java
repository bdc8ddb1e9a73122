/*
 * Builds the order confirmation screen from goods passed in the launching Intent, shows the
 * delivery address and price lines, and submits the order through ConfirmOrderActivityPresenter.
 * initLayout reads the extras and fills the list adapter with one header (address) and two footers
 * (coupon and prices, then payment choice). Depending on markSelect, it works out freight and then
 * either asks for coupons or shows the total at once. Results reach the screen through the view
 * callbacks getAddressData, getYHQData and getPlipayOrder; the last one starts Alipay on a worker
 * thread or sends a WeChat PayReq. Alipay results come back through a Handler and WeChat results
 * through a WeiXin EventBus event; on success, either path opens PayHDActivity with the stored
 * order number and product id.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.activity_shopping_mall.adapter.ConfirmOrderAdapter;
import com.zaltaza.merlothealth.activity_shopping_mall.present.ConfirmOrderActivityPresenter;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.ConfirmOrderActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.PayResult;
import com.zaltaza.merlothealth.activity_youhuiquan.SelectYHQActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.NotifyCartDoman;
import com.zaltaza.merlothealth.activity_youhuiquan.doman.YouHuiQuanID;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends MvpActivity<ConfirmOrderActivityView, ConfirmOrderActivityPresenter> implements ConfirmOrderActivityView {

    /**
     * Inflated in initLayout and handed to the adapter as its header, while the two views below
     * become footers in that order, so the address block sits above the goods and the coupon and
     * payment blocks below them.
     */
    private View mHeaderView;
    private View mFoodView;
    private View mFoodViewTwo;
    @BindView(R.id.confirmO_list_recycler_view)
    RecyclerView mRecyclerView;

    private RelativeLayout relative_head_address;                   // 地址
    private TextView head_sp_order_text1;                           // 用户名
    private TextView head_sp_order_text2;                           //电话
    private TextView head_sp_order_text3;                           //地址文字
    private TextView confirmorder_text_address;                     //地址文字

    private RelativeLayout food_order_relat;                        //优惠券
    private TextView food_order_text_v;                             //优惠券
    private TextView food_order_text_num;                           //优惠券
    private TextView food_order_text1;                              //运费
    private TextView food_order_text3;                              //共几件商品
    private TextView food_order_text_null;                          //优惠券
    private EditText edit_shopping_order;                           //订单备注

    private RelativeLayout order_foodtwo_relat;                     //支付宝支付条目
    private CheckBox order_zfb_check1;
    private RelativeLayout order_foodtwo_relat1;
    private CheckBox order_wx_check2;

    private RelativeLayout confirmorder_relative_address;           //收货人地址
    /**
     * Address rows from the last getAddressData call; the address and pay clicks branch on whether
     * it is empty.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * Holds only the address whose "default" is "1". It is the same map object handed to
     * ConfirmOrderAdapter, so it is cleared and refilled in place rather than replaced.
     */
    Map<String, String> mapAddress = new HashMap<>();               //选择的哪个收获人地址
    public List<Map<String, String>> mapListAddress = new ArrayList<>();       //地址list
    Map<String, String> mapDetails = new HashMap<>();
    /**
     * Payment channel sent with the order: "1" for the Alipay row and "0" for the WeChat row. It
     * starts at "1", matching neither box being tapped yet.
     */
    String selectPay = "1";

    /**
     * Cart path only: goods rows; row i is paired with listOrderNum entry i as its quantity.
     */
    public List<Map<String, String>> listMapStart = new ArrayList<>();   //传递过来悬着的列表list
    /**
     * Quantities and check flags arrive as parallel lists; listOrderNum keeps the quantities whose
     * flag is "2".
     */
    public List<String> listNum = new ArrayList<>();                     //几件，价格
    public List<String> listCheck = new ArrayList<>();                   //哪几件被选中传过来的
    public List<String> listOrderNum = new ArrayList<>();                //选中件数
    List<String> listMoney = new ArrayList<>();                          //选中总价==商品价格
    List<String> listMoneyYF = new ArrayList<>();                        //选中总价==商品运费
    /**
     * Goods rows used by paths "1" and "3"; only the first row's freight, base_freight and price
     * are read for the money lines.
     */
    List<Map<String, String>> copyListMapLJGM = new ArrayList<>();     //立即购买传来的数值
    public List<Map<String, String>> mapListHuanCun = new ArrayList<>();

    /**
     * One JSON object string per cart line, joined by List.toString into a JSON array and parsed
     * into mapListHuanCun for the cart order request.
     */
    public List<String> listHuanCun = new ArrayList<>();
    Map<String, String> mapHuanCun = new HashMap<>();
    Map<String, String> mapHuanCun1 = new HashMap<>();
    Map<String, String> mapHuanCun2 = new HashMap<>();
    Map<String, String> mapHuanCun4 = new HashMap<>();
    /**
     * Cart entries whose id matches the product id, gathered by getCartNum on the buy-now path.
     */
    List<Map<String, String>> listOrder = new ArrayList<>();
    String markSelect;              //进入来的方式==1 立即购买,2 删除选定的购物车,3购物车
    String numStart;                //只有立即购买的时候有值
    String id;                      //id == markSelect=1 商品的id

    /**
     * Set by getPlipayOrder and read by both payment-success paths, so it must be filled before a
     * result arrives.
     */
    private String orderNum;
    @BindView(R.id.confirm_text1)
    TextView confirm_text1;                            //滴水总款


    @BindView(R.id.but_payment)
    Button but_payment;

    /**
     * Receives the coupon picked in SelectYHQActivity on the main thread. allMoney and yunfeiMoney
     * are set only when the coupon-count label is tapped just before that screen opens, so this
     * handler relies on that tap having happened first. Example: allMoney "27.00", yunfeiMoney
     * "4", money "5" gives ￥26.00 in both total fields.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YouHuiQuanID success) {
        food_order_text_v.setVisibility(View.VISIBLE);
        food_order_text_num.setVisibility(View.GONE);
        food_order_text_null.setVisibility(View.GONE);
        // The picked coupon replaces any earlier one; yhqid is what the pay button sends.
        yhqid = success.getId();
        title = success.getTitle();
        ApinLog.i("getSplashSelectWeight", yhqid + "--222---------" + title + "-----" + success.getMoney());
        food_order_text_v.setText(title + " —￥" + success.getMoney());
        food_order_text2.setText("￥" + String.format("%.2f", Double.parseDouble(allMoney) + Double.parseDouble(yunfeiMoney) - Double.parseDouble(success.getMoney())));
        confirm_text1.setText("￥" + String.format("%.2f", Double.parseDouble(allMoney) + Double.parseDouble(yunfeiMoney) - Double.parseDouble(success.getMoney())));
    }

    /**
     * Runs on each return to the screen, so an address added or changed in the address screens
     * shows up here without restarting.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.get_address(Config.getRegToken());
    }

    /**
     * Goods total and base freight kept from getYHQData for the coupon event handler.
     */
    String allMoney;
    String base_freight;
    String base_freightCar;
    /**
     * Cart path sums: goods plus per-item freight, and per-item freight alone.
     */
    double moneyRentan = 0.00;
    double moneyYF = 0.00;
    String title;
    String yhqid;
    String yunfeiMoney;

    @Override
    protected void initLayout() {
        // Registration here is paired with unregister in onDestroy; without it neither the coupon
        // nor the WeChat event reaches this screen.
        EventBus.getDefault().register(this);
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("确认订单");

        // The three lists are cleared before listNum and listCheck are replaced by the extras;
        // only listOrderNum keeps this cleared instance and is filled below.
        listNum.clear();
        listCheck.clear();
        listOrderNum.clear();
        Bundle extras = getIntent().getExtras();
        listMapStart = (List<Map<String, String>>) extras.get("listMapStart");
        listNum = (List<String>) extras.get("listNum");
        listCheck = (List<String>) extras.get("listCheck");
        markSelect = getIntent().getStringExtra("markSelect");
        id = getIntent().getStringExtra("id");
        numStart = getIntent().getStringExtra("num");
        copyListMapLJGM = (List<Map<String, String>>) getIntent().getSerializableExtra("copyListMapLJGM");
        base_freightCar = getIntent().getStringExtra("base_freightCar");


        // Keeps the quantity of each checked cart line, in cart order. Example: listNum [1, 2, 3]
        // with listCheck ["2", "1", "2"] gives listOrderNum [1, 3].
        if (markSelect.equals("2")) {
            //购物车进来零售
            for (int i = 0; i < listCheck.size(); i++) {
                if (listCheck.get(i).equals("2")) {
                    listOrderNum.add(listNum.get(i));
                }
            }
            ApinLog.e("结果", "-----------" + listOrderNum.toString() + "---------" + markSelect + "-------" + listMapStart + "-----" + listNum + "=-------" + listCheck.toString() + "------" + base_freightCar);
        }


        // Views are inflated with a null parent and found through obtainView before the adapter is
        // built, since the click handlers below need them.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_head_sp_order, null);
        relative_head_address = obtainView(mHeaderView, R.id.relative_head_address);
        head_sp_order_text1 = obtainView(mHeaderView, R.id.head_sp_order_text1);
        head_sp_order_text2 = obtainView(mHeaderView, R.id.head_sp_order_text2);
        head_sp_order_text3 = obtainView(mHeaderView, R.id.head_sp_order_text3);
        confirmorder_text_address = obtainView(mHeaderView, R.id.confirmorder_text_address);
        confirmorder_relative_address = obtainView(mHeaderView, R.id.confirmorder_relative_address);

        mFoodView = LayoutInflater.from(this).inflate(R.layout.layout_food_order_sp, null);
        food_order_relat = obtainView(mFoodView, R.id.food_order_relat);
        food_order_text_v = obtainView(mFoodView, R.id.food_order_text_v);
        food_order_text_num = obtainView(mFoodView, R.id.food_order_text_num);
        food_order_text_null = obtainView(mFoodView, R.id.food_order_text_null);
        food_order_text1 = obtainView(mFoodView, R.id.food_order_text1);
        food_order_text3 = obtainView(mFoodView, R.id.food_order_text3);

        food_order_text2 = obtainView(mFoodView, R.id.food_order_text2);
        edit_shopping_order = obtainView(mFoodView, R.id.edit_shopping_order);

        mFoodViewTwo = LayoutInflater.from(this).inflate(R.layout.layout_foodtwo_order_sp, null);
        order_foodtwo_relat = obtainView(mFoodViewTwo, R.id.order_foodtwo_relat);
        order_zfb_check1 = obtainView(mFoodViewTwo, R.id.order_zfb_check1);
        order_foodtwo_relat1 = obtainView(mFoodViewTwo, R.id.order_foodtwo_relat1);
        order_wx_check2 = obtainView(mFoodViewTwo, R.id.order_wx_check2);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // listOrderNum and numStart are handed to the adapter here; for the cart path listOrderNum
        // is already filled above.
        mAdapter = new ConfirmOrderAdapter(this, mapAddress, listOrderNum, numStart);
        mAdapter.addHeader(this, mHeaderView);
        mAdapter.addFooter(this, mFoodView);
        mAdapter.addFooter(this, mFoodViewTwo);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Buy now: item freight is freight times quantity plus base_freight. Example: freight 2,
        // quantity 3, base_freight 5 and price 10 gives money 6 and shows ￥11.00.
        if (markSelect.equals("1")) {
            ApinLog.e("getShoppingCart", "-------" + copyListMapLJGM.toString());
            mAdapter.add(copyListMapLJGM);
            food_order_text3.setText("共计" + copyListMapLJGM.size() + "件商品 合计:");
            double freight = Double.parseDouble(copyListMapLJGM.get(0).get("freight"));
            double price = Double.parseDouble(numStart);
            double base_freight = Double.parseDouble(copyListMapLJGM.get(0).get("base_freight"));
            double price11 = Double.parseDouble(copyListMapLJGM.get(0).get("price"));
            double money = freight * price;
            double moneyAll = money + base_freight;
            ApinLog.e("markSelect", "" + price11 + "-----" + freight + "-----" + price + "-----" + base_freight + "-------" + moneyAll);

            food_order_text1.setText("￥" + String.format("%.2f", moneyAll));      //运费金额
            // The coupon lookup gets goods plus item freight (30 + 6, sent as "36.0") and the base
            // freight ("5.0") as separate strings; getYHQData adds them back together for the
            // total.
            double main = price * price11;
            mPresenter.getShoppingYHQ(Config.getRegToken(), main + money + "", base_freight + "");      //获取优惠卷
        }
        // This path shows the final total at once with no coupon lookup and hides the coupon row,
        // so no coupon id is sent for it later. With the numbers above: freight ￥11.00, total 6 +
        // 30 + 5 = ￥41.00.
        if (markSelect.equals("3")) {
            ApinLog.e("getShoppingCart", "-------" + copyListMapLJGM.toString());
            mAdapter.add(copyListMapLJGM);
            food_order_text3.setText("共计" + copyListMapLJGM.size() + "件商品 合计:");
            double freightY = Double.parseDouble(copyListMapLJGM.get(0).get("freight"));
            double priceL = Double.parseDouble(numStart);
            double base_f = Double.parseDouble(copyListMapLJGM.get(0).get("base_freight"));
            double price11 = Double.parseDouble(copyListMapLJGM.get(0).get("price"));
            double money = freightY * priceL;
            double moneyAll = money + base_f;
            double main_mone = priceL * price11;
            ApinLog.e("markSelect", "" + price11 + "-----" + freightY + "-----" + priceL + "-----" + base_f + "-------" + moneyAll);

            food_order_text1.setText("￥" + String.format("%.2f", moneyAll));      //运费
            food_order_text2.setText("￥" + String.format("%.2f", money + main_mone + base_f));
            confirm_text1.setText("￥" + String.format("%.2f", money + main_mone + base_f));  //总价
            food_order_relat.setVisibility(View.GONE);
        }

        // Both the row and its check box set the choice, and each unchecks the other box, so
        // exactly one box shows checked after any tap. Calling setChecked(true) keeps a tapped box
        // checked even when the tap would toggle it off.
        order_foodtwo_relat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApinLog.e("order_foodtwo_relat", "111111111111" + order_zfb_check1.isChecked());
                selectPay = "1";
                order_zfb_check1.setChecked(true);
                order_wx_check2.setChecked(false);
            }
        });
        order_zfb_check1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPay = "1";
                order_zfb_check1.setChecked(true);
                order_wx_check2.setChecked(false);
            }
        });
        order_foodtwo_relat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApinLog.e("order_foodtwo_relat", "22222222" + order_wx_check2.isChecked());
                selectPay = "0";
                order_wx_check2.setChecked(true);
                order_zfb_check1.setChecked(false);
            }
        });
        order_wx_check2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPay = "0";
                order_wx_check2.setChecked(true);
                order_zfb_check1.setChecked(false);
            }
        });

        // With no saved addresses the user goes to add one; otherwise to the list, where a default
        // can be chosen. onResume then reloads the address.
        relative_head_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapListAddress.size() > 0) {//有地址 可能就没默认地址
                    startActivity(ManageAddressActivity.class);
                } else {
                    startActivity(AddAddressActivity.class);
                }
            }
        });    //收获地址
        confirmorder_text_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapListAddress.size() > 0) {//有地址 可能就没默认地址
                    startActivity(ManageAddressActivity.class);
                } else {
                    startActivity(AddAddressActivity.class);
                }
            }
        });    //收获地址


        // Cart path: per-line totals are built first, then summed. Example: line A freight 1,
        // quantity 2, price 10 gives 22.00 and freight 2.00; line B freight 0, quantity 1, price 5
        // gives 5.00 and 0.00; so moneyRentan 27, moneyYF 2.
        if (markSelect.equals("2")) {
            //从购物车来
            mAdapter.add(listMapStart);
            food_order_text3.setText("共计" + listMapStart.size() + "件商品 合计:");
            for (int i = 0; i < listMapStart.size(); i++) {
                double freight = Double.parseDouble(listMapStart.get(i).get("freight"));
                // Reads listOrderNum by the same index as listMapStart, so both must list the
                // checked goods in the same order and count.
                double price = Double.parseDouble(listOrderNum.get(i));
                double price11 = Double.parseDouble(listMapStart.get(i).get("price"));
                double money = freight * price;
                double moneyAll = money + price * price11;
                listMoney.add(String.format("%.2f", moneyAll));
                listMoneyYF.add(String.format("%.2f", money));
            }
            ApinLog.e("listMoney", listMoney.toString() + "-----" + listMoneyYF.toString());
            // The sums are taken from the strings rounded to two places, so each line adds its
            // rounded amount.
            for (int i = 0; i < listMoney.size(); i++) {
                moneyRentan += Double.parseDouble(listMoney.get(i));     //商品总价
                moneyYF += Double.parseDouble(listMoneyYF.get(i));       //运费总价
            }
            // Base freight from the cart is added once to the freight shown. As for buy now, the
            // coupon lookup gets the goods total and the base freight apart, and the total shown
            // is their sum less the coupon.
            String moneyM = String.format("%.2f", moneyRentan + Double.parseDouble(base_freightCar));    //商品总价+基础运费
            String moneyYFN = String.format("%.2f", moneyYF + Double.parseDouble(base_freightCar));      //运费总价+基础
            food_order_text1.setText("￥" + moneyYFN);      //运费总
            // With base_freightCar "4" the freight line shows ￥6.00, and the lookup gets "27.00"
            // and "4"; getYHQData then shows 31.00 less any coupon.
            mPresenter.getShoppingYHQ(Config.getRegToken(), String.format("%.2f", moneyRentan), base_freightCar);
            //选定支付的组合
            listHuanCun.clear();
            // attr and the product id are written into the text without quotes, so each must
            // already be a valid JSON value for the parse below to yield one map per line.
            for (int i = 0; i < listMapStart.size(); i++) {
                listHuanCun.add("{ \"num\":" + listOrderNum.get(i) + "," + "\"pid\":" + listMapStart.get(i).get("id") + "," + "\"attr\":" + listMapStart.get(i).get("attr") + "}"
                );
                ApinLog.e("mapHuanCun1", listHuanCun.size() + "----" + listHuanCun.toString());
            }
            mapListHuanCun.clear();
            // The assignment replaces the list cleared just above with the newly parsed one.
            mapListHuanCun = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(listHuanCun.toString());
            ApinLog.e("mapHuanCun1", mapListHuanCun.size() + "------" + mapListHuanCun.toString());

        }


        // The order is only sent when an address list exists and one of them is the default;
        // otherwise the user is sent to add or pick one.
        but_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapListAddress.size() > 0) {
                    //设置默认地址
                    if (mapAddress.size() > 0) {
                        // Buy now sends the passed goods rows, and the cart path sends the parsed
                        // num/pid/attr maps; both send the current yhqid.
                        if (markSelect.equals("1")) {
                            mPresenter.putShopPayFor(Config.getRegToken(), copyListMapLJGM, mapAddress, edit_shopping_order.getText().toString(), selectPay, markSelect, yhqid);
                        } else if (markSelect.equals("2")) {
                            mPresenter.putShopPayFor(Config.getRegToken(), mapListHuanCun, mapAddress, edit_shopping_order.getText().toString(), selectPay, markSelect, yhqid);
                        } else
                            mPresenter.putShopPayFor(Config.getRegToken(), copyListMapLJGM, mapAddress, edit_shopping_order.getText().toString(), selectPay, markSelect, "");
                    } else {
                        ToastUtils.showAlertToast("请设置默认收货地址");
                        startActivity(ManageAddressActivity.class);
                    }

                } else {
                    startActivity(AddAddressActivity.class);
                }

            }
        });

    }

    /**
     * The default address is the row whose "default" is "1". If several match, putAll merges them
     * and later rows overwrite earlier keys. With none, the prompt text replaces the address
     * block.
     */
    @Override
    public void getAddressData(List<Map<String, String>> address) {
        mapAddress.clear();
        mapListAddress.clear();
        mapListAddress.addAll(address);
        // Reads "default" on every row, so each row must carry that key.
        for (int i = 0; i < address.size(); i++) {
            if (address.get(i).get("default").equals("1")) {
                mapAddress.putAll(address.get(i));
            }
        }
        if (mapAddress.size() > 0) {
            head_sp_order_text1.setText(mapAddress.get("name").toString());    //用户名
            head_sp_order_text2.setText(mapAddress.get("phone").toString());
            head_sp_order_text3.setText(mapAddress.get("province").toString() + mapAddress.get("city").toString() + mapAddress.get("address").toString());
            confirmorder_relative_address.setVisibility(View.VISIBLE);
            confirmorder_text_address.setVisibility(View.GONE);
        } else {
            confirmorder_relative_address.setVisibility(View.GONE);
            confirmorder_text_address.setVisibility(View.VISIBLE);
        }
    }

    /**
     * zongNUM and base_freightNum are the two amounts passed to the lookup, echoed back. The first
     * coupon in the list is applied at once. Example: 27.00 + 4 - coupon 5 shows ￥26.00.
     */
    @Override
    public void getYHQData(final List<Map<String, String>> youhui, final String
            zongNUM, final String base_freightNum) {
        hideLoading();
        if (youhui.size() > 0) {
            food_order_text_v.setVisibility(View.VISIBLE);
            food_order_text_num.setVisibility(View.GONE);
            food_order_text_null.setVisibility(View.GONE);
            food_order_text_v.setText(youhui.get(0).get("title") + " —￥" + youhui.get(0).get("price"));
            food_order_text2.setText("￥" + String.format("%.2f", Double.parseDouble(zongNUM) + Double.parseDouble(base_freightNum) - Double.parseDouble(youhui.get(0).get("price"))));
            confirm_text1.setText("￥" + String.format("%.2f", Double.parseDouble(zongNUM) + Double.parseDouble(base_freightNum) - Double.parseDouble(youhui.get(0).get("price"))));

            // Preselected coupon id; cleared by tapping the coupon label, replaced by the coupon
            // event.
            yhqid = youhui.get(0).get("id");
            // Tapping the applied coupon removes it: the id is emptied, the total goes back to
            // zongNUM plus base freight, and the label switches to the count of coupons available.
            food_order_text_v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yhqid = "";
                    food_order_text2.setText("￥" + String.format("%.2f", Double.parseDouble(zongNUM) + Double.parseDouble(base_freightNum)));
                    confirm_text1.setText("￥" + String.format("%.2f", Double.parseDouble(zongNUM) + Double.parseDouble(base_freightNum)));
                    food_order_text_v.setVisibility(View.GONE);
                    food_order_text_num.setVisibility(View.VISIBLE);
                    food_order_text_num.setText(youhui.size() + "个可用");
                    food_order_text_null.setVisibility(View.GONE);

                }
            });
            // Stores the amounts the coupon event handler needs, then opens the picker with the
            // goods total only; the base freight is added back when the picked coupon returns.
            food_order_text_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allMoney = zongNUM;
                    yunfeiMoney = base_freightNum;
                    Intent it = new Intent(ConfirmOrderActivity.this, SelectYHQActivity.class);
                    it.putExtra("zongmoney", allMoney);
                    startActivity(it);
                }
            });
        } else {
            // No coupons: the total is the goods amount plus base freight, with the no-coupon
            // label shown.
            food_order_text_v.setVisibility(View.GONE);
            food_order_text_num.setVisibility(View.GONE);
            food_order_text_null.setVisibility(View.VISIBLE);
            food_order_text2.setText("￥" + String.format("%.2f", Double.parseDouble(zongNUM) + Double.parseDouble(base_freightNum)));
            confirm_text1.setText("￥" + String.format("%.2f", Double.parseDouble(zongNUM) + Double.parseDouble(base_freightNum)));
        }

    }

    @Override
    public void showLoading(String text) {
        showSimpleLoadingDialog(text);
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
     * Only buy now collects matching cart entries; each call appends, so repeated calls add the
     * same entries again.
     */
    @Override
    public void getCartNum(List<Map<String, String>> carList, String data1) {
        if (markSelect.equals("1")) {
            if (carList.size() > 0) {
                for (int i = 0; i < carList.size(); i++) {
                    if (id.equals(carList.get(i).get("id"))) {
                        listOrder.add(carList.get(i));
                        ApinLog.e("listOrder", listOrder.toString() + "-------" + carList.toString());
                    }
                }

            }
        }
    }


    @Override
    public void getPlipay(String orderInfo) {


    }

    /**
     * onType "1" starts Alipay with orderInfo as the signed order string; any other value treats
     * orderInfo as JSON holding the WeChat pay fields.
     */
    @Override
    public void getPlipayOrder(final String orderInfo, final String onType, String orderNum) {
        this.orderNum = orderNum;
        // The order took its lines out of the cart: the mall home reads the cart again (its badge,
        // and the copy the product page adds to).
        EventBus.getDefault().post(new NotifyCartDoman(1));
        if (onType.equals("1")) {
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread. Its result
            // map is posted to handler, which runs on the main thread and may touch views.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            // Each PayReq field is copied from the same-named JSON key, with appid used to create
            // and register the API before sending.
            Map<String, String> Map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(orderInfo);
            wxAPI = WXAPIFactory.createWXAPI(ConfirmOrderActivity.this,
                    Map.get("appid"), true);

            wxAPI.registerApp(Map.get("appid"));
            PayReq request = new PayReq();
             request.appId = Map.get("appid");
            request.partnerId = Map.get("partnerid");
            request.prepayId = Map.get("prepayid");
            request.packageValue = Map.get("package");
            request.nonceStr = Map.get("noncestr");
            request.timeStamp = Map.get("timestamp");
            request.sign = Map.get("sign");
            wxAPI.sendReq(request);
        }
    }

    /**
     * Created per WeChat payment in getPlipayOrder.
     */
    private IWXAPI wxAPI;
    /**
     * handleMessage ignores msg.what, so any message sent here opens the payment-result screen
     * with the stored order number and product id.
     */
    @SuppressLint("HandlerLeak")
    Handler handlerWX = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(ConfirmOrderActivity.this, PayHDActivity.class);
            intent.putExtra("no", orderNum);
            intent.putExtra("pid", id);
            startActivity(intent);
        }
    };

    /**
     * Only events whose type is 3 are handled here. For those, error code 0 shows a toast and
     * opens the result screen through handlerWX, while -2 and -4 show only a toast, and all other
     * codes are ignored.
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        ApinLog.e("WxPayTag", "收到eventbus请求 type:" + event.getType() + "-------" + event.getErrCode());
        if (event.getType() != 3) {
            return;
        }
        switch (event.getErrCode()) {
            case 0: {
                ApinLog.e("WxPayTag", "微信支付成功.....");
                ToastUtils.showSuccessToast("微信支付成功");
                handlerWX.sendEmptyMessage(888);
                break;
            }
            case -2: {
                ApinLog.e("WxPayTag", "微信支付取消.....");
                ToastUtils.showErrorToast("微信支付取消");
                break;
            }
            case -4: {
                ApinLog.e("WxPayTag", "微信支付被拒绝.....");
                ToastUtils.showErrorToast("微信支付被拒绝");
                break;
            }
            case -1:
                break;
            default:
                break;
        }
    }


    @Override
    protected ConfirmOrderActivityPresenter initPresenter() {
        return new ConfirmOrderActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    private ConfirmOrderAdapter mAdapter;
    private TextView food_order_text2;

    /**
     * Unregisters from EventBus so events no longer reach this finished screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns the Alipay result map from the pay thread into a PayResult. A "9000" status opens
     * PayHDActivity like the WeChat success path; any other status shows the memo the result
     * carries.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            ApinLog.v("PayTag", "payResult=================" + payResult);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            String resultStatus = payResult.getResultStatus();

            // TextUtils.equals compares the strings and returns false for a null status rather
            // than throwing, so a missing status falls to the failure branch.
            if (TextUtils.equals(resultStatus, "9000")) {
                // 表示支付成功
                ToastUtils.showSuccessToast("支付成功");
                Intent intent = new Intent(ConfirmOrderActivity.this, PayHDActivity.class);
                intent.putExtra("no", orderNum);
                intent.putExtra("pid", id);
                startActivity(intent);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                /**
                 * 用户中途取消
                 */
                ToastUtils.showAlertToast(payResult.getMemo());
            } else {
                // 支付失败
                ToastUtils.showAlertToast(payResult.getMemo());
            }
        }

        ;
    };

}
