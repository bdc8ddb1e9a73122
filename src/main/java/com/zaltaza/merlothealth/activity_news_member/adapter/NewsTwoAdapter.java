/*
 * Binds one row per Map<String, String> bean into the adapter_news_two layout: a round avatar
 * loaded from avatarurl, the nickname, and a time text built from the ctime value. Tapping the
 * avatar passes the row's zuid and focusid to the OnGiftCouponActionTodo listener set through
 * setOnGiftCouponActionTodo; with no listener set, taps do nothing. The time takes two steps:
 * mTimeUtils turns epoch seconds into a yyyy-MM-dd HH:mm string, and DateUtils.getDate parses that
 * string back into a Date for DateUtils.showTimeText.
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

public class NewsTwoAdapter extends RecyclerViewAdapter<Map<String, String>> {


    /**
     * Holds the same list reference that was passed to the constructor, not a copy; convert reads
     * each row's data from holder.getBean() instead.
     */
    public List<Map<String, String>> mapLists = new ArrayList<>();
    private Context mContext;

    /**
     * Null until setOnGiftCouponActionTodo is called; the avatar click checks for null before
     * calling it.
     */
    private OnGiftCouponActionTodo mTodo;

    public NewsTwoAdapter(Context context, List<Map<String, String>> lists) {

        super(context, R.layout.adapter_news_two);
        mapLists = lists;
        mContext = context;
    }


    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView mHeadImage = holder.getView(R.id.newstwo_item_image);
        //设置头像监听
        mHeadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTodo != null) {
                    mTodo.toHomePage(holder.getBean().get("zuid"), holder.getBean().get("focusid"));
                }
            }
        });
        GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), holder.getView(R.id.newstwo_item_image));
        holder.setText(R.id.newstwo_item_name_text, holder.getBean().get("nickname"));

        TextView mTimeText = holder.getView(R.id.newstwo_item_time);
        Date date = null;
        try {
            // ctime must be a decimal string of epoch seconds. Anything else, including null
            // (which becomes "null000"), makes Long.valueOf throw NumberFormatException, and this
            // catch handles only ParseException.
            date = DateUtils.getDate(mTimeUtils(holder.getBean().get("ctime")), "yyyy-MM-dd HH:mm");

            Log.e("AppCompatActivity", DateUtils.showTimeText(date) + "-----------");
            mTimeText.setText(DateUtils.showTimeText(date));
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

    public interface OnGiftCouponActionTodo {
        void toHomePage(String s, String s2);

        void toWXshare(String carId);

        void useNow(int couponId, String userMobile);
    }

    /**
     * 给外部使用的接口
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }


    public String mTimeUtils(String time) {

        // Appending three zeros turns seconds into the milliseconds Date expects, e.g.
        // "1500000000" becomes "1500000000000". The pattern then drops the seconds, so the result
        // is exact only to the minute.
        time = time + "000";
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lt = Long.valueOf(time);

        Date date = new Date(lt);

        res = simpleDateFormat.format(date);

        return res;
    }

}
