/*
 * Renders search-result rows, each a map of strings, as a round avatar, a nickname and a check
 * mark, using the adapter_muliti row layout.
 */
package com.zaltaza.merlothealth.activity_chazhaochengyuan;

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

public class SearchTeamAdapter extends RecyclerViewAdapter<Map<String, String>> {

    private OnGiftCouponActionTodo mTodo;
    public Context mContext;
    String mark;
    List<Map<String, String>> listSelect;
    List<Map<String, String>> list = new ArrayList<>();

    /**
     * t is kept as listSelect and read in convert. The activity passes the same list that holds
     * its result rows.
     */
    public SearchTeamAdapter(Context context, List<Map<String, String>> t) {
        super(context, R.layout.adapter_muliti);
        this.mContext = context;
        this.listSelect = t;
    }

    /**
     * Fills one row from holder.getBean(): the "avatarurl" value is loaded as a round image
     * through GlideUtils, and "nickname" is shown as text. The check mark's visibility is decided
     * by the element of listSelect at the same position, and an empty listSelect hides the mark.
     */
    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView mImageView = holder.getView(R.id.baby_muliti_image);
        GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), mImageView);
        ((TextView) holder.getView(R.id.baby_cmd_add_text)).setText(holder.getBean().get("nickname"));
        ImageView checkMark = holder.getView(R.id.adapter_cmd_select_image);
        if (listSelect.size() > 0) {
            if (listSelect.get(position).equals("1")) {
                checkMark.setVisibility(View.VISIBLE);
            } else
                checkMark.setVisibility(View.GONE);
        } else
            checkMark.setVisibility(View.GONE);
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
        mTodo = todo;
    }

    /**
     * Callback type stored by setOnGiftCouponActionTodo. It carries a view type, a name and an
     * object id.
     */
    public interface OnGiftCouponActionTodo {
        void deleteDataBoBy(int viewType, String name, String objectId);
    }

}
