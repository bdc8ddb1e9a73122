/*
 * Shows one row per map in a RecyclerView and reports taps on each row's text view to an optional
 * listener, along with the row's position. The row count comes from the list's size. Each bind
 * installs a fresh click listener on the recycled row.
 */
package com.zaltaza.merlothealth.activityhistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;

import java.util.List;
import java.util.Map;

public class MyHistoryAdapter extends RecyclerView.Adapter<MyHistoryAdapter.MyViewHolder> {
    /**
     * Kept by reference rather than copied, so changes the caller makes to this list are what
     * getItemCount reports.
     */
    public List<Map<String, String>> mapLists ;
    private OnItemClickListener onItemClickListener;

    public MyHistoryAdapter(List<Map<String, String>> mapLists) {
        this.mapLists = mapLists;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once when the holder is created, so binding a recycled row needs no further
         * lookup.
         */
        private final TextView item_bid_tv_name;

        public MyViewHolder(View view) {
            super(view);
            item_bid_tv_name = (TextView) view.findViewById(R.id.item_bid_tv_name);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invest_bid_item_view, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The position is captured when the row is bound, and a recycled row's old listener is
        // replaced on each bind.
        holder.item_bid_tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. A tap that comes before setOnItemClickListener is
                // ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The list must be non-null, because size() is called on it directly.
        return mapLists.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * The field is read at tap time, so setting or replacing the listener also affects rows that
     * are already bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
