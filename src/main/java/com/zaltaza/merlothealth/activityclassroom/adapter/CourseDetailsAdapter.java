/*
 * Binds each course entry, held as a string map, into one adapter_coursedetails row: convert reads
 * the row's bean through the holder and fills two text views and one rounded image. Which fields
 * are used depends on Config.getSelectJctype(): for "0" the row shows an episode label built from
 * "ji" and a snapshot of "video", and otherwise it shows "title" and "dec" and loads "video"
 * and/or "pic" only when present. The list passed to the constructor is only stored in mapLists,
 * and each row's data comes from holder.getBean().
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *
 * 课程
 */

public class CourseDetailsAdapter extends RecyclerViewAdapter<Map<String,String>> {
    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    private Context mContext;

    /**
     * Keeps the caller's list reference as given rather than copying it, and hands the row layout
     * id to the base adapter.
     */
    public CourseDetailsAdapter(Context context, List<Map<String, String>> mapLists) {
        super(context, R.layout.adapter_coursedetails);
        this.mapLists = mapLists;
        this.mContext = context;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {

        ImageView item_image= (ImageView) holder.getView(R.id.item_coursee_image);
        TextView item_courses_text5= (TextView) holder.getView(R.id.item_courses_text5);

        // Both branches make text5 visible and fill it with "title", so the branch only changes
        // text6, the image source, and whether the image is cleared before loading.
        if (Config.getSelectJctype().equals("0")){
            // Wraps the "ji" value in the episode label, e.g. ji "3" gives 第3集; a missing key
            // gives 第null集, because string concatenation prints null.
            holder.setText(R.id.item_courses_text6,"第"+holder.getBean().get("ji")+"集");
            item_courses_text5.setVisibility(View.VISIBLE);
            holder.setText(R.id.item_courses_text5,holder.getBean().get("title"));
            // Appends an x-oss-process snapshot query to the video URL so that a still frame is
            // requested as a rounded thumbnail instead of the video itself; unlike the other
            // branch, this runs even when "video" is empty.
            GlideUtils.displayRoundRadius(UIUtils.getContext(), holder.getBean().get("video")
                    +"?x-oss-process=video/snapshot,t_300,f_jpg,m_fast", item_image);

        }else {
            holder.setText(R.id.item_courses_text5,holder.getBean().get("title"));
            holder.setText(R.id.item_courses_text6,holder.getBean().get("dec"));
            item_courses_text5.setVisibility(View.VISIBLE);
            // Clears the recycled image first, since a view reused from another position would
            // otherwise keep its old picture when neither "video" nor "pic" is set.
            item_image.setImageDrawable(null);
            if (!TextUtils.isEmpty(holder.getBean().get("video"))){
                ApinLog.e("ClassRoomChildAdapter",holder.getBean().get("video")+"---------video");
                GlideUtils.displayRoundRadius(UIUtils.getContext(), holder.getBean().get("video")
                        +"?x-oss-process=video/snapshot,t_300,f_jpg,m_fast", item_image);
            }
            // Issued after the video snapshot, so when both keys are set the pic request is the
            // last one made on item_image. With neither set, nothing is loaded and the view is
            // left empty.
            if (!TextUtils.isEmpty(holder.getBean().get("pic"))){
                ApinLog.e("ClassRoomChildAdapter",holder.getBean().get("pic")+"---------pic");
                GlideUtils.displayRoundRadius(UIUtils.getContext(), holder.getBean().get("pic"), item_image);
            }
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



    private  OnGiftCouponActionTodo mTodo;

    /**
     * Single-method listener registered through setOnGiftCouponActionTodo; mTodo stays null until
     * that is called.
     */
    public interface OnGiftCouponActionTodo {
        void toFinish();
    }
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo lis) {
        this.mTodo = lis;
    }
}
