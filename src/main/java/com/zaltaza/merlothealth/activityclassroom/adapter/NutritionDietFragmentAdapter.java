/*
 * Binds each string-map entry into an adapter_nutritiondiet row. The row shows a rounded image
 * from "pic1", the "title" and "dec" texts, and a learner count from "xue".
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.home.home_adapter.ClassRoomChildAdapter;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NutritionDietFragmentAdapter extends RecyclerViewAdapter<Map<String, String>> {


    private List<String> listMy = new ArrayList<>();

    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();

    private OnGiftCouponActionTodo mTodo;

    /**
     * Callback with a position-and-string action and a URL-path action; setOnGiftCouponActionTodo
     * stores it in mTodo.
     */
    public interface OnGiftCouponActionTodo {
        void useNow(int position, String str);
        void toWXshare(String urlPath);
    }

    private Context mContext;
    private RecyclerView mRecyclerView;

    private ClassRoomChildAdapter mAdapter;

    List<Map<String, String>> list = new ArrayList<>();

    /**
     * mapLists keeps the caller's list by reference. The rows themselves are read through
     * holder.getBean().
     */
    public NutritionDietFragmentAdapter(Context context, List<Map<String, String>> mapLists) {
        super(context, R.layout.adapter_nutritiondiet);
        this.mapLists = mapLists;

        mContext = context;
    }


    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {

        ImageView iView = holder.getView(R.id.item_nutrition_image);
        // The image key here is "pic1", not "pic".
        GlideUtils.displayRounds(UIUtils.getContext(),holder.getBean().get("pic1"), iView);

        holder.setText(R.id.item_nutrition_text1, holder.getBean().get("title"));
        holder.setText(R.id.item_nutrition_text2, holder.getBean().get("dec"));
        // A missing "xue" prints as "null"; "xue" = "30" shows "30人·正在学习".
        holder.setText(R.id.item_nutrition_text3, holder.getBean().get("xue") + "人·正在学习");


    }


    /**
     * These overrides only forward to the base class and add no behaviour.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }

}
