/*
 * Binds each row of a RecyclerView to the adapter_healthinformaction layout, using a map of string
 * fields for the row's data. For every row, convert first shows a play marker only when "video" is
 * non-empty, then loads "pic" as a rounded image and fills the two text views from "title" and
 * "dec". The row map comes from the base RecyclerViewAdapter's holder bean, and a host can
 * register an OnGiftCouponActionTodo callback through the setter.
 */
package com.zaltaza.merlothealth.activity_select_sc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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

public class CollectThFragmentAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private OnGiftCouponActionTodo mTodo;

    private RecyclerView mRecyclerView;
    private ClassRoomChildAdapter mAdapter;
    private List<String> listMy = new ArrayList<>();
    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    List<Map<String, String>> list = new ArrayList<>();
    private Context mContext;

    public CollectThFragmentAdapter(Context context, List<Map<String, String>> listMy) {
        super(context, R.layout.adapter_healthinformaction);
        // Keeps a reference to the caller's list itself rather than a copy, so any later change
        // the caller makes to it shows through mapLists.
        this.mapLists = listMy;
        mContext = context;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView find_item_iamge1 = (ImageView) holder.getView(R.id.item_healthin_image);
        ImageView item_image = (ImageView) holder.getView(R.id.healthin_image_start);
        // TextUtils.isEmpty treats a missing key (null) the same as an empty string, so both hide
        // the marker. Visibility is set in both branches because a recycled row view keeps
        // whatever state the previous row left on it.
        if (!TextUtils.isEmpty(holder.getBean().get("video"))) {
            item_image.setVisibility(View.VISIBLE);

        } else {
            item_image.setVisibility(View.GONE);
        }
        GlideUtils.displayRounds(UIUtils.getContext(), holder.getBean().get("pic"), find_item_iamge1);
        holder.setText(R.id.item_healthin_text1, holder.getBean().get("title"));
        holder.setText(R.id.item_healthin_text2, holder.getBean().get("dec"));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }

    /**
     * Callback contract that a host registers through setOnGiftCouponActionTodo; the registered
     * instance is held in mTodo.
     */
    public interface OnGiftCouponActionTodo {
        void useNow(int position, String shareID);

        void toWXshare(String comID);
    }
}
