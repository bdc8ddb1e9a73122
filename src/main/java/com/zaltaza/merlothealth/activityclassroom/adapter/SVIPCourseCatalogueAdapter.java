/*
 * Renders one course catalogue row per string-map bean from three sources: the bean's "title" and
 * "shikan", two position-indexed flag lists passed to the constructor, and the SVIP flag from
 * Config. listSelect decides whether adapter_cc_image shows. listNot picks the title colour. Each
 * list compares its entry with "1".
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SVIPCourseCatalogueAdapter extends RecyclerViewAdapter<Map<String, String>> {


    private  OnGiftCouponActionTodo mTodo;

    public interface OnGiftCouponActionTodo {
        void deleteDataBoBy(int position, String topId, String s);
    }

    public Context mContext;
    List<String> listSelect = new ArrayList<>();
    List<String> listNot;

    /**
     * Both lists are kept by reference and indexed by row position. Each needs at least as many
     * entries as there are rows, or get(position) throws.
     */
    public SVIPCourseCatalogueAdapter(Context context, List<String> listSelect, List<String> listNot) {
        super(context, R.layout.adapter_course_catalogue);
        List<String> list = new ArrayList<>();
        mContext = context;
        this.listSelect = listSelect;
        this.listNot = listNot;
    }


    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {

        ImageView iView = holder.getView(R.id.adapter_cc_image);
        TextView text = holder.getView(R.id.adapter_cc_text);
        text.setText(holder.getBean().get("title"));

        // Non-SVIP users see a trial or lock badge on each course
        ImageView iView1 = holder.getView(R.id.adapter_cc_image1);
        // Config.getSVip() must not return null. Any value other than "false" hides the badge.
        if (Config.getSVip().equals("false")){
            iView1.setVisibility(View.VISIBLE);
            // For non-SVIP users every bean needs "shikan", since equals is called on its value.
            if (holder.getBean().get("shikan").equals("1")){
                iView1.setImageResource(R.mipmap.ic_hyzs_shikang);
            }else
                iView1.setImageResource(R.mipmap.ic_hyzs_suoding);
        }else
            iView1.setVisibility(View.GONE);

        // INVISIBLE, not GONE, keeps the image's space, so titles stay aligned whether or not the
        // image shows.
        if (listSelect.get(position).equals("1")) {
            iView.setVisibility(View.INVISIBLE);
        } else {
            iView.setVisibility(View.VISIBLE);

        }
        // Example: a listNot entry of "1" colours the title black; "0" or any other value uses
        // new_baby_select_one.
        if (listNot.get(position).equals("1")) {
            text.setTextColor(mContext.getResources().getColor(R.color.black));

        } else {
            text.setTextColor(mContext.getResources().getColor(R.color.new_baby_select_one));

        }

    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setOnGiftCouponActionTodo(SVIPCourseCatalogueAdapter.OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }
}
