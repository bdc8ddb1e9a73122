/*
 * Fills a two-column comparison list of body-composition readings. Row positions 0 to 18 each
 * belong to one key: the row reads that key from two measurement maps given at construction, shows
 * both values and fills a change column. The change column is filled by numUtils, otherUtils or
 * otherUtilsNull. Each computes second minus first, rounds it to two decimals, shows its absolute
 * value and puts one of two drawables to the right of the text to mark direction. Body type
 * (position 1) is looked up in a string array and gets no change, and positions 13 and 14 show a
 * dash placeholder when a map's "sb" entry is "0".
 */
package com.zaltaza.merlothealth.activity_badianji.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base adapter's item type is a map, but convert never reads the bound item. Every row reads
 * mapOne and mapTwo by position, so the change column always reads as mapTwo minus mapOne.
 */
public class DataComparisonDetailsBaDianJiAdapter extends RecyclerViewAdapter<Map<String, String>> {
    /**
     * First measurement. The constructor replaces this empty map with the caller's map by
     * reference, so edits the caller makes to that map show on the next bind.
     */
    public Map<String, String> mapOne = new HashMap<>();
    public Map<String, String> mapTwo = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    /**
     * Used only to load the two direction drawables in the three difference helpers.
     */
    private Context mContext;
    private OnGiftCouponActionTodo mTodo;

    public interface OnGiftCouponActionTodo {
        void toStartAc(int position, Map<String, String> bean);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo action) {
        this.mTodo = action;
    }

    /**
     * Both maps must hold every key that convert reads for the positions it binds. A missing key
     * reaches a parse call or equals as null and throws.
     */
    public DataComparisonDetailsBaDianJiAdapter(Context context, Map<String, String> mapOne, Map<String, String> mapTwo) {
        super(context, R.layout.adapter_dcd);
        this.mapOne = mapOne;
        this.mapTwo = mapTwo;
        this.mContext = context;
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }


    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        // Keeps this holder out of the recycled pool, so a drawable set on one row's change column
        // is not shown when its views are bound to another position. The helpers set no drawable
        // when the values are equal and never clear one.
        holder.setIsRecyclable(false);

        TextView adapter_dcd_textname = holder.getView(R.id.adapter_dcd_textname);
        TextView adapter_dcd_text_onenum = holder.getView(R.id.adapter_dcd_text_onenum);
        TextView adapter_dcd_text_twonum = holder.getView(R.id.adapter_dcd_text_twonum);
        TextView adapter_dcd_text_sj = holder.getView(R.id.adapter_dcd_text_sj);

        // Each case sets the label, the two value texts and the change text for one metric.
        // Positions outside 0 to 18 fall to default and keep the layout's own texts.
        switch (position) {
            case 0:
                adapter_dcd_textname.setText("体重");
                UIUtils.mUnitTextDCD(mapOne.get("weight"), adapter_dcd_text_onenum);
                UIUtils.mUnitTextDCD(mapTwo.get("weight"), adapter_dcd_text_twonum);
                numUtils(mapOne.get("weight"), mapTwo.get("weight"), adapter_dcd_text_sj);
                break;
            case 1:
                adapter_dcd_textname.setText("体型");
                // Body type codes 1 to 3 and 7 to 9 swap places before indexing select_tx_xl;
                // other codes index it unchanged. For example, 2 becomes 8 and 8 becomes 2. A code
                // outside the array's bounds throws ArrayIndexOutOfBoundsException.
                int bodyTypeOne = Integer.parseInt(mapOne.get("bodytype"));
                if (bodyTypeOne == 1 || bodyTypeOne == 2 || bodyTypeOne == 3) {
                    bodyTypeOne += 6;
                } else if (bodyTypeOne == 7 || bodyTypeOne == 8 || bodyTypeOne == 9) {
                    bodyTypeOne -= 6;
                }
                int bodyTypeTwo = Integer.parseInt(mapTwo.get("bodytype"));
                if (bodyTypeTwo == 1 || bodyTypeTwo == 2 || bodyTypeTwo == 3) {
                    bodyTypeTwo += 6;
                } else if (bodyTypeTwo == 7 || bodyTypeTwo == 8 || bodyTypeTwo == 9) {
                    bodyTypeTwo -= 6;
                }
                String[] txarr = UIUtils.getStringArray(R.array.select_tx_xl);
                adapter_dcd_text_onenum.setText(txarr[bodyTypeOne]);
                adapter_dcd_text_twonum.setText(txarr[bodyTypeTwo]);
                // No change is computed for body type, so the change column is cleared.
                adapter_dcd_text_sj.setText("");
                break;
            case 2:
                adapter_dcd_textname.setText("BMI");
                adapter_dcd_text_onenum.setText(mapOne.get("bmi"));
                adapter_dcd_text_twonum.setText(mapTwo.get("bmi"));
                // BMI and the percentage rows show the raw map strings and pass a unit suffix to
                // otherUtils, which sets the change text directly instead of going through
                // mUnitTextDCD.
                otherUtils(mapOne.get("bmi"), mapTwo.get("bmi"), adapter_dcd_text_sj, "");
                break;
            case 3:
                adapter_dcd_textname.setText("体脂率");
                adapter_dcd_text_onenum.setText(mapOne.get("bfr") + "%");
                adapter_dcd_text_twonum.setText(mapTwo.get("bfr") + "%");
                otherUtils(mapOne.get("bfr"), mapTwo.get("bfr"), adapter_dcd_text_sj, "%");
                break;
            case 4:
                adapter_dcd_textname.setText("去脂体重");
                UIUtils.mUnitTextDCD(mapOne.get("lbm"), adapter_dcd_text_onenum);
                UIUtils.mUnitTextDCD(mapTwo.get("lbm"), adapter_dcd_text_twonum);
                numUtils(mapOne.get("lbm"), mapTwo.get("lbm"), adapter_dcd_text_sj);
                break;
            case 5:
                adapter_dcd_textname.setText("水分率");
                adapter_dcd_text_onenum.setText(mapOne.get("bwr") + "%");
                adapter_dcd_text_twonum.setText(mapTwo.get("bwr") + "%");
                otherUtils(mapOne.get("bwr"), mapTwo.get("bwr"), adapter_dcd_text_sj, "%");
                break;
            case 6:
                adapter_dcd_textname.setText("骨量");
                UIUtils.mUnitTextDCD(mapOne.get("bmc"), adapter_dcd_text_onenum);
                UIUtils.mUnitTextDCD(mapTwo.get("bmc"), adapter_dcd_text_twonum);
                numUtils(mapOne.get("bmc"), mapTwo.get("bmc"), adapter_dcd_text_sj);
                break;
            case 7:
                adapter_dcd_textname.setText("肌肉重量");
                UIUtils.mUnitTextDCD(mapOne.get("slm"), adapter_dcd_text_onenum);
                UIUtils.mUnitTextDCD(mapTwo.get("slm"), adapter_dcd_text_twonum);
                numUtils(mapOne.get("slm"), mapTwo.get("slm"), adapter_dcd_text_sj);
                break;
            case 8:
                adapter_dcd_textname.setText("骨骼肌重量");
                UIUtils.mUnitTextDCD(mapOne.get("smc"), adapter_dcd_text_onenum);
                UIUtils.mUnitTextDCD(mapTwo.get("smc"), adapter_dcd_text_twonum);
                numUtils(mapOne.get("smc"), mapTwo.get("smc"), adapter_dcd_text_sj);
                break;
            case 9:
                adapter_dcd_textname.setText("蛋白质率");
                adapter_dcd_text_onenum.setText(mapOne.get("bpr") + "%");
                adapter_dcd_text_twonum.setText(mapTwo.get("bpr") + "%");
                otherUtils(mapOne.get("bpr"), mapTwo.get("bpr"), adapter_dcd_text_sj, "%");
                break;
            case 10:
                adapter_dcd_textname.setText("内脏脂肪");
                adapter_dcd_text_onenum.setText(mapOne.get("vfr"));
                adapter_dcd_text_twonum.setText(mapTwo.get("vfr"));

                // otherUtilsNull writes the change with no unit, as otherUtils would with an empty
                // suffix.
                otherUtilsNull(mapOne.get("vfr"), mapTwo.get("vfr"), adapter_dcd_text_sj);
                break;
            case 11:
                adapter_dcd_textname.setText("基础代谢");
                adapter_dcd_text_onenum.setText(mapOne.get("bmr"));
                adapter_dcd_text_twonum.setText(mapTwo.get("bmr"));

                otherUtils(mapOne.get("bmr"), mapTwo.get("bmr"), adapter_dcd_text_sj, "kcal");
                break;
            case 12:
                adapter_dcd_textname.setText("肥胖度");
                // The value texts show absolute values, but the change uses the signed strings.
                // One "-5" and two "3" display 5.0% and 3.0%, with a change of 8.0% and the
                // ic_sjdb_shangs drawable.
                double one = Math.abs(Double.parseDouble(mapOne.get("bod")));
                double two = Math.abs(Double.parseDouble(mapTwo.get("bod")));

                adapter_dcd_text_onenum.setText(one + "%");
                adapter_dcd_text_twonum.setText(two + "%");

                otherUtils(mapOne.get("bod"), mapTwo.get("bod"), adapter_dcd_text_sj, "%");
                break;
            case 13:
                adapter_dcd_textname.setText("腰臀比");
                // A map whose "sb" entry is "0" shows "- -" for its value. The change also shows
                // "- -" because it needs both sides. A map without "sb" throws
                // NullPointerException here.
                if (mapOne.get("sb").equals("0")) {
                    adapter_dcd_text_onenum.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapOne.get("whr"), adapter_dcd_text_onenum);
                }
                if (mapTwo.get("sb").equals("0")) {
                    adapter_dcd_text_twonum.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapTwo.get("whr"), adapter_dcd_text_twonum);
                }
                if (mapOne.get("sb").equals("0") || mapTwo.get("sb").equals("0")) {
                    adapter_dcd_text_sj.setText("- -");
                } else {
                    otherUtils(mapOne.get("whr"), mapTwo.get("whr"), adapter_dcd_text_sj, "");
                }
                break;
            case 14:
                adapter_dcd_textname.setText("四肢骨骼肌");
                if (mapOne.get("sb").equals("0")) {
                    adapter_dcd_text_onenum.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapOne.get("fscmi"), adapter_dcd_text_onenum);
                }
                if (mapTwo.get("sb").equals("0")) {
                    adapter_dcd_text_twonum.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapTwo.get("fscmi"), adapter_dcd_text_twonum);
                }
                if (mapOne.get("sb").equals("0") || mapTwo.get("sb").equals("0")) {
                    adapter_dcd_text_sj.setText("- -");
                } else {
                    otherUtils(mapOne.get("fscmi"), mapTwo.get("fscmi"), adapter_dcd_text_sj, "");
                }
                break;
            case 15:
                adapter_dcd_textname.setText("理想体重");
                UIUtils.mUnitTextDCD(mapOne.get("sbw"), adapter_dcd_text_onenum);
                UIUtils.mUnitTextDCD(mapTwo.get("sbw"), adapter_dcd_text_twonum);
                numUtils(mapOne.get("sbw"), mapTwo.get("sbw"), adapter_dcd_text_sj);
                break;
            case 16:
                adapter_dcd_textname.setText("体重控制量");
                UIUtils.mUnitTextDCD(mapOne.get("wtc"), adapter_dcd_text_onenum);
                UIUtils.mUnitTextDCD(mapTwo.get("wtc"), adapter_dcd_text_twonum);

                otherUtils(mapOne.get("wtc"), mapTwo.get("wtc"), adapter_dcd_text_sj, "kg");
                break;
            case 17:
                adapter_dcd_textname.setText("肌肉控制量");
                UIUtils.mUnitTextDCD(mapOne.get("mtc"), adapter_dcd_text_onenum);
                UIUtils.mUnitTextDCD(mapTwo.get("mtc"), adapter_dcd_text_twonum);

                otherUtils(mapOne.get("mtc"), mapTwo.get("mtc"), adapter_dcd_text_sj, "kg");
                break;
            case 18:
                adapter_dcd_textname.setText("身体年龄");
                // phyage is parsed as an int for display, so a decimal string throws
                // NumberFormatException, while otherUtils parses it as a double for the change.
                int phyAgeOne = Integer.parseInt(mapOne.get("phyage"));
                int phyAgeTwo = Integer.parseInt(mapTwo.get("phyage"));
                adapter_dcd_text_onenum.setText(phyAgeOne + "岁");
                adapter_dcd_text_twonum.setText(phyAgeTwo + "岁");

                otherUtils(mapOne.get("phyage"), mapTwo.get("phyage"), adapter_dcd_text_sj, "岁");
                break;
            default:
                break;
        }
    }


    /**
     * Computes two minus one, rounds it half-up to two decimals and passes its absolute value to
     * mUnitTextDCD, so only the drawable carries the sign. For one "60.5" and two "58.25" the
     * change is -2.25: it shows as 2.25 with ic_sjdb_xiajiang on the right. Non-numeric input
     * throws NumberFormatException.
     */
    public void numUtils(String one, String two, TextView textView) {
        double aDouble = Double.parseDouble(one);
        double bDouble = Double.parseDouble(two);
        double v = bDouble - aDouble;
        ApinLog.e("numUtils", aDouble + "------" + bDouble + "-------" + v);

        // setCompoundDrawables draws a drawable within its bounds, so each one is given bounds of
        // its minimum size before use.
        Drawable ic_sjdb_shangs = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_shangs);
        ic_sjdb_shangs.setBounds(0, 0, ic_sjdb_shangs.getMinimumWidth(), ic_sjdb_shangs.getMinimumHeight());
        Drawable ic_sjdb_xiajiang = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_xiajiang);
        ic_sjdb_xiajiang.setBounds(0, 0, ic_sjdb_xiajiang.getMinimumWidth(), ic_sjdb_xiajiang.getMinimumHeight());

        // new BigDecimal(double) keeps the exact binary value of v. Rounding therefore applies to
        // that value, not to its printed decimal form, so a difference that prints as an x.xx5 tie
        // may round either way.
        Double twodouble = new BigDecimal(v).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        if (bDouble > aDouble) {
            textView.setCompoundDrawables(null, null, ic_sjdb_shangs, null);

            String s = Math.abs(twodouble) + "";
            UIUtils.mUnitTextDCD(s, textView);
        } else if (bDouble < aDouble) {
            textView.setCompoundDrawables(null, null, ic_sjdb_xiajiang, null);

            String s = Math.abs(twodouble) + "";
            UIUtils.mUnitTextDCD(s, textView);
        } else if (bDouble == aDouble) {
            String s = Math.abs(twodouble) + "";
            UIUtils.mUnitTextDCD(s, textView);
        }
    }

    /**
     * Uses the same difference, rounding and drawable choice as numUtils, but sets the text
     * directly as the absolute change followed by mUnit. One "20" and two "22.5" with "%" give
     * "2.5%" and ic_sjdb_shangs.
     */
    public void otherUtils(String one, String two, TextView textView, String mUnit) {
        double aDouble = Double.parseDouble(one);
        double bDouble = Double.parseDouble(two);
        double v = bDouble - aDouble;
        ApinLog.e("numUtils", aDouble + "------" + bDouble + "-------" + v);

        Drawable ic_sjdb_shangs = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_shangs);
        ic_sjdb_shangs.setBounds(0, 0, ic_sjdb_shangs.getMinimumWidth(), ic_sjdb_shangs.getMinimumHeight());
        Drawable ic_sjdb_xiajiang = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_xiajiang);
        ic_sjdb_xiajiang.setBounds(0, 0, ic_sjdb_xiajiang.getMinimumWidth(), ic_sjdb_xiajiang.getMinimumHeight());

        Double twodouble = new BigDecimal(v).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        if (bDouble > aDouble) {
            textView.setCompoundDrawables(null, null, ic_sjdb_shangs, null);

            String s = Math.abs(twodouble) + mUnit;
            textView.setText(s);
        } else if (bDouble < aDouble) {
            textView.setCompoundDrawables(null, null, ic_sjdb_xiajiang, null);

            String s = Math.abs(twodouble) + mUnit;
            textView.setText(s);
        } else if (bDouble == aDouble) {
            String s = Math.abs(twodouble) + mUnit;
            textView.setText(s);
        }
    }

    /**
     * Behaves like otherUtils with an empty unit, setting the text directly. Only the position 10
     * row calls it.
     */
    public void otherUtilsNull(String one, String two, TextView textView) {
        double aDouble = Double.parseDouble(one);
        double bDouble = Double.parseDouble(two);
        double v = bDouble - aDouble;
        ApinLog.e("numUtils", aDouble + "------" + bDouble + "-------" + v);

        Drawable ic_sjdb_shangs = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_shangs);
        ic_sjdb_shangs.setBounds(0, 0, ic_sjdb_shangs.getMinimumWidth(), ic_sjdb_shangs.getMinimumHeight());
        Drawable ic_sjdb_xiajiang = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_xiajiang);
        ic_sjdb_xiajiang.setBounds(0, 0, ic_sjdb_xiajiang.getMinimumWidth(), ic_sjdb_xiajiang.getMinimumHeight());

        Double twodouble = new BigDecimal(v).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        if (bDouble > aDouble) {
            textView.setCompoundDrawables(null, null, ic_sjdb_shangs, null);

            String s = Math.abs(twodouble) + "";
            textView.setText(s);
        } else if (bDouble < aDouble) {
            textView.setCompoundDrawables(null, null, ic_sjdb_xiajiang, null);

            String s = Math.abs(twodouble) + "";
            textView.setText(s);
        } else if (bDouble == aDouble) {
            String s = Math.abs(twodouble) + "";
            textView.setText(s);
        }
    }
}
