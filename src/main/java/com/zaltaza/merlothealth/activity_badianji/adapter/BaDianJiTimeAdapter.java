/*
 * Binds each record row: it shows the row's ctime as a formatted date-time and fills a horizontal
 * nested list from the row's map. Clicks on the nested items, the row body, the delete text and
 * the share text all go to one OnGiftCouponActionTodo callback, set through
 * setOnGiftCouponActionTodo. Listeners capture the position passed to convert, and delete and
 * share read the record id from mapLists at that position, so mapLists must stay aligned with the
 * rows being bound. Row-body and nested-item clicks both open a loading dialog first and hand it
 * to childActivity.
 */
package com.zaltaza.merlothealth.activity_badianji.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaDianJiTimeAdapter extends RecyclerViewAdapter<Map<String, String>> {

    /**
     * Stays null until setOnGiftCouponActionTodo is called, and every listener checks it, so
     * clicks before then do nothing.
     */
    private OnGiftCouponActionTodo mTodo;
    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists;
    public Context mContext;
    /**
     * commentRecycler and myAdapter are overwritten on every bind, so afterwards they refer only
     * to the most recently bound row's nested list.
     */
    private RecyclerView commentRecycler;
    MyBaDianJiTimeAdapter myAdapter;

    /**
     * The given list is kept by reference and convert indexes it by row position, so it needs an
     * entry for every bound row.
     */
    public BaDianJiTimeAdapter(Context context, List<Map<String, String>> gcBeans) {
        super(context, R.layout.adapter_badianjitime);
        mapLists = new ArrayList<>();
        this.mapLists = gcBeans;
        this.mContext = context;
    }

    public interface OnGiftCouponActionTodo {
        void delete(int position, String id);

        void childActivity(int position, SimpleLoadingDialog sld);


        void mShare(int position, String id, String ctime);
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        holder.setText(R.id.item_bid_tv_name, mTimeUtils(holder.getBean().get("ctime")));
        commentRecycler = holder.getView(R.id.gift_coupon_recycler_view_s);
        LinearLayoutManager ms = new LinearLayoutManager(UIUtils.getContext());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        commentRecycler.setLayoutManager(ms);

        // A fresh nested adapter is built on each bind from this row's map in mapLists, replacing
        // whatever adapter the view held before.
        myAdapter = new MyBaDianJiTimeAdapter(mapLists.get(position));
        commentRecycler.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new MyBaDianJiTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                // The dialog is shown before the callback and passed on only if it is showing; the
                // adapter keeps no reference to it, so dismissing it is up to the childActivity
                // implementation.
                SimpleLoadingDialog sld = new SimpleLoadingDialog(mContext);
                sld.showLoading("加载中......");
                if (sld.isShowing()) {
                    if (mTodo != null) {
                        mTodo.childActivity(position, sld);
                    }
                }
            }
        });

        TextView mDeleatT = holder.getView(R.id.ada_deleat_text);
        mDeleatT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTodo != null) {
                    mTodo.delete(position, mapLists.get(position).get("id"));
                }
            }
        });
        TextView shareTText = holder.getView(R.id.adapter_badianji_text_share);
        // Share is offered only when the configured id equals "0", and GONE removes the view from
        // layout rather than leaving a blank gap.
        if (Config.getZiId().equals("0")) {
            shareTText.setVisibility(View.VISIBLE);
        } else {
            shareTText.setVisibility(View.GONE);
        }

        shareTText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTodo != null) {
                    mTodo.mShare(position, mapLists.get(position).get("id"), holder.getBean().get("ctime"));
                }
            }
        });
        LinearLayout badianjiLin = holder.getView(R.id.adapter_badianji_lin);
        badianjiLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleLoadingDialog sld = new SimpleLoadingDialog(mContext);
                sld.showLoading("加载中......");
                if (sld.isShowing()) {
                    if (mTodo != null) {
                        mTodo.childActivity(position, sld);
                    }
                }
            }
        });
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }

    /**
     * Treats the input as whole seconds: appending "000" multiplies it by 1000 as text, so
     * "1700000000" becomes 1700000000000 ms, which is then formatted in the device's default time
     * zone. A null or non-numeric input makes Long.valueOf throw NumberFormatException.
     */
    public String mTimeUtils(String timestamp) {
        String date = timestamp + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lcc = Long.valueOf(date);
        Date ds = new Date(lcc);
        return sdf.format(ds);
    }

}
