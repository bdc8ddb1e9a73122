/*
 * Shows a fixed row of 12 month chips. listTime supplies zero-based month numbers and mListUtils
 * supplies a per-position highlight flag. A click reports the position and the raw month string to
 * the callback.
 */
package com.zaltaza.merlothealth.activity_xinlv.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyXL_HeadAdapter extends RecyclerViewAdapter<List<String>> {
    Context mContext;
    List<String> listTime=new ArrayList<>();
    List<String> mListUtils;
    public MyXL_HeadAdapter(Context mContext,List<String> listTime,List<String> mListUtils) {
        super(mContext,R.layout.adapter_header_xl_time);
        this.mContext = mContext;
        this.listTime=listTime;
        this.mListUtils=mListUtils;
    }
    @Override
    protected void convert(final RecyclerViewHolder<List<String>> holder, final int position) {
        holder.setIsRecyclable(false);
        TextView text_time = (TextView) holder.getView(R.id.text_time_xl);
        // A flag of "1" gives black text on white. Any other value gives white text on the
        // xinlv_headtime drawable.
        if (mListUtils.get(position).equals("1")){
            text_time.setTextColor(mContext.getResources().getColor(R.color.black));
            text_time.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else{
            text_time.setTextColor(mContext.getResources().getColor(R.color.white));
            text_time.setBackground(mContext.getResources().getDrawable(R.drawable.xinlv_headtime));
        }
        // The month string is parsed, incremented and then suffixed, so "0" displays as "1月".
        text_time.setText(Integer.parseInt(listTime.get(position))+1+"月");
        text_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    // The callback receives the unincremented string, for example "0" for the chip
                    // that shows "1月".
                    mTodo.selectTime(position,listTime.get(position));
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // Both lists need at least 12 entries, or binding throws IndexOutOfBoundsException.
        return 12;
    }
    private OnGiftCouponActionTodo mTodo;

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }

    public interface OnGiftCouponActionTodo {
        void selectTime(int potion,String time);
    }

}
