package com.zaltaza.merlothealth.activity_badianji;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.Constant;
import com.zaltaza.merlothealth.activity_badianji.present.FragmentShuJuZZ_Present;
import com.zaltaza.merlothealth.activity_badianji.view.FragmentShuJuZZ_View;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.DensityUtil;
import com.zaltaza.merlothealth.utils.DragIconView;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.MyScrollView;
import com.zaltaza.merlothealth.utils.ScreenUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the body analysis for one weigh-in record. The header shows the logged-in account or the
 * person passed in the intent. Two tabs switch between the data-index and body-composition
 * layouts. A floating button scrolls the page back to the top.
 */
public class BaDianJiAnalysisActivity extends MvpActivity<FragmentShuJuZZ_View, FragmentShuJuZZ_Present> implements FragmentShuJuZZ_View, View.OnClickListener {
    @BindView(R.id.badianji_ct_back)
    ImageView badianji_ct_back;

    //--头部相关控件-------------------------------------------------------------------------------------------------
    @BindView(R.id.badianji_tz_image) ImageView badianji_tz_image;                  //头像
    @BindView(R.id.badianji_tz_nickname) TextView badianji_tz_nickname;             //昵称
    @BindView(R.id.badianji_tz_time)    TextView badianji_tz_time;                  //时间
    @BindView(R.id.badianji_ada_share)  ImageView badianji_ada_share;               //分享
    @BindView(R.id.bdj_jifen_image) ImageView bdj_jifen_image;
    public CountDownTimer timer;        //3秒倒计时


    //--中间Tab切换--------------------------------------------------------------------------------------------------
    @BindView(R.id.badianji_analysis_scrollview) public MyScrollView badianji_analysis_scrollview;  //总ScrollView
    @BindView(R.id.shujuzb_lin) public LinearLayout shujuzb_lin;                    //数据指标布局
    @BindView(R.id.stcp_lin) public LinearLayout stcp_lin;                          //身体成分布局
    @BindView(R.id.badianji_radiogroup) public RadioGroup badianji_radiogroup;      //Tab选项卡
    @BindView(R.id.radiobutton_one) RadioButton radiobutton_one;                   //数据指标
    @BindView(R.id.radiobutton_two) RadioButton radiobutton_two;                   //身体成分
    @BindView(R.id.shentichengfen_text_unit)  TextView shentichengfen_text_unit;  //斤 / 千克（kg）

    //悬浮返回顶部按钮
    @BindView(R.id.main_drag_view) DragIconView float_view;

    @BindView(R.id.xinlv14_FPD_textmove14) TextView xinlv14_FPD_textmove14;
    @BindView(R.id.xinlv14_FPD_weight) TextView xinlv14_FPD_weight;
    @BindView(R.id.xinlv14_text_fpd) TextView xinlv14_text_fpd;
    @BindView(R.id.xinlv2_text_tz2) TextView xinlv2_text_tz2;
    @BindView(R.id.xinlv3_text_tz3) public TextView xinlv3_text_tz3;
    @BindView(R.id.xinlv4_TZL_text1) TextView xinlv4_TZL_text1;
    @BindView(R.id.xinlv4_TZL_text2) TextView xinlv4_TZL_text2;
    @BindView(R.id.xinlv4_TZL_text3) TextView xinlv4_TZL_text3;
    @BindView(R.id.xinlv4_text_tzl4) TextView xinlv4_text_tzl4;
    @BindView(R.id.xinlv5_text_qztz) TextView xinlv5_text_qztz;
    @BindView(R.id.xinlv6_SFL_textmove6) TextView xinlv6_SFL_textmove6;
    @BindView(R.id.xinlv6_text1) TextView xinlv6_text1;
    @BindView(R.id.xinlv6_text2) TextView xinlv6_text2;
    @BindView(R.id.xinlv6_text_sfl6) TextView xinlv6_text_sfl6;
    @BindView(R.id.xinlv6_text_weight) TextView xinlv6_text_weight;
    @BindView(R.id.xinlv7_GHL_textmove7) TextView xinlv7_GHL_textmove7;
    @BindView(R.id.xinlv7_GHL_weight) TextView xinlv7_GHL_weight;
    @BindView(R.id.xinlv7_text1) TextView xinlv7_text1;
    @BindView(R.id.xinlv7_text2) TextView xinlv7_text2;
    @BindView(R.id.xinlv7_text_ghl7) TextView xinlv7_text_ghl7;
    @BindView(R.id.xinlv8_JRHL_textmove8) TextView xinlv8_JRHL_textmove8;
    @BindView(R.id.xinlv8_JRHL_weight) TextView xinlv8_JRHL_weight;
    @BindView(R.id.xinlv8_text1) TextView xinlv8_text1;
    @BindView(R.id.xinlv8_text2) TextView xinlv8_text2;
    @BindView(R.id.xinlv8_text_jrhl8) TextView xinlv8_text_jrhl8;
    @BindView(R.id.xinlv9_GGJHL_textmove9) TextView xinlv9_GGJHL_textmove9;
    @BindView(R.id.xinlv9_GGJHL_weight) TextView xinlv9_GGJHL_weight;
    @BindView(R.id.xinlv9_text1) TextView xinlv9_text1;
    @BindView(R.id.xinlv9_text2) TextView xinlv9_text2;
    @BindView(R.id.xinlv9_text_ggkzl9) TextView xinlv9_text_ggkzl9;
    @BindView(R.id.xinlvBMI_movetext) public TextView xinlvBMI_movetext;
    @BindView(R.id.xinlvBMI_text_1) public TextView xinlvBMI_text_1;
    @BindView(R.id.xinlvNZZF_text_1) public TextView xinlvNZZF_text_1;
    @BindView(R.id.xinlvNZZF_text_2) public TextView xinlvNZZF_text_2;
    @BindView(R.id.xinlvNZZF_text_3) public TextView xinlvNZZF_text_3;
    @BindView(R.id.xinlvTZ_movetext) public TextView xinlvTZ_movetext;
    @BindView(R.id.xinlvTZ_text_1) public TextView xinlvTZ_text_1;
    @BindView(R.id.xinlv_BMInum_text1) public TextView xinlv_BMInum_text1;
    @BindView(R.id.xinlv_BMInum_text2) public TextView xinlv_BMInum_text2;
    @BindView(R.id.xinlv_BMInum_text3) public TextView xinlv_BMInum_text3;
    @BindView(R.id.xinlv_TZL_text) public TextView xinlv_TZL_text;
    @BindView(R.id.xinlv_TZL_textmove4) public TextView xinlv_TZL_textmove4;
    @BindView(R.id.xinlv_text_pf) public TextView xinlv_text_pf;
    @BindView(R.id.xinlv_text_txqj) TextView xinlv_text_txqj;
    @BindView(R.id.xinlv_text_txqj_two) TextView xinlv_text_txqj_two;
    @BindView(R.id.xinlv_tz_text1) public TextView xinlv_tz_text1;
    @BindView(R.id.xinlv_tz_text2) public TextView xinlv_tz_text2;
    @BindView(R.id.xinlv_tz_text3) public TextView xinlv_tz_text3;
    @BindView(R.id.xinlv_tz_text4) public TextView xinlv_tz_text4;
    @BindView(R.id.xl10_DBZL_check) CheckBox xl10_DBZL_check;
    @BindView(R.id.xl10_text_num) TextView xl10_text_num;
    @BindView(R.id.xl11_NZZF_num) TextView xl11_NZZF_num;
    @BindView(R.id.xl11_nzzf_check1) public CheckBox xl11_nzzf_check1;
    @BindView(R.id.xl12_text_num) TextView xl12_text_num;
    @BindView(R.id.xl13_JCDX_check) CheckBox xl13_JCDX_check;
    @BindView(R.id.xl13_text_num) TextView xl13_text_num;
    @BindView(R.id.xl14_FPD_check) CheckBox xl14_FPD_check;
    @BindView(R.id.xl14_text_num) TextView xl14_text_num;
    @BindView(R.id.xl18_text_num) TextView xl18_text_num;
    @BindView(R.id.xl19_TX_check) CheckBox xl19_TX_check;
    @BindView(R.id.xl19_text_num) TextView xl19_text_num;
    @BindView(R.id.xl2_BMI_num) TextView xl2_BMI_num;
    @BindView(R.id.xl3_TZ_num) TextView xl3_TZ_num;
    @BindView(R.id.xl4_TZL_num) TextView xl4_TZL_num;
    @BindView(R.id.xl4_check1) public CheckBox xl4_check1;
    @BindView(R.id.xl5_QZTZ_check) CheckBox xl5_QZTZ_check;
    @BindView(R.id.xl5_QZTZ_linear_gv) LinearLayout xl5_QZTZ_linear_gv;
    @BindView(R.id.xl5_QZTZ_num) TextView xl5_QZTZ_num;
    @BindView(R.id.xl6_SFL_num) TextView xl6_SFL_num;
    @BindView(R.id.xl6_check) CheckBox xl6_check;
    @BindView(R.id.xl7_GHL_check) CheckBox xl7_GHL_check;
    @BindView(R.id.xl7_GHL_linear_gv) LinearLayout xl7_GHL_linear_gv;
    @BindView(R.id.xl7_GHL_num) TextView xl7_GHL_num;
    @BindView(R.id.xl8_JRHL_check) CheckBox xl8_JRHL_check;
    @BindView(R.id.xl8_linear_JRHL_gv) LinearLayout xl8_linear_JRHL_gv;
    @BindView(R.id.xl8_text_num) TextView xl8_text_num;
    @BindView(R.id.xl9_GGJHL_check) CheckBox xl9_GGJHL_check;
    @BindView(R.id.xl9_text_num) TextView xl9_text_num;
    @BindView(R.id.xl_TZL_linear) public LinearLayout xl_TZL_linear;
    @BindView(R.id.xl_bmi_check1) public CheckBox xl_bmi_check1;
    @BindView(R.id.xl_radio1) public RadioGroup xl_radio1;
    @BindView(R.id.xl_radio2) public RadioGroup xl_radio2;
    @BindView(R.id.xl_radio3) public RadioGroup xl_radio3;
    @BindView(R.id.xl_tz_check1) public CheckBox xl_tz_check1;


    //微信分享======================================================================================================
    private IWXAPI wxAPI;                               //定义发起分享对象IWXAPI


    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    String insert_id, sfdata, ctime, toX, avatarurl, nickname;
    @Override
    protected void initLayout() {
        fitsSystemWindows(false);

        Config.setBDJSF("");

        sfdata = this.getIntent().getStringExtra("sfdata");
        ctime = this.getIntent().getStringExtra("ctime");
        insert_id = this.getIntent().getStringExtra("insert_id");
        toX = this.getIntent().getStringExtra("toX");
        avatarurl = this.getIntent().getStringExtra("avatarurl");
        nickname = this.getIntent().getStringExtra("nickname");

        //提交测试体重记录id 获取体征分析
        mPresenter.putBDJ_TZ_Data(Config.getRegToken(), insert_id);

        badianji_ct_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaDianJiAnalysisActivity.this.finish();
            }
        });

        //Tab选项卡
        badianji_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //数据指标
                if(checkedId == radiobutton_one.getId()){
                    stcp_lin.setVisibility(View.GONE);
                    shujuzb_lin.setVisibility(View.VISIBLE);
                }
                //身体成分
                if(checkedId == radiobutton_two.getId()){
                    stcp_lin.setVisibility(View.VISIBLE);
                    shujuzb_lin.setVisibility(View.GONE);
                }
            }
        });	                                        //选项卡点击事件

        //斤 / 千克（kg）
        if(Config.getBooleUnitText()){
            shentichengfen_text_unit.setText("节段肌肉(kg)");
        }
        else{
            shentichengfen_text_unit.setText("节段肌肉(斤)");
        }

        // Throws a NullPointerException if the starting intent has no "toX" extra. "1" means the
        // record belongs to the logged-in account; any other value uses the nickname and avatar
        // passed in the intent.
        if(toX.equals("1")){
            // A ZiId of "0" selects the main account's profile for the header; any other ZiId
            // selects the sub-account's profile.
            if(Config.getZiId().equals("0")){
                badianji_tz_nickname.setText(Config.getRegNickName()); //昵称
                GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), badianji_tz_image); //头像
                badianji_tz_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));    //时间
            }
            else{
                badianji_tz_nickname.setText(Config.getZiNickName()); //昵称
                GlideUtils.displayRound(UIUtils.getContext(), Config.getZiImage(), badianji_tz_image); //头像
                badianji_tz_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));    //时间
            }
        }
        else{
            badianji_tz_nickname.setText(nickname); //昵称
            GlideUtils.displayRound(UIUtils.getContext(), avatarurl, badianji_tz_image); //头像
            badianji_tz_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));    //时间
        }

        // 只有主账号查看自己的记录时显示分享和积分提示
        if(Config.getZiId().equals("0") && toX.equals("1")){
            badianji_ada_share.setVisibility(View.VISIBLE);
            bdj_jifen_image.setVisibility(View.VISIBLE);

            //提示信息 3秒显示 倒计时
            timer = new CountDownTimer(3000, 1000) {
                // Ticks are ignored; only the end of the 3000 ms countdown matters.
                @Override
                public void onTick(long l) {
                }
                // Hides the points hint once the 3 seconds have passed.
                @Override
                public void onFinish() {
                    bdj_jifen_image.setVisibility(View.GONE);
                }
            }.start();
        }
        else{
            // The timer is only created in the branch above, so on this path it stays null.
            badianji_ada_share.setVisibility(View.GONE);
            bdj_jifen_image.setVisibility(View.GONE);
        }

        // Registered whether or not the share button is visible; clicks go to this activity's
        // onClick.
        badianji_ada_share.setOnClickListener(this);



        //悬浮返回顶部按钮====================================================================================================
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) float_view.getLayoutParams();
        float_view.setParams(layoutParams);
        // The left margin puts the icon 60 dp from the right edge, and the top margin is 3/4 of
        // the screen height. For a 1080x1920 screen at density 3: 60 dp is 180 px, so left = 900
        // and top = 1920*3/4 = 1440. The multiply runs before the integer divide, so a height of
        // 1921 also gives 1440.
        layoutParams.setMargins(ScreenUtils.getScreenWidth(this)
                        - DensityUtil.dip2px(this, 60),
                ScreenUtils.getScreenHeight(this) * 3 / 4, 0, 0);
        // A changed margin only takes effect once the params are set back on the view.
        float_view.setLayoutParams(layoutParams);
        // The top distance is the status bar height plus 48 dp. For example, 72 px + 144 px = 216
        // px at density 3.
        float_view.setTopDistance
                (ScreenUtils.getStatusBarHeight(this)
                        + DensityUtil.dip2px(this, 48));
        float_view.setBottomDistance(DensityUtil.dip2px(this, 48));
        Glide.with(BaDianJiAnalysisActivity.this)
                .load(R.mipmap.ic_tizibg_hddbu)
                .into(float_view);
        float_view.setOnClickListener(new DragIconView.OnClickListener() {
            @Override
            public void onClick() {
                // Scrolls the whole page back to the top.
                badianji_analysis_scrollview.fullScroll(View.FOCUS_UP);
            }
        });

        // Subscribes this activity to the default EventBus. EventBus throws on register if the
        // class declares no @Subscribe method.
        EventBus.getDefault().register(this);



        //微信分享======================================================================================================
        // 实例化微信Api
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        // 将应用的appId注册到微信
        wxAPI.registerApp(Constant.WECHAT_APPID);

    }

    /**
     * presenter层通过持有view层的引用,来更新view层
     * @param bodydata
     * @param zst
     */
    @Override
    public void getTZFX(Map<String, String> bodydata, String zst) {
        // Called from the presenter with the analysis map and the zst string, both passed on
        // unchanged.
        mDataTZ(bodydata, zst);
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
        // Only the message is shown; errorCode is not used.
        ToastUtils.showErrorToast(msg);
    }

    private int mTargetScene = 0;

    @Override
    protected FragmentShuJuZZ_Present initPresenter() {
        return new FragmentShuJuZZ_Present();
    }
}
