/*
 * Binds each user map to a RecyclerView row, showing its avatar rounded, its nickname and a
 * selection mark. Which rows are marked comes from a parallel list of strings given at
 * construction: a "1" at the row's position shows the mark, and any other value hides it. The
 * adapter keeps that list by reference, so changes the caller makes to it appear on the next bind.
 * A listener of the nested interface can be stored through its setter.
 */
package com.zaltaza.merlothealth.activity_mulyiuser;

import android.content.Context;
import android.view.View;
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

public class MuliriUserAdapter extends RecyclerViewAdapter<Map<String, String>> {
    public Context mContext;
    private OnGiftCouponActionTodo mTodo;
    String mark;
    List<String> listSelect;

    /**
     * The selection list is kept as given, not copied, and is read on every bind.
     */
    public MuliriUserAdapter(Context context, List<String> list) {
        super(context, R.layout.adapter_muliti);
        new ArrayList<>();
        this.mContext = context;
        this.listSelect = list;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.baby_muliti_image);
        // The keys "avatarurl" and "nickname" must match the keys in the maps supplied as data, or
        // the row shows nothing for them.
        GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), imageView);

        TextView textView = (TextView) holder.getView(R.id.baby_cmd_add_text);
        textView.setText(holder.getBean().get("nickname"));

        ImageView imageView_select = (ImageView) holder.getView(R.id.adapter_cmd_select_image);
        // An empty selection list hides every mark. A non-empty one must be at least as long as
        // the data, or get(position) throws IndexOutOfBoundsException.
        if (listSelect.size() > 0) {
            if (listSelect.get(position).equals("1")) {
                imageView_select.setVisibility(View.VISIBLE);
            } else {
                imageView_select.setVisibility(View.GONE);
            }
        } else {
            imageView_select.setVisibility(View.GONE);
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
        void deleteDataBoBy(int position, String id, String itemId);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo t) {
        mTodo = t;
    }

}
