/*
 * Binds a fixed list of 21 rows, each showing one body-composition metric of a single measurement
 * as an icon, a label and a value read by key from the row's map. The position alone chooses the
 * metric, icon and formatting in convert. Values are parsed and reformatted per metric: as doubles
 * with a percent sign, as integers with a unit, or as absolute values. Several go through
 * UIUtils.mUnitTextDCD for display, and body type and body shape are looked up in string arrays.
 */
package com.zaltaza.merlothealth.activity_badianji.adapter;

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

public class DrawLongPicBaDianJiAdapter extends RecyclerViewAdapter<Map<String, String>> {
    /**
     * Used to load each row's icon drawable.
     */
    Context mContext;
    private OnGiftCouponActionTodo mTodo;

    public interface OnGiftCouponActionTodo {
        void selectTime(int position, String postiton);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo action) {
        this.mTodo = action;
    }

    public DrawLongPicBaDianJiAdapter(Context context) {
        super(context, R.layout.adapter_drawlongpic_badianji);
        mContext = context;
    }

    /**
     * Returns 21, matching cases 0 to 20 in convert, whatever data the base adapter holds.
     */
    @Override
    public int getItemCount() {
        return 21;
    }


    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        // Holders are not recycled, so the visibility swap made at position 1 stays with that
        // row's views and does not reach other positions.
        holder.setIsRecyclable(false);
        LinearLayout adapter_lin_drawlong = holder.getView(R.id.adapter_lin_drawlong);
        ImageView adapter_img_drawlong = holder.getView(R.id.adapter_img_drawlong);
        TextView drawlong_shuxing = holder.getView(R.id.drawlong_shuxing);
        TextView adapter_text_num_drawlong = holder.getView(R.id.adapter_text_num_drawlong);
        TextView adapter_text_biaozhun_drawlong = holder.getView(R.id.adapter_text_biaozhun_drawlong);


        // Cases 12, 15 and 16 pass the raw map string to setText. Every other case parses the
        // value or calls equals on it, so a missing key there throws.
        switch (position) {
            case 0:
                UIUtils.mUnitTextDCD(holder.getBean().get("weight"), adapter_text_num_drawlong);
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_tz));
                drawlong_shuxing.setText("体重");
                break;
            case 1:
                // Body type is shown as text from select_tx_xl, so the number view is hidden and
                // the text view shown. The raw bodytype code is the array index, and an
                // out-of-range code throws ArrayIndexOutOfBoundsException.
                adapter_text_num_drawlong.setVisibility(View.GONE);
                adapter_text_biaozhun_drawlong.setVisibility(View.VISIBLE);
                String[] tx_array = UIUtils.getStringArray(R.array.select_tx_xl);
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_tx));
                drawlong_shuxing.setText("体型");
                adapter_text_biaozhun_drawlong.setText(tx_array[mStringToInt(holder.getBean().get("bodytype"))]);

                break;
            case 2:
                // This bpm text is replaced straight away by the body shape lookup in both
                // branches below.
                adapter_text_num_drawlong.setText(holder.getBean().get("bpm"));
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_bdjtz_stxt));
                drawlong_shuxing.setText("身体形态");
                // Gender "1" selects the first array with bodyshape offset by 4; any other gender
                // selects the second with offset 2. Bodyshape "6" gives index 2 in the first and 4
                // in the second. A code below its offset gives a negative index and throws
                // ArrayIndexOutOfBoundsException.
                if (holder.getBean().get("gender").equals("1")) {
                    String[] stxtarr = UIUtils.getStringArray(R.array.badianji_select_shentixingtai_man);
                    adapter_text_num_drawlong.setText(stxtarr[mStringToInt(holder.getBean().get("bodyshape")) - 4]);
                } else {
                    String[] stxtarr = UIUtils.getStringArray(R.array.badianji_select_shentixingtai);
                    adapter_text_num_drawlong.setText(stxtarr[mStringToInt(holder.getBean().get("bodyshape")) - 2]);
                }

                break;
            case 3:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_xinlvc_bmi));
                drawlong_shuxing.setText("BMI");
                // Appending "" turns a missing bmi into the text "null".
                adapter_text_num_drawlong.setText(holder.getBean().get("bmi") + "");
                break;
            case 4:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_shuju_tzl));
                drawlong_shuxing.setText("体脂率");
                // Parsing as a double normalises the text, so "20" shows as "20.0 %". A
                // non-numeric value throws NumberFormatException.
                adapter_text_num_drawlong.setText(Double.parseDouble(holder.getBean().get("bfr")) + " %");
                break;
            case 5:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_qztz));
                drawlong_shuxing.setText("去脂体重");
                UIUtils.mUnitTextDCD(Double.parseDouble(holder.getBean().get("lbm")) + "", adapter_text_num_drawlong);
                break;
            case 6:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_sfl));
                drawlong_shuxing.setText("水分率");
                adapter_text_num_drawlong.setText(Double.parseDouble(holder.getBean().get("bwr")) + " %");
                break;
            case 7:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_gl));
                drawlong_shuxing.setText("骨含量");
                UIUtils.mUnitTextDCD(Double.parseDouble(holder.getBean().get("bmc")) + "", adapter_text_num_drawlong);
                break;
            case 8:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jrzl));
                drawlong_shuxing.setText("肌肉重量");
                UIUtils.mUnitTextDCD(Double.parseDouble(holder.getBean().get("slm")) + "", adapter_text_num_drawlong);
                break;
            case 9:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_ggjzl));
                drawlong_shuxing.setText("骨骼肌重量");
                UIUtils.mUnitTextDCD(Double.parseDouble(holder.getBean().get("smc")) + "", adapter_text_num_drawlong);
                break;
            case 10:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_dbzzl));
                drawlong_shuxing.setText("蛋白质率");
                adapter_text_num_drawlong.setText(Double.parseDouble(holder.getBean().get("bpr")) + " %");
                break;
            case 11:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_lxtz));
                drawlong_shuxing.setText("理想体重");
                UIUtils.mUnitTextDCD(holder.getBean().get("sbw"), adapter_text_num_drawlong);
                break;
            case 12:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_nzfdj));
                drawlong_shuxing.setText("内脏脂肪等级");
                adapter_text_num_drawlong.setText(holder.getBean().get("vfr"));
                break;
            case 13:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jcdx));
                drawlong_shuxing.setText("基础代谢率");
                // bmr goes through Integer.parseInt, so a decimal string such as "1500.5" throws
                // NumberFormatException.
                adapter_text_num_drawlong.setText(mStringToInt(holder.getBean().get("bmr")) + " kcal");
                break;
            case 14:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_xinlvc_feipd));
                drawlong_shuxing.setText("肥胖度");
                // Only the magnitude is shown, so a bod of "-8.5" displays "8.5 %".
                adapter_text_num_drawlong.setText(Math.abs((Double.parseDouble(holder.getBean().get("bod")))) + " %");
                break;
            case 15:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_bdjtz_yaotb));
                drawlong_shuxing.setText("腰臀比");
                adapter_text_num_drawlong.setText(holder.getBean().get("whr"));
                break;
            case 16:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_bdjtz_szhiggj));
                drawlong_shuxing.setText("四肢骨骼肌");
                adapter_text_num_drawlong.setText(holder.getBean().get("fscmi"));
                break;
            case 17:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_tzkzl));
                drawlong_shuxing.setText("体重控制量");
                // Positions 17 to 19 show magnitudes only. A wtc of "-2.3" reaches mUnitTextDCD as
                // "2.3", so the sign is not shown.
                UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(holder.getBean().get("wtc"))) + "", adapter_text_num_drawlong);
                break;
            case 18:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_zfkzl));
                drawlong_shuxing.setText("脂肪控制量");
                UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(holder.getBean().get("ftc"))) + "", adapter_text_num_drawlong);
                break;
            case 19:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jrkzl));
                drawlong_shuxing.setText("肌肉控制量");
                UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(holder.getBean().get("mtc"))) + "", adapter_text_num_drawlong);
                break;
            case 20:
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_stnl));
                drawlong_shuxing.setText("身体年龄");
                // Integer parsing drops leading zeros, so "045" shows as "45 岁"; a decimal age
                // throws NumberFormatException.
                adapter_text_num_drawlong.setText(Integer.parseInt(holder.getBean().get("phyage")) + " 岁");
                break;
            default:
                break;
        }
    }

    /**
     * Wraps Integer.parseInt: null or non-integer text throws NumberFormatException, and a leading
     * sign or zeros are accepted, so "07" gives 7.
     */
    public int mStringToInt(String s) {
        return Integer.parseInt(s);
    }
}
