package com.zaltaza.merlothealth.activitydata;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.longimageutils.util.Util;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

// Body fat analysis screen: marker positioning along the result bars, text helpers, image
// selection helpers and click handling. It uses these members declared elsewhere in the class:
//   public Bitmap getScrollViewBitmap(ScrollView view)
//   public void shuxing(float f, TextView view)
//   private String buildTransaction(String s)
//   private void showPopwindow1()
//   private void showPopwindowDown(int i, int i1)
//   public void scrollViewUtils(TextView view)
public class BodyFatAnalysisActivity extends MvpActivity<BodyFatAnalysisView, BodyFatAnalysisPresenter> implements BodyFatAnalysisView, View.OnClickListener {
    @BindView(R.id.body_bmi_title)
    TextView body_bmi_title;
    @BindView(R.id.body_dbzl_title)
    TextView body_dbzl_title;
    @BindView(R.id.body_dbzzl_title)
    TextView body_dbzzl_title;
    @BindView(R.id.body_ggjzl_title)
    TextView body_ggjzl_title;
    @BindView(R.id.body_gl_title)
    TextView body_gl_title;
    @BindView(R.id.body_jcdx_title)
    TextView body_jcdx_title;
    @BindView(R.id.body_jrkzl_title)
    TextView body_jrkzl_title;
    @BindView(R.id.body_jrl_title)
    TextView body_jrl_title;
    @BindView(R.id.body_jrzl_title)
    TextView body_jrzl_title;
    @BindView(R.id.body_lxtz_title)
    TextView body_lxtz_title;
    @BindView(R.id.body_nzzf_title)
    TextView body_nzzf_title;
    @BindView(R.id.body_sfl_title)
    TextView body_sfl_title;
    @BindView(R.id.body_sfzl_title)
    TextView body_sfzl_title;
    @BindView(R.id.body_stnl_title)
    TextView body_stnl_title;
    @BindView(R.id.body_tx_title)
    TextView body_tx_title;
    @BindView(R.id.body_tzkzl_title)
    TextView body_tzkzl_title;
    @BindView(R.id.body_tzl_title)
    TextView body_tzl_title;
    @BindView(R.id.body_tztz_title)
    TextView body_tztz_title;
    @BindView(R.id.body_weight_title)
    TextView body_weight_title;
    @BindView(R.id.body_yyzt_title)
    TextView body_yyzt_title;
    @BindView(R.id.body_zfkzl_title)
    TextView body_zfkzl_title;
    @BindView(R.id.body_zfzl_title)
    TextView body_zfzl_title;
    @BindView(R.id.warn_msg_baby)
    TextView warn_msg_baby;
    @BindView(R.id.body_fat_scrollview)
    CustomScrollView body_fat_scrollview;
    @BindView(R.id.body_fat_lin_image_erweima)
    LinearLayout body_fat_lin_image_erweima;
    @BindView(R.id.bodyfat_ada_share)
    public ImageView bodyfat_ada_share;
    @BindView(R.id.text1)
    public TextView text1;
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
    @BindView(R.id.text_image10)
    public RadioButton text_image10;
    @BindView(R.id.text_image11)
    public RadioButton text_image11;
    @BindView(R.id.text_image12)
    public RadioButton text_image12;
    @BindView(R.id.text_image13)
    public RadioButton text_image13;
    /**
     * Passed to ReleaseActivity together with ctime.
     */
    public String idBody;
    String ctime;
    //微信分享
    private IWXAPI wxAPI;
    public View contentView1;
    public PopupWindow popupWindow1;
//分享 生成图片
private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    Bitmap bitmap = null;
    public TextView pop_bodyfat_text1, pop_bodyfat_text2;
    public PopupWindow popupWindowDown;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.body_weight_title:
                // showPopwindowDown must run first, because it is what this branch relies on for
                // popupWindowDown. Each title then scrolls to the title after it, so the opened
                // popup has room below it.
                showPopwindowDown(2, 1);
                popupWindowDown.showAsDropDown(body_weight_title);
                scrollViewUtils(body_yyzt_title);
                break;
            case R.id.body_yyzt_title:
                showPopwindowDown(4, 2);
                popupWindowDown.showAsDropDown(body_yyzt_title);
                scrollViewUtils(body_tx_title);
                break;
            case R.id.body_tx_title:
                showPopwindowDown(2, 3);
                popupWindowDown.showAsDropDown(body_tx_title);
                scrollViewUtils(body_bmi_title);
                break;
            case R.id.body_bmi_title:
                showPopwindowDown(2, 4);
                popupWindowDown.showAsDropDown(body_bmi_title);
                scrollViewUtils(body_tzl_title);
                break;
            case R.id.body_tzl_title:
                showPopwindowDown(3, 5);
                popupWindowDown.showAsDropDown(body_tzl_title);
                scrollViewUtils(body_jrzl_title);
                break;
            case R.id.body_jrzl_title:
                showPopwindowDown(4, 6);
                popupWindowDown.showAsDropDown(body_jrzl_title);
                scrollViewUtils(body_nzzf_title);
                break;
            case R.id.body_nzzf_title:
                showPopwindowDown(4, 7);
                popupWindowDown.showAsDropDown(body_nzzf_title);
                scrollViewUtils(body_gl_title);
                break;
            // Both this title and body_gl_title scroll to body_jcdx_title.
            case R.id.body_sfl_title:
                showPopwindowDown(3, 8);
                popupWindowDown.showAsDropDown(body_sfl_title);
                scrollViewUtils(body_jcdx_title);
                break;
            case R.id.body_gl_title:
                showPopwindowDown(2, 9);
                popupWindowDown.showAsDropDown(body_gl_title);
                scrollViewUtils(body_jcdx_title);
                break;
            case R.id.body_jcdx_title:
                showPopwindowDown(2, 10);
                popupWindowDown.showAsDropDown(body_jcdx_title);
                scrollViewUtils(body_jrl_title);
                break;
            case R.id.body_zfzl_title:
                showPopwindowDown(4, 11);
                popupWindowDown.showAsDropDown(body_zfzl_title);
                scrollViewUtils(body_jrl_title);
                break;
            case R.id.body_jrl_title:
                showPopwindowDown(3, 12);
                popupWindowDown.showAsDropDown(body_jrl_title);
                scrollViewUtils(body_sfzl_title);
                break;
            case R.id.body_ggjzl_title:
                showPopwindowDown(5, 13);
                popupWindowDown.showAsDropDown(body_ggjzl_title);
                scrollViewUtils(body_sfzl_title);
                break;
            case R.id.body_sfzl_title:
                showPopwindowDown(4, 14);
                popupWindowDown.showAsDropDown(body_sfzl_title);
                scrollViewUtils(body_dbzzl_title);
                break;
            case R.id.body_dbzzl_title:
                showPopwindowDown(5, 15);
                popupWindowDown.showAsDropDown(body_dbzzl_title);
                scrollViewUtils(body_lxtz_title);
                break;
            case R.id.body_lxtz_title:
                showPopwindowDown(4, 16);
                popupWindowDown.showAsDropDown(body_lxtz_title);
                scrollViewUtils(body_tzkzl_title);
                break;
            case R.id.body_tzkzl_title:
                showPopwindowDown(5, 17);
                popupWindowDown.showAsDropDown(body_tzkzl_title);
                scrollViewUtils(body_zfkzl_title);
                break;
            case R.id.body_zfkzl_title:
                showPopwindowDown(5, 18);
                popupWindowDown.showAsDropDown(body_zfkzl_title);
                scrollViewUtils(body_jrkzl_title);
                break;
            case R.id.body_jrkzl_title:
                showPopwindowDown(5, 19);
                popupWindowDown.showAsDropDown(body_jrkzl_title);
                scrollViewUtils(body_stnl_title);
                break;
            case R.id.body_stnl_title:
                showPopwindowDown(4, 20);
                popupWindowDown.showAsDropDown(body_stnl_title);
                scrollViewUtils(body_tztz_title);
                break;
            case R.id.body_tztz_title:
                // This is the last title in the list, so the view scrolls to the bottom instead of
                // to a following title. Its index, 22, is one above body_dbzl_title's 21.
                showPopwindowDown(4, 22);
                popupWindowDown.showAsDropDown(body_tztz_title);
                //将ScrollView滚动到底
                body_fat_scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            case R.id.body_dbzl_title:
                showPopwindowDown(4, 21);
                popupWindowDown.showAsDropDown(body_dbzl_title);
                scrollViewUtils(warn_msg_baby);
                break;
            case R.id.bodyfat_ada_share:
                // showPopwindow1 has to prepare popupWindow1 and contentView1 before they are
                // shown.
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.pop_bodyfat_text1:
                // ReleaseActivity needs ctime. Without it a toast asks the user to reload the
                // page, and the popup stays open.
                if (!TextUtils.isEmpty(ctime)) {
                    Intent intent = new Intent(this, ReleaseActivity.class);
                    intent.putExtra("select", "body");
                    intent.putExtra("idbody", idBody);
                    intent.putExtra("ctime", ctime);
                    startActivity(intent);
                    popupWindow1.dismiss();
                } else {
                    ToastUtils.showErrorToast("请重新加载页面");
                }
                break;
            case R.id.pop_bodyfat_text2:
                showSimpleLoadingDialog("正在生成图片...");
                // The QR code block is expanded to wrap its content so that it is part of the
                // captured scroll view.
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) body_fat_lin_image_erweima.getLayoutParams();
                layoutParams3.height= LinearLayout.LayoutParams.WRAP_CONTENT;
                body_fat_lin_image_erweima.setLayoutParams(layoutParams3);
                // The single 500 ms tick gives the layout a pass to apply the new height before it
                // is measured. If the height is still 0 when the timer ends, nothing is shared,
                // and the loading dialog and popup are left as they are.
                CountDownTimer clockTime = new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        if (body_fat_lin_image_erweima.getHeight() > 0) {
                            Bitmap bitmapOld = getScrollViewBitmap(body_fat_scrollview);
                            WXImageObject wxImageObject = new WXImageObject(bitmapOld);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = wxImageObject;
                            // The thumbnail is scaled to 150x150 before bitmapOld is recycled.
                            // Reversing these two lines would scale a recycled bitmap.
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmapOld, 150, 150, true);
                            bitmapOld.recycle();
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("img");
                            req.message = msg;
                            // mTargetScene is WXSceneSession, so the image is sent to a WeChat
                            // chat.
                            req.scene = mTargetScene;
                            wxAPI.sendReq(req);
                            hideSimpleLoadingDialog();
                            popupWindow1.dismiss();
                        }
                    }
                };
                clockTime.start();
                break;
        }
    }

    /**
     * Places the marker tv along a bar of three equal segments, each as wide as text1: type 0 is
     * the first segment (0 to min), 1 the second (min to norml), 2 the third (norml to max). Any
     * other type leaves tv where it is.
     */
    public void animMove(TextView tv, double min, double norml, double max, double data, int type) {
        TextView textView1 = text1;
        // getWidth() is 0 until text1 has been laid out, so calling this earlier puts every marker
        // at the segment start offset, which is 0 for all of them.
        int bit = textView1.getWidth();
        int bitOne = bit * 2;
        int bitTwo = bit * 3;
        ApinLog.e("animMove", bit + "-----" + bitOne +"----"+bitTwo);
        DecimalFormat df = new DecimalFormat("0.000");
        // All three fractions are computed whatever the type, so min must be nonzero and min <
        // norml < max for every call, not only for the segment in use. Each fraction is rounded to
        // three decimals through the text form and parsed back.
        float ccOne = Float.parseFloat(df.format((float) data / min));
        float position1 = Float.parseFloat(df.format(ccOne * bit));
        ApinLog.e("ccOne", ccOne + "-=-------" + position1 + "------" + bit);

        // Example: bit = 100, min = 18.5, norml = 24, data = 21 gives (21 - 18.5) / 5.5 = 0.4545,
        // formatted "0.455", so position2 = 45.5 and the type 1 marker lands at 45.5 + 100 =
        // 145.5.
        float ccTwo = Float.parseFloat(df.format((float) (data - min) / (norml - min)));
        float position2 = Float.parseFloat(df.format(ccTwo * bit));

        float ccThree = Float.parseFloat(df.format((float) (data - norml) / (max - norml)));
        float position3 = Float.parseFloat(df.format(ccThree * bit));

        Log.e("drawable", (data - norml) + "---------" + ccThree + "--------" + position3 + "----天涯----");
        if (type == 0) {
            // Drawables loaded from one resource share state unless mutate() is called, so this
            // white fill reaches every view that uses anim_c, not only this marker.
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position1, tv);

        } else if (type == 1) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            // The second segment starts one segment width in, so bit is added as its offset.
            shuxing(position2 + bit, tv);
        } else if (type == 2) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position3 + bitOne, tv);
        }

    }

    // Four-segment bar: the segment width is taken from widthView
    public void animMoveFour(TextView tv, double min, double norml, double max, double high, double data, int type, TextView widthView) {
        // Same scheme as animMove with a fourth segment (max to high) at offset 3 * bit. high must
        // differ from max, because every fraction is computed on each call.
        int bit = widthView.getWidth();
        DecimalFormat df = new DecimalFormat("0.000");
        int bitOne = bit * 2;
        int bitTwo = bit * 3;
        float ccOne = Float.parseFloat(df.format((float) data / min));
        float position1 = Float.parseFloat(df.format(ccOne * bit));

        float ccTwo = Float.parseFloat(df.format((float) (data - min) / (norml - min)));
        float position2 = Float.parseFloat(df.format(ccTwo * bit));

        float ccThree = Float.parseFloat(df.format((float) (data - norml) / (max - norml)));
        float position3 = Float.parseFloat(df.format(ccThree * bit));

        Log.e("drawable", (data - norml) + "---------" + ccThree + "--------" + position3 + "----天涯----");

        // Example: bit = 80, max = 30, high = 40, data = 35 gives 0.5, so position4 = 40 and the
        // type 3 marker sits at 40 + 240 = 280.
        float ccFour = Float.parseFloat(df.format((float) (data - max) / (high - max)));
        float position4 = Float.parseFloat(df.format(ccFour * bit));
        if (type == 0) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position1, tv);
        } else if (type == 1) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position2 + bit, tv);
        } else if (type == 2) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position3 + bitOne, tv);
        } else if (type == 3) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position4 + bitTwo, tv);
        }
    }

    // Two-segment bar: the segment width is taken from widthView
    public void animMoveTwo(TextView tv, double min, double norml, double max, double data, int type, TextView widthView) {
        // The * 2 / 2 is integer arithmetic and leaves the width unchanged.
        int bit = widthView.getWidth() * 2 / 2;
        DecimalFormat df = new DecimalFormat("0.000");
        // Only two segments here: min to norml at offset 0 and norml to max at offset bit. Both
        // divisors must be nonzero even when only one type is used.
        float ccOne = Float.parseFloat(df.format((float) (data - min) / (norml - min)));
        float position1 = Float.parseFloat(df.format(ccOne * bit));

        float ccTwo = Float.parseFloat(df.format((float) (data - norml) / (max - norml)));
        float position2 = Float.parseFloat(df.format(ccTwo * bit));

        Log.e("drawable", (data - norml) + "---------" + ccTwo + "--------" + position2 + "----天涯----");
        if (type == 0) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position1, tv);
        } else if (type == 1) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(bit + position2, tv);
        }
    }

    /**
     * Splits on commas and echoes each part to stdout. String.split drops trailing empty parts,
     * and an empty input yields a single empty string.
     */
    public String[] mShuzuUtils(String strr) {
        String str[] = strr.split(",");
        for (int i = 0; i < str.length; i++) {
            System.out.print(str[i] + "\t");
        }
        return str;

    }

    public String mTimeUtils(String timestamp) {
        // The timestamp is in seconds; appending "000" turns it into milliseconds. For example,
        // "1700" becomes 1700000. A null or non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        String dates = timestamp + "000";
        // Formatted in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lt = Long.valueOf(dates).longValue();
        Date date = new Date(lt);
        String res = sdf.format(date);
        return res;

    }

    public int mStringToInt(String lastvalue) {
        // Throws NumberFormatException for empty, decimal or out-of-range text such as "1.5".
        return Integer.parseInt(lastvalue);
    }

    /**
     * Locks text_image1 to text_image9 so the user cannot change the shown result, then checks the
     * one at the 1-based posistion. Values outside 1 to 9 still lock all nine buttons but check
     * none.
     */
    public void selectImageBg(int posistion) {
        text_image1.setEnabled(false);
        text_image2.setEnabled(false);
        text_image3.setEnabled(false);
        text_image4.setEnabled(false);
        text_image5.setEnabled(false);
        text_image6.setEnabled(false);
        text_image7.setEnabled(false);
        text_image8.setEnabled(false);
        text_image9.setEnabled(false);
        switch (posistion) {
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

    /**
     * Unlike selectImageBg, posistion here is 0-based: 0 to 3 map to text_image10 to text_image13.
     * Other values lock the buttons and check none.
     */
    public void selectImageBg_NO(int posistion) {
        text_image10.setEnabled(false);
        text_image11.setEnabled(false);
        text_image12.setEnabled(false);
        text_image13.setEnabled(false);
        switch (posistion) {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only Back, closes the screen. Returning false reports the event as not
        // consumed.
        finish();
        return false;
    }
}
