/*
 * Shows a day's meals as four fixed sections, each with a calorie total and a nested list of its
 * foods. The four meal lists arrive in the constructor, and convert picks one of them by row
 * position. For that list it sums weight × 0.01 × energy over the items through getUnitUtils and
 * prints the total. It hides the section header when the list is empty and builds a fresh nested
 * RecyclerView with a KitHistoryChildAdapter for the list. The child adapter does the same
 * per-item calculation, so a section total equals the sum of its rows' calorie values before
 * rounding.
 */
package com.zaltaza.merlothealth.activity_kitchen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KitHistoryAdapter extends RecyclerViewAdapter<Map<String, String>> {
    /**
     * Nested lists and child adapters from the most recent bind of positions 0 to 3. Each bind
     * replaces the matching pair, so these always point at whatever was bound last.
     */
    public RecyclerView mRecyclerView,mRecyclerView1,mRecyclerView2,mRecyclerView3;
    private Context mContext;
    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    public List<String> mListOnes = new ArrayList<>();
    public List<String> mListTwo = new ArrayList<>();
    public boolean mark = false;
    public boolean selectOnes;
    public KitHistoryChildAdapter mAdapter,mAdapter1,mAdapter2,mAdapter3;
    /**
     * Per-section food lists for positions 0 to 3, replaced in the constructor by the caller's own
     * list references. Changes the caller makes show on the next bind. They must be non-null
     * because convert calls size() on them. Each map is read for "energy" and "weight", and the
     * child adapter also reads "shicai".
     */
    public List<Map<String, String>> mZeroListMapOne = new ArrayList<>();
    public List<Map<String, String>> mZeroListMapOne1 = new ArrayList<>();
    public List<Map<String, String>> mZeroListMapOne2 = new ArrayList<>();
    public List<Map<String, String>> mZeroListMapOne3 = new ArrayList<>();
    public KitHistoryAdapter(Context context, List<Map<String, String>> mZeroListMap, List<Map<String, String>> mZeroListMap1, List<Map<String, String>> mZeroListMap2, List<Map<String, String>> mZeroListMap3) {
        super(context, R.layout.adapter_kithistory);
        this.mContext = context;
        this.mZeroListMapOne = mZeroListMap;
        this.mZeroListMapOne1 = mZeroListMap1;
        this.mZeroListMapOne2 = mZeroListMap2;
        this.mZeroListMapOne3 = mZeroListMap3;
    }

    /**
     * Returns the energy for one item as weight × 0.01 × cu, as a double. A missing weight counts
     * as 0; otherwise both values must be numeric strings, and null or other text throws.
     */
    public Double getUnitUtils(String cu,String weight){
        if (weight == null) {
            return 0.0;
        }
        BigDecimal bigDecimals = new BigDecimal(cu);
        BigDecimal bigDecimal1s = new BigDecimal(weight);

        // Scales the energy by weight/100. For example, energy "20" and weight "150" give 30.0.
        BigDecimal bigDecimal = new BigDecimal(0.01);
        BigDecimal multiply1 = bigDecimal1s.multiply(bigDecimal);
        BigDecimal multiplys = multiply1.multiply(bigDecimals);
        return Double.valueOf(multiplys.doubleValue());
    }
    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        RelativeLayout relat_kitplatezeros = holder.getView(R.id.ada_relat_kitplatezero);
        TextView textzeros = holder.getView(R.id.adapter_kitplatezero_can);
        TextView textkals = holder.getView(R.id.adapter_kitplatezero_textkal);
        // Logged on every bind, whatever the position.
        ApinLog.e("check_kitplate_one",Config.getSelectVB()+"--------333");

        // Positions 0 to 3 are breakfast, lunch, dinner and an extra meal. Any other position sets
        // nothing, so a reused row keeps what it last showed.
        switch (position){
            case 0:
                textzeros.setText("早餐");
                double mDoubleZero = 0d;
                // Items with no weight add 0. An item that has a weight but a null or non-numeric
                // energy throws and aborts the bind. For example, items (energy 20, weight 150)
                // and (energy 50, no weight) give 30 + 0, printed as 30.00Kcal.
                for (int i = 0;i<mZeroListMapOne.size();i++){
                    mDoubleZero = mDoubleZero+getUnitUtils(mZeroListMapOne.get(i).get("energy"),mZeroListMapOne.get(i).get("weight"));
                }
                // String.format without a locale uses the device default, so the decimal separator
                // follows the device locale.
                textkals.setText(String.format("%.2f", mDoubleZero)+"Kcal");
                // Only the ada_relat_kitplatezero layout is hidden for an empty meal. The nested
                // list below is still set up, with no items.
                if (mZeroListMapOne.size()== 0){
                    relat_kitplatezeros.setVisibility(View.GONE);
                }else {
                    relat_kitplatezeros.setVisibility(View.VISIBLE);
                }
                mRecyclerView = holder.getView(R.id.adapter_zero_recycler_view);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(manager);
                // A new child adapter is made on every bind, so rebinding this row rebuilds the
                // nested list from the current breakfast list.
                mAdapter = new KitHistoryChildAdapter(mContext);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());

                // The child adapter is handed the meal list itself.
                mAdapter.add(mZeroListMapOne);
                break;
            case 1:
                textzeros.setText("午餐");
                double mDoubleZero1 = 0d;
                for (int i = 0;i<mZeroListMapOne1.size();i++){
                    mDoubleZero1 = mDoubleZero1+getUnitUtils(mZeroListMapOne1.get(i).get("energy"),mZeroListMapOne1.get(i).get("weight"));
                }
                textkals.setText(String.format("%.2f", mDoubleZero1)+"Kcal");
                if (mZeroListMapOne1.size()== 0){
                    relat_kitplatezeros.setVisibility(View.GONE);
                }else {
                    relat_kitplatezeros.setVisibility(View.VISIBLE);
                }
                mRecyclerView1 = holder.getView(R.id.adapter_zero_recycler_view);
                LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
                manager1.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView1.setLayoutManager(manager1);
                // As with breakfast, the lunch list gets a fresh child adapter on every bind.
                mAdapter1 = new KitHistoryChildAdapter(mContext);
                mRecyclerView1.setAdapter(mAdapter1);
                mRecyclerView1.setItemAnimator(new DefaultItemAnimator());

                mAdapter1.add(mZeroListMapOne1);
                break;
            case 2:
                textzeros.setText("晚餐");
                double mDoubleZero2 = 0d;
                for (int i = 0;i<mZeroListMapOne2.size();i++){
                    mDoubleZero2 = mDoubleZero2+getUnitUtils(mZeroListMapOne2.get(i).get("energy"),mZeroListMapOne2.get(i).get("weight"));
                }
                textkals.setText(String.format("%.2f", mDoubleZero2)+"Kcal");
                if (mZeroListMapOne2.size()== 0){
                    relat_kitplatezeros.setVisibility(View.GONE);
                }else {
                    relat_kitplatezeros.setVisibility(View.VISIBLE);
                }
                mRecyclerView2 = holder.getView(R.id.adapter_zero_recycler_view);
                LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
                manager2.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView2.setLayoutManager(manager2);
                // As with breakfast, the dinner list gets a fresh child adapter on every bind.
                mAdapter2 = new KitHistoryChildAdapter(mContext);
                mRecyclerView2.setAdapter(mAdapter2);
                mRecyclerView2.setItemAnimator(new DefaultItemAnimator());

                mAdapter2.add(mZeroListMapOne2);
                break;
            case 3:
                textzeros.setText("加餐");
                double mDoubleZero3 = 0d;
                for (int i = 0;i<mZeroListMapOne3.size();i++){
                    mDoubleZero3 = mDoubleZero3+getUnitUtils(mZeroListMapOne3.get(i).get("energy"),mZeroListMapOne3.get(i).get("weight"));
                }
                textkals.setText(String.format("%.2f", mDoubleZero3)+"Kcal");
                if (mZeroListMapOne3.size()== 0){
                    relat_kitplatezeros.setVisibility(View.GONE);
                }else {
                    relat_kitplatezeros.setVisibility(View.VISIBLE);
                }
                mRecyclerView3 = holder.getView(R.id.adapter_zero_recycler_view);
                LinearLayoutManager manager3 = new LinearLayoutManager(mContext);
                manager3.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView3.setLayoutManager(manager3);
                // As with breakfast, the extra-meal list gets a fresh child adapter on every bind.
                mAdapter3 = new KitHistoryChildAdapter(mContext);
                mRecyclerView3.setAdapter(mAdapter3);
                mRecyclerView3.setItemAnimator(new DefaultItemAnimator());

                mAdapter3.add(mZeroListMapOne3);
                break;
        }

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    private OnGiftCouponActionTodo mTodo;

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    /**
     * Callback that takes a selection value and a TextView. setOnGiftCouponActionTodo only stores
     * it.
     */
    public interface OnGiftCouponActionTodo {
        void setTextPC(int selects, TextView view);
    }
}
