/*
 * Binds rows of the adapter_breakfast2vide_head layout, each a string map: shicai goes into
 * breakfast_video_text1 and num into item_breakfast2_head_text1. The constructor keeps the context
 * and the given list, and setOnGiftCouponActionTodo stores a listener.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class BreakFastForDetailsVideoAdapter extends RecyclerViewAdapter<Map<String, String>> {


    private Context mContext;

    public List<Map<String, String>> mapLists;

    private BreakFastForDetailsVideoAdapter.OnGiftCouponActionTodo mTodo;

    public BreakFastForDetailsVideoAdapter(Context context, List<Map<String, String>> listUtils) {
        super(context, R.layout.adapter_breakfast2vide_head);

        mapLists = listUtils;
        mContext = context;

    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {


        // Both texts are set on every bind, so a recycled row never keeps the previous row's
        // values; a missing key passes null to holder.setText.
        holder.setText(R.id.breakfast_video_text1, holder.getBean().get("shicai"));

        holder.setText(R.id.item_breakfast2_head_text1, holder.getBean().get("num"));




    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);


    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }


    /**
     * useNow receives the row position, the checked state and the CheckBox.
     */
    public interface OnGiftCouponActionTodo {

        void useNow(int position, boolean isSelect, CheckBox mCheckBox);


    }


    public void setOnGiftCouponActionTodo(BreakFastForDetailsVideoAdapter.OnGiftCouponActionTodo myActionTodo) {
        this.mTodo = myActionTodo;

    }
}
