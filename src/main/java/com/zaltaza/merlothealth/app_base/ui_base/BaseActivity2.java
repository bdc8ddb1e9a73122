/*
 * Same screen scaffold as BaseActivity: a shared layout, an optional title bar, a lazy loading
 * dialog and navigation shortcuts. It is built on BleProfileServiceReadyActivity, so subclass
 * screens can also receive BLE profile callbacks. onCreate runs status-bar setup, the shared
 * layout, font-scale pinning, subclass layout inflation with ButterKnife binding, then initView,
 * initData and initEvent. getResources is not overridden here, so font scale is pinned only in
 * onCreate, and the title bar has no right-text control. Every BLE callback has an empty body
 * except onStateChanged, which forwards to super, so subclasses override only the events they
 * handle.
 */
package com.zaltaza.merlothealth.app_base.ui_base;

import android.bluetooth.BluetoothDevice;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.net.zalvotia.pabulumlibrary.bleprofile.BleProfileService;
import cn.net.zalvotia.pabulumlibrary.bleprofile.BleProfileServiceReadyActivity;
import cn.net.zalvotia.pabulumlibrary.entity.FoodData;

import com.flyco.dialog.widget.NormalDialog;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.utils.JumpUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;

/**
 * activity基类
 * 
 */
public abstract class BaseActivity2 extends BleProfileServiceReadyActivity {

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
    //标题
    private TextView tv_title;
    //返回按钮
    private ImageView iv_back;
    //标题右侧图标
    private ImageView iv_title_right;

    /**
     * Token过期弹窗
     */
    protected NormalDialog mTokenErrorDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate goes to BleProfileServiceReadyActivity before any layout work in this
        // class.
        super.onCreate(savedInstanceState);
        // Kept for subclasses to read; it is null on a fresh start rather than a restore.
        mSavedState=savedInstanceState;
        // Runs before setContentView; subclasses can override initSystemConfig to change or skip
        // the StatusBarCompat call.
        initSystemConfig();
        // The shared frame must be set before initContentLayout looks up its root, content and
        // title views by id.
        setContentView(R.layout.activity_app_base_layout);
        // The only font-scale pinning in this class, applied once during onCreate.
        setFixationTextSize();
        initContentLayout();
        // The hooks run after initContentLayout, so subclass views and ButterKnife-bound fields
        // exist. MvpActivity2 creates and attaches its presenter in initView, so the presenter is
        // ready before initData.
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
        // getLayoutId is called before initView, so it must not depend on state set there. The
        // null parent drops the child root's XML layout params, so the MATCH_PARENT params below
        // make it fill the content frame.
        View childView = inflater.inflate(getLayoutId(),null);
        //该窗口的尺寸
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                ,LinearLayout.LayoutParams.MATCH_PARENT);
        //将子布局加载进父布局
        mContentLayout.addView(childView,layoutParams);
        //绑定butterknife
        mUnBinder = ButterKnife.bind(this);
        // ButterKnife.bind above runs after addView, so it sees views from both layouts.
        // Subclasses can call fitsSystemWindows(false) afterwards to drop the inset padding.
        fitsSystemWindows(true);
    }

    /**
     * 获取id 获取view
     */
    protected <T extends View> T obtainView (int viewId) {
        // Unchecked cast to the caller's target type. It returns null for an unknown id, and a
        // wrong type fails with ClassCastException at the assignment.
        return (T) findViewById(viewId);
    }

    /**
     * 获取id 获取view
     */
    protected <T extends View> T obtainView (View view,int viewId) {
        // Same lookup, but limited to the subtree under the given view.
        return (T) view.findViewById(viewId);
    }

    /**
     * 设置状态栏是否融入layout
     * @param isFull
     */
    protected void fitsSystemWindows(boolean isFull){
        // Applied to the shared root, so the title bar and content together receive system-window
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
            // This is the only place the back, right-icon and title views are looked up. Before
            // setTitleVisible(true) runs, isCanGoBack, setGoBackImg, setTitleText,
            // setTitleTextColor and setTitleRightImg find null and do nothing.
            initTitleView();
        }
    }

    /**
     * 设置标题栏背景色
     * @param
     */
    protected void setTitleBackgroundColor(int titleBgColor) {
        // Works regardless of visibility, since mTitleLayout is set in initContentLayout.
        mTitleLayout.setBackgroundColor(titleBgColor);
    }

    /**
     * 设置标题是否可以返回
     * @param
     */
    protected void isCanGoBack(boolean isGoBack) {
        // true shows and enables the back icon and routes taps to onBackPressed. false makes it
        // INVISIBLE, keeping its space, and disables it. A null iv_back skips both branches.
        if (iv_back!=null&&isGoBack){
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setEnabled(true);
            // Each true call replaces any previously installed listener.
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
     * 设置标题返回按钮的图片
     * @param imgDrawable
     */
    protected void setGoBackImg(@DrawableRes int imgDrawable) {
        // No effect until setTitleVisible(true) has run; visibility stays under isCanGoBack's
        // control.
        if (iv_back!=null){
            iv_back.setImageResource(imgDrawable);
        }
    }

    /**
     * 设置标题文字
     * @param titleText
     */
    protected void setTitleText(String titleText) {
        // Null or empty text leaves the current title, so this cannot clear it.
        if (tv_title!=null&&!TextUtils.isEmpty(titleText)) {
            tv_title.setText(titleText);
        }
    }

    /**
     * 设置标题文字颜色
     * @param titleTextColor
     */
    protected void setTitleTextColor(@ColorInt int titleTextColor) {
        // A value of 0 is ignored, so fully transparent (0x00000000) cannot be applied through
        // this method.
        if (tv_title!=null&&titleTextColor!=0) {
            tv_title.setTextColor(titleTextColor);
        }
    }

    /**
     * 设置标题右侧图标
     * @param
     */
    protected void setTitleRightImg(boolean istrue,@DrawableRes int imgRes) {
        // true shows the icon and changes its image only for a nonzero imgRes. false uses GONE, so
        // the icon gives up its space.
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
        // The dialog is reused across calls, so key listeners set before are kept.
        if (mSimpleLoadingDialog == null) {
            // Lazily created and shared with setSimpleLoadingDialogOnKeyListener, whichever runs
            // first.
            mSimpleLoadingDialog = new SimpleLoadingDialog(this);
        }
        mSimpleLoadingDialog.showLoading(loadingMsg);
    }

    /**
     * 隐藏等待框
     */
    protected void hideSimpleLoadingDialog() {
        // Does nothing if the dialog was never created or is not showing, so extra calls are
        // harmless.
        if (mSimpleLoadingDialog != null && mSimpleLoadingDialog.isShowing()) {
            mSimpleLoadingDialog.hideLoading();
        }
    }

    /**
     * 设置等待框按键监听
     */
    protected void setSimpleLoadingDialogOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        // Creating the dialog here lets a key listener be attached before the first show; the
        // reused instance keeps it.
        if (mSimpleLoadingDialog == null) {
            mSimpleLoadingDialog = new SimpleLoadingDialog(this);
        }

        this.mSimpleLoadingDialog.setOnKeyListener(onKeyListener);
    }

    /**
     * 显示Token过期弹窗
     */
    protected void showTokenErrorDialog() {
        // A subclass must assign mTokenErrorDialog first, since it is read here without a null
        // check. The isShowing test avoids showing it twice.
        if (!mTokenErrorDialog.isShowing()){
            mTokenErrorDialog.show();
        }
    }

    /**
     * 修正系统字体更改
     */
    private void setFixationTextSize() {
        // Sets fontScale 1.0 on the live Configuration returned by getResources and reapplies it
        // with the current display metrics. With a 1.3 system scale, 14sp at density 3.0 then
        // renders at 42px instead of about 54.6px.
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
        // Delegates to the Bundle overload with null data.
        startActivity(activity,null);
    }

    /**
     * 跳转界面简化方法
     * @param
     */
    protected void startActivity(Class<?> activity, Bundle data) {
        // Both start overloads end here, handing this activity, the target class and the optional
        // Bundle to JumpUtils.
        JumpUtils.jumpToActivity(this,activity,data);
    }

    /**
     * 跳转界面简化方法
     * @param
     */
    protected void startActivityForResult(Class<?> activity, int requestCode) {
        // Delegates with a null Bundle; requestCode is passed through unchanged.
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
     * The token dialog is dismissed and its reference cleared before super.onDestroy, but only
     * when it was showing. Then the ButterKnife bindings from initContentLayout are released and a
     * visible loading dialog is hidden. unbind assumes onCreate reached initContentLayout.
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
     * Only calls super; subclasses override it to add their own work.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Only calls super; subclasses override it to add their own work.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * From here through getStopAlarm each BLE callback has an empty body, so a subclass that does
     * not override one ignores that callback and its arguments.
     */
    @Override
    protected void onServiceBinded(BleProfileService.LocalBinder binder) {

    }

    @Override
    protected void onStartScan() {

    }

    @Override
    protected void getPenetrateData(byte[] data) {

    }

    @Override
    protected void getFoodData(FoodData foodData) {

    }

    @Override
    protected void getErrCodes(int[] errCodes) {

    }

    @Override
    protected void getBleDID(int did) {

    }

    @Override
    protected void getUnits(int[] units) {

    }

    /**
     * Public and empty: a subclass must override onError to act on the message and errorCode it
     * receives.
     */
    @Override
    public void onError(String message, int errorCode) {

    }

    @Override
    protected void onWriteSuccess(byte[] data) {

    }

    @Override
    protected void getTimeStatus(int timeState) {

    }

    @Override
    protected void getSynTime(byte mode, int hourTime) {

    }

    @Override
    protected void getBleVersion(String version) {

    }

    @Override
    protected void getUnit(byte unit) {

    }

    @Override
    protected void getCountdownStart(int countdown) {

    }

    @Override
    protected void onLeScanCallback(BluetoothDevice device, int rssi) {

    }

    @Override
    public void onReadRssi(int rssi) {

    }

    @Override
    protected void getStopAlarm() {

    }

    @Override
    public void onStateChanged(int newState) {
        // Unlike the other callbacks this forwards to super, so the base class's handling of
        // newState still runs; an override that omits super would drop it.
        super.onStateChanged(newState);

    }
}
