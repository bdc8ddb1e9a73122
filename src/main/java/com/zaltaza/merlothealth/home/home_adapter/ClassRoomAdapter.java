/*
 * Binds each course-category row from a string map. The title comes from "kctitle", and a "more"
 * button forwards the row's kctype, kctitle, pic and dec to the listener registered through
 * setOnGiftCouponActionTodo. The row's "kc" value holds a JSON array, which is parsed into maps
 * and shown in a nested horizontal ClassRoomChildAdapter. Tapping a child opens
 * BreakfastForDetailsVideoActivity with that child's id and kctype. The row data comes from the
 * base adapter's bean for each holder.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.BreakfastForDetailsVideoActivity;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassRoomAdapter extends RecyclerViewAdapter<Map<String, String>> {
    /**
     * Reassigned on every bind, so this field and mRecyclerView refer only to the most recently
     * bound row.
     */
    private ClassRoomChildAdapter mAdapter;
    private List<String> listMy = new ArrayList<>();
    private RecyclerView mRecyclerView;
    public Map<String, String> map = new HashMap<String, String>();
    public List<Map<String, String>> mapLists = new ArrayList<Map<String, String>>();
    /**
     * Implemented by the screen that hosts the list; it receives the category fields when "more"
     * is pressed.
     */
    public interface OnGiftCouponActionTodo {

        void toFenLei(String kctype, String title,String pic, String kcdec);

    }

    private Context mContext;
    private OnGiftCouponActionTodo mTodo;
    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
    public ClassRoomAdapter(Context context, List<Map<String, String>> mapLists) {
        super(context, R.layout.adapter_classroom);
        this.mapLists=mapLists;
        mContext = context;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        ApinLog.e("ClassRoomAdapter",position+"-----ctime-----"+holder.getBean().get("lei_id"));

        TextView textView = holder.getView(R.id.item_classroom_title_text);
        Button button = holder.getView(R.id.item_classroom_more_text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that happen before a listener is set are ignored.
                if (mTodo != null) {
                    // The bean is read when the click happens, so the values come from whatever
                    // row the recycled holder shows at that moment.
                    mTodo.toFenLei(holder.getBean().get("kctype"), holder.getBean().get("kctitle"), holder.getBean().get("pic"), holder.getBean().get("dec"));
                }
            }
        });
        textView.setText(holder.getBean().get("kctitle"));
        // Each object in the "kc" JSON array becomes one map, and so one child card.
        List<Map<String, String>> listDouble = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(holder.getBean().get("kc"));
        ApinLog.e("listDouble",listDouble.toString()+"------");
        mRecyclerView = holder.getView(R.id.classroom_recycler_view_s);
        // A new layout manager and child adapter are created on each bind, so a recycled row
        // starts with an empty child list and does not append to the previous row's cards.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(UIUtils.getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new ClassRoomChildAdapter(UIUtils.getContext());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mAdapter.add(listDouble);
        // The position and data here belong to the child adapter and hide the outer row position.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, List<Map<String, String>> data) {
                Intent intent = new Intent(mContext, BreakfastForDetailsVideoActivity.class);
                // The detail screen receives the child's own "id" and "kctype", not the parent
                // row's values.
                intent.putExtra("newkid", data.get(position).get("id"));
                intent.putExtra("kctype", data.get(position).get("kctype"));
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }


    /**
     * Takes a time in whole seconds and appends "000" to turn it into milliseconds, so "120"
     * becomes 120000 ms. It then formats the value with a year, month, day, hour:minute pattern in
     * the device's default zone. Non-numeric input makes Long.valueOf throw NumberFormatException.
     */
    public String mTimeUtils(String time) {
        String value = time + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long s = Long.valueOf(value);
        return sdf.format(new Date(s));
    }
}
