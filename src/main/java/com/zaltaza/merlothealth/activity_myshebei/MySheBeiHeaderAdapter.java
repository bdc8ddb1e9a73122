/*
 * Adapter for the header grid inside MySheBeiActivity's header view, with the same
 * adapter_myshebei cell and the same binding as MySheBeiAdapter. convert reads the row map from
 * holder.getBean() and shows "pic" as a rounded image through GlideUtils and "title" as text. The
 * activity adds rows through the base class's add and reads each tapped row's "sid" to choose the
 * screen to open.
 */
package com.zaltaza.merlothealth.activity_myshebei;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MySheBeiHeaderAdapter extends RecyclerViewAdapter<Map<String, String>> {

    private Context mContext;
    private OnGiftCouponActionTodo mTodo;

    public MySheBeiHeaderAdapter(Context context) {
        super(context, R.layout.adapter_myshebei);
        this.mContext = context;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView item_image_myshebei = holder.getView(R.id.item_image_myshebei);
        TextView item_text_myshebei = holder.getView(R.id.item_text_myshebei);

        // Loading goes through UIUtils.getContext(), not mContext. A missing "title" key gives
        // setText null, which TextView displays as empty text.
        GlideUtils.displayRounds(UIUtils.getContext(), holder.getBean().get("pic"), item_image_myshebei);
        item_text_myshebei.setText(holder.getBean().get("title"));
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
        void toBreakFast(int pos, String action);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }

    public List<Map<String, String>> mapLists = new ArrayList<>();
}
