/*
 * Fills a RecyclerView of measurement comparison rows from two string maps, each holding one
 * record under the same keys. convert picks the metric by row position (0 to 18), writes its
 * label, shows each map's value in its own column, and for most rows fills a third column through
 * numUtils, otherUtils or otherUtilsNull. Those helpers parse both strings as doubles, round the
 * second minus the first to two places, attach the ic_sjdb_shangs or ic_sjdb_xiajiang icon by its
 * sign and show the absolute amount. In most rows a stored -1 is shown as "- -" instead of a
 * number.
 */
package com.zaltaza.merlothealth.activityhistory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * 数据比对
 * 适配器
 */
public class DataComparisonDetailsAdapter extends RecyclerViewAdapter<Map<String, String>> {
    /**
     * Listener stored by setOnGiftCouponActionTodo; it stays null until that setter is called.
     */
    private OnGiftCouponActionTodo mTodo;

    /**
     * mapOne feeds the first value column and is the value subtracted in every difference, mapTwo
     * feeds the second column. Every case in convert parses its key from both maps, so a missing
     * key yields null and the parse throws.
     */
    public Map<String, String> mapOne = new HashMap<>();
    public Map<String, String> mapTwo = new HashMap<>();

    /**
     * The maps passed in replace the empty defaults by reference, so the adapter sees later
     * changes the caller makes to them; R.layout.adapter_dcd is the row layout given to the base
     * adapter.
     */
    public DataComparisonDetailsAdapter(@NonNull Context context, Map<String, String> mapOne,
                                        Map<String, String> mapTwo) {
        super(context, R.layout.adapter_dcd);
        this.mapOne = mapOne;
        this.mapTwo = mapTwo;
        // Kept so the difference helpers can load their icons from the app resources.
        mContext = context;
    }

    public List<Map<String, String>> mapLists = new ArrayList<>();
    private Context mContext;



    /**
     * Shows the change from numOne to numTwo through UIUtils.mUnitTextDCD, the same formatter the
     * mass rows use for their value columns. Example: numOne "60.5" and numTwo "58.25" give mt =
     * -2.25, the ic_sjdb_xiajiang icon and mUnitTextDCD("2.25").
     */
    public void numUtils(String numOne, String numTwo, TextView mvTextSj) {
        // Double.parseDouble throws NumberFormatException on non-numeric text and
        // NullPointerException on null, so both keys must hold numbers.
        double paskOne = Double.parseDouble(numOne);
        double paskTwo = Double.parseDouble(numTwo);

        double mt = paskTwo - paskOne;
        ApinLog.e("numUtils", paskOne + "------" + paskTwo + "-------" + mt);

        // setCompoundDrawables draws each drawable at its current bounds, unlike
        // setCompoundDrawablesWithIntrinsicBounds, which is why both icons get bounds before use.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_shangs);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_xiajiang);
        // 这一步必须要做,否则不会显示.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        // new BigDecimal(mt) keeps the exact binary value of the double before HALF_UP rounding to
        // two decimals; a raw difference of 2.346 becomes 2.35, while -2.25 stays -2.25.
        Double dou = new BigDecimal(mt).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        // The icon is chosen from the unrounded inputs, so a difference of 0.004 shows
        // ic_sjdb_shangs next to the text 0.0.
        if (paskTwo > paskOne) {
            mvTextSj.setCompoundDrawables(null, null, drawable, null);
            UIUtils.mUnitTextDCD("" + Math.abs(dou), mvTextSj);
        } else if (paskTwo < paskOne) {
            mvTextSj.setCompoundDrawables(null, null, drawable2, null);
            UIUtils.mUnitTextDCD("" + Math.abs(dou), mvTextSj);
        } else if (paskTwo == paskOne) {
            UIUtils.mUnitTextDCD("" + Math.abs(dou), mvTextSj);
        }

    }

    /**
     * Binds one row by its position; every case reads the same key from both maps, so both value
     * columns and the difference describe one metric. Positions outside 0 to 18 match no case and
     * leave the row's views as inflated.
     */
    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int postion) {
        // 设置是否可以被复用(强制刷新数据)
        holder.setIsRecyclable(false);
        TextView mvName = holder.getView(R.id.adapter_dcd_textname);
        TextView ones = holder.getView(R.id.adapter_dcd_text_onenum);
        TextView twos = holder.getView(R.id.adapter_dcd_text_twonum);
        TextView threes = holder.getView(R.id.adapter_dcd_text_sj);


        switch (postion) {
            case 0:
                mvName.setText("体重");
                // The two weight rows (0 and 3) have no -1 check, so a -1 is formatted and diffed
                // like any other number.
                UIUtils.mUnitTextDCD(mapOne.get("weight"), ones);
                UIUtils.mUnitTextDCD(mapTwo.get("weight"), twos);

                numUtils(mapOne.get("weight"), mapTwo.get("weight"), threes);
                break;
            case 1:
                mvName.setText("营养状态");

                // The parsed integer indexes R.array.select_yingyangzhuangtai, so any value other
                // than -1 must lie inside that array or the lookup throws
                // ArrayIndexOutOfBoundsException; this row never sets the difference cell.
                if (Integer.parseInt(mapOne.get("stateofnutrition")) == -1) {
                    ones.setText("- -");
                } else {
                    ones.setText(UIUtils.getStringArray(R.array.select_yingyangzhuangtai)[Integer.parseInt(mapOne.get("stateofnutrition"))]);
                }

                if (Integer.parseInt(mapTwo.get("stateofnutrition")) == -1) {
                    twos.setText("- -");
                } else {
                    twos.setText(UIUtils.getStringArray(R.array.select_yingyangzhuangtai)[Integer.parseInt(mapTwo.get("stateofnutrition"))]);
                }
                break;
            case 2:
                mvName.setText("BMI");
                // BMI is shown as raw text with no -1 check, and its difference carries no unit
                // suffix.
                ones.setText(mapOne.get("bmi"));
                twos.setText(mapTwo.get("bmi"));
                otherUtils(mapOne.get("bmi"), mapTwo.get("bmi"), threes, "");
                break;
            case 3:

                mvName.setText("理想体重");
                UIUtils.mUnitTextDCD(mapOne.get("weight2"), ones);
                UIUtils.mUnitTextDCD(mapTwo.get("weight2"), twos);
                numUtils(mapOne.get("weight2"), mapTwo.get("weight2"), threes);
                break;
            case 4:
                mvName.setText("体型");
                int oneInttx = Integer.parseInt(mapOne.get("bodyshape"));
                int twoInttx = Integer.parseInt(mapTwo.get("bodyshape"));

                // As in row 1, each integer other than -1 indexes R.array.select_tx; the
                // difference cell is set to an empty string.
                String[] strsName = UIUtils.getStringArray(R.array.select_tx);
                if (oneInttx == -1) {
                    ones.setText("- -");
                } else {
                    ones.setText(strsName[oneInttx]);
                }
                if (twoInttx == -1) {
                    twos.setText("- -");
                } else {
                    twos.setText(strsName[twoInttx]);
                }
                threes.setText("");
                break;
            case 5:
                mvName.setText("体脂率");
                double fatOne = Double.parseDouble(mapOne.get("fat"));
                double fatTwo = Double.parseDouble(mapTwo.get("fat"));
                // "-1" and "-1.0" both parse to the same double, so either form matches; when
                // either side is -1 the difference shows "- -" instead of a number computed from
                // -1.
                if (fatOne == -1) {
                    ones.setText("- -");
                } else {
                    // The percentage rows (5, 8, 12 and 17) append % to the raw text and pass "%"
                    // to otherUtils so the difference carries the same suffix.
                    ones.setText(mapOne.get("fat") + "%");
                }
                if (fatTwo == -1) {
                    twos.setText("- -");
                } else {
                    twos.setText(mapTwo.get("fat") + "%");
                }
                if (fatOne == -1 || fatTwo == -1) {
                    threes.setText("- -");
                } else {
                    otherUtils(mapOne.get("fat"), mapTwo.get("fat"), threes, "%");
                }
                break;
            case 6:
                mvName.setText("肌肉重量");
                // These are boxed Doubles; comparing one with the int -1 unboxes it to a numeric
                // comparison, so the row behaves like the double rows.
                Double musOne = Double.parseDouble(mapOne.get("muscle"));
                Double musTwo = Double.parseDouble(mapTwo.get("muscle"));
                strsName = UIUtils.getStringArray(R.array.select_musc);
                if (musOne == -1) {
                    ones.setText("- -");
                } else {
                    // The mass rows (6, 9, 11, 13, 14, 15 and 18) format both values through
                    // UIUtils.mUnitTextDCD and their differences through numUtils, the same path
                    // as weight.
                    UIUtils.mUnitTextDCD(mapOne.get("muscle"), ones);
                }
                if (musTwo == -1) {
                    twos.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapTwo.get("muscle"), twos);
                }
                if (musOne == -1 || musTwo == -1) {
                    threes.setText("- -");
                } else {
                    numUtils(mapOne.get("muscle"), mapTwo.get("muscle"), threes);
                }
                break;
            case 7:
                mvName.setText("内脏脂肪");
                // Integer.parseInt rejects decimal text such as "7.0", so this key must be stored
                // as a whole number; its difference goes through otherUtilsNull and has no unit.
                int neiOne = Integer.parseInt(mapOne.get("visceralfatlev"));
                int neiTwo = Integer.parseInt(mapTwo.get("visceralfatlev"));
                if (neiOne == -1) {
                    ones.setText("- -");
                } else {
                    ones.setText(mapOne.get("visceralfatlev"));
                }
                if (neiTwo == -1) {
                    twos.setText("- -");
                } else {
                    twos.setText(mapTwo.get("visceralfatlev"));
                }
                if (neiOne == -1 || neiTwo == -1) {
                    threes.setText("- -");
                } else {
                    otherUtilsNull(mapOne.get("visceralfatlev"), mapTwo.get("visceralfatlev"), threes);
                }
                break;
            case 8:

                mvName.setText("水分率");
                double waterOne = Double.parseDouble(mapOne.get("water"));
                double waterTwo = Double.parseDouble(mapTwo.get("water"));
                if (waterOne == -1) {
                    ones.setText("- -");
                } else {
                    ones.setText(mapOne.get("water") + "%");
                }
                if (waterTwo == -1) {
                    twos.setText("- -");
                } else {
                    twos.setText(mapTwo.get("water") + "%");
                }
                if (waterOne == -1 || waterTwo == -1) {
                    threes.setText("- -");
                } else {
                    otherUtils(mapOne.get("water"), mapTwo.get("water"), threes, "%");
                }
                break;
            case 9:

                mvName.setText("骨量");
                double boneOne = Double.parseDouble(mapOne.get("bone"));
                double boneTwo = Double.parseDouble(mapTwo.get("bone"));
                if (boneOne == -1) {
                    ones.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapOne.get("bone"), ones);
                }
                if (boneTwo == -1) {
                    twos.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapTwo.get("bone"), twos);
                }
                if (boneOne == -1 || boneTwo == -1) {
                    threes.setText("- -");
                } else {
                    numUtils(mapOne.get("bone"), mapTwo.get("bone"), threes);
                }
                break;
            case 10:
                mvName.setText("基础代谢");

                double dsOne = Double.parseDouble(mapOne.get("metastasis"));
                double dsOTwo = Double.parseDouble(mapTwo.get("metastasis"));
                if (dsOne == -1) {
                    ones.setText("- -");
                } else {
                    // The value columns show this metric without a unit, while the difference
                    // below gets the kcal suffix.
                    ones.setText(mapOne.get("metastasis"));
                }
                if (dsOTwo == -1) {
                    twos.setText("- -");
                } else {
                    twos.setText(mapTwo.get("metastasis"));
                }
                if (dsOne == -1 || dsOTwo == -1) {
                    threes.setText("- -");
                } else {
                    otherUtils(mapOne.get("metastasis"), mapTwo.get("metastasis"), threes, "kcal");
                }
                break;
            case 11:
                mvName.setText("脂肪重量");

                double gzOne = Double.parseDouble(mapOne.get("fat2"));
                double gzTwo = Double.parseDouble(mapTwo.get("fat2"));
                if (gzOne == -1) {
                    ones.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapOne.get("fat2"), ones);
                }
                if (gzTwo == -1) {
                    twos.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapTwo.get("fat2"), twos);
                }
                if (gzOne == -1 || gzTwo == -1) {
                    threes.setText("- -");
                } else {
                    numUtils(mapOne.get("fat2"), mapTwo.get("fat2"), threes);
                }
                break;
            case 12:
                mvName.setText("肌肉率");

                double jrlOne = Double.parseDouble(mapOne.get("muscle2"));
                double jrlTwo = Double.parseDouble(mapTwo.get("muscle2"));
                if (jrlOne == -1) {
                    ones.setText("- -");
                } else {
                    ones.setText(mapOne.get("muscle2") + "%");
                }
                if (jrlTwo == -1) {
                    twos.setText("- -");
                } else {
                    twos.setText(mapTwo.get("muscle2") + "%");
                }
                if (jrlOne == -1 || jrlTwo == -1) {
                    threes.setText("- -");
                } else {
                    otherUtils(mapOne.get("muscle2"), mapTwo.get("muscle2"), threes, "%");
                }
                ApinLog.e("adapter_dcd_textname", jrlOne + "------" + jrlTwo);

                break;
            case 13:
                mvName.setText("骨骼肌重量");
                double glOne = Double.parseDouble(mapOne.get("skeletalmuscle"));
                double glTwo = Double.parseDouble(mapTwo.get("skeletalmuscle"));
                if (glOne == -1) {
                    ones.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapOne.get("skeletalmuscle"), ones);
                }
                if (glTwo == -1) {
                    twos.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapTwo.get("skeletalmuscle"), twos);
                }
                if (glOne == -1 || glTwo == -1) {
                    threes.setText("- -");
                } else {
                    numUtils(mapOne.get("skeletalmuscle"), mapTwo.get("skeletalmuscle"), threes);
                }
                break;
            case 14:
                mvName.setText("水分重量");
                double slOne = Double.parseDouble(mapOne.get("water2"));
                double slTwo = Double.parseDouble(mapTwo.get("water2"));
                if (slOne == -1) {
                    ones.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapOne.get("water2"), ones);
                }
                if (slTwo == -1) {
                    twos.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapTwo.get("water2"), twos);
                }
                if (slOne == -1 || slTwo == -1) {
                    threes.setText("- -");
                } else {
                    numUtils(mapOne.get("water2"), mapTwo.get("water2"), threes);
                }


                ApinLog.e("adapter_dcd_textname", slOne + "----" + slTwo);
                break;
            case 15:
                mvName.setText("蛋白质重量");

                double dslOne = Double.parseDouble(mapOne.get("protein2"));
                double dslTwo = Double.parseDouble(mapTwo.get("protein2"));
                if (dslOne == -1) {
                    ones.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapOne.get("protein2"), ones);
                }
                if (dslTwo == -1) {
                    twos.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapTwo.get("protein2"), twos);
                }

                if (dslOne == -1 || dslTwo == -1) {
                    threes.setText("- -");
                } else {
                    numUtils(mapOne.get("protein2"), mapTwo.get("protein2"), threes);
                }
                break;
            case 16:
                mvName.setText("身体年龄");
                // Like the visceralfatlev row, this key must be whole-number text for
                // Integer.parseInt; the values are shown with the "岁" suffix.
                int inOne = Integer.parseInt(mapOne.get("bodyage"));
                int inTwo = Integer.parseInt(mapTwo.get("bodyage"));
                if (inOne == -1) {
                    ones.setText("- -");
                } else {
                    ones.setText(inOne + "岁");
                }
                if (inTwo == -1) {
                    twos.setText("- -");
                } else {
                    twos.setText(inTwo + "岁");
                }
                if (inOne == -1 || inTwo == -1) {
                    threes.setText("- -");
                } else {
                    // otherUtils prints a double, so "30" and "32" give a difference text of
                    // "2.0岁" even though both inputs are whole numbers.
                    otherUtils(mapOne.get("bodyage"), mapTwo.get("bodyage"), threes, "岁");
                }
                break;
            case 17:
                mvName.setText("蛋白质率");

                double dblOne = Double.parseDouble(mapOne.get("protein"));
                double dblTwo = Double.parseDouble(mapTwo.get("protein"));
                if (dblOne == -1) {
                    ones.setText("- -");
                } else {
                    ones.setText(mapOne.get("protein") + "%");
                }
                if (dblTwo == -1) {
                    twos.setText("- -");
                } else {
                    twos.setText(mapTwo.get("protein") + "%");
                }

                if (dblOne == -1 || dblTwo == -1) {
                    threes.setText("- -");
                } else {
                    otherUtils(mapOne.get("protein"), mapTwo.get("protein"), threes, "%");
                }
                break;
            case 18:
                mvName.setText("去脂体重");
                double zzOne = Double.parseDouble(mapOne.get("fat3"));
                double zzTwo = Double.parseDouble(mapTwo.get("fat3"));
                if (zzOne == -1) {
                    ones.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapOne.get("fat3"), ones);
                }
                if (zzTwo == -1) {
                    twos.setText("- -");
                } else {
                    UIUtils.mUnitTextDCD(mapTwo.get("fat3"), twos);
                }
                if (zzOne == -1 || zzTwo == -1) {
                    threes.setText("- -");
                } else {
                    numUtils(mapOne.get("fat3"), mapTwo.get("fat3"), threes);
                }
                break;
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



    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo Todo) {
        this.mTodo = Todo;
    }

    /**
     * Callback taking a row position and a string map; toStartAc is its single method.
     */
    public interface OnGiftCouponActionTodo {
        void toStartAc(int position, Map<String, String> data);
    }

    /**
     * Same computation as numUtils, but the text is written here as the absolute rounded
     * difference followed by danwei, so it takes Double.toString's format: a difference of 2
     * prints "2.0", and with danwei "%" it reads "2.0%".
     */
    public void otherUtils(String numOne, String numTwo, TextView mvTextSj, String danwei) {
        double paskOne = Double.parseDouble(numOne);
        double paskTwo = Double.parseDouble(numTwo);
        double mt = paskTwo - paskOne;
        ApinLog.e("numUtils", paskOne + "------" + paskTwo + "-------" + mt);

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_shangs);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_xiajiang);
        // 这一步必须要做,否则不会显示.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        // Rounding keeps the sign and abs drops it afterwards, so -0.5 and 0.5 both print 0.5;
        // only the icon shows the direction.
        Double dou = new BigDecimal(mt).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        if (paskTwo > paskOne) {
            mvTextSj.setCompoundDrawables(null, null, drawable, null);
            mvTextSj.setText(Math.abs(dou) + danwei);
        } else if (paskTwo < paskOne) {
            mvTextSj.setCompoundDrawables(null, null, drawable2, null);
            mvTextSj.setText(Math.abs(dou) + danwei);
        } else if (paskTwo == paskOne) {
            mvTextSj.setText(Math.abs(dou) + danwei);
        }

    }

    /**
     * Same as otherUtils with no unit suffix, called by the visceralfatlev row. Example: "9" then
     * "7" gives mt = -2.0, the ic_sjdb_xiajiang icon and the text 2.0.
     */
    public void otherUtilsNull(String numOne, String numTwo, TextView mvTextSj) {
        double paskOne = Double.parseDouble(numOne);
        double paskTwo = Double.parseDouble(numTwo);

        double mt = paskTwo - paskOne;
        ApinLog.e("numUtils", paskOne + "------" + paskTwo + "-------" + mt);

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_shangs);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_xiajiang);
        // 这一步必须要做,否则不会显示.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        Double dou = new BigDecimal(mt).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        if (paskTwo > paskOne) {
            mvTextSj.setCompoundDrawables(null, null, drawable, null);
            mvTextSj.setText("" + Math.abs(dou));
        } else if (paskTwo < paskOne) {
            mvTextSj.setCompoundDrawables(null, null, drawable2, null);
            mvTextSj.setText("" + Math.abs(dou));
        } else if (paskTwo == paskOne) {
            // Equal values print 0.0 and leave whatever compound drawable the view already had.
            mvTextSj.setText("" + Math.abs(dou));
        }

    }
}
