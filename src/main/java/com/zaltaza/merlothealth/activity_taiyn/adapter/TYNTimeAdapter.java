/*
 * Binds one timestamped record per row, with a nested horizontal list built by
 * TaiYangNengTimeAdapter from the matching mapLists entry. Opening the record, deleting it and
 * sharing it are all forwarded through OnGiftCouponActionTodo. Opening, from a nested item or the
 * whole row, first shows a loading dialog, and passes it to childActivity only if it is showing.
 * Delete and share send the id from mapLists, while the displayed time comes from the holder's
 * bean.
 */
package com.zaltaza.merlothealth.activity_taiyn.adapter;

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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TYNTimeAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private OnGiftCouponActionTodo mTodo;
    TaiYangNengTimeAdapter myAdapter;
    public Context mContext;
    private RecyclerView commentRecycler;
    public Map<String, String> map = new HashMap<>();
    /**
     * Used by reference for the nested lists and the ids sent by delete and share; the constructor
     * logs it, so a null list throws at construction.
     */
    public List<Map<String, String>> mapLists;

    public TYNTimeAdapter(Context context, List<Map<String, String>> mapLists) {
        super(context, R.layout.adapter_xinlvtime);
        mContext = context;
        this.mapLists = mapLists;
        ApinLog.e("XinLvTimeAdapter",this.mapLists.toString()+"------");
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        // Unlike the comparison adapter, this one does not disable recycling, but every view state
        // it depends on is set again on each bind.
        holder.setText(R.id.item_bid_tv_name,mTimeUtils(holder.getBean().get("ctime")));

        // commentRecycler and myAdapter are reassigned on every bind, so they refer only to the
        // last row bound.
        commentRecycler = holder.getView(R.id.gift_coupon_recycler_view_s);
        LinearLayoutManager layoutManager = new LinearLayoutManager(UIUtils.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        commentRecycler.setLayoutManager(layoutManager);
        myAdapter = new TaiYangNengTimeAdapter(mapLists.get(position));
        commentRecycler.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new TaiYangNengTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int itemPosition) {
                // A new dialog is created per click; it reaches childActivity only when
                // isShowing() is true, so the callback never receives an unshown dialog.
                SimpleLoadingDialog dialog = new SimpleLoadingDialog(mContext);
                dialog.showLoading("加载中......");
                if (dialog.isShowing()) {
                    if (mTodo != null) {
                        mTodo.childActivity(position, dialog);
                    }
                }
            }
        });

        TextView ada_deleat_text =holder.getView(R.id.ada_deleat_text);  //删除按钮
        ada_deleat_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo!=null){
                    // The id comes from mapLists, not from the holder's bean, so both lists need
                    // the same order for the correct record to be deleted.
                    mTodo.delete(position,mapLists.get(position).get("id"));
                }
            }
        });
        TextView adapter_xinlv_text_share =holder.getView(R.id.adapter_xinlv_text_share);  //分享按钮
        // Share is visible only when Config.getZiId() equals "0"; INVISIBLE keeps the button's
        // space so the rows stay aligned.
        if (Config.getZiId().equals("0")){
            adapter_xinlv_text_share.setVisibility(View.VISIBLE);
        }else {
            adapter_xinlv_text_share.setVisibility(View.INVISIBLE);
        }
        adapter_xinlv_text_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo!=null){
                    // Mixes sources: the id comes from mapLists and the time from the holder's
                    // bean.
                    mTodo.mShare(position,mapLists.get(position).get("id"),holder.getBean().get("ctime"));     //回调分享
                }
            }
        });
        LinearLayout adapter_xinlvtime_lin =holder.getView(R.id.adapter_xinlvtime_lin);  //整条目
        // A click on the whole row behaves like a click on a nested item, so both routes reach
        // childActivity the same way.
        adapter_xinlvtime_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleLoadingDialog dialog = new SimpleLoadingDialog(mContext);
                dialog.showLoading("加载中......");
                if (dialog.isShowing()) {
                    if (mTodo != null) {
                        mTodo.childActivity(position, dialog);
                    }
                }
            }
        });
    }

    /**
     * 接口处理用户的点击操作
     *
     */
    public interface OnGiftCouponActionTodo {
        void delete(int position,String id);//删除事件
        void mShare(int position,String id,String time);//分享事件
        void childActivity(int position, SimpleLoadingDialog dialog);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo o) {
        mTodo = o;
    }
    /**
     * 时间戳 转换成 时间
     */

    public String mTimeUtils(String strTime){
        // Turns a seconds string into milliseconds by appending three zeros, for example
        // "1700000000" becomes 1700000000000. Non-numeric or null input makes Long.valueOf throw
        // NumberFormatException. Formatting uses the default locale and time zone.
        String millis= strTime + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lcc = Long.valueOf(millis);
        return sdf.format(new Date(lcc));
    }


}
