/*
 * Binds baby measurement records to rows of adapter_newbody_history, much like the other history
 * adapter, but it shows no bmi value. The status sentence is written straight into its TextView
 * together with a colour. The heading is built from ctime and birthday through UIUtils. Delete
 * clicks are passed to the registered OnGiftCouponActionTodo along with the row position, the
 * record's id and ctime, and the button.
 */
package com.zaltaza.merlothealth.activityweight.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewBabyHistoryAcAdapter extends RecyclerViewAdapter<Map<String, String>> {


    private NewBabyHistoryAcAdapter.OnGiftCouponActionTodo mTodo;

    public Context mContext;
    public List<Map<String, String>> mapLists = new ArrayList<>();
    String mark;

    public NewBabyHistoryAcAdapter(Context context, List<Map<String, String>> datas, String mark) {
        super(context, R.layout.adapter_newbody_history);
        this.mContext = context;
        this.mapLists = datas;
        this.mark = mark;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, final int position) {
        // Logs mark under the tag markmark every time a row binds.
        ApinLog.e("markmark", mark + "------");

        holder.setText(R.id.baby_history_text1, UIUtils.mTimeUtilsBabyTwo(holder.getBean().get("ctime")) + "宝宝" + UIUtils.birthdayBaby(UIUtils.mTimeUtilsBaby(holder.getBean().get("birthday")), UIUtils.mTimeUtilsBaby(holder.getBean().get("ctime"))));

        holder.setText(R.id.boby_history_text1, holder.getBean().get("weight"));
        holder.setText(R.id.boby_history_text2, holder.getBean().get("height"));
        holder.setText(R.id.boby_history_text3, holder.getBean().get("head"));
        TextView boby_history_text5 = (TextView) holder.getView(R.id.boby_history_text5);

        // Passes the TextView in so that the colour and the text are set in the same step, based
        // on the two index flags.
        setBabyText(holder.getBean().get("weightidx"), holder.getBean().get("heightidx"), boby_history_text5);

        ImageButton baby_history_text2 = (ImageButton) holder.getView(R.id.baby_history_text2);
        baby_history_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTodo != null) {
                    // Skipped when no listener is set. Otherwise the position is the value
                    // captured at bind time, and id and ctime are read from the current bean at
                    // click time.
                    mTodo.deleteDataBoBy(position, holder.getBean().get("id"), holder.getBean().get("ctime"), baby_history_text2);

                }

            }
        });


    }

    /**
     * The all-"0" case uses the colour new_baby_select_one. The three cases that contain a "1" use
     * new_baby_select. For example, "0" and "1" gives the new_baby_select colour and the sentence
     * saying weight is at standard and height is below it. Any other pair leaves the view's text
     * and colour as they were. mContext must be set, and both flags must be non-null.
     */
    public void setBabyText(String weightIdx, String heightIdx, TextView text) {
        if (weightIdx.equals("0") && heightIdx.equals("0")) {
            text.setTextColor(mContext.getResources().getColor(R.color.new_baby_select_one));
            text.setText("宝宝发育正常  体重达标 身高达标");
        } else if (weightIdx.equals("1") && heightIdx.equals("0")) {
            text.setTextColor(mContext.getResources().getColor(R.color.new_baby_select));
            text.setText("宝宝发育不平衡  体重未达标 身高达标");
        } else if (weightIdx.equals("0") && heightIdx.equals("1")) {
            text.setTextColor(mContext.getResources().getColor(R.color.new_baby_select));
            text.setText("宝宝发育不平衡  体重达标 身高未达标");
        } else if (weightIdx.equals("1") && heightIdx.equals("1")) {
            text.setTextColor(mContext.getResources().getColor(R.color.new_baby_select));
            text.setText("宝宝发育不平衡  体重未达标 身高未达标");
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
    public void setOnGiftCouponActionTodo(NewBabyHistoryAcAdapter.OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    public interface OnGiftCouponActionTodo {
        void deleteDataBoBy(int position, String id, String ctime, ImageButton baby_history_text2);

    }


}
