/*
 * Base activity that wraps each subclass screen in a shared layout with an optional title bar, a
 * lazily created loading dialog and shortcut navigation methods. onCreate runs a fixed sequence:
 * status-bar setup, then the shared layout, then font-scale pinning. Next it inflates the subclass
 * layout from getLayoutId into the content frame and binds ButterKnife, and finally calls the
 * initView, initData and initEvent hooks. Title-bar views are looked up only when
 * setTitleVisible(true) runs, and until then the title setters do nothing. Font scale is held at
 * 1.0 both in onCreate and in every getResources call, so sp text ignores the system font size.
 */
package com.zaltaza.merlothealth.app_base.ui_base;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.dialog.widget.NormalDialog;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.utils.JumpUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;

/**
 * activity基类
 *
 */
public abstract class BaseActivity extends AppCompatActivity {

    //主布局
    protected LinearLayout mRootLayout;
    //内容布局
    protected FrameLayout mContentLayout;
    //标题栏
    protected LinearLayout mTitleLayout;
    //activity状态信息
    protected Bundle mSavedState;
    //等待框
    protected SimpleLoadingDialog mSimpleLoadingDialog;
    //缓存解绑对象
    protected Unbinder mUnBinder;
    //返回键
    private ImageView iv_back;
    //标题
    private TextView tv_title;
    //标题右侧图标
    private ImageView iv_title_right;

    //标题栏右边文字
    private TextView title_tv_right;

    /**
     * Token过期弹窗
     */
    protected NormalDialog mTokenErrorDialog;

    /**
     * Runs on every resource lookup. A fresh Configuration reset with setToDefaults has fontScale
     * 1.0, and its other fields are at their defaults too. Applying it with updateConfiguration
     * makes sp sizes ignore the user's font setting: 16sp at density 2.0 renders as 32px, not
     * about 41.6px under a 1.3 system scale.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        //恢复默认配置，不跟随系统字体设置
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for subclasses to read; it is null when the activity is created fresh rather than
        // restored.
        mSavedState=savedInstanceState;
        // Runs before setContentView; subclasses can override initSystemConfig to change or skip
        // the StatusBarCompat call.
        initSystemConfig();
        // The shared frame must be in place before initContentLayout, which looks up its root,
        // content and title views by id.
        setContentView(R.layout.activity_app_base_layout);
        setFixationTextSize();
        initContentLayout();
        // The hooks run only after initContentLayout, so subclass layout views and
        // ButterKnife-bound fields already exist. MvpActivity uses initView to create and attach
        // its presenter, so the presenter is ready when initData runs.
        initView();
        initData();
        initEvent();
    }

    /**
     * 初始化系统设置
     */
    protected void initSystemConfig(){
        StatusBarCompat.compat(this);
    }

    /**
     * 初始化内容布局
     */
    protected void initContentLayout () {
        mRootLayout = (LinearLayout)  obtainView(R.id.app_root_layout);
        //内容布局
        mContentLayout = (FrameLayout)  obtainView(R.id.app_content_layout);
        //标题栏
        mTitleLayout = (LinearLayout)  obtainView(R.id.root_title);
        //加载子布局
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // getLayoutId is called here, before initView, so it must not depend on state set in
        // initView. Inflating with a null parent drops the child root's XML layout params, so the
        // MATCH_PARENT params below make it fill the content frame.
        View childView = inflater.inflate(getLayoutId(),null);
        //该窗口的尺寸
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                ,LinearLayout.LayoutParams.MATCH_PARENT);
        //将子布局加载进父布局
        mContentLayout.addView(childView,layoutParams);
        //绑定butterknife
        mUnBinder = ButterKnife.bind(this);
        // ButterKnife.bind above runs after addView, so it finds views from both the shared and
        // the subclass layout. The root then fits system windows; a subclass can call
        // fitsSystemWindows(false) later to drop that inset padding.
        fitsSystemWindows(true);
    }

    /**
     * 获取id 获取view
     */
    protected <T extends View> T obtainView (int viewId) {
        // Unchecked cast to whatever type the caller assigns. It returns null for an id not in the
        // layout, and a mismatched type throws ClassCastException at the caller's assignment.
        return (T) findViewById(viewId);
    }

    /**
     * 获取id 获取view
     */
    protected <T extends View> T obtainView (View view,int viewId) {
        // Same as above, but it searches only under the given view.
        return (T) view.findViewById(viewId);
    }

    /**
     * 设置状态栏是否融入layout
     * @param isFull
     */
    protected void fitsSystemWindows(boolean isFull){
        // Applied to the shared root, so the whole screen, title bar included, gets system-window
        // insets when true.
        mRootLayout.setFitsSystemWindows(isFull);
    }

    /**
     * 标题栏初始化控件id
     * @param
     */
    private void initTitleView(){
        //返回按钮
        iv_back = obtainView(R.id.title_iv_back);
        //右边文字
        title_tv_right = obtainView(R.id.title_tv_right);
        //标题右侧图标
        iv_title_right = obtainView(R.id.title_iv_right);
        //标题
        tv_title = obtainView(R.id.title_tv_title);
    }

    /**
     * 设置标题可见性
     * @param
     */
    protected void setTitleVisible(boolean isTitleShow) {
        // GONE when hidden, so the content frame takes the freed space.
        mTitleLayout.setVisibility(isTitleShow ? View.VISIBLE : View.GONE);
        if(isTitleShow){
            // The title views are looked up only here. Until setTitleVisible(true) runs they stay
            // null, and isCanGoBack, isRightTitle, setGoBackImg, setTitleText, setTitleTextColor
            // and setTitleRightImg do nothing. A later false hides the bar but keeps the
            // references.
            initTitleView();
        }
    }

    /**
     * 设置标题栏背景色
     * @param
     */
    protected void setTitleBackgroundColor(int titleBgColor) {
        // This works even while the bar is hidden, because mTitleLayout is set in
        // initContentLayout.
        mTitleLayout.setBackgroundColor(titleBgColor);
    }

    /**
     * 设置标题是否可以返回
     * @param
     */
    protected void isCanGoBack(boolean isGoBack) {
        // true shows and enables the back icon and wires it to onBackPressed. false makes it
        // INVISIBLE, keeping its space in the bar, and disables it. A null iv_back, meaning the
        // title bar was never shown, skips both branches.
        if (iv_back!=null&&isGoBack){
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setEnabled(true);
            // Each true call installs a new listener that replaces the previous one.
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }else if (iv_back!=null){
            iv_back.setVisibility(View.INVISIBLE);
            iv_back.setEnabled(isGoBack);
        }
    }

    /**
     * 设置标题是否有右边字
     * @param
     */
    protected void isRightTitle(boolean isGoBack,String text,Class activity) {
        // Works like isCanGoBack. true shows the right text, sets it, and opens the given activity
        // on tap. false hides it with INVISIBLE and disables it, leaving the old text in place.
        if (title_tv_right!=null&&isGoBack){
            title_tv_right.setVisibility(View.VISIBLE);
            title_tv_right.setEnabled(true);
            title_tv_right.setText(text);
            title_tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resolves to this class's startActivity(Class) overload, which forwards to
                    // JumpUtils with a null Bundle.
                    startActivity(activity);
                }
            });
        }else if (title_tv_right!=null){
            title_tv_right.setVisibility(View.INVISIBLE);
            title_tv_right.setEnabled(isGoBack);
        }
    }

    /**
     * 设置标题返回按钮的图片
     * @param imgDrawable
     */
    protected void setGoBackImg(@DrawableRes int imgDrawable) {
        // No effect before setTitleVisible(true); the icon's visibility is left to isCanGoBack.
        if (iv_back!=null){
            iv_back.setImageResource(imgDrawable);
        }
    }

    /**
     * 设置标题文字
     * @param titleText
     */
    protected void setTitleText(String titleText) {
        // Null or empty text is ignored, so the title cannot be cleared through this method.
        if (tv_title!=null&&!TextUtils.isEmpty(titleText)) {
            tv_title.setText(titleText);
        }
    }

    /**
     * 设置标题文字颜色
     * @param titleTextColor
     */
    protected void setTitleTextColor(@ColorInt int titleTextColor) {
        // 0 is skipped, so a fully transparent color (0x00000000) cannot be set here.
        if (tv_title!=null&&titleTextColor!=0) {
            tv_title.setTextColor(titleTextColor);
        }
    }

    /**
     * 设置标题右侧图标
     * @param
     */
    protected void setTitleRightImg(boolean istrue,@DrawableRes int imgRes) {
        // true shows the icon and swaps its image only when imgRes is nonzero; 0 keeps the current
        // image. false uses GONE, so the icon frees its space, unlike the INVISIBLE used for the
        // back icon and right text.
        if (iv_title_right!=null&&istrue){
            iv_title_right.setVisibility(View.VISIBLE);
            if (imgRes!=0){
                iv_title_right.setImageResource(imgRes);
            }
        }else if (iv_title_right!=null){
            iv_title_right.setVisibility(View.GONE);
        }
    }

    /**
     * 显示等待框
     */
    protected void showSimpleLoadingDialog(String loadingMsg) {
        // The existing dialog is reused, so a key listener set earlier through
        // setSimpleLoadingDialogOnKeyListener carries over.
        if (mSimpleLoadingDialog == null) {
            // Created lazily on first need and shared with setSimpleLoadingDialogOnKeyListener,
            // whichever runs first.
            mSimpleLoadingDialog = new SimpleLoadingDialog(this);
        }
        mSimpleLoadingDialog.showLoading(loadingMsg);
    }

    /**
     * 隐藏等待框
     */
    protected void hideSimpleLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden, so repeated calls
        // are harmless.
        if (mSimpleLoadingDialog != null && mSimpleLoadingDialog.isShowing()) {
            mSimpleLoadingDialog.hideLoading();
        }
    }

    /**
     * 设置等待框按键监听
     */
    protected void setSimpleLoadingDialogOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        // Creating the dialog here lets the listener be set before the first
        // showSimpleLoadingDialog call.
        if (mSimpleLoadingDialog == null) {
            mSimpleLoadingDialog = new SimpleLoadingDialog(this);
        }

        this.mSimpleLoadingDialog.setOnKeyListener(onKeyListener);
    }

    /**
     * 显示Token过期弹窗
     */
    protected void showTokenErrorDialog() {
        // Requires a subclass to have assigned mTokenErrorDialog, which is read here without a
        // null check. The isShowing test stops a second call from showing it again.
        if (!mTokenErrorDialog.isShowing()){
            mTokenErrorDialog.show();
        }
    }

     /**
      * 修正系统字体更改
      */
    private void setFixationTextSize() {
        // Sets fontScale to 1.0 on the live Configuration from getResources and reapplies it with
        // the current display metrics, so sp sizes use a 1.0 multiplier.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1.0f;
        DisplayMetrics dm = resources.getDisplayMetrics();
        resources.updateConfiguration(configuration,dm);
    }

    /**
     * 跳转界面简化方法
     * @param
     */
    protected void startActivity(Class<?> activity) {
        // Forwards to the two-argument overload with a null Bundle.
        startActivity(activity,null);
    }

    /**
     * 跳转界面简化方法
     * @param
     */
    protected void startActivity(Class<?> activity, Bundle data) {
        JumpUtils.jumpToActivity(this,activity,data);
    }

    /**
     * 跳转界面简化方法
     * @param
     */
    protected void startActivityForResult(Class<?> activity, int requestCode) {
        // Forwards to the three-argument overload with a null Bundle; requestCode is passed
        // through unchanged.
        startActivityForResult(activity,requestCode,null);
    }

    /**
     * 跳转界面简化方法
     * @param
     */
    protected void startActivityForResult(Class<?> activity, int requestCode, Bundle data) {
        JumpUtils.jumpToActivityForResult(this,activity,requestCode,data);
    }

    /**
     * 获取layout
     */
    protected abstract int getLayoutId();
    /**
     * 初始化view
     */
    protected abstract void initView();
    /**
     * 初始化数据
     */
    protected abstract void initData();
    /**
     * 初始化事件
     */
    protected abstract void initEvent();

    /**
     * The token dialog is dismissed and its reference cleared before super.onDestroy, but only if
     * it was showing. Afterwards the ButterKnife bindings made in initContentLayout are released
     * and the loading dialog is hidden if showing. unbind relies on onCreate having reached
     * initContentLayout.
     */
    @Override
    protected void onDestroy() {
        //Token过期弹窗
        if (mTokenErrorDialog!=null&&mTokenErrorDialog.isShowing()){
            mTokenErrorDialog.dismiss();
            mTokenErrorDialog = null;
        }
        super.onDestroy();
        //销毁ButterKnife
        mUnBinder.unbind();
        //销毁等待框
        hideSimpleLoadingDialog();
    }

    /**
     * Only delegates to super; subclasses override it to add their own work.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Only delegates to super; subclasses override it to add their own work.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
}
