/*
 * Adapter for the main device grid of MySheBeiActivity, where each row is a string map. convert
 * fills one adapter_myshebei cell: the "pic" value goes to the image through
 * GlideUtils.displayRounds and the "title" value to the text. The row comes from holder.getBean(),
 * which RecyclerViewAdapter supplies. Rows are added, and the activity's click listener is
 * registered, through that base class.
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

public class MySheBeiAdapter extends RecyclerViewAdapter<Map<String, String>> {

    private Context mContext;
    private OnGiftCouponActionTodo mTodo;

    public MySheBeiAdapter(Context context) {
        super(context, R.layout.adapter_myshebei);
        this.mContext = context;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView item_image_myshebei = holder.getView(R.id.item_image_myshebei);
        TextView item_text_myshebei = holder.getView(R.id.item_text_myshebei);

        // The image load uses UIUtils.getContext() rather than the stored mContext. A row without
        // "title" passes null to setText, which TextView shows as empty text.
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
