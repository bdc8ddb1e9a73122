/*
 * Binds each section of a second mall list layout. A section shows a banner image whose tap sends
 * the section's "kid" and "title" to the listener, then the section title, then the products
 * parsed from its "list" JSON string. The product count picks the view: more than three products
 * fill a GridViewPager with a page size of 3 and hide the list container. Three or fewer go into a
 * vertical RecyclerView backed by a fresh ShoppingMallFragmentTwoAdapter, and the grid container
 * is hidden. Either path handles a product tap by storing the product id with Config.setShoppingID
 * and starting CommodityDetailsActivity.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.CommodityDetailsActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.home.grideviewutils.GridItemClickListener;
import com.zaltaza.merlothealth.home.grideviewutils.GridItemLongClickListener;
import com.zaltaza.merlothealth.home.grideviewutils.GridViewPager;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingMallOutsideTwoAdapter extends RecyclerViewAdapter<Map<String,String>> {
    public List<Map<String, String>> mapLists = new ArrayList<>();
    public Map<String, String> map = new HashMap<>();
    private Context mContext;
    private OnGiftCouponActionTodo mTodo;
    private RecyclerView mRecyclerView;
    private ShoppingMallFragmentTwoAdapter mAdapter;
    public ShoppingMallOutsideTwoAdapter(Context mContext, List<Map<String, String>> mapLists) {
        super(mContext, R.layout.adapter_shoppingmall_outside_two);
        this.mapLists = mapLists;
        this.mContext = mContext;
    }


    @Override
    protected void convert(final RecyclerViewHolder<Map<String,String>> holder, int position) {

        ImageView mRootImage = holder.getView(R.id.item_shoppingmall_two_image);
        // The "banner" URL is loaded with rounded top corners, using the context from UIUtils
        // rather than mContext.
        GlideUtils.displayRoundsTOP(UIUtils.getContext(), holder.getBean().get("banner"), mRootImage);

        TextView mTitle = holder.getView(R.id.item_shoppingoutside_title_text);
        mTitle.setText(holder.getBean().get("title"));
        ApinLog.e("item_shoppingmall_two_image",holder.getBean().get("title")+"-------"+holder.getBean().get("banner"));
        Button mBtnMore = holder.getView(R.id.item_shoppingoutside_more_text);

        // The banner image carries the tap that reaches toFenLei. The tap reads the holder's bean
        // when clicked, and it does nothing until a listener has been set.
        mRootImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toFenLei(holder.getBean().get("kid"),holder.getBean().get("title"));
                }
            }
        });
        List<Map<String, String>> bundleBeans =CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(holder.getBean().get("list"));
        LinearLayout mLinRec=holder.getView(R.id.lin_shopping_out_rec);
        LinearLayout mLinGrid=holder.getView(R.id.lin_shopping_out_grid);
        ApinLog.e("lin_shopping_out_grid",mapLists.size()+"--------");
        // Four or more products take the grid branch, and three or fewer take the list branch.
        // Both branches set the visibility of both containers, because a recycled row may have
        // shown the other layout on its previous bind.
        if(bundleBeans.size()>3){
            mLinGrid.setVisibility(View.VISIBLE);
            mLinRec.setVisibility(View.GONE);
            GridViewPager grid=holder.getView(R.id.mGridViewPager);
            // setPageSize returns the pager, so the chain sets the page size and both listeners
            // and then passes the parsed list to initTwo.
            grid.setPageSize(3).setGridItemClickListener(new GridItemClickListener() {//点击事件回调

                @Override
                public void click(int page, int position, String name,String id) {
                    Log.d("123", page + "/" + name);
                    Config.setShoppingID(id);
                    mContext.startActivity(new Intent(mContext, CommodityDetailsActivity.class));
                }
            }).setGridItemLongClickListener(new GridItemLongClickListener() {//长按事件回调

                @Override
                public void click(int page, int position, String name) {
                    // A long press only logs the page and name, and opens nothing.
                    Log.d("456", page + "/" + name);
                }
            }).initTwo(bundleBeans);//传递一个list数据
        }else{
            mLinGrid.setVisibility(View.GONE);
            mLinRec.setVisibility(View.VISIBLE);
            // mRecyclerView and mAdapter are overwritten on each list-branch bind, so they point
            // at the row bound most recently.
            mRecyclerView = holder.getView(R.id.shopping_outside_recycler_view_s);

            LinearLayoutManager mLinearLayoutManagerM=new LinearLayoutManager(mContext);
            mLinearLayoutManagerM.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(mLinearLayoutManagerM);
            // A new nested adapter is built on every bind and seeded with the constructor's
            // mapLists; bundleBeans is then passed to add.
            mAdapter = new ShoppingMallFragmentTwoAdapter(mContext, mapLists);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mAdapter.add(bundleBeans);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, List<Map<String, String>> rDatas) {
                    ApinLog.e("onItemClick", rDatas.get(position).get("id") + "------");
                    Config.setShoppingID(rDatas.get(position).get("id"));
                    Intent mIntent=new Intent(mContext, CommodityDetailsActivity.class);
                    mContext.startActivity(mIntent);
                }
            });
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

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }

    public interface OnGiftCouponActionTodo {
        void toFenLei(String kid,String name);
    }

    /**
     * Appends "000" to epoch seconds to get milliseconds and formats the result; input that is not
     * digits throws NumberFormatException.
     */
    public String mTimeUtils(String mTimes) {
        String Times = mTimes + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Long lcc = Long.valueOf(Times);
        Date date = new Date(lcc);
        Times = sdf.format(date);
        return Times;

    }
}
