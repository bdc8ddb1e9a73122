/*
 * Lists the items of an order being confirmed. Each row shows a rounded picture, title, attribute
 * text, a "￥" price and a quantity. The quantity comes from listNum by row position unless that
 * list is empty; in that case every row shows the single numStart value. The first row gets its
 * own background and all later rows share another.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrderAdapter extends RecyclerViewAdapter<Map<String, String>> {
    //点击事件
    private OnGiftCouponActionTodo mTodo;
    private Context mContext;
    public List<Map<String, String>> mapLists = new ArrayList<>();
    Map<String, String> mapAddress = new HashMap<>();
    /**
     * Per-row quantities. The adapter keeps the caller's list object, so the list's size and
     * contents at bind time decide which branch convert takes.
     */
    public List<String> listNum = new ArrayList<>();
    public List<String> listCheck = new ArrayList<>();
    /**
     * Quantity shown on every row when listNum is empty. For example, numStart "2" gives "x2" on
     * each row.
     */
    private String numStart;


    public ConfirmOrderAdapter(Context context, Map<String, String> mapAddress, List<String> listNum, String numStart) {
        super(context, R.layout.adapter_confirm_order);
        this.mContext = context;
        this.mapAddress = mapAddress;
        this.listNum = listNum;
        this.numStart = numStart;

    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        ImageView imageView = holder.getView(R.id.confirm_order_image_item);
        GlideUtils.displayRounds(UIUtils.getContext(), holder.getBean().get("pic"), imageView);
        holder.setText(R.id.item_conOrede_text1, holder.getBean().get("title"));
        holder.setText(R.id.item_conOrede_text2, holder.getBean().get("attr"));
        holder.setText(R.id.item_conOrede_text3, "￥" + holder.getBean().get("price"));
        // When listNum is not empty, it must have an entry at each bound position, or get throws.
        // For example, with listNum ["1","3"], row 1 shows "x3".
        if (listNum.size() == 0) {
            holder.setText(R.id.item_conOrede_text4, "x" + numStart);
        } else {
            holder.setText(R.id.item_conOrede_text4, "x" + listNum.get(position));
        }

        RelativeLayout confirm_order_relative = holder.getView(R.id.confirm_order_relative);
        // Both branches set a background, so a recycled view never carries the first row's
        // background to another position.
        if (position == 0) {
            confirm_order_relative.setBackgroundResource(R.drawable.vp_shopping_dd);
        } else {
            confirm_order_relative.setBackgroundResource(R.drawable.vp_shopping_back_item);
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
