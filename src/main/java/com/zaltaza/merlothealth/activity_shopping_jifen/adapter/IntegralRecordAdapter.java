/*
 * Binds records of earned points, each a string map with "jifen", "jftype" and "ctime" keys, into
 * rows of the adapter_integral_record layout. convert shows the amount with a leading "+", turns
 * the jftype code into a fixed label, and renders the "ctime" seconds value through mTimeUtils as
 * "yyyy-MM-dd HH:mm". The list given to the constructor is also kept in mapLists.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.adapter;

import android.content.Context;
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

public class IntegralRecordAdapter extends RecyclerViewAdapter<Map<String, String>> {
    public List<Map<String, String>> mapLists = new ArrayList<>();
    private Context mContext;

    /*建议调用方法*/
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    private OnGiftCouponActionTodo mTodo;


    public IntegralRecordAdapter(Context context, List<Map<String, String>> lists) {
        super(context, R.layout.adapter_integral_record);
        mapLists = lists;
        mContext = context;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        /*积分记录*/
        holder.setText(R.id.IR_adapter_text1, "+" + holder.getBean().get("jifen"));
        /*0注册完善 1好友推荐  2添加收货地址 3称重  4分享到社区 5分享到微信 6课堂观看视频 7社区评论*/
        String jftype = holder.getBean().get("jftype");
        // Switching on a String needs jftype to be non-null, so every record must carry a "jftype"
        // key. A code outside "0" to "7" matches no case and sets no label in this call.
        switch (jftype) {
            case "0":
                holder.setText(R.id.IR_adapter_text, "注册并完善用户信息");
                break;
            case "1":
                holder.setText(R.id.IR_adapter_text, "好友推荐");
                break;
            case "2":
                holder.setText(R.id.IR_adapter_text, "添加收货地址");
                break;
            case "3":
                holder.setText(R.id.IR_adapter_text, "称重");
                break;
            case "4":
                holder.setText(R.id.IR_adapter_text, "分享体脂报告到社区");
                break;
            case "5":
                holder.setText(R.id.IR_adapter_text, "分享体脂报告到微信");
                break;
            case "6":
                holder.setText(R.id.IR_adapter_text, "课堂观看课程视频");
                break;
            case "7":
                holder.setText(R.id.IR_adapter_text, "社区评论");
                break;
        }
        TextView timeIntegral = ((TextView) holder.getView(R.id.time_jfhistory));
        // The "ctime" string goes through mTimeUtils, so it must hold whole seconds since the
        // epoch.
        timeIntegral.setText(mTimeUtils(holder.getBean().get("ctime")));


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

    /**
     * Turns a seconds timestamp into text by appending three zeros, which multiplies it by 1000 to
     * get milliseconds: "1600000000" becomes 1600000000000L, which is then formatted in the
     * device's default time zone. A null or non-numeric time makes Long.valueOf throw
     * NumberFormatException. A new SimpleDateFormat is built on each call.
     */
    public String mTimeUtils(String time) {
        String timeM = (time + "000");
        String BY_DESC_TIME_PATTERN = "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(BY_DESC_TIME_PATTERN).format(new Date(Long.valueOf(timeM)));
    }


}
