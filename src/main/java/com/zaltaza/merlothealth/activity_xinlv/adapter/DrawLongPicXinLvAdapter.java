/*
 * Renders a fixed list of 19 body-measurement rows. Each position selects one metric, its icon,
 * its label and the key it reads from the row's bean map. Weight-like values go through
 * UIUtils.mUnitTextDCD for display. Percentages get a " %" suffix, and the body-shape row is
 * looked up in a string array. Most rows parse their value from a string, so a missing or
 * non-numeric entry for such a row throws while binding.
 */
package com.zaltaza.merlothealth.activity_xinlv.adapter;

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

public class DrawLongPicXinLvAdapter extends RecyclerViewAdapter<Map<String,String>> {
    Context mContext;
    public DrawLongPicXinLvAdapter(Context mContext) {
        super(mContext,R.layout.adapter_drawlongpic);
        this.mContext = mContext;

    }
    @Override
    protected void convert(final RecyclerViewHolder<Map<String,String>> holder, final int position) {
        // Non-recyclable holders keep the visibility swap done for position 2 from carrying over
        // to a holder bound at another position.
        holder.setIsRecyclable(false);
        LinearLayout lin_draw = (LinearLayout) holder.getView(R.id.adapter_lin_drawlong);
        ImageView img_draw = (ImageView) holder.getView(R.id.adapter_img_drawlong);
        TextView shu_xing_draw = (TextView) holder.getView(R.id.drawlong_shuxing);
        TextView text_num_draw = (TextView) holder.getView(R.id.adapter_text_num_drawlong);
        TextView text_bz_draw = (TextView) holder.getView(R.id.adapter_text_biaozhun_drawlong);
        // The position alone decides which metric is shown. Cases 0 through 18 line up one-to-one
        // with the 19 rows that getItemCount reports.
        switch (position){
            case 0:
                //心率
                text_num_draw.setText(holder.getBean().get("bpm"));
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_tzbg_xinlv));
                shu_xing_draw.setText("心率");
                break;
            case 1:
                //体重
                UIUtils.mUnitTextDCD(holder.getBean().get("weight"),text_num_draw);
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_tz));
                shu_xing_draw.setText("体重");
                break;
            case 2:
                //体型
                text_num_draw.setVisibility(View.GONE);
                text_bz_draw.setVisibility(View.VISIBLE);
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_tx));
                shu_xing_draw.setText("体型");
                // The bodyshape value is used as an index into the array. For example "2" picks
                // the third entry, and a value outside the array's range throws
                // ArrayIndexOutOfBoundsException.
                text_bz_draw.setText(UIUtils.getStringArray(R.array.select_tx_xl)[mStringToInt(holder.getBean().get("bodyshape"))]);//解析
                break;
            case 3:
                //BMI
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_xinlvc_bmi));
                shu_xing_draw.setText("BMI");
                // Concatenation turns a missing bmi value into the text "null" instead of
                // throwing.
                text_num_draw.setText(holder.getBean().get("bmi")+"");
                break;
            case 4:
                //体脂率
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_shuju_tzl));
                shu_xing_draw.setText("体脂率");
                // Parsing normalizes the number before the suffix is added: "20" displays as "20.0
                // %".
                text_num_draw.setText(Double.parseDouble(holder.getBean().get("fat"))+" %");
                break;
            case 5:
                //去脂体重
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_qztz));
                shu_xing_draw.setText("去脂体重");
                // The parse-and-restringify round trip normalizes the value, so "45" reaches
                // mUnitTextDCD as "45.0".
                UIUtils.mUnitTextDCD(Double.parseDouble(holder.getBean().get("fat3"))+"",text_num_draw);
                break;
            case 6:
                //水分率
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_sfl));
                shu_xing_draw.setText("水分率");
                text_num_draw.setText(Double.parseDouble(holder.getBean().get("water"))+" %");
                break;
            case 7:
                //骨量
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_gl));
                shu_xing_draw.setText("骨含量");
                UIUtils.mUnitTextDCD(Double.parseDouble(holder.getBean().get("bone"))+"",text_num_draw);
                break;
            case 8:
                //肌肉重量
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jrzl));
                shu_xing_draw.setText("肌肉重量");
                UIUtils.mUnitTextDCD(Double.parseDouble(holder.getBean().get("muscle"))+"",text_num_draw);
                break;
            case 9:
                //骨骼肌重量
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_ggjzl));
                shu_xing_draw.setText("骨骼肌重量");
                UIUtils.mUnitTextDCD(Double.parseDouble(holder.getBean().get("skeletalmuscle"))+"",text_num_draw);
                break;
            case 10:
                //蛋白质率
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_dbzzl));
                shu_xing_draw.setText("蛋白质率");
                text_num_draw.setText(Double.parseDouble(holder.getBean().get("protein"))+" %");
                break;
            case 11:
                //理想体重
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_lxtz));
                shu_xing_draw.setText("理想体重");
                UIUtils.mUnitTextDCD(holder.getBean().get("weight2"),text_num_draw);
                break;
            case 12:
                //内脏脂肪等级
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_nzfdj));
                shu_xing_draw.setText("内脏脂肪等级");
                // Integer parsing drops leading zeros, so "07" shows as "7". A decimal such as
                // "7.5" throws NumberFormatException.
                text_num_draw.setText(Integer.parseInt(holder.getBean().get("visceralfatlev"))+"");
                break;
            case 13:
                //基础代谢
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jcdx));
                shu_xing_draw.setText("基础代谢率");
                text_num_draw.setText(Integer.parseInt(holder.getBean().get("metastasis"))+" kcal");
                break;
            case 14:
                //肥胖度
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_xinlvc_feipd));
                shu_xing_draw.setText("肥胖度");
                // Math.abs drops the sign, so "-3.5" and "3.5" both display as "3.5 %".
                text_num_draw.setText(Math.abs(Double.parseDouble(holder.getBean().get("bod")))+" %");
                break;
            case 15:
                //体重控制量
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_tzkzl));
                shu_xing_draw.setText("体重控制量");
                // The control amounts are also shown without their sign. For example "-1.2"
                // reaches mUnitTextDCD as "1.2".
                UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(holder.getBean().get("weightcontrol")))+"",text_num_draw);
                break;
            case 16:
                //脂肪控制量
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_zfkzl));
                shu_xing_draw.setText("脂肪控制量");
                UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(holder.getBean().get("fatcontrol")))+"",text_num_draw);
                break;
            case 17:
                //肌肉控制量
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jrkzl));
                shu_xing_draw.setText("肌肉控制量");
                UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(holder.getBean().get("musclecontrol")))+"",text_num_draw);
                break;
            case 18:
                //身体年龄
                img_draw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_stnl));
                shu_xing_draw.setText("身体年龄");
                text_num_draw.setText(Integer.parseInt(holder.getBean().get("bodyage"))+" 岁");
                break;




        }

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 19 no matter what data is present, matching the switch cases
        // above.
        return 19;
    }

    /**
     * Throws NumberFormatException for null or non-integer text, such as "1.0".
     */
    public int mStringToInt(String a){
        return Integer.parseInt(a);
    }

    private OnGiftCouponActionTodo mTodo;

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }

    public interface OnGiftCouponActionTodo {
        void selectTime(int potion, String time);
    }

}
