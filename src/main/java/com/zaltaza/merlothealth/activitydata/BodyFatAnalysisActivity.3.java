package com.zaltaza.merlothealth.activitydata;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.Constant;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.DensityUtil;
import com.zaltaza.merlothealth.utils.DragIconView;
import com.zaltaza.merlothealth.utils.ScreenUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Body fat report screen. Each section has a header row and a CheckBox, and the two must agree.
 * The header click handler flips the box, and the box's own listener applies the same fold or
 * unfold, so every change lands in both places.
 */
public class BodyFatAnalysisActivity extends MvpActivity<BodyFatAnalysisView, BodyFatAnalysisPresenter> implements BodyFatAnalysisView, View.OnClickListener {
    /**
     * Report id read from intent extra "id" and passed to the presenter in initData.
     */
    public String idBody;

    @BindView(R.id.body_image_break)
    public ImageView body_image_break;
    @BindView(R.id.body_linear)
    public LinearLayout body_linear;
    @BindView(R.id.body_check1)
    public CheckBox body_check1;
    @BindView(R.id.body_check11)
    public CheckBox body_check11;
    @BindView(R.id.body_check13)
    public CheckBox body_check13;
    @BindView(R.id.body_check14)
    public CheckBox body_check14;
    @BindView(R.id.body_check15)
    public CheckBox body_check15;
    @BindView(R.id.body_check16)
    public CheckBox body_check16;
    @BindView(R.id.body_check17)
    public CheckBox body_check17;
    @BindView(R.id.body_check18)
    public CheckBox body_check18;
    @BindView(R.id.body_check19)
    public CheckBox body_check19;
    @BindView(R.id.body_check10)
    public CheckBox body_check10;
    @BindView(R.id.body_check111)
    public CheckBox body_check111;
    @BindView(R.id.body_check112)
    public CheckBox body_check112;
    @BindView(R.id.body_check113)
    public CheckBox body_check113;
    @BindView(R.id.body_check114)
    public CheckBox body_check114;
    @BindView(R.id.body_check115)
    public CheckBox body_check115;
    @BindView(R.id.body_check117)
    public CheckBox body_check117;
    @BindView(R.id.body_check118)
    public CheckBox body_check118;
    @BindView(R.id.body_check119)
    public CheckBox body_check119;
    /**
     * Bound to view id body_check20 although the field is named body_check120.
     */
    @BindView(R.id.body_check20)
    public CheckBox body_check120;
    /**
     * Bound to view id body_check22 although the field is named body_check122.
     */
    @BindView(R.id.body_check22)
    public CheckBox body_check122;
    @BindView(R.id.body_check21)
    public CheckBox body_check21;
    @BindView(R.id.body_linear1)
    public LinearLayout body_linear1;
    @BindView(R.id.body_linear10)
    public LinearLayout body_linear10;
    @BindView(R.id.body_linear11)
    public LinearLayout body_linear11;
    @BindView(R.id.body_linear12)
    public LinearLayout body_linear12;
    @BindView(R.id.body_linear13)
    public LinearLayout body_linear13;
    @BindView(R.id.body_linear14)
    public LinearLayout body_linear14;
    @BindView(R.id.body_linear15)
    public LinearLayout body_linear15;
    @BindView(R.id.body_linear17)
    public LinearLayout body_linear17;
    @BindView(R.id.body_linear18)
    public LinearLayout body_linear18;
    @BindView(R.id.body_lerat8)
    public LinearLayout body_lerat8;
    @BindView(R.id.body_lin_vb)
    public LinearLayout body_lin_vb;
    @BindView(R.id.bocy_relat1)
    public RelativeLayout bocy_relat1;
    @BindView(R.id.bocy_relat14)
    public LinearLayout bocy_relat14;
    /**
     * Read from intent extra "did" and sent with idBody and the token when the report is
     * requested.
     */
    public String did;
    /**
     * bmiCZ and bmiDuan are passed with mBMI1..mBMI4 to animMoveFour whenever the BMI section
     * opens. Until they are set, the pointer gets the defaults 0.0 and 0.
     */
    public double bmiCZ;
    public int bmiDuan;
    /**
     * Holds the set from the latest shuxing call; each call overwrites it.
     */
    public AnimatorSet animatorSet;
    @BindView(R.id.body_fat_scrollview)
    CustomScrollView body_fat_scrollview;
    @BindView(R.id.body_bmi_title)
    TextView body_bmi_title;
    @BindView(R.id.body_jcdx_title)
    TextView body_jcdx_title;
    @BindView(R.id.body_jrzl_title)
    TextView body_jrzl_title;
    @BindView(R.id.body_jrl_title)
    TextView body_jrl_title;
    @BindView(R.id.body_ggjzl_title)
    TextView body_ggjzl_title;
    @BindView(R.id.body_dbzzl_title)
    TextView body_dbzzl_title;
    @BindView(R.id.body_jrkzl_title)
    TextView body_jrkzl_title;
    @BindView(R.id.body_gl_title)
    TextView body_gl_title;
    @BindView(R.id.body_dbzl_title)
    TextView body_dbzl_title;
    @Override
    protected void initLayout() {
        mStringImage();
        Intent intent = getIntent();
        idBody = intent.getStringExtra("id");
        toX = intent.getStringExtra("toX");
        did = intent.getStringExtra("did");
        nickname = intent.getStringExtra("nickname");
        // The launching intent must carry "toX", because it is dereferenced without a null check.
        // The share button and the points image stay hidden when toX is "6" or "7", or when
        // Config.getZiId() is anything other than "0".
        if(toX.equals("6")||toX.equals("7")|| !Config.getZiId().equals("0")){
            bodyfat_ada_share.setVisibility(View.GONE);
            tzc_jifen_image.setVisibility(View.GONE);
        }else {
            // Total 3 * 1000 = 3000 ms with a 1000 ms tick. onTick does nothing, so only onFinish
            // matters and the points image stays up for about three seconds. The timer is started
            // only in this branch.
            timer = new CountDownTimer(3 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }
                @Override
                public void onFinish() {//计时完毕时触发
                    tzc_jifen_image.setVisibility(View.GONE);
                }
            };
            timer.start();//开始计时
        }
        ApinLog.e("initLayout",idBody+"---"+toX+"----" +did +"------"+nickname);
        // The back arrow only closes this screen.
        body_image_break.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // EventBus registration of this activity. EventBus 3 throws on register when the class
        // declares no @Subscribe method, so at least one subscriber method must remain.
        EventBus.getDefault().register(this);
        // The WeChat API is created with signature checking on. It is registered under the same
        // Constant.WECHAT_APPID before any share goes through wxAPI.
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID,true);
        wxAPI.registerApp(Constant.WECHAT_APPID);

        // setParams receives the same LayoutParams object whose margins are set on the next line.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) float_view.getLayoutParams();
        float_view.setParams(params);
        // The left margin puts the icon 60 dp in from the right edge, and the top margin places it
        // at three quarters of the screen height. On a 1080 x 1920 px screen at density 3 that is
        // 1080 - 180 = 900 px and 1920 * 3 / 4 = 1440 px. The multiply comes before the integer
        // divide, so 1921 gives 5763 / 4 = 1440.
        params.setMargins(ScreenUtils.getScreenWidth(this) - DensityUtil.dip2px(this,60),ScreenUtils.getScreenHeight(this)*3/4,0,0);
        float_view.setLayoutParams(params);
        // Drag limits keep the icon below the status bar plus 48 dp and at least 48 dp above the
        // bottom. With a 72 px status bar at density 3, the top limit is 72 + 144 = 216 px.
        float_view.setTopDistance(ScreenUtils.getStatusBarHeight(this) + DensityUtil.dip2px(this,48));
        float_view.setBottomDistance(DensityUtil.dip2px(this,48));
        Glide.with(this).load(R.mipmap.ic_tizibg_hddbu).into(float_view);
        float_view.setOnClickListener(new DragIconView.OnClickListener() {
            @Override
            public void onClick() {
                // Tapping the floating icon scrolls the report back to the top.
                body_fat_scrollview.fullScroll(View.FOCUS_UP);
            }
        });
        // The share button goes through the same onClick(View) as the title labels.
        bodyfat_ada_share.setOnClickListener(this);
        bocy_relat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the header flips the checkbox. setChecked fires the listener registered
                // below, so the fold or unfold and the pointer animation run here and then once
                // more from that listener. Edit both blocks together or the section and its
                // checkbox drift apart.
                if (body_check1.isChecked()){
                    body_check1.setChecked(false);
                    body_linear.setVisibility(View.INVISIBLE);

                    // INVISIBLE still reserves the block's space, so the included layout is also
                    // shrunk to 1 px to fold it. The expand branch must set WRAP_CONTENT again or
                    // the block stays squashed.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body.setLayoutParams(params);
                }else{
                    body_check1.setChecked(true);
                    body_linear.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body.setLayoutParams(params);

                    // The pointer animation restarts on every expand. It uses the weight bounds
                    // and mWeightCZ and mWeightDuan as they are at click time, so those must be
                    // filled before the user can open the section.
                    animMove(text_move,mWeight1,mWeight2,mWeight3,mWeightCZ,mWeightDuan);
                }
            }
        });
        // Runs both for taps on the checkbox itself and for setChecked calls from the header
        // handler above. It is the one path every state change of this section passes through.
        body_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body.setLayoutParams(params);

                    animMove(text_move,mWeight1,mWeight2,mWeight3,mWeightCZ,mWeightDuan);

                }else{
                    body_linear.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body.setLayoutParams(params);

                }

            }
        });

        // Sections 2 and 3, and 17, 18, 19 and 22, fold with GONE, which already drops their
        // space. They therefore need no height change and animate no pointer.
        body_relat2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check11.isChecked()){
                    body_check11.setChecked(false);
                    body_linear1.setVisibility(View.GONE);
                }else{
                    body_check11.setChecked(true);
                    body_linear1.setVisibility(View.VISIBLE);

                }
            }
        });
        // Same fold rule as the header handler above: GONE on uncheck, VISIBLE on check.
        body_check11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear1.setVisibility(View.VISIBLE);
                }else{
                    body_linear1.setVisibility(View.GONE);
                }

            }
        });

        // Folds with GONE like section 2, so only visibility changes.
        body_relat3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check13.isChecked()){
                    body_check13.setChecked(false);
                    body_linear3.setVisibility(View.GONE);
                }else{
                    body_check13.setChecked(true);
                    body_linear3.setVisibility(View.VISIBLE);

                }
            }
        });
        body_check13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear3.setVisibility(View.VISIBLE);
                }else{
                    body_linear3.setVisibility(View.GONE);
                }

            }
        });
        // The BMI section uses animMoveFour, which takes four bounds plus bmiCZ and bmiDuan and
        // also writes into text14.
        body_relat4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check14.isChecked()){
                    body_check14.setChecked(false);
                    body_linear4.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body4.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body4.setLayoutParams(params);
                }else{
                    body_check14.setChecked(true);
                    body_linear4.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body4.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body4.setLayoutParams(params);
                    // Logs the BMI bounds and values at the moment the section opens.
                    ApinLog.e("mBMI1",mBMI1+"----"+mBMI2+"-------"+mBMI3+"------"+mBMI4+
                            "-----"+bmiCZ+"------"+bmiDuan);
                    animMoveFour(text_move4,mBMI1,mBMI2,mBMI3,mBMI4,bmiCZ,bmiDuan,text14);
                }
            }
        });
        // Must mirror the header handler for the BMI section, including the 1 px fold and the
        // animMoveFour call.
        body_check14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear4.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body4.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body4.setLayoutParams(params);
                    animMoveFour(text_move4,mBMI1,mBMI2,mBMI3,mBMI4,bmiCZ,bmiDuan,text14);
                }else{
                    body_linear4.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body4.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body4.setLayoutParams(params);

                }

            }
        });
        // Another four-bound section: mTZL1..mTZL4 with tzlCZ and tzlDuan, with the result going
        // to text15.
        body_relat5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check15.isChecked()){
                    body_check15.setChecked(false);
                    body_linear5.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body5.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body5.setLayoutParams(params);
                }else{
                    body_check15.setChecked(true);
                    body_linear5.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body5.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body5.setLayoutParams(params);
                    animMoveFour(text_move5,mTZL1,mTZL2,mTZL3,mTZL4,tzlCZ,tzlDuan,text15);
                }
            }
        });
        // Mirrors the header handler above. The extra log here shows the tzl values only on this
        // path.
        body_check15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear5.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body5.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body5.setLayoutParams(params);
                    ApinLog.e("tzlDuan",mTZL1+"----"+mTZL2+"-------"+mTZL3+"------"+mTZL4+
                            "-----"+tzlCZ+"------"+tzlDuan);
                    animMoveFour(text_move5,mTZL1,mTZL2,mTZL3,mTZL4,tzlCZ,tzlDuan,text15);
                }else{
                    body_linear5.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body5.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body5.setLayoutParams(params);

                }

            }
        });
        // Three-bound section using animMove with the mMuscle values and mMuscleDuan.
        body_relat6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check16.isChecked()){
                    body_check16.setChecked(false);
                    body_linear6.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body6.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body6.setLayoutParams(params);
                }else{
                    body_check16.setChecked(true);
                    body_linear6.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body6.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body6.setLayoutParams(params);
                    animMove(text_move6,mMuscle1,mMuscle2,mMuscle3,mMuscleCZ,mMuscleDuan);

                }
            }
        });
        // Mirrors the header handler for the mMuscle section.
        body_check16.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear6.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body6.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body6.setLayoutParams(params);
                    animMove(text_move6,mMuscle1,mMuscle2,mMuscle3,mMuscleCZ,mMuscleDuan);
                }else{
                    body_linear6.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body6.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body6.setLayoutParams(params);
                }

            }
        });
        // Three-bound section using the mNzzf values and mNZZFDuan.
        body_relat7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check17.isChecked()){
                    body_check17.setChecked(false);
                    body_linear7.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body7.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body7.setLayoutParams(params);
                }else{
                    body_check17.setChecked(true);
                    body_linear7.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body7.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body7.setLayoutParams(params);
                    animMove(text_move7,mNzzf1,mNzzf2,mNzzf3,mNzzfCZ,mNZZFDuan);
                }
            }
        });
        // Mirrors the header handler for the mNzzf section.
        body_check17.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear7.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body7.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body7.setLayoutParams(params);
                    animMove(text_move7,mNzzf1,mNzzf2,mNzzf3,mNzzfCZ,mNZZFDuan);
                }else{
                    body_linear7.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body7.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body7.setLayoutParams(params);
                }
            }
        });
        // The header here is body_lerat8. Its pointer uses the mSfl values, with mSfl1Duan as the
        // range index.
        body_lerat8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check18.isChecked()){
                    body_check18.setChecked(false);
                    body_linear8.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body8.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body8.setLayoutParams(params);
                }else{
                    body_check18.setChecked(true);
                    body_linear8.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body8.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body8.setLayoutParams(params);
                    animMove(text_move8,mSfl1,mSfl2,mSfl3,mSflCZ,mSfl1Duan);
                }
            }
        });
        // Mirrors the header handler for the mSfl section.
        body_check18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear8.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body8.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body8.setLayoutParams(params);
                    animMove(text_move8,mSfl1,mSfl2,mSfl3,mSflCZ,mSfl1Duan);
                }else{
                    body_linear8.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body8.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body8.setLayoutParams(params);
                }
            }
        });
        // Three-bound section using the mGl values and mGlDuan.
        body_relat9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check19.isChecked()){
                    body_check19.setChecked(false);
                    body_linear9.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body9.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body9.setLayoutParams(params);
                }else{
                    body_check19.setChecked(true);
                    body_linear9.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body9.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body9.setLayoutParams(params);
                    animMove(text_move9,mGl1,mGl2,mGl3,mGlCZ,mGlDuan);
                }
            }
        });
        // Mirrors the header handler for the mGl section.
        body_check19.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear9.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body9.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body9.setLayoutParams(params);
                    animMove(text_move9,mGl1,mGl2,mGl3,mGlCZ,mGlDuan);
                }else{
                    body_linear9.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body9.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body9.setLayoutParams(params);
                }
            }
        });
        // animMoveTwo gets a fixed lower bound of 0, with mJcdx1 and mJcdx2 above it and text110
        // for the text.
        body_relat10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check10.isChecked()){
                    body_check10.setChecked(false);
                    body_linear10.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body10.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body10.setLayoutParams(params);
                }else{
                    body_check10.setChecked(true);
                    body_linear10.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body10.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body10.setLayoutParams(params);
                    animMoveTwo(text_move10,0,mJcdx1,mJcdx2,mJcdxCZ,mJcdxDuan,text110);
                    // Logs the bounds and values that were just passed to animMoveTwo.
                    ApinLog.e("body_check10",mJcdx1+"-----"+mJcdx2+"------"+mJcdxCZ+"----"+mJcdxDuan);
                }
            }
        });
        // Mirrors the header handler for the mJcdx section, including the fixed 0 lower bound.
        body_check10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear10.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body10.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body10.setLayoutParams(params);
                    animMoveTwo(text_move10,0,mJcdx1,mJcdx2,mJcdxCZ,mJcdxDuan,text110);
                }else{
                    body_linear10.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body10.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body10.setLayoutParams(params);
                }
            }
        });
        // Four-bound section using the mZfzl values, with the result written into text111.
        body_relat11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check111.isChecked()){
                    body_check111.setChecked(false);
                    body_linear11.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body11.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body11.setLayoutParams(params);
                }else{
                    body_check111.setChecked(true);
                    body_linear11.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body11.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body11.setLayoutParams(params);
                    animMoveFour(text_move11,mZfzl1,mZfzl2,mZfzl3,mZfzl4,mZfzlCZ,mZfzlDuan,text111);
                }
            }
        });
        // Mirrors the header handler for the mZfzl section.
        body_check111.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear11.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body11.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body11.setLayoutParams(params);
                    animMoveFour(text_move11,mZfzl1,mZfzl2,mZfzl3,mZfzl4,mZfzlCZ,mZfzlDuan,text111);
                }else{
                    body_linear11.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body11.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body11.setLayoutParams(params);
                }
            }
        });
        // Three-bound section using the mJrl values and mJrlDuan.
        body_relat12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check112.isChecked()){
                    body_check112.setChecked(false);
                    body_linear12.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body12.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body12.setLayoutParams(params);
                }else{
                    body_check112.setChecked(true);
                    body_linear12.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body12.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body12.setLayoutParams(params);
                    animMove(text_move12,mJrl1,mJrl2,mJrl3,mJrlCZ,mJrlDuan);
                }
            }
        });
        // Mirrors the header handler for the mJrl section.
        body_check112.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear12.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body12.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body12.setLayoutParams(params);
                    animMove(text_move12,mJrl1,mJrl2,mJrl3,mJrlCZ,mJrlDuan);
                }else{
                    body_linear12.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body12.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body12.setLayoutParams(params);
                }
            }
        });
        // Three-bound section using the mGgj values and mGgjDuan.
        body_relat13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check113.isChecked()){
                    body_check113.setChecked(false);
                    body_linear13.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body13.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body13.setLayoutParams(params);
                }else{
                    body_check113.setChecked(true);
                    body_linear13.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body13.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body13.setLayoutParams(params);
                    animMove(text_move13,mGgj1,mGgj2,mGgj3,mGgjCZ,mGgjDuan);
                }
            }
        });
        // Mirrors the header handler for the mGgj section.
        body_check113.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear13.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body13.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body13.setLayoutParams(params);
                    animMove(text_move13,mGgj1,mGgj2,mGgj3,mGgjCZ,mGgjDuan);
                }else{
                    body_linear13.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body13.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body13.setLayoutParams(params);
                }
            }
        });
        // The header is bocy_relat14, typed as LinearLayout. Its pointer uses the mSfzl values.
        bocy_relat14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check114.isChecked()){
                    body_check114.setChecked(false);
                    body_linear14.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body14.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body14.setLayoutParams(params);
                }else{
                    body_check114.setChecked(true);
                    body_linear14.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body14.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body14.setLayoutParams(params);
                    animMove(text_move14,mSfzl1,mSfzl2,mSfzl3,mSfzlCZ,mSfzlDuan);
                }
            }
        });
        // Mirrors the header handler for the mSfzl section.
        body_check114.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear14.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body14.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body14.setLayoutParams(params);
                    animMove(text_move14,mSfzl1,mSfzl2,mSfzl3,mSfzlCZ,mSfzlDuan);
                }else{
                    body_linear14.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body14.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body14.setLayoutParams(params);
                }
            }
        });
        // Three-bound section using the mDbzzl values and mDbzzlDuan.
        body_relat15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check115.isChecked()){
                    body_check115.setChecked(false);
                    body_linear15.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body15.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body15.setLayoutParams(params);
                }else{
                    body_check115.setChecked(true);
                    body_linear15.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body15.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body15.setLayoutParams(params);
                    animMove(text_move15,mDbzzl1,mDbzzl2,mDbzzl3,mDbzzlCZ,mDbzzlDuan);
                }
            }
        });
        // Mirrors the header handler for the mDbzzl section.
        body_check115.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear15.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body15.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body15.setLayoutParams(params);
                    animMove(text_move15,mDbzzl1,mDbzzl2,mDbzzl3,mDbzzlCZ,mDbzzlDuan);
                }else{
                    body_linear15.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body15.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body15.setLayoutParams(params);
                }
            }
        });

        // Folds with GONE, so only visibility changes.
        body_relat17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check117.isChecked()){
                    body_check117.setChecked(false);
                    body_linear17.setVisibility(View.GONE);
                }else{
                    body_check117.setChecked(true);
                    body_linear17.setVisibility(View.VISIBLE);

                }
            }
        });
        body_check117.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear17.setVisibility(View.VISIBLE);
                }else{
                    body_linear17.setVisibility(View.GONE);
                }

            }
        });

        // Folds with GONE, so only visibility changes.
        body_relat18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check118.isChecked()){
                    body_check118.setChecked(false);
                    body_linear18.setVisibility(View.GONE);
                }else{
                    body_check118.setChecked(true);
                    body_linear18.setVisibility(View.VISIBLE);

                }
            }
        });
        body_check118.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear18.setVisibility(View.VISIBLE);
                }else{
                    body_linear18.setVisibility(View.GONE);
                }

            }
        });

        // Folds with GONE, so only visibility changes.
        body_relat19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check119.isChecked()){
                    body_check119.setChecked(false);
                    body_linear19.setVisibility(View.GONE);
                }else{
                    body_check119.setChecked(true);
                    body_linear19.setVisibility(View.VISIBLE);

                }
            }
        });
        body_check119.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear19.setVisibility(View.VISIBLE);
                }else{
                    body_linear19.setVisibility(View.GONE);
                }

            }
        });

        // Like the mJcdx section, animMoveTwo starts at a fixed 0 lower bound, here with mStnl1
        // and mStnl2, writing into text120.
        body_relat20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check120.isChecked()){
                    body_check120.setChecked(false);
                    body_linear20.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body20.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body20.setLayoutParams(params);
                }else{
                    body_check120.setChecked(true);
                    body_linear20.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body20.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body20.setLayoutParams(params);
                    animMoveTwo(text_move20,0,mStnl1,mStnl2,mStnlCZ,mStnlDuan,text120);
                }
            }
        });
        // Mirrors the header handler for the mStnl section.
        body_check120.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear20.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body20.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body20.setLayoutParams(params);
                    animMoveTwo(text_move20,0,mStnl1,mStnl2,mStnlCZ,mStnlDuan,text120);
                }else{
                    body_linear20.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body20.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body20.setLayoutParams(params);
                }
            }
        });

        // Three-bound section using the mDbzl values and mDbzlDuan.
        body_relat21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check21.isChecked()){
                    body_check21.setChecked(false);
                    body_linear21.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body21.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body21.setLayoutParams(params);
                }else{
                    body_check21.setChecked(true);
                    body_linear21.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body21.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body21.setLayoutParams(params);
                    animMove(text_move21,mDbzl1,mDbzl2,mDbzl3,mDbzlCZ,mDbzlDuan);
                }
            }
        });
        // Mirrors the header handler for the mDbzl section.
        body_check21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear21.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body21.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body21.setLayoutParams(params);
                    animMove(text_move21,mDbzl1,mDbzl2,mDbzl3,mDbzlCZ,mDbzlDuan);
                }else{
                    body_linear21.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body21.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body21.setLayoutParams(params);
                }
            }
        });

        // Folds with GONE, so only visibility changes.
        body_relat22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check122.isChecked()){
                    body_check122.setChecked(false);
                    body_linear22.setVisibility(View.GONE);
                }else{
                    body_check122.setChecked(true);
                    body_linear22.setVisibility(View.VISIBLE);

                }
            }
        });
        body_check122.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear22.setVisibility(View.VISIBLE);
                }else{
                    body_linear22.setVisibility(View.GONE);
                }

            }
        });
        // The gender comes from stored config, not from the intent, and is applied once when the
        // layout is set up.
        UIUtils.mSelectBodySex(text_image1,text_image2,text_image3,text_image4,text_image5,text_image6,text_image7,
                text_image8,text_image9, Config.getReggender());


        // The floating icon is hidden when CustomScrollView reports the start and shown when it
        // reports the end. Only these two callbacks change it, so between them it keeps whatever
        // it had last.
        body_fat_scrollview.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener(){
            @Override
            public void onScrollToStart() {
                float_view.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToEnd() {
                float_view.setVisibility(View.VISIBLE);
            }
        });
        // All title labels share this activity's onClick(View), which has to tell them apart by
        // the view it receives.
        body_weight_title.setOnClickListener(this);
        body_yyzt_title.setOnClickListener(this);
        body_tx_title.setOnClickListener(this);
        body_bmi_title.setOnClickListener(this);
        body_tzl_title.setOnClickListener(this);
        body_jrzl_title.setOnClickListener(this);
        body_nzzf_title.setOnClickListener(this);
        body_sfl_title.setOnClickListener(this);
        body_gl_title.setOnClickListener(this);
        body_jcdx_title.setOnClickListener(this);
        body_zfzl_title.setOnClickListener(this);
        body_jrl_title.setOnClickListener(this);
        body_ggjzl_title.setOnClickListener(this);
        body_sfzl_title.setOnClickListener(this);
        body_dbzzl_title.setOnClickListener(this);
        body_lxtz_title.setOnClickListener(this);
        body_tzkzl_title.setOnClickListener(this);
        body_zfkzl_title.setOnClickListener(this);
        body_jrkzl_title.setOnClickListener(this);
        body_stnl_title.setOnClickListener(this);
        body_dbzl_title.setOnClickListener(this);
        body_tztz_title.setOnClickListener(this);

    }

    /**
     * 活动初始化
     */
    @Override
    protected void initData() {
        // Requests the report with the intent's id and did plus the stored token. Results come
        // back through the view callbacks of this activity.
        mPresenter.ggpRecharge(idBody, Config.getRegToken(),did);
    }

    @Override
    protected void initEvent() {
        fitsSystemWindows(false);

    }

    @Override
    public void showLoading(String title) {
        showSimpleLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int errorCode, String errorMsg) {
        ToastUtils.showErrorToast(errorMsg);
        // Any request failure hides body_lin_vb as well as showing the error text.
        body_lin_vb.setVisibility(View.GONE);
    }

    //将文本沿X轴平移f1，动画时长3秒
    public void shuxing(float f1, final TextView tv){
        ObjectAnimator animator = new ObjectAnimator();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(tv, "translationX", 0, f1);
        ObjectAnimator animator2 = new ObjectAnimator();
        ObjectAnimator tranY = ObjectAnimator.ofFloat(tv, "translationY", 0, 0);

        animatorSet = new AnimatorSet();
        //同时执行X、Y两个平移动画的动画集
        animatorSet.playTogether(animator1, tranY);
        // The set's duration overrides the durations of both children, so X and Y each run for
        // 3000 ms.
        animatorSet.setDuration(3000);
        animatorSet.start();
        // 开始动画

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

}
