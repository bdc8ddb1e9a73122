/*
 * Renders a fixed list of body-composition measurements from one record map. Each position chooses
 * a metric key, an icon and a label, and formats the value into the row's number or text view. The
 * values are parsed from strings: some are shown directly with a suffix, others are passed through
 * UIUtils.mUnitTextDCD. The callback interface and setter are kept, but no branch here invokes
 * mTodo.
 */
package com.zaltaza.merlothealth.activity_taiyn.adapter;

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

public class DrawLongPicTaiYangNengAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private OnGiftCouponActionTodo mTodo;
    Context mContext;

    public DrawLongPicTaiYangNengAdapter(Context context) {
        super(context, R.layout.adapter_drawlongpic);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Reports 19 rows while the switch below handles positions 0 to 17. Position 18 matches no
        // case, so that row keeps its layout defaults.
        return 18+1;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        // Only case 1 changes visibility and no other case resets it, so each holder must stay
        // bound to one position for the other rows to show their number view.
        holder.setIsRecyclable(false);
        LinearLayout adapter_lin_drawlong =holder.getView(R.id.adapter_lin_drawlong);
        ImageView adapter_img_drawlong =holder.getView(R.id.adapter_img_drawlong);
        TextView drawlong_shuxing =holder.getView(R.id.drawlong_shuxing);
        TextView adapter_text_num_drawlong =holder.getView(R.id.adapter_text_num_drawlong);
        TextView adapter_text_biaozhun_drawlong =holder.getView(R.id.adapter_text_biaozhun_drawlong);

        // Every case reads the same bean through holder.getBean(), each under a different key. A
        // missing key makes Double.parseDouble throw NullPointerException and Integer.parseInt
        // throw NumberFormatException.
        switch (position){
            case 0://体重
                // Passes the raw weight string unchanged, unlike the cases that parse the value
                // first.
                UIUtils.mUnitTextDCD(holder.getBean().get("weight"),adapter_text_num_drawlong);
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_tz));
                drawlong_shuxing.setText("体重");

                break;
            case 1://体型
                // Shows a text label in place of the number: the number view is hidden and the
                // label view is shown.
                adapter_text_num_drawlong.setVisibility(View.GONE);
                adapter_text_biaozhun_drawlong.setVisibility(View.VISIBLE);
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_tx));
                drawlong_shuxing.setText("体型");
                // The bodyshape value is used as a zero-based index into R.array.select_tx_xl, so
                // it must be an integer from 0 to the array length minus one; for example "2"
                // selects the third entry.
                String[] xinglei = UIUtils.getStringArray(R.array.select_tx_xl);
                int shapeIdx = mStringToInt(holder.getBean().get("bodyshape") );
                adapter_text_biaozhun_drawlong.setText(xinglei[shapeIdx]);
                break;
            case 2://BMI
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_xinlvc_bmi));
                drawlong_shuxing.setText("BMI");
                // Plain string concatenation, so a missing bmi key is shown as the text "null"
                // instead of throwing.
                adapter_text_num_drawlong.setText(""+
                        holder.getBean().get("bmi")
                );
                break;
            case 3://体脂率
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_shuju_tzl));
                drawlong_shuxing.setText("体脂率");
                // Parsing and re-concatenating changes the value's form, for example "20" is shown
                // as "20.0 %".
                adapter_text_num_drawlong.setText(Double.parseDouble(holder.getBean().get("fat")) +" %");
                break;
            case 4://去脂体重
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_qztz));
                drawlong_shuxing.setText("去脂体重");
                // Parsing first normalises the value before UIUtils.mUnitTextDCD formats it, for
                // example "45" is passed as "45.0".
                UIUtils.mUnitTextDCD(Double.parseDouble(holder.getBean().get("fat3"))+"",adapter_text_num_drawlong);
                break;
            case 5://水分率
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_sfl));
                drawlong_shuxing.setText("水分率");
                adapter_text_num_drawlong.setText(Double.parseDouble(holder.getBean().get("water")) +" %");

                break;
            case 6://骨含量
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_gl));
                drawlong_shuxing.setText("骨含量");
                UIUtils.mUnitTextDCD(Double.parseDouble(holder.getBean().get("bone"))+"",adapter_text_num_drawlong);

                break;
            case 7://肌肉重量
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jrzl));
                drawlong_shuxing.setText("肌肉重量");
                UIUtils.mUnitTextDCD(Double.parseDouble(holder.getBean().get("muscle"))+"",adapter_text_num_drawlong);

                break;
            case 8://骨骼肌重量
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_ggjzl));
                drawlong_shuxing.setText("骨骼肌重量");
                UIUtils.mUnitTextDCD(Double.parseDouble(holder.getBean().get("skeletalmuscle"))+"",adapter_text_num_drawlong);
                break;
            case 9://蛋白质率
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_dbzzl));
                drawlong_shuxing.setText("蛋白质率");
                adapter_text_num_drawlong.setText(Double.parseDouble(holder.getBean().get("protein")  ) +" %");
                break;
            case 10://理想体重
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_lxtz));
                drawlong_shuxing.setText("理想体重");
                UIUtils.mUnitTextDCD(holder.getBean().get("weight2"),adapter_text_num_drawlong);
                break;
            case 11://内脏脂肪等级
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_nzfdj));
                drawlong_shuxing.setText("内脏脂肪等级");
                // Integer.parseInt accepts only whole numbers, so a value such as "9.0" throws
                // NumberFormatException.
                adapter_text_num_drawlong.setText(Integer.parseInt(holder.getBean().get("visceralfatlev")) +"");
                break;
            case 12://基础代谢率
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jcdx));
                drawlong_shuxing.setText("基础代谢率");
                // For example "1500" is shown as "1500 kcal".
                adapter_text_num_drawlong.setText(Integer.parseInt(holder.getBean().get("metastasis"))  +" kcal");
                break;
            case 13://肥胖度
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_xinlvc_feipd));
                drawlong_shuxing.setText("肥胖度");
                // Math.abs drops the sign, so "-3.5" and "3.5" both show as "3.5 %".
                adapter_text_num_drawlong.setText(Math.abs(Double.parseDouble(holder.getBean().get("bod"))) +" %");
                break;
            case 14://体重控制量
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_tzkzl));
                drawlong_shuxing.setText("体重控制量");
                // The three control amounts from here to case 16 also lose their sign before
                // UIUtils.mUnitTextDCD formats them, so gain and loss show as the same value.
                UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(holder.getBean().get("weightcontrol")))+"",adapter_text_num_drawlong);
                break;
            case 15://脂肪控制量
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_zfkzl));
                drawlong_shuxing.setText("脂肪控制量");
                UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(holder.getBean().get("fatcontrol")))+"",adapter_text_num_drawlong);

                break;
            case 16://肌肉控制量
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jrkzl));
                drawlong_shuxing.setText("肌肉控制量");
                UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(holder.getBean().get("musclecontrol")))+"",adapter_text_num_drawlong);
                break;
            case 17://身体年龄
                adapter_img_drawlong.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_stnl));
                drawlong_shuxing.setText("身体年龄");
                adapter_text_num_drawlong.setText(Integer.parseInt(holder.getBean().get("bodyage"))  +" 岁");
                break;
        }
    }


    public interface OnGiftCouponActionTodo {
        void selectTime(int position ,String time);//选择事件，和状态
    }


    /**
     * Throws NumberFormatException for null, empty or non-integer text.
     */
    public  int  mStringToInt(String text){
        return Integer.parseInt( text);
    }
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo o) {
        mTodo = o;
    }
}
