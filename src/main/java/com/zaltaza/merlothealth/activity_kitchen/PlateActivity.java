/*
 * Shows plate entries parsed from Config.getKitCopyListMap() in a RecyclerView. The list's header
 * holds a select-all checkbox, and its footer holds a second, nested RecyclerView fed from a
 * separate parse of the same data. Selection is kept in mListOne as the strings "true" and
 * "false", one per row. Those flags are shared between the header checkbox listener set in
 * initLayout and the row callback set in initData. initLayout must run before initData, because
 * initData registers its callback on the adapter that initLayout creates.
 */
package com.zaltaza.merlothealth.activity_kitchen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_kitchen.adapter.KitPlateAdapter;
import com.zaltaza.merlothealth.activity_kitchen.adapter.KitPlateTwoAdapter;
import com.zaltaza.merlothealth.activity_kitchen.present.PlatePresenter;
import com.zaltaza.merlothealth.activity_kitchen.view.PlateView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlateActivity extends MvpActivity<PlateView, PlatePresenter> implements PlateView, View.OnClickListener{

    @BindView(R.id.shicaiku_list_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Not bound from the activity layout; it is looked up inside the footer view during
     * initLayout.
     */
    RecyclerView mRecyclerView1;
    private KitPlateAdapter mAdapter;
    private KitPlateTwoAdapter mAdapter1;
    public CheckBox plateone_check;
    public TextView adapter_kitplateone_can, adapter_kitplateone_textkal;

    @BindView(R.id.plates_relat_delete)
    RelativeLayout plates_relat_delete;

    @BindView(R.id.plate_lin_bottom)
    LinearLayout plate_lin_bottom;
    @BindView(R.id.plates_select_text1)
    TextView plates_select_text1;
    @BindView(R.id.plates_select_text2)
    TextView plates_select_text2;
    @BindView(R.id.plates_select_text3)
    TextView plates_select_text3;

    private View mFoodView, mHeaderViewZero;
    /**
     * Rows shown by the main list; its size fixes the size of mListOne.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * Per-row selection flags, index-aligned with mapList; a row counts as selected when its entry
     * equals "true".
     */
    public List<String> mListOne = new ArrayList<>();
    /**
     * Feeds the footer's nested list and is filled by its own parse call on the same source as
     * mapList.
     */
    public List<Map<String, String>> mapList1 = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    List<Map<String, String>> mainListMap = new ArrayList<>();
    /**
     * selectMarkZero is true only between a row being unchecked and the header listener reacting
     * to that; it tells the listener not to clear every row. selectOne is passed by value to the
     * adapter, so later changes to this field would not reach it.
     */
    public boolean selectMarkZero=false,selectOne=false;


    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void errorHandling(int code, String msg) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plate;
    }

    @Override
    protected PlatePresenter initPresenter() {
        return new PlatePresenter();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initLayout() {
        map.put("zao", "早餐");
        map.put("wu", "午餐");
        map.put("wan", "晚餐");
        map.put("jia", "加餐");
        mainListMap.add(map);
        mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap());
        // Every row starts unselected: one "false" flag is added per parsed row, so
        // mListOne.size() equals mapList.size().
        for (int i = 0; i < mapList.size(); i++) {
            mListOne.add("false");
        }

        mapList1 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap());
        // Both views are inflated with no parent and then attached to mAdapter as header and
        // footer below.
        mHeaderViewZero = LayoutInflater.from(this).inflate(R.layout.layout_head_zero, null);
        plateone_check = (CheckBox) obtainView(mHeaderViewZero, R.id.plateone_check);
        mFoodView = LayoutInflater.from(this).inflate(R.layout.adapter_kitplate, null);
        mRecyclerView1 = (RecyclerView) obtainView(mFoodView, R.id.shicaiku_list_recycler_view1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // mRecyclerView is used directly here, so it must already be bound from the layout when
        // initLayout runs.
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new KitPlateAdapter(this, mapList, mListOne,selectOne);
        mAdapter.addHeader(this, mHeaderViewZero);
        mAdapter.addFooter(this, mFoodView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.add(mapList);

        // Checking the header marks every row. Unchecking clears every row, unless the uncheck
        // came from a single row being deselected. CompoundButton.setChecked with the state the
        // box already has does not fire this listener again, so the calls inside it do not
        // recurse.
        plateone_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    plateone_check.setChecked(true);
                    for (int i = 0; i <  mListOne.size(); i++) {
                        mListOne.set(i,"true");
                    }

                } else {
                    // Example: three rows are all "true" and the header is checked, then the user
                    // unchecks row 1. The row callback sets selectMarkZero and unchecks the
                    // header, so this branch leaves [true, false, true] intact instead of wiping
                    // it.
                    if(!selectMarkZero){
                        for (int i = 0; i <  mListOne.size(); i++) {
                            mListOne.set(i,"false");
                        }
                    }
                    plateone_check.setChecked(false);
                    // Reset here so that the next uncheck of the header itself clears all rows.
                    selectMarkZero=false;
                }

                // Refreshes all rows, since any number of flags may have changed.
                mAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView1.setLayoutManager(linearLayoutManager1);
        mAdapter1 = new KitPlateTwoAdapter(this, mapList1);
        mRecyclerView1.setAdapter(mAdapter1);
        mRecyclerView1.setItemAnimator(new DefaultItemAnimator());
        mAdapter1.add(mapList1);

        plates_select_text1.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // Row checkbox callback that keeps the header checkbox in step with the row flags; it
        // needs mAdapter, which initLayout creates.
        mAdapter.setOnGiftCouponActionTodo(new KitPlateAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toSelectCheckTwo(int postion, CheckBox adapter_kit_plateone_Check) {
                if (!adapter_kit_plateone_Check.isChecked()) {
                    adapter_kit_plateone_Check.setChecked(false);
                    mListOne.set(postion, "false");
                    // Records whether the header was checked. If it was, setChecked(false) below
                    // fires the header listener, which must then keep the other rows' flags. If it
                    // was not, no listener fires and the flag stays false.
                    selectMarkZero=plateone_check.isChecked();
                    plateone_check.setChecked(false);//设置第一个格子回复未选中状态

                } else {
                    adapter_kit_plateone_Check.setChecked(true);
                        mListOne.set(postion,"true");
                    // The list's toString gives text such as "[true, true]". With no "false" left,
                    // every row is selected, so the header is checked. Its listener then sets all
                    // flags to "true" again, which changes nothing.
                    if(!mListOne.toString().contains("false")){
                        plateone_check.setChecked(true);//设置第一个格子回复选中状态
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

}
