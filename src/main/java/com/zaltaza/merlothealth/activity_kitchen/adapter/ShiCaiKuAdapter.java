/*
 * Binds rows of adapter_shicaiku, each showing the row map's shicai value in sck_text_adapter. The
 * data list is kept in mapLists, and a toStartAc callback can be stored through
 * setOnGiftCouponActionTodo; convert attaches no click listener.
 */
package com.zaltaza.merlothealth.activity_kitchen.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShiCaiKuAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private Context mContext;
    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    private OnGiftCouponActionTodo mTodo;
    public ShiCaiKuAdapter(Context context, List<Map<String, String>> data
                         ) {
        // Only the layout id reaches the base adapter; the data list is held by reference.
        super(context, R.layout.adapter_shicaiku);
        this.mapLists = data;
        this.mContext = context;

    }
    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
          // Only this one view is set. Every other view in the row is left as inflated or as a
          // previous binding left it.
          holder.setText(R.id.sck_text_adapter,holder.getBean().get("shicai"));
    }

    public interface OnGiftCouponActionTodo {
        void toStartAc(int position, Map<String, String> bean);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
