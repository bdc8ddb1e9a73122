/*
 * Binds the items of an order paid with points into rows of the adapter_jifenconfirm_order layout.
 * Each row shows the map's "pic" as a rounded image, with its "title", "attr", the "jifen" price
 * plus "积分" and the "num" quantity. The first row gets the vp_shopping_dd background and every
 * later row gets vp_shopping_back_item.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.Map;

public class JiFenConfirmOrderAdapter extends RecyclerViewAdapter<Map<String, String>> {

    private Context mContext;

    /*建议调用方法*/
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    private OnGiftCouponActionTodo mTodo;


    public JiFenConfirmOrderAdapter(Context context) {
        super(context, R.layout.adapter_jifenconfirm_order);
        mContext = context;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        ImageView imageViews = (ImageView) holder.getView(R.id.confirm_order_image_item);
        // The image loads through GlideUtils.displayRounds with the context from
        // UIUtils.getContext().
        GlideUtils.displayRounds(UIUtils.getContext(), holder.getBean().get("pic"), imageViews);
        holder.setText(R.id.item_conOrede_text1, holder.getBean().get("title"));
        holder.setText(R.id.item_conOrede_text2, holder.getBean().get("attr"));
        holder.setText(R.id.item_conOrede_text3, holder.getBean().get("jifen") + "积分");
        // "num" is shown as it stands, with no prefix or unit.
        holder.setText(R.id.item_conOrede_text4, holder.getBean().get("num"));
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.confirm_order_relative);
        // position is the adapter index passed to convert, so the background follows the row's
        // place in the list. Setting a background in both branches stops a recycled view from
        // carrying the first row's background onto a later row, or the reverse.
        if (position ==0){
            relativeLayout.setBackgroundResource(R.drawable.vp_shopping_dd);
        }else {
            relativeLayout.setBackgroundResource(R.drawable.vp_shopping_back_item);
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


    public interface OnGiftCouponActionTodo {
        void toBreakFast(int position, String address);
    }

}
