/*
 * Drives a kitchen-scale screen: a Bluetooth scale service, bound through the base activity,
 * pushes weights into getFoodData, which fills the weight box. Each weight change recomputes
 * energy, protein and fat from the chosen food's values, which are saved as JSON in Config.
 * Without a scale the box stays editable, so the same calculation runs on typed weights. EventBus
 * delivers a chosen food (ShiCaiBack) and a forced return to the unconnected view (KitDoman);
 * initLayout registers for them and onDestroy unregisters. Confirming a meal in the popup appends
 * an entry to one of four per-meal lists in Config, and all four are emptied when the stored day
 * differs from the day stamped in onResume.
 */
package com.zaltaza.merlothealth.activityweight;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import cn.net.zalvotia.pabulumlibrary.bleprofile.BleProfileService;
import cn.net.zalvotia.pabulumlibrary.entity.FoodData;
import cn.net.zalvotia.pabulumlibrary.pabulum.PabulumService;
import cn.net.zalvotia.pabulumlibrary.utils.L;
import cn.net.zalvotia.pabulumlibrary.utils.ParseData;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_kitchen.ChaKanGDActivity;
import com.zaltaza.merlothealth.activity_kitchen.PlatesActivity;
import com.zaltaza.merlothealth.activity_kitchen.ShiCaiKuActivity;
import com.zaltaza.merlothealth.activity_kitchen.doman.ShiCaiBack;
import com.zaltaza.merlothealth.activityweight.utils.KitDoman;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity2;
import com.zaltaza.merlothealth.app_main.presenter.KitChenPresenter;
import com.zaltaza.merlothealth.app_main.view.KitChenFragmentView;
import com.zaltaza.merlothealth.kitChenUtils.SPUtilsKit;
import com.zaltaza.merlothealth.kitChenUtils.SetRssiDialog;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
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
 * Implements the presenter's view interface with empty callbacks. One onClick handles every click
 * on the screen and in the meal popup, and query receives the signal threshold picked in
 * SetRssiDialog.
 */
public class KitActivity extends MvpActivity2<KitChenFragmentView, KitChenPresenter> implements KitChenFragmentView, View.OnClickListener, SetRssiDialog.OnQueryListener {


    @BindView(R.id.kitweight_image_break)
    public ImageView kitweight_image_break;

    @BindView(R.id.kit_text_gl)
    public TextView kit_text_gl;
    @BindView(R.id.kitac_sblj)
    public TextView kitac_sblj;
    @BindView(R.id.kitcheng_cp)
    TextView kitcheng_cp;

    @BindView(R.id.kitfragment_text1)
    public TextView kitfragment_text1;
    @BindView(R.id.kitfragment_text2)
    public TextView kitfragment_text2;
    @BindView(R.id.kitfragment_text3)
    public TextView kitfragment_text3;
    @BindView(R.id.kitchenfragmeng_text_pc)
    public TextView kitchenfragmeng_text_pc;
    @BindView(R.id.text_kitchen_ckgd)
    public TextView text_kitchen_ckgd;

    @BindView(R.id.kitchen_edit)
    public EditText kitchen_edit;
    @BindView(R.id.kitchen_select_but)
    public Button kitchen_select_but;


    @BindView(R.id.kitchen_te_sdsr)
    public TextView kitchen_te_sdsr;


    public RadioButton radio_select_lit1, radio_select_lit2, radio_select_lit3, radio_select_lit4;
    public TextView pop_text_clo, pop_text_sure;
    public PopupWindow popupWindow1;
    public View contentView1;
    /**
     * Latest parse of the selected food from Config.getKitChenYYCF, with keys shicai, energy,
     * protein and fat. Each parse replaces the map rather than merging into it, so listMapData
     * sees the food as the confirm click last read it.
     */
    Map<String, String> mapData = new HashMap<>();
    /**
     * Nutrient strings from the last ShiCaiBack event; they only feed the display through
     * getUnitUtils and are never saved.
     */
    String protein, fat, energy;
    String scTitle;
    /**
     * Meal picked in the popup: 0 means none yet, and 1 to 4 choose which of the four lists
     * listMapData appends to.
     */
    int selectPC = 0;
    /**
     * One scratch map and one list per meal. Each pair is used only by its own branch of
     * listMapData, and all eight are cleared together when a new day starts.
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
     * Handler on which onStateChanged posts runnableSelect, so the unconnected view is drawn on a
     * later pass of the main looper.
     */
    Handler handlerSelect = new Handler();

    Runnable runnableSelect = new Runnable() {

        @Override

        public void run() {
            // preWeight is "0" here because the disconnect case resets it just before posting, and
            // the "1" branch of loadData does not use the weight anyway.
            loadData(preWeight, "1");
        }

    };


    /**
     * Runs on the main thread because it updates views. It shows the picked food's title and
     * recomputes the three totals from the event's values for the current weight. mapData and
     * Config are not changed here, so saved meal entries still use the food read from Config.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(ShiCaiBack event) {

        energy = event.getRl();
        protein = event.getDbz();
        fat = event.getZf();
        scTitle = event.getTitle();
        kitchen_select_but.setText(scTitle);
        getUnitUtils(scTitle, energy, protein, fat);

    }


    /**
     * Returns the screen to the unconnected state exactly as the "1" branch of loadData does: red
     * status text and icon, the manual-entry hint, an empty editable weight, zeroed totals, and
     * the start-scan flag in Config set to "true". Clearing the box fires the TextWatcher, which
     * does nothing for empty text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(KitDoman event) {
        kitac_sblj.setText("设备未连接");
        kitchen_te_sdsr.setVisibility(View.VISIBLE);
        kitac_sblj.setTextColor(Color.parseColor("#EE3B3B"));
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_cfc_sbwlj);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        kitac_sblj.setCompoundDrawables(drawable, null, null, null);


        kitchen_edit.setHint("0");
        kitchen_edit.setText("");
        kitchen_edit.setEnabled(true);

        kitfragment_text1.setText("0");
        kitfragment_text2.setText("0");
        kitfragment_text3.setText("0");


        ApinLog.e("openBooleSelect", "-----------4444");
        Config.setKitStartScan("true");
    }

    /**
     * Each total is weight × 0.01 × the food's value, shown with one decimal. Example: 150 in the
     * box with energy "52" gives 150 × 0.01 × 52 = 78.0, and fat "3.2" gives 4.8.
     */
    public void getUnitUtils(String sctitle, String energy1, String protein1, String fat1) {

        // The BigDecimal constructor throws NumberFormatException for text that is not a decimal
        // number and NullPointerException for null. A food map missing one of the keys therefore
        // stops here, before any view changes.
        BigDecimal multiplier1 = new BigDecimal(energy1);
        BigDecimal multiplier2 = new BigDecimal(protein1);
        BigDecimal multiplier3 = new BigDecimal(fat1);
        BigDecimal multiplier4 = new BigDecimal(0.01);

        // With an empty weight only the title changes, and the three totals keep whatever text
        // they had.
        if (!TextUtils.isEmpty(kitchen_edit.getText().toString())) {


            BigDecimal ms = new BigDecimal(kitchen_edit.getText().toString());
            BigDecimal result1 = ms.multiply(multiplier4).multiply(multiplier1);//乘法
            BigDecimal result2 = ms.multiply(multiplier4).multiply(multiplier2);//乘法
            BigDecimal result3 = ms.multiply(multiplier4).multiply(multiplier3);//乘法

            kitfragment_text1.setText("" + String.format("%.1f", result1.doubleValue()));
            kitfragment_text2.setText("" + String.format("%.1f", result2.doubleValue()));
            kitfragment_text3.setText("" + String.format("%.1f", result3.doubleValue()));
        }
        kitchen_select_but.setText(sctitle);
    }


    @Override
    protected KitChenPresenter initPresenter() {
        return new KitChenPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Stamps KitCopyListMapDelete with the current date-time when it is empty or falls on a
        // different day. After this it always names today, and within one day the first stamp is
        // kept. The meal-confirm path compares against this value to decide whether the stored
        // lists are stale.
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
        return R.layout.activity_kit;
    }

    /**
     * Fallback signal threshold in dBm, used when nothing is saved under "DEFAULT_RSSI". A scanned
     * device is connected only at this strength or stronger.
     */
    private static final int DEFAULT_RSSI = -70;//默认RSSI值.

    private static final String[] permissionsWeight = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Requested on API 31 and above in place of location; both arrays use request code 1.
     */
    private static final String[] permissionsWeight31 = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};//权限参数列表

    private String[] perms;
    /**
     * Current threshold as a negative dBm value; initDatas loads it and query replaces it.
     */
    private int defaultRssi;
    private static final String TAG = "onStateChanged";

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected void initEvent() {
        fitsSystemWindows(false);
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化布局
     */

    @Override
    protected void initLayout() {
        // Registers for EventBus before the rest of the setup so the two subscribers can receive
        // events; onDestroy unregisters. EventBus throws if the same object is registered twice.
        EventBus.getDefault().register(this);
        initDatas();
        // Permissions, and with them the first startScan in onRequestPermissionsResult, are
        // requested only when ensureBLESupported returns true.
        if (ensureBLESupported()) {
            initPermissions();
        }
        ApinLog.e("kitchengfragment", Config.getKitCopyListMap() + "---------");
        // Restores a food chosen earlier: the button shows its name, and totals are computed only
        // if the weight box already holds text.
        if (!TextUtils.isEmpty(Config.getKitChenYYCF())) {
            mapData.clear();
            mapData = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getKitChenYYCF());
            ApinLog.e("getKitChenYYCF", mapData.size() + "-----" + mapData.toString());
            if (!TextUtils.isEmpty(kitchen_edit.getText().toString())) {
                getUnitUtils(mapData.get("shicai"), mapData.get("energy"), mapData.get("protein"), mapData.get("fat"));
            }
            kitchen_select_but.setText(mapData.get("shicai"));
        }

        kit_text_gl.setOnClickListener(this);
        kitchen_select_but.setOnClickListener(this);
        kitchenfragmeng_text_pc.setOnClickListener(this);
        text_kitchen_ckgd.setOnClickListener(this);
        kitcheng_cp.setOnClickListener(this);
        kitweight_image_break.setOnClickListener(this);

        // Recalculates the totals on every non-empty change, whether typed by the user or written
        // by loadData from the scale. Clearing the box leaves the previous totals; the reset paths
        // zero them separately.
        kitchen_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ApinLog.e("beforeTextChanged", charSequence + "-------1");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ApinLog.e("beforeTextChanged", charSequence + "-------2");

                if (!TextUtils.isEmpty(charSequence)) {
                    if (!TextUtils.isEmpty(Config.getKitChenYYCF())) {
                        mapData.clear();
                        mapData = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getKitChenYYCF());
                        // An empty map means the saved JSON yielded no keys, and nothing is
                        // computed.
                        if (mapData.size() >= 1) {
                            getUnitUtils(mapData.get("shicai"), mapData.get("energy"), mapData.get("protein"), mapData.get("fat"));
                        }
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ApinLog.e("beforeTextChanged", editable + "-------3");
            }
        });
    }

    /**
     * Validation shared by the meal popup and the details button; each failure shows a toast and
     * returns false. The checks run in this order so parseDouble never sees empty text. The food
     * check compares against the button's placeholder "请选择食物" (please select food). A weight of
     * "0" or "-3" fails the last check, and text that is not a number makes parseDouble throw
     * NumberFormatException.
     */
    public boolean mIsEnptyBoolean() {
        if (TextUtils.isEmpty(kitchen_edit.getText().toString().trim())) {
            ToastUtils.showAlertToast("请确认重量!");
            return false;
        }
        if (kitchen_select_but.getText().toString().equals("请选择食物")) {
            ToastUtils.showAlertToast("请选择食物!");
            return false;
        }
        if (Double.parseDouble(kitchen_edit.getText().toString().trim()) <= 0) {
            ToastUtils.showAlertToast("重量为0!");
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kit_text_gl:
                // Until the scale service is bound, this button does nothing.
                if (binder != null) {
                    binder.netWeight();

                }
                break;
            case R.id.kitcheng_cp:
                // Opens PlatesActivity without extras.
                startActivity(PlatesActivity.class);
                break;
            case R.id.kitchen_select_but:
                startActivity(ShiCaiKuActivity.class);
                break;
            // Same exit as onBackPressed: closes the screen and writes "0" to SelectChengBack in
            // Config.
            case R.id.kitweight_image_break:
                KitActivity.this.finish();
                Config.setSelectChengBack("0");
                break;
            // selectPC is reset to 0 each time the popup opens. Confirming while it is still 0
            // asks for a meal and keeps the popup open.
            case R.id.radio_select_lit1:
                //早餐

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
            case R.id.pop_text_clo:
                popupWindow1.dismiss();
                break;
            case R.id.pop_text_sure:
                // The break leaves the popup open so a meal can still be picked.
                if (selectPC == 0) {
                    ToastUtils.showAlertToast("请选择餐次!");
                    break;
                }
                // KitCopyListMapDelete1 holds the date-time the meal lists were last started
                // fresh; the very first confirm stamps it with now.
                if (TextUtils.isEmpty(Config.getKitCopyListMapDelete1())) {

                    Config.setKitCopyListMapDelete1(UIUtils.getDateTime());

                }
                // Compares that stamp with today's stamp from onResume. Example: lists last
                // started yesterday and a confirm made today take the else branch.
                if (!TextUtils.isEmpty(Config.getKitCopyListMapDelete1()) && !TextUtils.isEmpty(Config.getKitCopyListMapDelete())) {
                    boolean sameDay = UIUtils.isSameDay(Config.getKitCopyListMapDelete1(), Config.getKitCopyListMapDelete());

                    ApinLog.e("setKitCopyListMapDelete1", Config.getKitCopyListMapDelete1() + "-----" + Config.getKitCopyListMapDelete() + "-------" + sameDay);

                    // Same day: the entry is appended to the selected meal's stored list.
                    if (sameDay) {


                        if (!TextUtils.isEmpty(Config.getKitChenYYCF())) {
                            mapData.clear();
                            mapData = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getKitChenYYCF());
                            if (mapData.size() >= 1) {
                                listMapData();
                            }
                        }

                    } else {

                        // New day: restamps, empties all four stored lists in Config and their
                        // in-memory copies, then appends the entry so it becomes the first of the
                        // day.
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

                        if (!TextUtils.isEmpty(Config.getKitChenYYCF())) {
                            mapData.clear();
                            mapData = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getKitChenYYCF());
                            if (mapData.size() >= 1) {
                                listMapData();
                            }
                        }
                    }
                }


                // Dismissing fires popupDismissListener, which restores full window brightness.
                popupWindow1.dismiss();
                break;
            case R.id.kitchenfragmeng_text_pc:

                if (mIsEnptyBoolean()) {

                    selectPC = 0;
                    // Must run before the next line because it creates popupWindow1 and
                    // contentView1.
                    showPopwindow1();
                    popupWindow1.showAtLocation(contentView1, Gravity.CENTER, 0, 0);
                }


                break;

            case R.id.text_kitchen_ckgd:

                if (mIsEnptyBoolean()) {
                    // Without a saved food JSON the details screen is not opened, and no message
                    // is shown.
                    if (!TextUtils.isEmpty(Config.getKitChenYYCF())) {
                        // Passes the shown weight, food name and three totals as text under the
                        // keys weight, title, reliang, dbz and zf.
                        Intent intent1 = new Intent(KitActivity.this, ChaKanGDActivity.class);
                        intent1.putExtra("weight", kitchen_edit.getText().toString());
                        intent1.putExtra("title", kitchen_select_but.getText().toString());
                        intent1.putExtra("reliang", kitfragment_text1.getText().toString());
                        intent1.putExtra("dbz", kitfragment_text2.getText().toString());
                        intent1.putExtra("zf", kitfragment_text3.getText().toString());
                        startActivity(intent1);

                    }
                }


                break;
        }
    }

    /**
     * Meal 1 to 4 maps to breakfast, lunch, dinner and snack. Each branch reloads its list from
     * Config, appends the current entry and writes the whole list back. The map instance is
     * reused, but the list is re-parsed on every call, so earlier entries come from Config rather
     * than from that shared map. An entry keeps the food's values per 100 g (mapData), which the
     * plate and the history scale by the weight.
     */
    public void listMapData() {

        // Config.getKitCopyListMap is empty after a day reset, so the first entry of the day
        // starts a new list. The list is written with List.toString, so each entry is stored in
        // the key=value form of Map.toString and read back through parseOrgJsonArrayToListMap.
        if (selectPC == 1) {
            copyListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap());
            // fenlei stores the meal name as text, and weight stores the trimmed box text.
            copyMap.put("fenlei", "早餐");
            copyMap.put("shicai", kitchen_select_but.getText().toString());
            copyMap.put("weight", kitchen_edit.getText().toString().trim());
            copyMap.put("energy", mapData.get("energy"));
            copyMap.put("protein", mapData.get("protein"));
            copyMap.put("fat", mapData.get("fat"));
            copyListMap.add(copyMap);
            Config.setKitCopyListMap(copyListMap.toString());
        }

        if (selectPC == 2) {
            copyListMap1 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap1());
            copyMap1.put("fenlei", "午餐");
            copyMap1.put("shicai", kitchen_select_but.getText().toString());
            copyMap1.put("weight", kitchen_edit.getText().toString().trim());
            copyMap1.put("energy", mapData.get("energy"));
            copyMap1.put("protein", mapData.get("protein"));
            copyMap1.put("fat", mapData.get("fat"));
            copyListMap1.add(copyMap1);
            Config.setKitCopyListMap1(copyListMap1.toString());
        }

        if (selectPC == 3) {

            copyListMap2 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap2());
            copyMap2.put("fenlei", "晚餐");
            copyMap2.put("shicai", kitchen_select_but.getText().toString());
            copyMap2.put("weight", kitchen_edit.getText().toString().trim());
            copyMap2.put("energy", mapData.get("energy"));
            copyMap2.put("protein", mapData.get("protein"));
            copyMap2.put("fat", mapData.get("fat"));
            copyListMap2.add(copyMap2);
            Config.setKitCopyListMap2(copyListMap2.toString());
        }

        if (selectPC == 4) {

            copyListMap3 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap3());
            copyMap3.put("fenlei", "加餐");
            copyMap3.put("shicai", kitchen_select_but.getText().toString());
            copyMap3.put("weight", kitchen_edit.getText().toString().trim());
            copyMap3.put("energy", mapData.get("energy"));
            copyMap3.put("protein", mapData.get("protein"));
            copyMap3.put("fat", mapData.get("fat"));
            copyListMap3.add(copyMap3);
            Config.setKitCopyListMap3(copyListMap3.toString());
        }

    }


    /**
     * countRssi counts consecutive readings weaker than the threshold. countWei counts how many
     * times in a row the scale repeated preWeight.
     */
    private int countRssi = 0;
    private int countWei = 0;

    /**
     * 获取操作状态
     */
    @Override
    protected void getTimeStatus(int status) {

        // Shows the status code in a toast as well as in the log.
        L.i(TAG, "获取操作状态:" + status);
        Toast.makeText(this, "操作状态:" + status, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取did
     */
    @Override
    protected void getBleDID(int did) {
        L.i(TAG, "获取did成功:" + did);
    }


    private PabulumService.PabulumBinder binder;


    /**
     * 回调Binder
     */
    @Override
    protected void onServiceBinded(BleProfileService.LocalBinder binder) {
        // Stores the binder for the click, state, RSSI and destroy paths; those callers check it
        // for null because it stays null until this runs. The cast throws ClassCastException if
        // the base class hands over a binder of another type.
        this.binder = (PabulumService.PabulumBinder) binder;
        this.binder.getDeviceAddress();
        this.binder.getDeviceName();


        Log.e("danwei", binder + "------9999999");

        L.e(TAG, "onServiceBinded绑定服务成功:" + binder);
    }

    /**
     * Unit sent to the scale once notifications are enabled. It starts at 0 and is not reassigned
     * anywhere in this class.
     */
    private byte preUnit = 0;
    private boolean isBleChangeUnit = false;

    /**
     * 连接状态
     */
    @Override
    public void onStateChanged(int state) {
        // The base class handles the state first. State 0 (disconnected) redraws the unconnected
        // view with weight "0" and rescans after one second. State 1 passes the device address to
        // setState. State 4 (notifications enabled) sends preUnit. Other states reach only the
        // base class.
        super.onStateChanged(state);
        switch (state) {
            case 0: // 断开连接
                L.e("BleProfileService", "onDeviceDisconnected");

                setState(R.string.disconnected);
                preWeight = "0";
                handlerSelect.post(runnableSelect);

                // The rescan after 1000 ms means a device dropped by onReadRssi or query is
                // searched for again with the current threshold.
                new Handler().postDelayed(new Runnable() {
                    @Override

                    public void run() {

                        startScan();

                    }

                }, 1000);

                break;
            case 1: // 已连接
                L.e("BleProfileService", "onDeviceConnected");

                if (binder != null) {
                    setState(String.format(getResources().getString(R.string.current_device), binder.getDeviceAddress()));
                }
                break;
            case 4: // 通知开启成功
                L.e("BleProfileService", "onIndicationSuccess");
                if (binder != null) {
                    binder.setUnit(preUnit);
                }


                break;
        }
    }

    /**
     * 获取 rssi
     */
    @Override
    public void onReadRssi(int rssi) {
        // Compares magnitudes, so with a threshold of -70 a reading of -75 (75 > 70) counts as
        // weak and -60 resets the count. Twenty weak readings in a row trigger a disconnect, which
        // leads to the rescan in onStateChanged. The count is not cleared on disconnect, so each
        // further weak reading repeats the call until a stronger one arrives.
        L.e(TAG, "onReadRssi rssi: " + rssi);
        if (Math.abs(rssi) > Math.abs(defaultRssi)) {
            countRssi++;
        } else {
            countRssi = 0;
        }

        if (countRssi >= 20) {
            if (binder != null) {
                binder.disconnect();
            }

        }
    }


    /**
     * 获取单位
     */
    @Override
    protected void getUnit(byte unit) {
        L.e(TAG, "unitType = " + unit);
    }

    @Override
    protected void getBleVersion(String bleVersion) {
        L.e(TAG, "version = " + bleVersion);
    }

    /**
     * 扫描回调
     */
    @Override
    protected void onLeScanCallback(BluetoothDevice device, int rssi) {

        // Connects to any reported device whose signal is at least the threshold: -65 passes a
        // threshold of -70, and -80 does not. No name or address is checked here.
        if (rssi >= defaultRssi) {
            connectDevice(device);
        }

    }

    /**
     * 开始扫描
     */
    @Override
    protected void onStartScan() {
        setState(R.string.scan_ing);

    }

    private Handler handler = new Handler();

    private Runnable disconnectRunnable = new Runnable() {
        @Override
        public void run() {
            binder.disconnect();
        }
    };

    /**
     * 蓝牙开
     */
    @Override
    protected void bluetoothStateOn() {

        super.bluetoothStateOn();
        setState(R.string.ble_state_on);
        L.e(TAG, "bluetoothStateOn");
        // Scanning starts half a second after the adapter reports that it is on.
        handler.postDelayed(new Runnable() {
            public void run() {
                startScan();
            }
        }, 500);
    }

    /**
     * Last distinct weight text from the scale; it is reset to "0" on disconnect.
     */
    private String preWeight = "0";

    /**
     * 测量回调
     */
    @Override
    protected void getFoodData(FoodData foodData) {
        // Null readings are dropped. Repeats are counted on the text from getData, while the box
        // shows getWeight converted to a string.
        if (foodData == null) {
            return;
        }
        L.e(TAG, "weight = " + foodData.getData());
        String weight = foodData.getData();
        if (TextUtils.equals(weight, preWeight)) {
            countWei++;
        } else {
            countWei = 0;
            preWeight = weight;
        }
        // Type "2" selects the connected branch of loadData: the weight replaces the box text, and
        // the box is then locked.
        loadData(foodData.getWeight() + "", "2");

        Log.e("reset", preWeight + "------" + foodData.getWeight());
    }

    /**
     * 蓝牙关
     */
    @Override
    protected void bluetoothStateOff() {

        super.bluetoothStateOff();
        setState(R.string.ble_state_off);
        L.e(TAG, "bluetoothStateOff");

    }


    /**
     * 正在关闭蓝牙
     */
    @Override
    protected void bluetoothTurningOff() {

        super.bluetoothTurningOff();
        L.e(TAG, "bluetoothTurningOff");
    }

    /**
     * 正在打开蓝牙
     */
    @Override
    protected void bluetoothTurningOn() {
        super.bluetoothTurningOn();
        L.e(TAG, "bluetoothTurningOn");
    }

    /**
     * 加载数据被调用
     *
     * @param weight 重量
     * @param type   "1" 为未连接，其他为已连接
     */


    private void loadData(String weight, String type) {


        // Any type other than "1" is treated as connected.
        if (type.equals("1")) {


            kitac_sblj.setText("设备未连接");
            kitchen_te_sdsr.setVisibility(View.VISIBLE);
            kitac_sblj.setTextColor(Color.parseColor("#EE3B3B"));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_cfc_sbwlj);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            kitac_sblj.setCompoundDrawables(drawable, null, null, null);


            kitchen_edit.setHint("0");
            kitchen_edit.setText("");
            kitchen_edit.setEnabled(true);

            kitfragment_text1.setText("0");
            kitfragment_text2.setText("0");
            kitfragment_text3.setText("0");


            ApinLog.e("openBooleSelect", "-----------4444");
            Config.setKitStartScan("true");


        } else {
            kitac_sblj.setText("设备已连接");
            kitchen_te_sdsr.setVisibility(View.GONE);
            kitac_sblj.setTextColor(getResources().getColor(R.color.black));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_cfc_sblj);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            kitac_sblj.setCompoundDrawables(drawable, null, null, null);


            // setText fires the TextWatcher, which already recomputes the totals; the explicit
            // recompute below repeats it with the same inputs.
            kitchen_edit.setText(weight);
            // Stays disabled while connected; the unconnected path and the KitDoman subscriber
            // re-enable it.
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


    /**
     * 销毁
     */

    @Override
    public void onDestroy() {
        // Stops scanning, powers off and disconnects the scale if it is bound, then unregisters
        // from EventBus to match the registration in initLayout.
        super.onDestroy();
        L.e(TAG, "onDestroy");
        stopScan();

        if (binder != null) {
            binder.powerOff();
            binder.disconnect();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置默认Rssi
     */
    @Override
    public void query(int rssi) {
        // Called with the threshold picked in SetRssiDialog. A bound scale is disconnected, so the
        // state-0 path rescans with the new threshold; without a binder a scan starts at once.
        defaultRssi = rssi;

        setTitleRight(Math.abs(rssi));

        if (binder != null) {
            binder.disconnect();
        } else {
            startScan();
        }
    }

    @Override
    protected void onWriteSuccess(byte[] value) {
        // Logs the written bytes as text.
        L.e(TAG, "onWriteSuccess: " + ParseData.arr2Str(value));
    }

    private void setState(Object state) {
    }

    private void setTitleRight(int rssi) {
    }

    private void initDatas() {
        // Reads the value saved under "DEFAULT_RSSI" in SPUtilsKit, falling back to -70. The cast
        // assumes an Integer is stored.
        defaultRssi = (int) SPUtilsKit.get(this, "DEFAULT_RSSI", DEFAULT_RSSI);
    }


    private void initPermissions() {

        // From API 31 (Android 12), Bluetooth scan and connect need their own runtime permissions.
        // Below that, BLE scanning relies on fine location.
        if (Build.VERSION.SDK_INT >= 31) {
            perms = permissionsWeight31;
        } else {
            perms = permissionsWeight;

        }

        // Request code 1 is the value onRequestPermissionsResult switches on.
        ActivityCompat.requestPermissions(this, perms, 1);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first permission's result is checked, and a grant starts scanning.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    startScan();
                } else {
                    //判断是否勾选禁止后不再询问
                    boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(
                            this, permissions[0]);
                    // Both branches show the same dialog: its confirm opens this app's system
                    // settings page, and its cancel only closes the dialog.
                    if (showRequestPermission) {

                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("请求使用定位权限搜索蓝牙设备")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        Intent intent = new Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // The package URI points the settings screen at this app's
                                        // own details page.
                                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);


                                    }
                                }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (dialogInterface != null) {
                                    dialogInterface.cancel();
                                }
                            }
                        })
                                .show();
                    } else {

                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("请求使用定位权限搜索蓝牙设备")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                        Intent intent = new Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (dialogInterface != null) {
                                    dialogInterface.cancel();
                                }
                            }
                        })
                                .show();
                    }
                }
                return;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String erro, int code) {
    }

    @Override
    public void errorHandling(int code, String erro) {

    }

    @Override
    public void onBackPressed() {
        // Exits the same way as the back image: finishes and writes "0" to SelectChengBack.
        KitActivity.this.finish();
        Config.setSelectChengBack("0");
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 while the meal popup is open, and 1 to
     * restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds a fresh popup on every open. Focusable, with a background drawable and outside
     * touches enabled, it can be closed by tapping outside it or by pressing back. The four radio
     * buttons and the close and confirm texts all route to onClick.
     */
    private void showPopwindow1() {

        contentView1 =
                LayoutInflater.from(KitActivity.this).inflate(R.layout.popwindown_kit_pc, null);


        popupWindow1 = new PopupWindow(contentView1,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow1.setFocusable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // Dimming starts as soon as the popup is built, before it is shown; the dismiss listener
        // undoes it.
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.ActionSheetDialogAnimation);

        radio_select_lit1 = contentView1.findViewById(R.id.radio_select_lit1);
        radio_select_lit2 = contentView1.findViewById(R.id.radio_select_lit2);
        radio_select_lit3 = contentView1.findViewById(R.id.radio_select_lit3);
        radio_select_lit4 = contentView1.findViewById(R.id.radio_select_lit4);
        radio_select_lit1.setOnClickListener(this);
        radio_select_lit2.setOnClickListener(this);
        radio_select_lit3.setOnClickListener(this);
        radio_select_lit4.setOnClickListener(this);
        pop_text_clo = contentView1.findViewById(
                R.id.pop_text_clo);
        pop_text_sure = contentView1.findViewById(
                R.id.pop_text_sure);
        pop_text_clo.setOnClickListener(this);
        pop_text_sure.setOnClickListener(this);

    }

    /**
     * Restores full brightness on every dismissal, whether by close, confirm or a tap outside.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

        }
    }
}
