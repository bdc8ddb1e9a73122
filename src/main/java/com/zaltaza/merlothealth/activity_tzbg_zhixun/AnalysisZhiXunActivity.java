/*
 * Shows a consultation screen with a banner image and two entry points: free customer service, and
 * paid access to an expert. Image URLs, price and paid state come from the presenter through
 * getDataImageView, after initLayout requests them. Each button builds a fresh popup. The service
 * popup saves a QR code to the gallery after a storage permission check. The expert popup either
 * starts a payment or saves the expert QR code. Payment results come back from Alipay through a
 * Handler, or from WeChat through an EventBus WeiXin event. On success, the expert popup is
 * rebuilt in its paid state.
 */
package com.zaltaza.merlothealth.activity_tzbg_zhixun;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.PayResult;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.dialog.MineDialogs;
import com.zaltaza.merlothealth.longimageutils.data.Info;
import com.zaltaza.merlothealth.longimageutils.util.DrawEWM_ZJpictureUtils;
import com.zaltaza.merlothealth.longimageutils.util.DrawEWMpictureUtils;
import com.zaltaza.merlothealth.longimageutils.util.DrawLongPictureUtilDataComBaDianJi;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class AnalysisZhiXunActivity extends MvpActivity<AnalysisZXView, AnalysisZXPresenter> implements AnalysisZXView, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.zixun_zxkf)
    TextView zixun_zxkf;
    @BindView(R.id.zixun_zxzhuanjia)
    TextView zixun_zxzhuanjia;
    @BindView(R.id.zx_image_line)
    ImageView zx_image_line;
    @BindView(R.id.zixun_image_break)
    ImageView zixun_image_break;
    /**
     * Hold the values from getDataImageView and stay null until it runs. kefu and yesPayEWM are QR
     * image URLs; noPay and yesPay are popup background URLs; ispays is "1" once paid and anything
     * else otherwise.
     */
    String kefu, noPay, yesPay, price,yesPayEWM, ispays;
    private IWXAPI wxAPI;

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    public void errorHandling(int code, String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_analysis_zhi_xun;
    }

    @Override
    protected void initLayout() {

        EventBus.getDefault().register(this);

        // Starts the data load whose result arrives in getDataImageView; the popups depend on
        // those fields.
        mPresenter.getAnalysis(Config.getRegToken());
        fitsSystemWindows(false);
        zixun_zxkf.setOnClickListener(this);
        zixun_zxzhuanjia.setOnClickListener(this);
        zixun_image_break.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Payment-method choice: the first option sends type "1", which getPaySuccessData
            // handles through Alipay; the second sends "0", handled through WeChat.
            case R.id.pop_bodyfat_text1:

                mPresenter.getAnalysisPay(Config.getRegToken(), "1", "android");

                break;
            case R.id.pop_bodyfat_text2:

                mPresenter.getAnalysisPay(Config.getRegToken(), "0", "android");
                break;

            case R.id.zixun_image_break:
                finish();
                break;
            case R.id.zixun_pop_cls:
                // Popup fields always point to the most recently built window, because each show
                // method replaces them.
                popupWindowKeFu.dismiss();
                break;
            case R.id.zixun_pop_cls_pay:
                popupWindowPay.dismiss();
                break;
            case R.id.zixun_pop_text_copy:
                // copyKForZJ tells mPermissionsSuccess which QR to save: 0 for the service code, 1
                // for the paid expert code.
                copyKForZJ=0;
                mPresenter.checkStorePermissions();

                break;
            case R.id.zixun_pop_text_copy_pay:
                // In the expert popup the same button means pay when ispays is "0". It means save
                // the QR code otherwise, so the same view acts in two ways depending on state.
                if (ispays.equals("0")) {
                    popupWindowPay.dismiss();
                    showPopwindowWXorZFB();
                    popupWindowShare.showAtLocation(contentViewShaer, Gravity.BOTTOM, 0, 0);
                }else {
                    copyKForZJ=1;
                    mPresenter.checkStorePermissions();
                }
                break;
            case R.id.zixun_zxkf:
                // If the data has not loaded yet, the click only re-requests it; the user must tap
                // again after getDataImageView fills kefu.
                if (!TextUtils.isEmpty(kefu)) {
                    showPopwindowZhiXun();
                    popupWindowKeFu.showAtLocation(contentViewZhiXun, Gravity.CENTER, 0, 0);
                } else {
                    mPresenter.getAnalysis(Config.getRegToken());
                }
                break;
            case R.id.zixun_zxzhuanjia:
                // price gates the paid popup the same way kefu gates the service popup.
                if (!TextUtils.isEmpty(price)) {
                    showPopwindowZhiXunPay();
                    popupWindowPay.showAtLocation(contentViewZhiXunPay, Gravity.CENTER, 0, 0);
                } else {
                    mPresenter.getAnalysis(Config.getRegToken());
                }

                break;


        }

    }

    @Override
    protected AnalysisZXPresenter initPresenter() {
        return new AnalysisZXPresenter();
    }

    private List<String> mCurrentSelectedPath = new ArrayList<>();
    private DrawEWMpictureUtils drawLongPictureUtil;
    private DrawEWM_ZJpictureUtils drawEWM_zJpictureUtils;
    private String resultPath;


    @Override
    public boolean hasThesePermissions(String... perms) {
        return EasyPermissions.hasPermissions(this, perms);
    }

    /**
     * Shows an explanation dialog first. Only if the user accepts are the permissions requested,
     * with request code 100; declining just shows an error toast.
     */
    @Override
    public void requestAppPermissions(String... perms) {
        MineDialogs.showApplayForSDCardPermissionHintDialogDrawLong(this, () -> {
            EasyPermissions.requestPermissions(AnalysisZhiXunActivity.this
                    , getString(R.string.requires_storage_permission)
                    , 100
                    , perms);
        }, () -> {
            ToastUtils.showErrorToast("没有存储权限，无法保存二维码");
        });
    }

    @Override
    public void getStartAppPermissions(int requestcode) {
        showExceptionDialog();
    }

    @Override
    public void mPermissionsSuccess() {
        //权限申请回来之后开启
        if(copyKForZJ==0){
            Glide.with(this)
                    .asBitmap()
                    .load(kefu)
                    .into(target);
        }else {
            Glide.with(this)
                    .asBitmap()
                    .load(yesPayEWM)
                    .into(targetZJ);

        }

    }

    /**
     * A non-cancelable dialog: the negative button only closes it; the positive one closes it and
     * opens this app's settings page.
     */
    private void showExceptionDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("该更新需要赋予访问存储的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        startAppSettings();


                    }
                })
                .show();
    }

    private void startAppSettings() {
        // The "package:" URI makes the system open the details page for this app specifically,
        // where permissions can be changed.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions parses the result and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reports 1 for granted and 0 for denied, so the presenter can decide the next view
        // callback.
        mPresenter.requestStorePermissionResult(1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        mPresenter.requestStorePermissionResult(0);

    }

    /**
     * Left at the int default 0 until a copy button sets it, so the service QR is the default
     * target.
     */
    int copyKForZJ;

    /**
     * Receives the service QR bitmap. DrawEWMpictureUtils composes the picture, and the listener
     * records the saved path and announces it. A media-scanner broadcast for that file lets the
     * gallery list it without a rescan.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmapTex", bitmap.getHeight() + "----" + bitmap.getWidth() + "-----" + bitmap.toString());
            drawLongPictureUtil = new DrawEWMpictureUtils(AnalysisZhiXunActivity.this, bitmap);
            drawLongPictureUtil.setListener(new DrawLongPictureUtilDataComBaDianJi.Listener() {
                @Override
                public void onSuccess(String resultPaths) {
                    resultPath = resultPaths;
                    // The toast goes through runOnUiThread so that it also works when the callback
                    // runs off the UI thread.
                    runOnUiThread(() -> ToastUtils.showSuccessToast("保存成功！！！"));
                    // 刷新图库...
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(new File(resultPaths));
                    intent.setData(uri);
                    sendBroadcast(intent);
                }

                @Override
                public void onFail() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Failure only hides the loading dialog; no error message is shown and
                            // resultPath keeps its previous value.
                            hideSimpleLoadingDialog();
                        }
                    });
                }
            });
            Info info = new Info();
            // The Info passed to the drawer has empty text and the always-empty
            // mCurrentSelectedPath list, so the bitmap given to the constructor is the only image
            // content.
            info.setContent("");
            info.setImageList(mCurrentSelectedPath);
            drawLongPictureUtil.setData(info);
            //开始生成图片
            drawLongPictureUtil.startDraw();

            // The popup is closed as soon as drawing starts, not when saving finishes.
            popupWindowKeFu.dismiss();

        }
    };
    /**
     * Same flow as target, but using DrawEWM_ZJpictureUtils for the paid expert QR; it closes
     * popupWindowPay instead.
     */
    private SimpleTarget targetZJ = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmapTex", bitmap.getHeight() + "----" + bitmap.getWidth() + "-----" + bitmap.toString());
            drawEWM_zJpictureUtils = new DrawEWM_ZJpictureUtils(AnalysisZhiXunActivity.this, bitmap);
            drawEWM_zJpictureUtils.setListener(new DrawLongPictureUtilDataComBaDianJi.Listener() {
                @Override
                public void onSuccess(String resultPaths) {
                    resultPath = resultPaths;
                    runOnUiThread(() -> ToastUtils.showSuccessToast("保存成功！！！"));
                    // 刷新图库...
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(new File(resultPaths));
                    intent.setData(uri);
                    sendBroadcast(intent);
                }

                @Override
                public void onFail() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideSimpleLoadingDialog();
                        }
                    });
                }
            });
            Info info = new Info();
            info.setContent("");
            info.setImageList(mCurrentSelectedPath);
            drawEWM_zJpictureUtils.setData(info);
            //开始生成图片
            drawEWM_zJpictureUtils.startDraw();

            popupWindowPay.dismiss();

        }
    };
    /**
     * Only places the downloaded banner bitmap into zx_image_line; nothing is saved.
     */
    private SimpleTarget targetLong = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

            zx_image_line.setImageBitmap(bitmap);

        }
    };


    @Override
    public void getDataImageView(Map<String, String> mapImageView, Map<String, String> map, Map<String, String> noPay, Map<String, String> yesPay, String ispays) {
        Glide.with(this)
                .asBitmap()
                .load(mapImageView.get("cmtimg"))
                .into(targetLong);

        this.kefu = map.get("qrcode");
        this.noPay = noPay.get("cmtimg");
        this.yesPay = yesPay.get("cmtimg");
        this.yesPayEWM= yesPay.get("qrcode");
        this.price = noPay.get("price");
        this.ispays = ispays;
    }

    //咨询客服
    public PopupWindow popupWindowKeFu, popupWindowPay, popupWindowShare;
    /**
     * Each content view is inflated again every time its popup is shown, and the child view fields
     * below are reassigned at the same time.
     */
    public View contentViewZhiXun, contentViewZhiXunPay, contentViewShaer;
    public ImageView zixun_pop_cls, zixun_pop_cls_pay, zhixun_pop_image_erweima, zixun_pop_image_bg_pay, zhixun_pop_image_erweima_pay;
    public TextView zixun_pop_text_copy, zixun_pop_text_miaosu_pay, zixun_pop_text_copy_pay, zixun_pop_text_miaosu_success;


    private void showPopwindowZhiXun() {
        // Inflated with a null parent, so the root layout's params are not applied; the
        // PopupWindow sizes it as full width and content height instead.
        contentViewZhiXun = LayoutInflater.from(this).inflate(R.layout.popdown_zixun, null);
        popupWindowKeFu = new PopupWindow(contentViewZhiXun, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        popupWindowKeFu.setFocusable(true);
        // 设置弹出窗体的背景
        popupWindowKeFu.setBackgroundDrawable(new BitmapDrawable());
        // Dims the whole activity window; popupDismissListener restores full opacity when the
        // popup closes.
        backgroundAlpha(0.5f);
        popupWindowKeFu.setOnDismissListener(new popupDismissListener());
        popupWindowKeFu.setOutsideTouchable(true);
        popupWindowKeFu.setTouchable(true);
        popupWindowKeFu.setAnimationStyle(R.style.ActionSheetDialogAnimation);

        zixun_pop_cls = (ImageView) contentViewZhiXun.findViewById(R.id.zixun_pop_cls);
        zhixun_pop_image_erweima = (ImageView) contentViewZhiXun.findViewById(R.id.zhixun_pop_image_erweima);
        zixun_pop_text_copy = (TextView) contentViewZhiXun.findViewById(R.id.zixun_pop_text_copy);

        zixun_pop_cls.setOnClickListener(this);
        zixun_pop_text_copy.setOnClickListener(this);


        // The QR image shown here is the same URL that mPermissionsSuccess later downloads for
        // saving when copyKForZJ is 0.
        GlideUtils.displayNotRoundVideo(this, kefu, zhixun_pop_image_erweima);

    }

    private void showPopwindowZhiXunPay() {
        contentViewZhiXunPay = LayoutInflater.from(this).inflate(R.layout.popdown_zixun_pay, null);
        popupWindowPay = new PopupWindow(contentViewZhiXunPay, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        popupWindowPay.setFocusable(true);
        // 设置弹出窗体的背景
        popupWindowPay.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindowPay.setOnDismissListener(new popupDismissListener());
        popupWindowPay.setOutsideTouchable(true);
        popupWindowPay.setTouchable(true);
        popupWindowPay.setAnimationStyle(R.style.ActionSheetDialogAnimation);

        zixun_pop_cls_pay = (ImageView) contentViewZhiXunPay.findViewById(R.id.zixun_pop_cls_pay);
        zixun_pop_image_bg_pay = (ImageView) contentViewZhiXunPay.findViewById(R.id.zixun_pop_image_bg_pay);
        zhixun_pop_image_erweima_pay = (ImageView) contentViewZhiXunPay.findViewById(R.id.zhixun_pop_image_erweima_pay);
        zixun_pop_text_miaosu_pay = (TextView) contentViewZhiXunPay.findViewById(R.id.zixun_pop_text_miaosu_pay);
        zixun_pop_text_miaosu_success = (TextView) contentViewZhiXunPay.findViewById(R.id.zixun_pop_text_miaosu_success);
        zixun_pop_text_copy_pay = (TextView) contentViewZhiXunPay.findViewById(R.id.zixun_pop_text_copy_pay);


        // Paid state shows the expert QR, a success line and a save button. Any other value shows
        // the price text and a pay button. For example, with price "9.9" the button reads "去支付
        // 9.9元".
        if (ispays.equals("1")) {
            zixun_pop_text_miaosu_pay.setVisibility(View.INVISIBLE);
            zhixun_pop_image_erweima_pay.setVisibility(View.VISIBLE);
            zixun_pop_text_miaosu_success.setVisibility(View.VISIBLE);
            GlideUtils.displayNotRoundVideo(this, yesPayEWM, zhixun_pop_image_erweima_pay);
            ApinLog.e("yesPay", yesPay + "----yesPay---" + noPay);
            GlideUtils.displayNotRoundVideo(this, yesPay, zixun_pop_image_bg_pay);
            zixun_pop_text_copy_pay.setText("保存到手机相册");
        } else {
            zixun_pop_text_miaosu_pay.setVisibility(View.VISIBLE);
            zhixun_pop_image_erweima_pay.setVisibility(View.GONE);
            zixun_pop_text_miaosu_success.setVisibility(View.GONE);
            zixun_pop_text_miaosu_pay.setText("点击支付" + price + "元 咨询费即可添加，24小时在线解答减脂、营养健康等问题");
            GlideUtils.displayNotRoundVideo(this, noPay, zixun_pop_image_bg_pay);
            zixun_pop_text_copy_pay.setText("去支付 " + price + "元");
        }
        ApinLog.e("yesPay", yesPay + "-------" + noPay);
        zixun_pop_cls_pay.setOnClickListener(this);
        zixun_pop_text_copy_pay.setOnClickListener(this);

    }

    //支付方式选择
    public TextView pop_bodyfat_text1, pop_bodyfat_text2;

    /**
     * Built each time the unpaid expert popup's button is tapped. Its two options send the type to
     * the presenter, which answers through getPaySuccessData.
     */
    private void showPopwindowWXorZFB() {
        contentViewShaer = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
        popupWindowShare = new PopupWindow(contentViewShaer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        popupWindowShare.setFocusable(true);
        // dw is created but the background actually set is the empty BitmapDrawable on the next
        // call.
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        // 设置弹出窗体的背景
        popupWindowShare.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindowShare.setOnDismissListener(new popupDismissListener());
        popupWindowShare.setOutsideTouchable(true);
        popupWindowShare.setTouchable(true);
        popupWindowShare.setAnimationStyle(R.style.BottomDialog_text);

        pop_bodyfat_text1 = (TextView) contentViewShaer.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = (TextView) contentViewShaer.findViewById(R.id.pop_bodyfat_text2);


        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);


    }

    /**
     * Changes the alpha of the activity's own window layout params: 0.5 dims it while a popup is
     * open, and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    //响应点击屏幕 屏幕恢复亮度
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    @Override
    public void getPaySuccessData(String type, String data) {
        if (type.equals("1")) {
            final String orderInfo = data;   // 订单信息
            // payV2 blocks while the payment UI runs, so it runs on a new thread and hands its
            // result map back to handler.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(AnalysisZhiXunActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else {

            // The parsed map supplies every PayReq field by its lowercase key; a missing key
            // leaves that field null in the request.
            Map<String, String> wxpayInfo = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(data);
            ApinLog.e("paydata", wxpayInfo.get("appid") + "------" + wxpayInfo.get("sign"));
            // The API object is created and registered with the appid from the server response
            // before the request is sent.
            wxAPI = WXAPIFactory.createWXAPI(this, wxpayInfo.get("appid"), true);
            wxAPI.registerApp(wxpayInfo.get("appid"));
            PayReq payRequest = new PayReq();
            payRequest.appId = wxpayInfo.get("appid");//系统分配的唯一标识
            payRequest.partnerId = wxpayInfo.get("partnerid");//分配给商户平台id
            payRequest.prepayId = wxpayInfo.get("prepayid");//预支付id
            payRequest.packageValue = wxpayInfo.get("package");
            payRequest.nonceStr = wxpayInfo.get("noncestr");//随机字符串
            payRequest.timeStamp = wxpayInfo.get("timestamp");//时间戳
            payRequest.sign = wxpayInfo.get("sign");
            wxAPI.sendReq(payRequest);
        }

    }


    /**
     * Bound to the thread that created the activity, so the popup work runs there. handleMessage
     * ignores the what value (888). It closes the payment-method popup, marks the order paid and
     * reopens the expert popup in its paid state.
     */
    Handler handlerWX = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            popupWindowShare.dismiss();
            ispays = "1";
            showPopwindowZhiXunPay();
            popupWindowPay.showAtLocation(contentViewZhiXunPay, Gravity.CENTER, 0, 0);
        }
    };

    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {

        ApinLog.e("payevent", "收到eventbus请求 type:" + weiXin.getType() + "-------" + weiXin.getErrCode());
        if (weiXin.getType() == 3) {
            switch (weiXin.getErrCode()) {
                case -2:
                    ApinLog.e("payevent", "微信支付取消.....");
                    ToastUtils.showErrorToast("微信支付取消");

                    break;
                case -4:
                    ApinLog.e("payevent", "微信支付被拒绝.....");
                    ToastUtils.showErrorToast("微信支付被拒绝");

                    break;
                case 0:
                    ApinLog.e("payevent", "微信支付成功.....");
                    ToastUtils.showSuccessToast("微信支付成功");
                    // The popup changes go through handlerWX instead of running here, so they
                    // happen on its thread whichever thread delivered the event.
                    handlerWX.sendEmptyMessage(888);

                    break;
            }
        }

    }

    /**
     * Receives the map from the Alipay thread. On "9000" it follows the same paid flow as
     * handlerWX; for every other status it shows the memo from PayResult.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            ApinLog.v("payresult", "payResult=================" + payResult);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showSuccessToast("支付成功");
                popupWindowShare.dismiss();
                ispays = "1";
                showPopwindowZhiXunPay();
                popupWindowPay.showAtLocation(contentViewZhiXunPay, Gravity.CENTER, 0, 0);

            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtils.showAlertToast(payResult.getMemo());
            } else {
                ToastUtils.showAlertToast(payResult.getMemo());
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
