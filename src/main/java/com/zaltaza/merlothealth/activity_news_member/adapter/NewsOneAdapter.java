/*
 * Lists comment-reply entries, each a string map, showing the "ping" text in an ExpandTextView, a
 * quoted line of "@oldnickname" plus "oldping", a round avatar, nickname and time. convert fills
 * these from the holder's map and wires two taps to the listener registered through
 * setOnGiftCouponActionTodo: the avatar sends "puid" and "focusid" to toHomePage, and the reply
 * text sends six values of the row to useNow. The time comes from the "ctime" seconds timestamp
 * via mTimeUtils and DateUtils.
 */
package com.zaltaza.merlothealth.activity_news_member.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.DateUtils;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.zaltaza.merlothealth.view.ExpandTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NewsOneAdapter extends RecyclerViewAdapter<Map<String,String>> {


    public List<Map<String,String>>  mapLists = new ArrayList<>();
    private Context mContext;
    public NewsOneAdapter(Context context,List<Map<String,String>> mapLists) {
        super(context, R.layout.adapter_new_one);
        this.mapLists = mapLists;
        mContext = context;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String,String>> holder, int position) {
        ExpandTextView expandTextView = holder.getView(R.id.newsone_item_text_ss);
        expandTextView.setText(holder.getBean().get("ping"));

        // String concatenation turns a missing key into the literal word "null" here, e.g. no
        // "oldnickname" gives "@null" followed by three spaces and the old text.
        holder.setText(R.id.newsoneFragment_text_tz,"@"+holder.getBean().get("oldnickname")+"   "+holder.getBean().get("oldping"));


        ImageView iv_home  = holder.getView(R.id.newsone_item_image);
        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both click handlers read the bean at tap time and skip the call while no
                // listener is set.
                if(mTodo!=null)
                    mTodo.toHomePage(holder.getBean().get("puid"),holder.getBean().get("focusid"));
            }
        });
        GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), iv_home);
        holder.setText(R.id.newsone_item_name_text,holder.getBean().get("nickname"));

        TextView newsone_item_time = holder.getView(R.id.newsone_item_time);
        try {
            // A non-numeric or absent ctime throws NumberFormatException from Long.valueOf, which
            // escapes this catch; only a ParseException is caught and printed.
            Date date = DateUtils.getDate(mTimeUtils(holder.getBean().get("ctime")), "yyyy-MM-dd HH:mm");
            Log.e("AppCompatActivity", DateUtils.showTimeText(date) +"-----------");
            newsone_item_time.setText(DateUtils.showTimeText(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        TextView textView = holder.getView(R.id.newsone_text_hf);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // useNow receives the raw "ctime" string, not the formatted time, in its ctimes
                // parameter, after nid, nuid, nickname, avatarurl and oldping in that order.
                if(mTodo!=null)
                    mTodo.useNow(holder.getBean().get("nid"),holder.getBean().get("nuid"),holder.getBean().get("nickname"),holder.getBean().get("avatarurl"),holder.getBean().get("oldping"),holder.getBean().get("ctime"));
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
    /**
     * Listener for the two row actions; the argument order of useNow must match the call in
     * convert, since all six are strings and a swap would still compile.
     */
    public interface OnGiftCouponActionTodo {
        void useNow(String nid,String nuid,String nickname,String avatarurl,String oldping,String ctimes);
        void toHomePage(String uid,String fid);
    }



    public  String mTimeUtils(String date){
        String data = date+"000" ; //时间戳转换成时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String sd = sdf.format(new Date(Long.valueOf(data))); // 时间戳转换日期
        return sd;
    }

}
