/*
 * Renders one baby measurement record per row of adapter_body_history. The heading joins a
 * UIUtils-formatted ctime, the word 宝宝, and a UIUtils.birthdayBaby result computed from both
 * birthday and ctime. The weight, height, head and bmi strings are shown as they are. The
 * weightidx and heightidx flags go through setBabyText to become a status sentence. The row's
 * delete button passes the bound position, the record's id and ctime, and the button itself to the
 * registered OnGiftCouponActionTodo, which decides what happens next.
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

public class BabyHistoryAcAdapter extends RecyclerViewAdapter<Map<String, String>> {


    private BabyHistoryAcAdapter.OnGiftCouponActionTodo mTodo;

    public Context mContext;
    /**
     * Replaced by the constructor's datas list. convert reads each row through holder.getBean()
     * rather than through this field.
     */
    public List<Map<String, String>> mapLists = new ArrayList<>();
    String mark;

    public BabyHistoryAcAdapter(Context context, List<Map<String, String>> datas, String mark) {
        super(context, R.layout.adapter_body_history);
        this.mContext = context;
        this.mapLists = datas;
        this.mark = mark;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, final int position) {
        ApinLog.e("markmark", mark + "------");

        holder.setText(R.id.baby_history_text1, UIUtils.mTimeUtilsBabyTwo(holder.getBean().get("ctime")) + "宝宝" + UIUtils.birthdayBaby(UIUtils.mTimeUtilsBaby(holder.getBean().get("birthday")), UIUtils.mTimeUtilsBaby(holder.getBean().get("ctime"))));

        holder.setText(R.id.boby_history_text1, holder.getBean().get("weight"));
        holder.setText(R.id.boby_history_text2, holder.getBean().get("height"));
        holder.setText(R.id.boby_history_text3, holder.getBean().get("head"));
        holder.setText(R.id.boby_history_text4, holder.getBean().get("bmi"));
        TextView boby_history_text5 = (TextView) holder.getView(R.id.boby_history_text5);

        boby_history_text5.setText(setBabyText(holder.getBean().get("weightidx"), holder.getBean().get("heightidx")));

        ImageButton baby_history_text2 = (ImageButton) holder.getView(R.id.baby_history_text2);
        // A new listener is installed on every bind and replaces the one from the row's previous
        // item. The position passed on is the value captured at bind time, while id and ctime are
        // read from the holder's bean when the click happens.
        baby_history_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that arrive before any listener has been registered do nothing.
                if (mTodo != null) {
                    mTodo.deleteDataBoBy(position, holder.getBean().get("id"), holder.getBean().get("ctime"), baby_history_text2);

                }

            }
        });


    }

    /**
     * Only the four combinations of "0" and "1" produce a sentence, where "0" means the measure
     * meets the standard and "1" means it falls short. For example, weightIdx "1" with heightIdx
     * "0" returns the unbalanced-growth sentence with weight below standard and height at
     * standard. Any other value, such as "2", returns an empty string. Both arguments must be
     * non-null, since equals is called on them.
     */
    public String setBabyText(String weightIdx, String heightIdx) {
        if (weightIdx.equals("0") && heightIdx.equals("0")) {
            return "宝宝发育正常  体重达标 身高达标";
        } else if (weightIdx.equals("1") && heightIdx.equals("0")) {
            return "宝宝发育不平衡  体重未达标 身高达标";
        } else if (weightIdx.equals("0") && heightIdx.equals("1")) {
            return "宝宝发育不平衡  体重达标 身高未达标";
        } else if (weightIdx.equals("1") && heightIdx.equals("1")) {
            return "宝宝发育不平衡  体重未达标 身高未达标";
        } else {
            return "";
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
    public void setOnGiftCouponActionTodo(BabyHistoryAcAdapter.OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    public interface OnGiftCouponActionTodo {
        void deleteDataBoBy(int position, String id, String ctime, ImageButton baby_history_text2);

    }


}
