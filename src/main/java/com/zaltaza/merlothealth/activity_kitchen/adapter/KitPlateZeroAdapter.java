/*
 * Shows up to four meal rows, one per position 0 to 3. Each row reads its own saved JSON food list
 * from Config, sums its calories and hosts a nested KitPlateZeroChildAdapter list with per-item
 * checkboxes and a header select-all CheckBox. For each row, a list of "true"/"false" strings
 * holds the items' checked states, and a parallel integer list holds each checked item's index or
 * -1. The shared mQXLists records per row whether select-all is on (1) or was turned off (2). Item
 * toggles and header changes update these lists, refresh the nested list and post DeleteShiCai
 * (all four index lists) and CheckQX (mQXLists) on the default EventBus. Each bind rebuilds the
 * row's state from Config and then replays the saved select-all flag through the header listener,
 * so that listener must be attached before the replay.
 */
package com.zaltaza.merlothealth.activity_kitchen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_kitchen.doman.CheckQX;
import com.zaltaza.merlothealth.activity_kitchen.doman.DeleteShiCai;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//带Checkbox的数据
public class KitPlateZeroAdapter extends RecyclerViewAdapter<Map<String,String>> {
    public Map<String,String> map = new HashMap<>();
    public List<Map<String,String>> mapLists = new ArrayList<>();
    public List<String> mListOnes = new ArrayList<>();
    public List<String> mListTwo = new ArrayList<>();
    public RecyclerView mRecyclerView; //第一个菜框
    public RecyclerView mRecyclerView1; //第二个菜框
    public RecyclerView mRecyclerView2; //第三个菜框
    public RecyclerView mRecyclerView3; //第四个菜框
    /**
     * Child adapters, one per row. Each is replaced by a new instance every time its row binds and
     * stays null until that row is first bound, which the null checks at the end of convert rely
     * on.
     */
    public KitPlateZeroChildAdapter mAdapter;
    public KitPlateZeroChildAdapter mAdapter1;
    public KitPlateZeroChildAdapter mAdapter2;
    public KitPlateZeroChildAdapter mAdapter3;

    public boolean selectOnes;
    public boolean mark = false;
    /**
     * Set by the position 0 item callback when unchecking leaves exactly one "false" entry, that
     * is, the item just cleared is the only unselected one. It tells the header listener, fired by
     * that same callback, to keep the other items selected instead of clearing them all; the
     * listener then resets it to false.
     */
    public boolean selectMarkZero = false;
    /**
     * Foods for position 0, parsed from Config on each bind. Every map must carry numeric "energy"
     * and "weight" strings for the calorie sum.
     */
    public List<Map<String,String>> mZeroListMapOne = new ArrayList<>();
    /**
     * Checked state per item as the strings "true" or "false", in the same order and size as
     * mZeroListMapOne. It is handed to the child adapter, and toString().contains("false") on it
     * detects that every item is checked.
     */
    public List<String> mZeroListOne = new ArrayList<>();
    /**
     * For each item, its own index when checked or -1 when not; e.g. three items with only the
     * middle one checked give [-1, 1, -1]. The list is sent with the other three rows' lists in
     * every DeleteShiCai event.
     */
    public List<Integer> mDeleteList = new ArrayList<>();
    /**
     * Per-row select-all flag indexed by position: 1 means the header box is checked, 2 means it
     * was unchecked. It comes from the constructor and is read with get(position) on bind, so it
     * needs an entry for every row that gets bound.
     */
    public List<Integer>  mQXLists= new ArrayList<>();

    /**
     * When true, every bind ends by clearing all four parsed food lists and refreshing whichever
     * child adapters exist.
     */
    public boolean deleteNots;


    /**
     * Position 1 counterparts of the position 0 fields above, using index 1 of mQXLists; the
     * groups ending in 2 and 3 serve positions 2 and 3 the same way.
     */
    public boolean selectMarkZero1 = false;
    public List<Map<String,String>> mZeroListMapOne1 = new ArrayList<>();
    public List<String> mZeroListOne1 = new ArrayList<>();
    public List<Integer> mDeleteList1 = new ArrayList<>();
    public boolean selectMarkZero2 = false;
    public List<Map<String,String>> mZeroListMapOne2 = new ArrayList<>();
    public List<String> mZeroListOne2 = new ArrayList<>();
    public List<Integer> mDeleteList2 = new ArrayList<>();
    public boolean selectMarkZero3 = false;
    public List<Map<String,String>> mZeroListMapOne3 = new ArrayList<>();
    public List<String> mZeroListOne3 = new ArrayList<>();
    public List<Integer> mDeleteList3 = new ArrayList<>();
    private Context mContext;

    /**
     * Keeps the caller's lists by reference, so the writes this adapter makes to mQXLists are seen
     * by the caller too.
     */
    public KitPlateZeroAdapter(Context mContext, List<Map<String,String>> mapLists,
                               List<String> mListOnes, boolean selectOnes, boolean deleteNots,
                               List<Integer> mQXLists) {
        super(mContext, R.layout.adapter_kitplate_zero);
        this.mapLists = mapLists;
        this.mContext = mContext;
        this.mListOnes = mListOnes;
        this.selectOnes = selectOnes;
        this.deleteNots = deleteNots;
        this.mQXLists = mQXLists;
    }

    //热量算法
    public Double getUnitUtils(String energy, String Weight) {
        BigDecimal bg10 = new BigDecimal(energy);
        BigDecimal bg11 = new BigDecimal(Weight);
        BigDecimal divideSchedule = new BigDecimal(0.01);
        return bg11.multiply(divideSchedule).multiply(bg10).doubleValue();
    }



    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        RelativeLayout relativat_kitplate = holder.getView(R.id.ada_relat_kitplatezero);
        TextView mPcdeO = holder.getView(R.id.adapter_kitplatezero_can); //选择餐点
        TextView mKal = holder.getView(R.id.adapter_kitplatezero_textkal);  //Kcal
        CheckBox zero_check_item = holder.getView(R.id.zero_check_item); //点击全选
        // A select flag equal to the string "false" hides the row's select-all box; any other
        // value shows it. The same value is handed to each child adapter.
        if (Config.getSelectVB().equals("false")) {
            zero_check_item.setVisibility(View.GONE);
        } else {
            zero_check_item.setVisibility(View.VISIBLE);
        }
        ApinLog.e("check_kitplate_one",Config.getSelectVB()+"--------333");
        // Label clicks go to the registered mTodo with this row's position and label view; without
        // a listener the click does nothing.
        mPcdeO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTodo!=null){
                    mTodo.setTextPC(position,mPcdeO);
                }
            }
        });

        if (position == 0) {
            mPcdeO.setText("早餐");
            // Re-parsed from Config on every bind, so selections made before are dropped here and
            // only restored through mQXLists at the end of this branch.
            mZeroListMapOne = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap());
            double KalNum = 0.0;
            // Sums getUnitUtils over the row's foods. An empty list leaves 0.0, shown as
            // "0.00Kcal"; String.format without a locale uses the default one.
            for (int m = 0; m < mZeroListMapOne.size();m++) {
                KalNum += getUnitUtils(mZeroListMapOne.get(m).get("energy"), mZeroListMapOne.get(m).get("weight"));
            }
            mKal.setText(String.format("%.2f", KalNum)+"Kcal");
            ApinLog.e("kalNum",KalNum+"-----");

            // Resets both tracking lists to one unchecked entry per food. This keeps them the same
            // size as mZeroListMapOne, so the index-based set calls in the listeners stay in
            // range.
            mZeroListOne.clear();
            mDeleteList.clear();
            for(int i=0;i<mZeroListMapOne.size();i++){
                mZeroListOne.add("false");
                mDeleteList.add(-1);
            }

            // An empty meal hides the whole row body.
            if (mZeroListMapOne.size() == 0) {
                relativat_kitplate.setVisibility(View.GONE);
            } else {
                relativat_kitplate.setVisibility(View.VISIBLE);
            }


            // Each bind installs a fresh layout manager and a fresh child adapter on the row's
            // nested list, so state held by the previous child adapter is discarded.
            mRecyclerView = holder.getView(R.id.adapter_zero_recycler_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mAdapter = new KitPlateZeroChildAdapter(mContext, mZeroListMapOne,mZeroListOne,Config.getSelectVB());
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            mAdapter.add(mZeroListMapOne);
            // Called by the child adapter when an item checkbox is toggled. The position parameter
            // here is the item's index in the nested list and hides the row position.
            mAdapter.setOnGiftCouponActionTodo(new KitPlateZeroChildAdapter.OnGiftCouponActionTodo() {
                @Override
                public void toSelectCheckTwo(int position, CheckBox mCheckTwo) {
                    // Unchecked branch: marks the item "false" and counts how many items are now
                    // unchecked.
                    if (!mCheckTwo.isChecked()) {
                        mCheckTwo.setChecked(false);
                        mZeroListOne.set(position,"false");
                        int deleteNum = 0;
                        for (int m = 0; m < mZeroListOne.size() ;m++) {
                            if (mZeroListOne.get(m).equals("false")) {
                                deleteNum = deleteNum + 1;
                            }
                        }
                        // Exactly one unchecked item means the one just cleared; e.g. [true,
                        // false, true] gives deleteNum 1. The flag must be set before
                        // setChecked(false) below, because that call fires the header listener
                        // synchronously when the header was checked. The listener then keeps the
                        // other two items selected instead of clearing all three.
                        if (deleteNum == 1) {
                            selectMarkZero = true;
                            ApinLog.i("zero_check_item", "----------111");
                        } else {
                            selectMarkZero = false;
                            ApinLog.i("zero_check_item", "----------333");
                        }
                        // If the header was checked, this fires its listener, which posts its own
                        // events before this callback posts below; if it was already unchecked,
                        // nothing fires.
                        zero_check_item.setChecked(false);
                        mDeleteList.set(position,-1);
                        ApinLog.i("mDeleteListadapetr", mDeleteList.toString() + "----------222");
                    } else {
                        // Checked branch: records the item's index for deletion. When no "false"
                        // remains, checking the header fires its listener, which marks every item
                        // and sets mQXLists[0] to 1.
                        mDeleteList.set(position,position);
                        ApinLog.i("mDeleteListadapetr", mDeleteList.toString() + "----------333");
                        mCheckTwo.setChecked(true);
                        mZeroListOne.set(position,"true");
                        if (!mZeroListOne.toString().contains("false")) {
                            zero_check_item.setChecked(true);
                        }
                        ApinLog.i("zero_check_item", "----------222");
                    }
                    // Posts both events after every toggle; together with the header listener's
                    // posts, one toggle can send each event twice.
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new DeleteShiCai(mDeleteList,mDeleteList1,mDeleteList2,mDeleteList3));
                    // Only the position 0 item callback writes the flag here; the other rows rely
                    // on their header listener to set it.
                    if (zero_check_item.isChecked()) {
                        mQXLists.set(0,1);
                    }
                    EventBus.getDefault().post(new CheckQX(mQXLists));
                }
            });

            // Header select-all listener. When checked, it sets every item to "true" with its own
            // index and the flag to 1. When unchecked, it clears every item unless selectMarkZero
            // shows that one item was just deselected by the item callback, then sets the flag to
            // 2 and resets selectMarkZero.
            zero_check_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    ApinLog.i("mQXLists",mQXLists.toString()+"------");
                    if (b) {
                        // CompoundButton fires its listener only on a real state change, so these
                        // setChecked calls with the state the box already has do not recurse.
                        zero_check_item.setChecked(true);
                         mQXLists.set(0,1);
                        for (int m = 0; m < mZeroListOne.size(); m++) {
                            mZeroListOne.set(m,"true");
                             mDeleteList.set(m,m);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (!selectMarkZero) {
                            for (int m = 0; m < mZeroListOne.size(); m++) {
                                mZeroListOne.set(m,"false");
                                mDeleteList.set(m,-1);
                            }
                        }
                        zero_check_item.setChecked(false);
                         mQXLists.set(0,2);
                        selectMarkZero = false;
                        mAdapter.notifyDataSetChanged();
                    }
                    // Posted in both branches, including when the restore step below fires the
                    // listener during binding.
                    EventBus.getDefault().post(new DeleteShiCai( mDeleteList,mDeleteList1,mDeleteList2,mDeleteList3));
                    EventBus.getDefault().post(new CheckQX( mQXLists));

                }
            });

            // Replays the saved flag through the listener just attached. Unchecking first makes
            // the following setChecked(true) a real change, so the listener fires and marks every
            // item again. A bare setChecked(true) on a box still checked from a reused view would
            // fire nothing and leave the freshly reset lists all "false".
            if ( mQXLists.get(0)== 1) {
                zero_check_item.setChecked(false);
                zero_check_item.setChecked(true);
                ApinLog.i("mQXmarks", "----1111---"+Config.getSelectDelete());
            } else {
                // If the box is still checked from a reused view, this runs the listener's
                // unchecked branch, which clears the row, sets mQXLists[0] to 2 and posts both
                // events; otherwise nothing fires.
                zero_check_item.setChecked(false);
                ApinLog.i("mQXmarks", "---222----"+Config.getSelectDelete());
            }
        }

        // Row at position 1: same flow as position 0, using the fields ending in 1, mAdapter1 and
        // index 1 of mQXLists.
        if (position == 1) {
            mPcdeO.setText("午餐");
            // Reads the second saved list, again replacing any earlier selection of this row.
            mZeroListMapOne1 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap1());
            double KalNum = 0.0;
            for (int m = 0; m < mZeroListMapOne1.size();m++) {
                KalNum += getUnitUtils(mZeroListMapOne1.get(m).get("energy"), mZeroListMapOne1.get(m).get("weight"));
            }
            mKal.setText(String.format("%.2f", KalNum)+"Kcal");

            mZeroListOne1.clear();
            mDeleteList1.clear();
            for(int i=0;i<mZeroListMapOne1.size();i++){
                mZeroListOne1.add("false");
                mDeleteList1.add(-1);
            }
            if (mZeroListMapOne1.size() == 0) {
                relativat_kitplate.setVisibility(View.GONE);
            } else {
                relativat_kitplate.setVisibility(View.VISIBLE);
            }
            mRecyclerView1 = holder.getView(R.id.adapter_zero_recycler_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView1.setLayoutManager(linearLayoutManager);
            mAdapter1 = new KitPlateZeroChildAdapter(mContext, mZeroListMapOne1,mZeroListOne1,Config.getSelectVB());
            mRecyclerView1.setAdapter(mAdapter1);
            mRecyclerView1.setItemAnimator(new DefaultItemAnimator());

            mAdapter1.add(mZeroListMapOne1);
            // Unlike position 0, this callback never writes mQXLists itself; index 1 changes only
            // when the header listener fires from the setChecked calls inside.
            mAdapter1.setOnGiftCouponActionTodo(new KitPlateZeroChildAdapter.OnGiftCouponActionTodo() {
                @Override
                public void toSelectCheckTwo(int position, CheckBox mCheckTwo) {
                    if (!mCheckTwo.isChecked()) {
                        mCheckTwo.setChecked(false);
                        mZeroListOne1.set(position,"false");
                        int deleteNum = 0;
                        for (int m = 0; m < mZeroListOne1.size() ;m++) {
                            if (mZeroListOne1.get(m).equals("false")) {
                                deleteNum = deleteNum + 1;
                            }
                        }
                        // As at position 0, a single remaining "false" makes the header listener
                        // triggered just below keep this row's other items selected.
                        if (deleteNum == 1) {
                            selectMarkZero1 = true;
                            ApinLog.e("zero_check_item", "----------111");
                        } else {
                            selectMarkZero1 = false;
                            ApinLog.e("zero_check_item", "----------333");
                        }
                        zero_check_item.setChecked(false);
                        mDeleteList1.set(position,-1);
                    } else {
                        mDeleteList1.set(position,position);
                        mCheckTwo.setChecked(true);
                        mZeroListOne1.set(position,"true");
                        if (!mZeroListOne1.toString().contains("false")) {
                            zero_check_item.setChecked(true);
                        }
                        ApinLog.e("zero_check_item", "----------222");
                    }
                    mAdapter1.notifyDataSetChanged();
                    EventBus.getDefault().post(new DeleteShiCai( mDeleteList,mDeleteList1,mDeleteList2,mDeleteList3));
                    EventBus.getDefault().post(new CheckQX( mQXLists));
                }
            });

            // Writes only index 1 of mQXLists and only this row's two tracking lists, yet each
            // event carries all four rows' delete lists.
            zero_check_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        zero_check_item.setChecked(true);
                         mQXLists.set(1,1);
                        for (int m = 0; m < mZeroListOne1.size(); m++) {
                            mZeroListOne1.set(m,"true");
                             mDeleteList1.set(m,m);
                        }
                        mAdapter1.notifyDataSetChanged();
                    } else {
                        if (!selectMarkZero1) {
                            for (int m = 0; m < mZeroListOne1.size(); m++) {
                                mZeroListOne1.set(m,"false");
                                 mDeleteList1.set(m,-1);
                            }
                        }
                        zero_check_item.setChecked(false);
                         mQXLists.set(1,2);
                        selectMarkZero1 = false;
                        mAdapter1.notifyDataSetChanged();
                    }
                    EventBus.getDefault().post(new DeleteShiCai( mDeleteList,mDeleteList1,mDeleteList2,mDeleteList3));
                    EventBus.getDefault().post(new CheckQX( mQXLists));
                }
            });

            // Restores select-all with the same uncheck-then-check replay as position 0, which can
            // post events while binding.
            if ( mQXLists.get(1)== 1) {
                zero_check_item.setChecked(false);
                zero_check_item.setChecked(true);
                ApinLog.i("mQXmarks", "----1111---"+Config.getSelectDelete());
            } else {
                zero_check_item.setChecked(false);
                ApinLog.i("mQXmarks", "---222----"+Config.getSelectDelete());
            }
        }

        // Row at position 2: same flow as position 1, on the fields ending in 2, mAdapter2,
        // Config.getKitCopyListMap2 and index 2 of mQXLists.
        if (position == 2) {
            mPcdeO.setText("晚餐");
            mZeroListMapOne2 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap2());
            double KalNum = 0.0;
            for (int m = 0; m < mZeroListMapOne2.size();m++) {
                KalNum += getUnitUtils(mZeroListMapOne2.get(m).get("energy"), mZeroListMapOne2.get(m).get("weight"));
            }
            mKal.setText(String.format("%.2f", KalNum)+"Kcal");

            mZeroListOne2.clear();
            mDeleteList2.clear();
            // Rebuilt to match the parsed foods; e.g. four foods give ["false", "false", "false",
            // "false"] and [-1, -1, -1, -1].
            for(int i=0;i<mZeroListMapOne2.size();i++){
                mZeroListOne2.add("false");
                mDeleteList2.add(-1);
            }

            if (mZeroListMapOne2.size() == 0) {
                relativat_kitplate.setVisibility(View.GONE);
            } else {
                relativat_kitplate.setVisibility(View.VISIBLE);
            }
            mRecyclerView2 = holder.getView(R.id.adapter_zero_recycler_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView2.setLayoutManager(linearLayoutManager);
            mAdapter2 = new KitPlateZeroChildAdapter(mContext, mZeroListMapOne2,mZeroListOne2,Config.getSelectVB());
            mRecyclerView2.setAdapter(mAdapter2);
            mRecyclerView2.setItemAnimator(new DefaultItemAnimator());

            mAdapter2.add(mZeroListMapOne2);
            mAdapter2.setOnGiftCouponActionTodo(new KitPlateZeroChildAdapter.OnGiftCouponActionTodo() {
                @Override
                public void toSelectCheckTwo(int position, CheckBox mCheckTwo) {
                    if (!mCheckTwo.isChecked()) {
                        mCheckTwo.setChecked(false);
                        mZeroListOne2.set(position,"false");
                        int deleteNum = 0;
                        for (int m = 0; m < mZeroListOne2.size() ;m++) {
                            if (mZeroListOne2.get(m).equals("false")) {
                                deleteNum = deleteNum + 1;
                            }
                        }
                        // One remaining unchecked item keeps the others selected when the header
                        // listener fires from the setChecked(false) below.
                        if (deleteNum == 1) {
                            selectMarkZero2 = true;
                            ApinLog.e("zero_check_item", "----------111");
                        } else {
                            selectMarkZero2 = false;
                            ApinLog.e("zero_check_item", "----------333");
                        }
                        zero_check_item.setChecked(false);
                        mDeleteList2.set(position,-1);
                    } else {
                        mDeleteList2.set(position,position);
                        mCheckTwo.setChecked(true);
                        mZeroListOne2.set(position,"true");
                        if (!mZeroListOne2.toString().contains("false")) {
                            zero_check_item.setChecked(true);
                        }
                        ApinLog.e("zero_check_item", "----------222");
                    }
                    mAdapter2.notifyDataSetChanged();
                    EventBus.getDefault().post(new DeleteShiCai(mDeleteList,mDeleteList1,mDeleteList2,mDeleteList3));
                    EventBus.getDefault().post(new CheckQX(mQXLists));
                }
            });

            // Sets mQXLists index 2 to 1 on select-all and to 2 when cleared.
            zero_check_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        zero_check_item.setChecked(true);
                         mQXLists.set(2,1);
                        for (int m = 0; m < mZeroListOne2.size(); m++) {
                            mZeroListOne2.set(m,"true");
                             mDeleteList2.set(m,m);
                        }
                        mAdapter2.notifyDataSetChanged();
                    } else {
                        if (!selectMarkZero2) {
                            for (int m = 0; m < mZeroListOne2.size(); m++) {
                                mZeroListOne2.set(m,"false");
                                mDeleteList2.set(m,-1);
                            }
                        }
                        zero_check_item.setChecked(false);
                         mQXLists.set(2,2);
                        selectMarkZero2 = false;
                        mAdapter2.notifyDataSetChanged();
                    }
                    EventBus.getDefault().post(new DeleteShiCai( mDeleteList,mDeleteList1,mDeleteList2,mDeleteList3));
                    EventBus.getDefault().post(new CheckQX( mQXLists));
                }
            });

            // Same uncheck-then-check replay as position 0, applied to index 2.
            if ( mQXLists.get(2)== 1) {
                zero_check_item.setChecked(false);
                zero_check_item.setChecked(true);
                ApinLog.i("mQXmarks", "----1111---"+Config.getSelectDelete());
            } else {
                zero_check_item.setChecked(false);
                ApinLog.i("mQXmarks", "---222----"+Config.getSelectDelete());
            }
        }

        // Row at position 3: same flow on the fields ending in 3, mAdapter3,
        // Config.getKitCopyListMap3 and index 3 of mQXLists. mQXLists must hold at least four
        // entries by the time this row binds.
        if (position == 3) {
            mPcdeO.setText("加餐");
            mZeroListMapOne3 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getKitCopyListMap3());
            double KalNum = 0.0;
            for (int m = 0; m < mZeroListMapOne3.size();m++) {
                KalNum += getUnitUtils(mZeroListMapOne3.get(m).get("energy"), mZeroListMapOne3.get(m).get("weight"));
            }
            mKal.setText(String.format("%.2f", KalNum)+"Kcal");

            mZeroListOne3.clear();
            mDeleteList3.clear();
            for(int i=0;i<mZeroListMapOne3.size();i++){
                mZeroListOne3.add("false");
                mDeleteList3.add(-1);
            }

            if (mZeroListMapOne3.size() == 0) {
                relativat_kitplate.setVisibility(View.GONE);
            } else {
                relativat_kitplate.setVisibility(View.VISIBLE);
            }
            mRecyclerView3 = holder.getView(R.id.adapter_zero_recycler_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView3.setLayoutManager(linearLayoutManager);
            mAdapter3 = new KitPlateZeroChildAdapter(mContext, mZeroListMapOne3,mZeroListOne3,Config.getSelectVB());
            mRecyclerView3.setAdapter(mAdapter3);
            mRecyclerView3.setItemAnimator(new DefaultItemAnimator());

            mAdapter3.add(mZeroListMapOne3);
            mAdapter3.setOnGiftCouponActionTodo(new KitPlateZeroChildAdapter.OnGiftCouponActionTodo() {
                @Override
                public void toSelectCheckTwo(int position, CheckBox mCheckTwo) {
                    if (!mCheckTwo.isChecked()) {
                        mCheckTwo.setChecked(false);
                        mZeroListOne3.set(position,"false");
                        int deleteNum = 0;
                        for (int m = 0; m < mZeroListOne3.size() ;m++) {
                            if (mZeroListOne3.get(m).equals("false")) {
                                deleteNum = deleteNum + 1;
                            }
                        }
                        if (deleteNum == 1) {
                            selectMarkZero3 = true;
                            ApinLog.e("zero_check_item", "----------111");
                        } else {
                            selectMarkZero3 = false;
                            ApinLog.e("zero_check_item", "----------333");
                        }
                        zero_check_item.setChecked(false);
                        mDeleteList3.set(position,-1);
                    } else {
                        // Stores the item's own index, so a reader of DeleteShiCai can tell
                        // selected items (index 0 or more) from unselected ones (-1) by position.
                        mDeleteList3.set(position,position);
                        mCheckTwo.setChecked(true);
                        mZeroListOne3.set(position,"true");
                        if (!mZeroListOne3.toString().contains("false")) {
                            zero_check_item.setChecked(true);
                        }
                        ApinLog.e("zero_check_item", "----------222");
                    }
                    mAdapter3.notifyDataSetChanged();
                    EventBus.getDefault().post(new DeleteShiCai( mDeleteList,mDeleteList1,mDeleteList2,mDeleteList3));
                    EventBus.getDefault().post(new CheckQX( mQXLists));
                }
            });

            // Sets mQXLists index 3 to 1 on select-all and to 2 when cleared, touching only this
            // row's tracking lists.
            zero_check_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        zero_check_item.setChecked(true);
                         mQXLists.set(3,1);
                        for (int m = 0; m < mZeroListOne3.size(); m++) {
                            mZeroListOne3.set(m,"true");
                             mDeleteList3.set(m,m);
                        }
                        mAdapter3.notifyDataSetChanged();
                    } else {
                        if (!selectMarkZero3) {
                            for (int m = 0; m < mZeroListOne3.size(); m++) {
                                mZeroListOne3.set(m,"false");
                                 mDeleteList3.set(m,-1);
                            }
                        }
                        zero_check_item.setChecked(false);
                         mQXLists.set(3,2);
                        selectMarkZero3 = false;
                        mAdapter3.notifyDataSetChanged();
                    }
                    EventBus.getDefault().post(new DeleteShiCai( mDeleteList,mDeleteList1,mDeleteList2,mDeleteList3));
                    EventBus.getDefault().post(new CheckQX( mQXLists));
                }
            });

            // Same replay as the other rows, applied to index 3.
            if ( mQXLists.get(3)== 1) {
                zero_check_item.setChecked(false);
                zero_check_item.setChecked(true);
                ApinLog.i("mQXmarks", "----1111---"+Config.getSelectDelete());
            } else {
                zero_check_item.setChecked(false);
                ApinLog.i("mQXmarks", "---222----"+Config.getSelectDelete());
            }
        }
        // Logs all four parsed lists on every bind, whichever row was bound; a row not yet bound
        // shows its initial empty list.
        ApinLog.i("mZeroListMapOne",mZeroListMapOne.toString()+"------111---"+mZeroListMapOne.size()+"------"+Config.getKitCopyListMap());
        ApinLog.i("mZeroListMapOne",mZeroListMapOne1.toString()+"------222---"+mZeroListMapOne1.size()+"------"+Config.getKitCopyListMap1());
        ApinLog.i("mZeroListMapOne",mZeroListMapOne2.toString()+"------333---"+mZeroListMapOne2.size()+"------"+Config.getKitCopyListMap2());
        ApinLog.i("mZeroListMapOne",mZeroListMapOne3.toString()+"------444---"+mZeroListMapOne3.size()+"------"+Config.getKitCopyListMap3());
        // Runs after the row's text and nested list were set up, so the calorie text already shown
        // stays as it is. The parsed food lists are emptied and existing child adapters notified,
        // while the checked-state and delete-index lists keep their sizes.
        if (deleteNots) {
            mZeroListMapOne.clear();
            mZeroListMapOne1.clear();
            mZeroListMapOne2.clear();
            mZeroListMapOne3.clear();
            // child adapters only exist for the rows already bound
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            if (mAdapter1 != null) {
                mAdapter1.notifyDataSetChanged();
            }
            if (mAdapter2 != null) {
                mAdapter2.notifyDataSetChanged();
            }
            if (mAdapter3 != null) {
                mAdapter3.notifyDataSetChanged();
            }
        }
    }

    /**
     * Both window hooks only delegate to the base class.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }



    /**
     * Receives meal label clicks from convert; null until setOnGiftCouponActionTodo is called.
     */
    private OnGiftCouponActionTodo mTodo;
    /**
     * Callback for a click on a row's meal label, passing the row position and the label TextView.
     */
    public interface OnGiftCouponActionTodo{
        void setTextPC(int position,TextView mPcdeO);
    }
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo=todo;
    }
}
