/*
 * Splash screen that acts as SplashContract's View. initView creates a SplashPresenter with itself
 * and the ComApi singleton, and lifecycle events, permission results and the skip click are then
 * forwarded to that presenter. On start, a posted task checks the stored privacy consent and shows
 * an agreement popup if consent is missing. Agreeing continues through the presenter and declining
 * closes the screen. The presenter calls back to show the ad image, update the skip countdown, and
 * navigate to EnterActivity or MainActivity or finish.
 */
package com.zaltaza.merlothealth.app_ui.com.splash;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityenter.EnterActivity;
import com.zaltaza.merlothealth.activityforgetpw.InnerWebActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;
import com.zaltaza.merlothealth.image_loader.ILoader;
import com.zaltaza.merlothealth.image_loader.ILoaderManager;
import com.zaltaza.merlothealth.utils.ALog;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.DensityUtil;
import com.zaltaza.merlothealth.utils.ScreenUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述：启动界面
 */

public class SplashActivity extends BaseActivity implements SplashContract.View, EasyPermissions.PermissionCallbacks{

    @BindView(R.id.tv_skip)
    TextView tv_skip;
    @BindView(R.id.view_flipper)
    ViewFlipper view_flipper;
    @BindView(R.id.iv_ad_image)
    ImageView iv_ad_image;

    /**
     * Loaded in initData and used by showAdImage, so these are null before initData runs.
     */
    private Animation mShowAnim;
    private Animation mHideAnim;
    private SplashContract.Presenter mPresenter;
    /**
     * Non-null only after the privacy popup was set up. The navigation methods test it before
     * dismissing that popup.
     */
    CommunalUtils communalUtils;
    /**
     * A no-argument Handler binds to the constructing thread's Looper, and activities are created
     * on the main thread, so posted work runs there.
     */
    public Handler mHandler = new Handler();
    /**
     * Posted once from initEvent and never re-posted, so it runs a single time per activity
     * instance.
     */
    private Runnable heartBeatRunnablesText = new Runnable() {
        @Override
        public void run() {
            String name = UIUtils.getChannelName(SplashActivity.this);
            ALog.i("渠道名称：" +  (TextUtils.isEmpty(name)? "others" : name));
            //获取是否同意隐私
            String qxsm = Config.getQXSM();
            // Only the exact string "true" counts as consent. Null, empty or any other value shows
            // the popup, and the isEmpty test runs first so equals never sees null.
            if (TextUtils.isEmpty(qxsm) || !qxsm.equals("true")) {
                ALog.i("没有同意隐私");
                // View.post defers the popup until iv_ad_image is attached, because a popup needs
                // the activity window to be ready.
                iv_ad_image.post(new Runnable() {
                    @Override
                    public void run() {
                        //显示
                        CommunalUtils.succeedTengXunWindow(SplashActivity.this,R.layout.pop_yinsixieyi,"888.88");
                        // Keeping this instance tells toGuideActivity and toMainActivity that the
                        // popup exists and must be dismissed.
                        communalUtils = new CommunalUtils();
                        communalUtils.setListenersClearTengXun(new CommunalUtils.onListenersClearTengXun() {
                            @Override
                            public void OnListenersClearTengXun(PopupWindow popup, View view) {
                                //打开协议【用户隐私协议】
                                Bundle b = new Bundle();
                                b.putString("URL", "https://web.example/Login/readme");
                                // The agreement page opens in InnerWebActivity, which reads the
                                // address under the "URL" key.
                                startActivity(InnerWebActivity.class, b);
                            }

                            // Agreeing takes the same presenter path as the skip button.
                            @Override
                            public void onAgreePrivacy() {
                                //同意协议
                                mPresenter.toNext();
                            }

                            @Override
                            public void onDisagreePrivacy() {
                                // Declining closes the splash screen without navigating anywhere.
                                finish();
                            }
                        });
                        // The popup's second action opens the same agreement page.
                        communalUtils.setListenersClearTengXunColose(new CommunalUtils.onListenersClearTengXunColose() {
                            @Override
                            public void OnListenersClearTengXunColose(PopupWindow popup, View view) {
                                //打开协议【用户隐私协议】
                                Bundle b = new Bundle();
                                b.putString("URL", "https://web.example/Login/readme");
                                startActivity(InnerWebActivity.class, b);
                            }
                        });

                    }
                });
            }
            ApinLog.e("渠道名称", "true-------");
        }
    };


    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected void initView() {
        fitsSystemWindows(false);
        //启动界面使用MVP架构设计，类似于工厂方法，动态创建P层对象
        new SplashPresenter(this,ComApi.getInstance());
    }

    @Override
    protected void initData() {
        // The intent may have no extras, so an empty Bundle is passed and the presenter never
        // receives null.
        Bundle bundle = getIntent().getExtras();
        mPresenter.onCreateSplash(bundle != null? bundle : new Bundle());

        // After the fade animations load, the skip button's top margin becomes status-bar height
        // plus 15dp. For example, a 72px bar at density 3 gives 72 + 45 = 117px, so the button
        // clears the status bar.
        mShowAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        mHideAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        //根据需求动态适配跳过按钮的位置
        ((RelativeLayout.LayoutParams)tv_skip.getLayoutParams()).topMargin
                = ScreenUtils.getStatusBarHeight(this) + DensityUtil.dip2px(this, 15);

    }

    @Override
    protected void initEvent() {
        String name = UIUtils.getChannelName(this);
        ALog.i("渠道名称：" +  (TextUtils.isEmpty(name)? "others" : name));
        // Posting rather than calling directly runs the consent check after initEvent returns and
        // the current main-thread work completes.
        mHandler.post(heartBeatRunnablesText);

    }


    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResumeSplash();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPauseSplash();
    }

    @OnClick(R.id.tv_skip)
    public void toSkip() {
        // Skipping and agreeing to privacy both continue through toNext.
        mPresenter.toNext();
    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {
        // This is the only place mPresenter is assigned, so SplashPresenter's constructor in
        // initView must call it before initData uses the presenter.
        mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void requestAppPermissions(String... permissions) {
        mPresenter.requestPermissionsResult();
    }

    /**
     * The EasyPermissions callbacks are empty, and permission outcomes reach the presenter through
     * onRequestPermissionsResult instead.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {}

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {}

    @Override
    public void setAdImage(String url) {
        // R.mipmap.log_sp is passed for both Options arguments, so the same drawable covers the
        // loading and failure cases.
        ILoaderManager.getILoader().loadImage(iv_ad_image, url,
                new ILoader.Options(R.mipmap.log_sp, R.mipmap.log_sp));
    }

    @Override
    public void isSkipBtnVisible(boolean visible) {
        tv_skip.setVisibility(View.GONE);
    }

    @Override
    public void countDownSkipTime(int time) {
        // For example, time 3 shows "跳过 3s".
        tv_skip.setText("跳过 "+ time + "s");
    }

    @Override
    public void showAdImage() {
        // Needs the animations from initData. The flipper moves to its next child with a fade in
        // and a fade out.
        view_flipper.setInAnimation(mShowAnim);
        view_flipper.setOutAnimation(mHideAnim);
        view_flipper.showNext();
    }

    @Override
    public void toGuideActivity() {
        // State is reset and three Config flags are set to "true" before EnterActivity starts.
        // This activity is not finished here.
        UIUtils.mZiIdNull();
        Config.setSplashSelectWeight("true");
        //用户的优惠券
        Config.setSplashSelectYHQ("true");
        //缓存优惠券
        Config.setSplashSelectYHQ_olde("true");

        startActivity(EnterActivity.class);
        // The popup is dismissed only if the consent path created communalUtils, and then
        // communalUtils is cleared so a later navigation does not dismiss it again.
        if (communalUtils!=null){
            CommunalUtils.popupColoseTX.dismiss();
            communalUtils = null;
        }
    }

    @Override
    public void toMainActivity() {
        //跳转到首页
        UIUtils.mZiIdNull();
        // Same reset and flag setting as toGuideActivity, differing only in the activity that is
        // started.
        Config.setSplashSelectWeight("true");
        //用户的优惠券
        Config.setSplashSelectYHQ("true");
        //缓存优惠券
        Config.setSplashSelectYHQ_olde("true");

        startActivity(MainActivity.class);
        if (communalUtils!=null){
            CommunalUtils.popupColoseTX.dismiss();
            communalUtils = null;
        }
    }

    @Override
    public void toFinish() {
        finish();
        // no_change is the enter animation for the activity shown next, and zoom_exit animates
        // this one out.
        overridePendingTransition(R.anim.no_change, R.anim.zoom_exit);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The presenter is told of every permission result, whatever the request code.
        mPresenter.requestPermissionsResult();
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its view reference before the activity is torn down.
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * The splash screen shows no loading UI, so both loading callbacks do nothing.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String message) {

    }

    /**
     * With an empty body and no super call, the Back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
