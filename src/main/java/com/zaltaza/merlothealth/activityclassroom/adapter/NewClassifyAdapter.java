/*
 * Binds each string-map entry into an adapter_newclassify row. The row holds a rounded image
 * loaded from "pic", the "title" and "dec" texts, and a play icon that is visible only when
 * "video" is non-empty. The image is taken from "pic" for video entries too. A toBreakFast
 * listener can be stored through setOnGiftCouponActionTodo.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class NewClassifyAdapter extends RecyclerViewAdapter<Map<String, String>> {


    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists ;

    private OnGiftCouponActionTodo mTodo;

    /**
     * Callback taking a row position and a string. The shown code only stores it, in mTodo.
     */
    public interface OnGiftCouponActionTodo {
        void toBreakFast(int position,String str);
    }

    private Context mContext;
    private RecyclerView mRecyclerView;

    private CookBookChildAdapter mAdapter;


    /**
     * mapLists keeps the caller's list by reference.
     */
    public NewClassifyAdapter(Context context, List<Map<String, String>> mapLists) {
        super(context, R.layout.adapter_newclassify);
        List<String> list = new ArrayList<>();
        this.mapLists = mapLists;
        mContext = context;
    }


    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView iView = holder.getView(R.id.newclassify_image_item);
        ImageView iStart = holder.getView(R.id.newclassify_image_start);
        TextView newclassify_text_item = holder.getView(R.id.newclassify_text_item);
        TextView newclassify_textdec_item = holder.getView(R.id.newclassify_textdec_item);

        // Both branches set the icon's visibility, so a reused row never keeps the icon of the
        // entry bound there before.
        if (!TextUtils.isEmpty(holder.getBean().get("video"))){
            iStart.setVisibility(View.VISIBLE);
        }else
        iStart.setVisibility(View.GONE);
        GlideUtils.displayRounds(UIUtils.getContext(), holder.getBean().get("pic"), iView);

        // A missing key shows an empty text, since TextView treats setText(null) as empty.
        newclassify_text_item.setText(holder.getBean().get("title"));
        newclassify_textdec_item.setText(holder.getBean().get("dec"));

    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }
}
