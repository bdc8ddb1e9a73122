/*
 * Renders one food per row inside a meal section: its name, its weight with a "g" suffix, and its
 * calories as weight × 0.01 × energy to two decimals. Rows are marked non-recyclable, so each row
 * keeps its own holder instead of being reused for another item.
 */
package com.zaltaza.merlothealth.activity_kitchen.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.math.BigDecimal;
import java.util.Map;

public class KitHistoryChildAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private Context mContext;
    public KitHistoryChildAdapter(Context context) {
        super(context, R.layout.adapter_kithistory_child);
        this.mContext = context;
    }

    /**
     * A null weight blanks the calorie text instead of throwing. Once a weight is present, a null
     * or non-numeric energy throws. For example, weight "150" with energy "20" prints 30.00Kcal,
     * and the format uses the device locale's decimal separator.
     */
    public void getUnitUtils(String cu,TextView textgk,String weight){

        if (weight == null) {
            textgk.setText("");
            return;
        }
        BigDecimal bigDecimal1 = new BigDecimal(weight);
        BigDecimal bigDecimal = new BigDecimal(0.01);
        BigDecimal bigDecimals = new BigDecimal(cu);
        BigDecimal multiply1 = bigDecimal1.multiply(bigDecimal);
        BigDecimal multiplys = multiply1.multiply(bigDecimals);
        textgk.setText(String.format("%.2f", Double.valueOf(multiplys.doubleValue()))+"Kcal");
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        holder.setIsRecyclable(false);

        TextView textsc = holder.getView(R.id.platezerochile_textsc1);
        TextView textg = holder.getView(R.id.text_kitplate_zerochile_g);
        TextView textkal = holder.getView(R.id.text_kitplate_zerochile_kal);

        textsc.setText(holder.getBean().get("shicai"));
        // String concatenation turns a missing weight into the text "nullg".
        textg.setText(holder.getBean().get("weight")+"g");
        getUnitUtils(holder.getBean().get("energy"),textkal, holder.getBean().get("weight"));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    private OnGiftCouponActionTodo mTodo;

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    /**
     * Callback that takes a position and a CheckBox. The setter only stores it in mTodo.
     */
    public interface OnGiftCouponActionTodo {
        void toSelectCheckTwo(int pisition, CheckBox view);
    }
}
