/*
 * Shows the HTML description of one shop item in a WebView. On layout it asks the presenter for
 * the item identified by the stored token and shopping id. The presenter answers through
 * getCommodityData, which either feeds the content field into the WebView or shows the error
 * layout. Before loading, the HTML is rewritten with Jsoup so every image stretches to the view
 * width.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.fragment;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.present.CommodityFragmentPresenter;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.CommodityFragmentView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;

import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DetailsShoppongFragment extends MvpFragment<CommodityFragmentView, CommodityFragmentPresenter> implements CommodityFragmentView {
    @Override
    protected CommodityFragmentPresenter initPresenter() {
        return new CommodityFragmentPresenter();
    }

    @BindView(R.id.shopping_details_web)
    public WebView shopping_details_web;

    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        // The response comes back asynchronously through getCommodityData below.
        mPresenter.getShoppingDetails(Config.getRegToken(), Config.getShoppingID());
    }

    @Override
    protected void initEvent() {

    }

    /**
     * With these empty, no loading indicator appears while the details request runs, and
     * errorHandling below drops failures without showing anything.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_details_shopping;
    }

    @Override
    public void errorHandling(int code, String message) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void getCartSave(String code) {

    }

    @Override
    public void getAddressData(List<Map<String, String>> mapList) {

    }

    @Override
    public void getCommodityData(Map<String, String> map, List<Map<String, String>> tuijianList, String base_freight, String kefuphone, String youhui_count) {
        // TextUtils.isEmpty is true for both null and "", so a map with no content key and a map
        // with an empty string both end at the error layout.
        if (!TextUtils.isEmpty(map.get("content"))) {
            initWebView(map.get("content"), shopping_details_web);
            lin_error.setVisibility(View.GONE);
        } else {
            lin_error.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCartNum(List<Map<String, String>> mapList) {

    }

    // 配置WebView并加载商品详情的html内容
    private void initWebView(String webcontent, WebView wb_shop_detail) {
        WebSettings webSettings = wb_shop_detail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true); // 设置放大缩小
        webSettings.setDisplayZoomControls(false); // 隐藏缩放按钮
        wb_shop_detail.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBlockNetworkImage(false);
        //当webview中需要同时显示http和https的时候需要如下设置
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // A null base URL means the page loads under about:blank, so relative links or image paths
        // in the content have no server to resolve against.
        wb_shop_detail.loadDataWithBaseURL(null, getNewContent(webcontent), "text/html", "UTF-8", null);
    }

    /**
     * 将html代码img标签的宽度，设置为100%屏幕宽度
     */
    private String getNewContent(String content) {
        // Jsoup.parse wraps a fragment in html, head and body elements, and toString returns that
        // whole document.
        Document doc = Jsoup.parse(content);

        Elements element = doc.getElementsByTag("img");
        for (Element e : element) {

            // Overwrites any width or height already present. For example, an img with width="800"
            // height="600" becomes width="100%" height="auto", which keeps its aspect ratio.
            e.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
}
