/*
 * Binds each row of a data-comparison list: it formats the row's ctime, fills a horizontal nested
 * list from the row's map, and sets the row's check state and background from mCheckList.
 * Config.getDataVB() chooses between two modes. When it is "true", the delete area shows and item
 * or body clicks open a loading dialog before calling childActivity; otherwise the checkbox area
 * shows and childActivity gets a null dialog. A mark of "1" hides share and delete. All actions go
 * through one OnGiftCouponActionTodo callback, which receives the bind-time position.
 */
package com.zaltaza.merlothealth.activity_badianji.adapter;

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

public class DataComparisonBaDianJiAdapter extends RecyclerViewAdapter<Map<String, String>> {

    /**
     * Null until setOnGiftCouponActionTodo runs, and every listener checks it first, so clicks do
     * nothing until then.
     */
    private OnGiftCouponActionTodo mTodo;
    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists;
    public Context mContext;
    MyBaDianJiTimeAdapter myAdapter;
    private RecyclerView commentRecycler;
    /**
     * A mark of "1" hides share and delete in every row; singVB is only written to the log in
     * convert.
     */
    String mark;
    boolean singVB;
    /**
     * Kept by reference and read by row position, so it needs at least as many entries as there
     * are rows; a value of 1 means unchecked, and any other value means checked.
     */
    public List<Integer> mCheckList;

    public DataComparisonBaDianJiAdapter(Context context, List<Map<String, String>> gcBeans, String mark, boolean singVB,
                                         List<Integer> tCheckList) {
        super(context, R.layout.adapter_datacompeison);
        mapLists = new ArrayList<>();
        this.mContext = context;
        this.mapLists = gcBeans;
        this.mark = mark;
        this.singVB = singVB;
        this.mCheckList = tCheckList;
    }

    public interface OnGiftCouponActionTodo {
        void useNow(int position, String id);

        void toWXshare(String id, String ctime);

        void selectCheck(CheckBox mContentText, int position);

        void childActivity(CheckBox mContentText, int position, SimpleLoadingDialog sld);

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        // The holder is kept out of the recycle pool, so the checkbox state and background set
        // below are not carried into another position's row through view reuse.
        holder.setIsRecyclable(false);
        LinearLayout mlis = holder.getView(R.id.dc_lin_adapter);
        RelativeLayout shareTText = holder.getView(R.id.history_ada_share);
        RelativeLayout deleteT = holder.getView(R.id.relate_delete_his);
        LinearLayout deleatLin = holder.getView(R.id.adapter_wx_delet_lin);
        RelativeLayout dataRelative = holder.getView(R.id.adapter_dc_relative_ck);
        CheckBox agreeCheck = holder.getView(R.id.adapter_dc_check);

        if (Config.getDataVB().equals("true")) {
            deleatLin.setVisibility(View.VISIBLE);
            dataRelative.setVisibility(View.GONE);
        } else {
            deleatLin.setVisibility(View.GONE);
            dataRelative.setVisibility(View.VISIBLE);
        }

        // Example: with mCheckList [1, 0] and getDataItembg() "true", row 0 is unchecked with the
        // gray background and row 1 is checked with the white one. When getDataItembg() is not
        // "true", the background is left unchanged.
        if (mCheckList.get(position) == 1) {
            agreeCheck.setChecked(false);
            if (Config.getDataItembg().equals("true")) {
                mlis.setBackground(mContext.getResources().getDrawable(R.drawable.vp_dc_bg_gray));
            }
        } else {
            agreeCheck.setChecked(true);
            if (Config.getDataItembg().equals("true")) {
                mlis.setBackground(mContext.getResources().getDrawable(R.drawable.vp_toast_white_bg));
            }
        }

        for (int j = 0; j < mCheckList.size(); j++) {
        }

        ApinLog.e("DataComparisonAdapter", singVB + "---------");
        // INVISIBLE keeps the hidden views' space, so the row layout stays the same whichever way
        // mark is set.
        if (mark.equals("1")) {
            shareTText.setVisibility(View.INVISIBLE);
            deleteT.setVisibility(View.INVISIBLE);
        } else {
            if (Config.getZiId().equals("0")) {
                shareTText.setVisibility(View.VISIBLE);
            } else {
                shareTText.setVisibility(View.INVISIBLE);
            }
            deleteT.setVisibility(View.VISIBLE);
        }

        ApinLog.e("InvestBidListAdapter", position + "-----ctime-----" + holder.getBean().get("ctime") + "-------" + holder.getBean().get("id"));
        holder.setText(R.id.item_bid_tv_name, mTimeUtils(holder.getBean().get("ctime")));

        // Share passes the id and ctime from the bound bean, unlike the nested-list clicks, which
        // identify the row only by position.
        holder.setOnClickListener(R.id.history_ada_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTodo != null) {
                    mTodo.toWXshare(holder.getBean().get("id"), holder.getBean().get("ctime"));
                }
            }

        });

        // The nested list's adapter is refreshed before useNow is called with the row position and
        // the bound bean's id.
        holder.setOnClickListener(R.id.ada_deleat_text, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RecyclerView) holder.getView(R.id.gift_coupon_recycler_view_s)).getAdapter().notifyDataSetChanged();
                if (mTodo != null) {
                    mTodo.useNow(position, holder.getBean().get("id"));
                }
            }
        });

        commentRecycler = holder.getView(R.id.gift_coupon_recycler_view_s);

        final LinearLayoutManager ms = new LinearLayoutManager(UIUtils.getContext());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        commentRecycler.setLayoutManager(ms);

        // Each bind builds a new nested adapter from this row's map in mapLists, so the
        // commentRecycler and myAdapter fields end up holding only the last bound row's.
        myAdapter = new MyBaDianJiTimeAdapter(mapLists.get(position));
        commentRecycler.setAdapter(myAdapter);


        myAdapter.setOnItemClickListener(new MyBaDianJiTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int AdaPosition) {
                // Both modes pass the row's checkbox and position. Only the "true" mode creates a
                // loading dialog, and it passes that dialog only if it is showing, leaving its
                // dismissal to the callback.
                if (Config.getDataVB().equals("true")) {
                    if (mTodo != null) {
                        SimpleLoadingDialog sld = new SimpleLoadingDialog(mContext);
                        sld.showLoading("加载中......");
                        if (sld.isShowing()) {
                            mTodo.childActivity(agreeCheck, position, sld);
                        }
                    }
                } else {
                    if (mTodo != null) {
                        mTodo.childActivity(agreeCheck, position, null);
                    }
                }

            }
        });

        // The adapter does not change mCheckList on a check click; it only hands the checkbox and
        // position to selectCheck.
        agreeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.selectCheck(agreeCheck, position);
                }
            }
        });

        // Clicks on the row body follow the same two-mode path as clicks on nested items.
        LinearLayout bdListens = holder.getView(R.id.adapter_datacom_lin);
        bdListens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.getDataVB().equals("true")) {
                    if (mTodo != null) {
                        SimpleLoadingDialog sld = new SimpleLoadingDialog(mContext);
                        sld.showLoading("加载中......");
                        if (sld.isShowing()) {
                            mTodo.childActivity(agreeCheck, position, sld);
                        }
                    }
                } else {
                    if (mTodo != null) {
                        mTodo.childActivity(agreeCheck, position, null);
                    }
                }
            }
        });
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }

    /**
     * The string is read as seconds, so "1700000000" becomes 1700000000000 ms, which is formatted
     * in the default time zone. A null or non-numeric input throws NumberFormatException.
     */
    public String mTimeUtils(String timestamp) {
        String date = timestamp + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lcc = Long.valueOf(date);
        Date ds = new Date(lcc);
        return sdf.format(ds);
    }
}
