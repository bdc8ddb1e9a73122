/*
 * Lists scale types from a list of code strings, giving each code "1" to "6" a fixed label, text
 * colour and background picture. Each view holder is created with the adapter's current item-click
 * listener and forwards taps to it. A tap is dropped if it comes less than MIN_CLICK_DELAY_TIME
 * milliseconds after the last accepted one. setOnItemClickListener has to be called before holders
 * are created, because onCreateViewHolder copies the field into each holder at that moment.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;

import java.util.ArrayList;
import java.util.List;

public class NewSelectChengAdapter extends RecyclerView.Adapter<NewSelectChengAdapter.MyViewHolder> {
    /**
     * Minimum gap, in milliseconds, between two accepted clicks.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    // shared by all holders, so rapid clicks on different items are also throttled
    private long lastClickTime = 0;
    List<String> list = new ArrayList<>();
    Context mContext;


    public NewSelectChengAdapter(List<String> list, Context mContext) {
        // The list is kept as given, so getItemCount and binding follow it directly.
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_select_cheng, viewGroup,
                false);
        // Each holder keeps the listener that was set when it was made; a later
        // setOnItemClickListener does not reach holders that already exist.
        MyViewHolder holder = new MyViewHolder(view, onItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A code outside "1" to "6" matches no case, so the holder keeps the label and background
        // it last showed. A null code throws NullPointerException at the switch.
        switch (list.get(position)) {
            case "1":
                holder.adapter_select_cheng_text.setText("智能秤");
                holder.adapter_select_cheng_text.setTextColor(Color.parseColor("#465060"));
                holder.adapter_select_cheng_relative.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_tizhic));
                break;
            case "2":
                holder.adapter_select_cheng_text.setText("营养秤");
                holder.adapter_select_cheng_text.setTextColor(Color.parseColor("#465060"));
                holder.adapter_select_cheng_relative.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_yingyanc));
                break;
            case "3":
                holder.adapter_select_cheng_text.setText("母婴秤");
                holder.adapter_select_cheng_text.setTextColor(Color.parseColor("#465060"));
                holder.adapter_select_cheng_relative.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_muyinc));
                break;
            case "4":
                holder.adapter_select_cheng_text.setText("心率秤");
                holder.adapter_select_cheng_text.setTextColor(Color.parseColor("#465060"));
                holder.adapter_select_cheng_relative.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_xinlvc));
                break;
            case "5":
                holder.adapter_select_cheng_text.setText("八电极");
                holder.adapter_select_cheng_text.setTextColor(Color.parseColor("#465060"));
                holder.adapter_select_cheng_relative.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_badianji));
                break;
            case "6":
                holder.adapter_select_cheng_text.setText("四电极");
                holder.adapter_select_cheng_text.setTextColor(Color.parseColor("#465060"));
                holder.adapter_select_cheng_relative.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_sidianji));
                break;


        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView adapter_select_cheng_text;
        private final RelativeLayout adapter_select_cheng_relative;
        private OnItemClickListener mListener;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mListener = listener;
            itemView.setOnClickListener(this);
            adapter_select_cheng_text = itemView.findViewById(R.id.adapter_select_cheng_text);
            adapter_select_cheng_relative = itemView.findViewById(R.id.adapter_select_cheng_relative);
        }

        @Override
        public void onClick(View view) {
            long currentTime = System.currentTimeMillis();
            // lastClickTime starts at 0, so the first tap always passes. After a tap accepted at
            // 5000, a tap at 5600 is dropped, and one at 6000 passes because 6000 − 5000 = 1000 is
            // not below the limit.
            if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                // getPosition() gives the holder's current position in the list.
                mListener.onItemClick(view, getPosition());
            }


        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Must be called before the first holder is created for taps to reach this listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
