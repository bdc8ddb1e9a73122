/*
 * Binds rows of adapter_kitplate_zero_child, each showing the row map's shicai value, its weight
 * in grams, an energy figure scaled to that weight and an optional CheckBox. The string flag
 * selectOnes decides for every row whether the box is visible, and mListOnes gives each row's
 * checked state by index. Clicks go, with the bound position and the CheckBox, to the callback set
 * through setOnGiftCouponActionTodo; the adapter never updates mListOnes itself.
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
import com.zaltaza.merlothealth.utils.ApinLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KitPlateZeroChildAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private Context mContext;
    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    public List<String> mListOnes = new ArrayList<>();
    public List<String> mListTwo = new ArrayList<>();
    public boolean mark = false;
    public String  selectOnes;
    private OnGiftCouponActionTodo mTodo;
    public KitPlateZeroChildAdapter(Context context, List<Map<String, String>> data,
                                    List<String> onmod, String selectOnes) {
        super(context, R.layout.adapter_kitplate_zero_child);
        this.mapLists = data;
        this.mContext = context;
        this.mListOnes = onmod;
        this.selectOnes = selectOnes;
    }
    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        // Asks RecyclerView not to reuse this holder for other rows while the flag is off.
        holder.setIsRecyclable(false);
        final CheckBox check_kitplate_one = holder.getView(R.id.check_kitplate_zerochile);
        TextView   platezerochile_textsc1= holder.getView(R.id.platezerochile_textsc1);
        TextView   text_kitplate_zerochile_g= holder.getView(R.id.text_kitplate_zerochile_g);
        TextView   text_kitplate_zerochile_kal= holder.getView(R.id.text_kitplate_zerochile_kal);
        // Only the exact string "false" hides the box; any other value shows it. selectOnes must
        // not be null, or equals throws NullPointerException.
        if (selectOnes.equals("false")){
            check_kitplate_one.setVisibility(View.GONE);
            ApinLog.e("check_kitplate_one",selectOnes+"--------111");
        }else {
            check_kitplate_one.setVisibility(View.VISIBLE);
            ApinLog.e("check_kitplate_one",selectOnes+"--------222");
        }

        // mListOnes needs an entry for each bound position; only "true" checks the box.
        if (mListOnes.get(position).equals("true")){
            check_kitplate_one.setChecked(true);
        }else {
            check_kitplate_one.setChecked(false);
        }

        platezerochile_textsc1.setText(holder.getBean().get("shicai"));
        // The weight string is shown as stored with a g suffix, so a missing key shows as nullg.
        text_kitplate_zerochile_g.setText(holder.getBean().get("weight")+"g");

        getUnitUtils(holder.getBean().get("energy"), text_kitplate_zerochile_kal,  holder.getBean().get("weight"));
        check_kitplate_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toSelectCheckTwo(position, check_kitplate_one);
                }
            }
        });
    }

    /**
     * The result is weight times 0.01 times energy. For energy "120" and weight "250", 250 × 0.01
     * × 120 gives 300, shown as 300.0Kcal after floatValue. A null string throws
     * NullPointerException and a non-numeric one throws NumberFormatException from the BigDecimal
     * constructor, and either exception propagates out of convert.
     */
    public void getUnitUtils(String energy, TextView kcalText, String weight) {
        BigDecimal bigDecimalE = new BigDecimal(energy);
        // energy per 100 g scaled to the given weight
        BigDecimal bigDecimal = new BigDecimal(weight)
                .multiply(new BigDecimal(0.01)).multiply( bigDecimalE);
        kcalText.setText(bigDecimal.floatValue()+"Kcal");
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
