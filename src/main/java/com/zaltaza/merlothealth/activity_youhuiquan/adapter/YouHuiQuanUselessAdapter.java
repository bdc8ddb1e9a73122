/*
 * Binds rows for coupons that are no longer usable. It uses a separate layout and view ids, and
 * there is no confirm button. Each row shows the title, formatted expiry, amount, minimum-spend
 * label and a checkbox that reveals the rule text. A callback interface and setter are declared,
 * but convert attaches no click handler that uses them.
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

public class YouHuiQuanUselessAdapter extends RecyclerViewAdapter<Map<String, String>> {

    private Context mContext;

    public YouHuiQuanUselessAdapter(Context context) {
        super(context, R.layout.adapter_item_youhuiquan_useless);
        this.mContext = context;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        // Turns off recycling for this holder, so the checkbox listener bound here stays tied to
        // this row.
        holder.setIsRecyclable(false);
        // 标题
        TextView item_title_yhq = holder.getView(R.id.item_title_yhq_useless);
        // 时间
        TextView item_time_text = holder.getView(R.id.item_time_text_useless);
        // 使用规则
        CheckBox item_yhq_check_sygz = holder.getView(R.id.item_yhq_check_sygz_useless);
        // 优惠金额
        TextView item_text_yhq_money = holder.getView(R.id.item_text_yhq_money_useless);
        // 满减
        TextView item_yhq_manjian = holder.getView(R.id.item_yhq_manjian_useless);
        // 使用规则说明
        TextView item_yhq_sygz_data = holder.getView(R.id.item_yhq_sygz_data_useless);
        item_title_yhq.setText(holder.getBean().get("title"));

        // "guoqi" is expected to be a numeric seconds timestamp. mTimeUtils appends "000" to get
        // milliseconds before formatting.
        String guoqi = mTimeUtils(holder.getBean().get("guoqi"));
        item_time_text.setText(guoqi);
        item_text_yhq_money.setText(holder.getBean().get("price"));
        // For example, mjprice "50" gives "满50元可用" (usable on orders of 50 yuan or more).
        item_yhq_manjian.setText("满" + holder.getBean().get("mjprice") + "元可用");
        // The rule text is filled only when the box is checked. Unchecking hides the panel with
        // GONE so it takes no space.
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


    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    private OnGiftCouponActionTodo mTodo;

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    public interface OnGiftCouponActionTodo {
        void toAcSure(int pos, String id);

        void openSYGZ(int pos);
    }

    /**
     * Same conversion as the other adapters: the seconds string gets "000" appended, is parsed
     * with Long.valueOf, and is formatted in the default time zone. Non-numeric or null input
     * throws NumberFormatException.
     */
    public String mTimeUtils(String key) {
        String s_guoqi = key + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Long lcc_guoqi = Long.valueOf(s_guoqi);
        return sdf.format(new Date(lcc_guoqi));
    }


}
