/*
 * Binds coupon rows. Each row shows a title, an expiry date formatted from the "guoqi"
 * epoch-seconds value, the amount, and a claim button. The button's text, background and enabled
 * state come from listSuccessYHQ, a list of strings matched to rows by position, where "0" marks a
 * coupon that can still be claimed. Tapping the button passes the row position and the coupon's
 * "id" to OnGiftCouponActionTodo.LingQuYHQ.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ShoppingYHQAdapter extends RecyclerViewAdapter<Map<String,String>> {
    public List<String> listSuccessYHQ = new ArrayList<>();
    private Context mContext;
    private OnGiftCouponActionTodo mTodo;

    public ShoppingYHQAdapter(Context mContext, List<String> listSuccess) {
        super(mContext, R.layout.adapter_shopping_yhq);
        this.mContext = mContext;
        // Holds the caller's list reference, so changes the caller makes to that list show up at
        // the next bind.
        this.listSuccessYHQ = listSuccess;
    }


    @Override
    protected void convert(final RecyclerViewHolder<Map<String,String>> holder, final int p) {
        TextView mYhqTitle = holder.getView(R.id.yhq_one_desc);

        mYhqTitle.setText(holder.getBean().get("title"));

        // "guoqi" is epoch seconds. mTimeUtils appends "000" to get milliseconds and formats them,
        // so "1600000000" becomes the date for 1600000000000 ms.
        holder.setText(R.id.yhq_one_time,"有效期至"+mTimeUtils(holder.getBean().get("guoqi")));
        holder.setText(R.id.yhq_one_money,"￥"+holder.getBean().get("price"));

        Button mYhqLQ = holder.getView(R.id.yhq_one_ljlq);

        // listSuccessYHQ needs an entry for every row position, or get(p) throws
        // IndexOutOfBoundsException. A null entry throws NullPointerException, and any value other
        // than "0" shows the claimed state.
        if(listSuccessYHQ.get(p).equals("0")){
            mYhqLQ.setText("立即领取");
            mYhqLQ.setTextColor(mContext.getResources().getColor(R.color.white));
            mYhqLQ.setBackground(mContext.getResources().getDrawable(R.drawable.vp_btn_lqyhq));
            mYhqLQ.setEnabled(true);
        }else{
            mYhqLQ.setText("已领取");
            mYhqLQ.setBackground(mContext.getResources().getDrawable(R.drawable.vp_btn_lqyhq_no));
            // A disabled button delivers no clicks, so the listener below fires only for rows
            // whose entry is "0".
            mYhqLQ.setEnabled(false);
        }
        mYhqLQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    // p is the bind position captured as final; it is the index LingQuYHQ receives
                    // along with the coupon id.
                    mTodo.LingQuYHQ(p,holder.getBean().get("id"));
                }
            }
        });


    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }

    public interface OnGiftCouponActionTodo {
        void LingQuYHQ(int position, String id);
    }

    public String mTimeUtils(String mTimes) {
        String Times = mTimes + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Long lcc = Long.valueOf(Times);
        Date date = new Date(lcc);
        Times = sdf.format(date);
        return Times;

    }
}
