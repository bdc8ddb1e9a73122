/*
 * Binds a list of measurement records, one row per map, each with a formatted time header, a
 * horizontal strip of metric cells, and delete, share and open actions. convert builds a fresh
 * MyXinLvTimeAdapter for the row's map and forwards each action, with the row position, to the
 * OnGiftCouponActionTodo callback. No action does anything until that callback is set. Opening a
 * record, by tapping a metric cell or the row body, first shows a loading dialog and hands it to
 * the callback.
 */
package com.zaltaza.merlothealth.activity_xinlv.adapter;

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
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XinLvTimeAdapter extends RecyclerViewAdapter<Map<String, String>> {

    private OnGiftCouponActionTodo mTodo;
    /**
     * Overwritten on every bind, so this field and myAdapter refer to the row bound last, not to a
     * given row.
     */
    private RecyclerView commentRecycler;
    /**
     * The same list object the constructor receives; delete and share read each record's id from
     * it by position.
     */
    public List<Map<String, String>> mapLists = new ArrayList<>();
    public Map<String, String> map = new HashMap<>();
    public Context mContext;
    MyXinLvTimeAdapter myAdapter;



    public XinLvTimeAdapter(Context context, List<Map<String, String>> mapList) {
        super(context, R.layout.adapter_xinlvtime);
        this.mapLists = mapList;
        this.mContext = context;
        ApinLog.e("XinLvTimeAdapter", mapLists.toString()+"------");


    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {

        // The header is the record's ctime, in seconds, formatted by mTimeUtils.
        holder.setText(R.id.item_bid_tv_name, mTimeUtils(holder.getBean().get("ctime")));
        commentRecycler = (RecyclerView) holder.getView(R.id.gift_coupon_recycler_view_s);
        LinearLayoutManager layoutManager = new LinearLayoutManager(UIUtils.getContext());

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        commentRecycler.setLayoutManager(layoutManager);

            // A new inner adapter on every bind, so the cells always show the map at this
            // position.
            myAdapter = new MyXinLvTimeAdapter(mapLists.get(position));
            commentRecycler.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener(new MyXinLvTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                final SimpleLoadingDialog mSimpleLoadingDialog = new SimpleLoadingDialog(mContext);
                mSimpleLoadingDialog.showLoading("加载中......");
                // The callback runs only when the dialog reports it is showing and a callback is
                // set; the dialog is passed along with the position.
                if (mSimpleLoadingDialog.isShowing() && mTodo != null)
                    mTodo.childActivity(position, mSimpleLoadingDialog);
            }
        });

        holder.getView(R.id.ada_deleat_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row position and the record's id from mapLists.
                if (mTodo != null)
                    mTodo.delete(position,mapLists.get(position).get("id"));
            }
        });

        TextView adapter_xinlv_text_share = (TextView) holder.getView(R.id.adapter_xinlv_text_share);
        String ziId = Config.getZiId();
        // Sharing is offered only when Config.getZiId() is "0"; INVISIBLE keeps the button's space
        // so the row layout stays the same.
        if (ziId.equals("0")) {
            adapter_xinlv_text_share.setVisibility(View.VISIBLE);
        }else {
            adapter_xinlv_text_share.setVisibility(View.INVISIBLE);
        }

        adapter_xinlv_text_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mTodo != null)
                    mTodo.mShare(position, mapLists.get(position).get("id"),holder.getBean().get("ctime"));
            }
        });



        // Tapping the row body opens the record the same way as tapping one of its metric cells.
        LinearLayout adapter_xinlvtime_lin = (LinearLayout) holder.getView(R.id.adapter_xinlvtime_lin);
        adapter_xinlvtime_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SimpleLoadingDialog mSimpleLoadingDialog = new SimpleLoadingDialog(mContext);
                mSimpleLoadingDialog.showLoading("加载中......");
                if (mSimpleLoadingDialog.isShowing() && mTodo != null)

                    mTodo.childActivity(position, mSimpleLoadingDialog);
            }
        });


    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo onGiftCouponActionTodo) {
        this.mTodo = onGiftCouponActionTodo;
    }


    public interface OnGiftCouponActionTodo {
        void childActivity(int position, SimpleLoadingDialog simpleLoadingDialog);

        void delete(int position,String id);

        void mShare(int position, String id,String str);

    }



    /**
     * Treats the input as seconds since the epoch and appends three zeros to get milliseconds, so
     * 1600000000 becomes 1600000000000. The text uses the device's default time zone. A null input
     * becomes "null000", which makes Long.valueOf throw NumberFormatException.
     */
    public String mTimeUtils(String timestamp) {

        timestamp = timestamp + "000";
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long time = Long.valueOf(timestamp);

        String d = format.format(new Date(time));
        return d;
    }


}
