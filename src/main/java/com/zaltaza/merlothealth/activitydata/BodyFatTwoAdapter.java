/*
 * Binds a fixed list of 22 rows, each filled from a map of text values returned by
 * holder.getBean(). Rows 0, 1, 2, 20 and 21 each have a detail panel that opens and closes from a
 * header click or a checkbox; rows 3 to 19 only set the weight text. Each row's open state is kept
 * in listBoolen, the caller's list. Every toggle writes to it, and convert reads it back when a
 * row is bound again. Row 0 turns its weight into an x offset through animMove and slides a marker
 * to it with shuxing. Rows 2, 20 and 21 mark one of nine or four round body-type buttons, through
 * text_image fields that convert points at the current row's views each time.
 */
package com.zaltaza.merlothealth.activitydata;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each row's bean maps text keys such as weight, weightrange, weightidx, stateofnutrition, bmiidx,
 * bodyshape and gender to strings. The code parses these into numbers where it needs them, so a
 * value that is not numeric makes parseInt or parseDouble throw while the row is being bound.
 */
public class BodyFatTwoAdapter extends RecyclerViewAdapter<Map<String,String>> {

    /**
     * Held so convert can load drawables through getResources() for the row icon and background.
     */
    Context mContext;

    /**
     * Callback stored by setOnGiftCouponActionTodo.
     */
    private OnGiftCouponActionTodo mTodo;

    /**
     * Passes R.layout.adapter_body_two to the base adapter as the row layout, and keeps the
     * caller's list of open states.
     */
    public BodyFatTwoAdapter(Context context,List<Boolean> listboolen) {
        super(context, R.layout.adapter_body_two);
        mContext = context;
        // Stores the caller's list reference, not a copy, so every toggle in convert changes the
        // caller's list. It replaces the empty list made by the field initializer, because field
        // initializers run before the constructor body. Rows 0, 1, 2, 20 and 21 call get and set
        // at their own position, so the list must hold at least 22 entries.
        this.listBoolen=listboolen;

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 22 and does not depend on how many beans there are. Each position
        // from 0 to 21 picks a case in convert.
        return 22;
    }
    /**
     * One open/closed flag per row position. A toggle writes true or false here at that position,
     * and binding reads it back to restore the checkbox and panel.
     */
    List<Boolean> listBoolen=new ArrayList<>();
    boolean one=false;
    boolean yyztBoo=false;
    boolean txBoo=false;
   /**
    * Num22 is false unless something reassigns it, and rows 3 to 19 append its current value to
    * positions.
    */
   boolean Num22=false;
   boolean Num21=false;
   boolean Num20=false;
    /**
     * Grows by one element each time a row from 3 to 19 is bound; nothing here clears it.
     */
    List<Boolean> positions=new ArrayList<>();

    /**
     * Looks up every child view of the row, then switches on position to fill it. Rows 0, 1, 2, 20
     * and 21 also install a header click listener and a checkbox listener, then restore the open
     * state from listBoolen. The listeners capture this call's views and position as finals, so
     * each bind replaces the previous row's handlers.
     */
    @Override
    protected void convert(RecyclerViewHolder<Map<String,String>> holder, final int position) {
        final LinearLayout linear_background = holder.getView(R.id.body_fat_two_lin_bg);
        ImageView image = holder.getView(R.id.body_fat_two_image);//图片
        TextView text = holder.getView(R.id.body_fat_weight);//标题
        final CheckBox body_check1 = holder.getView(R.id.body_check1);//checkbox箭头
        final LinearLayout body_linear = holder.getView(R.id.body_linear);
        TextView text_qiushi = holder.getView(R.id.text1);
        final TextView text_move = holder.getView(R.id.text_move);
        final RelativeLayout rela_inclu_body = holder.getView(R.id.rela_inclu_body);
        RelativeLayout bocy_relat1 = holder.getView(R.id.bocy_relat1);
        TextView quijian1 = holder.getView(R.id.in_body_weight_text_qujian1);//范围值1
        TextView quijian2 = holder.getView(R.id.in_body_weight_text_qujian2);//范围值2
        TextView nomal = holder.getView(R.id.text_tz);//体重段提示文字
        TextView include_body_weight_zl = holder.getView(R.id.in_body_weight_zl);//重量
        TextView inplodeUnit = holder.getView(R.id.include_body_unit1); //单位
        LinearLayout body_linear1 = holder.getView(R.id.body_linear1); //隐藏显示的区间LinearLayout
         TextView text_body_yyzt= holder.getView(R.id.in_body_weight_yyzt);//营养状态的文字
        TextView body_yyzt_toast= holder.getView(R.id.text_yyzt);//营养状态的半透明提示信息字
        final LinearLayout body_linear_tx=holder.getView(R.id.body_linear_tx);//包住选择头像的LinearLayout
    // These thirteen RadioButtons are fields, not locals. They are reassigned on every bind to
    // this row's views, so selectImageBg and selectImageBg_NO, called later in the same bind, act
    // on this row's buttons.
    text_image1=holder.getView(R.id.text_image1);//选择体型的1 - 9 的圆形
        text_image2=holder.getView(R.id.text_image2);
        text_image3=holder.getView(R.id.text_image3);
        text_image4=holder.getView(R.id.text_image4);
        text_image5=holder.getView(R.id.text_image5);
        text_image6=holder.getView(R.id.text_image6);
        text_image7=holder.getView(R.id.text_image7);
        text_image8=holder.getView(R.id.text_image8);
        text_image9=holder.getView(R.id.text_image9);
        //10 - 13 选择体型的圆形
        text_image10=holder.getView(R.id.text_image10);
        text_image11=holder.getView(R.id.text_image11);
        text_image12=holder.getView(R.id.text_image12);
        text_image13=holder.getView(R.id.text_image13);
        LinearLayout body_tx_lin_one = holder.getView(R.id.body_tx_lin_one);
        LinearLayout body_tx_lin_two = holder.getView(R.id.body_tx_lin_two);
        // Positions with no matching case do nothing, but getItemCount keeps positions within 0 to
        // 21, and each of those has a case.
        switch (position){

            // The weight row hides body_linear1 and shows the weight and unit. Its panel holds two
            // boundary labels and a marker that animMove moves into the segment for the weight.
            case 0://体重
                body_linear1.setVisibility(View.GONE);
                image.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_tz));
                linear_background.setBackground(mContext.getResources().getDrawable(R.drawable.vp_toastbody_white_bg));
                text.setText("体重");
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
                UIUtils.mUnitPop(inplodeUnit);//单位
                include_body_weight_zl.setVisibility(View.VISIBLE);
                inplodeUnit.setVisibility(View.VISIBLE);
                body_check1.setEnabled(true);
                // Splits weightrange on commas and uses elements 1 to 3, skipping element 0.
                // Example: "10,50,60,80" gives mWeight1=50, mWeight2=60 and mWeight3=80. A string
                // with fewer than four parts throws ArrayIndexOutOfBoundsException.
                String[] shuzu = mShuzuUtils(holder.getBean().get("weightrange"));//区间值数组

                // These are declared final so the click and checked-change listeners below can
                // capture them.
                final double mWeight1 = Double.parseDouble(shuzu[1]);//区间值1
                final double mWeight2 = Double.parseDouble(shuzu[2]);//区间值2
                final double mWeight3 = Double.parseDouble(shuzu[3]);//区间值3

                UIUtils.mUnitText1(shuzu[1], quijian1);
                UIUtils.mUnitText1(shuzu[2], quijian2);
                // weightidx picks the segment for animMove (0, 1 or 2) and, below, the entry shown
                // from the weight_one array. Example: "1" selects that array's second entry and
                // places the marker in the second segment.
                final int mWeightDuan = Integer.parseInt(holder.getBean().get("weightidx"));//得到体重段的值
                final double mWeightCZ = Double.parseDouble(holder.getBean().get("weight"));

                nomal.setText(UIUtils.getStringArray(R.array.weight_one)[mStringToInt(holder.getBean().get("weightidx"))]);//提示信息偏轻 偏重 等。
               //点击事件
                bocy_relat1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (body_check1.isChecked()) {
                            body_check1.setChecked(false);
                            listBoolen.set(position,false);
                            body_linear.setVisibility(View.INVISIBLE);
                            LinearLayout.LayoutParams rl = (LinearLayout.LayoutParams) rela_inclu_body.getLayoutParams();
                            // A height of 1 pixel, rather than 0 or GONE, collapses the panel
                            // while keeping rela_inclu_body in the layout. The expand branch puts
                            // WRAP_CONTENT back.
                            rl.height = 1;
                            rela_inclu_body.setLayoutParams(rl);
                        } else {
                            body_check1.setChecked(true);
                            listBoolen.set(position,true);
                            body_linear.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams rl = (LinearLayout.LayoutParams) rela_inclu_body.getLayoutParams();
                            rl.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            rela_inclu_body.setLayoutParams(rl);
                            animMove(text_move, mWeight1, mWeight2, mWeight3,mWeightCZ, mWeightDuan, text_qiushi);
                        }
                    }
                });
                //变换图片的点击方法
                CompoundButton.OnCheckedChangeListener listener=new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {//选择器
                        if (isChecked){
                            listBoolen.set(position,true);
                            body_linear.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams rl= (LinearLayout.LayoutParams)rela_inclu_body.getLayoutParams();
                            rl.height=LinearLayout.LayoutParams.WRAP_CONTENT;
                           rela_inclu_body.setLayoutParams(rl);
                            animMove(text_move,mWeight1,mWeight2,mWeight3,mWeightCZ,mWeightDuan,text_qiushi);
                        }else {
                            body_linear.setVisibility(View.INVISIBLE);
                            listBoolen.set(position,false);
                                LinearLayout.LayoutParams rl= (LinearLayout.LayoutParams)rela_inclu_body.getLayoutParams();
                            rl.height=1;
                          rela_inclu_body.setLayoutParams(rl);
                        }
                    }
                };
                // The listener is set before the restoring setChecked. A recycled holder's
                // checkbox may still carry a listener from another position, and this order keeps
                // the restore from calling it.
                body_check1.setOnCheckedChangeListener(listener);
                // Restores the saved state. If the checkbox already has the same state, setChecked
                // fires nothing, so the branch sets visibility, height and the animation here
                // directly. If the state differs, the listener also runs, and that work happens
                // twice.
                if (listBoolen.get(position)){
                    body_check1.setChecked(true);
                    body_linear.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams rl= (LinearLayout.LayoutParams)rela_inclu_body.getLayoutParams();
                    rl.height=LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body.setLayoutParams(rl);
                    animMove(text_move,mWeight1,mWeight2,mWeight3,mWeightCZ,mWeightDuan,text_qiushi);
                }else {
                    body_check1.setChecked(false);
                    body_linear.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams rl= (LinearLayout.LayoutParams)rela_inclu_body.getLayoutParams();
                    rl.height=1;
                    rela_inclu_body.setLayoutParams(rl);
                }
                break;
                //营养状态 事件处理
            case 1:

                // The nutrition row hides body_linear and the weight, and shows a text value
                // instead. Its panel is body_linear1, toggled with GONE rather than a 1-pixel
                // height.
                image.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_shuju_yyzt));
                linear_background.setBackground(mContext.getResources().getDrawable(R.drawable.vp_shopping_back_item));
                text.setText("营养状态");

                body_linear.setVisibility(View.GONE);//重量和区间都隐藏掉
               include_body_weight_zl.setVisibility(View.GONE);
              inplodeUnit.setVisibility(View.GONE);
               text_body_yyzt.setVisibility(View.VISIBLE);//营养状态 文字显示

                // A stateofnutrition of -1 shows a placeholder and disables the checkbox, so the
                // header click below does nothing. Any other value is used as an index.
                if ((mStringToInt(holder.getBean().get("stateofnutrition")))==-1){//判断返回营养状态的值，没有的话提示，有的话显示
                    text_body_yyzt.setText("- -");
                    body_check1.setEnabled(false);
                }else {
                    body_check1.setEnabled(true);
                    // The two arrays are indexed in parallel by the same stateofnutrition value.
                    // Example: 2 shows the third entry of each, so the value must be below both
                    // array lengths.
                    String[] tx_body_yyzt = UIUtils.getStringArray(R.array.select_yingyangzhuangtai);
                    String[] info_mVisceralFat_yyzt = UIUtils.getStringArray(R.array.select_yingyangzhuangtai_text);
                   text_body_yyzt.setText(tx_body_yyzt[mStringToInt(holder.getBean().get("stateofnutrition"))]);
                   body_yyzt_toast.setText(info_mVisceralFat_yyzt[mStringToInt(holder.getBean().get("stateofnutrition"))]);//文字
                }
                bocy_relat1.setOnClickListener(new View.OnClickListener() {//点击事件
                    @Override
                    public void onClick(View v) {
                        // The early return keeps a disabled row (stateofnutrition -1) from opening
                        // by header click. The restore below still calls setChecked, because
                        // setEnabled does not block changes made in code.
                        if (!body_check1.isEnabled()) {
                            return;
                        }
                        if (body_check1.isChecked()){
                            body_check1.setChecked(false);
                            listBoolen.set(position,false);
                                body_linear1.setVisibility(View.GONE);
                        }
                        else {
                            body_check1.setChecked(true);
                            listBoolen.set(position,true);
                            body_linear1.setVisibility(View.VISIBLE);
                        }
                    }
                });
                //checkbox方法
                body_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            body_linear1.setVisibility(View.VISIBLE);
                            listBoolen.set(position,true);

                        }else {
                            body_linear1.setVisibility(View.GONE);
                            listBoolen.set(position,false);

                        }
                    }
                });
                // As in row 0, the listener was set first, so a state change here also runs it.
                // The explicit visibility call covers the case where setChecked fires nothing.
                if (listBoolen.get(position)){
                    body_check1.setChecked(true);
                    body_linear1.setVisibility(View.VISIBLE);

                }else {
                   body_linear1.setVisibility(View.GONE);
                    body_check1.setChecked(false);
                }
                break;

            // The body-type row reuses text_body_yyzt for its label. Depending on bodyshape, it
            // shows either the nine-button group body_tx_lin_one or the four-button group
            // body_tx_lin_two.
            case 2 ://体型选择 9个头像事件处理
                image.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_tx));
                linear_background.setBackground(mContext.getResources().getDrawable(R.drawable.vp_shopping_back_item));
                text.setText("体型");

                //体型 == -1 时显示缺少体型
                int mBodyCGidx = Integer.parseInt(holder.getBean().get("bmiidx"));

                    // bmiidx is parsed before the branch, so it must be integer text even when it
                    // is not used. bodyshape is read as a double for the -1 test, but the else
                    // branch parses it again with Integer.parseInt, so values such as "3.0" throw
                    // there.
                    double mBodyShape = Double.parseDouble(holder.getBean().get("bodyshape"));
                    // With bodyshape equal to -1, bmiidx picks the label from select_tx_no and the
                    // four-button group is shown.
                    if (mBodyShape==-1.0){
                       //隐藏头像   当== -1显示缺少体型 - - 值
                        body_tx_lin_one.setVisibility(View.GONE);
                        body_tx_lin_two.setVisibility(View.VISIBLE);
                        body_linear_tx.setEnabled(true);
                        String[] tx_shuzu_no = UIUtils.getStringArray(R.array.select_tx_no);
                        text_body_yyzt.setText(tx_shuzu_no[mBodyCGidx]);
                        // selectImageBg_NO disables text_image10 to text_image13 and checks the
                        // one matching bmiidx. Example: bmiidx 2 checks text_image12. Values
                        // outside 0 to 3 check none, but the array lookup just before still needs
                        // a valid index.
                        selectImageBg_NO(mBodyCGidx);
                        body_check1.setEnabled(true);
                        //主要是boy_girl男女的判断
                        UIUtils.mSelectBodySex_NO(text_image10,text_image11,text_image12,text_image13,holder.getBean().get("gender"));
                    }
                   else if (mBodyShape!=-1.0){
                        // Any other bodyshape indexes select_tx and marks one of the nine buttons.
                        // gender is passed to UIUtils.mSelectBodySex together with those buttons.
                        body_linear_tx.setEnabled(true);
                    body_tx_lin_one.setVisibility(View.VISIBLE);
                    body_tx_lin_two.setVisibility(View.GONE);
                        //当不等于-1 显示9个头像
                      String[] tx_body_yyzt = UIUtils.getStringArray(R.array.select_tx);
                    text_body_yyzt.setText(tx_body_yyzt[mStringToInt(holder.getBean().get("bodyshape"))]);
                       // selectImageBg maps bodyshape 1 to 9 onto text_image1 to text_image9.
                       // Example: 4 checks text_image4. A value of 0 checks none of them, even
                       // though select_tx[0] is still shown as the label.
                       selectImageBg(mStringToInt(holder.getBean().get("bodyshape")));
                        body_check1.setEnabled(true);
                    //这个还为了处理 9个圆形的头像的
                    UIUtils.mSelectBodySex(text_image1,text_image2,text_image3,text_image4,text_image5,text_image6,text_image7,text_image8,text_image9,holder.getBean().get("gender"));

                }

                // Open and close here only switch body_linear_tx between VISIBLE and GONE. Each
                // change writes the new state into listBoolen at this row's position.
                body_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked)
                        {
                            listBoolen.set(position,true);
                            body_linear_tx.setVisibility(View.VISIBLE);
                        }
                        else{
                            //没有选中显示空 ，
                            listBoolen.set(position,false);
                            body_linear_tx.setVisibility(View.GONE);
                        }
                    }
                });
                // As in the other rows, setChecked fires the listener above whenever the state
                // changes, and this branch then repeats the same listBoolen write and visibility.
                bocy_relat1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (body_check1.isChecked()){
                            body_check1.setChecked(false);
                            listBoolen.set(position,false);

                          body_linear_tx.setVisibility(View.GONE);

                        }else {

                            body_check1.setChecked(true);
                            listBoolen.set(position,true);
                             body_linear_tx.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Restores the saved state after the listener is in place. If the state changes,
                // the listener also runs, with the same effect as the explicit calls here.
                if (listBoolen.get(position)){//判断列表中去true / false 设置setcheck显示为true/false
                    body_check1.setChecked(true);
                    body_linear_tx.setVisibility(View.VISIBLE);
                }else {

                    body_check1.setChecked(false);
                    body_linear_tx.setVisibility(View.GONE);
                }

                break;
            // Rows 3 to 19 all do the same two things: append Num22 to positions and pass this
            // bean's weight to UIUtils.mUnitText1 with include_body_weight_zl. They set no
            // listeners and do not read or write listBoolen.
            case 3:
            {
              positions.add(Num22);
              UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 4:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 5:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 6:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 7:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 8:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 9:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 10:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 11:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 12:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 13:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 14:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 15:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 16:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 17:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 18:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 19:
            {
                positions.add(Num22);
                UIUtils.mUnitText1(holder.getBean().get("weight"),include_body_weight_zl);//显示重量
            }
            break;
            case 20:

                // Row 20 repeats row 2's body-type binding on position 20, with its own title
                // text. It uses its own copies of bmiidx and bodyshape and writes listBoolen at
                // index 20.
                image.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_tx));
                linear_background.setBackground(mContext.getResources().getDrawable(R.drawable.vp_shopping_back_item));
                text.setText("hfgjn");

                //体型 == -1 时显示缺少体型
                int mBodyCGidx20 = Integer.parseInt(holder.getBean().get("bmiidx"));

                double mBodyShape1 = Double.parseDouble(holder.getBean().get("bodyshape"));
                if (mBodyShape1==-1.0){
                    //隐藏头像   当== -1显示缺少体型 - - 值
                    body_tx_lin_one.setVisibility(View.GONE);
                    body_tx_lin_two.setVisibility(View.VISIBLE);
                    body_linear_tx.setEnabled(true);
                    String[] tx_shuzu_no = UIUtils.getStringArray(R.array.select_tx_no);
                    text_body_yyzt.setText(tx_shuzu_no[mBodyCGidx20]);
                    selectImageBg_NO(mBodyCGidx20);
                    body_check1.setEnabled(true);
                    //主要是boy_girl男女的判断
                    UIUtils.mSelectBodySex_NO(text_image10,text_image11,text_image12,text_image13,holder.getBean().get("gender"));
                }
                else if (mBodyShape1!=-1.0){
                    body_linear_tx.setEnabled(true);
                    body_tx_lin_one.setVisibility(View.VISIBLE);
                    body_tx_lin_two.setVisibility(View.GONE);
                    //当不等于-1 显示9个头像
                    String[] tx_body_yyzt = UIUtils.getStringArray(R.array.select_tx);
                    text_body_yyzt.setText(tx_body_yyzt[mStringToInt(holder.getBean().get("bodyshape"))]);
                    selectImageBg(mStringToInt(holder.getBean().get("bodyshape")));
                    body_check1.setEnabled(true);
                    //这个还为了处理 9个圆形的头像的
                    UIUtils.mSelectBodySex(text_image1,text_image2,text_image3,text_image4,text_image5,text_image6,text_image7,text_image8,text_image9,holder.getBean().get("gender"));

                }

                body_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked)
                        {
                            listBoolen.set(position,true);
                            body_linear_tx.setVisibility(View.VISIBLE);
                        }
                        else{
                            //没有选中显示空 ，
                            listBoolen.set(position,false);
                            body_linear_tx.setVisibility(View.GONE);
                        }
                    }
                });
                bocy_relat1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (body_check1.isChecked()){
                            body_check1.setChecked(false);
                            listBoolen.set(position,false);

                            body_linear_tx.setVisibility(View.GONE);
                        }else {

                            body_check1.setChecked(true);
                            listBoolen.set(position,true);
                            body_linear_tx.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Passes the restored open state of position 20 to ApinLog.e before the checkbox
                // is set from it.
                ApinLog.e("listBoolen",String.valueOf(listBoolen.get(position))+"-------");
                if (listBoolen.get(position)){//判断列表中去true / false 设置setcheck显示为true/false
                    body_check1.setChecked(true);
                    body_linear_tx.setVisibility(View.VISIBLE);
                }else {

                    body_check1.setChecked(false);
                    body_linear_tx.setVisibility(View.GONE);
                }
                break;


                case 21:

                // Row 21 repeats the same body-type binding for position 21 with its own title
                // text. It needs listBoolen to have at least 22 entries.
                image.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_tx));
                linear_background.setBackground(mContext.getResources().getDrawable(R.drawable.vp_shopping_back_item));
                text.setText("fgd");

                //体型 == -1 时显示缺少体型
                int mBodyCGidx21 = Integer.parseInt(holder.getBean().get("bmiidx"));

                // bodyshape must parse as a double here and, when it is not -1, as an int in the
                // else branch below.
                double mBodyShape11 = Double.parseDouble(holder.getBean().get("bodyshape"));
                if (mBodyShape11==-1.0){
                    //隐藏头像   当== -1显示缺少体型 - - 值
                    body_tx_lin_one.setVisibility(View.GONE);
                    body_tx_lin_two.setVisibility(View.VISIBLE);
                    body_linear_tx.setEnabled(true);
                    String[] tx_shuzu_no = UIUtils.getStringArray(R.array.select_tx_no);
                    text_body_yyzt.setText(tx_shuzu_no[mBodyCGidx21]);
                    selectImageBg_NO(mBodyCGidx21);
                    body_check1.setEnabled(true);
                    //主要是boy_girl男女的判断
                    UIUtils.mSelectBodySex_NO(text_image10,text_image11,text_image12,text_image13,holder.getBean().get("gender"));
                }
                else if (mBodyShape11!=-1.0){
                    body_linear_tx.setEnabled(true);
                    body_tx_lin_one.setVisibility(View.VISIBLE);
                    body_tx_lin_two.setVisibility(View.GONE);
                    //当不等于-1 显示9个头像
                    String[] tx_body_yyzt = UIUtils.getStringArray(R.array.select_tx);
                    text_body_yyzt.setText(tx_body_yyzt[mStringToInt(holder.getBean().get("bodyshape"))]);
                    selectImageBg(mStringToInt(holder.getBean().get("bodyshape")));
                    body_check1.setEnabled(true);
                    //这个还为了处理 9个圆形的头像的
                    UIUtils.mSelectBodySex(text_image1,text_image2,text_image3,text_image4,text_image5,text_image6,text_image7,text_image8,text_image9,holder.getBean().get("gender"));

                }

                body_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked)
                        {
                            listBoolen.set(position,true);
                            body_linear_tx.setVisibility(View.VISIBLE);
                        }
                        else{
                            //没有选中显示空 ，
                            listBoolen.set(position,false);
                            body_linear_tx.setVisibility(View.GONE);
                        }
                    }
                });
                bocy_relat1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (body_check1.isChecked()){
                            body_check1.setChecked(false);
                            listBoolen.set(position,false);

                            body_linear_tx.setVisibility(View.GONE);
                        }else {

                            body_check1.setChecked(true);
                            listBoolen.set(position,true);
                            body_linear_tx.setVisibility(View.VISIBLE);
                        }
                    }
                });
                if (listBoolen.get(position)){//判断列表中去true / false 设置setcheck显示为true/false
                    body_check1.setChecked(true);
                    body_linear_tx.setVisibility(View.VISIBLE);
                }else {

                    body_check1.setChecked(false);
                    body_linear_tx.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Replaces any previously stored callback; null is stored as given.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }

    /**
     * Callback type held in mTodo. It takes a position and a type string.
     */
    public interface OnGiftCouponActionTodo {
        void selectTime(int position, String type);
    }

    //按逗号分割Bean里面的值
    public String[] mShuzuUtils(String  mNumZheBi){
        // String.split drops trailing empty strings. Example: "10,50,60,80" gives four elements,
        // while "10,50,60," gives three, which is too few for row 0's indexes. A null argument
        // throws NullPointerException.
        String[] ss = mNumZheBi.split(",");
        for (int i = 0; i < ss.length; i++) {
            // Writes each element followed by a tab to standard output; the returned array is not
            // changed.
            System.out.print(ss[i]+"\t");
        }
       return  ss;
    }
    //string 转 int
    public int mStringToInt(String bean){
        // Throws NumberFormatException for null, blank or non-integer text such as "2.0". Example:
        // "-1" returns -1, which row 1 tests for.
        return Integer.parseInt(bean);
    }
//13个体型圆形按钮
    RadioButton text_image1,text_image2,text_image3,text_image4,text_image5,text_image6,text_image7,text_image8,text_image9;
    /**
     * These fields always point at the buttons of the row bound most recently; convert reassigns
     * them before any select call.
     */
    RadioButton text_image10,text_image11,text_image12,text_image13;
    //没有性别时的4个体型选择
    public void selectImageBg_NO(int checkDuan) {
        //setEnabled - 取消
        text_image10.setEnabled(false);
        // All four buttons are disabled first, so they only display the state and cannot be tapped
        // to change it.
        text_image11.setEnabled(false);
        text_image12.setEnabled(false);
        text_image13.setEnabled(false);
        // checkDuan 0 to 3 checks text_image10 to text_image13. Any other value leaves every
        // button as it was.
        switch (checkDuan){
            case 0:
                text_image10.setChecked(true);
                break;
            case 1:
                text_image11.setChecked(true);
                break;
            case 2:
                text_image12.setChecked(true);
                break;
            case 3:
                text_image13.setChecked(true);
                break;

        }
    }

    //有性别需要男女头像显示
    public void selectImageBg(int checkDuan) {
        //setEnabled - 取消
       text_image1.setEnabled(false);
        // All nine buttons are disabled first, so they only display the state.
        text_image2.setEnabled(false);
        text_image3.setEnabled(false);
        text_image4.setEnabled(false);
        text_image5.setEnabled(false);
        text_image6.setEnabled(false);
        text_image7.setEnabled(false);
        text_image8.setEnabled(false);
        text_image9.setEnabled(false);
        // Cases start at 1, not 0. Example: checkDuan 1 checks text_image1, and 0 or anything
        // above 9 checks nothing.
        switch (checkDuan){
            case 1:
                text_image1.setChecked(true);
                break;
            case 2:
                text_image2.setChecked(true);
                break;
            case 3:
                text_image3.setChecked(true);
                break;
            case 4:
                text_image4.setChecked(true);
                break;
            case 5:
                text_image5.setChecked(true);
                break;
            case 6:
                text_image6.setChecked(true);
                break;
            case 7:
                text_image7.setChecked(true);
                break;
            case 8:
                text_image8.setChecked(true);
                break;
            case 9:
                text_image9.setChecked(true);
                break;

        }
    }
/**
 * Holds the AnimatorSet most recently created and started by shuxing. Each call replaces it.
 */
public AnimatorSet animatorSet;
    //按体重段把标记移动到对应区间内
    public void animMove(TextView textView, double mWeight1,double mWeight2,double mWeight3,double mWeightCZ,int mTag,TextView text_view1){
        //动画原点，每个区间的宽度
       int width = text_view1.getWidth();
       // The text_view1 width is the width of one segment. The second segment starts at one width
       // and the third at jf_anim, two widths. getWidth returns 0 before layout, and then every
       // offset comes out as 0.
       int jf_anim = width*2;
        // Passes the width and the starts of the second and third segments to ApinLog.e.
        ApinLog.e("animMove",width+"-----"+jf_anim+"----"+width*3);

        // US symbols make the decimal separator a dot, which Float.parseFloat accepts. Each format
        // call rounds to three decimals.
        DecimalFormat klfa2 = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));//添加格式
        // Segment 0 spans 0 to mWeight1. Example: weight 45, mWeight1 50, width 200 gives 0.9 ×
        // 200 = 180 pixels.
        Float anim1 = Float.parseFloat(klfa2.format((float)mWeightCZ/mWeight1));
        float swiddth = width;
        Float anim2 = Float.parseFloat(klfa2.format(anim1*swiddth));
        ApinLog.e("ccOne",anim1+"-=-------"+anim2+"------"+width);
        // Segment 1 offset is the fraction of the way from mWeight1 to mWeight2, times the width.
        // Example: weight 55 between 50 and 60 gives 0.5 × 200 = 100, and the tag-1 branch then
        // adds 200, giving 300.
        Float anim22 = Float.parseFloat(klfa2.format(Float.parseFloat(klfa2.format((float)(mWeightCZ-mWeight1)/(mWeight2-mWeight1)))*swiddth));
        double diff2 = mWeightCZ-mWeight2;
        // Segment 2 offset, measured from mWeight2 to mWeight3. Example: weight 70 between 60 and
        // 80 gives 0.5 × 200 = 100, plus jf_anim 400, giving 500.
        Float anim222 = Float.parseFloat(klfa2.format((float)diff2/(mWeight3-mWeight2)));
        Float anim2222 = Float.parseFloat(klfa2.format(anim222*swiddth));
        Log.e("drawable", diff2+"---------"+anim222+"--------"+anim2222+"----天涯----");
        // All three offsets are computed every time, but mTag picks which one is animated. Tags
        // other than 0, 1 or 2 start no animation.
        if (mTag==0){
            shuxing(anim2, textView);
        }else if (mTag==1){
            shuxing(anim22+swiddth,textView);
        }else if (mTag==2){
            shuxing(jf_anim+anim2222,textView);
        }

    }

    /**
     * Animates translationX from 0 to the given offset over 3000 milliseconds. The move is
     * relative to the view's laid-out position, so the marker slides out from its origin each
     * time. The translationY animator goes from 0 to 0 and only joins the set. The new set is
     * stored in animatorSet.
     */
    public void shuxing(float anim_vvvx, TextView textView2) {
        ObjectAnimator animx = new ObjectAnimator();
        animx = ObjectAnimator.ofFloat(textView2, "translationX", 0f, anim_vvvx);
        ObjectAnimator anim2 = new ObjectAnimator();
        anim2 = ObjectAnimator.ofFloat(textView2, "translationY", 0f, 0f);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animx,anim2);
        // The duration is set on the set as a whole, so it applies to both child animators.
        animatorSet.setDuration(3000);
        animatorSet.start();


        // The listener is added after start(); its four callbacks all have empty bodies.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {


            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
        }


        });

    }


    //4个区间的移动动画：textView 图标，mWeight1 - mWeightFive_weight_idx_anim 区间点

    public void animMoveFour(TextView textView, double mWeight1,double mWeight2,double mWeight3,double mWeightFive_weight_idx_anim,double mWeightCZ,int mTag,TextView text_view1){
        //动画原点
        int width = text_view1.getWidth();

        // Same rounding as animMove, but these symbols come from the device's default locale
        // rather than Locale.US.
        DecimalFormat klfa2 = new DecimalFormat("0.000");//添加格式
        // Four segments of equal width: the third starts at two widths and the fourth at pf_anim,
        // three widths.
        int jf_anim = width*2;
        int pf_anim = width*3;
        Float anim1 = Float.parseFloat(klfa2.format((float)mWeightCZ/mWeight1));
        float swiddth = width;
        Float anim2 = Float.parseFloat(klfa2.format(anim1*swiddth));
        Float anim22 = Float.parseFloat(klfa2.format(Float.parseFloat(klfa2.format((float)(mWeightCZ-mWeight1)/(mWeight2-mWeight1)))*swiddth));
        double diff2 = mWeightCZ-mWeight2;
        Float anim222 = Float.parseFloat(klfa2.format((float)diff2/(mWeight3-mWeight2)));
        Float anim2222 = Float.parseFloat(klfa2.format(anim222*swiddth));
        Log.e("drawable", diff2+"---------"+anim222+"--------"+anim2222+"----天涯----");
        // Segment 3 offset, measured from mWeight3 to the mWeightFive_weight_idx_anim argument,
        // which comes before mWeightCZ in the parameter list. Example: weight 90 between 80 and
        // 100, width 200, gives 100, and the tag-3 branch adds 600, giving 700.
        Float anim6 = Float.parseFloat(klfa2.format(Float.parseFloat(klfa2.format((float)(mWeightCZ-mWeight3)/(mWeightFive_weight_idx_anim-mWeight3)))*swiddth));
        // Tags 0 to 2 work as in animMove, and tag 3 uses the fourth segment. Any other tag starts
        // nothing.
        if (mTag==0){
            shuxing(anim2, textView);
        }else if (mTag==1){
            shuxing(anim22+swiddth,textView);
        }else if (mTag==2){
            shuxing(jf_anim+anim2222,textView);
        }else if (mTag==3){
            // Adds the start of the fourth segment to the offset within it before handing the
            // total to shuxing.
            shuxing(pf_anim+anim6,textView);

        }



    }

}
