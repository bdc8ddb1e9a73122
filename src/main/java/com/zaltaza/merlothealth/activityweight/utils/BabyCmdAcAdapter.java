/*
 * Binds each baby map to a row of adapter_cmd_baby, showing a rounded avatar loaded from
 * avatarurl, the nickname, and a selection marker. The marker is driven by a separate list of
 * flags. The constructor stores a reference to that list, and convert reads it by position at bind
 * time. A caller therefore changes which rows look selected by editing that list and rebinding the
 * rows. An OnGiftCouponActionTodo listener can be registered through the setter.
 */
package com.zaltaza.merlothealth.activityweight.utils;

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

import java.util.List;
import java.util.Map;

public class BabyCmdAcAdapter extends RecyclerViewAdapter<Map<String, String>> {


    public Context mContext;
    String mark;
    /**
     * Runs parallel to the adapter's items: entry i equal to "1" marks row i as selected. It must
     * hold at least as many entries as there are rows, because convert calls get(position) on it.
     */
    List<String> listSelect;
    private BabyCmdAcAdapter.OnGiftCouponActionTodo mTodo;

    public BabyCmdAcAdapter(Context context, List<String> listSelect) {
        super(context, R.layout.adapter_cmd_baby);
        this.mContext = context;
        this.listSelect = listSelect;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, final int position) {
        ImageView baby_cmd_add_image = (ImageView) holder.getView(R.id.baby_cmd_add_image);

        GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), baby_cmd_add_image);

        TextView baby_cmd_add_text = (TextView) holder.getView(R.id.baby_cmd_add_text);



        baby_cmd_add_text.setText(holder.getBean().get("nickname"));

        ImageView adapter_cmd_select_image = (ImageView) holder.getView(R.id.adapter_cmd_select_image);
        // Both branches set the visibility because a recycled row keeps whatever state it last
        // showed. For example, a flag of "1" makes the marker VISIBLE, while "0" or any other
        // string makes it GONE.
        if(listSelect.get(position).equals("1")){
                adapter_cmd_select_image.setVisibility(View.VISIBLE);
            }else{
                adapter_cmd_select_image.setVisibility(View.GONE);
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
    public void setOnGiftCouponActionTodo(BabyCmdAcAdapter.OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    public interface OnGiftCouponActionTodo {
        void deleteDataBoBy(int position, String id, String ctime);

    }


}
