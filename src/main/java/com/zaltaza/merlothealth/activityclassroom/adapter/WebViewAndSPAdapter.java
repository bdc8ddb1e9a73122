package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.MyWebView;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebViewAndSPAdapter extends RecyclerViewAdapter<List<String>> {

    private OnGiftCouponActionTodo mTodo;

    Context mContext;
    List<String> listTime=new ArrayList<>();
    public WebViewAndSPAdapter(Context context, List<String> listString) {
        super(context, R.layout.adapter_breakfast_webview);
        this.mContext=context;
        this.listTime=listString;
    }

    @Override
    protected void convert(RecyclerViewHolder<List<String>> holder, int position) {
        ApinLog.e("WebViewAndSPAdapter","============"+listTime.get(position));
        MyWebView webView = holder.getView(R.id.breakfaster2_web_adapter);
        initWebView(listTime.get(position),webView);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo=todo;
    }

    private void initWebView(String data,WebView richText) {
        richText.getSettings().setJavaScriptEnabled(true);
        //是否可缩放，默认false
        richText.getSettings().setBuiltInZoomControls(true);
        //是否显示缩放按钮，默认true
        richText.getSettings().setDisplayZoomControls(false);
        //滚动条风格
        richText.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        //设置默认的编码格式
        richText.getSettings().setDefaultTextEncodingName("UTF-8");
        //设置网页上的图片自动加载
        richText.getSettings().setBlockNetworkImage(false);
        //是否在https加载模式下混合内容
        richText.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        String newContent = getNewContent(data);
        richText.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
    }


    /*
     * 将富文本中的图片宽度设为100%、高度自适应，避免在webView中出现布局错乱的问题
     */

    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        removeScripts(doc);
        Elements imgElements = doc.getElementsByTag("img");
        for (Element element : imgElements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    private void removeScripts(Document doc) {
        doc.select("script, object, embed, applet, base, meta[http-equiv]").remove();
        for (Element element : doc.getAllElements()) {
            List<String> keys = new ArrayList<>();
            for (Attribute attribute : element.attributes()) {
                String key = attribute.getKey().toLowerCase();
                String value = attribute.getValue().replaceAll("[\\s\\u0000-\\u001f]", "").toLowerCase();
                if (key.startsWith("on") || key.equals("srcdoc") || value.startsWith("javascript:")
                        || value.startsWith("vbscript:") || value.startsWith("data:text/html")) {
                    keys.add(attribute.getKey());
                }
            }
            for (String key : keys) {
                element.removeAttr(key);
            }
        }
    }

    public interface OnGiftCouponActionTodo{

    }
}
