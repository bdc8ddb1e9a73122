package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One checkbox per episode, positionSize rows in all. The checked position is recorded in
 * integerList, one at a time.
 */
public class MyVideoAdapter extends RecyclerView.Adapter<MyVideoAdapter.MyViewHolder> {

    public int positionSize;

    public Map<String, String> mapLists = new HashMap<>();


    private List<Integer> integerList = new ArrayList<>();

    //初始化数据
    public MyVideoAdapter(Map<String, String> mapLists, int size) {
        this.mapLists = mapLists;
        this.positionSize = size;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myvideo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // This listener is attached before the state restore below, so a setChecked(true) in that
        // loop also runs it, for the position already recorded, which it leaves alone.
        holder.myvideo_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true && !integerList.contains(position)) {
                    // Every row is bound again, so the one checked before shows unchecked.
                    for (int i = 0; i < positionSize; i++) {
                        notifyItemChanged(i);
                    }
                    holder.myvideo_check.setChecked(true);
                    // The new position replaces the one recorded before.
                    integerList.clear();
                    integerList.add(position);
                }
            }
        });

        // The box is checked if the recorded entry equals position. An empty list, before the first
        // check, leaves the box as the recycled view had it, which is unchecked then.
        for (int i=0;i<integerList.size();i++){
            if (integerList.get(i) == position){
                holder.myvideo_check.setChecked(true);
            }else {
                holder.myvideo_check.setChecked(false);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes from the constructor's size, not from mapLists.
        return positionSize;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final CheckBox myvideo_check;

        public MyViewHolder(@NonNull View view) {
            super(view);
            myvideo_check = view.findViewById(R.id.myvideo_check);

        }
    }


    // 定义一个点击事件接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
