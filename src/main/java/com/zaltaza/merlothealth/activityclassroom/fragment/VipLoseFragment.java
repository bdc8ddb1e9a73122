/*
 * Shows VIP course content as HTML in a WebView and offers either a course-catalogue button or
 * activation actions, depending on whether Config reports VIP status. Course data arrives as
 * VipSelect events on the main thread; only events with position "0" are used, and they set
 * kcType, title and the page content. Non-VIP users can open a dimmed-background popup to enter an
 * activation code, which VipLoserPresenter submits with the registration token. Its getJH callback
 * closes the popup and switches to the VIP button once Config says "true". onResume re-applies the
 * button state, and the EventBus subscription lasts from initLayout to onDestroy.
 */
package com.zaltaza.merlothealth.activityclassroom.fragment;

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

// VIp 界面
public class VipLoseFragment extends MvpFragment<VipLoseView, VipLoserPresenter> implements VipLoseView, View.OnClickListener {
    @BindView(R.id.vip_web)
    WebView vip_web;
    @BindView(R.id.vip_loser_text1)
    TextView vip_loser_text1;

    @BindView(R.id.vip_loser_text2)
    TextView vip_loser_text2;

    @BindView(R.id.vip_lose_see)
    TextView vip_lose_see;


    //1.定义全局变量
    public PopupWindow popupWindowDown;
    /**
     * contentViewDown and popupWindowDown are rebuilt on every showPopwindowDown call; getJH
     * dismisses popupWindowDown, so it needs the popup to have been shown at least once.
     */
    public View contentViewDown;

    public TextView title_text_jihuoma;
    public EditText edit_jihuoma;
    public TextView button_jihuo;
    public TextView button_shenqing;




    /**
     * Last HTML loaded into vip_web, compared against each incoming event so the same page is not
     * reloaded.
     */
    String  content;

    String  isvip;

    /**
     * Set only by a position-"0" VipSelect event; while it is empty the two catalogue buttons do
     * nothing.
     */
    String  kcType;

    String  title;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(VipSelect vipSelect) {

        ApinLog.e("VipSelectonTestEventTime",vipSelect.getKcType()+"---------"+content);

        // Events for any other position are ignored entirely, including for the button state.
        if (vipSelect.getPosition().equals("0")){
            kcType=vipSelect.getKcType();
            title=vipSelect.getTitle();
            // Reloads only when the HTML differs from what is shown, or when nothing has been
            // shown yet; two events carrying identical HTML load it once.
            if (!TextUtils.isEmpty(content)){
                if (!content.equals(vipSelect.getContent())){
                    content = vipSelect.getContent();
                    initWebView(content,vip_web);

                }
            }else {
                content = vipSelect.getContent();
                initWebView(content,vip_web);
            }
            // Only the exact string "true" counts as VIP; any other value hides the catalogue
            // button and shows both activation entries.
            if (Config.getVip().equals("true")){
                //是vip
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
    protected int getLayoutId() {
        return R.layout.fragment_vip_lose;
    }

    @Override
    protected VipLoserPresenter initPresenter() {
        return new VipLoserPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {

        // 注册事件处理的观察者  注册发现事件的发现者 订阅者
        EventBus.getDefault().register(this);

        isContentLayoutVisible(true);


        vip_loser_text1.setOnClickListener(this);
        vip_loser_text2.setOnClickListener(this);

        vip_lose_see.setOnClickListener(this);

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onPause() {
        super.onPause();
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

    @Override
    public void onClick(View v) {
        // vip_lose_see and vip_loser_text1 both open the catalogue with the same extras;
        // vip_loser_text2 opens the activation popup.
        switch (v.getId()) {

            case R.id.vip_lose_see:
                // Needs a non-empty VIP flag and a kcType from an earlier event; the isvip extra
                // passes Config's value as is, "true" or otherwise.
                if (!TextUtils.isEmpty(Config.getVip())&&!TextUtils.isEmpty(kcType)){

                    Intent intent = new Intent(getContext(), CcourseCatalogueActivity.class);
                    intent.putExtra("title",title);
                    intent.putExtra("kcType",kcType);
                    intent.putExtra("isvip",Config.getVip());
                    startActivity(intent);
                }

                break;
            case R.id.vip_loser_text1:
                if (!TextUtils.isEmpty(Config.getVip())&&!TextUtils.isEmpty(kcType)){

                    Intent intent = new Intent(getContext(), CcourseCatalogueActivity.class);
                    intent.putExtra("title",title);
                    intent.putExtra("kcType",kcType);
                    intent.putExtra("isvip",Config.getVip());
                    startActivity(intent);
                }
                break;
            case R.id.vip_loser_text2:
                showPopwindowDown("");
                popupWindowDown.showAtLocation(contentViewDown, Gravity.CENTER, 0, 0);
                break;
        }
    }



    //激活码弹窗
    private void showPopwindowDown(String data) {
        // Inflated without a parent, so the PopupWindow's own width and height below decide its
        // size.
        contentViewDown = LayoutInflater.from(getContext()).inflate(R.layout.popwindown_vip, null);//实例化布局
        popupWindowDown = new PopupWindow(contentViewDown, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowDown.setFocusable(true); // 设置PopupWindow可获得焦点
        // Focusable, a background drawable and outside-touchable together let a tap outside or the
        // back key dismiss the popup, and popupDismissListener then restores the window alpha.
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable()); // 设置PopupWindow的背景
        // Dims the host window to half opacity while the popup is open.
        backgroundAlpha(0.5f);
        popupWindowDown.setOnDismissListener(new popupDismissListener());//popupWindow消失监听方法
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);
        //设置弹窗弹出去的动画
        popupWindowDown.setAnimationStyle(R.style.ActionSheetDialogAnimation);

        title_text_jihuoma=contentViewDown.findViewById(R.id.title_text_jihuoma) ;
        title_text_jihuoma.setText("VIP会员激活码");

        edit_jihuoma=contentViewDown.findViewById(R.id.edit_jihuoma);
        button_jihuo=contentViewDown.findViewById(R.id.button_jihuo);
        button_shenqing=contentViewDown.findViewById(R.id.button_shenqing);

        button_jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code only shows a toast; otherwise the code and Config's registration
                // token go to the presenter, and the outcome returns through the VipLoseView
                // callbacks.
                if(!TextUtils.isEmpty(edit_jihuoma.getText().toString())){
                    //获取数据
                    mPresenter.getLoserJH(Config.getRegToken(),edit_jihuoma.getText().toString());

                }else {
                    ToastUtils.showAlertToast("请填写激活码");
                }

            }
        });

        button_shenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens KeFuActivity with selectStart "2" and the current title, which stays null
                // until an event has set it.
                Intent intent=new Intent(getContext(), KeFuActivity.class);
                intent.putExtra("selectStart", "2");
                intent.putExtra("title", title);
                startActivity(intent);

            }
        });


    }

    //控制屏幕背景的变暗
    public  void backgroundAlpha(float bgAlpha)
    {
        // Changes the host activity's window alpha, so getActivity must be non-null; it is called
        // with 0.5 on show and 1 on dismiss.
        WindowManager.LayoutParams lp =getActivity() .getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    //添加弹出popupWindow关闭的事件，主要是为了将背景透明度改回来
    class popupDismissListener implements PopupWindow.OnDismissListener{
        @Override
        public void onDismiss() {
            // Restores full opacity however the popup closed, including the dismiss call in getJH.
            backgroundAlpha(1f);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Re-applies the button state whenever the fragment resumes; it is skipped when the flag
        // is empty, which leaves the visibility as it was.
        if (!TextUtils.isEmpty(Config.getVip())){
            if (Config.getVip().equals("true")){
                //是vip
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
    public void getJH(String content) {
        // Closes the popup, then shows the catalogue button only if Config now reads "true";
        // otherwise the activation entries stay visible.
        popupWindowDown.dismiss();
        if (Config.getVip().equals("true")){
            //是vip
            vip_lose_see.setVisibility(View.VISIBLE);
            vip_loser_text2.setVisibility(View.GONE);
            vip_loser_text1.setVisibility(View.GONE);
        }
    }

    //webview 的初始化
    private void initWebView(String content, WebView wv) {
        wv.getSettings().setJavaScriptEnabled(true);//设置WebView属性,能够执行Javascript脚本
        wv.getSettings().setBuiltInZoomControls(true); //设置显示缩放按钮
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        wv.getSettings().setDisplayZoomControls(false);//不显示缩放按钮
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条
        wv.getSettings().setDefaultTextEncodingName("UTF-8");
        wv.getSettings().setBlockNetworkImage(false);//解决图片不显示
        wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // With a null base URL, relative links in the HTML have no base to resolve against; the
        // content first passes through getNewContent.
        wv.loadDataWithBaseURL(null, getNewContent(content), "text/html", "UTF-8", null);//加载html页面的方法,后面参数固定
    }

    /**
     * 修改图片属性
     */

    private String getNewContent(String htmlText) {
        // Jsoup wraps a fragment into a full html/head/body document and toString returns that
        // whole document. Each img gets width 100% and height auto, so <img src="a.png"
        // width="800"> becomes <img src="a.png" width="100%" height="auto"> and scales to the
        // WebView width.
        Document doc = Jsoup.parse(htmlText);

        //循环取出图片并重新设置其属性
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            //重新设置该图的属性
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initLayout.
        EventBus.getDefault().unregister(this);
    }


}
