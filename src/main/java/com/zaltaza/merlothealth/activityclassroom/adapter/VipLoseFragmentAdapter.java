/*
 * Binds one text row per item from the adapter_viplose layout: convert puts the holder's title
 * value into vip_lose_text, and the base RecyclerViewAdapter handles inflation and calls convert.
 * A host may register an OnGiftCouponActionTodo through the setter, and the caller's list is kept
 * by reference in mapLists.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//VipLose适配器
public class VipLoseFragmentAdapter extends RecyclerViewAdapter<Map<String,String>> {

    public Context mContext;
    public List<Map<String,String>> mapLists=new ArrayList<>();

    private OnGiftCouponActionTodo mTodo;

    public VipLoseFragmentAdapter(Context context,List<Map<String, String>> mapLists) {
        super(context,R.layout.adapter_viplose);
        this.mContext=context;
        this.mapLists=mapLists;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, final int position) {

        TextView text = holder.getView(R.id.vip_lose_text);
        // A map without a title key passes null, which TextView.setText displays as empty text.
        text.setText(holder.getBean().get("title"));

    }

    //子项被添加到Rv时调用
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    //子项被滚出屏幕时调用
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }


    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo=todo;
    }

    public interface OnGiftCouponActionTodo{
        void deleteDataBoBy(int position, String pid, String img, ImageButton imageButton);
    }
}
