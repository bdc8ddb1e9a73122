/*
 * Binds point-earning tasks, each a string map with "done", "jifen" and "jftype" keys, into rows
 * of the adapter_task_record layout. convert styles the action text by whether the task is done. A
 * finished task gets the vp_text_xiantiao_bg_login drawable, the order_details colour and no click
 * handling. An unfinished one gets vp_text_xiantiao_bg, the bottom_bar_selected colour and a
 * listener. Tapping an unfinished task hands its jftype to the OnGiftCouponActionTodo registered
 * through setOnGiftCouponActionTodo. The reward shows with a leading "+", and jftype maps to the
 * same labels as the record list.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IntegralTaskAdapter extends RecyclerViewAdapter<Map<String, String>> {
    public List<Map<String, String>> mapLists = new ArrayList<>();
    private Context mContext;

    /*建议调用方法*/
    public void setOnGiftCouponActionTodo(IntegralTaskAdapter.OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    private IntegralTaskAdapter.OnGiftCouponActionTodo mTodo;


    public IntegralTaskAdapter(Context context, List<Map<String, String>> lists) {
        super(context, R.layout.adapter_task_record);
        mapLists = lists;
        mContext = context;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        /*积分任务*/
        TextView textViewSure = (TextView) holder.getView(R.id.adapter_task_text_sure);
        // Only the exact string "1" counts as done, and any other value, including "0", takes the
        // unfinished branch. The "done" key must be present, because equals is called on its
        // value.
        if (holder.getBean().get("done").equals("1")){
            textViewSure.setBackground(mContext.getResources().getDrawable(R.drawable.vp_text_xiantiao_bg_login));
            textViewSure.setTextColor(mContext.getResources().getColor(R.color.order_details));
            // recycled views may still carry a listener from an unfinished task
            textViewSure.setOnClickListener(null);
        }else {
            textViewSure.setBackground(mContext.getResources().getDrawable(R.drawable.vp_text_xiantiao_bg));
            textViewSure.setTextColor(mContext.getResources().getColor(R.color.bottom_bar_selected));
            // Both branches set background, text colour and listener, so a recycled row never
            // keeps the styling of the task it showed before.
            textViewSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap can arrive before any callback is registered, and this check makes
                    // such taps do nothing.
                    if (mTodo != null) {
                        // jftype is read from holder.getBean() when the tap happens, not captured
                        // when the row is bound.
                        mTodo.toStartAc(holder.getBean().get("jftype"));
                    }
                }
            });
        }

        holder.setText(R.id.IRtask_adapter_text1, "+"+holder.getBean().get("jifen"));
        /*0注册完善 1好友推荐  2添加收货地址 3称重  4分享到社区 5分享到微信 6课堂观看视频 7社区评论*/
        String jftype = holder.getBean().get("jftype");
        // As in the record list, jftype must be non-null for the string switch, and codes outside
        // "0" to "7" set no label here.
        switch (jftype) {
            case "0":
                holder.setText(R.id.IRtask_adapter_text, "注册并完善用户信息");
                break;
            case "1":
                holder.setText(R.id.IRtask_adapter_text, "好友推荐");
                break;
            case "2":
                holder.setText(R.id.IRtask_adapter_text, "添加收货地址");
                break;
            case "3":
                holder.setText(R.id.IRtask_adapter_text, "称重");
                break;
            case "4":
                holder.setText(R.id.IRtask_adapter_text, "分享体脂报告到社区");
                break;
            case "5":
                holder.setText(R.id.IRtask_adapter_text, "分享体脂报告到微信");
                break;
            case "6":
                holder.setText(R.id.IRtask_adapter_text, "课堂观看课程视频");
                break;
            case "7":
                holder.setText(R.id.IRtask_adapter_text, "社区评论");
                break;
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
     * Callback for a tap on an unfinished task. It receives that task's raw jftype code.
     */
    public interface OnGiftCouponActionTodo {

        void toStartAc(String jftype);
    }


}
