/*
 * Fills the rows of a list that compares two body-measurement records: each adapter position from
 * 0 to 17 names one measure, shows its value from mapOne and from mapTwo, and shows the change
 * between them. Values are read from the two maps by fixed string keys and parsed as numbers, and
 * a value of -1 marks a missing reading shown as "- -". The change comes from numUtils, otherUtils
 * or otherUtilsNull, which subtract, round to two places, pick an icon by the sign and write the
 * absolute difference, with the unit chosen per row.
 */
package com.zaltaza.merlothealth.activity_xinlv.adapter;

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
 * The row type is Map<String,String>, but convert picks the row by position and reads only mapOne
 * and mapTwo, never a per-row item.
 */
public class DataComparisonDetailsXinLvAdapter extends RecyclerViewAdapter<Map<String,String>> {

    /**
     * First record compared; every key read in convert must map to a numeric string, since a
     * missing key hands null to the parse calls, which then throw.
     */
    public Map<String, String> mapOne = new HashMap<>();
    /**
     * Second record; each difference is taken as this map's value minus mapOne's value.
     */
    public Map<String, String> mapTwo = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    private OnGiftCouponActionTodo mTodo;
    /**
     * Used by the three difference helpers to load their icons.
     */
    private Context mContext;

    /**
     * Stores the caller's maps by reference, replacing the empty defaults, so later changes the
     * caller makes to them show on the next bind.
     */
    public DataComparisonDetailsXinLvAdapter(Context mContext, Map<String, String> mapOne, Map<String, String> mapTwo) {
        super(mContext, R.layout.adapter_dcd);
        this.mapOne = mapOne;
        this.mapTwo = mapTwo;
        this.mContext = mContext;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        // Keeps this holder out of recycling, so an icon set on the difference view for one row is
        // not carried into another row's bind; the equal-value branch in the helpers sets no icon.
        holder.setIsRecyclable(false);

        TextView dcd_text_name = holder.getView(R.id.adapter_dcd_textname);
        TextView dcd_text_one = holder.getView(R.id.adapter_dcd_text_onenum);
        TextView dcd_text_two = holder.getView(R.id.adapter_dcd_text_twonum);
        TextView dcd_text_shangjiang = holder.getView(R.id.adapter_dcd_text_sj);
        String one, two;

        // Each position is one fixed measure; a position outside 0 to 17 matches no case and
        // leaves the views as inflated.
        switch (position) {
            case 0:
                dcd_text_name.setText("心率");
                // Heart rate has no -1 check: the raw strings are shown with a bpm suffix and
                // compared directly.
                dcd_text_one.setText(mapOne.get("bpm") + "bpm");
                dcd_text_two.setText(mapTwo.get("bpm") + "bpm");

                otherUtils(mapOne.get("bpm"), mapTwo.get("bpm"), dcd_text_shangjiang, "bpm");

                break;
            case 1:
                dcd_text_name.setText("体重");
                // Weight values go through UIUtils.mUnitPopTwo with the raw string and target
                // view; the difference uses numUtils, which formats through the same call.
                UIUtils.mUnitPopTwo(mapOne.get("weight"), dcd_text_one);
                UIUtils.mUnitPopTwo(mapTwo.get("weight"), dcd_text_two);

                numUtils(mapOne.get("weight"), mapTwo.get("weight"), dcd_text_shangjiang);
                break;
            case 2:
                dcd_text_name.setText("体型");
                // Body shape must be an integer string; a value such as "2.0" makes
                // Integer.parseInt throw NumberFormatException.
                int one_t = Integer.parseInt(mapOne.get("bodyshape"));
                int two_t = Integer.parseInt(mapTwo.get("bodyshape"));

                String[] tx = UIUtils.getStringArray(R.array.select_tx);
                if (one_t == -1) {
                    dcd_text_one.setText("- -");
                } else {
                    // Codes 1 to 3 and 7 to 9 swap places before indexing the select_tx array: 2
                    // becomes 8 and shows tx[8], 9 becomes 3 and shows tx[3]; other codes index
                    // the array unchanged.
                    if (one_t == 1 || one_t == 2 || one_t == 3) {
                        one_t = one_t + 6;
                    } else if (one_t == 7 || one_t == 8 || one_t == 9) {
                        one_t = one_t - 6;
                    }
                    dcd_text_one.setText(tx[one_t]);
                }

                if (two_t == -1) {
                    dcd_text_two.setText("- -");
                } else {
                    if (two_t == 1 || two_t == 2 || two_t == 3) {
                        two_t = two_t + 6;
                    } else if (two_t == 7 || two_t == 8 || two_t == 9) {
                        two_t = two_t - 6;
                    }
                    dcd_text_two.setText(tx[two_t]);
                }

                // No difference is shown for body shape, because its values index labels rather
                // than hold amounts.
                dcd_text_shangjiang.setText("");
                break;
            case 3:
                dcd_text_name.setText("BMI");
                // Shows the absolute BMI but passes the signed strings to otherUtils: for "-20"
                // and "22" the cells read 20.0 and 22.0, while the difference is 42.0 with the
                // ic_sjdb_shangs icon.
                dcd_text_one.setText(Math.abs(Double.parseDouble(mapOne.get("bmi"))) + "");
                dcd_text_two.setText(Math.abs(Double.parseDouble(mapTwo.get("bmi"))) + "");
                otherUtils(mapOne.get("bmi"), mapTwo.get("bmi"), dcd_text_shangjiang, "");
                break;
            case 4:
                dcd_text_name.setText("体脂率");
                double fat_one_fat = Double.parseDouble(mapOne.get("fat"));
                double fat_two_fat = Double.parseDouble(mapTwo.get("fat"));
                // The value cells are checked one side at a time, but the difference needs both
                // readings; a single -1 turns it into "- -". The later rows with -1 checks follow
                // the same pattern.
                if (fat_one_fat == -1) {
                    dcd_text_one.setText("- -");
                } else {
                    // Shows the original string rather than the parsed number, so the text keeps
                    // the map's exact formatting.
                    dcd_text_one.setText(mapOne.get("fat") + "%");
                }

                if (fat_two_fat == -1) {
                    dcd_text_two.setText("- -");
                } else {
                    dcd_text_two.setText(mapTwo.get("fat") + "%");
                }

                if (fat_one_fat == -1 || fat_two_fat == -1) {
                    dcd_text_shangjiang.setText("- -");

                } else {
                    otherUtils(mapOne.get("fat"), mapTwo.get("fat"), dcd_text_shangjiang, "%");
                }
                break;
            case 5:
                dcd_text_name.setText("去脂体重");

                // Like the weight, bone, muscle and skeletal muscle rows, this row formats through
                // UIUtils.mUnitPopTwo and compares with numUtils instead of appending a fixed
                // unit.
                double f3_one = Double.parseDouble(mapOne.get("fat3"));
                double f3_two = Double.parseDouble(mapTwo.get("fat3"));

                if (f3_one == -1) {
                    dcd_text_one.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapOne.get("fat3"), dcd_text_one);
                }
                if (f3_two == -1) {
                    dcd_text_two.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapTwo.get("fat3"), dcd_text_two);
                }

                if (f3_one == -1 || f3_two == -1) {
                    dcd_text_shangjiang.setText("- -");
                } else {
                    numUtils(mapOne.get("fat3"), mapTwo.get("fat3"), dcd_text_shangjiang);
                }
                break;
            case 6:
                dcd_text_name.setText("水分率");

                double wa_one = Double.parseDouble(mapOne.get("water"));
                double wa_two = Double.parseDouble(mapTwo.get("water"));

                if (wa_one == -1) {
                    dcd_text_one.setText("- -");
                } else {
                    dcd_text_one.setText(mapOne.get("water") + "%");
                }
                if (wa_two == -1) {
                    dcd_text_two.setText("- -");
                } else {
                    dcd_text_two.setText(mapTwo.get("water") + "%");
                }

                if (wa_one == -1 || wa_two == -1) {
                    dcd_text_shangjiang.setText("- -");
                } else {
                    otherUtils(mapOne.get("water"), mapTwo.get("water"), dcd_text_shangjiang, "%");

                }
                break;
            case 7:
                dcd_text_name.setText("骨量");

                double gu_one = Double.parseDouble(mapOne.get("bone"));
                double gu_two = Double.parseDouble(mapTwo.get("bone"));

                if (gu_one == -1) {
                    dcd_text_one.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapOne.get("bone"), dcd_text_one);
                }
                if (gu_two == -1) {
                    dcd_text_two.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapTwo.get("bone"), dcd_text_two);
                }

                if (gu_one == -1 || gu_two == -1) {
                    dcd_text_shangjiang.setText("- -");

                } else {
                    numUtils(mapOne.get("bone"), mapTwo.get("bone"), dcd_text_shangjiang);
                }
                break;
            case 8:
                dcd_text_name.setText("肌肉重量");
                // These are boxed Doubles, but comparing with the int -1 unboxes them, so the
                // check behaves as in the other rows.
                Double mus_one = Double.parseDouble(mapOne.get("muscle"));
                Double mus_two = Double.parseDouble(mapTwo.get("muscle"));

                UIUtils.getStringArray(R.array.select_musc);

                if (mus_one == -1) {
                    dcd_text_one.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapOne.get("muscle"), dcd_text_one);
                }
                if (mus_two == -1) {
                    dcd_text_two.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapTwo.get("muscle"), dcd_text_two);
                }

                if (mus_one == -1 || mus_two == -1) {
                    dcd_text_shangjiang.setText("- -");
                } else {
                    numUtils(mapOne.get("muscle"), mapTwo.get("muscle"), dcd_text_shangjiang);
                }

                break;
            case 9:
                dcd_text_name.setText("骨骼肌重量");
                double gj_one = Double.parseDouble(mapOne.get("skeletalmuscle"));
                double gj_two = Double.parseDouble(mapTwo.get("skeletalmuscle"));

                if (gj_one == -1) {
                    dcd_text_one.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapOne.get("skeletalmuscle"), dcd_text_one);
                }
                if (gj_two == -1) {
                    dcd_text_two.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapTwo.get("skeletalmuscle"), dcd_text_two);
                }
                if (gj_one == -1 || gj_two == -1) {
                    dcd_text_shangjiang.setText("- -");
                } else {
                    numUtils(mapOne.get("skeletalmuscle"), mapTwo.get("skeletalmuscle"), dcd_text_shangjiang);
                }
                break;
            case 10:
                dcd_text_name.setText("蛋白质率");

                double dbz_one = Double.parseDouble(mapOne.get("protein"));
                double dbz_two = Double.parseDouble(mapTwo.get("protein"));

                if (dbz_one == -1) {
                    dcd_text_one.setText("- -");
                } else {
                    dcd_text_one.setText(mapOne.get("protein") + "%");
                }
                if (dbz_two == -1) {
                    dcd_text_two.setText("- -");
                } else {
                    dcd_text_two.setText(mapTwo.get("protein") + "%");
                }
                if (dbz_one == -1 || dbz_two == -1) {
                    dcd_text_shangjiang.setText("- -");
                } else {
                    otherUtils(mapOne.get("protein"), mapTwo.get("protein"), dcd_text_shangjiang, "%");
                }
                break;
            case 11:
                dcd_text_name.setText("内脏脂肪");

                // Visceral fat level must parse as an integer; its difference goes through
                // otherUtilsNull, which appends no unit.
                int vis_one = Integer.parseInt(mapOne.get("visceralfatlev"));
                int vis_two = Integer.parseInt(mapTwo.get("visceralfatlev"));

                if (vis_one == -1) {
                    dcd_text_one.setText("- -");
                } else {
                    dcd_text_one.setText(mapOne.get("visceralfatlev"));
                }
                if (vis_two == -1) {
                    dcd_text_two.setText("- -");
                } else {
                    dcd_text_two.setText(mapTwo.get("visceralfatlev"));
                }
                if (vis_one == -1 || vis_two == -1) {
                    dcd_text_shangjiang.setText("- -");
                } else {
                    otherUtilsNull(mapOne.get("visceralfatlev"), mapTwo.get("visceralfatlev"), dcd_text_shangjiang);
                }
                break;
            case 12:
                dcd_text_name.setText("基础代谢");

                double dx_one = Double.parseDouble(mapOne.get("metastasis"));
                double dx_two = Double.parseDouble(mapTwo.get("metastasis"));

                if (dx_one == -1) {
                    dcd_text_one.setText("- -");
                } else {
                    dcd_text_one.setText(mapOne.get("metastasis") + "");
                }
                if (dx_two == -1) {
                    dcd_text_two.setText("- -");
                } else {
                    dcd_text_two.setText(mapTwo.get("metastasis") + "");
                }
                if (dx_one == -1 || dx_two == -1) {
                    dcd_text_shangjiang.setText("- -");
                } else {
                    otherUtils(mapOne.get("metastasis"), mapTwo.get("metastasis"), dcd_text_shangjiang, "kcal");
                }
                break;
            case 13:
                dcd_text_name.setText("肥胖度");
                // As with BMI, the cells show absolute values while the difference compares the
                // signed values.
                dcd_text_one.setText(Math.abs(Double.parseDouble(mapOne.get("bod"))) + "%");
                dcd_text_two.setText(Math.abs(Double.parseDouble(mapTwo.get("bod"))) + "%");


                otherUtils(mapOne.get("bod"), mapTwo.get("bod"), dcd_text_shangjiang, "%");
                break;
            case 14:
                dcd_text_name.setText("理想体重");
                // Ideal weight is not checked for -1; both strings go straight to mUnitPopTwo and
                // numUtils.
                one = mapOne.get("weight2");
                two = mapTwo.get("weight2");
                UIUtils.mUnitPopTwo(one, dcd_text_one);
                UIUtils.mUnitPopTwo(two, dcd_text_two);
                numUtils(one, two, dcd_text_shangjiang);
                break;
            case 15:
                dcd_text_name.setText("体重控制量");
                // Shows absolute values with kg, while otherUtils works on the signed values; -3
                // and 2 give 3.0kg and 2.0kg with a difference of 5.0kg and the ic_sjdb_shangs
                // icon.
                dcd_text_one.setText(Math.abs(Double.parseDouble(mapOne.get("weightcontrol"))) + "kg");
                dcd_text_two.setText(Math.abs(Double.parseDouble(mapTwo.get("weightcontrol"))) + "kg");

                otherUtils(mapOne.get("weightcontrol"), mapTwo.get("weightcontrol"), dcd_text_shangjiang, "kg");
                break;
            case 16:
                dcd_text_name.setText("肌肉控制量");

                double mu_one = Double.parseDouble(mapOne.get("musclecontrol"));
                double mu_two = Double.parseDouble(mapTwo.get("musclecontrol"));
                if (mu_one == -1) {
                    dcd_text_one.setText("- -");
                } else {
                    // The values format through mUnitPopTwo, but the difference uses otherUtils
                    // with a fixed "kg" suffix rather than numUtils.
                    UIUtils.mUnitPopTwo(mapOne.get("musclecontrol"), dcd_text_one);
                }
                if (mu_two == -1) {
                    dcd_text_two.setText("- -");
                } else {
                    UIUtils.mUnitPopTwo(mapTwo.get("musclecontrol"), dcd_text_two);
                }

                if (mu_one == -1 || mu_two == -1) {
                    dcd_text_shangjiang.setText("- -");
                } else {
                    otherUtils(mapOne.get("musclecontrol"), mapTwo.get("musclecontrol"), dcd_text_shangjiang, "kg");
                }
                break;
            case 17:
                dcd_text_name.setText("身体年龄");
                // Body age must be an integer string; each side shows the integer with a fixed
                // suffix, and the difference reuses that suffix.
                int one_age = Integer.parseInt(mapOne.get("bodyage"));
                int two_age = Integer.parseInt(mapTwo.get("bodyage"));

                if (one_age == -1) {
                    dcd_text_one.setText("- -");
                } else {
                    dcd_text_one.setText(one_age + "岁");
                }
                if (two_age == -1) {
                    dcd_text_two.setText("- -");
                } else {
                    dcd_text_two.setText(two_age + "岁");
                }
                if (one_age == -1 || two_age == -1) {
                    dcd_text_shangjiang.setText("- -");

                } else {
                    otherUtils(mapOne.get("bodyage"), mapTwo.get("bodyage"), dcd_text_shangjiang, "岁");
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
     * 判断体重需要
     */
    public void numUtils(String i_one, String i_two, TextView text) {
        // Both strings must parse as doubles. A null string throws NullPointerException, and text
        // that is not a number throws NumberFormatException.
        double one = Double.parseDouble(i_one);
        double two = Double.parseDouble(i_two);
        // The change runs from i_one to i_two: for "60.5" and "58.2", mun is a double close to
        // -2.3.
        double mun = two - one;
        ApinLog.e("numUtils", one + "------" + two + "-------" + mun);

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_shangs);
        // setCompoundDrawables draws only within a drawable's bounds, so the bounds are first set
        // to its minimum size; without this the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        Drawable drawableUp = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_xiajiang);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        // new BigDecimal(double) takes the exact binary value and rounds it half-up to two places;
        // the -2.3 above becomes -2.30 and comes back as -2.3. A NaN or infinite difference makes
        // this constructor throw NumberFormatException before any branch runs.
        Double bigDecimal = new BigDecimal(mun).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        // The shown number is always unsigned, so only the icon carries the direction:
        // ic_sjdb_shangs goes with a rise, and drawableUp, which holds ic_sjdb_xiajiang, goes with
        // a fall. 60.5 to 58.2 gets ic_sjdb_xiajiang and 2.3.
        if (two > one) {
            text.setCompoundDrawables(null, null, drawable, null);
            UIUtils.mUnitPopTwo(Math.abs(bigDecimal.doubleValue()) + "", text);

        } else if (two < one) {
            text.setCompoundDrawables(null, null, drawableUp, null);
            UIUtils.mUnitPopTwo(Math.abs(bigDecimal.doubleValue()) + "", text);
        } else if (two == one) {
            UIUtils.mUnitPopTwo(Math.abs(bigDecimal.doubleValue()) + "", text);
        }

    }

    /**
     * Follows the same steps as numUtils but writes the text directly and appends wei: 20 and 22.5
     * with "%" give 2.50, shown as "2.5%" with ic_sjdb_shangs.
     */
    public void otherUtils(String i_one, String i_two, TextView text, String wei) {
        double one = Double.parseDouble(i_one);
        double two = Double.parseDouble(i_two);
        double mun = two - one;
        ApinLog.e("numUtils", one + "------" + two + "-------" + mun);

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_shangs);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        Drawable drawableUp = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_xiajiang);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        Double bigDecimal = new BigDecimal(mun).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        if (two > one) {
            text.setCompoundDrawables(null, null, drawable, null);
            text.setText(Math.abs(bigDecimal.doubleValue()) + wei);

        } else if (two < one) {
            text.setCompoundDrawables(null, null, drawableUp, null);
            text.setText(Math.abs(bigDecimal.doubleValue()) + wei);
        } else if (two == one) {
            text.setText(Math.abs(bigDecimal.doubleValue()) + wei);
        }

    }

    /**
     * Follows the same steps as otherUtils with no unit: 5 and 3 give -2, rounded to -2.0 and
     * shown as "2.0" with ic_sjdb_xiajiang.
     */
    public void otherUtilsNull(String i_one, String i_two, TextView text) {
        double one = Double.parseDouble(i_one);
        double two = Double.parseDouble(i_two);
        double mun = two - one;
        ApinLog.e("numUtils", one + "------" + two + "-------" + mun);

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_shangs);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        Drawable drawableUp = mContext.getResources().getDrawable(R.mipmap.ic_sjdb_xiajiang);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        Double bigDecimal = new BigDecimal(mun).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        if (two > one) {
            text.setCompoundDrawables(null, null, drawable, null);
            text.setText(Math.abs(bigDecimal.doubleValue()) + "");

        } else if (two < one) {
            text.setCompoundDrawables(null, null, drawableUp, null);
            text.setText(Math.abs(bigDecimal.doubleValue()) + "");
        } else if (two == one) {
            text.setText(Math.abs(bigDecimal.doubleValue()) + "");
        }

    }

    /**
     * Callback that receives a row position and a map, registered through
     * setOnGiftCouponActionTodo.
     */
    public interface OnGiftCouponActionTodo {

        void toStartAc(int position, Map<String, String> model);
    }

    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }
}
