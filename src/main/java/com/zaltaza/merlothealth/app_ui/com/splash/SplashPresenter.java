/*
 * Runs the splash startup flow: on create it either requests permissions or goes straight to
 * showToDo. If a stored config value allows, showToDo waits and then starts a three-second skip
 * countdown, or calls toNext directly when offline. toNext picks the guide screen, the main screen
 * or neither, then finishes the view. Resume and pause restart and pause the countdown, and
 * detachView drops pending posts, the timer and the view.
 */
package com.zaltaza.merlothealth.app_ui.com.splash;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CountDownTimer;
import com.zaltaza.merlothealth.utils.NetworkUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

public class SplashPresenter implements SplashContract.Presenter{

    private SplashContract.View mView;

    private SplashContract.Model mModel;
    private CountDownTimer mTimer;

    /**
     * Read from the creation bundle; when true, a returning user is only finished, not sent to the
     * main screen.
     */
    private boolean mBackToForeground = false;

    private Handler mHandler;

    private static final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
    };


    public SplashPresenter(SplashContract.View mView, SplashContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
        this.mView.setPresenter(this);
        mHandler=new Handler();
    }

    @Override
    public boolean isAttachView() {
        return this.mView != null;
    }

    @Override
    public void cancelRequest() {
     mModel.cancelRequest("http://ads.example/api-cgi/v3/default/AdvertisImg");
    }

    @Override
    public void detachView() {
        // Removes the delayed countdown or toNext posts first, since CancelCountDown then drops
        // the handler reference.
        mHandler.removeCallbacksAndMessages(null);
        CancelCountDown();
        mView = null;
    }

  @Override
    public void onCreateSplash(Bundle bundle) {
         mBackToForeground=bundle.getBoolean("back_to_foreground",false);

      ApinLog.e("isFirstEnter",Config.isFirstEnter()+"------------");
      // Not yet marked as entered: permissions are asked first, and showToDo runs from
      // requestPermissionsResult instead.
      if (!Config.isFirstEnter()) {
          mView.requestAppPermissions(permissions);
      } else {
          showToDo();
      }
    }

    @Override
    public void onResumeSplash() {
        if (mTimer!=null){
            mTimer.restart();
        }

    }

    @Override
    public void onPauseSplash() {
        if (mTimer!=null){
            mTimer.pause();
        }
    }

    @Override
    public void requestPermissionsResult() {
        showToDo();
    }

    private void showToDo() {

        String qxsm=Config.getQXSM();
        // An empty value or "false" in any case stops the flow here, so no countdown or navigation
        // starts.
        if (TextUtils.isEmpty(qxsm) || qxsm.equalsIgnoreCase("false")){
            return;
        }


        boolean iss= NetworkUtils.isAvailable(UIUtils.getContext());
            // With a network the countdown starts after 800 ms; without one, toNext runs after
            // 2000 ms and the countdown is skipped.
            if (iss) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startCountDown();
                    }
                },800);
            } else {
                // 网络不可用
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toNext();
                    }
                },2000);
            }
    }

    @Override
    public void toNext() {

        ApinLog.e("ConfigKit.setFirstEnter", Config.isFirstEnter() + "-----------" + !Config.isFirstEnter());
        // First entry: stores default settings and marks entry as done, so later launches take the
        // else branch.
        if (!Config.isFirstEnter()) {
            Config.setFirstEnter(true);
            Config.setBoole(true);
            Config.setBooleUnitText(true);
            Config.setProfilWeight("true");
            Config.setProfilWeightText("false");
            Config.setManOrW(false);
            Config.setWIFISS(true);
            Config.setZiId("0");

            ApinLog.e("isFirstEnter", Config.isFirstEnter() + "------------" + Config.getBoole() + "--------"+Config.getBooleUnitText() + "-----------" + Config.getManOrW());
            mView.toGuideActivity();
        } else {
            if (!mBackToForeground) {

                mView.toMainActivity();
            }
        }

        // Runs on every branch, so a returning user brought back to the foreground only sees the
        // splash close.
        mView.toFinish();

    }

    private void startCountDown() {
         mView.isSkipBtnVisible(true);
         // Shows the full three seconds before the first tick arrives.
         mView.countDownSkipTime(3);

        // Built only once until CancelCountDown clears it; later calls just start it again.
        if (mTimer==null){
            mTimer=new CountDownTimer(3000,1000){
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so a tick reporting 2500 ms shows 2.
                    int currentSec=(int)(millisUntilFinished/1000);
                    mView.countDownSkipTime(currentSec);
                }

                @Override
                public void onFinish() {
                    toNext();
                }
            };
        }
        mTimer.start();
    }

    private void CancelCountDown(){
        if (mTimer!=null){
            mTimer.stop();
            mTimer=null;
        }
        if (mHandler!=null){

            mHandler=null;
        }
    }
}
