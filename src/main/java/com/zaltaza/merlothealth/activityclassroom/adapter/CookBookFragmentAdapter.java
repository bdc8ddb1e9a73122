/*
 * Builds the outer cookbook list: each row shows its title, a More button, and a horizontal child
 * list parsed from the row's shipus JSON array. The More button calls the registered listener's
 * toBreakFast with the bind position, the id and the jctype. Tapping a child stores the outer
 * row's jctype in Config and starts BreakfastForDetailsVideoActivity with the outer id as kid and
 * the child id as sid.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.BreakfastForDetailsVideoActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CookBookFragmentAdapter extends RecyclerViewAdapter<Map<String, String>> {


    private Context mContext;

    public Map<String, String> map = new HashMap<>();

    public List<Map<String, String>> mapLists;
    private OnGiftCouponActionTodo mTodo;
    /**
     * Overwritten on every bind, so these two fields only refer to the child list and adapter of
     * the row bound most recently.
     */
    private RecyclerView mRecyclerView;
    private CookBookChildAdapter mAdapter;


    public CookBookFragmentAdapter(Context context, List<Map<String, String>> listUtils) {
        super(context, R.layout.adapter_cookbookmain);

        mapLists = listUtils;
        mContext = context;

    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, final int position) {
        TextView mTitleTextView = holder.getView(R.id.item_cookbook_title_text);


        Button mMoreTextView = holder.getView(R.id.item_cookbook_more_text);
        mMoreTextView.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                // With no listener registered, the tap does nothing.
                if (mTodo != null) {

                    // position is the value captured at bind time, while holder.getBean() is read
                    // at click time from the holder.
                    mTodo.toBreakFast(position, holder.getBean().get("id"), holder.getBean().get("jctype"));
                }
            }
        });

        mTitleTextView.setText(holder.getBean().get("title"));



        // shipus is expected to hold a JSON array, and its elements become the child rows.
        List<Map<String, String>> listDouble = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(holder.getBean().get("shipus"));


        ApinLog.e("listDouble", listDouble.toString() + "------");

        mRecyclerView = holder.getView(R.id.cookbook_recycler_view_s);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UIUtils.getContext());
        // The children scroll sideways within each outer row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        // A fresh child adapter on each bind, so a recycled row never shows the previous row's
        // dishes.
        mAdapter = new CookBookChildAdapter(UIUtils.getContext());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mAdapter.add(listDouble);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, List<Map<String, String>> datas) {
                // Only logged; it holds the tapped child's id, not a title.
                final String title = datas.get(position).get("id");
                // Saved globally; this is the outer row's jctype, not the child's.
                Config.setSelectJctype(holder.getBean().get("jctype"));
                ApinLog.e("ClassRoomChildAdapter", title + "---------");

                Intent intent = new Intent(mContext, BreakfastForDetailsVideoActivity.class);

                // kid identifies the outer cookbook row and sid the tapped child row.
                intent.putExtra("kid", holder.getBean().get("id"));
                intent.putExtra("sid", datas.get(position).get("id"));

                mContext.startActivity(intent);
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


    public interface OnGiftCouponActionTodo {

        void toBreakFast(int position, String id, String jctype);


    }


    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo myActionTodo) {
        this.mTodo = myActionTodo;

    }
}
