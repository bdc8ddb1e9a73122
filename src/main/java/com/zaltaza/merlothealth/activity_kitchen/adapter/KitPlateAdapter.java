/*
 * Binds rows of the adapter_kitplate_one layout, each holding one CheckBox whose checked state is
 * read from the string flag at the same index in mListOnes. Nothing here writes that list back. A
 * click is passed, with the bound position and the CheckBox itself, to the callback registered
 * through setOnGiftCouponActionTodo, and any change that callback makes to the list only shows on
 * the next bind.
 */
package com.zaltaza.merlothealth.activity_kitchen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KitPlateAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private Context mContext;
    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    public List<String> mListOnes = new ArrayList<>();
    public List<String> mListTwo = new ArrayList<>();
    public boolean mark = false;
    public boolean selectOnes;
    private OnGiftCouponActionTodo mTodo;
    /**
     * Keeps the given lists by reference, so edits the caller later makes to onmod are seen on the
     * next bind; only the layout id goes to the base adapter.
     */
    public KitPlateAdapter(Context context, List<Map<String, String>> data,
                           List<String> onmod, boolean selectOnes) {
        super(context, R.layout.adapter_kitplate_one);
        this.mapLists = data;
        this.mContext = context;
        this.mListOnes = onmod;
        this.selectOnes = selectOnes;
    }
    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {


        final CheckBox check_kitplate_one = holder.getView(R.id.check_kitplate_one);

        // Only the exact string "true" checks the box; any other value unchecks it. onmod needs an
        // entry for every bound position, or get throws IndexOutOfBoundsException. Both branches
        // set the state because a recycled view keeps the check from its previous row.
        if (mListOnes.get(position).equals("true")){
            check_kitplate_one.setChecked(true);
        }else {
            check_kitplate_one.setChecked(false);
        }


        // The position is captured when the row is bound. The CheckBox has already toggled itself
        // when this runs, so with no callback registered the toggle is recorded nowhere.
        check_kitplate_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toSelectCheckTwo(position, check_kitplate_one);
                }
            }
        });
    }

    public void getUnitUtils(String mAvatarUrl, TextView veE) {
    }



    public interface OnGiftCouponActionTodo {
        void toSelectCheckTwo(int position, CheckBox checkBox);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
