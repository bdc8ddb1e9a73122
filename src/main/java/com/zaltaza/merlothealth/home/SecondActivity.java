/*
 * Hosts a QR-code scanning screen: initView puts a CaptureFragment using the my_camera layout into
 * fl_my_container and connects it to analyzeCallback. A successful scan and a failed scan both
 * finish the activity with RESULT_OK and a bundle whose RESULT_TYPE tells the caller which
 * happened. A light button toggles the camera light through CodeUtils and swaps its icon, and the
 * static isOpen flag tracks the state.
 */
package com.zaltaza.merlothealth.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class SecondActivity extends BaseActivity {
    private CaptureFragment captureFragment;
    /**
     * Static, so it is shared by every instance and keeps its value after the activity finishes.
     * It is reset to off when the screen is set up, and otherwise only the light button changes it.
     */
    public static boolean isOpen = false;
	@Override
	protected int getLayoutId() {
        return R.layout.activity_second;
	}

	@Override
	protected void initData() {

    }

	@Override
	protected void initView() {
        setTitleVisible(true);
        setTitleText("二维码扫描");
        isCanGoBack(true);
        //执行扫面Fragment的初始化操作
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);

        // analyzeCallback is an instance field that is initialised when the activity object is
        // created, so it is already non-null here.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        /**
         * 替换我们的扫描控件
         */
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        final ImageView image_lightt  = (ImageView) findViewById(R.id.image_light);
        Glide.with(this).load(R.mipmap.lightnormal_one).into(image_lightt);
        // Resetting here keeps the flag in line with the normal icon just loaded, since the static
        // value may still be true from an earlier visit.
        isOpen = false;
        image_lightt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and icon change only after isLightEnable returns; if it throws, both
                // stay as they were and a toast asks the user to check the camera.
                try {
                    if (!isOpen) {
                        CodeUtils.isLightEnable(true);
                        isOpen = true;
                        Glide.with(SecondActivity.this).load(R.mipmap.lightselect_one).into(image_lightt);
                    } else {
                        CodeUtils.isLightEnable(false);
                        isOpen = false;
                        Glide.with(SecondActivity.this).load(R.mipmap.lightnormal_one).into(image_lightt);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showAlertToast("请检查相机是否开启！");
                }
            }
        });
    }





	/**
	 * 二维码解析回调函数
	 */
	CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
		@Override
		public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
			Intent resultIntent = new Intent();
			Bundle bundle = new Bundle();
			// Both outcomes return RESULT_OK, so the caller must read RESULT_TYPE to tell success
			// from failure; on success, RESULT_STRING holds the decoded text.
			bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
			bundle.putString(CodeUtils.RESULT_STRING, result);
			resultIntent.putExtras(bundle);
			SecondActivity.this.setResult(Activity.RESULT_OK, resultIntent);
			// Finishing right after setResult hands the bundle back to the activity that started
			// this one, if that activity asked for a result.
			SecondActivity.this.finish();
			} @Override
		public void onAnalyzeFailed() {
			Intent resultIntent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
			// RESULT_STRING is filled on failure too, so the key is present in both cases.
			bundle.putString(CodeUtils.RESULT_STRING, "");
			resultIntent.putExtras(bundle);
			SecondActivity.this.setResult(Activity.RESULT_OK, resultIntent);
			SecondActivity.this.finish();
		}
	};


	@Override
	protected void initEvent() {

    }
}
