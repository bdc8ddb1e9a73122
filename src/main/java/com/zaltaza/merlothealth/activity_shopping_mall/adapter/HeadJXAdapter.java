/*
 * Binds each header row to a picture and a title, taken straight from the row map's "pic" and
 * "title" values. The picture is loaded through GlideUtils.displayRound. Unlike the product
 * adapters, the picture address is read directly instead of being parsed out of a JSON array. The
 * listener interface has the same shape as in the other adapters and is stored by
 * setOnGiftCouponActionTodo.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.adapter;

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

public class HeadJXAdapter extends RecyclerViewAdapter<Map<String, String>> {
    //点击事件
    private OnGiftCouponActionTodo mTodo;
    private Context mContext;

    public List<Map<String, String>> mapLists = new ArrayList<>();

    public HeadJXAdapter(Context context) {
        super(context, R.layout.adapter_head_jx);
        this.mContext = context;

    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView imageView = holder.getView(R.id.item_image_head);
        TextView textView = holder.getView(R.id.item_text_head);
        GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("pic"), imageView);
        // A missing "title" passes null, which TextView shows as empty text. The concatenated
        // prices in the other adapters show "null" instead.
        textView.setText(holder.getBean().get("title"));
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
     * 点击事件监听
     */
    public interface OnGiftCouponActionTodo {
        void toBreakFast(int positon, String type);

    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo onGiftCouponActionTodo) {
        this.mTodo = onGiftCouponActionTodo;
    }


}
