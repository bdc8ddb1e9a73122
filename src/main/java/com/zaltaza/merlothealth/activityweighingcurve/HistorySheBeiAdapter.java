/*
 * Binds each map row to the adapter_myshebei layout, showing its rounded picture from "pic" and
 * its "title" only when "sid" is 1, 4, 5 or 6. Rows with any other "sid" hide both views. A
 * listener for item actions can be stored through the setter.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HistorySheBeiAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private Context mContext;

    public List<Map<String, String>> mapLists = new ArrayList<>();
    public interface OnGiftCouponActionTodo {
        void toBreakFast(int commodity_id, String cat);
    }
    public HistorySheBeiAdapter(Context context) {
        super(context, R.layout.adapter_myshebei);
        mContext = context;
    }
    @Override
    protected void convert(final RecyclerViewHolder<Map<String,String>> customerServiceHolder, int position) {
        ImageView itemImg = customerServiceHolder.getView(R.id.item_image_myshebei);
        TextView itemName =  customerServiceHolder.getView(R.id.item_text_myshebei);
        // Every row needs a "sid" key, since equals is called on its value and a missing key
        // throws NullPointerException. The views are made visible again here because a recycled
        // holder may have been hidden by an earlier row.
        if (customerServiceHolder.getBean().get("sid").equals("1")||customerServiceHolder.getBean().get("sid").equals("4")||customerServiceHolder.getBean().get("sid").equals("5")||customerServiceHolder.getBean().get("sid").equals("6")) {
            itemImg.setVisibility(View.VISIBLE);
            itemName.setVisibility(View.VISIBLE);
            // The picture is loaded with the context from UIUtils rather than mContext.
            GlideUtils.displayRounds(UIUtils.getContext(), customerServiceHolder.getBean().get("pic"), itemImg);
            itemName.setText(customerServiceHolder.getBean().get("title"));

        }else {
            itemImg.setVisibility(View.GONE);
            itemName.setVisibility(View.GONE);
        }

    }@Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * 点击事件监听
     */
    private OnGiftCouponActionTodo mTodo;

    /**
     * Keeps the listener in mTodo, replacing any earlier one.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

}
