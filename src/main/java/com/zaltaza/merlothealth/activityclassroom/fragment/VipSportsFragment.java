/*
 * Shows an HTML course description in a WebView and switches between a single "see" button and a
 * pair of other buttons, depending on whether Config.getVip() returns "true". Course data arrives
 * as VipSelect events on the main thread through EventBus. Only events whose position is "1" are
 * used, and they store the course type and title that later go to CcourseCatalogueActivity.
 * Tapping vip_sports_text2 builds a popup with a code field, and submitting a non-empty code calls
 * the presenter's getLoserJH. The presenter's getJH callback closes that popup and checks the VIP
 * state again. While the popup is open the host window is dimmed to alpha 0.5, and closing it
 * restores 1.0.
 */
package com.zaltaza.merlothealth.activityclassroom.fragment;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.KeFuActivity;
import com.zaltaza.merlothealth.activityclassroom.CcourseCatalogueActivity;
import com.zaltaza.merlothealth.activityclassroom.present.VipLoserPresenter;
import com.zaltaza.merlothealth.activityclassroom.utils.VipSelect;
import com.zaltaza.merlothealth.activityclassroom.view.VipLoseView;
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

public class VipSportsFragment extends MvpFragment<VipLoseView, VipLoserPresenter> implements VipLoseView, View.OnClickListener {

    /**
     * Popup views, assigned again each time showPopwindowDown runs; they are null until the first
     * popup is built.
     */
    public TextView title_text_jihuoma, button_jihuo, button_shenqing;

    @BindView(R.id.vip_web)
    WebView vip_web;
    /**
     * The last HTML loaded into vip_web, kept so that an event carrying the same content does not
     * reload the page.
     */
    String content;
    @BindView(R.id.vip_sports_text1)
    TextView vip_sports_text1;
    @BindView(R.id.vip_sports_text2)
    TextView vip_sports_text2;
    @BindView(R.id.vip_sport_see)
    TextView vip_sport_see;
    /**
     * Course type and title from the last accepted VipSelect event; while kcType is empty, the
     * navigation buttons in onClick do nothing.
     */
    String kcType;
    String title;
    @Override
    protected void initLayout() {
        // Registered here and unregistered in onDestroy, so events reach this fragment only
        // between those two calls.
        EventBus.getDefault().register(this);
        isContentLayoutVisible(true);


        vip_sports_text1.setOnClickListener(this);
        vip_sports_text2.setOnClickListener(this);
        vip_sport_see.setOnClickListener(this);

    }
    @Override
    public void onPause() {
        super.onPause();
    }
    String isvip;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(VipSelect videoSelectPosition) {
        ApinLog.e("VipSelect", videoSelectPosition.getKcType() + "---------");
        // Events with any other position are ignored entirely, so a position "0" event leaves
        // kcType, title and the page unchanged.
        if (videoSelectPosition.getPosition().equals("1")) {
            kcType = videoSelectPosition.getKcType();
            title = videoSelectPosition.getTitle();
            // Reload rule: if nothing has been loaded yet, always load. Otherwise load only on a
            // change, so two events with identical HTML produce a single WebView load.
            if (!TextUtils.isEmpty(content)) {
                if (!content.equals(videoSelectPosition.getContent())) {
                    content = videoSelectPosition.getContent();
                    initWebView(content, vip_web);
                }
            } else {
                content = videoSelectPosition.getContent();
                initWebView(content, vip_web);
            }
            // Exactly one of the two button layouts is visible: the "see" button for the string
            // "true", the other two buttons for any other value.
            if (Config.getVip().equals("true")) {
                vip_sport_see.setVisibility(View.VISIBLE);
                vip_sports_text2.setVisibility(View.GONE);
                vip_sports_text1.setVisibility(View.GONE);

            }else {
                vip_sport_see.setVisibility(View.GONE);
                vip_sports_text2.setVisibility(View.VISIBLE);
                vip_sports_text1.setVisibility(View.VISIBLE);
            }

        }

    }


    @Override
    protected void initEvent() {

    }


    @Override
    protected void initData() {

    }



@Override
protected int getLayoutId() {
    return R.layout.fragment_vip_sports;
}


    @Override
    protected VipLoserPresenter initPresenter() {
        return new VipLoserPresenter();
    }

    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    /**
     * Rebuilt on every showPopwindowDown call, so text typed into edit_jihuoma is not kept between
     * popups.
     */
    public PopupWindow popupWindowDown;
    public View contentViewDown;
    public EditText edit_jihuoma;

    private void showPopwindowDown(String message) {

        contentViewDown = LayoutInflater.from(getContext()).inflate(
                R.layout.popwindown_vip, null);

        popupWindowDown = new PopupWindow(contentViewDown,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        // Focusable so the EditText can take keyboard input and the Back key can close the popup.
        popupWindowDown.setFocusable(true);

        // 这个是为了点击'返回Back'也能使其消失，并且并不会影响你的背景
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());

        // 设置背景色
        backgroundAlpha(0.5f);
        // Undoes the 0.5 dimming applied just above, however the popup is closed.
        popupWindowDown.setOnDismissListener(new popupDismissListener());

        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);
        popupWindowDown.setAnimationStyle(R.style.ActionSheetDialogAnimation);   //添加弹出、弹入的动画

        title_text_jihuoma = contentViewDown.findViewById(R.id.title_text_jihuoma);
        title_text_jihuoma.setText("VIP会员激活码");
        edit_jihuoma = contentViewDown.findViewById(R.id.edit_jihuoma);
        button_jihuo = contentViewDown.findViewById(R.id.button_jihuo);
        button_shenqing = contentViewDown.findViewById(R.id.button_shenqing);

        button_jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows an alert; a filled one sends the registration token
                // and the code, and the result comes back through getJH.
                if (!TextUtils.isEmpty(edit_jihuoma.getText().toString())) {
                    mPresenter.getLoserJH(Config.getRegToken(),edit_jihuoma.getText().toString());
                } else {
                    ToastUtils.showAlertToast("请填写激活码");
                }
            }
        });
        button_shenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes selectStart "2" and the current course title to KeFuActivity.
                Intent intent = new Intent(getContext(), KeFuActivity.class);
                intent.putExtra("selectStart", "2");
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });

    }
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vip_sport_see:
                // This case and vip_sports_text1 do the same thing. Both need a non-empty
                // Config.getVip() and a kcType, then open the catalogue with the title, kcType and
                // the VIP string.
                if (!TextUtils.isEmpty(Config.getVip())) {

                if (!TextUtils.isEmpty(kcType)) {
                    Intent intent = new Intent(getContext(), CcourseCatalogueActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("kcType", kcType);
                    intent.putExtra("isvip", Config.getVip());
                    startActivity(intent);
                }

                    }

                break;
            case R.id.vip_sports_text1:
                if (!TextUtils.isEmpty(Config.getVip())) {

                    if (!TextUtils.isEmpty(kcType)) {
                        Intent intent = new Intent(getContext(), CcourseCatalogueActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("kcType", kcType);
                        intent.putExtra("isvip", Config.getVip());
                        startActivity(intent);
                    }

                }
                break;
            case R.id.vip_sports_text2:
                // Must run before showAtLocation, because it creates popupWindowDown and
                // contentViewDown used on the next line.
                showPopwindowDown("");
                popupWindowDown.showAtLocation(contentViewDown, Gravity.CENTER, 0, 0);

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the event handler, this checks for an empty VIP string first and then leaves the
        // buttons as they are.
        if (!TextUtils.isEmpty(Config.getVip())) {

            if (Config.getVip().equals("true")) {
                vip_sport_see.setVisibility(View.VISIBLE);
                vip_sports_text2.setVisibility(View.GONE);
                vip_sports_text1.setVisibility(View.GONE);

            }else {
                vip_sport_see.setVisibility(View.GONE);
                vip_sports_text2.setVisibility(View.VISIBLE);
                vip_sports_text1.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void getJH(String jh) {
        // Closes the popup from which the code was sent. The layout switches only when the VIP
        // flag is now "true"; otherwise both purchase buttons stay visible.
        popupWindowDown.dismiss();
        if (Config.getVip().equals("true")) {
            vip_sport_see.setVisibility(View.VISIBLE);
            vip_sports_text2.setVisibility(View.GONE);
            vip_sports_text1.setVisibility(View.GONE);

        }
    }

    /**
     * Changes the alpha of the host activity's whole window, so it needs the fragment to be
     * attached; 0.5 dims the window and 1f restores it.
     */
    public void backgroundAlpha(float bgAlpha)

    {

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();

        lp.alpha = bgAlpha; // 0.0-1.0

        getActivity().getWindow().setAttributes(lp);

    }

    private void initWebView(String content, WebView mwebview) {

        // Settings are applied again on every load; mixed content is always allowed, so HTTP
        // images can load inside the page.
        WebSettings webSettings = mwebview.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //滚动条风格，为0指滚动条不占用空间，直接覆盖在网页上
        mwebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 设置允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // A null base URL means relative links in the HTML are not resolved against any site; the
        // HTML is first rewritten by getNewContent.
        mwebview.loadDataWithBaseURL(null, getNewContent(content), "text/html", "UTF-8", null);


    }

    // 让图片宽度适应屏幕
    private String getNewContent(String htmltext) {

        // Jsoup wraps a fragment in html/head/body, so "<p><img src=a></p>" comes back as a full
        // document whose img has width="100%" and height="auto".
        Document doc = Jsoup.parse(htmltext);
        Elements eles = doc.getElementsByTag("img");

        for (Element element : eles) {
            element.attr("width", "100%").attr("height", "auto");

        }
        return doc.toString();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initLayout, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void lazyLoad() {

    }

}
