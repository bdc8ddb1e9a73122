/*
 * Binds coupon rows for a list where the user picks one coupon to apply. Each row is a string map
 * whose keys "title", "guoqi", "price", "mjprice", "rule" and "id" feed the row's views. A
 * checkbox shows or hides the coupon's rule text. The confirm button hands the row's position, id,
 * title and price to the listener set through setOnGiftCouponActionTodo.
 */
package com.zaltaza.merlothealth.activity_youhuiquan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class SelectYouHuiQuanAdapter extends RecyclerViewAdapter<Map<String, String>> {

    private Context mContext;

    public SelectYouHuiQuanAdapter(Context context) {
        super(context, R.layout.adapter_item_select_youhuiquan);
        this.mContext = context;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        // The holder is marked not recyclable, so RecyclerView will not hand these views to
        // another row; the listeners set below capture this holder and position and stay tied to
        // this row's data.
        holder.setIsRecyclable(false);
        // 标题
        TextView item_title_yhq = holder.getView(R.id.item_title_yhq);
        // 时间
        TextView item_time_text = holder.getView(R.id.item_time_text);
        // 使用规则
        CheckBox item_yhq_check_sygz = holder.getView(R.id.item_yhq_check_sygz);
        // 优惠金额
        TextView item_text_yhq_money = holder.getView(R.id.item_text_yhq_money);
        // 满减
        TextView item_yhq_manjian = holder.getView(R.id.item_yhq_manjian);
        // 确认按钮
        TextView item_yhq_sure = holder.getView(R.id.item_yhq_sure);
        // 使用规则说明
        TextView item_yhq_sygz_data = holder.getView(R.id.item_yhq_sygz_data);
        item_title_yhq.setText(holder.getBean().get("title"));

        // "guoqi" holds the expiry as a seconds timestamp, and mTimeUtils turns it into the date
        // text shown in the row.
        String guoqi = mTimeUtils(holder.getBean().get("guoqi"));
        item_time_text.setText(guoqi);
        item_text_yhq_money.setText(holder.getBean().get("price"));
        // Builds the minimum-spend label, e.g. mjprice "100" gives "满100元可用" (usable on orders of
        // 100 yuan or more).
        item_yhq_manjian.setText("满" + holder.getBean().get("mjprice") + "元可用");
        // The rule text is filled only when the box is checked. Unchecking uses GONE, so the
        // hidden rule panel takes no layout space.
        item_yhq_check_sygz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item_yhq_sygz_data.setVisibility(View.VISIBLE);
                    item_yhq_sygz_data.setText(holder.getBean().get("rule"));
                } else {
                    item_yhq_sygz_data.setVisibility(View.GONE);
                }

            }
        });


        // The click does nothing until a callback has been registered.
        item_yhq_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toAcSure(
                            position,
                            holder.getBean().get("id"),
                            holder.getBean().get("title"),
                            holder.getBean().get("price")
                    );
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

    /**
     * Null until setOnGiftCouponActionTodo is called. convert reads it at click time, not at bind
     * time, so a callback set after binding still receives clicks.
     */
    private OnGiftCouponActionTodo mTodo;

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    public interface OnGiftCouponActionTodo {
        void toAcSure(int pos, String id, String title, String price);

    }

    /**
     * Appending "000" multiplies the seconds value by 1000 to get milliseconds, e.g. "1500"
     * becomes 1500000. A null key becomes "null000", and Long.valueOf throws NumberFormatException
     * on that or on any non-numeric text. The pattern is applied in the device's default time
     * zone.
     */
    public String mTimeUtils(String key) {
        String s_guoqi = key + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Long lcc_guoqi = Long.valueOf(s_guoqi);
        return sdf.format(new Date(lcc_guoqi));
    }


}
