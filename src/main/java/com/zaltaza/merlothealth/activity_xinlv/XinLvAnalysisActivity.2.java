package com.zaltaza.merlothealth.activity_xinlv;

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
import com.zaltaza.merlothealth.activity_xinlv.present.XinLvAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvAnalysisActivityView;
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

/**
 * Heart-rate analysis screen.
 */
public class XinLvAnalysisActivity extends MvpActivity<XinLvAnalysisActivityView, XinLvAnalysisActivityPresenter> implements XinLvAnalysisActivityView, View.OnClickListener {


    @BindView(R.id.xl_bmi_check1)
    public CheckBox xl_bmi_check1;

    @BindView(R.id.xinlvBMI_text_1)
    public TextView xinlvBMI_text_1;

    @BindView(R.id.xinlvBMI_movetext)
    public TextView xinlvBMI_movetext;

    @BindView(R.id.xl_lin_xl)
    LinearLayout xl_lin_xl;

    @BindView(R.id.xl_tz_check1)
    public CheckBox xl_tz_check1;

    @BindView(R.id.xinlvTZ_text_1)
    public TextView xinlvTZ_text_1;

    @BindView(R.id.xinlvTZ_movetext)
    public TextView xinlvTZ_movetext;
    /**
     * It starts empty and is replaced by the parsed JSON only in the branches of initLayout that
     * read Config.
     */
    Map<String, String> map = new HashMap<>();

    @BindView(R.id.xl11_nzzf_check1)
    public CheckBox xl11_nzzf_check1;

    @BindView(R.id.xl4_check1)
    public CheckBox xl4_check1;


    @BindView(R.id.xinlv_BMInum_text1)
    public TextView xinlv_BMInum_text1;

    @BindView(R.id.xinlv_BMInum_text2)
    public TextView xinlv_BMInum_text2;

    @BindView(R.id.xinlv_BMInum_text3)
    public TextView xinlv_BMInum_text3;

    @BindView(R.id.xinlvNZZF_text_1)
    public TextView xinlvNZZF_text_1;

    @BindView(R.id.xinlvNZZF_text_2)
    public TextView xinlvNZZF_text_2;

    @BindView(R.id.xinlvNZZF_text_3)
    public TextView xinlvNZZF_text_3;


    @BindView(R.id.xl_TZL_linear)
    public LinearLayout xl_TZL_linear;


    @BindView(R.id.xinlv_TZL_text)
    public TextView xinlv_TZL_text;

    @BindView(R.id.xinlv_TZL_textmove4)
    public TextView xinlv_TZL_textmove4;

    @BindView(R.id.xl6_check)
    CheckBox xl6_check;

    @BindView(R.id.xl7_GHL_check)
    CheckBox xl7_GHL_check;

    @BindView(R.id.xl8_JRHL_check)
    CheckBox xl8_JRHL_check;

    @BindView(R.id.xl9_GGJHL_check)
    CheckBox xl9_GGJHL_check;

    @BindView(R.id.xinlv_tz_text1)
    public TextView xinlv_tz_text1;

    @BindView(R.id.xinlv_tz_text2)
    public TextView xinlv_tz_text2;

    @BindView(R.id.xinlv_tz_text3)
    public TextView xinlv_tz_text3;

    @BindView(R.id.xinlv_tz_text4)
    public TextView xinlv_tz_text4;

    @BindView(R.id.xl_radio1)
    public RadioGroup xl_radio1;

    @BindView(R.id.xl_radio2)
    public RadioGroup xl_radio2;

    @BindView(R.id.xl_radio3)
    public RadioGroup xl_radio3;

    @BindView(R.id.xl10_text_num)
    TextView xl10_text_num;
    @BindView(R.id.xl10_DBZL_check)
    CheckBox xl10_DBZL_check;

    @BindView(R.id.xl11_NZZF_num)
    TextView xl11_NZZF_num;

    @BindView(R.id.xl12_text_num)
    TextView xl12_text_num;

    @BindView(R.id.xl13_text_num)
    TextView xl13_text_num;
    @BindView(R.id.xl13_JCDX_check)
    CheckBox xl13_JCDX_check;

    @BindView(R.id.xl14_text_num)
    TextView xl14_text_num;
    @BindView(R.id.xl14_FPD_check)
    CheckBox xl14_FPD_check;

    @BindView(R.id.xl18_text_num)
    TextView xl18_text_num;

    @BindView(R.id.xl19_text_num)
    TextView xl19_text_num;
    @BindView(R.id.xl19_TX_check)
    CheckBox xl19_TX_check;

    @BindView(R.id.xl1_text_num)
    TextView xl1_text_num;

    @BindView(R.id.xl2_BMI_num)
    TextView xl2_BMI_num;


    @BindView(R.id.xl3_TZ_num)
    TextView xl3_TZ_num;

    @BindView(R.id.xinlv_text_pf)
    public TextView xinlv_text_pf;

    @BindView(R.id.xinlv4_TZL_text1)
    TextView xinlv4_TZL_text1;


    @BindView(R.id.xinlv4_TZL_text2)
    TextView xinlv4_TZL_text2;

    @BindView(R.id.xinlv4_TZL_text3)
    TextView xinlv4_TZL_text3;

    @BindView(R.id.xl4_TZL_num)
    TextView xl4_TZL_num;

    @BindView(R.id.xl6_SFL_num)
    TextView xl6_SFL_num;

    @BindView(R.id.xl7_GHL_num)
    TextView xl7_GHL_num;

    @BindView(R.id.xl8_text_num)
    TextView xl8_text_num;

    @BindView(R.id.xl9_text_num)
    TextView xl9_text_num;

    @BindView(R.id.xl5_QZTZ_check)
    CheckBox xl5_QZTZ_check;

    @BindView(R.id.xl5_QZTZ_linear_gv)
    LinearLayout xl5_QZTZ_linear_gv;

    @BindView(R.id.xl5_QZTZ_num)
    TextView xl5_QZTZ_num;

    @BindView(R.id.xinlv2_text_tz2)
    TextView xinlv2_text_tz2;

    @BindView(R.id.xinlv3_text_tz3)
    public TextView xinlv3_text_tz3;

    @BindView(R.id.xinlv4_text_tzl4)
    TextView xinlv4_text_tzl4;

    @BindView(R.id.xinlv5_text_qztz)
    TextView xinlv5_text_qztz;

    @BindView(R.id.xinlv6_text1)
    TextView xinlv6_text1;

    @BindView(R.id.xinlv6_SFL_textmove6)
    TextView xinlv6_SFL_textmove6;

    @BindView(R.id.xinlv6_text2)
    TextView xinlv6_text2;

    @BindView(R.id.xinlv6_text_sfl6)
    TextView xinlv6_text_sfl6;

    @BindView(R.id.xinlv6_text_weight)
    TextView xinlv6_text_weight;

    @BindView(R.id.xinlv7_GHL_textmove7)
    TextView xinlv7_GHL_textmove7;

    @BindView(R.id.xinlv7_text1)
    TextView xinlv7_text1;

    @BindView(R.id.xinlv7_text2)
    TextView xinlv7_text2;

    @BindView(R.id.xinlv7_text_ghl7)
    TextView xinlv7_text_ghl7;


    @BindView(R.id.xinlv7_GHL_weight)
    TextView xinlv7_GHL_weight;

    @BindView(R.id.xinlv8_JRHL_textmove8)
    TextView xinlv8_JRHL_textmove8;

    @BindView(R.id.xinlv8_text1)
    TextView xinlv8_text1;

    @BindView(R.id.xinlv8_text2)
    TextView xinlv8_text2;

    @BindView(R.id.xinlv8_text_jrhl8)
    TextView xinlv8_text_jrhl8;


    @BindView(R.id.xinlv8_JRHL_weight)
    TextView xinlv8_JRHL_weight;

    @BindView(R.id.xinlv9_GGJHL_textmove9)
    TextView xinlv9_GGJHL_textmove9;

    @BindView(R.id.xinlv9_text1)
    TextView xinlv9_text1;

    @BindView(R.id.xinlv9_text2)
    TextView xinlv9_text2;

    @BindView(R.id.xinlv9_text_ggkzl9)
    TextView xinlv9_text_ggkzl9;


    @BindView(R.id.xinlv9_GGJHL_weight)
    TextView xinlv9_GGJHL_weight;

    @BindView(R.id.xinlv_ada_share)
    ImageView xinlv_ada_share;

    @BindView(R.id.xl7_GHL_linear_gv)
    LinearLayout xl7_GHL_linear_gv;

    @BindView(R.id.xl8_linear_JRHL_gv)
    LinearLayout xl8_linear_JRHL_gv;

    @BindView(R.id.xinlv_nickname)
    public TextView xinlv_nickname;

    private IWXAPI wxAPI;
    /**
     * These are inputs to mFPDUtils; fill them and fpdDuan before calling it.
     */
    public double mFPD0, mFPD1, mFPD2, mFPD3, mFPD4, mFPD5, mFPD6, mFPD7, mFPDCZ;
    public int fpdDuan;

    @BindView(R.id.xinlv_jifen_image)
    ImageView xinlv_jifen_image;

    @BindView(R.id.xinlv_image)
    public ImageView xinlv_image;

    @BindView(R.id.xinlv_text_txqj)
    TextView xinlv_text_txqj;

    @BindView(R.id.xinlv_text_txqj_two)
    TextView xinlv_text_txqj_two;

    @BindView(R.id.xinlv_lin_image_erweima)
    LinearLayout xinlv_lin_image_erweima;

    @BindView(R.id.xinlv_image_break)
    ImageView xinlv_image_break;

    @BindView(R.id.xinlv_time)
    public TextView xinlv_time;

    String sfdata, warn_msg2, ctime, WeightNum, insert_id;

    @BindView(R.id.xinlv14_text_fpd)
    TextView xinlv14_text_fpd;
    @BindView(R.id.xinlv14_FPD_weight)
    TextView xinlv14_FPD_weight;
    @BindView(R.id.xinlv14_FPD_text3)
    TextView xinlv14_FPD_text3;
    @BindView(R.id.xinlv14_FPD_text4)
    TextView xinlv14_FPD_text4;
    @BindView(R.id.xinlv14_FPD_text5)
    TextView xinlv14_FPD_text5;
    @BindView(R.id.xinlv14_FPD_text6)
    TextView xinlv14_FPD_text6;
    @BindView(R.id.xinlv14_FPD_textmove14)
    TextView xinlv14_FPD_textmove14;
    String toX, userId, nickname, avatarurl;
    public CountDownTimer timer;

    private int mTargetScene = 0;
    Bitmap bitmap = null;

    // 图片加载完成后保存并分享
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", bitmap + "-------" + XinLvAnalysisActivity.this.bitmap);
            // The field is assigned before share runs, so sharing starts with the bitmap Glide
            // just delivered.
            XinLvAnalysisActivity.this.bitmap = bitmap;
            share(false, userId);
        }
    };

    public int randomT = 0;

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, Color.TRANSPARENT);//透明状态栏
    }

    @Override
    protected void initLayout() {
        fitsSystemWindows(false);
        sfdata = getIntent().getStringExtra("sfdata");
        warn_msg2 = getIntent().getStringExtra("warn_msg2");
        ctime = getIntent().getStringExtra("ctime");
        WeightNum = getIntent().getStringExtra("WeightNum");
        insert_id = getIntent().getStringExtra("insert_id");
        toX = getIntent().getStringExtra("toX");
        nickname = getIntent().getStringExtra("nickname");
        avatarurl = getIntent().getStringExtra("avatarurl");

        // sfdata and toX must be present in the intent, because equals is called on them directly
        // and a missing extra would throw here. A value of "1" fills the screen at once from the
        // JSON cached in Config and shows xl_lin_xl.
        if (sfdata.equals("1")) { //上一页判断直接 传过来的一些参数
            map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getXinLvSF());
            ApinLog.e("XinLvAnalysisActivity", map.size() + "------" + ctime);
            mDataTZ(map, warn_msg2, ctime, WeightNum);
            xl_lin_xl.setVisibility(View.VISIBLE);
        } else if (sfdata.equals("2")) {  //查看历史分析

            // For history, the data is fetched again through the presenter by insert_id. Until
            // that answer arrives, map stays the empty HashMap it was created with.
            xl_lin_xl.setVisibility(View.VISIBLE);
            mPresenter.getXinLvData(Config.getRegToken(), insert_id);

        } else {

            // Every other sfdata value uses the same cached JSON as "1" but hides xl_lin_xl.
            map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getXinLvSF());
            ApinLog.e("XinLvAnalysisActivity", map.size() + "------" + map.toString());
            mDataTZ(map, warn_msg2, ctime, WeightNum);
            xl_lin_xl.setVisibility(View.GONE);
        }
        mStringImage();

        EventBus.getDefault().register(this);  //注册eventbus

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        // 将应用的appId注册到微信
        wxAPI.registerApp(Constant.WECHAT_APPID);


        xinlv_image_break.setOnClickListener(this);
        // The share button and the points image are shown only when toX is "1" and
        // Config.getZiId() is "0". In every other case both are hidden.
        if (toX.equals("1")) {
            if (Config.getZiId().equals("0")) {
                xinlv_ada_share.setVisibility(View.VISIBLE);
                xinlv_jifen_image.setVisibility(View.VISIBLE);
                //倒计时3秒后隐藏
                timer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        xinlv_jifen_image.setVisibility(View.GONE);
                    }
                };
                // Only onFinish does work, so the points image stays visible for 3 seconds and
                // then hides. The 1-second ticks have no effect.
                timer.start();
            } else {
                xinlv_ada_share.setVisibility(View.GONE);
                xinlv_jifen_image.setVisibility(View.GONE);
            }
        } else {
            xinlv_ada_share.setVisibility(View.GONE);
            xinlv_jifen_image.setVisibility(View.GONE);
        }

        xinlv_ada_share.setOnClickListener(this);

        // Changing these params changes the object the drag view holds, so the margins set below
        // also reach the view through setParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) float_view.getLayoutParams();
        float_view.setParams(params);

        // Starting position is near the right edge and three quarters down the screen. For
        // example, a 1080 x 1920 px screen at density 3 gives a left margin of 1080 - 180 = 900
        // and a top margin of 1920 * 3 / 4 = 1440. The height is multiplied before dividing, so
        // integer division loses nothing here.
        params.setMargins(ScreenUtils.getScreenWidth(this) - DensityUtil.dip2px(this, 60.f),
                ScreenUtils.getScreenHeight(this) * 3 / 4, 0, 0);

        float_view.setLayoutParams(params);

        // The status bar is transparent and the layout does not fit system windows, so its height
        // is added on top of the 48dp top distance.
        float_view.setTopDistance(ScreenUtils.getStatusBarHeight(this) + DensityUtil.dip2px(this, 48.f));
        float_view.setBottomDistance(DensityUtil.dip2px(this, 48.f));

        Glide.with(this).load(R.mipmap.ic_tizibg_hddbu)
                .into(float_view);
        float_view.setOnClickListener(new DragIconView.OnClickListener() {
            @Override
            public void onClick() {
                // Tapping the floating icon scrolls the report back to its top.
                body_fat_scrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });

    }

    @BindView(R.id.body_fat_scrollview)
    CustomScrollView body_fat_scrollview;

    @BindView(R.id.main_drag_view)
    DragIconView float_view;

    /**FPD
     * 加法
     */
    public void mFPDUtils() {
        // Running boundaries for the FPD scale. Only the first pair and mFPD2 are taken as
        // absolute values; mFPD3 to mFPD7 are added with their sign. For example, mFPD0 = -2 and
        // mFPD1 = 5 give sum01 = 3, then mFPD2 = -1 gives sum02 = 4, and mFPD3 = 2 gives sum03 =
        // 6.
        double sum01 = Math.abs(mFPD0 + mFPD1);
        double sum02 = sum01 + Math.abs(mFPD2);
        double sum03 = sum02 + mFPD3;
        double sum04 = sum03 + mFPD4;
        double sum05 = sum04 + mFPD5;
        double sum06 = sum05 + mFPD6;
        double sum07 = sum06 + mFPD7;
        double sumCZ = 0;
        // fpdDuan chooses which boundary mFPDCZ is measured from. With fpdDuan = 3 and mFPDCZ =
        // 0.5 in the example above, sumCZ = 6 + 0.5 = 6.5. Any value outside 0 to 6 leaves sumCZ
        // at 0.
        switch (fpdDuan) {
            case 0:
                sumCZ = mFPDCZ + sum01;
                break;
            case 1:
                // Segment 1 is the only case that drops the sign of mFPDCZ before adding it.
                sumCZ = Math.abs(mFPDCZ) + sum01;
                break;

            case 2:
                sumCZ = mFPDCZ + sum02;
                break;
            case 3:
                sumCZ = mFPDCZ + sum03;
                break;
            case 4:
                sumCZ = mFPDCZ + sum04;
                break;
            case 5:
                sumCZ = mFPDCZ + sum05;
                break;
            case 6:
                sumCZ = mFPDCZ + sum07;
                break;
        }

        ApinLog.e("xl14_FPD_check",  (mFPD0 + mFPD1) + "===" + sum01 + "===" + sum02 + "===" + sum03 + "===" + sum04 + "===" + sum05 + "===" + sum06 + "===" + sum07);
        // The segment index goes to animMoveSIX together with every boundary and the offset
        // position.
        animMoveSIX(xinlv14_FPD_textmove14, mFPD0, sum01, sum02, sum03, sum04, sum05, sum06, sum07, sumCZ, fpdDuan, xinlv14_FPD_weight);

    }

    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int errorCode, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected XinLvAnalysisActivityPresenter initPresenter() {
        return new XinLvAnalysisActivityPresenter();
    }
}
