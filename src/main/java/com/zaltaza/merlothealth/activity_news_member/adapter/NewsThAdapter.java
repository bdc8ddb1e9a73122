/*
 * Binds one row per map, showing the avatar, nickname and a relative time built from the "ctime"
 * seconds timestamp. Tapping the avatar passes the row's "fid" and "focusid" to toHomePage on the
 * listener set through setOnGiftCouponActionTodo; with none set, the tap does nothing.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NewsThAdapter extends RecyclerViewAdapter<Map<String, String>>{
    private Context mContext;
    /**
     * Kept by reference; convert reads row values through holder.getBean() instead.
     */
    public List<Map<String, String>> mapLists;
    private OnGiftCouponActionTodo mTodo;
    public NewsThAdapter(Context context, List<Map<String, String>> mapList) {
        super(context, R.layout.adapter_news_th);
        new ArrayList<String>();
        this.mapLists = mapList;
        mContext = context;
    }


    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
            ImageView newsth_item_image = holder.getView(R.id.newsth_item_image);
            newsth_item_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTodo != null) {
                        // Uses key "fid" here, while the comment adapter uses "uid" for its
                        // home-page call.
                        mTodo.toHomePage(holder.getBean().get("fid"),holder.getBean().get("focusid"));
                    }
                }
            });
            GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"),newsth_item_image);
            holder.setText(R.id.newsth_item_name_text,holder.getBean().get("nickname"));
        Date date = null;
        TextView newsth_item_time = holder.getView(R.id.newsth_item_time);
        try {
            // Seconds become a "yyyy-MM-dd HH:mm" string and then a Date with the same pattern, so
            // the time is cut to the minute before showTimeText; on ParseException the view keeps
            // its previous text.
            date = DateUtils.getDate(mTimeUtils(holder.getBean().get("ctime")), "yyyy-MM-dd HH:mm");
            Log.e("AppCompatActivity", DateUtils.showTimeText(date)+"-----------");
            newsth_item_time.setText(DateUtils.showTimeText(date));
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

    /**
     * Until this is called, avatar taps are ignored because the handler checks mTodo for null.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }

    public interface OnGiftCouponActionTodo {
        void useNow(int positon, String projectId);
        /*跳转到好友的主页；*/
        void toHomePage(String uid,String accessToken);
        /*分享微信好友；*/
        void toWXshare(String url);
    }


    /**
     * 时间戳转换
     * @param str
     * @return
     */
    public   String mTimeUtils(String str){
        // Appends "000" to turn seconds into milliseconds, so "60" becomes 60000; empty input
        // gives 0, and non-numeric input throws NumberFormatException.
        String time = str+"000";
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc = Long.valueOf(time);
        return sdr.format(new Date(lcc));
    }
}
