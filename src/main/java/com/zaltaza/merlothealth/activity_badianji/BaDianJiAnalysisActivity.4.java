package com.zaltaza.merlothealth.activity_badianji;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.present.FragmentShuJuZZ_Present;
import com.zaltaza.merlothealth.activity_badianji.view.FragmentShuJuZZ_View;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class BaDianJiAnalysisActivity extends MvpActivity<FragmentShuJuZZ_View, FragmentShuJuZZ_Present>
        implements FragmentShuJuZZ_View, View.OnClickListener {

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

    @BindView(R.id.stxt_text_image1)
    public RadioButton stxt_text_image1;
    @BindView(R.id.stxt_text_image2)
    public RadioButton stxt_text_image2;
    @BindView(R.id.stxt_text_image3)
    public RadioButton stxt_text_image3;
    @BindView(R.id.stxt_text_image4)
    public RadioButton stxt_text_image4;
    @BindView(R.id.stxt_text_image5)
    public RadioButton stxt_text_image5;
    @BindView(R.id.stxt_text_image6)
    public RadioButton stxt_text_image6;
    @BindView(R.id.stxt_text_image7)
    public RadioButton stxt_text_image7;
    @BindView(R.id.stxt_text_image8)
    public RadioButton stxt_text_image8;

    public AnimatorSet animatorSet;


    /**
     * Splits a comma-separated string. Trailing empty items are dropped by String.split, and a
     * null input throws. Each item is also printed to stdout, separated by tabs.
     */
    public String[] mShuzuUtils(String str_biaoqian) {
        String string = str_biaoqian;
        String[] str = string.split(",");
        //遍历截取的字符串数组
        for (int i = 0; i < str.length; i++) {
            System.out.print(str[i] + "\t");
        }
        return str;
    }

    /**
     * Maps level 0, 1 and 2 to the low, normal and high backgrounds. Any other value leaves the
     * background unchanged.
     */
    public void setTextBG(TextView textView, int faka) {
        switch (faka) {
            case 0:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new_di));
                break;
            case 1:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new));
                break;
            case 2:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new_gao));
                break;
        }
    }

    public void setImageBG(ImageView imageView, int faka, Drawable drawable_di, Drawable drawable_zhong, Drawable drawable_gao) {
        switch (faka) {
            case 0:
                imageView.setImageDrawable(drawable_di);
                break;
            case 1:
                imageView.setImageDrawable(drawable_zhong);
                break;
            case 2:
                imageView.setImageDrawable(drawable_gao);
                break;
        }
    }

    /**
     * Same three drawables as setTextBG, but rotated: 0 is high, 1 is low and 2 is normal.
     */
    public void setTextBG_TWO(TextView textView, int faka) {
        switch (faka) {
            case 0:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new_gao));
                break;
            case 1:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new_di));
                break;
            case 2:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new));
                break;
        }
    }

    /**
     * The drawables are passed as high, low, middle to match the rotated mapping of setTextBG_TWO.
     */
    public void setImageBG_TWO(ImageView imageView, int faka, Drawable drawable_gao, Drawable drawable_di, Drawable drawable_zhong) {
        switch (faka) {
            case 0:
                imageView.setImageDrawable(drawable_gao);
                break;
            case 1:
                imageView.setImageDrawable(drawable_di);
                break;
            case 2:
                imageView.setImageDrawable(drawable_zhong);
                break;
        }
    }

    /**
     * Disables all nine buttons so the row can only be read, not tapped. Here faka is one-based
     * (1..9). Other values check nothing. Earlier checks are not cleared here.
     */
    public void selectImageBg(int faka) {
        text_image1.setEnabled(false);
        text_image2.setEnabled(false);
        text_image3.setEnabled(false);
        text_image4.setEnabled(false);
        text_image5.setEnabled(false);
        text_image6.setEnabled(false);
        text_image7.setEnabled(false);
        text_image8.setEnabled(false);
        text_image9.setEnabled(false);


        switch (faka) {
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
     * The first five buttons are indexed from zero (0..4), unlike selectImageBg.
     */
    public void selectImageBgSTXT(int faka) {
        stxt_text_image1.setEnabled(false);
        stxt_text_image2.setEnabled(false);
        stxt_text_image3.setEnabled(false);
        stxt_text_image4.setEnabled(false);
        stxt_text_image5.setEnabled(false);


        switch (faka) {
            case 0:
                stxt_text_image1.setChecked(true);
                break;
            case 1:
                stxt_text_image2.setChecked(true);
                break;
            case 2:
                stxt_text_image3.setChecked(true);
                break;
            case 3:
                stxt_text_image4.setChecked(true);
                break;
            case 4:
                stxt_text_image5.setChecked(true);
                break;
        }
    }

    /**
     * Buttons six to eight are indexed from zero: 0 checks button 6.
     */
    public void selectImageBgSTXT_MAN(int faka) {
        stxt_text_image6.setEnabled(false);
        stxt_text_image7.setEnabled(false);
        stxt_text_image8.setEnabled(false);

        switch (faka) {
            case 0:
                stxt_text_image6.setChecked(true);
                break;
            case 1:
                stxt_text_image7.setChecked(true);
                break;
            case 2:
                stxt_text_image8.setChecked(true);
                break;
        }
    }

    //String 转 int工具
    public int mStringToInt(String mQiangdu1) {
        int qiangDu = Integer.parseInt(mQiangdu1);
        return qiangDu;
    }

    @BindView(R.id.xinlv14_FPD_textmove14)
    TextView xinlv14_FPD_textmove14;

    @BindView(R.id.xinlv14_FPD_weight)
    TextView xinlv14_FPD_weight;

    /**
     * Two-block version. widthZZ works out to the weight's width, since *2/2 cancels in integer
     * math. t=0 places the value in the first block, t=1 in the second, offset by one block width.
     * Any other t moves nothing. Example: bounds 10 and 20, value 15, width 100, t=1: 0.5 of the
     * block is 50, plus 100 gives 150.
     */
    public void animMoveTwo(TextView textmove, double mWanjieAngle0, double mWanjieAngle1, double zds, double mMoAnniu0, int t, TextView weight) {
        // weight must already be laid out. Before layout getWidth() returns 0, and every offset
        // collapses to 0.
        int widthZZ = weight.getWidth() * 2 / 2;//重量块宽度

        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        float posX01 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle0) / (mWanjieAngle1 - mWanjieAngle0))));
        float posX02 = Float.parseFloat(decimalFormat.format((posX01 * widthZZ)));

        float posX11 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle1) / (zds - mWanjieAngle1))));
        float posX12 = Float.parseFloat(decimalFormat.format((posX11 * widthZZ)));

        double mTop = mMoAnniu0 - mWanjieAngle1;
        double mBottom = zds - mWanjieAngle1;
        float block = Float.parseFloat(decimalFormat.format(((float) mTop / mBottom)));
        float posX = Float.parseFloat(decimalFormat.format((block * widthZZ)));
        Drawable drawable = getResources().getDrawable(R.drawable.anim_c); //获取原图
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;

        Log.e("drawable", mTop + "---------" + block + "--------" + posX + "----青木----");
        // Every branch sets the shared anim_c drawable to white.
        if (t == 0) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(posX02, textmove);
        } else if (t == 1) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthZZ + posX12, textmove);

        }
    }

    //3FPD
    public void animMoveTh(TextView textmove, double mWanjieAngle0, double mWanjieAngle1, double mWanjieAngle2, double mMoAnniu0, int t, TextView weight) {
        int widthZZ = weight.getWidth();//重量块宽度
        int widthFS = textmove.getWidth();
        ApinLog.e("animMove", widthZZ + "-----" + widthZZ * 2 + "----" + widthZZ * 3);
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        float posX0 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0) / (mWanjieAngle0))));
        float pp0 = (posX0 * widthZZ);
        float formatOne = Float.parseFloat(decimalFormat.format(pp0));
        float ccOne = formatOne - widthFS;
        ApinLog.e("ccOne", posX0 + "-=-------" + ccOne + "------" + widthZZ);
        float posX01 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle0) / (mWanjieAngle1 - mWanjieAngle0))));
        float posX02 = Float.parseFloat(decimalFormat.format((posX01 * widthZZ)));
        float ccTwo = posX02 - widthFS;

        double mTop = mMoAnniu0 - mWanjieAngle1;
        double mBottom = mWanjieAngle2 - mWanjieAngle1;
        float block = Float.parseFloat(decimalFormat.format(((float) mTop / mBottom)));
        float posX = Float.parseFloat(decimalFormat.format((block * widthZZ)));
        float ccFour = posX - widthFS;

        Drawable drawable = getResources().getDrawable(R.drawable.anim_c); //获取原图
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;

        Log.e("drawable", mTop + "---------" + block + "--------" + ccFour + "----青木----");
        if (t == 0) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(ccOne, textmove);
        } else if (t == 1) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthZZ + ccTwo, textmove);

        } else if (t == 2) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthZZ * 2 + ccFour, textmove);

        }
    }

    //4FPD
    public void animMoveFour(TextView textmove, double mWanjieAngle0, double mWanjieAngle1, double mWanjieAngle2, double mWanjieAngle3, double mMoAnniu0, int t, TextView weight) {
        int widthZZ = weight.getWidth();//重量块宽度

        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        int widthFS = widthZZ;
        int widthFSA = widthZZ * 2;
        int widthFSB = widthZZ * 3;

        float posX0 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0) / (mWanjieAngle0))));
        float pp0 = (posX0 * widthZZ);
        float formatOne = Float.parseFloat(decimalFormat.format(pp0));
        float posX01 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle0) / (mWanjieAngle1 - mWanjieAngle0))));
        float formatTwo = Float.parseFloat(decimalFormat.format((posX01 * widthZZ)));


        double moo = mMoAnniu0 - mWanjieAngle1;
        float posX11 = Float.parseFloat(decimalFormat.format(((float) moo / (mWanjieAngle2 - mWanjieAngle1))));
        float formatThree = Float.parseFloat(decimalFormat.format((posX11 * widthZZ)));

        Log.e("drawable", moo + "---------" + posX11 + "--------" + formatThree + "----青木----");
        float formatFour = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle2) / (mWanjieAngle3 - mWanjieAngle2))));
        float ccFour = Float.parseFloat(decimalFormat.format((formatFour * widthZZ)));
        Drawable drawable = getResources().getDrawable(R.drawable.anim_c); //获取原图
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;

        if (t == 0) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(formatOne, textmove);
        } else if (t == 1) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFS + formatTwo, textmove);

        } else if (t == 2) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSA + formatThree, textmove);

        } else if (t == 3) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSB + ccFour, textmove);

        }
    }

    //5FPD
    public void animMoveFive(TextView textmove, double mWanjieAngle0, double mWanjieAngle1, double mWanjieAngle2, double mWanjieAngle3, double mWanjieAngle4, double mMoAnniu0, int t, TextView weight) {
        int widthZZ = weight.getWidth();//重量块宽度

        double zConstantA = mWanjieAngle3 - mWanjieAngle2;

        double zConstantB = mWanjieAngle4 - mWanjieAngle3;
        int widthFSA = widthZZ * 4;
        int widthFSB = widthZZ * 3;
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        int widthFS = widthZZ * 2;
        float posX0 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0) / (mWanjieAngle0))));
        float pp0 = (posX0 * widthZZ);
        float formatOne = Float.parseFloat(decimalFormat.format(pp0));
        float posX01 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle0) / (mWanjieAngle1 - mWanjieAngle0))));
        float formatTwo = Float.parseFloat(decimalFormat.format((posX01 * widthZZ)));


        double moo = mMoAnniu0 - mWanjieAngle1;
        float posX11 = Float.parseFloat(decimalFormat.format(((float) moo / (mWanjieAngle2 - mWanjieAngle1))));
        float formatThree = Float.parseFloat(decimalFormat.format((posX11 * widthZZ)));

        Log.e("drawable", moo + "---------" + posX11 + "--------" + formatThree + "----青木----");

        float formatFour = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle2) / zConstantA)));
        float ccFour = Float.parseFloat(decimalFormat.format(formatFour * widthZZ));
        float formatFive = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle3) / zConstantB)));
        float ccFive = Float.parseFloat(decimalFormat.format(formatFive * widthZZ));
        Drawable drawable = getResources().getDrawable(R.drawable.anim_c); //获取原图
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;

        if (t == 0) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(formatOne, textmove);
        } else if (t == 1) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthZZ + formatTwo, textmove);

        } else if (t == 2) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFS + formatThree, textmove);

        } else if (t == 3) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSB + ccFour, textmove);

        } else if (t == 4) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSA + ccFive, textmove);

        }
    }

    /**
     * Moves a label along a bar of seven equal blocks, each weight.getWidth() wide. Block t holds
     * the value's fraction between two boundaries. Block 0 is measured from zero to mWanjieAngle0;
     * blocks 1 to 5 run between consecutive boundaries from mWanjieAngle1 on. Block 6 divides by
     * mWanjieAngle7 - mWanjieAngle6.
     */
    public void animMoveSIX(TextView textmove, double mWanjieAngle0, double mWanjieAngle1, double mWanjieAngle2, double mWanjieAngle3, double mWanjieAngle4, double mWanjieAngle5, double mWanjieAngle6, double mWanjieAngle7, double mMoAnniu0, int t, TextView weight) {
        int widthZZ = weight.getWidth();//重量块宽度
        // half of the moving label's width, subtracted to center it
        float zCount = textmove.getWidth() / 2;
        int widthFSA = widthZZ * 2;
        int widthFSB = widthZZ * 3;

        double zConstant0 = mWanjieAngle2 - mWanjieAngle1;
        double zConstantA = mWanjieAngle3 - mWanjieAngle2;
        double zConstantB = mWanjieAngle4 - mWanjieAngle3;
        double zConstantC = mWanjieAngle5 - mWanjieAngle4;
        double zConstantD = mWanjieAngle6 - mWanjieAngle5;
        double zConstantE = mWanjieAngle7 - mWanjieAngle6;

        int widthFSC = widthZZ * 6;
        int widthFSBC = widthZZ * 5;
        int widthFSAC = widthZZ * 4;
        DecimalFormat decimalFormat = new DecimalFormat("0.000");

        String posX0Text = decimalFormat.format((float) (mMoAnniu0) / mWanjieAngle0);
        float posX0 = Float.parseFloat(posX0Text);
        float pp0 = (posX0 * widthZZ);
        String formatOneText = decimalFormat.format(pp0);
        float formatOne = Float.parseFloat(formatOneText);
        float ccOne = formatOne - zCount;
        Log.e("formatOne", posX0Text + "=======" + posX0 + "===========" + formatOneText + "=========" + ccOne + "========" + widthZZ);
        // Each ratio is rounded to three decimals and then scaled to pixels. Two equal boundaries
        // make the ratio non-finite.
        float posX01 = Float.parseFloat(decimalFormat.format((float) (mMoAnniu0 - mWanjieAngle1) / zConstant0));
        float formatTwo = Float.parseFloat(decimalFormat.format(posX01 * widthZZ));
        float ccTwo = formatTwo - zCount;

        double moo = mMoAnniu0 - mWanjieAngle2;
        float posX11 = Float.parseFloat(decimalFormat.format((float) moo / zConstantA));
        float formatThree = Float.parseFloat(decimalFormat.format(posX11 * widthZZ));
        float ccThree = formatThree - zCount;
        Log.e("drawable", moo + "---------" + posX11 + "--------" + ccThree + "----青木----");

        float formatFour = Float.parseFloat(decimalFormat.format((float) (mMoAnniu0 - mWanjieAngle3) / zConstantB));
        float ccFour = Float.parseFloat(decimalFormat.format(formatFour * widthZZ)) - zCount;
        float formatFive = Float.parseFloat(decimalFormat.format((float) (mMoAnniu0 - mWanjieAngle4) / zConstantC));
        float ccFive = Float.parseFloat(decimalFormat.format(formatFive * widthZZ)) - zCount;
        float formatSix = Float.parseFloat(decimalFormat.format((float) (mMoAnniu0 - mWanjieAngle5) / zConstantD));
        float ccSix = Float.parseFloat(decimalFormat.format(formatSix * widthZZ)) - zCount;
        float formatSeven = Float.parseFloat(decimalFormat.format((float) (mMoAnniu0 - mWanjieAngle7) / zConstantE));
        float ccSeven = Float.parseFloat(decimalFormat.format(formatSeven * widthZZ)) - zCount;
        Drawable drawable = getResources().getDrawable(R.drawable.anim_c); //获取原图
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;

        if (t == 0) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(ccOne, textmove);
        } else if (t == 1) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(ccTwo + widthZZ, textmove);

        } else if (t == 2) {

            // Example: width 100, label 40, t=2, value 23, bounds 20 and 25. The ratio is 0.6,
            // which gives 60 px, minus 20 for centring, plus 200 for the two blocks before it:
            // 240.
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSA + ccThree, textmove);

        } else if (t == 3) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSB + ccFour, textmove);

        } else if (t == 4) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSAC + ccFive, textmove);

        } else if (t == 5) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSBC + ccSix, textmove);

        } else if (t == 6) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSC + ccSeven, textmove);

        }
    }

    /**
     * Animates the label over 3000 ms from its rest position to the given translationX. It always
     * starts at 0, so each call jumps back to the origin before moving. translationY stays at 0
     * throughout. The field keeps only the set from the latest call.
     */
    public void shuxing(float movenumbe, TextView textmove) {
        ObjectAnimator animator = new ObjectAnimator();
        animator = ObjectAnimator.ofFloat(textmove, "translationX", 0, movenumbe);

        ObjectAnimator animator1 = new ObjectAnimator();
        animator1 = ObjectAnimator.ofFloat(textmove, "translationY", 0, 0);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, animator1);
        animatorSet.setDuration(3000);//设置动画时间
        animatorSet.start();
        // The listener is attached after start() and every callback is empty, so it has no effect
        // on the motion.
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

    @Override
    protected void onDestroy() {
        // The timer and popup are cleaned up so nothing fires or stays attached to a destroyed
        // activity. The popup is dismissed only while it is still showing.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null)
            timer.cancel();
        if (null != popupWindowDown && popupWindowDown.isShowing()) {
            popupWindowDown.dismiss();
        }

    }

    public CountDownTimer timer;

    public double mFPD0, mFPD1, mFPD2, mFPD3, mFPD4, mFPD5, mFPD6, mFPD7, mFPDCZ;
    public int fpdDuan;

    /**
     * Turns the segment sizes mFPD0..mFPD7 into cumulative boundaries, adds the offset mFPDCZ to
     * the boundary chosen by fpdDuan, and passes both to animMoveSIX. The sum of the first two
     * sizes and mFPD2 are taken as absolute values; mFPD3 to mFPD7 are added as they stand.
     */
    public void mFPDUtils() {

        double zFPD01 = Math.abs(mFPD0 + mFPD1);
        double zFPD02 = zFPD01 + Math.abs(mFPD2);
        double zFPD03 = zFPD02 + mFPD3;
        double zFPD04 = zFPD03 + mFPD4;
        double zFPD05 = zFPD04 + mFPD5;
        double zFPD06 = zFPD05 + mFPD6;
        double zFPD07 = zFPD06 + mFPD7;

        double mMoNiaoNian = 0.0;

        // A fpdDuan outside 0..6 leaves the value at 0.0, and animMoveSIX then matches no branch,
        // so nothing moves. Case 1 uses the absolute offset, and case 6 starts from zFPD07 rather
        // than zFPD06.
        switch (fpdDuan) {

            case 0:

                mMoNiaoNian = zFPD01 + mFPDCZ;

                break;

            case 1:

                mMoNiaoNian = zFPD01 + Math.abs(mFPDCZ);

                break;

            case 2:

                mMoNiaoNian = zFPD02 + mFPDCZ;

                break;

            case 3:

                mMoNiaoNian = zFPD03 + mFPDCZ;

                break;
            case 4:

                mMoNiaoNian = zFPD04 + mFPDCZ;

                break;

            case 5:

                mMoNiaoNian = zFPD05 + mFPDCZ;

                break;
            case 6:

                mMoNiaoNian = zFPD07 + mFPDCZ;

                break;
        }

        ApinLog.e("xl14_FPD_check", (mFPD0 + mFPD1) + "===" + zFPD01 + "===" + zFPD02 + "===" + zFPD03 + "===" + zFPD04 + "===" + zFPD05 + "===" + zFPD06 + "===" + zFPD07);
        // Example: mFPD0=10, mFPD1=5, mFPD2=5, mFPD3=5 give boundaries 15, 20 and 25. With
        // fpdDuan=2 and mFPDCZ=3 the value is 23, and animMoveSIX places it 0.6 of the way through
        // the third block.
        animMoveSIX(xinlv14_FPD_textmove14, mFPD0, zFPD01, zFPD02, zFPD03, zFPD04, zFPD05, zFPD06, zFPD07, mMoNiaoNian, fpdDuan, xinlv14_FPD_weight);

    }

    public PopupWindow popupWindowDown;

}
