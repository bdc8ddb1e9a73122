/*
 * Binds each row map to the adapter_breakfast layout: the title goes in the text view, and the
 * rounded cover is either a frame grabbed from the video URL or the picture URL. When a row has
 * both, pic is loaded second into the same view and the start icon is hidden, so the picture wins.
 * A row with only a video shows the start icon over the frame.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BreakFastAdapter extends RecyclerViewAdapter<Map<String, String>> {


    private Context mContext;
    public Map<String, String> map = new HashMap<>();

    /**
     * The list given to the constructor; convert reads each row through holder.getBean(), not from
     * this list.
     */
    public List<Map<String, String>> mapLists;

    /**
     * Set by setOnGiftCouponActionTodo and null until then.
     */
    private BreakFastAdapter.OnGiftCouponActionTodo mTodo;

    public BreakFastAdapter(Context context, List<Map<String, String>> listUtils) {
        super(context, R.layout.adapter_breakfast);

        mapLists = listUtils;
        mContext = context;

    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {

        ImageView mImageView = holder.getView(R.id.breakfast_image);
        holder.setText(R.id.breakfast_text_kc, holder.getBean().get("title"));
        ImageView mImageViewStart = holder.getView(R.id.breakfast_image_start);

        // A row with neither key shows no cover and no start icon, not a recycled row's.
        mImageView.setImageDrawable(null);
        mImageViewStart.setVisibility(View.GONE);
        // TextUtils.isEmpty treats a missing key (null) and an empty string alike, so either one
        // skips the video branch.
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


    /**
     * Callback with no arguments for opening a breakfast video.
     */
    public interface OnGiftCouponActionTodo {

        void toBreakFastVideo();


    }


    public void setOnGiftCouponActionTodo(BreakFastAdapter.OnGiftCouponActionTodo myActionTodo) {
        this.mTodo = myActionTodo;

    }
}
