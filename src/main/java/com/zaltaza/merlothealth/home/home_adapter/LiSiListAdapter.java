/*
 * Binds each map to a text row of adapter_lishi_tworec, and the row's position chooses which key
 * of the map is shown.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.util.Map;

public class LiSiListAdapter extends RecyclerViewAdapter<Map<String, String>> {



    public LiSiListAdapter(Context context) {
        super(context, R.layout.adapter_lishi_tworec);
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        ApinLog.e("InvestBidListAdapter", position + "----------" + holder.getBean().get("1"));
        // The key is "1" followed by the position, so row 2 reads key "12". The log line above
        // reads key "1" instead.
        holder.setText(R.id.text_ada, holder.getBean().get("1"+position));

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

}
