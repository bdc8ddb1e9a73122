/*
 * Lighter base fragment that inflates the subclass layout directly, without a wrapper frame or
 * visibility tracking, and binds it with ButterKnife. initView runs in onCreateView, right after
 * binding. initData and initEvent run later, in onActivityCreated, when the host activity is
 * ready. It provides one shared loading dialog and JumpUtils-based navigation helpers. It unbinds
 * and hides the dialog in onDestroyView.
 */
package com.zaltaza.merlothealth.app_base.ui_base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.utils.JumpUtils;

public abstract class BaseFragment2 extends Fragment {
    protected View mView;
    protected Unbinder mBinder;
    protected FragmentActivity mActivity;
    protected SimpleLoadingDialog mSimpleLoadingDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because the loading dialog and the navigation helpers use this activity as
        // their context.
        mActivity = getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing the container with attachToRoot false keeps the layout params declared on the
        // subclass root without adding it twice.
        mView = inflater.inflate(getLayoutId(), container, false);
        mBinder = ButterKnife.bind(this, mView);
        // Runs before onActivityCreated, so views are set up before initData fills them.
        initView();
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();
        initEvent();
    }

    protected abstract int getLayoutId();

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
     * Only valid after onCreateView has assigned mView; earlier calls would dereference null.
     */
    protected <T extends View> T obtainView(int id) {
        return mView.findViewById(id);
    }

    protected <T extends View> T obtainView(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * 显示简单加载提示框
     *
     * @param info
     */
    protected void showSimpleLoadingDialog(String info) {
        // Created once on first use and reused, so hideSimpleLoadingDialog acts on the dialog that
        // was shown.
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
        // The bound field references are released here; a recreated view is bound again in
        // onCreateView.
        mBinder.unbind();
        hideSimpleLoadingDialog();
    }
}
