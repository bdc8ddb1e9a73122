/*
 * Binds the coupon-centre list, where each coupon row is either claimed or still open. Data rows
 * are string maps, and a parallel list of status strings, read by position, picks the button
 * label: "立即领取" (claim now) or "立即使用" (use now). mTimeUtils formats the expiry and also colours it
 * by how many days remain. The button passes the row's id, title, price and status to the
 * registered callback, and the callback chooses what to do.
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
import com.zaltaza.merlothealth.utils.ApinLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class YouHuiQuanAdapter extends RecyclerViewAdapter<Map<String, String>> {


    private Context mContext;
    /**
     * Holds one status per data row, matched by index. "0" means not yet claimed. The constructor
     * stores the caller's list reference rather than a copy, so the caller's later changes to it
     * show up on the next bind.
     */
    public List<String> listSuccessYHQ = new ArrayList<>();

    public YouHuiQuanAdapter(Context context, List<String> listSuccessYHQ) {
        super(context, R.layout.adapter_item_youhuiquan);
        this.mContext = context;
        this.listSuccessYHQ = listSuccessYHQ;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        // Keeps this holder from being reused for another row, so the per-bind listeners and text
        // colour stay with this position.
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
        // 领取/使用按钮
        TextView item_yhq_sure = holder.getView(R.id.item_yhq_sure);
        // 使用规则说明
        TextView item_yhq_sygz_data = holder.getView(R.id.item_yhq_sygz_data);
        item_title_yhq.setText(holder.getBean().get("title"));

        // The TextView is passed in so mTimeUtils can set its colour as well as return its text.
        String guoqi = mTimeUtils(holder.getBean().get("guoqi"), item_time_text);
        item_time_text.setText(guoqi);
        item_text_yhq_money.setText(holder.getBean().get("price"));
        item_yhq_manjian.setText("满" + holder.getBean().get("mjprice") + "元可用");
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

        // position must be a valid index into listSuccessYHQ, or get throws
        // IndexOutOfBoundsException. Any status other than "0", including an empty string, counts
        // as claimed.
        if (listSuccessYHQ.get(position).equals("0")) {
            item_yhq_sure.setText("立即领取");
        } else {
            item_yhq_sure.setText("立即使用");
        }

        item_yhq_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    // The row position is passed both first and last. The status lets the receiver
                    // tell a claim from a use.
                    mTodo.toAcSure(
                            position,
                            holder.getBean().get("id"),
                            holder.getBean().get("title"),
                            holder.getBean().get("price"),
                            listSuccessYHQ.get(position),
                            position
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

    private OnGiftCouponActionTodo mTodo;

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    public interface OnGiftCouponActionTodo {
        void toAcSure(int position, String id, String title, String price, String status, int pos);

        void openSYGZ(int pos);
    }

    /**
     * Converts a seconds timestamp to formatted text, as in the other adapters, and colours the
     * given TextView by the time left before expiry.
     */
    public String mTimeUtils(String key, TextView time) {
        String s_guoqi = key + "000";
        try {
            Long lcc_guoqi = Long.valueOf(s_guoqi);
            Date dateNow = new Date(lcc_guoqi);
            // Milliseconds from now until expiry. This is negative once the coupon has expired.
            long a = dateNow.getTime() - new Date().getTime();
            // Whole days, hours and minutes, used only for the log. For example, a = 90,000,000
            // gives day 1, hour (90,000,000 − 86,400,000) / 3,600,000 = 1, and minute 0.
            long day = a / (1000 * 60 * 60 * 24);
            long hour = (a - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minute = (a - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
            ApinLog.e("mTimeUtils", day + "天" + hour + "小时" + minute + "分");
            // 7天内过期的优惠券时间高亮
            if (day <= 7) {
                time.setTextColor(mContext.getResources().getColor(R.color.money));
            } else {
                time.setTextColor(mContext.getResources().getColor(R.color.login1));
            }
        } catch (Exception ex) {

        }
        // Formatting runs after the try block whatever happened inside it, so the text is produced
        // even when the colour step was skipped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Long lcc_guoqi = Long.valueOf(s_guoqi);
        return sdf.format(new Date(lcc_guoqi));
    }


}
