/*
 * Binds each item of a single order to a row: a rounded image loaded from "pic", the "title" and
 * "attr" texts, a price or points figure, and the quantity. Whether money or points is shown comes
 * from the global Config.getShoppingpaytype value rather than the item map, so that value must be
 * set before the list binds.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.GlideUtils;

import java.util.Map;

public class OrderDetailsAdapter extends RecyclerViewAdapter<Map<String, String>> {

    private OnGiftCouponActionTodo mTodo;
    private Context mContext;

    public OrderDetailsAdapter(Context context) {
        super(context, R.layout.adapter_order_details);
        this.mContext = context;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView ivImage = holder.getView(R.id.orderdetails_image_item);
        GlideUtils.displayRounds(mContext, holder.getBean().get("pic"), ivImage);
        holder.setText(R.id.item_orderdetails_text1, holder.getBean().get("title"));
        holder.setText(R.id.item_orderdetails_text2, holder.getBean().get("attr"));
        // Any pay type other than "2" shows money, so price "25" gives "￥25"; "2" shows points, so
        // jifen "300" gives "300积分". Config.getShoppingpaytype must not return null, since equals
        // is called on it.
        if (!Config.getShoppingpaytype().equals("2")) {
            holder.setText(R.id.item_orderdetails_text3, "￥" + holder.getBean().get("price"));
        } else {
            holder.setText(R.id.item_orderdetails_text3, holder.getBean().get("jifen") + "积分");
        }
        // The quantity gets an "x" prefix, so num "2" shows "x2".
        holder.setText(R.id.item_orderdetails_text4, "x" + holder.getBean().get("num"));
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

        void toCheckBg(int position, CheckBox cbcheckBox);

    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }


}
