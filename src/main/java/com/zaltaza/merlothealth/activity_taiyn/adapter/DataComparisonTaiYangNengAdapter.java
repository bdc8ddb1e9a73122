/*
 * Binds one history record per row for a data-comparison list. Each row shows a formatted
 * timestamp and a checkbox, and holds a nested horizontal list built by TaiYangNengTimeAdapter
 * from the matching entry of mapLists. mCheckList sets whether the checkbox is ticked. The mark
 * value and the Config flags decide which buttons are visible. Every click is forwarded through
 * the OnGiftCouponActionTodo callback, so the screen that owns the adapter must register one with
 * setOnGiftCouponActionTodo; until it does, clicks do nothing except the nested refresh on delete.
 */
package com.zaltaza.merlothealth.activity_taiyn.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public class DataComparisonTaiYangNengAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private OnGiftCouponActionTodo mTodo;
    TaiYangNengTimeAdapter myAdapter;
    public Context mContext;
    private RecyclerView commentRecycler;
    public Map<String, String> map = new HashMap<>();
    /**
     * Holds the list passed to the constructor, not a copy, so changes the caller makes to it are
     * seen here; the nested list for row N is built from entry N.
     */
    public List<Map<String, String>> mapLists = new ArrayList<>();
    /**
     * One entry per row, read by position, so it must be at least as long as the number of bound
     * rows; the value 1 means unchecked and any other value means checked.
     */
    public List<Integer> mCheckList;
    /**
     * The string "1" hides both the share and delete buttons on every row.
     */
    String mark;
    /**
     * Only written to the log; no branch reads it.
     */
    boolean singVB;

    public DataComparisonTaiYangNengAdapter(Context context, List<Map<String, String>> datas,String mark, boolean singVB, List<Integer> mCheckList) {
        super(context, R.layout.adapter_datacompeison);
        mContext = context;
        mapLists = datas;
        this.mark=mark;
        this.singVB = singVB;
        this.mCheckList = mCheckList;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {

        // Each holder keeps its own views and is never reused for another position, so the
        // visibility and background set below cannot carry over to another row.
        holder.setIsRecyclable(false);

        LinearLayout adapter_datacom_lin =holder.getView(R.id.dc_lin_adapter);  //adapter根布局
        RelativeLayout history_ada_share =holder.getView(R.id.history_ada_share);  //adapter分享
        RelativeLayout relate_delete_his =holder.getView(R.id.relate_delete_his);  //adapter删除

        LinearLayout adapter_wx_delet_lin =holder.getView(R.id.adapter_wx_delet_lin);  //adapter微信删除按钮
        RelativeLayout adapter_dc_relative_ck =holder.getView(R.id.adapter_dc_relative_ck);  //adapter选中状态按钮

        final CheckBox adapter_dc_check = holder.getView(R.id.adapter_dc_check);
        // When Config.getDataVB() is "true" the delete row is shown and the checkbox container is
        // hidden; otherwise the reverse, so exactly one of the two is visible.
        if(Config.getDataVB().equals("true")){
            adapter_wx_delet_lin.setVisibility(View.VISIBLE);
            adapter_dc_relative_ck.setVisibility(View.GONE);
        }else {
            adapter_wx_delet_lin.setVisibility(View.GONE);
            adapter_dc_relative_ck.setVisibility(View.VISIBLE);
        }
        // The background is changed only when Config.getDataItembg() is "true": unchecked rows
        // turn gray and checked rows use the white background.
        if (mCheckList.get(position)==1){
            adapter_dc_check.setChecked(false);
            if (Config.getDataItembg().equals("true")){
                adapter_datacom_lin.setBackground(mContext.getResources().getDrawable(R.drawable.vp_dc_bg_gray));  //根布局灰色
            }
        }else {
            adapter_dc_check.setChecked(true);
            if (Config.getDataItembg().equals("true")){
                adapter_datacom_lin.setBackground(mContext.getResources().getDrawable(R.drawable.vp_toast_white_bg));     //根布局正常
            }
        }
        for (int j=0;j<mCheckList.size();j++){
        }
        ApinLog.e("DataComparisonAdapter",singVB+"---------");

        // INVISIBLE rather than GONE keeps the buttons' space, so row layout stays the same
        // whether or not they are shown.
        if (mark.equals("1")){
            history_ada_share.setVisibility(View.INVISIBLE);
            relate_delete_his.setVisibility(View.INVISIBLE);
        }else {
            // Share is shown only when Config.getZiId() equals "0", but delete is always shown on
            // this branch.
            if (Config.getZiId().equals("0")){
                history_ada_share.setVisibility(View.VISIBLE);        //数据对比界面adapter的分享删除按钮的隐藏与恢复
            }else {
                history_ada_share.setVisibility(View.INVISIBLE);
            }
            relate_delete_his.setVisibility(View.VISIBLE);
        }
        ApinLog.e("InvestBidListAdapter",position+"-----ctime-----"+holder.getBean().get("ctime")+"-------"+holder.getBean().get("id"));
        // ctime is read from the holder's bean, while the nested list below is built from mapLists
        // at the same position.
        holder.setText(R.id.item_bid_tv_name,mTimeUtils(holder.getBean().get("ctime")));

        holder.setOnClickListener(R.id.history_ada_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {                           //adapter分享
                if (mTodo!=null){
                    mTodo.toWXshare(holder.getBean().get("id"),holder.getBean().get("ctime"));
                }
            }
        });
        holder.setOnClickListener(R.id.ada_deleat_text, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refreshes the nested list's current adapter before the callback receives the
                // position and record id.
                RecyclerView rowRecycler = holder.getView(R.id.gift_coupon_recycler_view_s);
                rowRecycler.getAdapter().notifyDataSetChanged();          //更新数据
                if (mTodo!=null){
                    mTodo.useNow(position,holder.getBean().get("id"));
                }

            }
        });

        // commentRecycler and myAdapter are overwritten on every bind, so after binding they refer
        // only to the last row bound.
        commentRecycler = holder.getView(R.id.gift_coupon_recycler_view_s);
        LinearLayoutManager layoutManager = new LinearLayoutManager(UIUtils.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        commentRecycler.setLayoutManager(layoutManager);
        myAdapter = new TaiYangNengTimeAdapter(mapLists.get(position));

        commentRecycler.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new TaiYangNengTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int itemPosition) {
                // When Config.getDataVB() is "true", a loading dialog is shown and handed to the
                // callback, and it is forwarded only if isShowing() confirms it is up; otherwise
                // the callback gets null for the dialog.
                if (Config.getDataVB().equals("true")){
                    if (mTodo != null) {
                        SimpleLoadingDialog dialog = new SimpleLoadingDialog(mContext);
                        dialog.showLoading("加载中......");
                        if (dialog.isShowing()) {
                            mTodo.childActivity(adapter_dc_check, position, dialog);
                        }
                    }
                }else {
                    if (mTodo != null) {
                        mTodo.childActivity(adapter_dc_check, position, null);
                    }
                }
            }
        });
        // Clicks on the checkbox itself are reported through selectCheck; the checkbox is passed
        // along so the receiver can read or change its state.
        adapter_dc_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.selectCheck(adapter_dc_check, position);
                }
            }
        });
        // A click on the whole row follows the same dialog path as a click on a nested item, so
        // both reach childActivity with the same arguments.
        LinearLayout adapter_datacom_lin1 = holder.getView(R.id.adapter_datacom_lin);
        adapter_datacom_lin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.getDataVB().equals("true")){
                    if (mTodo != null) {
                        SimpleLoadingDialog dialog = new SimpleLoadingDialog(mContext);
                        dialog.showLoading("加载中......");
                        if (dialog.isShowing()) {
                            mTodo.childActivity(adapter_dc_check, position, dialog);
                        }
                    }
                }else {
                    if (mTodo != null) {
                        mTodo.childActivity(adapter_dc_check, position, null);
                    }
                }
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

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo o) {
        mTodo = o;
    }

    /**
     * 接口处理用户的点击操作
     */
    public interface OnGiftCouponActionTodo {
        /**
         * dialog is null unless Config.getDataVB() was "true" when the click happened.
         */
        void childActivity(CheckBox check, int position, SimpleLoadingDialog dialog);

        void selectCheck(CheckBox check, int position);

        void useNow(int position,String mapID);//删除功能

        void toWXshare(String mapID,String ctime);//分享功能
    }

    /**
     * 时间戳 转换成 时间
     */

    public String mTimeUtils(String strTime){
        // Appends three zeros to turn a seconds string into milliseconds, for example "1700000000"
        // becomes 1700000000000. A null or non-numeric input makes Long.valueOf throw
        // NumberFormatException. The pattern uses the device's default locale and time zone.
        String millis= strTime + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lcc = Long.valueOf(millis);
        return sdf.format(new Date(lcc));
    }
}
