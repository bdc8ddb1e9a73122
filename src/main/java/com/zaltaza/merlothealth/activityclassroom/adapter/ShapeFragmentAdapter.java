/*
 * Renders sections, each a title row with a horizontal nested list built from the bean's "shipus"
 * JSON array. On every bind, convert parses that array into string maps and builds a new
 * CookBookChildAdapter for the nested RecyclerView. It also attaches a click listener that opens a
 * detail screen for the tapped item by its "id". The "more" button and the two image texts of a
 * section all report the section's position to the toBreakFast callback set through
 * setOnGiftCouponActionTodo.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.BreakFastActivity;
import com.zaltaza.merlothealth.activityclassroom.CourseDetailsActivity;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShapeFragmentAdapter extends RecyclerViewAdapter<Map<String, String>> {


    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists ;

    private OnGiftCouponActionTodo mTodo;

    public interface OnGiftCouponActionTodo {
        void toBreakFast(int position,String str);
    }

    private Context mContext;
    /**
     * mRecyclerView and mAdapter are overwritten on each bind, so they refer only to the row bound
     * last.
     */
    private RecyclerView mRecyclerView;

    private CookBookChildAdapter mAdapter;


    /**
     * mapLists keeps the caller's list by reference.
     */
    public ShapeFragmentAdapter(Context context, List<Map<String, String>> mapLists) {
        super(context, R.layout.adapter_shape);
        List<String> list = new ArrayList<>();
        this.mapLists = mapLists;
        mContext = context;
    }


    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {


        holder.setText(R.id.item_shape_title_text, holder.getBean().get("title"));
        List<Map<String, String>> mapList = new ArrayList<>();
        // "shipus" holds the nested items as a JSON array string. The parsed list replaces the
        // empty one created just above.
        mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(holder.getBean().get("shipus"));
        ApinLog.e("listDouble", mapList.toString() + "------");

        mRecyclerView = (RecyclerView) holder.getView(R.id.classroom_recycler_view_s);
        // A new layout manager and adapter are created on every bind, so a rebound row's nested
        // list starts again from its first item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(UIUtils.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new CookBookChildAdapter(UIUtils.getContext());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mAdapter.add(mapList);
        // Show types "1" and "0" open course details, anything else opens the recipe page
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition, List<Map<String, String>> mapList) {
                String showtype = mapList.get(itemPosition).get("showtype");
                ApinLog.e("ClassRoomChildAdapter", showtype + "---------");
                // A nested item without "showtype" throws here, since equals is called on its null
                // value.
                if (showtype.equals("1")) {
                    Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                    intent.putExtra("id", mapList.get(itemPosition).get("id"));
                    mContext.startActivity(intent);
                } else if (showtype.equals("0")) {
                    Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                    intent.putExtra("id", mapList.get(itemPosition).get("id"));
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, BreakFastActivity.class);
                    intent.putExtra("id", mapList.get(itemPosition).get("id"));
                    mContext.startActivity(intent);
                }
            }
        });
        Button button = holder.getView(R.id.item_shape_more_text);
        TextView text1 = holder.getView(R.id.item_imagetext1);
        TextView text2 = holder.getView(R.id.item_imagetext2);


        // The button and the two texts share one action. It passes the outer position plus the
        // bean's value under key "1", which is null if that key is absent. With no listener set,
        // clicks do nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toBreakFast(position,holder.getBean().get("1"));
                }
            }
        });
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toBreakFast(position,holder.getBean().get("1"));
                }
            }
        });
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toBreakFast(position,holder.getBean().get("1"));
                }
            }
        });

    }


    /**
     * These overrides only forward to the base class.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Replaces any earlier listener. Passing null makes the three section clicks do nothing.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }

}
