/*
 * Shows history records as rows. Each row has the record's ctime formatted as a date, share and
 * delete controls, and a horizontal inner RecyclerView whose MyAdapter is built from the row's
 * entry in mapLists. The mark string given at construction hides the share and delete controls
 * when it is "1", and it picks the toX extra sent to BodyFatAnalysisActivity. Share and delete
 * taps go to the OnGiftCouponActionTodo listener. A tap on an inner item stores mapLists as JSON
 * through Config.setHistory, then opens the analysis screen with the record's id.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.activityhistory.MyAdapter;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvestBidListAdapter extends RecyclerViewAdapter<Map<String, String>> {

    private OnGiftCouponActionTodo mTodo;

    private List<String> listMy = new ArrayList<>();
    public Map<String, String> map = new HashMap<String, String>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    List<Map<String, String>> list = new ArrayList<>();
    public Context mContext;

    /**
     * mark must not be null, because convert calls mark.equals on it. mapLists needs an entry at
     * every bound position, because convert indexes it by position.
     */
    public InvestBidListAdapter(Context mContext, List<Map<String, String>> mapLists, String mark) {
        super(mContext, R.layout.item_invest_bid_item_view);
        this.mContext = mContext;
        this.mapLists = mapLists;
        this.mark = mark;
    }

    MyAdapter myAdapter;
    private int pos;
    private RecyclerView commentRecycler;
    String mark;
    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        // Asks RecyclerView not to recycle this holder, so the inner list and listeners built here
        // stay with this position.
        holder.setIsRecyclable(false);
        RelativeLayout history_ada_share=holder.getView(R.id.history_ada_share);
        RelativeLayout relate_delete_his=holder.getView(R.id.relate_delete_his);
        // mark "1" hides both controls with INVISIBLE, which keeps their space in the layout; any
        // other mark shows them.
        if (mark.equals("1")) {
            history_ada_share.setVisibility(View.INVISIBLE);
            relate_delete_his.setVisibility(View.INVISIBLE);
        } else {
            history_ada_share.setVisibility(View.VISIBLE);
            relate_delete_his.setVisibility(View.VISIBLE);
        }


        ApinLog.e("InvestBidListAdapter", position + "-----ctime-----" + holder.getBean().get("1"));
        // ctime is read as whole seconds, so "1600000000" becomes 1600000000000 ms inside
        // mTimeUtils before formatting.
        holder.setText(R.id.item_bid_tv_name, mTimeUtils(holder.getBean().get("ctime")));
        holder.setOnClickListener(R.id.history_ada_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mTodo != null) {
                    mTodo.toWXshare(holder.getBean().get("id"),holder.getBean().get("ctime"));
                }
            }
        });
        holder.setOnClickListener(R.id.ada_deleat_text, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // myAdapter is the field assigned by the most recent convert call. It is refreshed
                // before the listener learns which position and id to delete.
                myAdapter.notifyDataSetChanged();
                if (mTodo != null) {
                    mTodo.useNow(position, holder.getBean().get("id"));
                }
            }
        });
        commentRecycler = holder.getView(R.id.gift_coupon_recycler_view_s);


        LinearLayoutManager manager = new LinearLayoutManager(UIUtils.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        commentRecycler.setLayoutManager(manager);
        // The inner list gets this row's element of mapLists, found by position rather than
        // through holder.getBean().
        myAdapter = new MyAdapter(mapLists.get(position));
        commentRecycler.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

                ApinLog.e("commentRecycler", pos + "--------" + holder.getBean().get("id"));
                // The whole mapLists is serialized with Gson and stored before the activity
                // starts, so the stored JSON exists when the analysis screen opens.
                Config.setHistory(new Gson().toJson(mapLists));
                Intent intent = new Intent(mContext, BodyFatAnalysisActivity.class);
                intent.putExtra("id", holder.getBean().get("id"));
                // mark "2" sends toX "2"; every other mark, "1" included, sends "7".
                if (mark.equals("2")){
                    intent.putExtra("toX","2");
                }else {
                    intent.putExtra("toX","7");

                }
               mContext.startActivity(intent);
            }
        });

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }


    public interface OnGiftCouponActionTodo {
        void useNow(int position, String id);

        void toWXshare(String id, String ctime);
    }

    /**
     * Replaces any earlier listener; share and delete taps reach it only while it is set.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }


    /**
     * Appends "000" to the seconds to get milliseconds, so "1600000000" becomes 1600000000000. The
     * result is formatted as year, month, day and 24-hour time in the default locale and time
     * zone.
     */
    public String mTimeUtils(String time) {
        String timedate = time + "000";
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lcc = Long.valueOf(timedate);
        String times = sdr.format(new Date(lcc));
        return times;
    }
}
