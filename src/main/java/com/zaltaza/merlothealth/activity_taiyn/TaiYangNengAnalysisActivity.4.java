package com.zaltaza.merlothealth.activity_taiyn;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_taiyn.present.TaiYangNengAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengAnalysisActivityView;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public  class TaiYangNengAnalysisActivity extends MvpActivity<TaiYangNengAnalysisActivityView, TaiYangNengAnalysisActivityPresenter>
        implements TaiYangNengAnalysisActivityView, View.OnClickListener{



    Map<String,String> map= new HashMap<>();

    String ctime;

    String toX;

    @BindView(R.id.text_image1)
    public RadioButton text_image1;
    @BindView(R.id.text_image2)
    public RadioButton text_image2;
    @BindView(R.id.text_image3)
    public RadioButton text_image3;
    @BindView(R.id.text_image4)
    public RadioButton text_image4;
    @BindView(R.id.text_image5)
    public RadioButton text_image5;
    @BindView(R.id.text_image6)
    public RadioButton text_image6;
    @BindView(R.id.text_image7)
    public RadioButton text_image7;
    @BindView(R.id.text_image8)
    public RadioButton text_image8;
    @BindView(R.id.text_image9)
    public RadioButton text_image9;

    /**
     * Restores full window opacity when the popup closes, undoing the 0.5 dim applied when it was
     * built.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

        }
    }

    /**
     * 属性动画：三段刻度，按数值所在的区间计算控件的平移距离
     * @param tvIncome  要移动的控件
     * @param doubel5   第一段的上限
     * @param doubel4   第二段的上限
     * @param doubel3   第三段的上限
     * @param from      需要移动到的数值
     * @param tag       数值所在区间的序号
     * @param tvDesc    作为移动距离参照的控件，其宽度为一段的宽度
     */
    public void animMoveTh(TextView tvIncome, double doubel5, double doubel4, double doubel3,
                           double from, int tag, TextView tvDesc) {
        // getWidth() is 0 before layout, so this must run after tvDesc is measured. Otherwise
        // every offset collapses to 0, or to minus the moving view's width.
        int x1 = tvDesc.getWidth();// 移动目的位置参照组件： 宽度itemWidth
        int toX11 = tvIncome.getWidth();
        int toXTh = x1 * 2;
        ApinLog.e("animMove", x1 + "-----" + toXTh + "----" + x1 * 3);
        // Each ratio is rounded to three decimals, and the product is rounded again. For example,
        // 1/3 becomes 0.333, and 0.333 × 100 becomes 33.3 px.
        DecimalFormat df = new DecimalFormat("0.000");//格式化小数，不足的补0

        // Every segment's offset is computed whatever tag is, so each pair of adjacent bounds must
        // differ. A zero-length segment makes its ratio non-finite, and that string may not parse
        // back.
        float ccOne = Float.parseFloat(df.format((float) from / doubel5));//数值占第一段的比例
        float widhtOne = Float.parseFloat(df.format(ccOne * x1)); //计算出tvIncome移动的距离
        // Here the moving view's full width is subtracted, so its right edge lands on the value.
        // animMoveFour and animMoveFive subtract nothing, and animMoveSIX subtracts half.
        float toXOne = widhtOne - toX11;    /*移动的位置*/
        ApinLog.e("ccOne", ccOne + "-=-------" + toXOne + "------" + x1);
        /*第二段*/
        float toXTwo = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel5) / (doubel4 - doubel5))) * x1))
                - toX11;
        /*第三段*/
        double hh1= from-doubel4;
        float ccThr = Float.parseFloat(df.format((float) hh1 / (doubel3 - doubel4)));
        float toXThr1 = Float.parseFloat(df.format(ccThr * x1)) - toX11;  /*移动的位置*/
        Log.e("drawable",hh1+"---------"+ccThr+"--------"+toXThr1+"----天涯----");



        // A tag outside 0..2 starts no animation, and the view stays where it is.
        if (tag == 0) {
            // Without mutate(), this color goes into the state shared by other views drawing
            // anim_c from the same resources.
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));

            shuxing((toXOne), tvIncome);
        } else if (tag == 1) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            // With x1 = 100, doubel5 = 18.5, doubel4 = 24 and from = 21.25, the ratio is 0.5. That
            // gives 50 − width + 100 px.
            shuxing((toXTwo + x1), tvIncome);
        } else if (tag == 2) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXThr1 + toXTh), tvIncome);
        }
    }

    /***
     * 属性动画：四段刻度，按数值所在的区间计算控件的平移距离
     * @param tvIncome  要移动的控件
     * @param doubel5   第一段的上限
     * @param doubel4   第二段的上限
     * @param doubel3   第三段的上限
     * @param doubel2   第四段的上限
     * @param from      需要移动到的数值
     * @param tag       数值所在区间的序号
     * @param tvDesc    作为移动距离参照的控件，其宽度为一段的宽度
     */
    public void animMoveFour(TextView tvIncome, double doubel5, double doubel4, double doubel3, double doubel2,
                             double from, int tag, TextView tvDesc) {
        int x1 = tvDesc.getWidth();// 移动目的位置参照组件： 宽度itemWidth
        DecimalFormat df = new DecimalFormat("0.000");//格式化小数，不足的补0
        int toXTh = x1 * 2;/*目的位置为第几项占的位置*/
        int toXThr = x1 * 3;/*目的位置为第几项占的位置*/


        /*第一段*/
        float ccOne = Float.parseFloat(df.format((float) from / doubel5));//数值占第一段的比例
        float toXOne = Float.parseFloat(df.format(ccOne * x1));  /*移动的位置*/
        /*第二段*/
        float toXTwo = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel5) / (doubel4 - doubel5))) * x1));
        /*第三段*/
        double hh1= from-doubel4;
        float ccThr = Float.parseFloat(df.format((float) hh1 / (doubel3 - doubel4)));
        float toXThr1 = Float.parseFloat(df.format(ccThr * x1));  /*移动的位置*/
        Log.e("drawable",hh1+"---------"+ccThr+"--------"+toXThr1+"----天涯----");
        /*第四段*/
        float toXFour = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel3) / (doubel2 - doubel3))) * x1));
        // Tag k places the view at k × x1 plus the fraction of segment k. Tags outside 0..3 do
        // nothing.
        if (tag == 0) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));

            shuxing((toXOne), tvIncome);
        } else if (tag == 1) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXTwo + x1), tvIncome);
        } else if (tag == 2) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXThr1 + toXTh), tvIncome);
        } else if (tag == 3) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            // With x1 = 100, doubel3 = 30, doubel2 = 40 and from = 32, the ratio is 0.2. That
            // gives 20 + 300 = 320 px from the start of the scale.
            shuxing((toXFour + toXThr), tvIncome);
        }
    }

    /**
     * 属性动画：五段刻度，按数值所在的区间计算控件的平移距离
     * @param tvIncome  要移动的控件
     * @param doubel5   第一段的上限
     * @param doubel4   第二段的上限
     * @param doubel3   第三段的上限
     * @param doubel2   第四段的上限
     * @param doubel1   第五段的上限
     * @param from      需要移动到的数值
     * @param tag       数值所在区间的序号
     * @param tvDesc    作为移动距离参照的控件，其宽度为一段的宽度
     */
    public void animMoveFive(TextView tvIncome, double doubel5, double doubel4, double doubel3, double doubel2, double doubel1,
                             double from, int tag, TextView tvDesc) {
        int x1 = tvDesc.getWidth();// 移动的目的位置参照组件： 宽度itemWidth
        // Segment lengths must be non-zero, because they are divisors below.
        double hQ=doubel2-doubel3;/*第四段的长度*/
        double hQR=doubel1-doubel2;/*第五段的长度*/
        int x4 = x1 * 4;/*移动目的位置为第四项所占的位置*/
        int x3 = x1 * 3;/*移动目的位置为第三项所占的位置*/

        DecimalFormat df = new DecimalFormat("0.000");//格式化小数，不足的补0
        int x2 = x1 * 2;/*移动目的位置为第二项所占的位置*/
        /*第一段*/
        float ccOne = Float.parseFloat(df.format((float) from / doubel5));//数值占第一段的比例
        // The first segment starts at 0. With from = 4, doubel5 = 10 and x1 = 120, the offset is
        // 0.4 × 120 = 48 px.
        float toXOne = Float.parseFloat(df.format(ccOne * x1));  /*移动的位置*/
        /*第二段*/
        float toXTwo = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel5) / (doubel4 - doubel5))) * x1));
        /*第三段*/
        double hh1= from-doubel4;
        float ccThr = Float.parseFloat(df.format((float) hh1 / (doubel3 - doubel4)));
        float toXThr1 = Float.parseFloat(df.format(ccThr * x1));
        Log.e("drawable",hh1+"---------"+ccThr+"--------"+toXThr1+"----天涯----");
        /*第四段*/
        float toXFour = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel3) / hQ)) * x1));
        /*第五段*/
        float toXFive = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel2) / hQR)) * x1));

        // Tags outside 0..4 start no animation.
        if (tag == 0) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));


            shuxing((toXOne), tvIncome);
        } else if (tag == 1) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXTwo + x1), tvIncome);
        } else if (tag == 2) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXThr1 + x2), tvIncome);
        } else if (tag == 3) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXFour + x3), tvIncome);
        } else if (tag == 4) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXFive + x4), tvIncome);
        }
    }

    /**
     * 属性动画：七段刻度，按数值所在的区间计算控件的平移距离，结果减去移动控件宽度的一半
     * @param tvIncome  要移动的控件
     * @param doubel6   第一段的上限
     * @param doubel5   区间分界数值
     * @param doubel4   区间分界数值
     * @param doubel3   区间分界数值
     * @param doubel2   区间分界数值
     * @param doubel1   区间分界数值
     * @param doubel0   区间分界数值
     * @param doubelL   区间分界数值
     * @param from      需要移动到的数值
     * @param tag       数值所在区间的序号
     * @param tvDesc    作为移动距离参照的控件，其宽度为一段的宽度
     */
    public void animMoveSIX(final TextView tvIncome, double doubel6, double doubel5, double doubel4
            , double doubel3, double doubel2, double doubel1
            , double doubel0, double doubelL, double from, int tag, TextView tvDesc) {
        int x1 = tvDesc.getWidth();// 移动目的位置参照组件： 宽度itemWidth
        // Half the moving view's width is subtracted from every offset so that its center, not its
        // edge, lands on the value.
        int x12 = tvIncome.getWidth() / 2;/*移动控件宽度的一半*/
        int x2 = x1 * 2;/*第二项宽度*/
        int x3 = x1 * 3;/*第三项宽度*/
        double focusOne=doubel4-doubel5;/*第二段的长度*/
        double focusTwo=doubel3-doubel4;/*第三段的长度*/
        double focusThr=doubel2-doubel3;/*第四段的长度*/
        double focusFou=doubel1-doubel2;/*第五段的长度*/
        double focusFive=doubel0-doubel1;/*第六段的长度*/
        double focusSix=doubelL-doubel0;/*第七段的长度*/
        int x6 = x1 * 6;/*第六项宽度*/
        DecimalFormat df = new DecimalFormat("0.000");//格式化小数，不足的补0
        int x5 = x1 * 5;/*第五项宽度*/


        /*第一段*/
        String dfsdf = df.format((float) from / doubel6);
        float ccOne = Float.parseFloat(dfsdf);//数值占第一段的比例
        int x4 = x1 * 4;/*第四项宽度*/
        String widhtOneStr = df.format(ccOne * x1);
        float widhtOne = Float.parseFloat(widhtOneStr); //计算出tvIncome移动的距离
        // The first segment runs from 0 up to doubel6. Each later segment runs between two
        // consecutive bounds.
        float toXOne = widhtOne - x12;    /*移动的位置*/
        ApinLog.e("formatOne", dfsdf + "=======" + ccOne + "===========" + widhtOneStr + "=========" + toXOne + "========" + x1);
        /*第二段*/
        float toXTwo = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel5) / focusOne)) * x1)) - x12;  /*移动的位置*/
        /*第三段*/
        double focussum=from - doubel4;
        float ccThr = Float.parseFloat(df.format((float) focussum / focusTwo));
        float toXThr = Float.parseFloat(df.format(ccThr * x1)) - x12;  /*移动的位置*/
        Log.e("drawable",focussum+"---------"+ccThr+"--------"+toXThr+"----天涯----");
        /*第四段*/
        float toXFour = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel3) / focusThr)) * x1)) - x12;  /*移动的位置*/
        /*第五段*/
        float toXFive = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel2) / focusFou)) * x1)) - x12;
        /*第六段*/
        float toXSix = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel1) / focusFive)) * x1)) - x12;  /*移动的位置*/
        /*第七段*/
        float toXSeven = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubelL) / focusSix)) * x1)) - x12;  /*移动的位置*/

        // Only tags 0..6 move the view. Any other value leaves it in place.
        if (tag == 0) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(( toXOne), tvIncome);
        } else if (tag == 1) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(( toXTwo + x1), tvIncome);
        } else if (tag == 2) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            // With x1 = 100, a view 40 px wide, doubel4 = 10, doubel3 = 20 and from = 15, the
            // ratio is 0.5. That gives 50 − 20 + 200 = 230, so the view's center sits at 250, the
            // middle of the third segment.
            shuxing(( toXThr + x2), tvIncome);
        } else if (tag == 3) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(( toXFour + x3), tvIncome);
        } else if (tag == 4) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(( toXFive + x4), tvIncome);
        } else if (tag == 5) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(( toXSix + x5), tvIncome);
        } else if (tag == 6) {/*第7项*/
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(( toXSeven + x6), tvIncome);
        }

    }
    /**
     * This field holds only the most recently started set.
     */
    public AnimatorSet animatorSet;

    /*将控件从原点沿X轴平移到指定位置，时长3秒*/
    public void shuxing(float ov, TextView tvIncome) {
        ObjectAnimator obj;
        obj = new ObjectAnimator();
        // Each call animates from 0 rather than from the current translation. A repeated call
        // therefore snaps the view back to its origin before moving it.
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(tvIncome, "translationX", 0f, ov);
        obj = new ObjectAnimator();
        // Y animates from 0 to 0, which holds the view on its row while X moves.
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(tvIncome, "translationY", 0f, 0f);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorY, objectAnimatorX);
        animatorSet.setDuration(3000);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {

        });
    }

    /***
     * 将字符串按逗号分割成数组
     * @param str   要分割的字符串
     * @return 分割后的数组
     */
    public String[] mShuzuUtils(String str) {
        // split drops trailing empty strings, so "1,2,," gives two elements. An empty string gives
        // a single empty element.
        String np[] = str.split(",");
        for (int i = 0; i < np.length; i++) {
            // Elements are also written to standard output, separated by tabs.
            System.out.print(np[i] + "\t");
        }
        return np;
    }
    /***
     *将string 转换为int类型
     * @param str
     * @return
     */
    public int mStringToInt(String str) {
        // A non-numeric, empty or space-padded string throws NumberFormatException.
        return Integer.parseInt(str);
    }


    /*禁用全部选项，并选中对应位置的选项*/
    public void selectImageBg( int position) {
        // Every option is disabled first, so the user cannot change the shown choice.
        text_image1.setEnabled(false);
        text_image2.setEnabled(false);
        text_image3.setEnabled(false);
        text_image4.setEnabled(false);
        text_image5.setEnabled(false);
        text_image6.setEnabled(false);
        text_image7.setEnabled(false);
        text_image8.setEnabled(false);
        text_image9.setEnabled(false);

        // Only positions 1..9 check an option. Any other value leaves them all disabled with none
        // newly checked.
        switch (position) {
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
            default:
                break;
        }
    }

    @Override
    public void getTZFX(Map<String,String> dataMap,String testtypeid) {

        ApinLog.e("dataMap", ctime+"----------"+dataMap.get("ctime")+"------"+toX);
      // toX must be non-null here. When it is "6", the stored ctime replaces the one in dataMap,
      // while the weight always comes from dataMap.
      if (toX.equals("6"))/*toX为6时使用当前的ctime*/
      {
          mDataTZ(dataMap, testtypeid,ctime,dataMap.get("weight"));
      }else
      {
          mDataTZ(dataMap,testtypeid,dataMap.get("ctime"),dataMap.get("weight"));

      }

    }



    public View contentView1;

    public PopupWindow popupWindow1;
    public TextView pop_bodyfat_text1;
    public TextView pop_bodyfat_text2;
    /**
     * Builds the body-fat popup and dims the window. Its two text items report clicks to this
     * activity's onClick.
     */
    private void showPopwindow1() {
        // 利用layoutInflater获得View
        contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_bodyfat_fx, null);

        popupWindow1 = new PopupWindow(contentView1,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable lets the popup take key events, including back, away from the activity.
        popupWindow1.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        // A non-null background is needed for outside touches and the back key to dismiss the
        // popup on older platform versions.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // This dim stays until the dismiss listener sets alpha back to 1.
        backgroundAlpha(0.5f);//透明度


        //添加pop窗口关闭事件
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);

        pop_bodyfat_text1= (TextView) contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2= (TextView) contentView1.findViewById(R.id.pop_bodyfat_text2);


        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);


    }
}
