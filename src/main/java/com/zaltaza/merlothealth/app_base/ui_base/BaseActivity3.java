/*
 * Base activity on top of BleBaseActivity that puts each subclass layout inside a shared frame
 * holding a title bar and a content area. onCreate sets the status bar and font scale, inflates
 * the base frame, adds the layout from getLayoutId(), binds ButterKnife, and then calls initView,
 * initData and initEvent in that order. The title-bar helpers only act after setTitleVisible(true)
 * has looked up the title views. One loading dialog is created on first use and reused by the
 * show, hide and key-listener helpers. onDestroy dismisses the token dialog, unbinds the views and
 * hides the loading dialog.
 */
package com.zaltaza.merlothealth.app_base.ui_base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elinkthings.ailinksdk.BleBaseActivity;
import com.flyco.dialog.widget.NormalDialog;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.utils.JumpUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;

/**
 * <p>Description: 融入蓝牙功能的Activity基类</p>
 */


public abstract class BaseActivity3 extends BleBaseActivity {
    //判断进入用户 token 是否过期
    protected NormalDialog mTokenErrorDialog;
    /**
     * Outer container of the base layout; fitsSystemWindows toggles its status-bar padding.
     */
    protected LinearLayout mRootLayout;
    /**
     * Frame that receives the subclass layout inflated in initContentLayout.
     */
    protected FrameLayout mContentLayout;
    protected LinearLayout mTitleLayout;
    /**
     * The four title views stay null until setTitleVisible(true) runs initTitleView, so every
     * title setter below does nothing before that.
     */
    private ImageView iv_back;
    private TextView title_tv_right;
    private ImageView iv_title_right;
    private TextView tv_title;

    /**
     * Kept so subclasses can read the restore bundle from initView or later, since those hooks
     * take no arguments.
     */
    protected Bundle mSavedState;
    protected SimpleLoadingDialog mSimpleLoadingDialog;
    protected Unbinder mUnBinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps must stay in this order: the base layout has to exist before initContentLayout
        // looks up its ids, and the subclass hooks run last so they can use the bound views.
        super.onCreate(savedInstanceState);
        mSavedState = savedInstanceState;
        initSystemConfig();
        setContentView(R.layout.activity_app_base_layout);
        //设置字体大小不随系统改变而改变
        setFixationTextSize();
        // setFixationTextSize has already run, so the subclass layout inflated here resolves its
        // sp text sizes with a font scale of 1.
        initContentLayout();
        initView();
        initData();
        initEvent();

    }

    /**
     * Subclasses may override this to change status-bar handling; it runs before any layout is
     * set.
     */
    protected void initSystemConfig() {
        //设置状态栏颜色
        StatusBarCompat.compat(this);
    }

    protected abstract int getLayoutId();

    protected void initContentLayout() {
        mRootLayout = obtainView(R.id.app_root_layout);
        mContentLayout = obtainView(R.id.app_content_layout);
        mTitleLayout = obtainView(R.id.root_title);
        // A null parent drops the layout params on the subclass layout's root, so explicit
        // MATCH_PARENT params are passed to addView to make it fill the content frame.
        LayoutInflater f = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View baseView = f.inflate(getLayoutId(), null);
        mContentLayout.addView(baseView, layoutParams);

        //需要加到  baseView 后边
        mUnBinder = ButterKnife.bind(this);
        // Status-bar fitting is on by default; a subclass can call fitsSystemWindows(false)
        // afterwards to draw under the status bar.
        fitsSystemWindows(true);
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();


    /**
     * The return type is inferred from the assignment target, so a wrong view type fails with
     * ClassCastException where the result is assigned; an unknown id gives null.
     */
    protected <T extends View> T obtainView(int id) {
        return findViewById(id);
    }

    protected <T extends View> T obtainView(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * 是否适配状态栏
     *
     * @param is true = 适配
     */
    protected void fitsSystemWindows(boolean is) {
        mRootLayout.setFitsSystemWindows(is);
    }

    private void initTitleView() {
        iv_back = obtainView(R.id.title_iv_back);
        title_tv_right = obtainView(R.id.title_tv_right);
        iv_title_right = obtainView(R.id.title_iv_right);
        tv_title = obtainView(R.id.title_tv_title);
    }

    /**
     * 是否显示 title
     *
     * @param is true = 显示
     */
    protected void setTitleVisible(boolean is) {
        // GONE rather than INVISIBLE, so a hidden title bar frees its height for the content.
        mTitleLayout.setVisibility(is ? View.VISIBLE : View.GONE);
        if (is) {
            initTitleView();
        }
    }

    protected void setTitleBackgroundColor(int color) {
        mTitleLayout.setBackgroundColor(color);
    }

    /**
     * 是否显示 返回
     *
     * @param is true = 显示
     */
    protected void isCanGoBack(boolean is) {
        // With is false the back arrow stays INVISIBLE, keeping its space so the title does not
        // shift, and is disabled so taps are ignored.
        if (iv_back != null && is) {
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setEnabled(true);
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else if (iv_back != null) {
            iv_back.setVisibility(View.INVISIBLE);
            iv_back.setEnabled(is);
        }
    }

    /**
     * 是否显示右边键
     *
     * @param is true = 显示
     */
    protected void isRightTitle(boolean is, String info, final Class activity) {
        if (title_tv_right != null && is) {
            title_tv_right.setVisibility(View.VISIBLE);
            title_tv_right.setEnabled(true);
            title_tv_right.setText(info);
            title_tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the given activity through startActivity(Class) with no extras bundle.
                    startActivity(activity);
                }
            });
        } else if (title_tv_right != null) {
            title_tv_right.setVisibility(View.INVISIBLE);
            title_tv_right.setEnabled(is);
        }
    }

    /**
     * 设置返回键图片资源
     *
     * @param resId 图片id
     */
    protected void setGoBackImg(int resId) {
        if (iv_back != null) {
            iv_back.setImageResource(resId);
        }
    }

    /**
     * 设置标题
     *
     * @param titleStr 标题文本
     */
    protected void setTitleText(String titleStr) {
        // Null or empty text leaves the current title as it is.
        if (tv_title != null && !TextUtils.isEmpty(titleStr)) {
            tv_title.setText(titleStr);
        }
    }

    /**
     * 设置标题文字颜色
     *
     * @param color
     */
    protected void setTitleTextColor(int color) {
        // A color of 0 is taken as "no color given", so fully transparent black cannot be set
        // through this method.
        if (tv_title != null && color != 0x00) {
            tv_title.setTextColor(color);
        }
    }

    /**
     * 设置右侧图片
     *
     * @param resId 图片id
     */
    protected void setTitleRightImg(boolean isVisible, int resId) {
        if (iv_title_right != null && isVisible) {
            iv_title_right.setVisibility(View.VISIBLE);
            // With resId 0 the icon is shown but keeps the image it already has.
            if (resId != 0x00) {
                iv_title_right.setImageResource(resId);
            }
        } else if (iv_title_right != null) {
            iv_title_right.setVisibility(View.GONE);
        }
    }

    /**
     * 显示简单加载提示框
     *
     * @param info
     */
    protected void showSimpleLoadingDialog(String info) {
        // The dialog is made on first use and reused after that, so hideSimpleLoadingDialog
        // reaches the one on screen.
        if (mSimpleLoadingDialog == null) {
            mSimpleLoadingDialog = new SimpleLoadingDialog(this);
        }
        mSimpleLoadingDialog.showLoading(info);
    }

    /**
     * 隐藏简单加载提示框
     **/
    protected void hideSimpleLoadingDialog() {
        // Does nothing when no dialog was created or it is not showing, so onDestroy can call it
        // without a check.
        if (mSimpleLoadingDialog != null && mSimpleLoadingDialog.isShowing()) {
            mSimpleLoadingDialog.hideLoading();
        }
    }

    /**
     * 设置 simple loading dialog 按键监听器
     *
     * @param keyListener 监听器回调
     */
    protected void setSimpleLoadingDialogOnKeyListener(DialogInterface.OnKeyListener keyListener) {
        // Creates the dialog here too, so a listener set before the first show stays on the
        // instance that showLoading uses later.
        if (mSimpleLoadingDialog == null) {
            mSimpleLoadingDialog = new SimpleLoadingDialog(this);
        }
        mSimpleLoadingDialog.setOnKeyListener(keyListener);
    }

    protected void showTokenErrorDialog() {

        if (!mTokenErrorDialog.isShowing()) {
            mTokenErrorDialog.show();
        }
    }


    /**
     * 设置应用字体大小不随系统变化
     */
    private void setFixationTextSize() {
        // Changing the shared Configuration in place and pushing it back with updateConfiguration
        // recomputes the scaled density, so the user's system font size setting no longer enlarges
        // sp text.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    //***************************** 跳转方法 **************************************/
    protected void startActivity(Class<?> cls) {
        // Both overloads go through JumpUtils; the one-argument forms pass a null bundle.
        startActivity(cls, null);
    }

    protected void startActivity(Class<?> cls, Bundle bundle) {
        JumpUtils.jumpToActivity(this, cls, bundle);
    }

    protected void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, requestCode, null);
    }

    protected void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        JumpUtils.jumpToActivityForResult(this, cls, requestCode, bundle);
    }

    @Override
    protected void onDestroy() {
        // The reference is cleared only when the dialog was showing; a dialog that exists but is
        // hidden stays referenced.
        if (mTokenErrorDialog != null && mTokenErrorDialog.isShowing()) {
            mTokenErrorDialog.dismiss();
            mTokenErrorDialog = null;
        }
        super.onDestroy();
        // Releases the views bound in initContentLayout so they are not kept after the activity
        // ends.
        mUnBinder.unbind();
        hideSimpleLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
