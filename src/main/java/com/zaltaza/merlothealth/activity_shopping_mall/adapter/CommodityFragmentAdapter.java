/*
 * Shows each product row with a rounded picture, a title and a price prefixed with "￥", all read
 * from the row's string map. The picture address comes from the "zhutu" value, which holds a JSON
 * array. It is parsed into a list of maps, and only the first element's "pic" is loaded through
 * GlideUtils.displayRounds. A listener can be registered through setOnGiftCouponActionTodo.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommodityFragmentAdapter extends RecyclerViewAdapter<Map<String, String>> {
    //点击事件
    private OnGiftCouponActionTodo mTodo;
    private Context mContext;

    public List<Map<String, String>> mapLists = new ArrayList<>();

    public CommodityFragmentAdapter(Context context) {
        super(context, R.layout.adapter_commf);
        this.mContext = context;

    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, int position) {
        List<Map<String, String>> listZHutu= new ArrayList<>();
        // The parsed list is used without a null check, so the parser must return a list, possibly
        // empty, even for a missing or malformed "zhutu" value.
        listZHutu= CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(holder.getBean().get("zhutu"));
        ImageView imageView = holder.getView(R.id.item_commF_Image);
        // The first entry of "zhutu" is the picture; an empty "zhutu" shows none.
        if (!listZHutu.isEmpty()) {
            GlideUtils.displayRounds(UIUtils.getContext(),listZHutu.get(0).get("pic"), imageView);
        }
        TextView textView = holder.getView(R.id.item_commF_text_title);
        textView.setText(holder.getBean().get("title"));
        // The price is joined to the "￥" sign as a string, so a missing "price" shows as "￥null".
        holder.setText(R.id.item_commF_text_num, "￥" + holder.getBean().get("price"));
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
