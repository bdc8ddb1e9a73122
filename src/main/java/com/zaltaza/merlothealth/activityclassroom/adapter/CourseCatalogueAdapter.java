/*
 * Lists a course's lessons from row maps that carry a title and a shikan flag, alongside two
 * per-position string lists passed to the constructor. For each row, listSelect decides whether
 * adapter_cc_image shows, listNot picks the title color, and Config.getVip() decides whether a
 * preview or lock icon appears.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourseCatalogueAdapter extends RecyclerViewAdapter<Map<String, String>> {


    public Context mContext;
    private OnGiftCouponActionTodo mTodo;

    /**
     * Both lists are indexed by adapter position and must hold at least as many entries as there
     * are rows, or get throws IndexOutOfBoundsException. The constructor argument replaces this
     * initial empty list.
     */
    List<String> listSelect = new ArrayList<>();
    List<String> listNot;

    public CourseCatalogueAdapter(Context context, List<String> listSelect, List<String> listNot) {
        super(context, R.layout.adapter_course_catalogue);

        mContext = context;
        this.listSelect = listSelect;
        this.listNot = listNot;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView adapter_cc_image = holder.getView(R.id.adapter_cc_image);
        TextView adapter_cc_text = holder.getView(R.id.adapter_cc_text);
        adapter_cc_text.setText(holder.getBean().get("title"));

        // Non-VIP users see a preview or lock icon per lesson
        ImageView mImageViewLock = holder.getView(R.id.adapter_cc_image1);
        // Only the exact string false counts as non-VIP; any other value hides the icon.
        if (Config.getVip().equals("false")) {
            mImageViewLock.setVisibility(View.VISIBLE);
            // A row without a shikan key gives null here, which throws when the row is bound for a
            // non-VIP user.
            if (holder.getBean().get("shikan").equals("1")) {
                mImageViewLock.setImageResource(R.mipmap.ic_hyzs_shikang);
            } else mImageViewLock.setImageResource(R.mipmap.ic_hyzs_suoding);


        } else
            mImageViewLock.setVisibility(View.GONE);


        if (listSelect.get(position).equals("1")) {
            // INVISIBLE keeps the image's space, so the titles stay aligned whether or not it
            // shows.
            adapter_cc_image.setVisibility(View.INVISIBLE);
        } else {
            adapter_cc_image.setVisibility(View.VISIBLE);
        }

        // "1" gives black and any other value gives new_baby_select_one. Both branches set a
        // color, so recycled rows are reset.
        if (listNot.get(position).equals("1")) {
            adapter_cc_text.setTextColor(mContext.getResources().getColor(R.color.black));
        } else
            adapter_cc_text.setTextColor(mContext.getResources().getColor(R.color.new_baby_select_one));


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
        void deleteDataBoBy(int position, String id, String s);


    }


    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo myActionTodo) {
        this.mTodo = myActionTodo;

    }
}
