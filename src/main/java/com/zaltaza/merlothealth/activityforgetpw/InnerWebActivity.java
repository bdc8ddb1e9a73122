/*
 * Shows a web page inside the app, taking its address from the launching intent's "URL" extra.
 * initData reads the address, then sets up the WebView's settings, its page-loading client and its
 * chrome client, in that order. The page itself is loaded in onResume, so it is fetched again each
 * time the screen returns to the foreground. The loading client toggles the progress bar and swaps
 * the WebView for an error image on failure. The chrome client feeds the progress value and the
 * title text.
 */
package com.zaltaza.merlothealth.activityforgetpw;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.utils.ALog;
import com.zaltaza.merlothealth.utils.ApinLog;

public class InnerWebActivity extends BaseActivity {

    /**
     * InnerWebActivity_ViewBinding assigns these views and sets them back to null in unbind, which
     * is why the callbacks below check them for null.
     */
    @BindView(R.id.web_view)
    WebView web_view;            //webview
    @BindView(R.id.web_progress)
    ProgressBar web_progress;    //加载进度条
    @BindView(R.id.web_error)
    ImageView web_error;          //加载异常
    String link_url;//跳转地址

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inner_web;
    }

    @Override
    protected void initView() {
        setTitleVisible(true);
        isCanGoBack(true);
    }

    @Override
    protected void initData() {
        /**
         * 1 初始化数据
         */
        initWebViewData();
        /**
         * 2 webview设置
         */
        initWebViewSettings();
        /**
         * 3 webviewClient回调处理
         */
        initWebViewClient();

        /**
         * 4 webViewChromeClient回调处理
         */
        initWebChromeClient();

    }

    @Override
    protected void initEvent() {

    }

    /**
     * 数据初始化
     */
    private void initWebViewData() {
        //读取传入的地址
        Bundle bundle = getIntent().getExtras();
        // Without extras, link_url is never assigned, and loadWeb passes it to loadUrl unchanged.
        if (bundle != null) {
            link_url = bundle.getString("URL");
            ApinLog.e("initWebViewData",link_url+"-------");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Because loading happens here rather than in initData, the page starts over from link_url
        // on every resume, not only on first display.
        loadWeb();
    }

    @Override
    public void onPause() {
        web_view.reload();
        super.onPause();
    }

    /**
     * 加载网页
     */
    private void loadWeb() {

        web_view.loadUrl(link_url);
    }

    /**
     * 2 webview基本设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {

        // Lets the WebView take focus from a touch, so input fields in the page can receive
        // keyboard input.
        web_view.requestFocusFromTouch();

        WebSettings mWebSettings = web_view.getSettings();
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebSettings.setJavaScriptEnabled(true);
        // A wide viewport combined with overview mode zooms the page out to fit the screen width,
        // and user zoom is then switched off.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(false);//不支持缩放
        mWebSettings.setDisplayZoomControls(false);//隐藏默认缩放按钮
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setSupportMultipleWindows(true);//多窗口
        mWebSettings.supportMultipleWindows();
        // DOM storage and the database API are enabled for pages that keep data in the browser,
        // while every kind of file access is turned off.
        mWebSettings.setDomStorageEnabled(true);//缓存
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setNeedInitialFocus(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setNeedInitialFocus(true);
        mWebSettings.setDefaultTextEncodingName("UTF-8");

        //使用LOAD_CACHE_ELSE_NETWORK模式，优先读取缓存
        web_view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

    }

    /**
     * 3 webviewClient回调处理
     */
    private void initWebViewClient() {

        web_view.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                ALog.i("shouldOverrideUrlLoading:");
                // The superclass returns false, so the WebView loads every navigated URL itself;
                // this override only logs the navigation.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ALog.e("onReceivedError："+"网页加载错误"+errorCode);
                // Hides the page and shows the error image. Both fields are checked for null
                // because unbind may already have cleared them.
                if(web_view!=null){
                    web_view.setVisibility(View.INVISIBLE);
                }
                if(web_error!=null){
                    web_error.setVisibility(View.VISIBLE);
                    }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The superclass forwards main-frame errors to the four-argument overload above,
                // so those still swap in the error image. Subresource errors are only logged.
                super.onReceivedError(view, request, error);
                ALog.e("onReceivedError："+"网页加载错误");
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP error statuses are only logged, and whatever page the server returned stays
                // visible.
                ALog.e("onReceivedHttpError"+errorResponse.getStatusCode());


            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar shows when a page starts and hides when it finishes. Meanwhile
                // onProgressChanged sets its value from 0 to 100.
                if (web_progress != null) {
                    web_progress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (web_progress != null) {
                    web_progress.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 4 webViewChromeClient回调处理
     */
    private void initWebChromeClient() {

        web_view.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //利用webview自带的title替换掉自己的title
                if (TextUtils.isEmpty(title)) {
                    setTitleText("示例应用");
                } else {
                    setTitleText(title);
                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (web_progress != null) {
                    web_progress.setProgress(newProgress);
                }
            }

        });


    }


}
