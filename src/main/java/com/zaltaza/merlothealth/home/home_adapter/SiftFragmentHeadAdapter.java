/*
 * Binds header rows of the adapter_classroomhead layout by loading each row map's "img" URL into a
 * rounded ImageView through GlideUtils. The constructor takes only a Context, so the rows reach
 * the base RecyclerViewAdapter after construction, and convert reads each one through
 * holder.getBean(). mTimeUtils converts epoch seconds into a formatted date string.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class SiftFragmentHeadAdapter extends RecyclerViewAdapter<Map<String,String>> {
    private OnGiftCouponActionTodo mTodo;


    public SiftFragmentHeadAdapter(Context context) {
        super(context, R.layout.adapter_classroomhead);

    }


    @Override
    protected void convert(RecyclerViewHolder<Map<String,String>> holder, int position) {
        ImageView mImage = holder.getView(R.id.item_classroomhead_image);
        // Uses displayRounds here, while the mall adapters use displayRoundsTOP.
        GlideUtils.displayRounds(UIUtils.getContext(), holder.getBean().get("img"), mImage);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }

    public interface OnGiftCouponActionTodo {
        void useNow(int position,String id);

        void toWXshare(String content);
    }

    /**
     * Appends "000" to epoch seconds, so "1600000000" becomes 1600000000000 ms before formatting;
     * input that is not digits throws NumberFormatException from Long.valueOf.
     */
    public String mTimeUtils(String mTimes) {
        String Times = mTimes + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Long lcc = Long.valueOf(Times);
        Date date = new Date(lcc);
        Times = sdf.format(date);
        return Times;

    }
}
