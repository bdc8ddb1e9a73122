/*
 * Binds each row of a comparison list from three sources: the shared Config flags, the entry at
 * the same position in mCheckList, and the map at the same position in mapLists, which feeds a
 * horizontal nested list. Clicks on the nested list's items, the whole row, the checkbox, the
 * share area and the delete text are passed to the OnGiftCouponActionTodo callback set through
 * setOnGiftCouponActionTodo. While that callback is null, those clicks report nothing. The row's
 * ctime value is shown through mTimeUtils, which reads it as whole seconds.
 */
package com.zaltaza.merlothealth.activity_xinlv.adapter;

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

public class DataComparisonXinLvAdapter extends RecyclerViewAdapter<Map<String,String>> {
    public Context mContext;
    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    String mark;
    boolean singVB;
    /**
     * Holds one entry per row: 1 means unchecked and any other value means checked. It needs at
     * least as many entries as there are rows, or get(position) throws.
     */
    public List<Integer> mCheckList=new ArrayList<>();
    /**
     * Overwritten on every bind, so after binding it refers only to the most recently bound row's
     * nested list.
     */
    private RecyclerView commentRecycler;
    /**
     * Also replaced on every bind; it holds the nested adapter of the last bound row only.
     */
    MyXinLvTimeAdapter myAdapter;
    /**
     * Keeps the caller's list references as given, so the caller's later changes to them show up
     * on the next bind.
     */
    public DataComparisonXinLvAdapter(Context mContext, List<Map<String, String>> mapLists, String mark, boolean singVB, List<Integer> mCheckList) {
        super(mContext,R.layout.adapter_datacompeison);
        this.mContext = mContext;
        this.mapLists = mapLists;
        this.mark = mark;
        this.singVB = singVB;
        this.mCheckList=mCheckList;
    }
    @Override
    protected void convert(final RecyclerViewHolder<Map<String,String>> holder, final int position) {
        // Marking the holder non-recyclable keeps it from being reused for another position. This
        // matters because the listeners below capture this row's position and views.
        holder.setIsRecyclable(false);
        LinearLayout adapter_dc_lin = (LinearLayout) holder.getView(R.id.dc_lin_adapter);
        //删除和分享切换
        RelativeLayout his_ada_sh = (RelativeLayout) holder.getView(R.id.history_ada_share);
        RelativeLayout delete = (RelativeLayout) holder.getView(R.id.relate_delete_his);
        //翻转
        LinearLayout adapter_wx_delet_lin = (LinearLayout) holder.getView(R.id.adapter_wx_delet_lin);
        RelativeLayout adapter_dc_relative_ck = (RelativeLayout) holder.getView(R.id.adapter_dc_relative_ck);
        CheckBox adapter_dc_check = (CheckBox) holder.getView(R.id.adapter_dc_check);
        // Only the exact string "true" shows the delete/share block and hides the checkbox area;
        // any other value does the reverse.
        if (Config.getDataVB().equals("true")){
            adapter_wx_delet_lin.setVisibility(View.VISIBLE);
            adapter_dc_relative_ck.setVisibility(View.GONE);
        }else {
            adapter_wx_delet_lin.setVisibility(View.GONE);
            adapter_dc_relative_ck.setVisibility(View.VISIBLE);
        }
        // The background drawable is only replaced when getDataItembg is exactly "true". Otherwise
        // the layout's own background stays, whichever check state applies.
        if (mCheckList.get(position)==1){
            adapter_dc_check.setChecked(false);
            if (Config.getDataItembg().equals("true")) {
                adapter_dc_lin.setBackground(mContext.getResources().getDrawable(R.drawable.vp_dc_bg_gray));

            }

        }else{
            adapter_dc_check.setChecked(true);   if (Config.getDataItembg().equals("true")) {
                adapter_dc_lin.setBackground(mContext.getResources().getDrawable(R.drawable.vp_toast_white_bg));

            }

        }
        for (int  i1 = 0; i1 <mCheckList.size() ; i1++) {

        }
        ApinLog.e("DataComparisonAdapter",singVB+"---------");
        // A mark of "1" hides both the share and delete areas. Any other mark shows delete, and
        // shows share only when getZiId is "0".
        if (mark.equals("1")) {
            his_ada_sh.setVisibility(View.INVISIBLE);
            delete.setVisibility(View.INVISIBLE);
        } else {
            if (Config.getZiId().equals("0")){
                his_ada_sh.setVisibility(View.VISIBLE);
            }else {
                his_ada_sh.setVisibility(View.INVISIBLE);
            }
            delete.setVisibility(View.VISIBLE);

        }
        ApinLog.e("InvestBidListAdapter",position+"-----ctime-----"+holder.getBean().get("ctime")+"-------"+holder.getBean().get("id"));
        // The ctime value must be a numeric seconds string, or mTimeUtils throws while binding.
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
                ((RecyclerView) holder.getView(R.id.gift_coupon_recycler_view_s)).getAdapter().notifyDataSetChanged();
                if (mTodo != null) {
                    mTodo.useNow(position,holder.getBean().get("id"));
                }
            }
        });
        //内嵌横向列表及其点击逻辑
        commentRecycler = (RecyclerView) holder.getView(R.id.gift_coupon_recycler_view_s);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UIUtils.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        commentRecycler.setLayoutManager(linearLayoutManager);
        // Each row's nested adapter is built from the map at the same position, so mapLists must
        // line up with the adapter's rows.
        myAdapter = new MyXinLvTimeAdapter(mapLists.get(position));
        myAdapter.setOnItemClickListener(new MyXinLvTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int childPosition) {
                // On the "true" path a loading dialog is created and shown. The callback runs only
                // if the dialog reports it is showing, and it receives that dialog. The other path
                // passes null instead of a dialog.
                if (Config.getDataVB().equals("true")) {
                    if (mTodo != null) {
                        SimpleLoadingDialog dialog = new SimpleLoadingDialog(mContext);
                        dialog.showLoading("加载中......");
                        if (dialog.isShowing()) {
                            mTodo.childActivity(adapter_dc_check, position ,dialog);
                        }
                    }
                }else {
                    if (mTodo != null) {
                        mTodo.childActivity(adapter_dc_check, position ,null);
                    }
                }
            }
        });
        commentRecycler.setAdapter(myAdapter);

        //点击后面的checkbox
        adapter_dc_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.selectCheck(adapter_dc_check, position);
                }
            }
        });
        LinearLayout adapter_datacom_lin = (LinearLayout) holder.getView(R.id.adapter_datacom_lin);
        // A click on the row body behaves exactly like a click on a nested list item.
        adapter_datacom_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.getDataVB().equals("true")) {
                    if (mTodo != null) {
                        SimpleLoadingDialog dialog = new SimpleLoadingDialog(mContext);
                        dialog.showLoading("加载中......");
                        if (dialog.isShowing()) {
                            mTodo.childActivity(adapter_dc_check, position ,dialog);
                        }
                    }
                }else {
                    if (mTodo != null) {
                        mTodo.childActivity(adapter_dc_check, position ,null);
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


    /**
     * The callback that receives every reported action; it stays null until
     * setOnGiftCouponActionTodo is called.
     */
    private OnGiftCouponActionTodo mTodo;

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }

    /**
     * In every method, potion is the outer row position that the adapter bound.
     */
    public interface OnGiftCouponActionTodo {
        void useNow(int potion,String id);
        void toWXshare(String id,String ctime);
        void selectCheck(CheckBox check, int potion);
        void childActivity(CheckBox check, int potion,SimpleLoadingDialog dialogs);
    }
    /**
     * Appends "000" to turn seconds into milliseconds. For example "10" becomes 10000 ms, which is
     * ten seconds past the epoch, and it is formatted in the device's default time zone. A null
     * input becomes "null000", and Long.valueOf then throws NumberFormatException, as it does for
     * any non-numeric input.
     */
    public String mTimeUtils(String s){
        String millis = s+ "000";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lt=Long.valueOf(millis);
        Date date=new Date(lt);
        return simpleDateFormat.format(date);
    }
}
