/*
 * Renders member entries, each a string map, as rows with a round avatar, nickname and the
 * "guanxi" text. convert looks up the row's map through the holder and writes those three values
 * into the row's views. convert attaches no click handling to the row.
 */
package com.zaltaza.merlothealth.activity_news_member.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MembersAdapter extends RecyclerViewAdapter<Map<String,String>> {


    public List<Map<String,String>>  mapLists = new ArrayList<>();
    private Context mContext;
    public MembersAdapter(Context context, List<Map<String,String>> mapLists) {
        super(context, R.layout.adapter_members);
        this.mapLists = mapLists;
        mContext = context;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String,String>> holder, int position) {

        RelativeLayout item_members_relat = holder.getView(R.id.item_members_relat);

        ImageView iv_home  = holder.getView(R.id.members_item_image);
        // The avatar loads through GlideUtils with the context from UIUtils rather than mContext.
        GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), iv_home);
        holder.setText(R.id.members_item_name_text,holder.getBean().get("nickname"));

        TextView newsth_item_time = holder.getView(R.id.members_item_time);

        // The view id names a time slot, but it shows the "guanxi" string as is; a missing key
        // passes null, which leaves the TextView empty.
        newsth_item_time.setText(holder.getBean().get("guanxi"));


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
        void useNow(int position,String memid);
        void toWXshare(String coupon_code);
    }



    /**
     * Converts a seconds timestamp string to "yyyy-MM-dd HH:mm" by appending three zeros to get
     * milliseconds, e.g. "60" becomes 60000 ms; null or non-numeric input throws
     * NumberFormatException.
     */
    public  String mTimeUtils(String date){
        String data = date+"000" ; //时间戳转换成时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String sd = sdf.format(new Date(Long.valueOf(data))); // 时间戳转换日期
        return sd;
    }

}
