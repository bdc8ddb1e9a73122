/*
 * Binds the horizontal child rows of a cookbook list: each map's title goes into the text view.
 * The image is a rounded frame grabbed from the video URL, or the picture when pic is present; the
 * picture is loaded last and hides the start icon. mTimeUtils turns a timestamp in seconds into a
 * date-and-time string, and convert does not use it. Listeners are set through
 * setOnGiftCouponActionTodo.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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

public class CookBookChildAdapter extends RecyclerViewAdapter<Map<String, String>> {


    private OnGiftCouponActionTodo mTodo;

    /**
     * No list is passed in; the caller adds the rows, as CookBookFragmentAdapter does with add.
     */
    public CookBookChildAdapter(Context context) {
        super(context, R.layout.adapter_cookbook);
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {

        ImageView mImageView = holder.getView(R.id.item_cookbookchild_image);
        holder.setText(R.id.item_cookbookchild_text1, holder.getBean().get("title"));

        ImageView mImageViewStart = holder.getView(R.id.cookbook_image_start);

        // A row with neither key shows no cover and no start icon, not a recycled row's.
        mImageView.setImageDrawable(null);
        mImageViewStart.setVisibility(View.GONE);
        // A null or empty video skips the frame and leaves the start icon hidden.
        if (!TextUtils.isEmpty(holder.getBean().get("video"))) {
            // Thumbnail taken from the video by the OSS snapshot processor
            GlideUtils.displayRounds(UIUtils.getContext(), holder.getBean().get("video") + "?x-oss-process=video/snapshot,t_300,f_jpg,m_fast", mImageView);
            mImageViewStart.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(holder.getBean().get("pic"))) {
            mImageViewStart.setVisibility(View.GONE);
            GlideUtils.displayRounds(UIUtils.getContext(), holder.getBean().get("pic"), mImageView);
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

        void useNow(int positoin, String id);

        void toWXshare(String url);

    }


    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo myActionTodo) {
        this.mTodo = myActionTodo;

    }




    // Formats a Unix timestamp in seconds
    public String mTimeUtils(String stamp) {

        // Appending three zeros turns seconds into milliseconds as text: "120" becomes "120000". A
        // null stamp becomes "null000", and Long.valueOf then throws NumberFormatException, as it
        // does for any non-numeric input.
        String millis = stamp + "000";
        // HH is the 24-hour field, so 13:05 prints as 13:05. The device's
        // default time zone is used.
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long longTime = Long.valueOf(millis);
        return mFormat.format(new Date(longTime));


    }


}
