/*
 * Renders one row per order in a shopping-mall order list, where each row's bean is a string map.
 * convert parses the order's "orderitem" JSON into a list of item maps and shows them in a nested
 * vertical list. It then sets the status text and action buttons from "kd_state", the totals line
 * and freight, the money or points figure from "paytype", and the optional logistics button from
 * "wuliu". Button taps go through the OnGiftCouponActionTodo listener, which must be set with
 * setOnGiftCouponActionTodo first or those taps do nothing. Tapping a nested item opens
 * OrderDetailsActivity directly.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.OrderDetailsActivity;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDingDanOneFragmentAdapter extends RecyclerViewAdapter<Map<String, String>> {

    /**
     * Receives the button actions; it is null until setOnGiftCouponActionTodo is called, and every
     * callback site checks for null before using it.
     */
    private OnGiftCouponActionTodo mTodo;
    private List<String> listMy = new ArrayList<>();
    private Context mContext;

    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    List<Map<String, String>> listTwo = new ArrayList<>();

    public MyDingDanOneFragmentAdapter(Context context,List<Map<String, String>> mapList) {
        super(context, R.layout.adapter_myorder_one);
        this.mapLists=mapList;
        this.mContext =context;
    }

    /**
     * Both fields are reassigned on every bind, so they only point at the nested list and adapter
     * of the row bound most recently; each row keeps its own through its own RecyclerView.
     */
    private RecyclerView mRecyclerView;
    private MyDingDanOneChiledFragmentAdapter mAdapter;

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        // The item list is rebuilt from the order's "orderitem" string on every bind and then
        // handed to the new child adapter below.
        listTwo = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(holder.getBean().get("orderitem"));
        mRecyclerView = holder.getView(R.id.item_myorder_list_recycler_view);
        LinearLayoutManager mLm = new LinearLayoutManager(mContext);
        mLm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLm);
        // A fresh child adapter is created per bind, so the nested list never carries items from
        // an order that a recycled view showed earlier; the order's paytype is passed to it.
        mAdapter = new MyDingDanOneChiledFragmentAdapter(mContext,holder.getBean().get("paytype"));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.add(listTwo);

        // The clicked child position and list are ignored: any item opens the details of the whole
        // order, passing the parent bean's "id" as "oid".
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, List<Map<String, String>> meetingBeans) {
                Intent mIntent = new Intent(mContext, OrderDetailsActivity.class);
                mIntent.putExtra("oid", holder.getBean().get("id"));
                mContext.startActivity(mIntent);
            }
        });
        Button btButtOne = holder.getView(R.id.item_myorder_but2);
        Button btButtTwo = holder.getView(R.id.item_myorder_but3);
        TextView textZt = holder.getView(R.id.myorder_zt_text);
        // kd_state picks one of three layouts: "0" is awaiting shipment, with a remind button that
        // only shows a toast; "1" is awaiting receipt, with the second button calling toDingDanXQ;
        // "2" is completed, with an order-details button calling toDingDanXQTwo. The bean must
        // contain kd_state, since equals is called on the value, and any other value leaves the
        // status text and buttons as this view had them before.
        if (holder.getBean().get("kd_state").equals("0")) {
            textZt.setText("待发货");
            btButtOne.setText("提醒发货");

            btButtTwo.setVisibility(View.GONE);
            btButtOne.setVisibility(View.VISIBLE);
            btButtOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showSuccessToast("提醒发货成功");
                }
            });

        } else if (holder.getBean().get("kd_state").equals("1")) {
            textZt.setText("待收货");
            btButtOne.setText("确认收货");
            btButtTwo.setVisibility(View.VISIBLE);
            // Button one is made INVISIBLE rather than GONE, so it still takes its space in the
            // layout while button two carries the confirm action.
            btButtOne.setVisibility(View.INVISIBLE);
            btButtTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTodo != null) {
                        mTodo.toDingDanXQ(holder.getBean().get("id"));
                    }

                }
            });

        } else if (holder.getBean().get("kd_state").equals("2")) {
            textZt.setText("交易完成");
            btButtOne.setText("订单详情");

            btButtTwo.setVisibility(View.GONE);
            btButtOne.setVisibility(View.VISIBLE);
            btButtOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTodo != null) {
                        mTodo.toDingDanXQTwo(holder.getBean().get("id"));
                    }
                }
            });
        }
        //共计x件商品 合计：
        TextView textNum = holder.getView(R.id.item_myorder_num_text);
        // With num "3" this reads "共计3件商品 合计：", and the amount itself goes into the money text set
        // below.
        textNum.setText("共计" + holder.getBean().get("num") + "件商品" + " " +
                "合计：");
        TextView textYunfei = holder.getView(R.id.item_myorder_text_yunfei);
        // With freight "10" this shows "(含运费:￥10)"; a missing key is concatenated as "null".
        textYunfei.setText("(含运费:￥" + holder.getBean().get("freight") + ")");
        //paytype 为 "2" 时显示积分，否则显示金额
        if (!holder.getBean().get("paytype").equals("2")) {
            // Money "99" gives "￥99", while paytype "2" with jifen "500" takes the else branch and
            // gives "500积分"; paytype must be present, since equals is called on it.
            holder.setText(R.id.item_myorder_money_text, "￥" + holder.getBean().get("money"));

        } else {
            holder.setText(R.id.item_myorder_money_text, holder.getBean().get("jifen") + "积分");

        }
        Button textWuliu = holder.getView(R.id.item_myorder_but1);
        // The logistics button appears only for a non-null, non-empty "wuliu" value, which is
        // passed as-is to toInnWeb; otherwise the button is hidden with GONE.
        if (!TextUtils.isEmpty(holder.getBean().get("wuliu"))) {
            textWuliu.setVisibility(View.VISIBLE);
            textWuliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTodo != null) {
                        mTodo.toInnWeb(holder.getBean().get("wuliu"));
                    }
                }
            });

        } else {
            textWuliu.setVisibility(View.GONE);
        }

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
     * The hosting screen implements these callbacks: toInnWeb receives the order's "wuliu" value,
     * and the other two receive the order "id" from the awaiting-receipt and completed states.
     */
    public interface OnGiftCouponActionTodo {

        void toInnWeb(String url);

        void toDingDanXQ(String id);

        void toDingDanXQTwo(String id);

    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }


}
