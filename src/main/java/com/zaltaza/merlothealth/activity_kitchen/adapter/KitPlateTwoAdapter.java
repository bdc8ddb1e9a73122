/*
 * Binds rows of the adapter_kitplate_one layout without filling in any view, so each row shows the
 * layout as inflated. The data list is kept in mapLists, and a toStartAc callback can be stored
 * through setOnGiftCouponActionTodo.
 */
package com.zaltaza.merlothealth.activity_kitchen.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KitPlateTwoAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private Context mContext;
    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    private OnGiftCouponActionTodo mTodo;
    public KitPlateTwoAdapter(Context context, List<Map<String, String>> data
                         ) {
        // Only the layout id goes to the base adapter; the data list is held by reference in
        // mapLists.
        super(context, R.layout.adapter_kitplate_one);
        this.mapLists = data;
        this.mContext = context;

    }
    /**
     * Sets no text and no listener, so whatever the inflated or recycled view already shows stays
     * as it is.
     */
    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {

    }

    public void getUnitUtils(String mAvatarUrl, TextView veE) {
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
