/*
 * Lists notification entries, each a string map, as rows with a message line and a time line.
 * convert picks the message form from "itype": the value "1" builds an HTML string with the
 * "nickname" in bold and a font color ahead of a fixed invitation sentence, and any other value
 * shows the "info" string as plain text. The time line comes from the "ctime" seconds timestamp,
 * which mTimeUtils formats, is parsed back to a Date and is passed to DateUtils.showTimeText.
 */
package com.zaltaza.merlothealth.activity_news_member.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NewsFoueAdapter extends RecyclerViewAdapter<Map<String,String>> {


    public List<Map<String,String>>  mapLists = new ArrayList<>();
    private Context mContext;
    public NewsFoueAdapter(Context context,List<Map<String,String>> mapLists) {
        super(context, R.layout.adapter_news_foue);
        this.mapLists = mapLists;
        mContext = context;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String,String>> holder, int position) {
        String info;
        TextView name_text = holder.getView(R.id.newsfour_adapter_text_name);
        // "itype" is required on every row: a missing key makes get return null, and equals then
        // throws NullPointerException.
        if(holder.getBean().get("itype").equals("1")){
            info = "<strong><font color=#7DCC95>"+holder.getBean().get("nickname")+"</font></strong>     邀请您加入他的健康圈一起保持健康体重";
             // Html.fromHtml turns the tags into styled spans; calling setText on the plain string
             // would show the raw tags.
             name_text.setText(Html.fromHtml(info));
        }else {
            holder.setText(R.id.newsfour_adapter_text_name,holder.getBean().get("info"));
        }

        TextView newsone_item_time = holder.getView(R.id.newsfour_adapter_text);
        try {
            // ctime must be numeric, because otherwise Long.valueOf in mTimeUtils throws
            // NumberFormatException, which this catch does not handle; a ParseException is only
            // printed and leaves the previous text in the recycled view.
            Date date = DateUtils.getDate(mTimeUtils(holder.getBean().get("ctime")), "yyyy-MM-dd HH:mm");
            Log.e("AppCompatActivity", DateUtils.showTimeText(date) +"-----------");
            newsone_item_time.setText(DateUtils.showTimeText(date));
        } catch (ParseException e) {
            e.printStackTrace();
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


    private OnGiftCouponActionTodo mTodo;

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }
    public interface OnGiftCouponActionTodo {
        void useNow(int position,String memid);
        void toWXshare(String coupon_code);
    }

    public  String mTimeUtils(String date){
        String data = date+"000" ; //时间戳转换成时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String sd = sdf.format(new Date(Long.valueOf(data))); // 时间戳转换日期
        return sd;
    }

}
