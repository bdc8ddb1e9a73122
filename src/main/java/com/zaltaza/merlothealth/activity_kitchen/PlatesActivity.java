/*
 * Lets the user review the ingredients planned for four meal groups, move a group to another meal,
 * delete items, and save the plate. Each group is kept as a string in Config and parsed into a
 * list of maps whenever it is needed. setNum recomputes the energy, protein and fat totals from
 * those lists. mDataHb applies the meal choices collected from a popup, and setDeleteData removes
 * items named by a DeleteShiCai event; each writes its changed groups back to Config before the
 * adapter is reloaded. Two sticky EventBus subscriptions keep the select-all box and the pending
 * deletions in step with the adapter.
 */
package com.zaltaza.merlothealth.activity_kitchen;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_kitchen.adapter.KitPlateZeroAdapter;
import com.zaltaza.merlothealth.activity_kitchen.doman.CheckQX;
import com.zaltaza.merlothealth.activity_kitchen.doman.DeleteShiCai;
import com.zaltaza.merlothealth.activity_kitchen.present.PlatePresenter;
import com.zaltaza.merlothealth.activity_kitchen.view.PlateView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for the four meal groups, built on the MVP base class; the presenter handles saving and
 * this class also listens for its own clicks.
 */
public class PlatesActivity extends MvpActivity<PlateView, PlatePresenter>
        implements PlateView, View.OnClickListener {

    @BindView(R.id.shicaiku_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.plate_text1)
    TextView plate_text1;
    @BindView(R.id.plate_text2)
    TextView plate_text2;
    @BindView(R.id.plate_text3)
    TextView plate_text3;

    /**
     * The four ingredient groups, index 0 to 3, matching meal choices 1 to 4 (breakfast, lunch,
     * dinner, snack). Each is replaced with a freshly parsed list whenever setNum or mDataHb runs.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    public List<Map<String, String>> mapList1 = new ArrayList<>();
    public List<Map<String, String>> mapList2 = new ArrayList<>();
    public List<Map<String, String>> mapList3 = new ArrayList<>();
    @BindView(R.id.check_quanxuan_liates)
    CheckBox check_quanxuan_liates;
    @BindView(R.id.plate_lin_bottom)
    LinearLayout plate_lin_bottom;
    @BindView(R.id.plates_relat_delete)
    RelativeLayout plates_relat_delete;
    @BindView(R.id.delete_plates_text)
    ImageView delete_plates_text;
    @BindView(R.id.plates_select_text1)
    TextView plates_select_text1;
    @BindView(R.id.plates_select_text2)
    TextView plates_select_text2;
    @BindView(R.id.plates_select_text3)
    TextView plates_select_text3;
    @BindView(R.id.title_iv_back_plate)
    public ImageView title_iv_back_plate;
    @BindView(R.id.title_text_plate_gl)
    public CheckBox title_text_plate_gl;

    public RadioButton radio_select_lit1;
    public RadioButton radio_select_lit2;
    public RadioButton radio_select_lit3;
    public RadioButton radio_select_lit4;

    /**
     * One "false" entry per item in the first group, filled once in initLayout and handed to the
     * adapter.
     */
    public List<String> mListOne = new ArrayList<>();
    /**
     * Select-all state per group, four entries: 1 means selected and 2 means not selected. It is
     * reset to all 2 when management mode ends.
     */
    public List<Integer> mQXList = new ArrayList<>();
    /**
     * Target meal per group, four entries: -1 means no change, and 1 to 4 mean move the group to
     * that meal. It is filled by the popup's confirm button and consumed by mDataHb.
     */
    public List<Integer> mListSelect = new ArrayList<>();

    private KitPlateZeroAdapter mAdapter;
    public PopupWindow popupWindow1;
    public View contentView1;
    /**
     * Shared meal-label map; the same instance is added four times to mainListMap, once for each
     * group header.
     */
    Map<String, String> map = new HashMap<>();
    List<Map<String, String>> mainListMap = new ArrayList<>();
    /**
     * Row label and group index captured by the adapter callback, so the popup's confirm button
     * knows which header to change.
     */
    TextView adapterTextView;
    int postiton;
    public TextView pop_text_clo, pop_text_sure;
    public boolean selectMarkZero = false;
    public boolean selectOne = false;
    public boolean deleteNot = false;
    /**
     * Meal picked in the popup, from 1 to 4. It stays 0 until a radio button is tapped and is not
     * reset between popups.
     */
    public int selectIndext = 0;
    /**
     * While true, the select-all listener ignores changes, so a state pushed by a CheckQX event is
     * not written back into mQXList.
     */
    public boolean checkqx = false;

    /**
     * Scales a per-100 value by a weight: returns weight × 0.01 × nutrient. For example, nutrient =
     * "120" and weight = "50" give about 60.0. Both strings must parse as BigDecimal, or the
     * constructor throws.
     */
    public double getUnitUtils(String nutrient, String weight) {
        BigDecimal nutrientValue = new BigDecimal(nutrient);
        BigDecimal weightValue = new BigDecimal(weight);
        BigDecimal percent = new BigDecimal(0.01);
        return (weightValue.multiply(percent)).multiply(nutrientValue).doubleValue();
    }

    /**
     * Reads all four groups again from Config and shows the summed totals. It must run after any
     * change to the stored strings, as the delete branch of onClick does.
     */
    public void setNum() {
        mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap());
        mapList1 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap1());
        mapList2 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap2());
        mapList3 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap3());

        double heat1 = 0;
        double fat1 = 0;
        double protein1 = 0;
        for (int i = 0; i < mapList.size(); i++) {
            // plate_text2 shows the protein total and plate_text3 shows the fat total.
            heat1 += getUnitUtils(mapList.get(i).get("energy"), mapList.get(i).get("weight"));
            fat1 += getUnitUtils(mapList.get(i).get("fat"), mapList.get(i).get("weight"));
            protein1 += getUnitUtils(mapList.get(i).get("protein"), mapList.get(i).get("weight"));
        }

        double heat2 = 0;
        double fat2 = 0;
        double protein2 = 0;
        for (int i = 0; i < mapList1.size(); i++) {
            heat2 += getUnitUtils(mapList1.get(i).get("energy"), mapList1.get(i).get("weight"));
            fat2 += getUnitUtils(mapList1.get(i).get("fat"), mapList1.get(i).get("weight"));
            protein2 += getUnitUtils(mapList1.get(i).get("protein"), mapList1.get(i).get("weight"));
        }

        double heat3 = 0;
        double fat3 = 0;
        double protein3 = 0;
        for (int i = 0; i < mapList2.size(); i++) {
            heat3 += getUnitUtils(mapList2.get(i).get("energy"), mapList2.get(i).get("weight"));
            fat3 += getUnitUtils(mapList2.get(i).get("fat"), mapList2.get(i).get("weight"));
            protein3 += getUnitUtils(mapList2.get(i).get("protein"), mapList2.get(i).get("weight"));
        }

        double heat4 = 0;
        double fat4 = 0;
        double protein4 = 0;
        for (int i = 0; i < mapList3.size(); i++) {
            heat4 += getUnitUtils(mapList3.get(i).get("energy"), mapList3.get(i).get("weight"));
            fat4 += getUnitUtils(mapList3.get(i).get("fat"), mapList3.get(i).get("weight"));
            protein4 += getUnitUtils(mapList3.get(i).get("protein"), mapList3.get(i).get("weight"));
        }

        // Each total is rounded to one decimal for display, for example 59.999 shows as "60.0".
        plate_text1.setText("" +String.format("%.1f",(heat1 + heat2 + heat3 + heat4)));
        plate_text2.setText("" + String.format("%.1f",(protein1 + protein2 + protein3 + protein4)));//调换
        plate_text3.setText("" + String.format("%.1f",(fat1 + fat2 + fat3 + fat4)));
    }

    @Override
    protected void initLayout() {
        // Registered first so sticky CheckQX and DeleteShiCai events are delivered. It is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this); // 注册eventbus
        setNum();
        map.put("zao", "早餐");
        map.put("wu", "午餐");
        map.put("wan", "晚餐");
        map.put("jia", "加餐");
        // Four header entries, one per group, all pointing at the same map.
        mainListMap.add(map);
        mainListMap.add(map);
        mainListMap.add(map);
        mainListMap.add(map);
        // Sized from the first group only, as it stands just after setNum.
        for (int j = 0; j < mapList.size(); j++) {
            mListOne.add("false");
        }
        // Every group starts unselected (2) with no pending meal move (-1).
        for (int i = 0; i < 4; i++) {// 全选checkbox值：4组；
            mQXList.add(2);
            mListSelect.add(-1);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The booleans selectOne and deleteNot are passed by value, so later changes to those
        // fields do not reach the adapter through this call. The lists are passed as references.
        mAdapter = new KitPlateZeroAdapter(this, mapList, mListOne, selectOne, deleteNot, mQXList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.add(mainListMap);

        // Both Config flags start off, so the adapter begins outside management and
        // delete-selection modes.
        Config.setSelectVB("false");

        Config.setSelectDelete("false");
        title_iv_back_plate.setOnClickListener(this);
        title_text_plate_gl.setOnClickListener(this);
        delete_plates_text.setOnClickListener(this);// 删除

        // Select-all box: when the user toggles it, every group's mQXList entry becomes 1
        // (checked) or 2 (unchecked), and the Config delete flag follows.
        check_quanxuan_liates.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When checkqx is set, the change came from onEventMainThread(CheckQX), so nothing
                // is rewritten.
                if (checkqx == false) {
                    if (b) {
                        Config.setSelectDelete("true");

                        // Setting the box to the state it already has does not raise another
                        // change event, so this call does not recurse.
                        check_quanxuan_liates.setChecked(true);
                        for (int i = 0; i < 4; i++) {
                            mQXList.set(i, 1);
                        }
                    } else {
                        Config.setSelectDelete("false");

                        check_quanxuan_liates.setChecked(false);
                        for (int j = 0; j < 4; j++) {
                            mQXList.set(j, 2);
                        }
                    }
                    // Redraws all rows so every group shows the new select-all state.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        plates_select_text1.setOnClickListener(this);
        plates_select_text2.setOnClickListener(this);
        plates_select_text3.setOnClickListener(this);
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // When a group header's meal label is tapped, the adapter reports the header position and
        // its TextView. That opens the meal popup and marks that a merge is pending.
        mAdapter.setOnGiftCouponActionTodo(new KitPlateZeroAdapter.OnGiftCouponActionTodo() {
            @Override
            public void setTextPC(int position, TextView textView) {
                // deleteMark stays true after this, so later management toggles and deletions also
                // run mDataHb.
                deleteMark = true;
                adapterTextView = textView;
                postiton = position;
                // showPopwindow1 builds a new popup and content view each time, so it must run
                // before showAtLocation uses them.
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * 显示loading框
     *
     * @param msg msg
     */
    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    /**
     * 隐藏loading框
     */
    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * 错误处理
     *
     * @param code    错误码
     * @param message 错误信息
     */
    @Override
    public void errorHandling(int code, String message) {
        ToastUtils.showErrorToast(message);
    }

    /**
     * 获取presenter对象，实现MVP对象传递
     *
     * @return presenter
     */
    @Override
    protected PlatePresenter initPresenter() {
        return new PlatePresenter();
    }

    /**
     * Inflates the meal-choice popup, dims the activity to half opacity while it is open, and
     * routes its four radio buttons and its two text buttons to onClick.
     */
    private void showPopwindow1() {
        contentView1 = LayoutInflater.from(this).inflate(R.layout.popwindown_kit_pc, null);
        popupWindow1 = new PopupWindow(contentView1, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        // The popup is given a background drawable together with outside-touchable, so a tap
        // outside it dismisses it.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // The dismiss listener brings the alpha back to 1, so every way of closing the popup
        // undims the screen.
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_iv_back_plate:// 返回;
                finish();
                break;
            case R.id.title_text_plate_gl:
                // Checked means entering management mode: the button reads "完成", the delete bar
                // appears and the bottom bar is hidden.
                if (title_text_plate_gl.isChecked()) {
                    title_text_plate_gl.setText("完成");
                    plates_relat_delete.setVisibility(View.VISIBLE);
                    selectOne = true;
                    Config.setSelectVB("true");

                    // Any meal moves chosen before entering management mode are applied first, and
                    // the headers are reloaded.
                    if (deleteMark == true) {
                        mDataHb();
                        mAdapter.clear();
                        mAdapter.add(mainListMap);
                    }
                    plate_lin_bottom.setVisibility(View.GONE);
                } else {
                    plate_lin_bottom.setVisibility(View.VISIBLE);
                    title_text_plate_gl.setText("管理");
                    plates_relat_delete.setVisibility(View.GONE);
                    selectOne = false;
                    Config.setSelectVB("false");
                    // Leaving management mode discards the select-all and meal-move choices and
                    // rebuilds both lists with four default entries each. mDataHb and the popup
                    // index these lists by group, so they must not stay empty.
                    mQXList.clear();
                    mListSelect.clear();// 点击完成后重置选择种集合中数据；
                    for (int i = 0; i < 4; i++) {
                        mQXList.add(2);
                        mListSelect.add(-1);
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.delete_plates_text:// 删除
                // deleteMark1 is set only by a DeleteShiCai event, so items are removed only after
                // the adapter has reported a selection.
                if(deleteMark1==true){
                    ApinLog.e("delete_plates_text", mListSelect.toString() + "----22----");
                    setDeleteData();
                    mAdapter.notifyDataSetChanged();
                }
                // When both flags are set, this second setDeleteData call finds the delete lists
                // already cleared. It then only parses and stores each group again before the meal
                // moves are merged.
                if (deleteMark == true) {
                    setDeleteData();
                    mAdapter.notifyDataSetChanged();
                    ApinLog.e("delete_plates_text", mListSelect.toString() + "----11----");
                    mDataHb();
                    mAdapter.clear();
                    mAdapter.add(mainListMap);
                }
                // Totals are refreshed from the updated stored groups.
                setNum();
                ApinLog.e("delete_plates_text", mListSelect.toString() + "--------");
                // Unchecking select-all fires its listener if the box was checked, which resets
                // mQXList to all 2.
                check_quanxuan_liates.setChecked(false);
                break;
            case R.id.plates_select_text1:// 取消;
                finish();
                break;
            case R.id.plates_select_text2:// 保存
                // Saving needs at least one ingredient across the four groups; otherwise an alert
                // toast is shown.
                if (mapList.size() + mapList1.size() + mapList2.size() + mapList3.size() > 0) {
                    mPresenter.getPlate(Config.getRegToken(), "");
                } else {
                    ToastUtils.showAlertToast("请添加食材");
                }
                break;
            case R.id.plates_select_text3:
                startActivity(KitHistoryActivity.class);// 跳转到饮食历史
                break;
            // The radio buttons only record the choice; nothing changes until the confirm button
            // is pressed.
            case R.id.radio_select_lit1:
                selectIndext = 1;
                break;
            case R.id.radio_select_lit2:
                selectIndext = 2;
                break;
            case R.id.radio_select_lit3:
                selectIndext = 3;
                break;
            case R.id.radio_select_lit4:
                selectIndext = 4;
                break;
            case R.id.pop_text_clo:
                popupWindow1.dismiss();
                break;
            case R.id.pop_text_sure:
                // Confirm writes the chosen meal label onto the tapped header and records it in
                // mListSelect at that group's position. With selectIndext still 0, nothing
                // changes. postiton must be 0 to 3, because mListSelect holds four entries.
                if (selectIndext == 1) {
                    adapterTextView.setText("早餐");
                }
                if (selectIndext == 2) {
                    adapterTextView.setText("午餐");
                }
                if (selectIndext == 3) {
                    adapterTextView.setText("晚餐");
                }
                if (selectIndext == 4) {
                    adapterTextView.setText("加餐");
                }
                if (selectIndext == 1) {
                    mListSelect.set(postiton, 1);
                    ApinLog.i("setTextPC", mListSelect.toString() + "---111--");
                }
                if (selectIndext == 2) {
                    mListSelect.set(postiton, 2);
                    ApinLog.i("setTextPC", mListSelect.toString() + "---222--");
                }
                if (selectIndext == 3) {
                    mListSelect.set(postiton, 3);
                    ApinLog.i("setTextPC", mListSelect.toString() + "---333--");
                }
                if (selectIndext == 4) {
                    mListSelect.set(postiton, 4);
                    ApinLog.i("setTextPC", mListSelect.toString() + "--444---");
                }
                // Outside management mode (delete bar hidden), the move is merged at once. In
                // management mode it waits until the mode is toggled or a deletion is made.
                if (plates_relat_delete.getVisibility()==View.GONE){
                    if (deleteMark == true) {
                        mDataHb();
                        mAdapter.clear();
                        mAdapter.add(mainListMap);
                    }
                }else {
                    // The same label and mListSelect update is applied in management mode.
                    if (selectIndext == 1) {
                        adapterTextView.setText("早餐");
                    }
                    if (selectIndext == 2) {
                        adapterTextView.setText("午餐");
                    }
                    if (selectIndext == 3) {
                        adapterTextView.setText("晚餐");
                    }
                    if (selectIndext == 4) {
                        adapterTextView.setText("加餐");
                    }
                    if (selectIndext == 1) {
                        mListSelect.set(postiton, 1);
                        ApinLog.i("setTextPC", mListSelect.toString() + "---111--");
                    }
                    if (selectIndext == 2) {
                        mListSelect.set(postiton, 2);
                        ApinLog.i("setTextPC", mListSelect.toString() + "---222--");
                    }
                    if (selectIndext == 3) {
                        mListSelect.set(postiton, 3);
                        ApinLog.i("setTextPC", mListSelect.toString() + "---333--");
                    }
                    if (selectIndext == 4) {
                        mListSelect.set(postiton, 4);
                        ApinLog.i("setTextPC", mListSelect.toString() + "--444---");
                    }
                }

                // Dismissing runs popupDismissListener, which restores the window alpha.
                popupWindow1.dismiss();
                break;
        }
    }


    /**
     * 数据合并；按每组所选餐次把食材移到对应的组
     */
    public void mDataHb() {
        // Reads the stored groups fresh, so moves apply to what Config holds now rather than to
        // the fields.
        mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap());
        mapList1 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap1());
        mapList2 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap2());
        mapList3 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap3());
        // These copies keep each group's contents from before any move, so a group that receives
        // items earlier in this method still moves only its own original items.
        List<Map<String, String>> src0 = new ArrayList<>(mapList);
        List<Map<String, String>> src1 = new ArrayList<>(mapList1);
        List<Map<String, String>> src2 = new ArrayList<>(mapList2);
        List<Map<String, String>> src3 = new ArrayList<>(mapList3);
        // mListSelect is reset at the end, so a later call does not apply the same choices again.
        if (mListSelect.get(0) == 1 || mListSelect.get(0) == -1) {
        } else if (mListSelect.get(0) == 2) {// 第二组（list1)
            // Items are appended to the end of the target, so the source's original items stay at
            // its front; this removes exactly src0.size() items from there.
            mapList1.addAll(src0);
            mapList.subList(0, src0.size()).clear();
            Config.setKitCopyListMap("");
            Config.setKitCopyListMap1(mapList1.toString());
        }
        if (mListSelect.get(0) == 3) {
            mapList2.addAll(src0);
            mapList.subList(0, src0.size()).clear();
            Config.setKitCopyListMap("");
            Config.setKitCopyListMap2(mapList2.toString());
        }
        if (mListSelect.get(0) == 4) {
            mapList3.addAll(src0);
            mapList.subList(0, src0.size()).clear();
            Config.setKitCopyListMap("");
            Config.setKitCopyListMap3(mapList3.toString());
        }
        // Example: with mListSelect [2,1,-1,-1], group 0 holding A and group 1 holding B, the
        // first step gives mapList1 [B,A] and mapList []. This step then gives mapList [B] and
        // mapList1 [A], but stores group 1 as "". The final re-store below saves [A], so the two
        // groups end up swapped.
        if (mListSelect.get(1) == 2 || mListSelect.get(1) == -1) {
        } else if (mListSelect.get(1) == 1) {
            mapList.addAll(src1);
            mapList1.subList(0, src1.size()).clear();
            Config.setKitCopyListMap1("");
            Config.setKitCopyListMap(mapList.toString());
        }
        if (mListSelect.get(1) == 3) {
            mapList2.addAll(src1);
            mapList1.subList(0, src1.size()).clear();
            Config.setKitCopyListMap1("");
            Config.setKitCopyListMap2(mapList2.toString());
        }
        if (mListSelect.get(1) == 4) {
            mapList3.addAll(src1);
            mapList1.subList(0, src1.size()).clear();
            Config.setKitCopyListMap1("");
            Config.setKitCopyListMap3(mapList3.toString());
        }
        if (mListSelect.get(2) == 3 || mListSelect.get(2) == -1) {
        } else if (mListSelect.get(2) == 1) {
            mapList.addAll(src2);
            mapList2.subList(0, src2.size()).clear();
            Config.setKitCopyListMap2("");
            Config.setKitCopyListMap(mapList.toString());
        }
        if (mListSelect.get(2) == 2) {
            mapList1.addAll(src2);
            mapList2.subList(0, src2.size()).clear();
            Config.setKitCopyListMap2("");
            Config.setKitCopyListMap1(mapList1.toString());
        }
        if (mListSelect.get(2) == 4) {
            mapList3.addAll(src2);
            mapList2.subList(0, src2.size()).clear();
            Config.setKitCopyListMap2("");
            Config.setKitCopyListMap3(mapList3.toString());
        }
        // Group 3 moves only when its choice is 1, 2 or 3; 4 is its own meal and -1 means no move.
        if (mListSelect.get(3) != 4 && mListSelect.get(3) != -1) {
            if (mListSelect.get(3) == 1) {
                mapList.addAll(src3);
                mapList3.subList(0, src3.size()).clear();
                Config.setKitCopyListMap3("");
                Config.setKitCopyListMap(mapList.toString());
            }
            if (mListSelect.get(3) == 2) {
                mapList1.addAll(src3);
                mapList3.subList(0, src3.size()).clear();
                Config.setKitCopyListMap3("");
                Config.setKitCopyListMap1(mapList1.toString());
            }
            if (mListSelect.get(3) == 3) {
                // Logs the dinner group before and after group 3 is merged into it.
                ApinLog.e("setKitCopyListMap2", mapList2.size() + "---" + 111 + "--" + mapList2.toString());
                mapList2.addAll(src3);
                mapList3.subList(0, src3.size()).clear();
                Config.setKitCopyListMap3("");
                Config.setKitCopyListMap2(mapList2.toString());
            }
            ApinLog.e("setKitCopyListMap2", mapList2.size() + "-----" + mapList2.toString());
        }
        // Stores each non-empty group again so the saved copies match the final lists.
        if (!mapList.isEmpty()) {
            Config.setKitCopyListMap(mapList.toString());
        }
        if (!mapList1.isEmpty()) {
            Config.setKitCopyListMap1(mapList1.toString());
        }
        if (!mapList2.isEmpty()) {
            Config.setKitCopyListMap2(mapList2.toString());
        }
        if (!mapList3.isEmpty()) {
            Config.setKitCopyListMap3(mapList3.toString());
        }
        for (int i = 0; i < 4; i++) {
            mListSelect.set(i, -1);
        }
    }

    /**
     * Sticky delivery means a CheckQX posted before registration still arrives. The select-all box
     * is checked only when no group's entry is 2, so [1,1,2,1] unchecks it. checkqx is raised
     * around setChecked, so the listener leaves mQXList as it is.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckQX sb) {
        checkqx = true;
        if (sb.getmQXLists().toString().contains("2")) {
            check_quanxuan_liates.setChecked(false);
            checkqx = false;
        } else {
            check_quanxuan_liates.setChecked(true);
            checkqx = false;
        }

    }

    List<Integer> mDeletelist = new ArrayList<>();
    List<Integer> mDeletelist1 = new ArrayList<>();
    List<Integer> mDeletelist2 = new ArrayList<>();
    List<Integer> mDeletelist3 = new ArrayList<>();
    boolean deleteMark = false;
    boolean deleteMark1 = false;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteShiCai deleteShiCai) {
        // Records which items the adapter marked for deletion, one list per group. The deletion
        // itself waits until the delete button runs setDeleteData.
        deleteMark1 = true;
        mDeletelist = deleteShiCai.getDeleteList();
        mDeletelist1 = deleteShiCai.getDeleteList1();
        mDeletelist2 = deleteShiCai.getDeleteList2();
        mDeletelist3 = deleteShiCai.getDeleteList3();
        ApinLog.i("mDeletelist", mDeletelist.toString() + "----222---");
    }

    /**
     * Removes marked items from each stored group and writes the group back, then clears the
     * pending lists and deleteMark1. It always returns true.
     */
    public boolean setDeleteData() {
        if (!TextUtils.isEmpty(mDeletelist.toString())) {
            List<Map<String, String>> mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap());
            // Walks from the last index down, so each removal leaves lower indices in place. Each
            // entry other than -1 removes the item at that same index. Example: [-1,5,7] on
            // [A,B,C] removes C, then B, leaving [A]. A delete list longer than its group makes
            // remove throw.
            for (int i = mDeletelist.size() - 1; i > -1; i--) {

                ApinLog.e("mDeletelist", (mDeletelist.get(i) != -1) + "----333---" + mDeletelist.get(i) + "------" + mapList.size());
                if (mDeletelist.get(i) != -1) {
                    mapList.remove(i);
                }
            }
            Config.setKitCopyListMap(mapList.toString());
        }
        if (!TextUtils.isEmpty(mDeletelist1.toString())) {
            List<Map<String, String>> mapList1 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap1());
            for (int i = mDeletelist1.size() - 1; i > -1; i--) {
                ApinLog.e("mDeletelist1", (mDeletelist1.get(i) != -1) + "----333---" + mDeletelist1.get(i) + "------" + mapList1.size());
                if (mDeletelist1.get(i) != -1) {
                    mapList1.remove(i);
                }
            }
            Config.setKitCopyListMap1(mapList1.toString());
        }
        if (!TextUtils.isEmpty(mDeletelist2.toString())) {
            List<Map<String, String>> mapList2 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap2());
            for (int i = mDeletelist2.size() - 1; i > -1; i--) {
                ApinLog.e("mDeletelist2", (mDeletelist2.get(i) != -1) + "----333---" + mDeletelist2.get(i) + "------" + mapList2.size());
                if (mDeletelist2.get(i) != -1) {
                    mapList2.remove(i);
                }
            }
            Config.setKitCopyListMap2(mapList2.toString());
        }
        if (!TextUtils.isEmpty(mDeletelist3.toString())) {
            List<Map<String, String>> mapList3 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap3());
            for (int i = mDeletelist3.size() - 1; i > -1; i--) {
                ApinLog.e("mDeletelist3", (mDeletelist3.get(i) != -1) + "----333---" + mDeletelist3.get(i) + "------" + mapList3.size());
                if (mDeletelist3.get(i) != -1) {
                    mapList3.remove(i);
                }
            }
            Config.setKitCopyListMap3(mapList3.toString());
        }
        // Clearing the lists here leaves nothing for a second call to remove.
        mDeletelist.clear();
        mDeletelist1.clear();
        mDeletelist2.clear();
        mDeletelist3.clear();
        deleteMark1 = false;

        return true;
    }

    /**
     * Restores full window opacity whenever the meal popup closes.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Changes the alpha of the whole activity window; 0.5 is used while the popup is shown and 1
     * restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Balances the registration in initLayout, so events are no longer delivered to this
        // activity after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this); // 取消注册eventbus
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plate;
    }
}
