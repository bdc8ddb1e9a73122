/*
 * Shows HTML content in a WebView, plus buttons whose visibility depends on whether
 * Config.getSVip() reads "true". Content arrives only as VipSelect events from EventBus. The
 * fragment registers in initLayout, unregisters in onDestroy, and acts only on events whose
 * position is "0". A click on vip_loser_text2 builds a popup where a code is typed and sent to the
 * presenter's getLoserJH. The presenter answers through getJH, which closes that popup and
 * switches the buttons, while the title and kcType from the latest event are passed on to the
 * screens opened from here.
 */
package com.zaltaza.merlothealth.activityclassroom.fragment;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.KeFuActivity;
import com.zaltaza.merlothealth.activityclassroom.SVIPCcourseCatalogueActivity;
import com.zaltaza.merlothealth.activityclassroom.present.SVipLoserPresenter;
import com.zaltaza.merlothealth.activityclassroom.utils.VipSelect;
import com.zaltaza.merlothealth.activityclassroom.view.SVipLoseView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SVipLoseFragment extends MvpFragment<SVipLoseView, SVipLoserPresenter> implements SVipLoseView, View.OnClickListener {

    @BindView(R.id.vip_web)
    public WebView vip_web;

    @BindView(R.id.vip_loser_text1)
    TextView vip_loser_text1;
    @BindView(R.id.vip_loser_text2)
    TextView vip_loser_text2;
    @BindView(R.id.vip_lose_see)
    TextView vip_lose_see;

    /**
     * Popup views are rebuilt on every showPopwindowDown call, so these fields refer to the most
     * recently opened popup, and getJH dismisses that one.
     */
    public View contentViewDown;
    public PopupWindow popupWindowDown;
    public TextView title_text_jihuoma;
    public EditText edit_jihuoma;
    public TextView button_jihuo;
    public TextView button_shenqing;
    String isvip;
    /**
     * Holds the HTML last loaded into vip_web, so a repeated event with equal content does not
     * reload the page.
     */
    String content;
    /**
     * kcType and title come from the latest accepted VipSelect; until one arrives kcType is null
     * and the catalogue clicks in onClick do nothing.
     */
    String kcType;
    String title;

    /**
     * Inflates the popup layout and wires its two buttons; the caller must still show it with
     * showAtLocation. The ma argument is not read. The window is dimmed here, before the popup
     * appears, and only the dismiss listener sets it back to full opacity.
     */
    private void showPopwindowDown(String ma) {
        contentViewDown = LayoutInflater.from(getContext()).inflate(R.layout.popwindown_vip, null); //得到布局
        //通过布局，获得一个popupWindow
        popupWindowDown = new PopupWindow(contentViewDown, ActionBar.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup is needed for the EditText inside it to take keyboard input.
        popupWindowDown.setFocusable(true);
        //点击外部popueWindow消失
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        //弹出是背景变暗
        backgroundAlpha(0.5f);

        // Every way the popup closes, including a tap outside or the dismiss in getJH, passes
        // through this listener and so undoes the dimming.
        popupWindowDown.setOnDismissListener(new popupDismissListener());


        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);

        //设置popueWindow中的各种动画
        popupWindowDown.setAnimationStyle(R.style.ActionSheetDialogAnimation);


        // Views are looked up in the newly inflated popup view, because the popup layout is not
        // part of the fragment's own layout.
        title_text_jihuoma = contentViewDown.findViewById(R.id.title_text_jihuoma);
        title_text_jihuoma.setText("SVIP会员激活码");
        edit_jihuoma = contentViewDown.findViewById(R.id.edit_jihuoma);
        button_jihuo = contentViewDown.findViewById(R.id.button_jihuo);
        button_shenqing = contentViewDown.findViewById(R.id.button_shenqing);

        button_jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code is rejected locally with a toast. Otherwise the code and
                // Config.getRegToken() go to the presenter, whose reply reaches getJH.
                if (!TextUtils.isEmpty(edit_jihuoma.getText().toString())) {
                    mPresenter.getLoserJH(Config.getRegToken(), edit_jihuoma.getText().toString());
                } else {
                    ToastUtils.showAlertToast("请填写激活码");
                }
            }
        });

        button_shenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens KeFuActivity with selectStart "3" and the title kept from the last
                // accepted event.
                Intent intent = new Intent(getContext(), KeFuActivity.class);
                intent.putExtra("selectStart","3");
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });
    }


    //弹出的popWin关闭时的事件，主要是为了将背景透明度改回来
    class popupDismissListener implements android.widget.PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

        }

    }

    /**
     * Runs on the main thread because it changes views. Events with any position other than "0"
     * are ignored. The page reloads only when the content differs: a first event with A loads A, a
     * second with A is skipped, and a third with B loads B.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(VipSelect select) {
        ApinLog.e("VipSelect",select.getKcType()+"---------");

        if (select.getPosition().equals("0")){
            kcType = select.getKcType();
            title = select.getTitle();
            if (!TextUtils.isEmpty(content)){
                if (!content.equals(select.getContent())){
                    content = select.getContent();
                    initWebView(content,vip_web);
                }
            }else {
                content = select.getContent();
                initWebView(content,vip_web);
            }
            // Visibility rule: when the value equals "true", only vip_lose_see shows; any other
            // value hides it and shows the two other buttons.
            if (Config.getSVip().equals("true")){
                vip_lose_see.setVisibility(View.VISIBLE);
                vip_loser_text2.setVisibility(View.GONE);
                vip_loser_text1.setVisibility(View.GONE);
            }else{
                vip_lose_see.setVisibility(View.GONE);
                vip_loser_text2.setVisibility(View.VISIBLE);
                vip_loser_text1.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    protected void initLayout() {
        // Events posted before this registration are not delivered, because the subscriber method
        // is not sticky.
        EventBus.getDefault().register(this);
        isContentLayoutVisible(true);
        vip_loser_text1.setOnClickListener(this);
        vip_loser_text2.setOnClickListener(this);
        vip_lose_see.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void showLoading(String title) {
        showSimpleLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String errorMsg) {
        ToastUtils.showErrorToast(errorMsg);
    }

    @Override
    public void onClick(View v) {
        // vip_loser_text1 and vip_lose_see open the same SVIPCcourseCatalogueActivity with title,
        // kcType and the current SVip value. Both need a non-empty SVip value and a kcType from an
        // event.
        switch (v.getId()) {
            case R.id.vip_loser_text1:
                if (!TextUtils.isEmpty(Config.getSVip()) && !TextUtils.isEmpty(kcType)) {
                    Intent intentSportDetail1 = new Intent(getContext(), SVIPCcourseCatalogueActivity.class);
                    intentSportDetail1.putExtra("title", title);
                    intentSportDetail1.putExtra("kcType", kcType);
                    intentSportDetail1.putExtra("isvip", Config.getSVip());
                    startActivity(intentSportDetail1);
                }
                break;
            case R.id.vip_loser_text2:
                // A new popup is built on each click and then shown centred over the window.
                showPopwindowDown("");
                popupWindowDown.showAtLocation(contentViewDown, Gravity.CENTER, 0, 0);

                break;
            case R.id.vip_lose_see:
                if (!TextUtils.isEmpty(Config.getSVip()) && !TextUtils.isEmpty(kcType)) {
                    Intent intentSportDetail = new Intent(getContext(), SVIPCcourseCatalogueActivity.class);
                    intentSportDetail.putExtra("title",title);
                    intentSportDetail.putExtra("kcType",kcType);
                    intentSportDetail.putExtra("isvip",Config.getSVip());
                    startActivity(intentSportDetail);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the visibility rule each time the fragment resumes, so a change in
        // Config.getSVip() made while another screen was in front is shown. When the value is
        // empty, the buttons keep their current state.
        if (!TextUtils.isEmpty(Config.getSVip())){
            if (Config.getSVip().equals("true")){
                vip_lose_see.setVisibility(View.VISIBLE);
                vip_loser_text2.setVisibility(View.GONE);
                vip_loser_text1.setVisibility(View.GONE);
            }else {
                vip_lose_see.setVisibility(View.GONE);
                vip_loser_text2.setVisibility(View.VISIBLE);
                vip_loser_text1.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected SVipLoserPresenter initPresenter() {
        return new SVipLoserPresenter();
    }

    @Override
    public void getJH(String vipOut) {
        popupWindowDown.dismiss();
        if (Config.getSVip().equals("true")){
            vip_lose_see.setVisibility(View.VISIBLE);
            vip_loser_text2.setVisibility(View.GONE);
            vip_loser_text1.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the alpha of the host activity's whole window: 0.5 while the popup is up, 1 once it
     * closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Despite its name, returnUrl holds HTML markup, not an address. It is loaded as data with a
     * null base URL after the image rewrite in getNewContent.
     */
    private void initWebView(String returnUrl, WebView vip_web) {
        //设置js可用
        vip_web.getSettings().setJavaScriptEnabled(true);
        //设置可以支持缩放
        vip_web.getSettings().setBuiltInZoomControls(true);
        //不显示webView缩放按钮
        vip_web.getSettings().setDisplayZoomControls(false);

        vip_web.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        vip_web.getSettings().setDefaultTextEncodingName("UTF-8");

        vip_web.getSettings().setBlockNetworkImage(false);// 解决图片不显示
        // MIXED_CONTENT_ALWAYS_ALLOW lets the page load http resources even when other content
        // comes over https.
        vip_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        vip_web.loadDataWithBaseURL(null, getNewContent(returnUrl), "text/html", "UTF-8", null);


    }

    /**
     * Parses the HTML with Jsoup and sets width "100%" and height "auto" on every img, so images
     * fit the WebView width and keep their aspect ratio. For example, an img with width 800 ends
     * up with width="100%" height="auto". Returns the whole reserialized document, which Jsoup
     * wraps in html, head and body elements if they are missing.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();

    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the registration in initLayout, so no event reaches this
        // fragment after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_lose;
    }


}
