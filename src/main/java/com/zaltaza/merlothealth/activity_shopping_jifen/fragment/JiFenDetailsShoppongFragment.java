/*
 * Shows the product's HTML description in a WebView, or an error panel when there is none. It
 * requests the same points product details as the commodity fragment, through its own presenter.
 * getCommodityData passes the content field to the WebView after Jsoup widens every image to the
 * page width. The loading and error callbacks do nothing here, so a failed request leaves the view
 * as it was.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.fragment;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_jifen.present.JiFenCommodityFragmentPresenter;
import com.zaltaza.merlothealth.activity_shopping_jifen.view.JiFenCommodityFragmentView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;

import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class JiFenDetailsShoppongFragment extends MvpFragment<JiFenCommodityFragmentView, JiFenCommodityFragmentPresenter> implements JiFenCommodityFragmentView{

    @BindView(R.id.shopping_details_web)
    public WebView shopping_details_web;
    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;


    @Override
    protected JiFenCommodityFragmentPresenter initPresenter() {
        return new JiFenCommodityFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_details_shopping;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void getCommodityData(Map<String, String> map, String jifen) {
        // TextUtils.isEmpty treats a missing content key and an empty string alike; both show
        // lin_error instead of the page.
        if (!TextUtils.isEmpty(map.get("content"))){
            initWebView(map.get("content"), shopping_details_web);

            lin_error.setVisibility(View.GONE);
        }else {
            lin_error.setVisibility(View.VISIBLE);
        }
    }

    private void initWebView(String bodyHTML, WebView shopping_details_web) {
        //设置WebView属性,能够执行Javascript脚本
        WebSettings setting = shopping_details_web.getSettings();
        //支持JavaScript
        setting.setJavaScriptEnabled(true);
        //支持缩放，不显示缩放按钮
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);
        shopping_details_web.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //设置字符集编码为utf-8
        setting.setDefaultTextEncodingName("UTF-8");
        setting.setBlockNetworkImage(false);
        //允许 https 页面加载 http 资源
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // The HTML is loaded inline with no base URL, so relative links in the content have no
        // base to resolve against. UTF-8 matches the default encoding set above.
        shopping_details_web.loadDataWithBaseURL(null, getNewContent(bodyHTML), "text/html", "UTF-8", null);

    }

    /**
     * 将图片撑满内容
     */
    private String getNewContent(String htmltext) {
        // Jsoup wraps the content in a full document, so the returned string has html, head and
        // body tags around the original markup.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Width 100% and height auto scale each image to the WebView width while keeping its
            // aspect ratio.
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();

    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);

//积分商品详情
        if (!TextUtils.isEmpty(Config.getJiFenShoppingID())) {
            // Requests details only when Config holds a points product id; otherwise nothing here
            // leads to getCommodityData.
            mPresenter.getJiFenShoppingDetails(Config.getRegToken(), Config.getJiFenShoppingID());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void errorHandling(int errorCode, String errorInfo) {

    }
}
