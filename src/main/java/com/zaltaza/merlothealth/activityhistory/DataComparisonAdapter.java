/*
 * Binds a list of string maps to history rows in a RecyclerView. Each row shows a formatted
 * timestamp, a horizontal nested list built by MyAdapter from the matching map, share and delete
 * buttons, and a checkbox. Which parts are visible depends on the Config flags and on mark. Taps
 * go out through OnGiftCouponActionTodo, so nothing happens until setOnGiftCouponActionTodo
 * supplies a callback. mCheckList runs in parallel with the rows by position, where 1 means
 * unchecked.
 */
package com.zaltaza.merlothealth.activityhistory;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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

/**
 * @description : 数据对比
 */
public class DataComparisonAdapter extends RecyclerViewAdapter<Map<String, String>> {
    /**
     * Reassigned on every bind, so it holds the nested list of whichever row was bound last.
     */
    private RecyclerView commentRecycler;
    public Map<String, String> map=  new HashMap<String, String>();
    public List<Map<String, String>> mapLists=  new ArrayList<Map<String, String>>();
    /**
     * 上下文
     */
    public Context mContext;
    /**
     * 条目操作回调
     */
    private OnGiftCouponActionTodo mTodo;
    /**
     * 子适配器
     */
    MyAdapter myAdapter;
    /**
     * When equal to "1", both the share and delete buttons are hidden on every row.
     */
    String mark;



    boolean singVB;
    /**
     * 单选
     */
    public List<Integer> mCheckList;

    /**
     * The lists are kept by reference, so checkList must hold an entry for every position that can
     * be bound, or convert fails on get.
     */
    public DataComparisonAdapter(Context context, List<Map<String, String>> mapLists, String mark, boolean singVB,List<Integer> checkList) {
        super(context, R.layout.adapter_datacompeison);
        List<Integer> sCheckList= new ArrayList<>();
        mContext = context;
        this.mapLists = mapLists;
        this.mark = mark;
        this.singVB = singVB;
        this.mCheckList = checkList;

    }

    /**
     * 视图从窗口分离时调用
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }



    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        // Stops this holder from being recycled, so the nested adapter and listeners bound for
        // this position are never reused for another row.
        holder.setIsRecyclable(false);

        LinearLayout renew_linear = holder.getView(R.id.dc_lin_adapter);
        RelativeLayout shareVB = holder.getView(R.id.history_ada_share);
        RelativeLayout deleatVB = holder.getView(R.id.relate_delete_his);

        LinearLayout deletinear = holder.getView(R.id.adapter_wx_delet_lin);
        RelativeLayout checkRelative = holder.getView(R.id.adapter_dc_relative_ck);

        CheckBox  adapter_dc_check= holder.getView(R.id.adapter_dc_check);

        // A "true" data flag shows the delete panel and hides the checkbox area; any other value
        // does the reverse. The same flag decides below whether taps show a loading dialog.
        if (Config.getDataVB().equals("true"))
        {
            deletinear.setVisibility(View.VISIBLE);
            checkRelative.setVisibility(View.GONE);
        }else
        {
            deletinear.setVisibility(View.GONE);
            checkRelative.setVisibility(View.VISIBLE);
        }


        // An entry of 1 unchecks the box and, when the item background flag is "true", sets the
        // gray background. Any other value checks it and sets the white background. If the flag is
        // not "true", the background is left as it is.
        if (mCheckList.get(position)==1)
        {
            adapter_dc_check.setChecked(false);
            if (Config.getDataItembg().equals("true"))
            {
                renew_linear.setBackground(mContext.getResources().getDrawable(R.drawable.vp_dc_bg_gray));
            }
        }else
        {
            adapter_dc_check.setChecked(true);
            if (Config.getDataItembg().equals("true"))
            {
                renew_linear.setBackground(mContext.getResources().getDrawable(R.drawable.vp_toast_white_bg));
            }
        }
         for (int i=0;i<mCheckList.size();i++)
         {

         }


        ApinLog.e("DataComparisonAdapter", mark.equals("1")+"---------"+ Config.getZiId()+"-----"+ Config.getZiId().equals("0"));

        //设置分享和删除按钮的显示
        if (mark.equals("1"))
        {
            shareVB.setVisibility(View.INVISIBLE);
            deleatVB.setVisibility(View.INVISIBLE);
        }else
        {
            // Sharing is offered only when the sub id is "0"; delete is visible whenever mark is
            // not "1".
            if (Config.getZiId().equals("0"))
            {
                shareVB.setVisibility(View.VISIBLE);
            }else
            {
                shareVB.setVisibility(View.INVISIBLE);

            }
            deleatVB.setVisibility(View.VISIBLE);
        }

        ApinLog.e("InvestBidListAdapter",position+"-----ctime-----"+holder.getBean().get("ctime")+"-------"+ holder.getBean().get("id"));

        // ctime holds seconds, which mTimeUtils turns into a readable date.
        holder.setText(R.id.item_bid_tv_name, mTimeUtils(holder.getBean().get("ctime")));
        holder.setOnClickListener(R.id.history_ada_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo!=null)
                {
                    mTodo.toWXshare(holder.getBean().get("id"),holder.getBean().get("ctime"));
                }
            }
        });
        // Refreshes this row's nested list first, then reports the row position and its "id" to
        // the callback.
        holder.setOnClickListener(R.id.ada_deleat_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RecyclerView) holder.getView(R.id.gift_coupon_recycler_view_s)).getAdapter().notifyDataSetChanged();
                if (mTodo!=null)
                {
                    mTodo.useNow(position, holder.getBean().get("id"));
                }
            }
        });



        // The nested list scrolls horizontally and shows the fields of this row's map.
        commentRecycler = (RecyclerView)holder.getView(R.id.gift_coupon_recycler_view_s);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UIUtils.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置横向滑动
        commentRecycler.setLayoutManager(linearLayoutManager);
        //配置适配器
        MyAdapter adapter = myAdapter= new MyAdapter(mapLists.get(position));
        // The adapter is also stored in myAdapter, so that field always points at the last bound
        // row's nested adapter.
        commentRecycler.setAdapter(adapter);
        //点击事件
        adapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                // In data mode a loading dialog is created and shown, and it is handed to
                // childActivity only if it reports showing. Otherwise childActivity receives null
                // for the dialog.
                if (Config.getDataVB().equals("true"))
                {
                    if (mTodo!=null)
                    {
                        SimpleLoadingDialog mLoding = new SimpleLoadingDialog(mContext);

                        mLoding.showLoading("加载中......");
                        if (mLoding.isShowing()) {
                            mTodo.childActivity( adapter_dc_check,position,mLoding);
                        }
                    }
                }else
                {
                    if (mTodo!=null)
                    {
                        mTodo.childActivity( adapter_dc_check,position,null);
                    }

                }


            }
        });
        //点击复选框
        adapter_dc_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo!=null)
                {
                    // The adapter does not change mCheckList itself; the callback must update it
                    // and refresh the rows for the box state to persist.
                    mTodo.selectCheck( adapter_dc_check,position );
                }
            }
        });

        LinearLayout adapter_datacom_lin  = holder.getView(R.id.adapter_datacom_lin);
        //点击事件
        adapter_datacom_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the nested item click, so tapping the row container and tapping inside
                // the nested list behave the same.
                if (Config.getDataVB().equals("true"))
                {
                    if (mTodo!=null)
                    {
                        SimpleLoadingDialog mLoding = new SimpleLoadingDialog(mContext);

                        mLoding.showLoading("加载中......");
                        if (mLoding.isShowing()) {
                            mTodo.childActivity( adapter_dc_check,position,mLoding);
                        }
                    }
                }else
                {
                    if (mTodo!=null)
                    {
                        mTodo.childActivity( adapter_dc_check,position,null);
                    }

                }

            }
        });

    }

    /**
     * Replaces any earlier callback; with null, every tap is ignored.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }

    /**
     * 点击事件接口
     */
    public interface OnGiftCouponActionTodo {
        void toWXshare(String id,String ctime);
        /**
         * markID is the row's "id" value; position is the adapter position captured when the row
         * was bound.
         */
        void useNow(int position, String markID);
        /**
         * The dialog argument is null when the data flag is not "true".
         */
        void childActivity(CheckBox adapter_dc_check, int position, SimpleLoadingDialog mLoding);
        void selectCheck(CheckBox adapter_dc_check, int position);
    }

    /**
     * 设置下时间转换
     */
    public  String mTimeUtils( String sTime)
    {
        // Appends three zeros to turn seconds into milliseconds as text, for example "123" becomes
        // "123000". A null or non-numeric ctime makes the Long parse throw NumberFormatException.
        String millis = sTime + "000";
        // The formatter uses the device's default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lt = new Long(millis);
        Date date = new Date(lt);

        return  simpleDateFormat.format(date);
    }

}
