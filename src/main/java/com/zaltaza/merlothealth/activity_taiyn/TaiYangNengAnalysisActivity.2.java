package com.zaltaza.merlothealth.activity_taiyn;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.Constant;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;
import com.zaltaza.merlothealth.activity_taiyn.present.TaiYangNengAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengAnalysisActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.DensityUtil;
import com.zaltaza.merlothealth.utils.DragIconView;
import com.zaltaza.merlothealth.utils.ScreenUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TaiYangNengAnalysisActivity extends MvpActivity<TaiYangNengAnalysisActivityView, TaiYangNengAnalysisActivityPresenter> implements TaiYangNengAnalysisActivityView, View.OnClickListener {
    @BindView(R.id.main_drag_view)
    DragIconView float_view;
    @BindView(R.id.body_fat_scrollview)
    CustomScrollView body_fat_scrollview;
    @BindView(R.id.xl_radio1)
    public RadioGroup xl_radio1;
    @BindView(R.id.xl_bmi_check1)
    public CheckBox xl_bmi_check1;
    @BindView(R.id.xl1_text_num)
    TextView xl1_text_num;
    @BindView(R.id.xl2_BMI_num)
    TextView xl2_BMI_num;
    @BindView(R.id.xl3_TZ_num)
    TextView xl3_TZ_num;
    @BindView(R.id.xl_TZL_linear)
    public LinearLayout xl_TZL_linear;
    @BindView(R.id.xl4_TZL_num)
    TextView xl4_TZL_num;
    @BindView(R.id.xl5_QZTZ_linear_gv)
    LinearLayout xl5_QZTZ_linear_gv;
    @BindView(R.id.xl5_QZTZ_num)
    TextView xl5_QZTZ_num;
    @BindView(R.id.xl6_SFL_num)
    TextView xl6_SFL_num;
    @BindView(R.id.xl7_GHL_linear_gv)
    LinearLayout xl7_GHL_linear_gv;
    @BindView(R.id.xl7_GHL_num)
    TextView xl7_GHL_num;
    @BindView(R.id.xl8_linear_JRHL_gv)
    LinearLayout xl8_linear_JRHL_gv;
    @BindView(R.id.xl8_text_num)
    TextView xl8_text_num;
    @BindView(R.id.xl9_text_num)
    TextView xl9_text_num;
    @BindView(R.id.xl10_text_num)
    TextView xl10_text_num;
    @BindView(R.id.xl11_NZZF_num)
    TextView xl11_NZZF_num;
    @BindView(R.id.xl12_text_num)
    TextView xl12_text_num;
    @BindView(R.id.xl13_text_num)
    TextView xl13_text_num;
    @BindView(R.id.xl14_text_num)
    TextView xl14_text_num;
    @BindView(R.id.xl18_text_num)
    TextView xl18_text_num;
    @BindView(R.id.xl19_text_num)
    TextView xl19_text_num;
    //xinlv_big_data
    @BindView(R.id.xinlv_image)
    public ImageView xinlv_image;
    @BindView(R.id.xinlv_nickname)
    public TextView xinlv_nickname;
    @BindView(R.id.xinlv_time)
    public TextView xinlv_time;
    @BindView(R.id.xinlv_text_pf)
    public TextView xinlv_text_pf;
    @BindView(R.id.xinlv_text_txqj)
    TextView xinlv_text_txqj;
    @BindView(R.id.xinlv_text_txqj_two)
    TextView xinlv_text_txqj_two;
    @BindView(R.id.xinlv_tz_text1)
    public TextView xinlv_tz_text1;
    @BindView(R.id.xinlv_tz_text2)
    public TextView xinlv_tz_text2;
    @BindView(R.id.xinlv_tz_text3)
    public TextView xinlv_tz_text3;
    @BindView(R.id.xinlv_tz_text4)
    public TextView xinlv_tz_text4;
    //xinlv_bmi
    @BindView(R.id.xinlv_BMInum_text1)
    public TextView xinlv_BMInum_text1;
    @BindView(R.id.xinlvBMI_text_1)
    public TextView xinlvBMI_text_1;
    @BindView(R.id.xinlvBMI_movetext)
    public TextView xinlvBMI_movetext;
    @BindView(R.id.xinlv2_text_tz2)
    TextView xinlv2_text_tz2;
    @BindView(R.id.xinlv_BMInum_text2)
    public TextView xinlv_BMInum_text2;
    @BindView(R.id.xinlv_BMInum_text3)
    public TextView xinlv_BMInum_text3;
    @BindView(R.id.xinlv_TZL_text)
    public TextView xinlv_TZL_text;
    @BindView(R.id.xinlv_TZL_textmove4)
    public TextView xinlv_TZL_textmove4;
    @BindView(R.id.xinlv3_text_tz3)
    public TextView xinlv3_text_tz3;
    @BindView(R.id.xinlv4_TZL_text1)
    TextView xinlv4_TZL_text1;
    @BindView(R.id.xinlv4_TZL_text2)
    TextView xinlv4_TZL_text2;
    @BindView(R.id.xinlv4_TZL_text3)
    TextView xinlv4_TZL_text3;
    @BindView(R.id.xinlv4_text_tzl4)
    TextView xinlv4_text_tzl4;
    @BindView(R.id.xinlv5_text_qztz)
    TextView xinlv5_text_qztz;
    @BindView(R.id.xinlv6_text1)
    TextView xinlv6_text1;
    @BindView(R.id.xinlv6_text2)
    TextView xinlv6_text2;
    @BindView(R.id.xinlv6_SFL_textmove6)
    TextView xinlv6_SFL_textmove6;
    @BindView(R.id.xinlv6_text_sfl6)
    TextView xinlv6_text_sfl6;
    @BindView(R.id.xinlv6_text_weight)
    TextView xinlv6_text_weight;
    @BindView(R.id.xinlv7_text1)
    TextView xinlv7_text1;
    @BindView(R.id.xinlv7_text2)
    TextView xinlv7_text2;
    @BindView(R.id.xinlv7_GHL_textmove7)
    TextView xinlv7_GHL_textmove7;
    @BindView(R.id.xinlv7_GHL_weight)
    TextView xinlv7_GHL_weight;
    @BindView(R.id.xinlv7_text_ghl7)
    TextView xinlv7_text_ghl7;
    @BindView(R.id.xinlv8_text1)
    TextView xinlv8_text1;
    @BindView(R.id.xinlv8_text2)
    TextView xinlv8_text2;
    @BindView(R.id.xinlv8_JRHL_textmove8)
    TextView xinlv8_JRHL_textmove8;
    @BindView(R.id.xinlv8_JRHL_weight)
    TextView xinlv8_JRHL_weight;
    @BindView(R.id.xinlv8_text_jrhl8)
    TextView xinlv8_text_jrhl8;
    @BindView(R.id.xinlv9_text1)
    TextView xinlv9_text1;
    @BindView(R.id.xinlv9_text2)
    TextView xinlv9_text2;
    @BindView(R.id.xinlv9_GGJHL_textmove9)
    TextView xinlv9_GGJHL_textmove9;
    @BindView(R.id.xinlv9_GGJHL_weight)
    TextView xinlv9_GGJHL_weight;
    @BindView(R.id.xinlv9_text_ggkzl9)
    TextView xinlv9_text_ggkzl9;
    @BindView(R.id.xl4_check1)
    public CheckBox xl4_check1;
    @BindView(R.id.xinlv14_FPD_textmove14)
    TextView xinlv14_FPD_textmove14;
    @BindView(R.id.xinlv14_FPD_weight)
    TextView xinlv14_FPD_weight;
    @BindView(R.id.xinlv14_text_fpd)
    TextView xinlv14_text_fpd;
    @BindView(R.id.xinlv14_FPD_text3)
    TextView xinlv14_FPD_text3;
    @BindView(R.id.xinlv14_FPD_text4)
    TextView xinlv14_FPD_text4;
    @BindView(R.id.xinlv14_FPD_text5)
    TextView xinlv14_FPD_text5;
    @BindView(R.id.xinlv14_FPD_text6)
    TextView xinlv14_FPD_text6;
    @BindView(R.id.xl_radio2)
    public RadioGroup xl_radio2;
    @BindView(R.id.xinlvTZ_text_1)
    public TextView xinlvTZ_text_1;
    @BindView(R.id.xinlvTZ_movetext)
    public TextView xinlvTZ_movetext;
    @BindView(R.id.xl_tz_check1)
    public CheckBox xl_tz_check1;
    @BindView(R.id.xl6_check)
    CheckBox xl6_check;
    @BindView(R.id.xl8_JRHL_check)
    CheckBox xl8_JRHL_check;
    @BindView(R.id.xl9_GGJHL_check)
    CheckBox xl9_GGJHL_check;
    @BindView(R.id.xl10_DBZL_check)
    CheckBox xl10_DBZL_check;
    @BindView(R.id.xl_radio3)
    public RadioGroup xl_radio3;
    @BindView(R.id.xinlvNZZF_text_1)
    public TextView xinlvNZZF_text_1;
    @BindView(R.id.xinlvNZZF_text_2)
    public TextView xinlvNZZF_text_2;
    @BindView(R.id.xl11_nzzf_check1)
    public CheckBox xl11_nzzf_check1;
    @BindView(R.id.xinlvNZZF_text_3)
    public TextView xinlvNZZF_text_3;
    @BindView(R.id.xl14_FPD_check)
    CheckBox xl14_FPD_check;
    @BindView(R.id.xl5_QZTZ_check)
    CheckBox xl5_QZTZ_check;
    @BindView(R.id.xl7_GHL_check)
    CheckBox xl7_GHL_check;
    @BindView(R.id.xl13_JCDX_check)
    CheckBox xl13_JCDX_check;
    @BindView(R.id.xl_lin_xl)
    LinearLayout xl_lin_xl;
    @BindView(R.id.xl19_TX_check)
    CheckBox xl19_TX_check;

    @BindView(R.id.xinlv_image_break)
    ImageView xinlv_image_break;
    /**
     * This starts as an empty map, so code reading it before data arrives sees size 0, not null.
     */
    Map<String, String> map = new HashMap<>();
    //原始数据
    String sfdata, warn_msg2, ctime, WeightNum;
    String toX, nickname, insert_id, avatarurl;
    @BindView(R.id.xinlv_jifen_image)
    ImageView xinlv_jifen_image;
    private IWXAPI wxAPI;
    private int mTargetScene = 0;
    //图片分享
    @BindView(R.id.xinlv_ada_share)
    ImageView xinlv_ada_share;
    @BindView(R.id.xinlv_lin_image_erweima)
    LinearLayout xinlv_lin_image_erweima;
    Bitmap bitmap = null;
    /**
     * The loaded image must be stored in bitmap before share runs, because the share reads that
     * field. The log prints the new image next to the previous one.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", resource + "-------" + bitmap);
            bitmap = resource;
            share(false, userId);
        }
    };
    public int randomT = 0;

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, Color.TRANSPARENT);
    }

    @Override
    protected void initLayout() {
        // Content is laid out under the transparent status bar set in initSystemConfig. That is
        // why the drag view's top limit below adds the status bar height.
        fitsSystemWindows(false);
        sfdata = getIntent().getStringExtra("sfdata");
        warn_msg2 = getIntent().getStringExtra("warn_msg2");
        ctime = getIntent().getStringExtra("ctime");
        WeightNum = getIntent().getStringExtra("WeightNum");
        insert_id = getIntent().getStringExtra("insert_id");
        toX = getIntent().getStringExtra("toX");
        nickname = getIntent().getStringExtra("nickname");
        avatarurl = getIntent().getStringExtra("avatarurl");
        // sfdata and toX are read with equals on the extra itself, so both extras must be present
        // or this method throws a NullPointerException. "1" and any other value build the page
        // from the locally stored data. Only "1" shows the xl_lin_xl section. "2" leaves map empty
        // and fills the page later from the presenter.
        if (sfdata.equals("1")) {
            map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getXinLvSF());
            ApinLog.e("XinLvAnalysisActivity", map.size() + "------" + ctime);
            mDataTZ(map, warn_msg2, ctime, WeightNum);
            xl_lin_xl.setVisibility(View.VISIBLE);
        } else if (sfdata.equals("2")) {
            xl_lin_xl.setVisibility(View.VISIBLE);
            // The page stays unfilled until the presenter answers, and insert_id identifies which
            // record to load.
            mPresenter.getXinLvData(Config.getRegToken(), insert_id);
        } else {
            map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getXinLvSF());
            ApinLog.e("XinLvAnalysisActivity", map.size() + "------" + map.toString());
            mDataTZ(map, warn_msg2, ctime, WeightNum);
            xl_lin_xl.setVisibility(View.GONE);
        }
        mStringImage();
        EventBus.getDefault().register(this);
        //微信分享
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
        xinlv_image_break.setOnClickListener(this);
        if (toX.equals("1")) {
            if (Config.getZiId().equals("0")) {
                xinlv_ada_share.setVisibility(View.VISIBLE);
                xinlv_jifen_image.setVisibility(View.VISIBLE);
                // The timer runs only when toX is "1" and ZiId is "0". Ticks are ignored, and the
                // badge hides after 3 seconds. The timer is kept in a field so it can still be
                // reached after this method returns.
                timer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // hide the points badge after the countdown
                        xinlv_jifen_image.setVisibility(View.GONE);
                    }
                };
                timer.start();
            } else {
                xinlv_ada_share.setVisibility(View.GONE);
                xinlv_jifen_image.setVisibility(View.GONE);
            }
        } else {
            xinlv_ada_share.setVisibility(View.GONE);
            xinlv_jifen_image.setVisibility(View.GONE);
        }
        // The listener is attached even when the share icon is hidden; a hidden view receives no
        // clicks.
        xinlv_ada_share.setOnClickListener(this);
        //拖拽
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) float_view.getLayoutParams();
        // The same LayoutParams object is handed to the view before its margins change, so the
        // view keeps a reference to the params it will use.
        float_view.setParams(layoutParams);
        // Starts 60dp from the right edge and three quarters down the screen. Example: on a
        // 1080x1920 screen at density 3, the margins are left 900px and top 1440px.
        layoutParams.setMargins(ScreenUtils.getScreenWidth(this) - DensityUtil.dip2px(this, 60f), ScreenUtils.getScreenHeight(this) * 3 / 4, 0, 0);
        float_view.setLayoutParams(layoutParams);
        // The limits are the status bar plus 48dp at the top and 48dp at the bottom.
        float_view.setTopDistance(ScreenUtils.getStatusBarHeight(this) + DensityUtil.dip2px(this, 48f));
        float_view.setBottomDistance(DensityUtil.dip2px(this, 48f));
        Glide.with(this).load(R.mipmap.ic_tizibg_hddbu).into(float_view);
        float_view.setOnClickListener(new DragIconView.OnClickListener() {

            @Override
            public void onClick() {
                // A tap on the floating icon scrolls the report back to its top.
                body_fat_scrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    String userId;
    public double mFPD0, mFPD1, mFPD2, mFPD3, mFPD4, mFPD5, mFPD6, mFPD7, mFPDCZ;
    public int fpdDuan;

    public CountDownTimer timer;

    @Override
    public void showLoading(String str) {
        showSimpleLoadingDialog(str);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String str) {
        // Only the message is shown; the error code is ignored.
        ToastUtils.showErrorToast(str);
    }

    @Override
    protected TaiYangNengAnalysisActivityPresenter initPresenter() {
        return new TaiYangNengAnalysisActivityPresenter();
    }

    /**
     * Turns the segment values into cumulative boundaries and places the marker at boundary plus
     * mFPDCZ for segment fpdDuan. Example: mFPD0=-5, mFPD1=2, mFPD2=-4, mFPD3=1 gives a1=3, a2=7,
     * a3=8. With fpdDuan=2 and mFPDCZ=0.5 the marker sits at 7.5.
     */
    public void mFPDUtils() {
        // cumulative segment boundaries, then the marker position for the current segment
        double a1 = Math.abs(mFPD0 + mFPD1);
        double a2 = a1 + (Math.abs(mFPD2));
        double a3 = a2 + mFPD3;
        double a4 = a3 + mFPD4;
        double a5 = a4 + mFPD5;
        double a6 = a5 + mFPD6;
        double a7 = a6 + mFPD7;
        double sum;
        switch (fpdDuan) {
            case 0:
                sum = a1 + (mFPDCZ);
                break;
            case 1:
                // Segment 1 measures from the same boundary as segment 0, but with the offset
                // forced positive.
                sum = a1 + (Math.abs(mFPDCZ));

                break;
            case 2:
                sum = a2 + (mFPDCZ);
                break;
            case 3:
                sum = a3 + (mFPDCZ);
                break;
            case 4:
                sum = a4 + (mFPDCZ);
                break;
            case 5:
                sum = a5 + (mFPDCZ);
                break;
            case 6:
                // Segment 6 measures from a7, not a6.
                sum = a7 + (mFPDCZ);
                break;
            default:
                // Any fpdDuan outside 0 to 6 puts the marker at 0.
                sum = 0.0;
                break;
        }
        ApinLog.e("xl14_FPD_check", (mFPD0 + mFPD1) + "===" + a1 + "===" + a2 + "===" + a3 + "===" + a4 + "===" + a5 + "===" + a6 + "===" + a7);
        // mFPD0 is passed as the scale start, so sum and the boundaries must use the same units as
        // the segment values.
        animMoveSIX(xinlv14_FPD_textmove14, mFPD0, a1, a2, a3, a4, a5, a6, a7, sum, fpdDuan, xinlv14_FPD_weight);
    }
}
