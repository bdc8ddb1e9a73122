/*
 * Binds each map bean to a card with its title, description, a rounded cover and a play icon. The
 * cover comes from "pic", but when "video" is present a snapshot frame of the video replaces it
 * and the play icon is shown. Every card after the first gets a dp_15 left margin, so only
 * neighbouring cards are spaced apart.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class ClassRoomFootAdapter extends RecyclerViewAdapter<Map<String, String>> {


    public interface OnGiftCouponActionTodo {

        void useNow(int position, String yhjid);
        void toWXshare(String time);
    }

    private OnGiftCouponActionTodo mTodo;

    public ClassRoomFootAdapter(Context context) {
        super(context, R.layout.item_classroomfoot_image);
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, int position) {

        ImageView item_classroomfoot_image = holder.getView(R.id.item_classroomfoot_image);
        ImageView food_image_start = holder.getView(R.id.food_image_start);
        LinearLayout adapter_lin_class_foot = holder.getView(R.id.adapter_lin_class_foot);
        holder.setText(R.id.item_classroomfoot_text1, holder.getBean().get("title"));
        holder.setText(R.id.item_classroomfoot_text2, holder.getBean().get("dec"));
        // A row with neither key shows no cover and no play icon, not a recycled row's.
        item_classroomfoot_image.setImageDrawable(null);
        food_image_start.setVisibility(View.GONE);
        // The picture is loaded first. If a video follows, the later load into the same ImageView
        // takes over, so the video snapshot wins over "pic".
        if(!TextUtils.isEmpty(holder.getBean().get("pic"))){
            GlideUtils.displayRounds(UIUtils.getContext(),holder.getBean().get("pic"), item_classroomfoot_image);
            food_image_start.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(holder.getBean().get("video"))){
            // video cover taken from an OSS snapshot of the video
            String url=holder.getBean().get("video")+"?x-oss-process=video/snapshot,t_300,f_jpg,m_fast";
            GlideUtils.displayRounds(UIUtils.getContext(),url, item_classroomfoot_image);
            food_image_start.setVisibility(View.VISIBLE);
        }


        // Spacing goes only between cards: at position 0 the card stays flush, and at positions 1
        // and above it gets a dp_15 left margin.
        if (position>=1){
            // New wrap-content params replace whatever the view had. getDimension returns pixels
            // as a float, and the int cast truncates it.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins((int)UIUtils.getContext().getResources().getDimension(R.dimen.dp_15),0,0,0);
            adapter_lin_class_foot.setLayoutParams(linearParams);
        }else {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(0,0,0,0);
            adapter_lin_class_foot.setLayoutParams(linearParams);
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
     * Stores the listener; a later call replaces it.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }


    /**
     * Appends "000" to a seconds string to get milliseconds, so "120" gives 120000, then formats
     * the value as year, month, day and hour:minute. A non-numeric or empty string throws
     * NumberFormatException.
     */
    public String mTimeUtils(String time) {
        String value = time + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long s = Long.valueOf(value);
        return sdf.format(new Date(s));
    }
}
