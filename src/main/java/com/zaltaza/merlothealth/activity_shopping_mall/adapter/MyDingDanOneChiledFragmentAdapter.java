/*
 * Lists the products inside one order. Each row shows a rounded picture, title, attribute text, a
 * price cell and "x" plus the quantity from "num". The paytype string passed to the constructor
 * switches the price cell: "2" shows the "jifen" value followed by 积分, and any other value shows
 * the raw "price". Unlike the other adapters, this one loads the picture with the adapter's own
 * context.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.GlideUtils;

import java.util.Map;

public class MyDingDanOneChiledFragmentAdapter extends RecyclerViewAdapter<Map<String, String>> {
    //点击事件
    private OnGiftCouponActionTodo mTodo;
    private Context mContext;
    /**
     * Must not be null, because convert calls equals on it for every row.
     */
    private String paytype;


    public MyDingDanOneChiledFragmentAdapter(Context context, String paytype) {
        super(context, R.layout.adapter_myorder_one_chiled);
        this.mContext = context;
        this.paytype=paytype;

    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView imageView = holder.getView(R.id.confirm_order_image_item);
        GlideUtils.displayRounds(mContext, holder.getBean().get("pic"), imageView);
        holder.setText(R.id.item_conOrede_text1, holder.getBean().get("title"));
        holder.setText(R.id.item_conOrede_text2, holder.getBean().get("attr"));
        // For example, paytype "1" with price "39.00" shows "39.00" with no currency sign. Paytype
        // "2" with jifen "200" shows "200积分".
        if (!paytype.equals("2")) {
            holder.setText(R.id.item_conOrede_text3, holder.getBean().get("price"));
        } else {
            holder.setText(R.id.item_conOrede_text3, holder.getBean().get("jifen") + "积分");
        }
        // A missing "num" shows as "xnull", since the value is concatenated as a string.
        holder.setText(R.id.item_conOrede_text4, "x" + holder.getBean().get("num"));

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
        void toWXshare(String money);

        void useNow(int positon, String type);

    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo onGiftCouponActionTodo) {
        this.mTodo = onGiftCouponActionTodo;
    }


}
