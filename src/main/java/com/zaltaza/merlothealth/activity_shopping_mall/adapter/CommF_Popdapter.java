/*
 * Binds each row of a pop-up option list to a CheckBox whose label comes from the row's "attr"
 * value and whose look comes from a parallel list of flags passed to the constructor. A flag of
 * "1" picks one background with black text, and any other value picks the other background with
 * the bottom-bar color. Taps are not handled here. Each one goes to the registered
 * OnGiftCouponActionTodo with the row position and the CheckBox, so the caller decides which flag
 * changes and when to rebind.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommF_Popdapter extends RecyclerViewAdapter<Map<String, String>> {
    //点击事件
    private OnGiftCouponActionTodo mTodo;
    private Context mContext;
    public List<Map<String, String>> mapLists = new ArrayList<>();
    /**
     * Holds one flag per row, read by position in convert. It is the caller's own list object, so
     * changes the caller makes to it show on the next bind.
     */
    List<String> listBg = new ArrayList<>();

    public CommF_Popdapter(Context context, List<String> listBg) {
        super(context, R.layout.adapter_commf_pop);
        this.mContext = context;
        this.listBg = listBg;

    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, int position) {
         final CheckBox check_commfpop_item = holder.getView(R.id.check_commfpop_item);
        // An empty or missing "attr" leaves the label unchanged, so a recycled view keeps the text
        // of the row bound there before.
        if (!TextUtils.isEmpty(holder.getBean().get("attr"))) {
            check_commfpop_item.setText(holder.getBean().get("attr"));
        }
        // listBg must hold a non-null entry for every bound position, or this line throws.
        if (listBg.get(position).equals("1")) {
            check_commfpop_item.setBackground(mContext.getResources().getDrawable(R.drawable.vp_pop_shopping_new));
            check_commfpop_item.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            check_commfpop_item.setBackground(mContext.getResources().getDrawable(R.drawable.vp_text_popcommf));
            check_commfpop_item.setTextColor(mContext.getResources().getColor(R.color.bottom_bar_selected));
        }

        // The position passed on is the one captured at bind time. With no listener set, a tap
        // only toggles the CheckBox itself.
        check_commfpop_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toCheckBg(position, check_commfpop_item);
                }
            }
        });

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
        void toCheckBg(int positon, CheckBox checkBox);


    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo onGiftCouponActionTodo) {
        this.mTodo = onGiftCouponActionTodo;
    }


}
