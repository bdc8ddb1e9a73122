/*
 * Builds a fixed list of 17 body-composition rows that compare two measurements held as string
 * maps. Each row shows a label, the first value, the second value and the change between them.
 * convert picks the metric by position, reads the same key from mapOne and mapTwo, and writes
 * either "- -" for a -1 reading or the formatted values. The change column goes through numUtils,
 * otherUtils or otherUtilsNull, which subtract the first value from the second, round the size of
 * the change to two places and mark its sign with an up or down arrow. Both maps are set once in
 * the constructor and read on every bind, and every value used is parsed from a string.
 */
package com.zaltaza.merlothealth.activity_taiyn.adapter;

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
 * Rows are driven by the two map fields and the position, not by the base adapter's list of maps.
 */
public class DataComparisonDetailsTaiYangNengAdapter extends RecyclerViewAdapter<Map<String, String>> {

    /**
     * Values for the first column (onenum), keyed by metric name such as weight or fat; the
     * constructor always replaces this empty map.
     */
    public Map<String, String> mapOne = new HashMap<>();
    /**
     * Values for the second column (twonum); every change shown is computed as this map's value
     * minus mapOne's.
     */
    public Map<String, String> mapTwo = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    private Context mContext;

    /**
     * The second argument is stored as mapOne and the third as mapTwo, whatever the parameter
     * names say, so swapping the arguments flips every arrow. R.layout.adapter_dcd is the row
     * layout given to the base adapter.
     */
    public DataComparisonDetailsTaiYangNengAdapter(Context context, Map<String, String> mapTwo, Map<String, String> mapOne) {
        super(context, R.layout.adapter_dcd);
        this.mapOne = mapTwo;
        this.mapTwo = mapOne;
        this.mContext = context;
    }

    /**
     * Keeps the listener in mTodo.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    /**
     * Parses both strings, so a null or non-numeric value throws before the view is touched. Up
     * arrow when the second is larger, down arrow when it is smaller; the text is the rounded
     * magnitude, passed to UIUtils.mUnitPopTwo for display.
     */
    public void numUtils(String nunOne, String nunTwo, TextView textView) {
        double oneNum = Double.parseDouble(nunOne);
        double twoNum = Double.parseDouble(nunTwo);
        double difference = twoNum - oneNum;
        ApinLog.e("numUtils", oneNum + "------" + twoNum + "-------" + difference);
        Drawable shangsheng = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_shangs);
        // setCompoundDrawables draws a drawable only within its own bounds, so without setBounds
        // the arrow would have zero size and not show.
        shangsheng.setBounds(0, 0, shangsheng.getMinimumWidth(), shangsheng.getMinimumHeight());

        Drawable xiajiang = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_xiajiang);
        xiajiang.setBounds(0, 0, xiajiang.getMinimumWidth(), xiajiang.getMinimumHeight());

        // new BigDecimal(double) keeps the exact binary value of difference, then rounds half up to two
        // places. For 60.5 and 61.237, difference is about 0.737 and rounded is 0.74. A difference that prints
        // with a 5 in the third place may be stored just below it in binary and round down.
        BigDecimal b = new BigDecimal(difference);
        // The arrow follows the raw comparison, not the rounded value: for 60.001 and 60.003 the
        // difference 0.002 rounds to 0.0, yet the up arrow is still set.
        Double rounded = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (twoNum > oneNum) {
            textView.setCompoundDrawables(null, null, shangsheng, null);
            // Math.abs drops the sign because the arrow already carries it: 60 then 58.5 gives
            // difference -1.5, shown as 1.5 with the down arrow.
            UIUtils.mUnitPopTwo(String.valueOf(Math.abs(rounded)), textView);
        } else if (twoNum < oneNum) {
            textView.setCompoundDrawables(null, null, xiajiang, null);
            UIUtils.mUnitPopTwo(String.valueOf(Math.abs(rounded)), textView);
        } else if (twoNum == oneNum) {
            UIUtils.mUnitPopTwo(String.valueOf(Math.abs(rounded)), textView);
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

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        // Takes this holder out of recycling, so a view bound for one row is not reused for
        // another. This matters because the equal-value branch and the "- -" branches never clear
        // an arrow set earlier.
        holder.setIsRecyclable(false);
        TextView name = (TextView) holder.getView(R.id.adapter_dcd_textname);// 名字
        TextView onenum = (TextView) holder.getView(R.id.adapter_dcd_text_onenum);// 第一个数值
        TextView twonum = (TextView) holder.getView(R.id.adapter_dcd_text_twonum);// 第二个数值
        TextView shangjiang = (TextView) holder.getView(R.id.adapter_dcd_text_sj);// 上升or下降
        Double b, a;
        int oneValue, twoValue;
        // Each position 0 to 16 is one fixed metric. The -1 checks below treat -1 as a missing
        // reading: that column shows "- -", and the change column shows "- -" if either side is
        // missing.
        switch (position) {
            case 0:
                name.setText("体重");
                UIUtils.mUnitPopTwo(mapOne.get("weight"), onenum);
                UIUtils.mUnitPopTwo(mapTwo.get("weight"), twonum);
                numUtils(mapOne.get("weight"), mapTwo.get("weight"), shangjiang);
                break;
            case 1:
                name.setText("体型");
                // bodyshape must be an integer string, because Integer.parseInt throws on a value
                // such as "2.0".
                oneValue = Integer.parseInt(mapOne.get("bodyshape"));
                twoValue = Integer.parseInt(mapTwo.get("bodyshape"));
                String[] stringArray = UIUtils.getStringArray(R.array.select_tx);
                if (oneValue == -1) {
                    onenum.setText("- -");
                } else {
                    // Swaps the 1–3 and 7–9 blocks before indexing select_tx: 2 becomes index 8, 8
                    // becomes index 2, and 5 or 0 stays as it is.
                    if (oneValue == 1 || oneValue == 2 || oneValue == 3) {
                        oneValue = oneValue + 6;
                    } else if (oneValue == 7 || oneValue == 8 || oneValue == 9) {
                        oneValue = oneValue - 6;
                    }
                    onenum.setText(stringArray[oneValue]);
                }
                if (twoValue == -1) {
                    twonum.setText("- -");
                } else {
                    if (twoValue == 1 || twoValue == 2 || twoValue == 3) {
                        twoValue = twoValue + 6;
                    } else if (twoValue == 7 || twoValue == 8 || twoValue == 9) {
                        twoValue = twoValue - 6;
                    }
                    twonum.setText(stringArray[twoValue]);
                }

                // Body shape is a category, so no change is computed and the difference text is
                // cleared; no arrow is set here.
                shangjiang.setText("");
                break;
            case 2:
                name.setText("BMI");
                // Shows the absolute value of the parsed number in Java's double form, so "22"
                // appears as 22.0 and "-1.5" as 1.5. There is no -1 check for this row.
                onenum.setText(Math.abs(Double.parseDouble(mapOne.get("bmi"))) + "");
                twonum.setText(Math.abs(Double.parseDouble(mapTwo.get("bmi"))) + "");
                otherUtils(mapOne.get("bmi"), mapTwo.get("bmi"), shangjiang, "");

                break;
            case 3:
                name.setText("体脂率");
                a = Double.parseDouble(mapOne.get("fat"));
                b = Double.parseDouble(mapTwo.get("fat"));
                if (a == -1) {
                    onenum.setText("- -");
                } else {
                    // The percent rows show the original string with "%" appended, so "18.5" stays
                    // 18.5%, unlike the abs-and-reparse rows, which would show 18.5 as 18.5 and 18
                    // as 18.0.
                    onenum.setText(mapOne.get("fat") + "%");
                }
                if (b == -1) {
                    twonum.setText("- -");
                } else {
                    twonum.setText(mapTwo.get("fat") + "%");
                }
                // The change is computed only when both readings exist; otherwise the placeholder
                // avoids a meaningless subtraction from -1.
                if (a == -1 || b == -1) {
                    shangjiang.setText("- -");
                } else {
                    otherUtils(mapOne.get("fat"), mapTwo.get("fat"), shangjiang, "%");
                }
                break;
            case 4:
                name.setText("去脂体重");
                // The mass rows (fat3, bone, muscle, skeletalmuscle) use UIUtils.mUnitPopTwo for
                // both values and numUtils for the change, so all three are formatted the same
                // way.
                a = Double.parseDouble(mapOne.get("fat3"));
                b = Double.parseDouble(mapTwo.get("fat3"));
                if (a == -1) {
                    onenum.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapOne.get("fat3"), onenum);
                }
                if (b == -1) {
                    twonum.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapTwo.get("fat3"), twonum);
                }
                if (a == -1 || b == -1) {
                    shangjiang.setText("- -");
                } else {
                    numUtils(mapOne.get("fat3"), mapTwo.get("fat3"), shangjiang);
                }
                break;
            case 5:
                name.setText("水分率");
                a = Double.parseDouble(mapOne.get("water"));
                b = Double.parseDouble(mapTwo.get("water"));
                if (a == -1) {
                    onenum.setText("- -");
                } else {
                    onenum.setText(mapOne.get("water") + "%");
                }
                if (b == -1) {
                    twonum.setText("- -");
                } else {
                    twonum.setText(mapTwo.get("water") + "%");
                }
                if (a == -1 || b == -1) {
                    shangjiang.setText("- -");
                } else {
                    otherUtils(mapOne.get("water"), mapTwo.get("water"), shangjiang, "%");
                }
                break;
            case 6:
                name.setText("骨量");
                a = Double.parseDouble(mapOne.get("bone"));
                b = Double.parseDouble(mapTwo.get("bone"));
                if (a == -1) {
                    onenum.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapOne.get("bone"), onenum);
                }
                if (b == -1) {
                    twonum.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapTwo.get("bone"), twonum);
                }
                if (a == -1 || b == -1) {
                    shangjiang.setText("- -");
                } else {
                    numUtils(mapOne.get("bone"), mapTwo.get("bone"), shangjiang);
                }
                break;
            case 7:
                name.setText("肌肉重量");
                a = Double.parseDouble(mapOne.get("muscle"));
                b = Double.parseDouble(mapTwo.get("muscle"));
                String[] stringArray2 = UIUtils.getStringArray(R.array.select_musc);
                if (a == -1) {
                    onenum.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapOne.get("muscle"), onenum);
                }
                if (b == -1) {
                    twonum.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapTwo.get("muscle"), twonum);
                }
                if (a == -1 || b == -1) {
                    shangjiang.setText("- -");
                } else {
                    numUtils(mapOne.get("muscle"), mapTwo.get("muscle"), shangjiang);
                }
                break;
            case 8:
                name.setText("骨骼肌重量");
                a = Double.parseDouble(mapOne.get("skeletalmuscle"));
                b = Double.parseDouble(mapTwo.get("skeletalmuscle"));
                if (a == -1) {
                    onenum.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapOne.get("skeletalmuscle"), onenum);
                }
                if (b == -1) {
                    twonum.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapTwo.get("skeletalmuscle"), twonum);
                }
                if (a == -1 || b == -1) {
                    shangjiang.setText("- -");
                } else {
                    numUtils(mapOne.get("skeletalmuscle"), mapTwo.get("skeletalmuscle"), shangjiang);
                }
                break;
            case 9:
                name.setText("蛋白质率");
                a = Double.parseDouble(mapOne.get("protein"));
                b = Double.parseDouble(mapTwo.get("protein"));
                if (a == -1) {
                    onenum.setText("- -");
                } else {
                    onenum.setText(mapOne.get("protein") + "%");
                }
                if (b == -1) {
                    twonum.setText("- -");
                } else {
                    twonum.setText(mapTwo.get("protein") + "%");
                }
                if (a == -1 || b == -1) {
                    shangjiang.setText("- -");
                } else {
                    otherUtils(mapOne.get("protein"), mapTwo.get("protein"), shangjiang, "%");
                }
                break;
            case 10:
                name.setText("内脏脂肪");
                // Visceral fat is parsed as an int, so its values must be whole-number strings;
                // the raw strings are shown unchanged.
                oneValue = Integer.parseInt(mapOne.get("visceralfatlev"));
                twoValue = Integer.parseInt(mapTwo.get("visceralfatlev"));
                if (oneValue == -1) {
                    onenum.setText("- -");
                } else {
                    onenum.setText(mapOne.get("visceralfatlev"));
                }
                if (twoValue == -1) {
                    twonum.setText("- -");
                } else {
                    twonum.setText(mapTwo.get("visceralfatlev"));
                }
                if (oneValue == -1 || twoValue == -1) {
                    shangjiang.setText("- -");
                } else {
                    // otherUtilsNull adds no unit: readings 8 and 10 give "2.0" with an up arrow.
                    otherUtilsNull(mapOne.get("visceralfatlev"), mapTwo.get("visceralfatlev"), shangjiang);
                }

                break;
            case 11:
                name.setText("基础代谢");
                a = Double.parseDouble(mapOne.get("metastasis"));
                b = Double.parseDouble(mapTwo.get("metastasis"));
                if (a == -1) {
                    onenum.setText("- -");
                } else {
                    // Basal metabolism shows the raw strings without a unit; only the change text
                    // gets "kcal".
                    onenum.setText(mapOne.get("metastasis"));
                }
                if (b == -1) {
                    twonum.setText("- -");
                } else {
                    twonum.setText(mapTwo.get("metastasis"));
                }
                if (a == -1 || b == -1) {
                    shangjiang.setText("- -");
                } else {
                    otherUtils(mapOne.get("metastasis"), mapTwo.get("metastasis"), shangjiang, "kcal");
                }
                break;
            case 12:
                name.setText("肥胖度");
                // Shows magnitudes with "%" and has no -1 check; otherUtils below still compares
                // the signed values, so the arrow follows the real direction even when both
                // columns look positive.
                onenum.setText(Math.abs(Double.parseDouble(mapOne.get("bod"))) + "%");
                twonum.setText(Math.abs(Double.parseDouble(mapTwo.get("bod"))) + "%");
                otherUtils(mapOne.get("bod"), mapTwo.get("bod"), shangjiang, "%");

                break;
            case 13:
                name.setText("理想体重");
                // Ideal weight, like weight at position 0, is passed straight to the formatters
                // with no -1 check.
                UIUtils.mUnitPopTwo(mapOne.get("weight2"), onenum);
                UIUtils.mUnitPopTwo(mapTwo.get("weight2"), twonum);
                numUtils(mapOne.get("weight2"), mapTwo.get("weight2"), shangjiang);
                break;
            case 14:
                name.setText("体重控制量");
                // Columns show magnitudes but the change uses signed values: -2 and 3 display as
                // 2.0kg and 3.0kg, while the change is 5.0kg with an up arrow.
                onenum.setText(Math.abs(Double.parseDouble(mapOne.get("weightcontrol"))) + "kg");
                twonum.setText(Math.abs(Double.parseDouble(mapTwo.get("weightcontrol"))) + "kg");
                otherUtils(mapOne.get("weightcontrol"), mapTwo.get("weightcontrol"), shangjiang, "kg");
                break;
            case 15:
                name.setText("肌肉控制量");
                // Missing readings are blanked in the two value columns, and the difference below
                // shows "- -" when either value is -1.
                if (Double.parseDouble(mapOne.get("musclecontrol")) == -1) {
                    onenum.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapOne.get("musclecontrol"), onenum);
                }
                if (Double.parseDouble(mapTwo.get("musclecontrol")) == -1) {
                    twonum.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapTwo.get("musclecontrol"), twonum);
                }
                // Each check parses the strings again; the results match those of the two checks
                // above because the maps are not changed in between.
                if (Double.parseDouble(mapOne.get("musclecontrol")) == -1 || Double.parseDouble(mapTwo.get("musclecontrol")) == -1) {
                    shangjiang.setText("- -");
                } else {
                    otherUtils(mapOne.get("musclecontrol"), mapTwo.get("musclecontrol"), shangjiang, "kg");
                }
                break;
            case 16:
                name.setText("身体年龄");
                // Body age is parsed as an int and shown with the age suffix; the change goes
                // through otherUtils as a double, so 30 and 28 give "2.0岁" with a down arrow.
                oneValue = Integer.parseInt(mapOne.get("bodyage"));
                twoValue = Integer.parseInt(mapTwo.get("bodyage"));
                if (oneValue == -1) {
                    onenum.setText("- -");
                } else {
                    onenum.setText(oneValue + "岁");
                }
                if (twoValue == -1) {
                    twonum.setText("- -");
                } else {
                    twonum.setText(twoValue + "岁");
                }
                if (oneValue == -1 || twoValue == -1) {
                    shangjiang.setText("- -");
                } else {
                    otherUtils(mapOne.get("bodyage"), mapTwo.get("bodyage"), shangjiang, "岁");
                }
                break;
            default:
                break;

        }
    }

    /**
     * Same comparison, rounding and arrow logic as numUtils, but it writes the text directly: the
     * rounded magnitude in Java's double form followed by the unit dw, which may be empty.
     */
    public void otherUtils(String nunOne, String nunTwo, TextView textView, String dw) {
        double oneNum = Double.parseDouble(nunOne);
        double twoNum = Double.parseDouble(nunTwo);
        double difference = twoNum - oneNum;
        ApinLog.e("numUtils", oneNum + "------" + twoNum + "-------" + difference);
        Drawable shangsheng = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_shangs);
        shangsheng.setBounds(0, 0, shangsheng.getMinimumWidth(), shangsheng.getMinimumHeight());

        Drawable xiajiang = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_xiajiang);
        xiajiang.setBounds(0, 0, xiajiang.getMinimumWidth(), xiajiang.getMinimumHeight());

        BigDecimal b = new BigDecimal(difference);
        // For fat 20.4 then 19.15, the difference is about -1.25; depending on its binary value it
        // may round to 1.25 or 1.24, and the text gets "%" appended with the down arrow.
        Double rounded = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (twoNum > oneNum) {
            textView.setCompoundDrawables(null, null, shangsheng, null);
            textView.setText(Math.abs(rounded) + dw);
        } else if (twoNum < oneNum) {
            textView.setCompoundDrawables(null, null, xiajiang, null);
            textView.setText(Math.abs(rounded) + dw);
        } else if (twoNum == oneNum) {
            // Equal values give "0.0" plus the unit and leave the drawables as they were.
            textView.setText(Math.abs(rounded) + dw);
        }

    }

    /**
     * Same as otherUtils with no unit. Used for the visceral fat row, whose change is shown as a
     * bare number.
     */
    public void otherUtilsNull(String nunOne, String nunTwo, TextView textView) {
        double oneNum = Double.parseDouble(nunOne);
        double twoNum = Double.parseDouble(nunTwo);
        double difference = twoNum - oneNum;
        ApinLog.e("numUtils", oneNum + "------" + twoNum + "-------" + difference);
        Drawable shangsheng = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_shangs);
        shangsheng.setBounds(0, 0, shangsheng.getMinimumWidth(), shangsheng.getMinimumHeight());

        Drawable xiajiang = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_xiajiang);
        xiajiang.setBounds(0, 0, xiajiang.getMinimumWidth(), xiajiang.getMinimumHeight());

        BigDecimal b = new BigDecimal(difference);
        Double rounded = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (twoNum > oneNum) {
            textView.setCompoundDrawables(null, null, shangsheng, null);
            textView.setText(Math.abs(rounded) + "");
        } else if (twoNum < oneNum) {
            textView.setCompoundDrawables(null, null, xiajiang, null);
            textView.setText(Math.abs(rounded) + "");
        } else if (twoNum == oneNum) {
            textView.setText(Math.abs(rounded) + "");
        }

    }

    @Override
    public int getItemCount() {
        // Fixed to the 17 cases in convert, whatever data the base adapter holds; changing this
        // count without adding cases leaves extra rows to the empty default branch.
        return 17;
    }

    private OnGiftCouponActionTodo mTodo;

    /**
     * Listener type taking a row position and a string map.
     */
    public interface OnGiftCouponActionTodo {
        void toStartAc(int position, Map<String, String> par);
    }

}
