/*
 * Shows one image per row in a detail list and ignores the row data. Row 0 loads one fixed image
 * address, and every other row loads a second fixed address. Both go through GlideUtils.display. A
 * listener can be stored through setOnGiftCouponActionTodo.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DetailsShoppingAdapter extends RecyclerViewAdapter<Map<String, String>> {
    //点击事件
    private OnGiftCouponActionTodo mTodo;
    private Context mContext;

    public List<Map<String, String>> mapLists = new ArrayList<>();

    public DetailsShoppingAdapter(Context context) {
        super(context, R.layout.adapter_details_shopping);
        this.mContext = context;

    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        ImageView imageView = holder.getView(R.id.adapter_detaiols_shopping);

        // The choice depends only on the position, so the same two images appear whatever map is
        // bound to the row. For example, rows 1, 2 and 3 all show the second image.
        if (position == 0) {


            GlideUtils.display(UIUtils.getContext(), "http://pic.shop.example/wx_5d5645112c972.png", imageView);
        } else {
            GlideUtils.display(UIUtils.getContext(), "http://pic.shop.example/news_9267_5d7ecae365150_2.png", imageView);


        }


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
     * 点击事件监听
     */
    public interface OnGiftCouponActionTodo {
        void toBreakFast(int positon, String type);

    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo onGiftCouponActionTodo) {
        this.mTodo = onGiftCouponActionTodo;
    }


}
