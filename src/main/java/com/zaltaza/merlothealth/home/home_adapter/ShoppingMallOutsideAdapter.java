/*
 * Binds each section of the mall's outer list. Each section has a title, a "more" button that
 * passes the section's "kid" and "title" to the OnGiftCouponActionTodo listener, and a nested
 * two-column vertical grid of the section's products. The products come from the section map's
 * "list" JSON string: it is parsed into maps and added to a new ShoppingMallFragmentAdapter each
 * time a row binds. Tapping a product stores its "id" with Config.setShoppingID and then starts
 * CommodityDetailsActivity with an Intent that carries no extras.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.CommodityDetailsActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingMallOutsideAdapter extends RecyclerViewAdapter<Map<String,String>> {
    public List<Map<String, String>> mapLists = new ArrayList<>();
    public Map<String, String> map = new HashMap<>();
    private Context mContext;
    private OnGiftCouponActionTodo mTodo;
    private RecyclerView mRecyclerView;
    private ShoppingMallFragmentAdapter mAdapter;
    public ShoppingMallOutsideAdapter(Context mContext, List<Map<String, String>> mapLists) {
        super(mContext, R.layout.adapter_shoppingmall_outside);
        this.mapLists = mapLists;
        this.mContext = mContext;
    }


    @Override
    protected void convert(final RecyclerViewHolder<Map<String,String>> holder, final int p) {

        TextView mTitle = holder.getView(R.id.item_shoppingoutside_title_text);
        mTitle.setText(holder.getBean().get("title"));
        Button mBtnMore = holder.getView(R.id.item_shoppingoutside_more_text);

        // A new listener is set on each bind. It calls holder.getBean() at tap time rather than at
        // bind time, and the null check keeps taps inert until setOnGiftCouponActionTodo has been
        // called.
        mBtnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toFenLei(holder.getBean().get("kid"),holder.getBean().get("title"));
                }
            }
        });

        // mRecyclerView and mAdapter are overwritten on every bind, so they refer to the nested
        // grid of the row bound most recently.
        mRecyclerView = holder.getView(R.id.shopping_outside_recycler_view_s);
        GridLayoutManager mGridLayoutManager=new GridLayoutManager(mContext,2);
        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // Each bind builds a fresh nested adapter that starts from the constructor's mapLists; the
        // parsed section products are then passed to add.
        mAdapter = new ShoppingMallFragmentAdapter(mContext, mapLists);
        mAdapter.adjustSpanSize(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        List<Map<String, String>> bundleBeans =CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(holder.getBean().get("list"));

        mAdapter.add(bundleBeans);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> rDatas) {
                ApinLog.e("onItemClick", rDatas.get(position).get("id") + "------");
                // The id is stored in Config before the activity starts.
                Config.setShoppingID(rDatas.get(position).get("id"));
                Intent mIntent=new Intent(mContext, CommodityDetailsActivity.class);

                mContext.startActivity(mIntent);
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

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }

    public interface OnGiftCouponActionTodo {
        void toFenLei(String kid,String name);
    }

    /**
     * Turns epoch seconds into milliseconds by appending "000", then formats them; input that is
     * not digits throws NumberFormatException.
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
