/*
 * Renders one course card per map bean: the title and description text, a rounded cover loaded
 * from "pic", and a play icon that appears only when the bean has a non-empty "video". Items
 * arrive through the base adapter's add, which ClassRoomAdapter calls with the parsed "kc" list of
 * each parent row.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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

public class ClassRoomChildAdapter extends RecyclerViewAdapter<Map<String, String>> {


    /**
     * The callbacks are stored by setOnGiftCouponActionTodo.
     */
    public interface OnGiftCouponActionTodo {

        void useNow(int position, String yhjid);
        void toWXshare(String time);
    }

    private OnGiftCouponActionTodo mTodo;

    public ClassRoomChildAdapter(Context context) {
        super(context, R.layout.adapter_classroomchild);
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, int position) {

        ImageView item_classroomchild_image = holder.getView(R.id.item_classroomchild_image);
        ImageView classmain_image_start = holder.getView(R.id.classmain_image_start);
        LinearLayout adapter_lin_class = holder.getView(R.id.adapter_lin_class);
        holder.setText(R.id.item_classroomchild_text1, holder.getBean().get("title"));
        holder.setText(R.id.item_classroomchild_text2, holder.getBean().get("dec"));
        // Visibility is set in both branches so a recycled card never keeps the previous card's
        // play icon.
        if(!TextUtils.isEmpty(holder.getBean().get("video"))){
            classmain_image_start.setVisibility(View.VISIBLE);
        }else {
            classmain_image_start.setVisibility(View.GONE);
        }
        // The cover is loaded with a rounded transform, and the "pic" value is used as the image
        // source.
        GlideUtils.displayRounds(UIUtils.getContext(),holder.getBean().get("pic"), item_classroomchild_image);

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
     * Replaces any earlier listener; passing null just stores null.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }


    /**
     * Appends "000" to a seconds string to get milliseconds ("120" gives 120000), then formats it
     * as year, month, day and hour:minute. Non-numeric input throws NumberFormatException.
     */
    public String mTimeUtils(String time) {
        String value = time + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long s = Long.valueOf(value);
        return sdf.format(new Date(s));
    }
}
