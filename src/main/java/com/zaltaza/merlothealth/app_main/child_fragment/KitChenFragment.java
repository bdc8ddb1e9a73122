/*
 * Shows the calories, protein and fat for a weighed food, and records each result under a chosen
 * meal. The weight comes either from typing in the weight field or from local broadcasts sent by a
 * scale. The food's nutrition values come either from a ShiCaiBack event or from the JSON stored
 * in Config.getKitChenYYCF(). getUnitUtils turns the weight and the food's values into three
 * totals shown on screen. Confirming the meal popup appends those shown values to one of four
 * per-meal lists kept in Config, and all four lists are cleared once the stored day changes.
 * initLayout registers the EventBus subscriber and the broadcast receiver, and onDestroy
 * unregisters both.
 */
package com.zaltaza.merlothealth.app_main.child_fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_kitchen.ChaKanGDActivity;
import com.zaltaza.merlothealth.activity_kitchen.ShiCaiKuActivity;
import com.zaltaza.merlothealth.activity_kitchen.doman.ShiCaiBack;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.app_main.BroadCastManager;
import com.zaltaza.merlothealth.app_main.model.bean.KitChenDoman;
import com.zaltaza.merlothealth.app_main.model.bean.KitZero;
import com.zaltaza.merlothealth.app_main.model.bean.OpenBooleSelect;
import com.zaltaza.merlothealth.app_main.presenter.KitChenPresenter;
import com.zaltaza.merlothealth.app_main.view.KitChenFragmentView;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the one click listener for its own views and the popup's
 * views, so onClick picks its action by view id.
 */
public class KitChenFragment extends MvpFragment<KitChenFragmentView, KitChenPresenter> implements KitChenFragmentView, View.OnClickListener {
    @BindView(R.id.kitchen_edit)
    public EditText kitchen_edit;//重量
    @BindView(R.id.kitchen_te_sdsr)
    public TextView kitchen_te_sdsr;
    @BindView(R.id.kitchen_select_but)
    public Button kitchen_select_but;
    @BindView(R.id.kitfragment_text1)
    public TextView kitfragment_text1;
    @BindView(R.id.kitfragment_text2)
    public TextView kitfragment_text2;
    @BindView(R.id.kitfragment_text3)
    public TextView kitfragment_text3;
    @BindView(R.id.text_kitchen_ckgd)
    public TextView text_kitchen_ckgd;
    @BindView(R.id.kitchenfragmeng_text_pc)
    public TextView kitchenfragmeng_text_pc;
    /**
     * Created and registered in initLayout; onDestroy unregisters this same instance.
     */
    private LocalReceiver mReceiver;
    @BindView(R.id.kitfragment_sblj)
    public TextView kitfragment_sblj;//设备连接，设备未连接
    @BindView(R.id.kit_text_gl)
    public TextView kit_text_gl;
    /**
     * The popup and its content view are built again by showPopwindow1 each time the meal button
     * passes validation, so these fields always refer to the latest popup.
     */
    public View contentView1;//点击弹出框
    public PopupWindow popupWindow1;
    public RadioButton radio_select_lit1;
    public RadioButton radio_select_lit2;
    public RadioButton radio_select_lit3;
    public RadioButton radio_select_lit4;
    public TextView pop_text_clo;
    public TextView pop_text_sure;

    /**
     * This subscriber runs on a background thread and only logs, so it must not touch views.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onTestEventTime(KitChenDoman doman) {
        ApinLog.e("KitChenFragment", doman.getType() + "------kitchen_edit-------" + doman.getType());
    }

    /**
     * Strings kept from the last ShiCaiBack; getUnitUtils parses them with BigDecimal, so each
     * must hold a plain decimal number.
     */
    String energy, protein, fat;//能量 蛋白质 脂肪
    String scTitle;

    /**
     * Runs on the main thread because it updates views. It recalculates straight away when the
     * weight field already holds a value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(ShiCaiBack back) {//加载食材库
        energy = back.getRl();
        protein = back.getDbz();
        fat = back.getZf();
        scTitle = back.getTitle();
        kitchen_select_but.setText(scTitle);
        if (!TextUtils.isEmpty(kitchen_edit.getText().toString())) {
            getUnitUtils(scTitle, energy, protein, fat);
        }
    }

    /**
     * Treats each nutrient value as an amount per 100 units of weight and scales it by the weight
     * field. A null value, or text that isn't a number, makes the BigDecimal constructor throw, so
     * callers only call this when the weight field is non-empty.
     */
    public void getUnitUtils(String shicai, String energy, String protein, String fat) {
        BigDecimal etEnergy = new BigDecimal(energy);
        BigDecimal etProtein = new BigDecimal(protein);
        BigDecimal etFat = new BigDecimal(fat);
        // The weight is read from the field, not passed in, so the field must already hold the new
        // reading when this runs.
        BigDecimal kitchenWeight = new BigDecimal(kitchen_edit.getText().toString());
        BigDecimal hkg = new BigDecimal(0.01);
        kitchen_select_but.setText(shicai);
        // Example: weight 150 with energy 52 gives 150 × 0.01 × 52 = 78, which is shown as "78.0".
        double energyTotal = kitchenWeight.multiply(hkg).multiply(etEnergy).doubleValue();
        double proteinTotal = kitchenWeight.multiply(hkg).multiply(etProtein).doubleValue();
        double fatTotal = kitchenWeight.multiply(hkg).multiply(etFat).doubleValue();
        // "%.1f" rounds to one decimal place using the default locale. These shown strings are
        // what listMapData later stores and what the "see more" screen receives.
        kitfragment_text1.setText(String.format("%.1f", energyTotal) + "");
        kitfragment_text2.setText(String.format("%.1f", proteinTotal) + "");
        kitfragment_text3.setText(String.format("%.1f", fatTotal) + "");
    }

    /**
     * Food values re-parsed from Config.getKitChenYYCF() before each use; only the keys shicai,
     * energy, protein and fat are read.
     */
    Map<String, String> mapData = new HashMap<>();

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(Config.getKitCopyListMapDelete())) {
            Config.setKitCopyListMapDelete(UIUtils.getDateTime());
        }
        if (!TextUtils.isEmpty(Config.getKitCopyListMapDelete())) {
            boolean sameDay = UIUtils.isSameDay(Config.getKitCopyListMapDelete(), UIUtils.getDateTime());
            ApinLog.e("timeUtils", sameDay + "---------");
            if (!sameDay) {
                Config.setKitCopyListMapDelete(UIUtils.getDateTime());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kitchen;
    }

    @Override
    protected void initLayout() {
        //注册事件
        EventBus.getDefault().register(this);
        isContentLayoutVisible(true);
        ApinLog.e("kitchengfragment", Config.getKitCopyListMap() + "---------");
        // Restores the last food stored in Config, so the button and totals survive a rebuilt
        // view.
        if (!TextUtils.isEmpty(Config.getKitChenYYCF())) {
            mapData.clear();
            mapData = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getKitChenYYCF());
            ApinLog.e("getKitChenYYCF", mapData.size() + "-----" + mapData.toString());
            // Totals are only worked out when a weight is present, because getUnitUtils parses the
            // weight field.
            if (!TextUtils.isEmpty(kitchen_edit.getText().toString())) {
                getUnitUtils(mapData.get("shicai"), mapData.get("energy"), mapData.get("protein"), mapData.get("fat"));
            }
            kitchen_select_but.setText(mapData.get("shicai"));
        }
        // The label's current text decides the mode. When it shows the not-connected text, the
        // weight is typed by hand. Otherwise the field is disabled because the scale supplies the
        // weight.
        if (kitfragment_sblj.getText().equals("设备未连接")) {
            kitchen_edit.setHint("0");
            kitchen_edit.setEnabled(true);
            Drawable drawable = getResources().getDrawable(
                    R.mipmap.ic_cfc_sbwlj);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            kitfragment_sblj.setCompoundDrawables(drawable, null, null, null);
            kitfragment_sblj.setTextColor(Color.parseColor("#EE3B3B"));
        } else {
            kitchen_edit.setEnabled(false);
            Drawable drawable = getResources().getDrawable(
                    R.mipmap.ic_cfc_sblj);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            kitfragment_sblj.setCompoundDrawables(drawable, null, null, null);
            kitfragment_sblj.setTextColor(getResources().getColor(R.color.black));
        }
        // Listens for the "fragment_home_left" action; each such broadcast reaches LocalReceiver
        // and then loadData.
        try {
            // 注册本地消息
            IntentFilter filter = new IntentFilter();
            filter.addAction("fragment_home_left");
            mReceiver = new LocalReceiver();
            BroadCastManager.getInstance().registerReceiver(getActivity(), mReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        kit_text_gl.setOnClickListener(this);
        kitchen_select_but.setOnClickListener(this);
        kitchenfragmeng_text_pc.setOnClickListener(this);
        text_kitchen_ckgd.setOnClickListener(this);
        // Recomputes on every change to the weight, including setText calls from loadData, so a
        // scale reading gets worked out both here and in loadData.
        kitchen_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ApinLog.e("beforeTextChanged", s + "-------1");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ApinLog.e("beforeTextChanged", s + "-------2");
                // Empty text is skipped because parsing an empty weight would throw.
                if (!TextUtils.isEmpty(s)) {
                    if (!TextUtils.isEmpty(Config.getKitChenYYCF())) {
                        mapData.clear();
                        mapData = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getKitChenYYCF());
                        // An empty parse result means no stored food, so the totals are left
                        // unchanged.
                        if (mapData.size() >= 1) {
                            getUnitUtils(mapData.get("shicai"), mapData.get("energy"), mapData.get("protein"), mapData.get("fat"));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                ApinLog.e("beforeTextChanged", s + "-------3");
            }
        });
    }

    /**
     * Checks, in this order, that a weight is present, that a food other than the placeholder text
     * is chosen, and that the weight is above zero. The first check that fails shows a toast and
     * returns false. For example, "0" passes the first two checks and fails the third.
     */
    public boolean mIsEnptyBoolean() {
        if (TextUtils.isEmpty(kitchen_edit.getText().toString().trim())) {
            ToastUtils.showAlertToast("请确认重量!");
            return false;
        } else if (kitchen_select_but.getText().toString().equals("请选择食物")) {
            ToastUtils.showAlertToast("请选择食物!");
            return false;
        } else {
            double weightEt = Double.parseDouble(kitchen_edit.getText().toString().trim());
            if (weightEt <= 0) {
                ToastUtils.showAlertToast("重量为0!");
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.kit_text_gl:
                // Posts a KitZero event with value 0 to whichever subscribers are registered.
                EventBus.getDefault().post(new KitZero(0));
                break;
            case R.id.kitchen_select_but:
                startActivity(ShiCaiKuActivity.class);//食材库
                break;
            case R.id.kitchenfragmeng_text_pc:
                // The popup is only built and shown once the weight and food pass validation. It
                // is centred using its own freshly inflated content view.
                if (mIsEnptyBoolean()) {
                    showPopwindow1();//点击弹出框
                    popupWindow1.showAtLocation(contentView1, Gravity.CENTER, 0, 0);
                }

                break;
            case R.id.pop_text_clo://取消
                popupWindow1.dismiss();
                break;
            case R.id.pop_text_sure://确定
                // selectPC is reset each time the popup opens; without a meal nothing would be
                // stored, so ask for one and keep the popup open.
                if (selectPC == 0) {
                    ToastUtils.showAlertToast("请选择餐次!");
                    break;
                }
                // KitCopyListMapDelete1 marks the day the stored meal lists belong to, and it
                // starts as now when unset.
                if (TextUtils.isEmpty(Config.getKitCopyListMapDelete1())) {
                    Config.setKitCopyListMapDelete1(UIUtils.getDateTime());
                }
                if (!TextUtils.isEmpty(Config.getKitCopyListMapDelete1()) && !TextUtils.isEmpty(Config.getKitCopyListMapDelete())) {
                    ApinLog.e("setKitCopyListMapDelete1", Config.getKitCopyListMapDelete1() + "-----" + Config.getKitCopyListMapDelete() + "-------" + UIUtils.isSameDay(Config.getKitCopyListMapDelete1(), Config.getKitCopyListMapDelete()));
                    // Example: KitCopyListMapDelete1 from yesterday and KitCopyListMapDelete
                    // refreshed today in onResume are not on the same day. So the marker moves to
                    // now, all four stored and in-memory lists are emptied, and today's entry
                    // starts a fresh list.
                    if (!UIUtils.isSameDay(Config.getKitCopyListMapDelete1(), Config.getKitCopyListMapDelete())) {
                        Config.setKitCopyListMapDelete1(UIUtils.getDateTime());
                        Config.setKitCopyListMap("");
                        Config.setKitCopyListMap1("");
                        Config.setKitCopyListMap2("");
                        Config.setKitCopyListMap3("");
                        copyMap.clear();
                        copyMap1.clear();
                        copyMap2.clear();
                        copyMap3.clear();
                        copyListMap.clear();
                        copyListMap1.clear();
                        copyListMap2.clear();
                        copyListMap3.clear();
                        // In both branches the entry is only added when a stored food parses to at
                        // least one value, so nothing is recorded without one.
                        if (!TextUtils.isEmpty(Config.getKitChenYYCF())) {
                            mapData.clear();
                            mapData = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getKitChenYYCF());
                            if (mapData.size() >= 1) {
                                listMapData();
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(Config.getKitChenYYCF())) {
                            mapData.clear();
                            mapData = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getKitChenYYCF());
                            if (mapData.size() >= 1) {
                                listMapData();
                            }
                        }
                    }
                }
                // Dismissing runs popupDismissListener, which restores the window's full opacity.
                popupWindow1.dismiss();
                break;
            // Radio clicks only record the chosen meal; nothing is stored until the confirm
            // button.
            case R.id.radio_select_lit1:
                selectPC = 1;
                break;
            case R.id.radio_select_lit2:
                selectPC = 2;
                break;
            case R.id.radio_select_lit3:
                selectPC = 3;
                break;
            case R.id.radio_select_lit4:
                selectPC = 4;
                break;
            case R.id.text_kitchen_ckgd://查看更多
                if (mIsEnptyBoolean()) {
                    if (!TextUtils.isEmpty(Config.getKitChenYYCF())) {
                        // Passes the texts currently on screen, so the totals arrive already
                        // rounded to one decimal place.
                        Intent intent = new Intent(getContext(), ChaKanGDActivity.class);
                        intent.putExtra("weight", kitchen_edit.getText().toString());
                        intent.putExtra("title", kitchen_select_but.getText().toString());
                        intent.putExtra("reliang", kitfragment_text1.getText().toString());
                        intent.putExtra("dbz", kitfragment_text2.getText().toString());
                        intent.putExtra("zf", kitfragment_text3.getText().toString());
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    //存储List<Map>
    int selectPC = 0;
    /**
     * Each meal has its own map and list pair, stored in the matching Config slot: no suffix, 1, 2
     * or 3.
     */
    Map<String, String> copyMap = new HashMap<>();
    List<Map<String, String>> copyListMap = new ArrayList<>();
    Map<String, String> copyMap1 = new HashMap<>();
    List<Map<String, String>> copyListMap1 = new ArrayList<>();
    Map<String, String> copyMap2 = new HashMap<>();
    List<Map<String, String>> copyListMap2 = new ArrayList<>();
    Map<String, String> copyMap3 = new HashMap<>();
    List<Map<String, String>> copyListMap3 = new ArrayList<>();

    /**
     * Reloads the chosen meal's list from Config, appends a map of the meal label, food, weight
     * and the three shown totals, then writes the list back as its toString text. For example,
     * selectPC 2 reads and writes KitCopyListMap1 with the label 午餐. If selectPC is 0, nothing
     * happens.
     */
    public void listMapData() {
        if (selectPC == 1) {
            copyListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap());
            copyMap.put("fenlei", "早餐");
            copyMap.put("shicai", kitchen_select_but.getText().toString());
            copyMap.put("weight", kitchen_edit.getText().toString().trim());
            copyMap.put("energy", kitfragment_text1.getText().toString());
            copyMap.put("protein", kitfragment_text2.getText().toString());
            copyMap.put("fat", kitfragment_text3.getText().toString());
            copyListMap.add(copyMap);
            Config.setKitCopyListMap(copyListMap.toString());
        }
        if (selectPC == 2) {
            copyListMap1 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap1());
            copyMap1.put("fenlei", "午餐");
            copyMap1.put("shicai", kitchen_select_but.getText().toString());
            copyMap1.put("weight", kitchen_edit.getText().toString().trim());
            copyMap1.put("energy", kitfragment_text1.getText().toString());
            copyMap1.put("protein", kitfragment_text2.getText().toString());
            copyMap1.put("fat", kitfragment_text3.getText().toString());
            copyListMap1.add(copyMap1);
            Config.setKitCopyListMap1(copyListMap1.toString());

        }
        if (selectPC == 3) {
            copyListMap2 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap2());
            copyMap2.put("fenlei", "晚餐");
            copyMap2.put("shicai", kitchen_select_but.getText().toString());
            copyMap2.put("weight", kitchen_edit.getText().toString().trim());
            copyMap2.put("energy", kitfragment_text1.getText().toString());
            copyMap2.put("protein", kitfragment_text2.getText().toString());
            copyMap2.put("fat", kitfragment_text3.getText().toString());
            copyListMap2.add(copyMap2);
            Config.setKitCopyListMap2(copyListMap2.toString());

        }
        if (selectPC == 4) {
            copyListMap3 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap3());
            copyMap3.put("fenlei", "加餐");
            copyMap3.put("shicai", kitchen_select_but.getText().toString());
            copyMap3.put("weight", kitchen_edit.getText().toString().trim());
            copyMap3.put("energy", kitfragment_text1.getText().toString());
            copyMap3.put("protein", kitfragment_text2.getText().toString());
            copyMap3.put("fat", kitfragment_text3.getText().toString());
            copyListMap3.add(copyMap3);
            Config.setKitCopyListMap3(copyListMap3.toString());
        }
    }

    boolean addBLE = true;

    //接收本地广播,获取蓝牙讯息
    class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //获取设备发送的消息,蓝牙值
            String reading = intent.getStringExtra("order");
            String connectionFlag = intent.getStringExtra("orderdis");
            ApinLog.e("LocalReceiver", reading + "--------" + connectionFlag);
            loadData(reading, connectionFlag);
        }
    }

    /**
     * The flag is checked first. Only when it isn't "1" is the reading looked at, and that reading
     * must then be non-null. A reading without a "." changes nothing.
     */
    private void loadData(String reading, String connectionFlag) {
        // connectionFlag must be non-null, since equals is called on it. A value of "1" means the
        // scale disconnected.
        if (connectionFlag.equals("1")) {//1为设备未连接
            kitfragment_sblj.setText("设备未连接");
            kitchen_te_sdsr.setVisibility(View.VISIBLE);
            kitfragment_sblj.setTextColor(Color.parseColor("#EE3B3B"));
            Drawable drawable = getResources().getDrawable(
                    R.mipmap.ic_cfc_sbwlj);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            kitfragment_sblj.setCompoundDrawables(drawable, null, null, null);
            kitchen_edit.setHint("0");
            // Clearing the weight fires the text watcher with empty text, which skips the
            // recomputation, so the three totals are set to "0" here instead.
            kitchen_edit.setText("");//清空重量
            kitchen_edit.setEnabled(true);
            kitfragment_text1.setText("0");
            kitfragment_text2.setText("0");
            kitfragment_text3.setText("0");
            ApinLog.e("openBooleSelect", "-----------4444");
            // Marks the scan state in Config and posts OpenBooleSelect(1) for whichever
            // subscribers listen.
            Config.setKitStartScan("true");
            EventBus.getDefault().post(new OpenBooleSelect(1));

        } else if (reading.contains(".")) {//重量
            kitfragment_sblj.setText("设备已连接");
            kitchen_te_sdsr.setVisibility(View.GONE);
            kitfragment_sblj.setTextColor(getResources().getColor(R.color.black));
            Drawable drawable = getResources().getDrawable(
                    R.mipmap.ic_cfc_sblj);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            kitfragment_sblj.setCompoundDrawables(drawable, null, null, null);
            ApinLog.e("LocalReceiver", reading + "--------" + reading.substring(0, reading.length() - 2));
            // Drops the reading's last two characters. For example, "150.5 g" becomes "150.5",
            // which then fires the text watcher.
            kitchen_edit.setText(reading.substring(0, reading.length() - 2));//重量
            // While the scale is connected, the field is disabled so typed input can't override
            // the reading.
            kitchen_edit.setEnabled(false);
            if (!TextUtils.isEmpty(Config.getKitChenYYCF())) {
                mapData.clear();
                mapData = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getKitChenYYCF());
                if (mapData.size() >= 1) {
                    getUnitUtils(mapData.get("shicai"), mapData.get("energy"), mapData.get("protein"), mapData.get("fat"));
                }
            }

        }
    }

    //注销本地消息
    @Override
    public void onDestroy() {
        // Unregisters the same receiver and subscriber registered in initLayout, before the
        // fragment is torn down.
        BroadCastManager.getInstance().unregisterReceiver(getActivity(),
                mReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * 创建餐次选择popupWindow
     */
    private void showPopwindow1() {
        // Clears any earlier meal choice, so each popup starts with nothing selected.
        selectPC = 0;
        contentView1 = LayoutInflater.from(getContext()).inflate(R.layout.popwindown_kit_pc, null);
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true); // 设置PopupWindow可获得焦点
        // With a background drawable set, a focusable popup that accepts outside touches is
        // dismissed by touching outside it.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable()); //设置自定义背景
        // Dims the activity window to half opacity while the popup is shown; popupDismissListener
        // sets it back to 1.
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        radio_select_lit1 = (RadioButton) contentView1.findViewById(R.id.radio_select_lit1);
        radio_select_lit2 = (RadioButton) contentView1.findViewById(R.id.radio_select_lit2);
        radio_select_lit3 = (RadioButton) contentView1.findViewById(R.id.radio_select_lit3);
        radio_select_lit4 = (RadioButton) contentView1.findViewById(R.id.radio_select_lit4);
        radio_select_lit1.setOnClickListener(this);
        radio_select_lit2.setOnClickListener(this);
        radio_select_lit3.setOnClickListener(this);
        radio_select_lit4.setOnClickListener(this);

        pop_text_clo = (TextView) contentView1.findViewById(R.id.pop_text_clo);
        pop_text_sure = (TextView) contentView1.findViewById(R.id.pop_text_sure);
        pop_text_clo.setOnClickListener(this);
        pop_text_sure.setOnClickListener(this);
    }


    /**
     * Sets the alpha of the whole activity window, from 0.0 (transparent) to 1.0 (opaque). It
     * needs the fragment to be attached, since it calls getActivity().
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Runs on every dismissal, whether by cancel, confirm or an outside touch, so the dimming
     * never stays behind.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    @Override
    protected KitChenPresenter initPresenter() {
        // Supplies the presenter that the MvpFragment base class pairs with this view.
        return new KitChenPresenter();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void errorHandling(int code, String msg) {

    }
}
