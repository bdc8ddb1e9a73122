/*
 * Binds a fixed row of 12 month labels. Colours come from mListUtils and month numbers from
 * listTime, both read by position. Clicks are passed to the registered callback.
 */
package com.zaltaza.merlothealth.activity_taiyn.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyXL_HeadAdapter extends RecyclerViewAdapter<List<String>> {
    private OnGiftCouponActionTodo mTodo;
    Context mContext;
    List<String> listTime = new ArrayList<>();
    List<String> mListUtils;

    public MyXL_HeadAdapter(Context context, List<String> data,List<String> mListUtils) {
        super(context, R.layout.adapter_header_xl_time);
        mContext = context;
        this.listTime = data;
        this.mListUtils = mListUtils;
    }

    @Override
    public int getItemCount() {
        // Fixed at 12, so both lists given to the constructor need at least 12 entries or
        // get(position) throws.
        return 12;
    }

    @Override
    protected void convert(RecyclerViewHolder<List<String>> holder, int position) {
        // Keeps each holder tied to one position, so the colours set for one month never show up
        // on another.
        holder.setIsRecyclable(false);
        TextView text_time_xl =holder.getView(R.id.text_time_xl);
            // "1" gives black text on a white background; any other value gives white text on the
            // xinlv_headtime drawable.
            if(mListUtils.get(position).equals("1")){
                text_time_xl.setTextColor(mContext.getResources().getColor(R.color.black));    //字体颜色
                text_time_xl.setBackgroundColor(mContext.getResources().getColor(R.color.white));    //背景颜色
        }else {
            text_time_xl.setTextColor(mContext.getResources().getColor(R.color.white));
            text_time_xl.setBackground(mContext.getResources().getDrawable(R.drawable.xinlv_headtime));    //背景颜色
        }

        // listTime holds zero-based month numbers, so "0" shows as "1月" and "11" as "12月".
        text_time_xl.setText( (Integer.parseInt(listTime.get(position))+1) + "月" );
        text_time_xl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo!=null){
                    // Passes the raw zero-based string from listTime, not the displayed label.
                    mTodo.selectTime(position,listTime.get(position));
                }
            }
        });

    }


    public interface OnGiftCouponActionTodo {
        void selectTime(int position ,String time);//选择事件，和状态
    }


    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo o) {
        mTodo = o;
    }
}
