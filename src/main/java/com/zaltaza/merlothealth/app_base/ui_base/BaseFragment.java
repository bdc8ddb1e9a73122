/*
 * Base fragment that wraps the subclass layout in a shared frame, binds it with ButterKnife and
 * runs initView, initData and initEvent once the activity exists. It also tracks ViewPager
 * visibility through setUserVisibleHint. onViewPagerFragmentVisible(true) fires only on the first
 * time the fragment is both prepared and visible, whichever of the two happens last.
 * onViewPagerFragmentVisible(false) fires on every hide after that point. onResume and onPause
 * report page start and end to StatService under the subclass's simple name.
 */
package com.zaltaza.merlothealth.app_base.ui_base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mobstat.StatService;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.utils.JumpUtils;

public abstract class BaseFragment extends Fragment
{
    /**
     * Captured in onCreate and used as the context for inflation, the loading dialog and
     * navigation.
     */
    protected FragmentActivity mActivity;
    protected Bundle mSavedState;
    private View mRootView;
    protected SimpleLoadingDialog mSimpleLoadingDialog;

    private FrameLayout mContentLayout;

    /**
     * mIsVisible and mIsPrepared can be set in either order, so both lifecycle paths check the
     * other flag before firing the first-visible callback; mIsFirst makes that callback happen
     * once.
     */
    private boolean mIsVisible = false;     //标识fragment是否可见
    private boolean mIsPrepared = false;    //标识fragment is ready 是否初始化好
    private boolean mIsFirst = true;        //标识用户是否第一次可见

    protected Unbinder mUnBinder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = getActivity();


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_app_base_layout, container, false);
        // obtainView reads from mRootView, so this lookup only works because mRootView was
        // assigned on the line above.
        mContentLayout = obtainView(R.id.fragment_app_content);
        LayoutInflater f = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With no parent the subclass root loses its own layout params, so MATCH_PARENT params are
        // supplied when it is added.
        View baseView = f.inflate(getLayoutId(), null);

        mContentLayout.addView(baseView, layoutParams);

        //需要加到  baseView 后边
        mUnBinder = ButterKnife.bind(this, mRootView);

        return mRootView;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSavedState = savedInstanceState;

        initView();
        initData();
        initEvent();

        // Example: a hint of true that arrives before the view exists only sets mIsVisible; when
        // execution reaches here, both flags are true and mIsFirst is still true, so the callback
        // fires now.
        mIsPrepared = true;
        if (mIsVisible && mIsFirst) {
            onViewPagerFragmentVisible(true);
            mIsFirst = false;
        }

    }

    /**
     * 做一些初始化的工作其中包括Bundle数据的解析
     */
    protected abstract void initView();

    /**
     * 绑定数据在控件上面
     */
    protected abstract void initData();

    /**
     * 存放控件的监听器
     */
    protected abstract void initEvent();

    /**
     * 获取BaseFragment 内容布局
     *
     * @return 目标 fragment 布局文件中的 res id
     */
    protected abstract int getLayoutId();


    protected <T extends View> T obtainView(int id) {
        return mRootView.findViewById(id);
    }

    protected <T extends View> T obtainView(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * 是否显示内容布局
     *
     * @param is
     */
    protected void isContentLayoutVisible(boolean is) {
        // INVISIBLE keeps the content's space. Each call with true runs lazyLoad again, not just
        // the first.
        mContentLayout.setVisibility(is ? View.VISIBLE : View.INVISIBLE);
        if (is) {
            lazyLoad();
        }
    }

    /**
     * 显示加载布局
     *
     * @param errorInfo
     */
    protected void showLoadingLayout(String errorInfo) {

    }

    /**
     * Only hides the content; errorCode and errorInfo are not used here.
     */
    protected void showErrorLayout(int errorCode, String errorInfo) {
        mContentLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示简单加载提示框
     *
     * @param info
     */
    protected void showSimpleLoadingDialog(String info) {
        if (mSimpleLoadingDialog == null) {
            mSimpleLoadingDialog = new SimpleLoadingDialog(mActivity);
        }
        mSimpleLoadingDialog.showLoading(info);
    }

    /**
     * 隐藏简单加载提示框
     **/
    protected void hideSimpleLoadingDialog() {
        if (mSimpleLoadingDialog != null && mSimpleLoadingDialog.isShowing()) {
            mSimpleLoadingDialog.hideLoading();
        }
    }


    /*
     * 用户切换界面时调用：
     * 可见时，若控件已初始化且为第一次可见，回调 onViewPagerFragmentVisible(true)；
     * 不可见时，将mIsVisible设为false，若控件已初始化，回调 onViewPagerFragmentVisible(false)
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from the superclass instead of using isVisibleToUser directly.
        if (getUserVisibleHint()) {    //可见
            mIsVisible = true;

            if (mIsPrepared && mIsFirst) {
                onViewPagerFragmentVisible(true);
                mIsFirst = false;
            }


        } else {
            mIsVisible = false;
            // Unlike the visible branch, this is not limited to the first time, so every hide
            // after preparation reports false.
            if (mIsPrepared) {
                onViewPagerFragmentVisible(false);
            }
        }
    }

    // ViewPager 中 fragment 可见性变化时回调
    protected void onViewPagerFragmentVisible(boolean is) {
        //eg：网络加载数据请求，  eventbus 注册


    }

    protected abstract void lazyLoad();

    //***************************** 跳转方法 **************************************/
    protected void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    protected void startActivity(Class<?> cls, Bundle bundle) {
        JumpUtils.jumpToActivity(mActivity, cls, bundle);
    }

    protected void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, requestCode, null);
    }

    protected void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        JumpUtils.jumpToActivityForResult(mActivity, cls, requestCode, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be created again later; onCreateView then binds a new Unbinder, so
        // unbinding here drops only the old views.
        mUnBinder.unbind();
        hideSimpleLoadingDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The name matches the one passed to onPageStart in onResume, so each start is paired with
        // an end.
        StatService.onPageEnd(getActivity(), getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onResume() {
        super.onResume();
        //百度统计：monitor page activities
        StatService.onPageStart(getActivity(), getClass().getSimpleName());
    }


}
