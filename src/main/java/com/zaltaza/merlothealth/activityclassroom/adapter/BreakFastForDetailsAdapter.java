/*
 * Adapter for rows laid out with adapter_breakfast2_head, each row a string map. Binding a row
 * logs its position and its value under key "1", and looks up the item_breakfast2_head_text1 view.
 * The constructor keeps the context and the given list, and a caller can register an
 * OnGiftCouponActionTodo listener.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.util.List;
import java.util.Map;

public class BreakFastForDetailsAdapter extends RecyclerViewAdapter<Map<String, String>> {


    private Context mContext;

    public List<Map<String, String>> mapLists;

    private BreakFastForDetailsAdapter.OnGiftCouponActionTodo mTodo;

    public BreakFastForDetailsAdapter(Context context, List<Map<String, String>> listUtils) {
        super(context, R.layout.adapter_breakfast2_head);

        mapLists = listUtils;
        mContext = context;

    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {

        // get returns null for a missing key, and string concatenation prints that as null, so the
        // log line does not throw.
        ApinLog.e("InvestBidListAdapter", position + "-----ctime-----" + holder.getBean().get("1"));
        TextView mTextView1 = holder.getView(R.id.item_breakfast2_head_text1);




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
     * useNow receives the row position, the checked state and the CheckBox itself.
     */
    public interface OnGiftCouponActionTodo {

        void useNow(int position, boolean isSelect, CheckBox mCheckBox);


    }


    public void setOnGiftCouponActionTodo(BreakFastForDetailsAdapter.OnGiftCouponActionTodo myActionTodo) {
        this.mTodo = myActionTodo;

    }
}
