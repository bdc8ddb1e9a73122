/*
 * Binds rows of the adapter_shapetwo layout. For each row, convert reads the pic1, title, dec and
 * xue values from the holder's map and fills one rounded image and three text views. The base
 * RecyclerViewAdapter drives the binding, and the attach and detach overrides only delegate to it.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//ShapeFragmentTwo适配器
public class ShapeFragmentTwoAdapter extends RecyclerViewAdapter<Map<String,String>> {

    private Context mContext;
    private OnGiftCouponActionTodo mTodo;

    public List<Map<String,String>> mapLists;
    public Map<String,String> map=new HashMap<>();

    public List<Map<String,String>> imgList=new ArrayList<>();

    /**
     * Passes the row layout to the base adapter and keeps the caller's list by reference in
     * mapLists, so later changes to that list show through this field.
     */
    public ShapeFragmentTwoAdapter(Context context, List<Map<String, String>> mapLists) {
        super(context,R.layout.adapter_shapetwo);
        this.mapLists=mapLists;
        this.mContext=context;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, final int position) {

        ImageView imageView = holder.getView(R.id.item_shapetwo_image);
        GlideUtils.displayRounds(UIUtils.getContext(),holder.getBean().get("pic1"),imageView);
        holder.setText(R.id.item_shape_text1, holder.getBean().get("title"));
        holder.setText(R.id.item_shape_text2, holder.getBean().get("dec"));
        // The xue count gets a fixed suffix, so "12" shows 12人·正在学习. A map without xue shows
        // null人·正在学习, because string concatenation renders null as "null".
        holder.setText(R.id.item_shape_text3, holder.getBean().get("xue")+"人·正在学习");
    }

    //子项被添加到Rv时调用
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
    //子项被滚出屏幕时调用
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo=todo;
    }

    public interface OnGiftCouponActionTodo{
        void toBreakFast(int position,String id);
    }
}
