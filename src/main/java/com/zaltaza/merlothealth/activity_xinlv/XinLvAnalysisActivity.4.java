package com.zaltaza.merlothealth.activity_xinlv;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_xinlv.present.XinLvAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvAnalysisActivityView;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class XinLvAnalysisActivity extends MvpActivity<XinLvAnalysisActivityView, XinLvAnalysisActivityPresenter> implements XinLvAnalysisActivityView, View.OnClickListener {
    Map<String, String> map = new HashMap<>();
    public PopupWindow popupWindow1;
    public View contentView1;
    public TextView pop_bodyfat_text1, pop_bodyfat_text2;
    String toX, ctime;
    public AnimatorSet animatorSet;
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

    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // popupWindow隐藏时恢复屏幕正常透明度
            backgroundAlpha(1f);
        }
    }

    // 按数值在所在区间中的比例计算指示标记的平移距离
    public void animMoveTh(TextView textView, double weight, double four, double five, double six, int position, TextView textView2) {
        // Each segment of the bar is as wide as textView2. Widths are read at call time and are 0
        // before layout, so every offset then collapses to 0 or below.
        int width3 = textView2.getWidth();
        int width2=textView.getWidth();
        int a = width3+width3;
        ApinLog.e("animMove",width3+"-----"+a+"----"+(width3+width3+width3));
        // Every ratio and product is rounded to three decimals by formatting and parsing back, so
        // offsets move in steps of 0.001 px.
        DecimalFormat df = new DecimalFormat("0.000");
        float ccOne = Float.parseFloat(df.format((float)six/weight));
       float oneW =Float.parseFloat(df.format(ccOne*width3))-Float.valueOf(width2);
        ApinLog.e("ccOne",ccOne+"-=-------"+oneW+"------"+width3);
        float wcc0 =Float.parseFloat(df.format((float)(six-weight)/(four-weight)));
        float wcc1 =Float.parseFloat(df.format(wcc0*width3))-Float.valueOf(width2);
        double wcc =(six-four);
        double wcc2=(five-four);
        float wcc11 =Float.parseFloat(df.format((float)wcc/wcc2));
        float wcc3 =Float.parseFloat(df.format(wcc11*width3))-Float.valueOf(width2);
        Log.e("drawable",wcc+"---------"+wcc11+"--------"+wcc3+"----天涯----");
        // Segment 0 runs from 0 to weight, 1 from weight to four, and 2 from four to five. Offset
        // is index × width3 plus the fraction through the segment × width3, minus the full marker
        // width. Example: width3 100, marker 20, four 20, five 30, six 25, position 2 gives
        // (25−20)/(30−20) = 0.5, then 50 − 20 + 200 = 230. Any position outside 0..2 starts no
        // animation.
        if (position == 0) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(oneW, textView);
        } else if (position == 1) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((wcc1+width3), textView);
        } else if (position == 2) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((wcc3+a), textView);
        }
    }
    /**
     * Same scheme with the value in seven and four segments: 0..weight, weight..four, four..five
     * and five..six. No marker width is subtracted here, so the offset is the marker's left edge.
     */
    public void animMoveFour(TextView textView, double weight, double four, double five, double six, double seven, int position, TextView textView2) {
        int width3 = textView2.getWidth();
        DecimalFormat df = new DecimalFormat("0.000");
        int a = width3+width3;
        int b = width3 * 3;

        float ww0 = Float.parseFloat(df.format((float)seven/weight));
        float aaa1 = Float.parseFloat(df.format(ww0*width3));
        float aaa2 =Float.parseFloat(df.format((float)(seven-weight)/(four-weight)));
        float ww1 =Float.parseFloat(df.format(aaa2*width3)) ;
        double wcc =(seven-four);
        double wcc2=(five-four);
        float wcc11 =Float.parseFloat(df.format((float)wcc/wcc2));
        float wcc3 =Float.parseFloat(df.format(wcc11*width3)) ;
        Log.e("drawable",wcc+"---------"+wcc11+"--------"+wcc3+"----天涯----");
        // This is the fraction through five..six, shifted by three segment widths at position 3.
        float bbb1 =Float.parseFloat(df.format(Float.parseFloat(df.format((float)(seven-five)/(six-five)))*width3));
        if (position == 0) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((aaa1), textView);
        } else if (position == 1) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((ww1+width3), textView);
        } else if (position == 2) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((wcc3+a), textView);
        } else if (position == 3) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((bbb1+b), textView);
        }
    }

    /**
     * The value is in eight and there are five segments. Position 4 adds six..seven, offset by c1
     * = 4 × width3. As in animMoveFour, no marker width is subtracted.
     */
    public void animMoveFive(TextView textView, double weight, double four, double five, double six, double seven, double eight, int position, TextView textView2) {
        int width3 = textView2.getWidth();
        double five1 = (six-five);
        double five2 = (seven-six);
        int c1 = width3 + width3 + width3+ width3;
        int c = width3 + width3 + width3;
        DecimalFormat df = new DecimalFormat("0.000");
        int a = width3+width3;
        float ww0 = Float.parseFloat(df.format((float)eight/weight));
        float aaa1 = Float.parseFloat(df.format(ww0*width3));
        float aaa2 =Float.parseFloat(df.format((float)(eight-weight)/(four-weight)));
        float ww1 =Float.parseFloat(df.format(aaa2*width3)) ;
        double wcc =(eight-four);
        double wcc2=(five-four);
        float wcc11 =Float.parseFloat(df.format((float)wcc/wcc2));
        float wcc3 =Float.parseFloat(df.format(wcc11*width3)) ;
        Log.e("drawable",wcc+"---------"+wcc11+"--------"+wcc3+"----天涯----");
        float bbb1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(eight-five)/five1))*width3));
        float ccc1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(eight-six)/five2))*width3));
        if (position == 0) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((aaa1), textView);
        } else if (position == 1) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((ww1+width3), textView);
        } else if (position == 2) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((wcc3+a), textView);
        } else if (position == 3) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((bbb1+c), textView);
        } else if (position == 4) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((ccc1+c1), textView);
        }
    }

/**
 * The value is in nine2. Segment 0 runs from 0 to weight, while segments 1..6 run from four..five
 * through nine..nine1. Weight is not a bound of segment 1. Half the marker width is subtracted so
 * the marker centres on the point. Example: width3 60, marker 20 (half 10), nine2 7.5 between six
 * 7 and seven 8, position 3 gives 0.5 × 60 − 10 + 180 = 200.
 */
public void animMoveSIX(TextView textView, double weight, double four, double five, double six, double seven, double eight, double nine, double nine1, double nine2, int position, TextView textView2) {
    int width3 = textView2.getWidth();
    // Integer division drops the odd pixel of an odd marker width.
    int width2 =textView.getWidth()/2;
    int a = width3+width3;
    int b = width3 * 3;
    double five1 = (five-four);
    double five2 = (six-five);
    double five3 = (seven-six);
    double five4 = (eight-seven);
    double five5 = (nine-eight);
    double five6 = (nine1-nine);
    int f = width3 * 6;
    DecimalFormat df = new DecimalFormat("0.000");
    int e = width3 * 5;
    String ww0 = df.format((float)nine2/weight);
    float www0 = Float.parseFloat(ww0);
    int d = width3 * 4;
    String aaa1 =  df.format(www0*width3) ;
    float aaaa1 = Float.parseFloat(aaa1);
    float aaa11 =aaaa1-Float.valueOf(width2);
    ApinLog.e("formatOne",ww0+"======="+www0+"==========="+aaa1+"========="+aaa11+"========"+width3);
    // The two bounds of each segment must differ, since their difference is the divisor.
    float bbb1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(nine2-four)/five1))*width3))-Float.valueOf(width2);
    double wcc =(nine2-five);
    float wcc11 =Float.parseFloat(df.format((float)wcc/five2));
    float wcc3 =Float.parseFloat(df.format(wcc11*width3))-Float.valueOf(width2) ;
    Log.e("drawable",wcc+"---------"+wcc11+"--------"+wcc3+"----天涯----");
    float ccc1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(nine2-six)/five3))*width3))-Float.valueOf(width2);
    float ddd1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(nine2-seven)/five4))*width3))-Float.valueOf(width2);
    float eee1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(nine2-eight)/five5))*width3))-Float.valueOf(width2);
    float fff1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(nine2-nine1)/five6))*width3))-Float.valueOf(width2);
    if (position == 0) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((aaa11), textView);
    } else if (position == 1) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((bbb1+width3), textView);
    } else if (position == 2) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((wcc3+a), textView);
    } else if (position == 3) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((ccc1+b), textView);
    } else if (position == 4) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((ddd1+d), textView);
    }  else if (position == 5) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((eee1+e), textView);
    }  else if (position == 6) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((fff1+f), textView);
    }
}
    /**
     * Slides the marker horizontally to moveValue over 3 seconds.
     */
    public void shuxing(float moveValue, TextView textView) {
        ObjectAnimator translationX = new ObjectAnimator();
        // The animation starts from 0, so each call restarts the marker at its origin rather than
        // at its current position.
        ObjectAnimator translationX1 = ObjectAnimator.ofFloat(textView, "translationX", 0, moveValue);
        ObjectAnimator translationY1 = new ObjectAnimator();
        // translationY goes from 0 to 0, keeping the vertical position. The set only moves the
        // marker sideways.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(textView, "translationY", 0, 0);
        // Each call replaces the field. The earlier set is not cancelled here and keeps driving
        // the same view.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationX1, translationY);
        animatorSet.setDuration(3000);
        animatorSet.start();
        // The listener is attached after start() and all its callbacks are empty.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * String.split drops trailing empty entries. An empty input gives one empty element, and null
     * throws. Each part is also echoed to stdout.
     */
    public String[] mShuzuUtils(String str) {
        String[] split = str.split(",");
        for (int i = 0; i < split.length; i++) {
            System.out.print(split[i] + "\t");
        }
        return split;

    }

    /**
     * Throws NumberFormatException for null, empty, padded or out-of-int-range text.
     */
    public int mStringToInt(String str) {
        return Integer.parseInt(str);
    }

    /**
     * All nine buttons are disabled so the user cannot change the selection. Position is 1-based.
     * This method does not uncheck the other buttons, and values outside 1..9 only disable.
     */
    public void selectImageBg(int position) {
        text_image1.setEnabled(false);
        text_image2.setEnabled(false);
        text_image3.setEnabled(false);
        text_image4.setEnabled(false);
        text_image5.setEnabled(false);
        text_image6.setEnabled(false);
        text_image7.setEnabled(false);
        text_image8.setEnabled(false);
        text_image9.setEnabled(false);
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
        }
    }

    @Override
    public void getTZFX(Map<String, String> dataMap, String userId) {
        // toX must already be set, or equals() throws. For "6" the activity's own ctime is passed.
        // Any other value takes ctime from the map.
        ApinLog.e("dataMap", ctime+"----------"+dataMap.get("ctime")+"------"+toX);
        if (toX.equals("6")) {
            mDataTZ(dataMap, userId, ctime, dataMap.get("weight"));
        } else {
            mDataTZ(dataMap, userId, dataMap.get("ctime"), dataMap.get("weight"));
        }
    }

    /**
     * Builds the analysis popup, dims the window to half alpha and routes both option clicks to
     * this activity. The popup is not shown here.
     */
    private void showPopwindow1() {
         contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_bodyfat_fx, null);
        popupWindow1 = new PopupWindow(contentView1, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        //点击外部popueWindow消失
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // This must stay paired with popupDismissListener, which restores alpha 1 on dismiss.
        // Otherwise the screen stays dimmed.
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        // Outside touches dismiss the popup only because a background drawable was set above.
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        //弹出、弹入的动画效果
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);
        pop_bodyfat_text1 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text2);
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);

    }
}
