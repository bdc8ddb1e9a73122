/*
 * Shows one page of a list that is shared across pages. It is built with the full data, a
 * zero-based page index and a page size. getItemCount returns the size of that page's slice, and
 * convert offsets each adapter position by curIndex*pageSize to read from the full list. Text and
 * a cover with a 20-radius rounded corner come from that offset entry. The play icon is hidden on
 * every card.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ClassRoomChildThAdapter extends RecyclerViewAdapter<Map<String, String>> {


    public interface OnGiftCouponActionTodo {

        void useNow(int position, String yhjid);
        void toWXshare(String time);
    }

    private OnGiftCouponActionTodo mTodo;


    private List<Map<String, String>> mData;
    private int curIndex;
    private int pageSize;

    /**
     * The caller passes a curIndex whose first entry, curIndex*pageSize, lies inside data. The
     * count formula depends on this.
     */
    public ClassRoomChildThAdapter(Context context, List<Map<String, String>> data,int curIndex,int pageSize) {
        super(context, R.layout.adapter_classroomchild_th);
        this.mData=data;
        this.curIndex=curIndex;
        this.pageSize=pageSize;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, int position) {
        // position within the whole data set for the current page
        int pos=position+curIndex*pageSize;
        ImageView item_classroomchild_image = holder.getView(R.id.item_classroomchild_image);
        ImageView classmain_image_start = holder.getView(R.id.classmain_image_start);
        RelativeLayout adapter_lin_class = holder.getView(R.id.adapter_lin_class);
        // Title, description and picture are read from mData at the offset index, not from the
        // holder's bean.
        holder.setText(R.id.item_classroomchild_text1, mData.get(pos).get("title"));
        holder.setText(R.id.item_classroomchild_text2, mData.get(pos).get("dec"));
        // Both branches hide the icon, so the "video" value has no effect on what is shown.
        if(!TextUtils.isEmpty(holder.getBean().get("video"))){
            classmain_image_start.setVisibility(View.GONE);
        }else {
            classmain_image_start.setVisibility(View.GONE);
        }
        GlideUtils.displayRoundRadiusTwenty(UIUtils.getContext(),mData.get(pos).get("pic"), item_classroomchild_image);

    }
    @Override
    public int getItemCount() {
        // A full page returns pageSize and the last page returns the remainder. For example, with
        // 10 items and pageSize 8, page 0 checks 10 <= 8, which is false, so it gets 8. Page 1
        // checks 10 <= 16, which is true, so it gets 10 - 8 = 2.
        return mData.size() <= (curIndex+1)*pageSize ? mData.size() - curIndex*pageSize : pageSize;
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
        mTodo = todo;
    }


    /**
     * Converts a seconds string to milliseconds by appending "000" ("120" gives 120000), then
     * formats it with a year, month, day, hour:minute pattern. Non-numeric input throws
     * NumberFormatException.
     */
    public String mTimeUtils(String time) {
        String value = time + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long s = Long.valueOf(value);
        return sdf.format(new Date(s));
    }
}
