/*
 * Binds a list of string maps to rows of the adapter_classroomhead layout, each row showing only
 * the image whose URL sits under the "img" key, loaded with rounded corners through GlideUtils. A
 * listener for coupon-style actions can be stored, and mTimeUtils turns a seconds timestamp into a
 * formatted date string.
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

public class ClassRoomHeadAdapter extends RecyclerViewAdapter<Map<String, String>> {

    private OnGiftCouponActionTodo mTodo;

    public ClassRoomHeadAdapter(Context context) {
        // Only the row layout is passed to the base adapter; this constructor takes no data.
        super(context, R.layout.adapter_classroomhead);
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {

        // The row's values come from holder.getBean(), and a map without "img" hands null to
        // displayRounds as the URL.
        ImageView Its = holder.getView(R.id.item_classroomhead_image);
        GlideUtils.displayRounds(UIUtils.getContext(),holder.getBean().get("img"),Its);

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
        void useNow(int position, String id);

        void toWXshare(String id);
    }

    /**
     * Keeps one listener; a later call replaces it and passing null clears it.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }


    /**
     * Reads time as whole seconds since the epoch and appends "000" to make milliseconds, e.g.
     * "1600000000" becomes 1600000000000. Null or non-numeric input makes Long.valueOf throw. HH
     * is the 24-hour field, 00 to 23.
     */
    public String mTimeUtils(String time) {
        String timedate = time + "000";
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lcc = Long.valueOf(timedate);
        String times = sdr.format(new Date(lcc));
        return times;
    }
}
