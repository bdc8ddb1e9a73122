/*
 * Shows the user's cart, lets rows be ticked, totals the ticked rows, and either passes them to
 * ConfirmOrderActivity or deletes them by saving the unticked rows back through the presenter.
 * Cart rows arrive in getCartNum, which rebuilds four index-aligned lists: listMap (row data),
 * listCheck ("1" unticked, "2" ticked), listNum (quantities) and listMoney (num × price
 * subtotals). The adapter holds the same listCheck and listNum objects, so changes made here
 * appear after notifyDataSetChanged. Two select-all boxes, one in the list header and one in the
 * bottom bar, mirror each other, and markCheckMain keeps their listeners from resetting every row
 * when a single row is unticked. The bottom button's text doubles as the mode: "立即下单" for ordering
 * and "删除" for deleting, switched by the title button.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.adapter.ShoppingCarAdapter;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.ListNumDoman;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.NotifyCartDoman;
import com.zaltaza.merlothealth.activity_shopping_mall.present.ShoppingCarActivityPresenter;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.ShoppingCarActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ShoppingCarActivityView so the presenter can report the loaded cart (getCartNum), a
 * finished save (getCartSave), loading state and errors back to this screen.
 */
public class ShoppingCarActivity extends MvpActivity<ShoppingCarActivityView, ShoppingCarActivityPresenter>
        implements ShoppingCarActivityView, View.OnClickListener {
    /**
     * Hidden in delete mode and shown again in order mode.
     */
    @BindView(R.id.spCar_lin)
    LinearLayout spCar_lin;
    @BindView(R.id.spCar_text_money)
    TextView spCar_text_money;//合计
    @BindView(R.id.spCar_but)
    Button spCar_but;
    /**
     * Bottom select-all box, kept in step with head_spCar_check1 by the two listeners in
     * initLayout.
     */
    @BindView(R.id.carGl_check1)
    CheckBox carGl_check1;
    @BindView(R.id.title_iv_back_car)
    ImageView title_iv_back_car;
    /**
     * Its text, "管理" or "完成", is read in onClick to decide which mode to switch to.
     */
    @BindView(R.id.title_text_car_gl)
    TextView title_text_car_gl;
    /**
     * These two header views are looked up in mHeaderView in initLayout rather than bound, because
     * the header is inflated separately from the activity layout.
     */
    private RelativeLayout head_layout_relat_spCar;
    private CheckBox head_spCar_check1;
    @BindView(R.id.carGl_list_recycler_view)
    RecyclerView mRecyclerView;

    private ShoppingCarAdapter mAdapter;
    private View mHeaderView;//头部view
    /**
     * One flag per row. Several checks test listCheck.toString().contains("1") or contains("2"),
     * which works only because the entries are never anything but these two strings.
     */
    List<String> listCheck = new ArrayList<>();
    List<String> listNum = new ArrayList<>();
    /**
     * True only while toCheckSelect unticks one row and clears the select-all boxes; it tells
     * their listeners to leave the row flags alone.
     */
    boolean markCheckMain = false;
    boolean notiyImage = true;
    /**
     * Ticked rows of listMap, rebuilt on each order tap and sent to the confirm screen.
     */
    public List<Map<String, String>> listMapStart = new ArrayList<>();
    List<Map<String, String>> listMap = new ArrayList<>();
    /**
     * Sent as a string to the confirm screen; the number form is parsed only when the cart has
     * rows.
     */
    String base_freightCar;//基础运费
    double base_freightNum;//基础运费

    /**
     * An order placed from here took its lines out of the cart (the order screen posts this), so
     * the list is read again for the user's return.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyCartDoman doman) {
        mPresenter.getShoppingCart(Config.getRegToken());
    }

    // 购物车数量的解析
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListNumDoman doman) {
        // Refills the list handed to the adapter in initLayout, so a reload after a delete shows
        // what it holds. It must hold one entry per listMap row.
        listNum.clear();
        // Each entry must parse as a number, or the loop below throws NumberFormatException.
        listNum.addAll(CircleUtilsParseJsonDataToMap.getListStringFromOrgJson(Config.getListNumOrder()));
        listMoney.clear();
        //数量类型改变小计
        for (int i = 0; i < listMap.size(); i++) {
            double freight = Double.parseDouble(listMap.get(i).get("freight"));//运费
            // For example, num "3" and price "12.5" give the subtotal "37.50".
            double nunm = Double.parseDouble(listNum.get(i));
            double price = Double.parseDouble(listMap.get(i).get("price"));
            double moneyCar = nunm * price;
            listMoney.add(String.format("%.2f", moneyCar));
        }
        //目前点击的金额
        moneyRentan = 0;
        for (int i = 0; i < listMoney.size(); i++) {
            // listCheck must be at least as long as listMoney here, or get(i) throws.
            if (listCheck.get(i).equals("2")) {
                moneyRentan = moneyRentan + Double.parseDouble(listMoney.get(i));
            }
        }
        // Without base_freightNum, as in setMoney: the confirm screen adds the freight itself.
        String moneyText = String.format("%.2f", moneyRentan);
        spCar_text_money.setText("￥" + moneyText);
        ApinLog.e("item_text_spCar2", listNum.size() + "------" + listNum.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_sure;
    }

    @Override
    protected void initLayout() {
        // Paired with unregister in onDestroy; until then, every posted NotifyCartDoman or
        // ListNumDoman reaches this activity.
        EventBus.getDefault().register(this);
        // Not used on this screen except to be passed on unchanged to ConfirmOrderActivity.
        markSelect = getIntent().getStringExtra("markSelect");
        ApinLog.e("结果", "--------------------" + markSelect);
        //获取购物车列表
        mPresenter.getShoppingCart(Config.getRegToken());
        spCar_lin.setVisibility(View.GONE);
        spCar_lin.setVisibility(View.VISIBLE);
        // The screen starts in order mode, the same state the else branch in onClick restores.
        title_text_car_gl.setText("管理");
        spCar_but.setText("立即下单");
        spCar_but.setBackgroundResource(R.drawable.vp_shopping_ljgm);
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.head_layout_shopping_car, null);
        head_spCar_check1 = (CheckBox) obtainView(mHeaderView, R.id.head_spCar_check1);
        head_layout_relat_spCar = (RelativeLayout) obtainView(mHeaderView, R.id.head_layout_relat_spCar);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        //创建适配器，并且设置
        mAdapter = new ShoppingCarAdapter(this, listCheck, listNum, notiyImage);
        // The header carries the second select-all box, so that box scrolls with the rows.
        mAdapter.addHeader(this, mHeaderView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //button
        title_iv_back_car.setOnClickListener(this);
        title_text_car_gl.setOnClickListener(this);
        spCar_but.setOnClickListener(this);
        // Ticking sets every flag to "2" and totals all rows. Unticking sets every flag to "1",
        // which leaves the total at ¥0.00. Setting the other box fires its own listener, which
        // fills the lists again with the same result.
        head_spCar_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!markCheckMain) {
                    //不是选中某个Item的选中按钮
                    ApinLog.e("carGl_check1", "-----" + "11111" + "------");
                    if (isChecked) {
                        ApinLog.e("carGl_check1", "-----" + "3333" + "------");
                        carGl_check1.setChecked(true);
                        listCheck.clear();
                        for (int i = 0; i < listMap.size(); i++) {
                            listCheck.add("2");
                        }

                        setMoney(1);
                    } else {
                        ApinLog.e("carGl_check1", "-----" + "4444" + "------");
                        head_spCar_check1.setChecked(false);
                        carGl_check1.setChecked(false);
                        listCheck.clear();
                        for (int i = 0; i < listMap.size(); i++) {
                            listCheck.add("1");
                        }
                        setMoney(2);
                    }
                } else {
                    //选中某个Item的选中按钮
                    ApinLog.e("carGl_check1", "-----" + "22222" + "------");
                    head_spCar_check1.setChecked(false);
                    carGl_check1.setChecked(false);
                    markCheckMain = false;
                }
                //设置删除按钮背景
                setBgDelet();
                notiyImage = false;
                // Redraws the row ticks from listCheck.
                mAdapter.notifyDataSetChanged();
            }
        });

        // Mirror of the header listener: the same steps, with the two boxes' roles swapped.
        carGl_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!markCheckMain) {
                    //不是选中某个Item的选中按钮
                    ApinLog.e("carGl_check1", "-----" + "11111" + "------");
                    if (isChecked) {
                        ApinLog.e("carGl_check1", "-----" + "3333" + "------");
                        head_spCar_check1.setChecked(true);
                        listCheck.clear();
                        for (int i = 0; i < listMap.size(); i++) {
                            listCheck.add("2");
                        }
                        setMoney(1);
                    } else {
                        ApinLog.e("carGl_check1", "-----" + "4444" + "------");
                        head_spCar_check1.setChecked(false);
                        carGl_check1.setChecked(false);
                        listCheck.clear();
                        for (int i = 0; i < listMap.size(); i++) {
                            listCheck.add("1");
                        }
                        setMoney(2);
                    }
                } else {
                    //选中某个Item的选中按钮
                    ApinLog.e("carGl_check1", "-----" + "22222" + "------");
                    head_spCar_check1.setChecked(false);
                    carGl_check1.setChecked(false);
                    markCheckMain = false;
                }
                //设置删除按钮背景
                setBgDelet();
                notiyImage = false;
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        //购物车点击事件
        mAdapter.setOnGiftCouponActionTodo(new ShoppingCarAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toCheckSelect(int i) {
                //购物车选中
                for (int a = 0; a < listCheck.size(); a++) {
                    if (a == i) {
                        if (listCheck.get(a).equals("1")) {
                            listCheck.set(a, "2");
                            //判断是否全选
                            if (!listCheck.toString().contains("1")) {
                                head_spCar_check1.setChecked(true);
                                carGl_check1.setChecked(true);
                            }
                            setMoney(1);
                            markCheckMain = false;
                            ApinLog.e("moneyRentan", listCheck.size() + "----" + listMoney.size());
                            ApinLog.e("carGl_check1", "-----" + "6666" + "------");
                        } else {
                            ApinLog.e("carGl_check1", "-----" + "5555" + "------");
                            // Set before the boxes are cleared, so their listeners do not turn
                            // every row to "1". Example: with three rows all ticked, unticking row
                            // 1 gives [2, 1, 2], clears both boxes, and totals rows 0 and 2.
                            markCheckMain = true;
                            listCheck.set(a, "1");
                            setMoney(2);
                            //设置全选不选中
                            head_spCar_check1.setChecked(false);
                            carGl_check1.setChecked(false);
                            markCheckMain = false;
                        }
                    }
                }
                //设置删除按钮背景
                setBgDelet();
                ApinLog.e("listCheck", listCheck.toString() + "--------");
                notiyImage = false;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    //计算钱的方法
    public void setMoney(int i) {
        if (i == 1) {
            moneyRentan = 0;
            for (int k = 0; k < listCheck.size(); k++) {
                if (listCheck.get(k).equals("2")) {
                    moneyRentan = moneyRentan + Double.parseDouble(listMoney.get(k));
                }
            }
            String moneyText = String.format("%.2f", moneyRentan);
            spCar_text_money.setText("￥" + moneyText);
        } else {
            if (listCheck.toString().contains("2")) {
                moneyRentan = 0;
                for (int k = 0; k < listCheck.size(); k++) {
                    if (listCheck.get(k).equals("2")) {
                        moneyRentan = moneyRentan + Double.parseDouble(listMoney.get(k));
                    }
                }
                String moneyText = String.format("%.2f", moneyRentan);
                spCar_text_money.setText("￥" + moneyText);
            } else {
                spCar_text_money.setText("￥" + "0.00");
            }
        }
    }

    //设置删除按钮背景
    public void setBgDelet() {
        // Acts only in delete mode. It picks vp_delete_read when any row is ticked and
        // vp_delete_bg otherwise.
        if (spCar_but.getText().equals("删除")) {
            ApinLog.e("setBgDelet", listCheck.toString() + "------");
            if (listCheck.toString().contains("2")) {
                spCar_but.setBackgroundResource(R.drawable.vp_delete_read);
            } else {
                spCar_but.setBackgroundResource(R.drawable.vp_delete_bg);
            }
        }
    }

    /**
     * Running total of the ticked subtotals, reset to 0 before every sum.
     */
    double moneyRentan;//目前点击的金额
    /**
     * Subtotals stored as "%.2f" strings and parsed again when summed, so every total works on
     * values already rounded to cents.
     */
    List<String> listMoney = new ArrayList<>();//金额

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
        ToastUtils.showErrorToast(msg);
    }

    /**
     * -----------------------------------主要方法-----------------------
     */
    @Override
    public void getCartNum(List<Map<String, String>> listMap, String base_freightCar) {
        //获取购物车列表
        listCheck.clear();
        // All four lists are cleared together and refilled in one loop so their indexes stay
        // aligned. Every reloaded row starts unticked.
        listNum.clear();
        listMoney.clear();
        this.listMap.clear();
        mAdapter.clear();
        this.base_freightCar = base_freightCar;
        for (int i = 0; i < listMap.size(); i++) {
            listCheck.add("1");
            listNum.add(listMap.get(i).get("num"));

            double freight = Double.parseDouble(listMap.get(i).get("freight"));//运费
            // num, price and freight must all be numeric strings, or the reload throws
            // NumberFormatException.
            double nunm = Double.parseDouble(listMap.get(i).get("num"));
            double price = Double.parseDouble(listMap.get(i).get("price"));
            double moneyCar = nunm * price;
            listMoney.add(String.format("%.2f", moneyCar));
        }
        // this.listMap is the field; the parameter with the same name is the presenter's fresh
        // list.
        this.listMap.addAll(listMap);
        if (listMap.size() > 0) {
            head_layout_relat_spCar.setVisibility(View.VISIBLE);
            mAdapter.add(listMap);
            notiyImage = false;
            // When rows are present, base_freightCar must be numeric.
            base_freightNum = Double.parseDouble(base_freightCar);
        } else {
            // With an empty cart, the header and its select-all box are hidden and the bottom box
            // is unticked.
            head_layout_relat_spCar.setVisibility(View.GONE);
            spCar_text_money.setText("0.00");
            carGl_check1.setChecked(false);
        }
    }

    /**
     * Called after putCartSave; the reload goes back through getCartNum, which clears every tick.
     */
    @Override
    public void getCartSave(String s) {
        //更新后重新获取购物车列表
        mPresenter.getShoppingCart(Config.getRegToken());
    }

    @Override
    protected ShoppingCarActivityPresenter initPresenter() {
        return new ShoppingCarActivityPresenter();
    }

    public String markSelect;//跳转过来的标志

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This activity is still registered at this point, so the post also reaches its own
            // NotifyCartDoman handler before finish().
            case R.id.title_iv_back_car:
                EventBus.getDefault().post(new NotifyCartDoman(1));
                finish();
                break;
            case R.id.title_text_car_gl:
                //管理点击事件
                if (title_text_car_gl.getText().equals("管理")) {
                    spCar_lin.setVisibility(View.GONE);
                    title_text_car_gl.setText("完成");
                    spCar_but.setText("删除");
                    setBgDelet();
                } else {
                    spCar_lin.setVisibility(View.VISIBLE);
                    title_text_car_gl.setText("管理");
                    spCar_but.setText("立即下单");
                    if (listCheck.toString().contains("2")) {
                        setMoney(1);
                    } else {
                        setMoney(2);
                    }
                    spCar_but.setBackgroundResource(R.drawable.vp_shopping_ljgm);
                }
                break;
            case R.id.spCar_but:
                if (spCar_but.getText().equals("立即下单")) {
                    //拿取有钩的数据
                    listMapStart.clear();
                    ApinLog.e("listMapText", listMap.toString() + "-----" + "1111" + "----");
                    for (int m = 0; m < listCheck.size(); m++) {
                        if (listCheck.get(m).equals("2")) {
                            listMapStart.add(listMap.get(m));
                            ApinLog.e("listMapText", listMap.get(m) + "-----" + "3333" + "----");
                        }
                    }
                    ApinLog.i("listMapText", listMap.size() + "-----" + "222" + "----" + listCheck.size());
                    if (listMapStart.size() > 0) {
                        Intent intent = new Intent(this, ConfirmOrderActivity.class);
                        Bundle bundle = new Bundle();
                        //---------------Map集合-----------------
                        bundle.putSerializable("listMapStart", (Serializable) listMapStart);
                        //---------------listoNum集合-----------------
                        bundle.putSerializable("listNum", (Serializable) listNum);
                        //----------------listCheck集合-----------------
                        bundle.putSerializable("listCheck", (Serializable) listCheck);
                        intent.putExtras(bundle);
                        intent.putExtra("markSelect", markSelect);
                        intent.putExtra("base_freightCar", base_freightCar);
                        startActivity(intent);
                    } else {
                        ToastUtils.showAlertToast("请选择需要的商品");
                    }


                } else {
                    //删除按钮类型改变
                    //-------保存未选中的数据
                    //判断是否有选中的
                    if (listCheck.toString().contains("2")) {
                        ApinLog.e("listMapText", listMap.toString() + "-----" + "1111" + "----");
                        listHuanCun.clear();
                        for (int a = 0; a < listCheck.size(); a++) {
                            if (listCheck.get(a).equals("1")) {
                                // Values are inserted without quotes, so each must already be a
                                // valid JSON value. For example, num 2 and id 15 give {
                                // "num":2,"pid":15,"attr":…}.
                                listHuanCun.add("{ \"num\":" + listMap.get(a).get("num") + ",\"pid\":" + listMap.get(a).get("id") + ",\"attr\":" + listMap.get(a).get("attr") + "}");
                            }
                        }
                        mapListHuanCun.clear();
                        // List.toString() wraps the entries in brackets and joins them with ", ",
                        // which turns the strings into one JSON array.
                        mapListHuanCun = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(listHuanCun.toString());
                        // With select-all ticked, nothing is kept, and an empty list is saved.
                        if (carGl_check1.isChecked()) {
                            mapListHuanCun.clear();
                        }
                        mPresenter.putCartSave(Config.getRegToken(), mapListHuanCun);
                    } else {
                        ToastUtils.showAlertToast("请选择需要删除的商品");
                    }
                }
        }
    }

    /**
     * Reassigned to the parser's result on every delete, so the clear() above only empties the
     * previous list.
     */
    public List<Map<String, String>> mapListHuanCun = new ArrayList<>();
    public List<String> listHuanCun = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解绑  反注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts the same event as the back icon in the title bar.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new NotifyCartDoman(1));
        finish();
    }
}
