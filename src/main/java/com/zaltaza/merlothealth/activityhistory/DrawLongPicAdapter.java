/*
 * Fills a fixed 22-row RecyclerView list from String-to-String maps, one body-composition metric
 * per row. The row position alone picks the metric, which sets the row's icon, its label and the
 * value read under a fixed key from the map holder.getBean() returns. Most numeric metrics use -1
 * as a no-data marker. Those rows then hide their container, nutrition state shows "- -" instead,
 * and body shape falls back to a BMI-based label. Values are parsed on every bind, so a missing or
 * malformed entry throws NumberFormatException, or NullPointerException for Double.parseDouble of
 * null.
 */
package com.zaltaza.merlothealth.activityhistory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.Map;

public class DrawLongPicAdapter extends RecyclerViewAdapter<Map<String, String>> {

    /**
     * Callback stored by setOnGiftCouponActionTodo; it stays null until a callback is set.
     */
    private OnGiftCouponActionTodo mTodo;
    /**
     * Context from the constructor, used to load each row's icon drawable from resources.
     */
    Context mContext;

    public DrawLongPicAdapter(Context activity) {
        // Every row is inflated from adapter_drawlongpic.
        super(activity, R.layout.adapter_drawlongpic);
        this.mContext = activity;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, final int position) {
        // Holders are kept out of recycling because rows change visibility unevenly. Rows 4 and up
        // may set lintb GONE, but rows 0 to 3, 15 and 16 never set it back. Only rows 0 to 2 set
        // the two text views' visibility. A reused holder could therefore carry a hidden or wrong
        // view into another position.
        holder.setIsRecyclable(false);
        // lintb is the container that the -1 checks below hide or show.
        LinearLayout lintb = holder.getView(R.id.adapter_lin_drawlong);
        ImageView imgtb = holder.getView(R.id.adapter_img_drawlong);
        TextView ttbmc = holder.getView(R.id.drawlong_shuxing);
        // measuredResult shows numbers with units; textii shows labels picked from string arrays,
        // used by rows 1 and 2.
        TextView measuredResult = holder.getView(R.id.adapter_text_num_drawlong);
        TextView textii = holder.getView(R.id.adapter_text_biaozhun_drawlong);
        switch (position) {
            case 0:
                //体重
                measuredResult.setVisibility(View.VISIBLE);
                textii.setVisibility(View.GONE);
                // Weight goes to mUnitTextDCD as the raw string, with no -1 check.
                String weight = holder.getBean().get("weight");
                UIUtils.mUnitTextDCD(weight, measuredResult);
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_tz));
                ttbmc.setText("体重");
                break;
            case 1:
                //营养状态
                measuredResult.setVisibility(View.GONE);
                textii.setVisibility(View.VISIBLE);
                // -1 shows a placeholder. Any other value indexes select_yingyangzhuangtai, so "2"
                // picks the third entry, and an index past the array throws
                // ArrayIndexOutOfBoundsException.
                if (mStringToInt(holder.getBean().get("stateofnutrition")) == -1) {
                    textii.setText("- -");
                } else {
                    String[] select_yingyangzhuangtai = UIUtils.getStringArray(R.array.select_yingyangzhuangtai);
                    textii.setText(select_yingyangzhuangtai[mStringToInt(holder.getBean().get("stateofnutrition"))]);
                }
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_shuju_yyzt));
                ttbmc.setText("营养状态");
                break;
            case 2:
                //体型
                measuredResult.setVisibility(View.GONE);
                textii.setVisibility(View.VISIBLE);
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_tx));
                ttbmc.setText("体型");
                String[] select_tx = UIUtils.getStringArray(R.array.select_tx);
                // bodyshape is parsed as a double only for the -1 test. Any other value is parsed
                // again as an int for the index, so it must be a whole number such as "3"; "3.0"
                // passes here but throws in mStringToInt.
                Double bodyshape = Double.parseDouble(holder.getBean().get("bodyshape"));
                if (bodyshape == -1) {
                    // With no body shape, bmiidx picks the label from select_tx_no instead; for
                    // example, "1" gives its second entry.
                    int bmiidx = Integer.parseInt(holder.getBean().get("bmiidx"));
                    textii.setText(UIUtils.getStringArray(R.array.select_tx_no)[bmiidx]);
                } else {
                    textii.setText(select_tx[mStringToInt(holder.getBean().get("bodyshape"))]);
                }
                break;
            case 3:
                //BMI
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_xinlvc_bmi));
                ttbmc.setText("BMI");
                // Appending "" turns a missing bmi into the text "null". There is no -1 check, so
                // -1 is shown as is.
                measuredResult.setText(holder.getBean().get("bmi") + "");
                break;
            case 4:
                //体脂率
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_shuju_tzl));
                ttbmc.setText("体脂率");
                // -1, written as "-1" or "-1.0", hides the row. Any other value goes through
                // Double.toString, so "18.5" shows "18.5 %" and "20" shows "20.0 %".
                double fat = Double.parseDouble(holder.getBean().get("fat"));
                if (fat == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    lintb.setVisibility(View.VISIBLE);
                    measuredResult.setText("" + fat + " %");
                }
                break;
            case 5:
                //肌肉重量
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jrzl));
                ttbmc.setText("肌肉重量");
                // mUnitTextDCD gets the Double.toString form, so "45" arrives as "45.0".
                double muscle = Double.parseDouble(holder.getBean().get("muscle"));
                if (muscle == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    lintb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitTextDCD(muscle + "", measuredResult);
                }
                break;
            case 6:
                //内脏脂肪
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_nzfdj));
                ttbmc.setText("内脏脂肪");
                // Must be an integer string. "-1" hides the row, and "9" shows as "9".
                int visceralfatlev = Integer.parseInt(holder.getBean().get("visceralfatlev"));
                if (visceralfatlev == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    lintb.setVisibility(View.VISIBLE);
                    measuredResult.setText(visceralfatlev + "");
                }
                break;
            case 7:
                //水分率
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_sfl));
                ttbmc.setText("水分率");
                // Shown as a percentage like row 4; "55" becomes "55.0 %".
                double water = Double.parseDouble(holder.getBean().get("water"));
                if (water == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    measuredResult.setText("" + water + " %");
                    lintb.setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                //骨量
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_gl));
                ttbmc.setText("骨量");
                double bone = Double.parseDouble(holder.getBean().get("bone"));
                if (bone == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    UIUtils.mUnitTextDCD(bone + "", measuredResult);
                    lintb.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                //基础代谢
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jcdx));
                ttbmc.setText("基础代谢");
                // "1450" shows "1450 kcal"; an integer is required, so "1450.5" throws
                // NumberFormatException.
                int metastasis = Integer.parseInt(holder.getBean().get("metastasis"));
                if (metastasis == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    measuredResult.setText(metastasis + " kcal");
                    lintb.setVisibility(View.VISIBLE);
                }
                break;
            case 10:
                //脂肪重量
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_zfzl));
                ttbmc.setText("脂肪重量");
                // Parsed, checked against -1, then passed to mUnitTextDCD in Double.toString form,
                // as in row 5.
                double fat2 = Double.parseDouble(holder.getBean().get("fat2"));
                if (fat2 == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    lintb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitTextDCD(fat2 + "", measuredResult);
                }
                break;
            case 11:
                //肌肉率
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jrl));
                ttbmc.setText("肌肉率");
                // Percentage row; "40" shows "40.0 %".
                double muscle2 = Double.parseDouble(holder.getBean().get("muscle2"));
                if (muscle2 == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    measuredResult.setText(muscle2 + " %");
                    lintb.setVisibility(View.VISIBLE);
                }
                break;
            case 12:
                //骨骼肌重量
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_ggjzl));
                ttbmc.setText("骨骼肌重量");
                // Same -1 handling and unit formatting as row 5.
                double skeletalmuscle = Double.parseDouble(holder.getBean().get("skeletalmuscle"));
                if (skeletalmuscle == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    lintb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitTextDCD(skeletalmuscle + "", measuredResult);
                }
                break;
            case 13:
                //水分重量
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_sfzl));
                ttbmc.setText("水分重量");
                // Same -1 handling and unit formatting as row 5.
                double water2 = Double.parseDouble(holder.getBean().get("water2"));
                if (water2 == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    lintb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitTextDCD(water2 + "", measuredResult);
                }
                break;
            case 14:
                //蛋白质重量
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_dbzzl));
                ttbmc.setText("蛋白质重量");
                // Uses the protein2 key, unlike row 20, which reads protein as a percentage.
                double protein2 = Double.parseDouble(holder.getBean().get("protein2"));
                if (protein2 == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    lintb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitTextDCD(protein2 + "", measuredResult);
                }
                break;
            case 15:
                //理想体重
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_lxtz));
                ttbmc.setText("理想体重");
                // weight2, like weightcontrol in the next row, goes to mUnitTextDCD unparsed and
                // unchecked, so this row is never hidden.
                UIUtils.mUnitTextDCD(holder.getBean().get("weight2"), measuredResult);
                break;
            case 16:
                //体重控制量
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_tzkzl));
                ttbmc.setText("体重控制量");
                UIUtils.mUnitTextDCD(holder.getBean().get("weightcontrol"), measuredResult);
                break;
            case 17:
                //脂肪控制量
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_zfkzl));
                ttbmc.setText("脂肪控制量");
                // Only exactly -1 hides the row. Other values lose their sign: "-3.2" is passed as
                // "3.2" and "2" as "2.0", so only the magnitude shows.
                double fatcontrol = Double.parseDouble(holder.getBean().get("fatcontrol"));
                if (fatcontrol == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    lintb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitTextDCD(Math.abs(fatcontrol) + "", measuredResult);
                }
                break;
            case 18:
                //肌肉控制量
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jrkzl));
                ttbmc.setText("肌肉控制量");
                // Same as row 17: -1 hides the row, and otherwise only the absolute value is
                // shown.
                double musclecontrol = Double.parseDouble(holder.getBean().get("musclecontrol"));
                if (musclecontrol == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    lintb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitTextDCD(Math.abs(musclecontrol) + "", measuredResult);
                }
                break;
            case 19:
                //身体年龄
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_stnl));
                ttbmc.setText("身体年龄");
                // Must be an integer string; "28" shows "28 岁".
                int bodyage = Integer.parseInt(holder.getBean().get("bodyage"));
                if (bodyage == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    lintb.setVisibility(View.VISIBLE);
                    measuredResult.setText(bodyage + " 岁");
                }
                break;
            case 20:
                //蛋白质率
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_dbzzl));
                ttbmc.setText("蛋白质率");
                // Shares row 14's icon but shows a percentage; "16" shows "16.0 %".
                double protein = Double.parseDouble(holder.getBean().get("protein"));
                if (protein == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    lintb.setVisibility(View.VISIBLE);
                    measuredResult.setText(protein + " %");
                }
                break;
            case 21:
                //去脂体重
                imgtb.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_qztz));
                ttbmc.setText("去脂体重");
                // Same -1 handling and unit formatting as row 5, read from the fat3 key.
                double fat3 = Double.parseDouble(holder.getBean().get("fat3"));
                if (fat3 == -1) {
                    lintb.setVisibility(View.GONE);
                } else {
                    lintb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitTextDCD(fat3 + "", measuredResult);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at 22 to match cases 0 to 21; the count does not depend on the data.
        return 22;
    }

    /**
     * No fallback. null or a non-integer such as "2.0" throws NumberFormatException, while "-1"
     * returns -1, the value rows 1 and 2 test for.
     */
    public int mStringToInt(String s) {
        return Integer.parseInt(s);
    }

    /**
     * Replaces any earlier callback; passing null clears it.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }

    public interface OnGiftCouponActionTodo {
        /***时间选择***/
        void selectTime(int p, String time);
    }

}
